/*
 * Declares one method that fills a given NotificationFragment's dependencies.
 */
package ralroren.sytaro.ui.pages.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}

/*
 * Declares one method that receives an existing AppsFragment for injection.
 */
package ralroren.sytaro.ui.pages.apps;

public interface AppsFragment_GeneratedInjector {
  void injectAppsFragment(AppsFragment appsFragment);
}

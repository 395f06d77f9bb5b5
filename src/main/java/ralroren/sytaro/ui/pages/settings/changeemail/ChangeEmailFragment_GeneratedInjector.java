/*
 * Declares a method that injects members into a given ChangeEmailFragment.
 */
package ralroren.sytaro.ui.pages.settings.changeemail;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}

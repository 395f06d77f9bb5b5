/*
 * Declares one entry point that performs member injection on a SettingsFragment.
 */
package ralroren.sytaro.ui.pages.settings.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

/*
 * Declares one method that injects the members of the EGazeteSettingFragment passed to it.
 */
package ralroren.sytaro.ui.pages.egazete.setting;

public interface EGazeteSettingFragment_GeneratedInjector {
  void injectEGazeteSettingFragment(EGazeteSettingFragment eGazeteSettingFragment);
}

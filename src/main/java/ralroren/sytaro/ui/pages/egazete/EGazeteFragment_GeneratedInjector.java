/*
 * Declares the method through which an EGazeteFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.egazete;

public interface EGazeteFragment_GeneratedInjector {
  void injectEGazeteFragment(EGazeteFragment eGazeteFragment);
}

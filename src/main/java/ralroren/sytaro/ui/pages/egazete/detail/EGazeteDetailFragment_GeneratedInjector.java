/*
 * Declares the entry point that gives an existing EGazeteDetailFragment its member injection.
 */
package ralroren.sytaro.ui.pages.egazete.detail;

public interface EGazeteDetailFragment_GeneratedInjector {
  void injectEGazeteDetailFragment(EGazeteDetailFragment eGazeteDetailFragment);
}

/*
 * Declares the entry point that gives an existing EGazeteArchiveFragment its member injection.
 */
package ralroren.sytaro.ui.pages.egazete.archive;

public interface EGazeteArchiveFragment_GeneratedInjector {
  void injectEGazeteArchiveFragment(EGazeteArchiveFragment eGazeteArchiveFragment);
}

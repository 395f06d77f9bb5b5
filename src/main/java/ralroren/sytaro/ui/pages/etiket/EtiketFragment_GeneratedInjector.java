/*
 * Declares one method that injects the members of the EtiketFragment passed to it.
 */
package ralroren.sytaro.ui.pages.etiket;

public interface EtiketFragment_GeneratedInjector {
  void injectEtiketFragment(EtiketFragment etiketFragment);
}

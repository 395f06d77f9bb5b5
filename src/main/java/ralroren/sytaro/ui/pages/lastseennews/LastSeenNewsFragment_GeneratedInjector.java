/*
 * Declares the method through which a Dagger component injects fields into an existing
 * LastSeenNewsFragment.
 */
package ralroren.sytaro.ui.pages.lastseennews;

public interface LastSeenNewsFragment_GeneratedInjector {
  void injectLastSeenNewsFragment(LastSeenNewsFragment lastSeenNewsFragment);
}

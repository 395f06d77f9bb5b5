/*
 * Declares the entry point through which a SplashFragment receives its injected members.
 */
package ralroren.sytaro.ui.pages.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}

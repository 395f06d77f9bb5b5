package ralroren.sytaro;

/**
 * Entry point that fills the injected members of an existing MainNavHostFragment.
 */
public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}

/*
 * Dagger members injector for MainNavHostFragment: injectMembers pulls a MainFragmentFactory from
 * the provider and assigns it straight to the fragment's fragmentFactory field, so that field must
 * be reachable from this package.
 */
package ralroren.sytaro;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment factory into an existing MainNavHostFragment.
 */
public final class MainNavHostFragment_MembersInjector implements MembersInjector<MainNavHostFragment> {
  private final Provider<MainFragmentFactory> fragmentFactoryProvider;

  public MainNavHostFragment_MembersInjector(Provider<MainFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MainNavHostFragment> create(
      Provider<MainFragmentFactory> fragmentFactoryProvider) {
    return new MainNavHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MainNavHostFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Static so a component can set the field without creating an injector instance.
   */
  public static void injectFragmentFactory(MainNavHostFragment instance,
      MainFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}

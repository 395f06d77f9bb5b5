/*
 * Sets the GTMHelper field on BaseFragment subclasses: injectMembers pulls a helper from the
 * provider and delegates to the static injectGtmHelper, which fragment factories and injectors in
 * other packages also call directly.
 */
package ralroren.sytaro.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import ralroren.sytaro.helper.GTMHelper;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public BaseFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new BaseFragment_MembersInjector<VB>(gtmHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    injectGtmHelper(instance, gtmHelperProvider.get());
  }

  public static <VB extends ViewBinding> void injectGtmHelper(BaseFragment<VB> instance,
      GTMHelper gtmHelper) {
    // A plain field write, so gtmHelper cannot be private to BaseFragment; it stays unset by this
    // code until this runs after the fragment is constructed.
    instance.gtmHelper = gtmHelper;
  }
}

/*
 * Builds a DetailsPagerAdapter from a FragmentActivity, a list of Content and an
 * OnAuthorDetailPageScrolled listener. get() reads all three providers in that order on every call
 * and passes the values straight to the constructor through newInstance, while create() just
 * stores the providers. Because the list comes from its provider, whether adapters share one list
 * depends on how that provider is bound, not on this class.
 */
package ralroren.sytaro.ui.pages.detail;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import ralroren.sytaro.data.response.dataclasses.Content;
import ralroren.listeners.OnAuthorDetailPageScrolled;

import java.util.List;

import javax.inject.Provider;

public final class DetailsPagerAdapter_Factory implements Factory<DetailsPagerAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<List<Content>> detailListProvider;

  private final Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider;

  public DetailsPagerAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.detailListProvider = detailListProvider;
    this.pageScrolledListenerProvider = pageScrolledListenerProvider;
  }

  @Override
  public DetailsPagerAdapter get() {
    // No null checks happen here; whatever each provider returns reaches the adapter unchanged.
    return newInstance(fragmentActivityProvider.get(), detailListProvider.get(), pageScrolledListenerProvider.get());
  }

  public static DetailsPagerAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider, Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    return new DetailsPagerAdapter_Factory(fragmentActivityProvider, detailListProvider, pageScrolledListenerProvider);
  }

  public static DetailsPagerAdapter newInstance(FragmentActivity fragmentActivity,
      List<Content> detailList, OnAuthorDetailPageScrolled pageScrolledListener) {
    return new DetailsPagerAdapter(fragmentActivity, detailList, pageScrolledListener);
  }
}

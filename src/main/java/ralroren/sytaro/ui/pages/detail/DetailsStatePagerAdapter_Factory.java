/*
 * Works like the pager adapter factory in this package but takes a FragmentManager instead of a
 * FragmentActivity. get() reads the manager, list and listener providers in that order and hands
 * the values to newInstance, which calls the adapter's constructor. create() just stores the
 * providers.
 */
package ralroren.sytaro.ui.pages.detail;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import ralroren.sytaro.data.response.dataclasses.Content;
import ralroren.listeners.OnAuthorDetailPageScrolled;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a DetailsStatePagerAdapter from a FragmentManager, the content list and a page-scroll
 * listener, with no caching between calls.
 */
public final class DetailsStatePagerAdapter_Factory implements Factory<DetailsStatePagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<List<Content>> detailListProvider;

  private final Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider;

  public DetailsStatePagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.detailListProvider = detailListProvider;
    this.pageScrolledListenerProvider = pageScrolledListenerProvider;
  }

  @Override
  public DetailsStatePagerAdapter get() {
    // The providers are asked again on each call, so a manager provider that returns a different
    // FragmentManager each time yields adapters tied to different managers.
    return newInstance(fragmentManagerProvider.get(), detailListProvider.get(), pageScrolledListenerProvider.get());
  }

  public static DetailsStatePagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    return new DetailsStatePagerAdapter_Factory(fragmentManagerProvider, detailListProvider, pageScrolledListenerProvider);
  }

  public static DetailsStatePagerAdapter newInstance(FragmentManager fragmentManager,
      List<Content> detailList, OnAuthorDetailPageScrolled pageScrolledListener) {
    // Callers can use this directly to build an adapter from values they already hold, bypassing
    // the providers entirely.
    return new DetailsStatePagerAdapter(fragmentManager, detailList, pageScrolledListener);
  }
}

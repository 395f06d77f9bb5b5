/*
 * Supplies DetailSharedViewModel instances, which need no dependencies. create() always returns
 * the single holder-owned factory, yet each get() still constructs a new view model.
 */
package ralroren.sytaro.ui.pages.detail;

import dagger.internal.Factory;

public final class DetailSharedViewModel_Factory implements Factory<DetailSharedViewModel> {
  @Override
  public DetailSharedViewModel get() {
    return newInstance();
  }

  public static DetailSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailSharedViewModel newInstance() {
    return new DetailSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final DetailSharedViewModel_Factory INSTANCE = new DetailSharedViewModel_Factory();
  }
}

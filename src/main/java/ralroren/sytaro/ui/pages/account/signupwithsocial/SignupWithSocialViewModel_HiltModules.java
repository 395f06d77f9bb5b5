/*
 * Registers SignupWithSocialViewModel in two maps keyed by its class. BindsModule puts the view
 * model in under the ViewModel type, and KeyModule puts the value true in under Boolean. The
 * private constructors stop anyone from creating instances, so only the modules' methods act as
 * bindings.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupWithSocialViewModel_HiltModules {
  private SignupWithSocialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignupWithSocialViewModel.class)
    public abstract ViewModel binds(SignupWithSocialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignupWithSocialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

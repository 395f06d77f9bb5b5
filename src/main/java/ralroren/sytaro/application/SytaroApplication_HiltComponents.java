/*
 * Declares the Dagger component tree that Hilt uses to supply dependencies across the app. It runs
 * from one application-wide root down to children for services, retained activity state,
 * activities, view models, fragments and views. Each child is reached only through a small module
 * that names it in its subcomponents attribute and binds its Builder to the matching Hilt builder
 * interface. Hilt's manager classes fetch that builder from the parent through an entry point the
 * parent implements, so each parent is built before its child. The injector interfaces on
 * ActivityC and FragmentC fix which screens can receive injection, and view-model modules are
 * split between ActivityRetainedC and ViewModelC.
 */
package ralroren.sytaro.application;

import com.lorlemex.demiroren.namazmodule.networkModule.ApiModule;
import com.lorlemex.demiroren.namazmodule.view.base.BaseFragment_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.base.NamazActivity_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.calendar.CalendarNotificationBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.hadis.HadisShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.home.KibleHomeFragment_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.location.LocationBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.message.MessageShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.names.NamesShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.pray.PrayShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.MounthlyCalendarFragment_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.PrayTimeFragment_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.PrayerTimeBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.verse.VerseShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirListBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirSettingBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirShareBottomSheet_GeneratedInjector;
import com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel_HiltModules;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ralroren.sytaro.MainNavHostFragment_GeneratedInjector;
import ralroren.sytaro.core.di.NetworkModule;
import ralroren.sytaro.di.ApplicationsModule;
import ralroren.sytaro.di.GTMModule;
import ralroren.sytaro.di.LoggerModule;
import ralroren.sytaro.di.RepositoryModule;
import ralroren.sytaro.ui.pages.account.AccountFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.AccountViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.contract.ContractFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.contract.ContractViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.login.LoginFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.login.LoginViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.password.PasswordFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.password.PasswordViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.signup.SignUpFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.signup.SignUpViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.signupwithsocial.MailActivationFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignUpWithSocialFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel_HiltModules;
import ralroren.sytaro.ui.pages.apps.AppsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.apps.AppsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorAllListNewFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel_HiltModules;
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel_HiltModules;
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.category.CategoryFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.category.CategoryViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.DetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.detail.DetailSharedViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.DetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.egazete.EGazeteFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.egazete.EGazeteViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.etiket.EtiketFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.etiket.EtiketViewModel_HiltModules;
import ralroren.sytaro.ui.pages.extra.ExtraFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.extra.ExtraViewModel_HiltModules;
import ralroren.sytaro.ui.pages.home.HomeFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.home.HomeViewModel_HiltModules;
import ralroren.sytaro.ui.pages.lastseennews.LastSeenNewsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel_HiltModules;
import ralroren.sytaro.ui.pages.mainactivity.MainActivity_GeneratedInjector;
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel_HiltModules;
import ralroren.sytaro.ui.pages.newsdetail.NewsDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.notification.NotificationFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.notification.NotificationViewModel_HiltModules;
import ralroren.sytaro.ui.pages.onboarding.OnboardingFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.profile.ProfileFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.search.SearchFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.search.SearchViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.readercommunication.ReaderCommunicationFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.settings.SettingsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.settings.useragreement.UserAgreementFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.shorts.ShortsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.shorts.ShortsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.splash.SplashFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.splash.SplashViewModel_HiltModules;
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel_HiltModules;
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.video.VideoListFragment_GeneratedInjector;
import ralroren.sytaro.ui.pages.video.VideoListViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Only a container for the nested component, builder and module types; the nesting makes the
 * parent and child links readable from one place.
 */
public final class SytaroApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested types are
   * used.
   */
  private SytaroApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ralroren.sytaro.data.di.ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          GTMModule.class,
          LoggerModule.class,
          RepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      SytaroApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * Because SingletonC lists this module, ServiceC becomes a direct child of the root. Services
   * can then see singleton bindings but nothing from the activity, fragment or view-model
   * branches.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases the general ServiceComponentBuilder type to ServiceC.Builder.
     * ServiceComponentManager obtains it through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements, so removing this binding breaks that entry point.
     */
    @Binds
    ServiceComponentBuilder bind(SytaroApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Declares no modules and no injector interfaces, so no bindings are added at service level and
   * no service class is injected from it. A service would need its injector interface listed here
   * before it could receive injection.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * All setter and build methods come from ServiceComponentBuilder, which is why nothing is
     * declared in the body.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so the retained-activity component hangs directly off the application
   * root and can use every singleton binding.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this through the ActivityRetainedComponentBuilderEntryPoint, which is the
     * path ActivityRetainedComponentManager uses to create one retained component per activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        SytaroApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Child of SingletonC that Hilt keeps across configuration changes of one activity. The view
   * models whose KeyModule is listed here are exactly those whose BindsModule is listed in
   * ViewModelC, and the two lists must stay in step. The lifecycle and SavedStateHandle wrapper
   * modules supply retained-lifecycle and saved-state support to this level.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC siblings
   * beneath this component.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AppsViewModel_HiltModules.KeyModule.class,
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          AuthorListViewModel_HiltModules.KeyModule.class,
          AuthorProfileViewModel_HiltModules.KeyModule.class,
          BreakingNewsViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          DetailSharedViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          EGazeteArchiveViewModel_HiltModules.KeyModule.class,
          EGazeteDetailViewModel_HiltModules.KeyModule.class,
          EGazeteSettingViewModel_HiltModules.KeyModule.class,
          EGazeteViewModel_HiltModules.KeyModule.class,
          EtiketViewModel_HiltModules.KeyModule.class,
          ExtraViewModel_HiltModules.KeyModule.class,
          HadisViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KibleHomeViewModel_HiltModules.KeyModule.class,
          LiveBroadcastViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MosquesViewModel_HiltModules.KeyModule.class,
          NamesViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PrayViewModel_HiltModules.KeyModule.class,
          PrayerTimeViewModel_HiltModules.KeyModule.class,
          QuranViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShortsViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SignupWithSocialViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StreamingPlanViewModel_HiltModules.KeyModule.class,
          TvProgramDetailViewModel_HiltModules.KeyModule.class,
          TvProgramsViewModel_HiltModules.KeyModule.class,
          VideoListViewModel_HiltModules.KeyModule.class,
          ZikirViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Setter and build methods come from ActivityRetainedComponentBuilder, so the body stays
    // empty.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC, so every ActivityC is a child of the retained component. It sees
   * retained and singleton bindings but is rebuilt with each new activity instance.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint, which returns this aliased
     * builder when ActivityComponentManager needs a component for an activity.
     */
    @Binds
    ActivityComponentBuilder bind(
        SytaroApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Placed in ActivityRetainedC rather than ActivityC, so ViewModelC cannot reach activity,
   * fragment or view bindings. It only sees retained and singleton bindings, which keeps view
   * models from holding objects tied to a single activity instance.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * ActivityC can still hand out this builder through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, because a child component
     * inherits the bindings of its parent ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(
        SytaroApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Per-activity component; the four activity injector interfaces are the only activities injected
   * through it. The default view-model factory module and entry points let those activities obtain
   * Hilt's factory, which builds view models through ViewModelC. FragmentCBuilderModule and
   * ViewCBuilderModule put fragment and view components beneath each activity, so those see
   * everything bound here and above.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      NamazActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      MapsActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Setter and build methods come from ActivityComponentBuilder, so nothing is declared in the
    // body.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC, so each fragment component is a child of its host activity's component.
   * Fragment code can therefore inject activity-level bindings as well as retained and singleton
   * ones.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, which is how
     * FragmentComponentManager gets this builder from the host activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(
        SytaroApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, so ViewC serves views attached straight to an activity. Views inside
   * fragments instead use ViewWithFragmentC.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this aliased builder through the ViewComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(SytaroApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Per-fragment component; each injector interface listed here is a fragment or bottom sheet that
   * can be injected from it. A new injectable screen needs its injector added here, or injection
   * fails at runtime for lack of an entry point. FragmentEntryPoint gives fragments the default
   * view-model factory. ViewWithFragmentCBuilderModule and its entry point let views inside a
   * fragment get a component that sees fragment bindings.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      CalendarNotificationBottomSheet_GeneratedInjector,
      HadisShareBottomSheet_GeneratedInjector,
      KibleHomeFragment_GeneratedInjector,
      LocationBottomSheet_GeneratedInjector,
      MessageShareBottomSheet_GeneratedInjector,
      NamesShareBottomSheet_GeneratedInjector,
      PrayShareBottomSheet_GeneratedInjector,
      MounthlyCalendarFragment_GeneratedInjector,
      PrayTimeFragment_GeneratedInjector,
      PrayerTimeBottomSheet_GeneratedInjector,
      VerseShareBottomSheet_GeneratedInjector,
      ZikirListBottomSheet_GeneratedInjector,
      ZikirSettingBottomSheet_GeneratedInjector,
      ZikirShareBottomSheet_GeneratedInjector,
      MainNavHostFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      ContractFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PasswordFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      MailActivationFragment_GeneratedInjector,
      SignUpWithSocialFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      AuthorAllListNewFragment_GeneratedInjector,
      AuthorListFragment_GeneratedInjector,
      AuthorProfileFragment_GeneratedInjector,
      BreakingNewsFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      DetailFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector,
      ColumnDetailFragment_GeneratedInjector,
      GalleryDetailFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      EGazeteFragment_GeneratedInjector,
      EGazeteArchiveFragment_GeneratedInjector,
      EGazeteDetailFragment_GeneratedInjector,
      EGazeteSettingFragment_GeneratedInjector,
      EtiketFragment_GeneratedInjector,
      ExtraFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LastSeenNewsFragment_GeneratedInjector,
      LiveBroadcastFragment_GeneratedInjector,
      NewsDetailFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AccountSettingFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ReaderCommunicationFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      StorageAndDataUsingFragment_GeneratedInjector,
      UserAgreementFragment_GeneratedInjector,
      ShortsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StreamingPlanFragment_GeneratedInjector,
      TvProgramsFragment_GeneratedInjector,
      TvProgramDetailFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Setter and build methods come from FragmentComponentBuilder, so the body stays empty.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed only in FragmentC, so ViewWithFragmentC can be created only under a fragment component
   * and inherits fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = SytaroApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns this aliased builder when
     * ViewComponentManager needs a component for a view hosted in a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        SytaroApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules and no injector interfaces, so views attached to an activity get only what
   * ActivityC and its parents provide. No view class is injected from here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Setter and build methods come from ViewComponentBuilder, so the body stays empty.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance is built for each view model Hilt creates, a child of ActivityRetainedC. Each
   * BindsModule adds its view model to the map that ViewModelFactoriesEntryPoint exposes, and
   * HiltViewModelFactory uses it to pick a constructor. A view model whose KeyModule sits in
   * ActivityRetainedC without its BindsModule here cannot be created. ApplicationsModule lives
   * only at this level, so its bindings are visible only to view models. A fresh ViewModelC per
   * view model keeps those bindings separate between view models.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ApplicationsModule.class,
          AppsViewModel_HiltModules.BindsModule.class,
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          AuthorListViewModel_HiltModules.BindsModule.class,
          AuthorProfileViewModel_HiltModules.BindsModule.class,
          BreakingNewsViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          DetailSharedViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          EGazeteArchiveViewModel_HiltModules.BindsModule.class,
          EGazeteDetailViewModel_HiltModules.BindsModule.class,
          EGazeteSettingViewModel_HiltModules.BindsModule.class,
          EGazeteViewModel_HiltModules.BindsModule.class,
          EtiketViewModel_HiltModules.BindsModule.class,
          ExtraViewModel_HiltModules.BindsModule.class,
          HadisViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KibleHomeViewModel_HiltModules.BindsModule.class,
          LiveBroadcastViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MosquesViewModel_HiltModules.BindsModule.class,
          NamesViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PrayViewModel_HiltModules.BindsModule.class,
          PrayerTimeViewModel_HiltModules.BindsModule.class,
          QuranViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShortsViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SignupWithSocialViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StreamingPlanViewModel_HiltModules.BindsModule.class,
          TvProgramDetailViewModel_HiltModules.BindsModule.class,
          TvProgramsViewModel_HiltModules.BindsModule.class,
          VideoListViewModel_HiltModules.BindsModule.class,
          ZikirViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Setter and build methods, including the one taking the saved-state handle, come from
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces, so views inside fragments get only what
   * FragmentC and its parents provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Setter and build methods come from ViewWithFragmentComponentBuilder, so nothing is declared
     * in the body.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

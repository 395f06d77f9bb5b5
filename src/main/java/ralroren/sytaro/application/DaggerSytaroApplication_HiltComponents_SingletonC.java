/*
 * Builds and connects the app's object graph through Hilt. A root component is made once through
 * Builder. It creates network clients, Retrofit instances, a database and helper objects lazily,
 * each at most once, and hands them down to child components. Child components for the retained
 * activity, the activity, ViewModels, fragments, views, views inside fragments and services are
 * made on demand by their own builders. Each child keeps references to its parents, so code at any
 * level can reach the root's singletons. ViewModels are found by class name through two parallel
 * maps and built by integer-keyed switch providers. Fragments and activities get their fields set
 * by member-injection methods that pull the SubAppLogger and GTMHelper singletons from the root.
 */
package ralroren.sytaro.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lorlemex.demiroren.namazmodule.networkModule.ApiInterface;
import com.lorlemex.demiroren.namazmodule.networkModule.ApiModule_GetApiServiceMobilApiFactory;
import com.lorlemex.demiroren.namazmodule.networkModule.ApiModule_GetClientFactory;
import com.lorlemex.demiroren.namazmodule.networkModule.ApiModule_InjectRepoFactory;
import com.lorlemex.demiroren.namazmodule.networkModule.MobileApiService;
import com.lorlemex.demiroren.namazmodule.view.base.BaseFragment;
import com.lorlemex.demiroren.namazmodule.view.base.BaseFragment_MembersInjector;
import com.lorlemex.demiroren.namazmodule.view.base.NamazActivity;
import com.lorlemex.demiroren.namazmodule.view.calendar.CalendarNotificationBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.hadis.HadisShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.home.KibleHomeFragment;
import com.lorlemex.demiroren.namazmodule.view.location.LocationBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity;
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity_MembersInjector;
import com.lorlemex.demiroren.namazmodule.view.message.MessageShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.names.NamesShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.pray.PrayShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.MounthlyCalendarFragment;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.PrayTimeFragment;
import com.lorlemex.demiroren.namazmodule.view.prayerTime.PrayerTimeBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.verse.VerseShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirListBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirSettingBottomSheet;
import com.lorlemex.demiroren.namazmodule.view.zikir.ZikirShareBottomSheet;
import com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel_HiltModules;
import com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel;
import com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel_HiltModules;
import com.lorlemex.demiroren.subapplogmodule.SubAppLogger;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity;
import com.melvatec.pharmacysubapp.ui.view.MapsActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ralroren.sytaro.MainFragmentFactory;
import ralroren.sytaro.MainNavHostFragment;
import ralroren.sytaro.MainNavHostFragment_MembersInjector;
import ralroren.sytaro.core.di.NetworkModule;
import ralroren.sytaro.core.di.NetworkModule_ProvideEGazeteRetrofitFactory;
import ralroren.sytaro.core.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import ralroren.sytaro.core.di.NetworkModule_ProvideRetrofitFactory;
import ralroren.sytaro.core.di.NetworkModule_ProvideVoltranRetrofitFactory;
import ralroren.sytaro.core.di.NetworkModule_ProvideWebRetrofitFactory;
import ralroren.sytaro.core.di.NetworkModule_ProvidesOkHttpClientFactory;
import ralroren.sytaro.data.apis.ISytaroApi;
import ralroren.sytaro.data.apis.IEGazeteApi;
import ralroren.sytaro.data.apis.IVoltranApi;
import ralroren.sytaro.data.apis.IWebApi;
import ralroren.sytaro.data.dao.NewspaperDao;
import ralroren.sytaro.data.db.NewspaperDB;
import ralroren.sytaro.data.di.ApiModule;
import ralroren.sytaro.data.di.ApiModule_ProvideSytaroApiFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideEGazeteAPiFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideEconomyApiFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideNewspaperDaoFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideNewspaperFactory;
import ralroren.sytaro.data.di.ApiModule_ProvideVoltranAPiFactory;
import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase;
import ralroren.sytaro.data.repositories.ISytaroRepository;
import ralroren.sytaro.data.repositories.IEGazeteRepository;
import ralroren.sytaro.data.repositories.INewspaperRepository;
import ralroren.sytaro.data.repositories.IVoltranRepository;
import ralroren.sytaro.data.repositories.IWebRepository;
import ralroren.sytaro.di.GTMModule;
import ralroren.sytaro.di.GTMModule_ProvideGTMHelperFactory;
import ralroren.sytaro.di.LoggerModule_ProvideMainAppLoggerFactory;
import ralroren.sytaro.di.RepositoryModule;
import ralroren.sytaro.di.RepositoryModule_ProvideSytaroRepositoryFactory;
import ralroren.sytaro.di.RepositoryModule_ProvideEGazeteRepositoryFactory;
import ralroren.sytaro.di.RepositoryModule_ProvideEconomyRepositoryFactory;
import ralroren.sytaro.di.RepositoryModule_ProvideNewspaperRepositoryFactory;
import ralroren.sytaro.di.RepositoryModule_ProvideVoltranRepositoryFactory;
import ralroren.sytaro.helper.GTMHelper;
import ralroren.sytaro.managers.ApplicationActionManager;
import ralroren.sytaro.ui.pages.account.AccountFragment;
import ralroren.sytaro.ui.pages.account.AccountViewModel;
import ralroren.sytaro.ui.pages.account.AccountViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.contract.ContractFragment;
import ralroren.sytaro.ui.pages.account.contract.ContractViewModel;
import ralroren.sytaro.ui.pages.account.contract.ContractViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.login.LoginFragment;
import ralroren.sytaro.ui.pages.account.login.LoginViewModel;
import ralroren.sytaro.ui.pages.account.login.LoginViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.password.PasswordFragment;
import ralroren.sytaro.ui.pages.account.password.PasswordViewModel;
import ralroren.sytaro.ui.pages.account.password.PasswordViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.signup.SignUpFragment;
import ralroren.sytaro.ui.pages.account.signup.SignUpViewModel;
import ralroren.sytaro.ui.pages.account.signup.SignUpViewModel_HiltModules;
import ralroren.sytaro.ui.pages.account.signupwithsocial.MailActivationFragment;
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignUpWithSocialFragment;
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel;
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel_HiltModules;
import ralroren.sytaro.ui.pages.apps.AppsFragment;
import ralroren.sytaro.ui.pages.apps.AppsFragment_MembersInjector;
import ralroren.sytaro.ui.pages.apps.AppsViewModel;
import ralroren.sytaro.ui.pages.apps.AppsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorAllListNewFragment;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListFragment;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel;
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel_HiltModules;
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileFragment;
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel;
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel_HiltModules;
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsFragment;
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel;
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.category.CategoryFragment;
import ralroren.sytaro.ui.pages.category.CategoryViewModel;
import ralroren.sytaro.ui.pages.category.CategoryViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.DetailFragment;
import ralroren.sytaro.ui.pages.detail.DetailSharedViewModel;
import ralroren.sytaro.ui.pages.detail.DetailSharedViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.DetailViewModel;
import ralroren.sytaro.ui.pages.detail.DetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment;
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel;
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment;
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment;
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment;
import ralroren.sytaro.ui.pages.egazete.EGazeteFragment;
import ralroren.sytaro.ui.pages.egazete.EGazeteViewModel;
import ralroren.sytaro.ui.pages.egazete.EGazeteViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveFragment;
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel;
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailFragment;
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel;
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingFragment;
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel;
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.etiket.EtiketFragment;
import ralroren.sytaro.ui.pages.etiket.EtiketViewModel;
import ralroren.sytaro.ui.pages.etiket.EtiketViewModel_HiltModules;
import ralroren.sytaro.ui.pages.extra.ExtraFragment;
import ralroren.sytaro.ui.pages.extra.ExtraViewModel;
import ralroren.sytaro.ui.pages.extra.ExtraViewModel_HiltModules;
import ralroren.sytaro.ui.pages.home.HomeFragment;
import ralroren.sytaro.ui.pages.home.HomeFragment_MembersInjector;
import ralroren.sytaro.ui.pages.home.HomeViewModel;
import ralroren.sytaro.ui.pages.home.HomeViewModel_HiltModules;
import ralroren.sytaro.ui.pages.lastseennews.LastSeenNewsFragment;
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastFragment;
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel;
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel_HiltModules;
import ralroren.sytaro.ui.pages.mainactivity.MainActivity;
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel;
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel_HiltModules;
import ralroren.sytaro.ui.pages.newsdetail.NewsDetailFragment;
import ralroren.sytaro.ui.pages.notification.NotificationFragment;
import ralroren.sytaro.ui.pages.notification.NotificationViewModel;
import ralroren.sytaro.ui.pages.notification.NotificationViewModel_HiltModules;
import ralroren.sytaro.ui.pages.onboarding.OnboardingFragment;
import ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel;
import ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.profile.ProfileFragment;
import ralroren.sytaro.ui.pages.search.SearchFragment;
import ralroren.sytaro.ui.pages.search.SearchViewModel;
import ralroren.sytaro.ui.pages.search.SearchViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingFragment;
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel;
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailFragment;
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel;
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordFragment;
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel;
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.readercommunication.ReaderCommunicationFragment;
import ralroren.sytaro.ui.pages.settings.settings.SettingsFragment;
import ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel;
import ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment;
import ralroren.sytaro.ui.pages.settings.useragreement.UserAgreementFragment;
import ralroren.sytaro.ui.pages.shorts.ShortsFragment;
import ralroren.sytaro.ui.pages.shorts.ShortsViewModel;
import ralroren.sytaro.ui.pages.shorts.ShortsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.splash.SplashFragment;
import ralroren.sytaro.ui.pages.splash.SplashViewModel;
import ralroren.sytaro.ui.pages.splash.SplashViewModel_HiltModules;
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanFragment;
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel;
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel_HiltModules;
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsFragment;
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel;
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel_HiltModules;
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailFragment;
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel;
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel_HiltModules;
import ralroren.sytaro.ui.pages.video.VideoListFragment;
import ralroren.sytaro.ui.pages.video.VideoListViewModel;
import ralroren.sytaro.ui.pages.video.VideoListViewModel_HiltModules;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so builder() is the
 * only way in, and it leads to exactly one kind of root object, SingletonCImpl. Everything else in
 * this class is a private nested type that can only be reached through that root and the builders
 * it hands out.
 */
public final class DaggerSytaroApplication_HiltComponents_SingletonC {
  private DaggerSytaroApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder. If it is called twice and both builders are
   * built, the result is two unrelated graphs, each with its own OkHttpClient, Retrofit instances,
   * database and logger. Code that expects one shared database or client must therefore build the
   * root only once and keep that reference.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Every setter passes its argument through
   * Preconditions.checkNotNull, so passing null throws NullPointerException at once rather than
   * failing later inside a provider. Every setter returns this for chaining. Calling a setter
   * twice simply overwrites the earlier module, so the last value wins.
   */
  public static final class Builder {
    /**
     * The only module without a default in build(). Every binding that needs the application
     * Context or Application reads it: GTMHelper (id 1), the Retrofit instances with ids 2 and 5,
     * NewspaperDB (id 10) and ApplicationActionManager. The whole graph therefore cannot be built
     * without it.
     */
    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    private GTMModule gTMModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Required before build(). It is stored without copying, and the root later calls the
     * context-module factories on this exact instance whenever a provider needs a Context or the
     * Application.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. When it is skipped, build() creates a new RepositoryModule. When one is passed,
     * that instance replaces the default, and every repository-building method in SingletonCImpl
     * calls through it.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder gTMModule(GTMModule gTMModule) {
      this.gTMModule = Preconditions.checkNotNull(gTMModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills each optional module with a fresh default when it is unset, checks the required
     * context module, then creates the root. Example:
     * builder().applicationContextModule(m).build() returns a root holding m plus new ApiModule,
     * GTMModule, NetworkModule and RepositoryModule instances. builder().build() with nothing set
     * throws IllegalStateException naming ApplicationContextModule, and no provider or singleton
     * is ever created.
     */
    public SytaroApplication_HiltComponents.SingletonC build() {
      // ApiModule is defaulted here, before the context check. A failed check then leaves a
      // default ApiModule inside this abandoned Builder only. Nothing escapes, because
      // SingletonCImpl is never constructed.
      if(apiModule == null) {
      	this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException when the context module is missing. Because it runs before
      // the SingletonCImpl constructor, a half-built graph with null module fields can never
      // exist.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(gTMModule == null) {
      	this.gTMModule = new GTMModule();
      }
      if(networkModule == null) {
      	this.networkModule = new NetworkModule();
      }
      if(repositoryModule == null) {
      	this.repositoryModule = new RepositoryModule();
      }
      // The argument order must match the SingletonCImpl constructor exactly: context, repository,
      // api, GTM, network. Swapping two arguments of different module types would not compile, so
      // the order is checked by type.
      return new SingletonCImpl(applicationContextModule, repositoryModule, apiModule, gTMModule, networkModule);
    }
  }

  /**
   * The root of the graph. It owns the five module instances and thirteen lazily built singleton
   * providers, and on request it creates unscoped APIs and repositories on top of those
   * singletons. Child components never copy values out of it. They keep this reference and read
   * its fields when a value is needed, so the root has to stay reachable for as long as any child
   * component is in use.
   */
  private static final class SingletonCImpl extends SytaroApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final ApiModule apiModule;

    private final GTMModule gTMModule;

    private final NetworkModule networkModule;

    /**
     * A self-reference passed to every SwitchingProvider and child builder. Providers read module
     * fields and other providers through it at get() time, not at construction time. That is why
     * all fields must be set before the first get() call.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Singleton provider fields stay null until initialize assigns DoubleCheck wrappers to them. A
     * SwitchingProvider that runs get() before the constructor finishes would hit a
     * NullPointerException when it reads a sibling provider. In the code shown, nothing calls
     * get() during construction.
     */
    private Provider<SubAppLogger> provideMainAppLoggerProvider;

    private Provider<GTMHelper> provideGTMHelperProvider;

    /**
     * The shared OkHttpClient (id 3), used by all four Retrofit providers: 2, 5, 9 and 11. It is a
     * different object from getClientProvider (id 8). So the app holds two OkHttpClient
     * singletons, and only this one is built with the HttpLoggingInterceptor from id 4.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Four Retrofit singletons share the type Retrofit and are told apart only by field name and
     * id. Id 2 feeds the Voltran API, 5 the Sytaro API, 9 the EGazete API and 11 the web API.
     * Wiring the wrong field into an API method would still compile, so the pairing has to be
     * checked by eye.
     */
    private Provider<Retrofit> provideVoltranRetrofitProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * A separate chain from the namaz package. The OkHttpClient with id 8 feeds the
     * MobileApiService with id 7, which feeds the ApiInterface with id 6. The ApiInterface is what
     * the eleven namaz ViewModels receive. None of the three links uses NetworkModule.
     */
    private Provider<MobileApiService> getApiServiceMobilApiProvider;

    private Provider<OkHttpClient> getClientProvider;

    private Provider<ApiInterface> injectRepoProvider;

    /**
     * EGazete's Retrofit (id 9). Unlike ids 2 and 5, its provider takes no Context, only the
     * shared OkHttpClient.
     */
    private Provider<Retrofit> provideEGazeteRetrofitProvider;

    /**
     * One database instance for the whole graph, opened with the application Context on the first
     * request. Every newspaperDao() call is answered from this same instance, so each DAO object
     * works against one database.
     */
    private Provider<NewspaperDB> provideNewspaperProvider;

    /**
     * The web Retrofit (id 11) is built like id 9, from the shared OkHttpClient without a Context.
     * It is read only by iWebApi.
     */
    private Provider<Retrofit> provideWebRetrofitProvider;

    /**
     * A singleton that depends on ApiModule alone. HomeViewModel (case 21) is the only consumer in
     * this file, and every HomeViewModel receives the same instance.
     */
    private Provider<GetNecessaryCurrenciesUseCase> provideGetNecessaryCurrenciesUseCaseProvider;

    /**
     * Stores all five modules before initialize runs. Switch cases read singletonCImpl.gTMModule,
     * networkModule, apiModule and applicationContextModule lazily, and these fields are final, so
     * they must be assigned in the constructor.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, ApiModule apiModuleParam,
        GTMModule gTMModuleParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.apiModule = apiModuleParam;
      this.gTMModule = gTMModuleParam;
      this.networkModule = networkModuleParam;
      // The modules are passed again even though the fields are already set. initialize only
      // builds provider wrappers and does not read the params, so the order of storing fields
      // first and then creating providers keeps every later get() able to see both.
      initialize(applicationContextModuleParam, repositoryModuleParam, apiModuleParam, gTMModuleParam, networkModuleParam);

    }

    /**
     * Unscoped: each call builds a new IVoltranApi through ApiModule, always over the single
     * Voltran Retrofit (id 2). That Retrofit is created on the first call, together with
     * OkHttpClient 3 and interceptor 4 if they do not exist yet, and is reused afterwards.
     */
    private IVoltranApi iVoltranApi() {
      return ApiModule_ProvideVoltranAPiFactory.provideVoltranAPi(apiModule, provideVoltranRetrofitProvider.get());
    }

    /**
     * Each call returns a new repository wrapping a new IVoltranApi. For example, case 14 calls it
     * once, so every EGazeteArchiveViewModel holds its own Voltran repository. Even so, it shares
     * Retrofit 2, OkHttpClient 3 and interceptor 4 with every other Voltran user in the graph.
     */
    private IVoltranRepository iVoltranRepository() {
      return RepositoryModule_ProvideVoltranRepositoryFactory.provideVoltranRepository(repositoryModule, iVoltranApi());
    }

    /**
     * On a cold graph, the first call runs the chain Retrofit 5, then OkHttpClient 3, then
     * HttpLoggingInterceptor 4, and DoubleCheck caches each one. Later calls skip that chain and
     * only build a new API object on the cached Retrofit 5.
     */
    private ISytaroApi iSytaroApi() {
      return ApiModule_ProvideSytaroApiFactory.provideSytaroApi(apiModule, provideRetrofitProvider.get());
    }

    /**
     * Same pattern as iVoltranRepository: a new repository and a new ISytaroApi on every call,
     * all on the one Retrofit from id 5. The many ViewModels that take ISytaroRepository
     * therefore each hold a separate instance.
     */
    private ISytaroRepository iSytaroRepository() {
      return RepositoryModule_ProvideSytaroRepositoryFactory.provideSytaroRepository(repositoryModule, iSytaroApi());
    }

    /**
     * Reads Retrofit 9. If Retrofit 2 or 5 was created earlier, the first call here builds only
     * Retrofit 9, because OkHttpClient 3 is already cached.
     */
    private IEGazeteApi iEGazeteApi() {
      return ApiModule_ProvideEGazeteAPiFactory.provideEGazeteAPi(apiModule, provideEGazeteRetrofitProvider.get());
    }

    /**
     * A new repository for each call, over a new IEGazeteApi. Cases 14, 16 and 17 each call this
     * once, so three EGazete screens open together hold three separate repositories that share one
     * Retrofit.
     */
    private IEGazeteRepository iEGazeteRepository() {
      return RepositoryModule_ProvideEGazeteRepositoryFactory.provideEGazeteRepository(repositoryModule, iEGazeteApi());
    }

    /**
     * The DAO comes from ApiModule applied to the singleton NewspaperDB (id 10). Separate DAO
     * objects therefore all read and write one database. Only the first call anywhere in the graph
     * opens that database.
     */
    private NewspaperDao newspaperDao() {
      return ApiModule_ProvideNewspaperDaoFactory.provideNewspaperDao(apiModule, provideNewspaperProvider.get());
    }

    /**
     * Called from cases 14, 15, 16, 17 and 26. Each call makes a new repository and a new DAO, and
     * the first call also opens the database through provideNewspaperProvider. This repository
     * never touches a Retrofit or OkHttpClient.
     */
    private INewspaperRepository iNewspaperRepository() {
      return RepositoryModule_ProvideNewspaperRepositoryFactory.provideNewspaperRepository(repositoryModule, newspaperDao());
    }

    /**
     * Builds IWebApi through the ApiModule method provideEconomyApi, on Retrofit 11. The method
     * names say Economy while the types say Web, so searching for either word finds only half the
     * chain.
     */
    private IWebApi iWebApi() {
      return ApiModule_ProvideEconomyApiFactory.provideEconomyApi(apiModule, provideWebRetrofitProvider.get());
    }

    /**
     * Taken by HomeViewModel, LiveBroadcastViewModel and SplashViewModel (cases 21, 23 and 41).
     * Each receives its own repository and IWebApi over the shared Retrofit 11.
     */
    private IWebRepository iWebRepository() {
      return RepositoryModule_ProvideEconomyRepositoryFactory.provideEconomyRepository(repositoryModule, iWebApi());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck. DoubleCheck creates the value on the first
     * get() and returns that same object afterwards, and it locks around creation, so two threads
     * making the first call at the same time still end up with one instance. The ids here must
     * match the case labels in SwitchingProvider.get. A mismatch would hand back an object of the
     * wrong type and fail with ClassCastException at the place where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final ApiModule apiModuleParam,
        final GTMModule gTMModuleParam, final NetworkModule networkModuleParam) {
      // The logger and GTMHelper (ids 0 and 1) do not depend on the network chain, so fragments
      // that only need them never cause an OkHttpClient or Retrofit to be built.
      this.provideMainAppLoggerProvider = DoubleCheck.provider(new SwitchingProvider<SubAppLogger>(singletonCImpl, 0));
      this.provideGTMHelperProvider = DoubleCheck.provider(new SwitchingProvider<GTMHelper>(singletonCImpl, 1));
      // The assignment order follows the dependencies: 4 before 3, and 3 before 2. Nothing is
      // built here, though. Providers are lazy, so the real requirement is that all thirteen
      // fields are set before any get() call, and the constructor guarantees that.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      // Retrofit 2 gets a lower id than 3 and 4 even though it depends on them. Ids are only
      // switch labels and need not follow dependency order. They need to be unique within this
      // component and match their case.
      this.provideVoltranRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      // A second OkHttpClient singleton that only the namaz chain uses. Its case calls a factory
      // with no arguments, so it receives neither the interceptor from id 4 nor anything from
      // NetworkModule. Changes made to providesOkHttpClient do not reach the namaz network calls.
      this.getClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.getApiServiceMobilApiProvider = DoubleCheck.provider(new SwitchingProvider<MobileApiService>(singletonCImpl, 7));
      this.injectRepoProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 6));
      // Ids 9, 10 and 11 are leaves of three separate chains. EGazete and web both end at
      // OkHttpClient 3, and the database ends at the context module.
      this.provideEGazeteRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.provideNewspaperProvider = DoubleCheck.provider(new SwitchingProvider<NewspaperDB>(singletonCImpl, 10));
      this.provideWebRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideGetNecessaryCurrenciesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetNecessaryCurrenciesUseCase>(singletonCImpl, 12));
    }

    /**
     * Empty body: the application object has no fields for this component to set. Calling it has
     * no effect.
     */
    @Override
    public void injectSytaroApplication(SytaroApplication sytaroApplication) {
    }

    /**
     * Returns an empty set, which means no binding supplies a value for this Hilt flag. Hilt then
     * applies its default behavior for the Context that fragments see.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call builds a new retained-activity component builder tied to this root. A
     * SavedStateHandleHolder must be supplied before build(), or build() throws.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components hang directly off the root. They have no activity or retained parent, so
     * only root singletons are reachable from them.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves all thirteen root bindings, and the id chosen in initialize selects the
     * case. Adding a binding means adding both a field and a case with the same number. The class
     * holds the root reference instead of values, so dependencies are resolved through the root's
     * DoubleCheck providers at call time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The selector for the switch in get(). It is fixed at construction, so each wrapper
       * instance only ever produces one type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new object. The singleton behavior comes only from the DoubleCheck
        // wrapper around this provider, so calling get() on an unwrapped SwitchingProvider with
        // the same id would build a second instance.
        switch (id) {
          case 0: // com.lorlemex.demiroren.subapplogmodule.SubAppLogger 
          // No module instance is passed, so LoggerModule builds the logger without any builder
          // input. This is the logger that the namaz fragments, WelcomeActivity and MapsActivity
          // all receive.
          return (T) LoggerModule_ProvideMainAppLoggerFactory.provideMainAppLogger();

          case 1: // ralroren.sytaro.helper.GTMHelper 
          // Receives the Application itself, not only a Context, taken from the required context
          // module, plus the GTMModule, which build() may have created by default.
          return (T) GTMModule_ProvideGTMHelperFactory.provideGTMHelper(singletonCImpl.gTMModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // retrofit2.Retrofit 
          // Needs both the application Context and OkHttpClient 3. On first use, asking for id 3
          // here also builds interceptor 4. So the first Voltran request constructs three
          // singletons in the order 4, then 3, then 2.
          return (T) NetworkModule_ProvideVoltranRetrofitFactory.provideVoltranRetrofit(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The only consumer of interceptor 4. The client built here is then reused by Retrofit
          // 2, 5, 9 and 11, so any interceptor set up at this point applies to all four APIs.
          return (T) NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          // Depends on NetworkModule alone. It sits at the bottom of the main network chain and
          // has no dependencies to wait for.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.networkModule);

          case 5: // retrofit2.Retrofit 
          // Same inputs as case 2, but a different NetworkModule method. The two Retrofit
          // instances therefore differ in whatever those methods configure, while sharing one
          // OkHttpClient and one Context.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesOkHttpClientProvider.get());

          case 6: // com.lorlemex.demiroren.namazmodule.networkModule.ApiInterface 
          // Asks id 7 for its MobileApiService, and id 7 in turn asks id 8. So the first namaz
          // ViewModel created in a cold graph builds all three, in the order 8, 7, 6.
          return (T) ApiModule_InjectRepoFactory.injectRepo(singletonCImpl.getApiServiceMobilApiProvider.get());

          case 7: // com.lorlemex.demiroren.namazmodule.networkModule.MobileApiService 
          // Takes the client from id 8, not the shared client from id 3, which keeps the namaz
          // network stack apart from the app's Retrofit instances.
          return (T) ApiModule_GetApiServiceMobilApiFactory.getApiServiceMobilApi(singletonCImpl.getClientProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // Takes no arguments, so it has no link to NetworkModule, to the context module or to
          // any other root binding.
          return (T) ApiModule_GetClientFactory.getClient();

          case 9: // retrofit2.Retrofit 
          // Built without a Context, but still on OkHttpClient 3, so it shares that client's
          // connection handling with Retrofit 2, 5 and 11.
          return (T) NetworkModule_ProvideEGazeteRetrofitFactory.provideEGazeteRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 10: // ralroren.sytaro.data.db.NewspaperDB 
          // Opens the database with the application Context. Thanks to DoubleCheck this happens
          // once, when the first DAO is requested, not when the root is created.
          return (T) ApiModule_ProvideNewspaperFactory.provideNewspaper(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // retrofit2.Retrofit 
          // Like case 9, it shares client 3 and takes no Context. Its result is used only by
          // iWebApi.
          return (T) NetworkModule_ProvideWebRetrofitFactory.provideWebRetrofit(singletonCImpl.networkModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 12: // ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase 
          // Depends on ApiModule alone, with no repository, network or context input, so building
          // it never starts any other chain.
          return (T) ApiModule_ProvideGetNecessaryCurrenciesUseCaseFactory.provideGetNecessaryCurrenciesUseCase(singletonCImpl.apiModule);

          // Reached only if a provider was created with an id outside 0 to 12. The id becomes the
          // assertion message, which points directly at the provider that was wired wrongly.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the root and one required SavedStateHandleHolder. build() throws IllegalStateException
   * if the holder was never supplied, so a retained component without one cannot exist.
   */
  private static final class ActivityRetainedCBuilder implements SytaroApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException, separately from the
      // missing-holder check in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ActivityRetainedC build() {
      // Checked again at build time, so forgetting the setter fails loudly instead of passing null
      // into the component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Parent of every activity component and, through them, of every ViewModel component. Its only
   * binding is the retained lifecycle, which is scoped to this component instance.
   */
  private static final class ActivityRetainedCImpl extends SytaroApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until initialize runs inside the constructor. Afterwards it always holds a DoubleCheck
     * wrapper.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single instance for each retained component. Every
      // getActivityRetainedLifecycle call on this component returns the same object, while
      // different retained components each get their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component receives both parents, so code inside it can reach root singletons
      // and this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 below. Later calls return the cached
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id dispatch as the root's SwitchingProvider, but with a one-entry table. Id 0 here
     * has nothing to do with id 0 in the root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no inputs, so a new lifecycle object appears only when a new retained component
          // first asks for one.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error, and it surfaces as an AssertionError that
          // carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). If either is missing,
   * build() throws IllegalStateException naming its class. Activity components create a fresh
   * builder every time they hand one out, so builder state is never shared between two ViewModels.
   */
  private static final class ViewModelCBuilder implements SytaroApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in order, so when neither was set, the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One instance exists for each ViewModel that is created. Hilt builds this component, looks up
   * the ViewModel's class in getHiltViewModelMap and calls get() on the matching provider. The
   * providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel. Keeping
   * that object alive is up to the ViewModel store that asked for it.
   */
  private static final class ViewModelCImpl extends SytaroApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * 47 unscoped providers, numbered 0 to 46 in the order they are assigned in the two initialize
     * methods. The number in each constructor call is the case that builds that ViewModel.
     */
    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AppsViewModel> appsViewModelProvider;

    private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    private Provider<AuthorListViewModel> authorListViewModelProvider;

    private Provider<AuthorProfileViewModel> authorProfileViewModelProvider;

    private Provider<BreakingNewsViewModel> breakingNewsViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ContractViewModel> contractViewModelProvider;

    private Provider<DetailSharedViewModel> detailSharedViewModelProvider;

    private Provider<DetailViewModel> detailViewModelProvider;

    private Provider<EGazeteArchiveViewModel> eGazeteArchiveViewModelProvider;

    private Provider<EGazeteDetailViewModel> eGazeteDetailViewModelProvider;

    private Provider<EGazeteSettingViewModel> eGazeteSettingViewModelProvider;

    private Provider<EGazeteViewModel> eGazeteViewModelProvider;

    private Provider<EtiketViewModel> etiketViewModelProvider;

    private Provider<ExtraViewModel> extraViewModelProvider;

    private Provider<HadisViewModel> hadisViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<KibleHomeViewModel> kibleHomeViewModelProvider;

    private Provider<LiveBroadcastViewModel> liveBroadcastViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<MosquesViewModel> mosquesViewModelProvider;

    private Provider<NamesViewModel> namesViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<PrayViewModel> prayViewModelProvider;

    private Provider<PrayerTimeViewModel> prayerTimeViewModelProvider;

    private Provider<QuranViewModel> quranViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShortsViewModel> shortsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SignupWithSocialViewModel> signupWithSocialViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StreamingPlanViewModel> streamingPlanViewModelProvider;

    private Provider<TvProgramDetailViewModel> tvProgramDetailViewModelProvider;

    private Provider<TvProgramsViewModel> tvProgramsViewModelProvider;

    private Provider<VideoListViewModel> videoListViewModelProvider;

    private Provider<ZikirViewModel> zikirViewModelProvider;

    /**
     * Both halves must run before getHiltViewModelMap is called, because the map reads these
     * fields. Without them it would store null providers, and lookups would fail later.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // initialize covers ids 0 to 24 and initialize2 covers ids 25 to 46. A new ViewModel can go
      // into either half as long as its id is unique and has a matching case.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // A plain SwitchingProvider with no DoubleCheck: repeated get() calls produce separate
      // AccountSettingViewModel objects, each with a newly built Voltran repository.
      this.accountSettingViewModelProvider = new SwitchingProvider<AccountSettingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appsViewModelProvider = new SwitchingProvider<AppsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.articleDetailViewModelProvider = new SwitchingProvider<ArticleDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authorListViewModelProvider = new SwitchingProvider<AuthorListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.authorProfileViewModelProvider = new SwitchingProvider<AuthorProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.breakingNewsViewModelProvider = new SwitchingProvider<BreakingNewsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.calendarViewModelProvider = new SwitchingProvider<CalendarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.categoryViewModelProvider = new SwitchingProvider<CategoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.changeEmailViewModelProvider = new SwitchingProvider<ChangeEmailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.contractViewModelProvider = new SwitchingProvider<ContractViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.detailSharedViewModelProvider = new SwitchingProvider<DetailSharedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.detailViewModelProvider = new SwitchingProvider<DetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.eGazeteArchiveViewModelProvider = new SwitchingProvider<EGazeteArchiveViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.eGazeteDetailViewModelProvider = new SwitchingProvider<EGazeteDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.eGazeteSettingViewModelProvider = new SwitchingProvider<EGazeteSettingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.eGazeteViewModelProvider = new SwitchingProvider<EGazeteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.etiketViewModelProvider = new SwitchingProvider<EtiketViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.extraViewModelProvider = new SwitchingProvider<ExtraViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.hadisViewModelProvider = new SwitchingProvider<HadisViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // The provider with id 21 is the only one in this component whose ViewModel takes three
      // dependencies from three different chains. See case 21 for the full build order.
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.kibleHomeViewModelProvider = new SwitchingProvider<KibleHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.liveBroadcastViewModelProvider = new SwitchingProvider<LiveBroadcastViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.locationViewModelProvider = new SwitchingProvider<LocationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The second half starts at 25 and must continue the numbering without gaps or repeats.
      // Otherwise a case is either never reached or shared by two fields.
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.messageViewModelProvider = new SwitchingProvider<MessageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mosquesViewModelProvider = new SwitchingProvider<MosquesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.namesViewModelProvider = new SwitchingProvider<NamesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.passwordViewModelProvider = new SwitchingProvider<PasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.prayViewModelProvider = new SwitchingProvider<PrayViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.prayerTimeViewModelProvider = new SwitchingProvider<PrayerTimeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.quranViewModelProvider = new SwitchingProvider<QuranViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.shortsViewModelProvider = new SwitchingProvider<ShortsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.signupWithSocialViewModelProvider = new SwitchingProvider<SignupWithSocialViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.streamingPlanViewModelProvider = new SwitchingProvider<StreamingPlanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.tvProgramDetailViewModelProvider = new SwitchingProvider<TvProgramDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.tvProgramsViewModelProvider = new SwitchingProvider<TvProgramsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.videoListViewModelProvider = new SwitchingProvider<VideoListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.zikirViewModelProvider = new SwitchingProvider<ZikirViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
    }

    /**
     * The keys are fully qualified class-name strings, not Class objects. LazyClassKeyMap matches
     * a requested Class by its name, so moving or renaming a ViewModel without updating its string
     * in LazyClassKeyProvider makes the lookup miss. The raw Provider casts let typed providers go
     * into a map of Provider<ViewModel>. The size hint of 47 equals the number of put calls.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(47).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel, ((Provider) accountSettingViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_AccountViewModel, ((Provider) accountViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_apps_AppsViewModel, ((Provider) appsViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel, ((Provider) articleDetailViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel, ((Provider) authorListViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel, ((Provider) authorProfileViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel, ((Provider) breakingNewsViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel, ((Provider) calendarViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_category_CategoryViewModel, ((Provider) categoryViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel, ((Provider) changeEmailViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_contract_ContractViewModel, ((Provider) contractViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_DetailSharedViewModel, ((Provider) detailSharedViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_DetailViewModel, ((Provider) detailViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel, ((Provider) eGazeteArchiveViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel, ((Provider) eGazeteDetailViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel, ((Provider) eGazeteSettingViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_EGazeteViewModel, ((Provider) eGazeteViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_etiket_EtiketViewModel, ((Provider) etiketViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_extra_ExtraViewModel, ((Provider) extraViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel, ((Provider) hadisViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel, ((Provider) kibleHomeViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel, ((Provider) liveBroadcastViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel, ((Provider) locationViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_mainactivity_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel, ((Provider) messageViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel, ((Provider) mosquesViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel, ((Provider) namesViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_notification_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_password_PasswordViewModel, ((Provider) passwordViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel, ((Provider) prayViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel, ((Provider) prayerTimeViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel, ((Provider) quranViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_search_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_shorts_ShortsViewModel, ((Provider) shortsViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_signup_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel, ((Provider) signupWithSocialViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel, ((Provider) streamingPlanViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel, ((Provider) tvProgramDetailViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel, ((Provider) tvProgramsViewModelProvider)).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_video_VideoListViewModel, ((Provider) videoListViewModelProvider)).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel, ((Provider) zikirViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, because no ViewModel here uses assisted injection. All 47 are built from their
      // provider alone.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Holds all three component references, but each case reads only singletonCImpl. The id alone
     * decides which ViewModel class is constructed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a root method or provider at the moment get() runs. Building
        // dependencies is therefore put off until a ViewModel is actually requested, and a screen
        // that is never opened never builds its repositories.
        switch (id) {
          case 0: // ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel 
          // Cases 0, 1, 10, 11, 25, 32, 37, 39 and 40 each take exactly one Voltran repository,
          // and every such ViewModel gets its own new instance.
          return (T) new AccountSettingViewModel(singletonCImpl.iVoltranRepository());

          case 1: // ralroren.sytaro.ui.pages.account.AccountViewModel 
          return (T) new AccountViewModel(singletonCImpl.iVoltranRepository());

          case 2: // ralroren.sytaro.ui.pages.apps.AppsViewModel 
          // Cases 2 to 6, 8, 9, 13, 18, 19, 30, 36, 38 and 42 to 45 each take one new
          // ISytaroRepository. The first of them in a cold graph builds Retrofit 5 along with
          // OkHttpClient 3 and interceptor 4.
          return (T) new AppsViewModel(singletonCImpl.iSytaroRepository());

          case 3: // ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel 
          return (T) new ArticleDetailViewModel(singletonCImpl.iSytaroRepository());

          case 4: // ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel 
          return (T) new AuthorListViewModel(singletonCImpl.iSytaroRepository());

          case 5: // ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel 
          return (T) new AuthorProfileViewModel(singletonCImpl.iSytaroRepository());

          case 6: // ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel 
          return (T) new BreakingNewsViewModel(singletonCImpl.iSytaroRepository());

          case 7: // com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel 
          // The namaz ViewModels (cases 7, 20, 22, 24, 27, 28, 29, 33, 34, 35 and 46) all share
          // one ApiInterface singleton from id 6. The app's repositories, by contrast, are built
          // new for each ViewModel.
          return (T) new CalendarViewModel(singletonCImpl.injectRepoProvider.get());

          case 8: // ralroren.sytaro.ui.pages.category.CategoryViewModel 
          return (T) new CategoryViewModel(singletonCImpl.iSytaroRepository());

          case 9: // ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel(singletonCImpl.iSytaroRepository());

          case 10: // ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.iVoltranRepository());

          case 11: // ralroren.sytaro.ui.pages.account.contract.ContractViewModel 
          return (T) new ContractViewModel(singletonCImpl.iVoltranRepository());

          case 12: // ralroren.sytaro.ui.pages.detail.DetailSharedViewModel 
          // No constructor arguments, so it is built directly and never touches the root or any
          // singleton.
          return (T) new DetailSharedViewModel();

          case 13: // ralroren.sytaro.ui.pages.detail.DetailViewModel 
          return (T) new DetailViewModel(singletonCImpl.iSytaroRepository());

          case 14: // ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel 
          // Three repositories from three sources: EGazete over Retrofit 9, Voltran over Retrofit
          // 2, and the newspaper DAO over NewspaperDB 10. In a cold graph this one get() can
          // create Retrofit 9, OkHttpClient 3, interceptor 4, Retrofit 2 and the database, in that
          // order.
          return (T) new EGazeteArchiveViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 15: // ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel 
          // Needs only local storage. The newspaper repository is built over the shared database,
          // and no network API is involved.
          return (T) new EGazeteDetailViewModel(singletonCImpl.iNewspaperRepository());

          case 16: // ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel 
          // The same three inputs, in the same order, as case 14. The constructor expects EGazete,
          // Voltran and then newspaper, and since these are distinct types, a wrong order would
          // not compile.
          return (T) new EGazeteSettingViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 17: // ralroren.sytaro.ui.pages.egazete.EGazeteViewModel 
          // The third ViewModel with the EGazete, Voltran and newspaper triple. Each of the three
          // gets separate repository objects, but they share Retrofits 2 and 9 and one database.
          return (T) new EGazeteViewModel(singletonCImpl.iEGazeteRepository(), singletonCImpl.iVoltranRepository(), singletonCImpl.iNewspaperRepository());

          case 18: // ralroren.sytaro.ui.pages.etiket.EtiketViewModel 
          return (T) new EtiketViewModel(singletonCImpl.iSytaroRepository());

          case 19: // ralroren.sytaro.ui.pages.extra.ExtraViewModel 
          return (T) new ExtraViewModel(singletonCImpl.iSytaroRepository());

          case 20: // com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel 
          return (T) new HadisViewModel(singletonCImpl.injectRepoProvider.get());

          case 21: // ralroren.sytaro.ui.pages.home.HomeViewModel 
          // Worked trace on a cold graph: iSytaroRepository() asks for Retrofit 5, which builds
          // OkHttpClient 3, which builds interceptor 4. iWebRepository() then asks for Retrofit
          // 11, which reuses client 3. The use case comes from singleton 12. A second
          // HomeViewModel reuses all those singletons and only builds new repositories and APIs.
          return (T) new HomeViewModel(singletonCImpl.iSytaroRepository(), singletonCImpl.iWebRepository(), singletonCImpl.provideGetNecessaryCurrenciesUseCaseProvider.get());

          case 22: // com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel 
          return (T) new KibleHomeViewModel(singletonCImpl.injectRepoProvider.get());

          case 23: // ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel 
          // Sytaro plus web repositories, the same pair SplashViewModel takes in case 41. Both
          // Retrofits sit on OkHttpClient 3.
          return (T) new LiveBroadcastViewModel(singletonCImpl.iSytaroRepository(), singletonCImpl.iWebRepository());

          case 24: // com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel 
          return (T) new LocationViewModel(singletonCImpl.injectRepoProvider.get());

          case 25: // ralroren.sytaro.ui.pages.account.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.iVoltranRepository());

          case 26: // ralroren.sytaro.ui.pages.mainactivity.MainViewModel 
          // Combines the network-backed Sytaro repository with the database-backed newspaper
          // repository, so creating it can open the database as well as build Retrofit 5.
          return (T) new MainViewModel(singletonCImpl.iSytaroRepository(), singletonCImpl.iNewspaperRepository());

          case 27: // com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel 
          return (T) new MessageViewModel(singletonCImpl.injectRepoProvider.get());

          case 28: // com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel 
          return (T) new MosquesViewModel(singletonCImpl.injectRepoProvider.get());

          case 29: // com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel 
          return (T) new NamesViewModel(singletonCImpl.injectRepoProvider.get());

          case 30: // ralroren.sytaro.ui.pages.notification.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.iSytaroRepository());

          case 31: // ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel 
          // Built with no arguments, like case 12, so opening this screen starts no network or
          // database chain.
          return (T) new OnboardingViewModel();

          case 32: // ralroren.sytaro.ui.pages.account.password.PasswordViewModel 
          return (T) new PasswordViewModel(singletonCImpl.iVoltranRepository());

          case 33: // com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel 
          return (T) new PrayViewModel(singletonCImpl.injectRepoProvider.get());

          case 34: // com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel 
          return (T) new PrayerTimeViewModel(singletonCImpl.injectRepoProvider.get());

          case 35: // com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel 
          return (T) new QuranViewModel(singletonCImpl.injectRepoProvider.get());

          case 36: // ralroren.sytaro.ui.pages.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.iSytaroRepository());

          case 37: // ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.iVoltranRepository());

          case 38: // ralroren.sytaro.ui.pages.shorts.ShortsViewModel 
          return (T) new ShortsViewModel(singletonCImpl.iSytaroRepository());

          case 39: // ralroren.sytaro.ui.pages.account.signup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.iVoltranRepository());

          case 40: // ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel 
          return (T) new SignupWithSocialViewModel(singletonCImpl.iVoltranRepository());

          case 41: // ralroren.sytaro.ui.pages.splash.SplashViewModel 
          // The same two repositories as case 23, each a new instance. It shares only the
          // underlying Retrofits and client.
          return (T) new SplashViewModel(singletonCImpl.iSytaroRepository(), singletonCImpl.iWebRepository());

          case 42: // ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel 
          return (T) new StreamingPlanViewModel(singletonCImpl.iSytaroRepository());

          case 43: // ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel 
          return (T) new TvProgramDetailViewModel(singletonCImpl.iSytaroRepository());

          case 44: // ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel 
          return (T) new TvProgramsViewModel(singletonCImpl.iSytaroRepository());

          case 45: // ralroren.sytaro.ui.pages.video.VideoListViewModel 
          return (T) new VideoListViewModel(singletonCImpl.iSytaroRepository());

          case 46: // com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel 
          return (T) new ZikirViewModel(singletonCImpl.injectRepoProvider.get());

          // Hit only for ids outside 0 to 46, which the two initialize methods never assign.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the class-name strings that getHiltViewModelMap uses as keys. Each string must equal
     * the fully qualified name of its ViewModel, because LazyClassKeyMap compares names when a
     * Class is looked up.
     */
    private static final class LazyClassKeyProvider {
      /**
       * The fields are static but not final, so they are not compile-time constants. Each put in
       * the map reads the current field value.
       */
      static String ralroren_sytaro_ui_pages_category_CategoryViewModel = "ralroren.sytaro.ui.pages.category.CategoryViewModel";

      static String ralroren_sytaro_ui_pages_account_contract_ContractViewModel = "ralroren.sytaro.ui.pages.account.contract.ContractViewModel";

      static String ralroren_sytaro_ui_pages_etiket_EtiketViewModel = "ralroren.sytaro.ui.pages.etiket.EtiketViewModel";

      static String ralroren_sytaro_ui_pages_shorts_ShortsViewModel = "ralroren.sytaro.ui.pages.shorts.ShortsViewModel";

      static String ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel = "ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel";

      static String ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel = "ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel";

      static String ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel = "ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel";

      static String ralroren_sytaro_ui_pages_mainactivity_MainViewModel = "ralroren.sytaro.ui.pages.mainactivity.MainViewModel";

      static String ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel = "ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel";

      static String ralroren_sytaro_ui_pages_splash_SplashViewModel = "ralroren.sytaro.ui.pages.splash.SplashViewModel";

      static String ralroren_sytaro_ui_pages_account_AccountViewModel = "ralroren.sytaro.ui.pages.account.AccountViewModel";

      static String ralroren_sytaro_ui_pages_notification_NotificationViewModel = "ralroren.sytaro.ui.pages.notification.NotificationViewModel";

      static String ralroren_sytaro_ui_pages_egazete_EGazeteViewModel = "ralroren.sytaro.ui.pages.egazete.EGazeteViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel";

      static String ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel = "ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel";

      static String ralroren_sytaro_ui_pages_apps_AppsViewModel = "ralroren.sytaro.ui.pages.apps.AppsViewModel";

      static String ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel = "ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel";

      static String ralroren_sytaro_ui_pages_account_signup_SignUpViewModel = "ralroren.sytaro.ui.pages.account.signup.SignUpViewModel";

      static String ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel = "ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel";

      static String ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel = "ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel";

      static String ralroren_sytaro_ui_pages_search_SearchViewModel = "ralroren.sytaro.ui.pages.search.SearchViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel";

      static String ralroren_sytaro_ui_pages_extra_ExtraViewModel = "ralroren.sytaro.ui.pages.extra.ExtraViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel";

      static String ralroren_sytaro_ui_pages_video_VideoListViewModel = "ralroren.sytaro.ui.pages.video.VideoListViewModel";

      static String ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel = "ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel";

      static String ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel = "ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel";

      static String ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel = "ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel";

      static String ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel = "ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel";

      static String ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel = "ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel";

      static String ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel = "ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel";

      static String ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel = "ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel";

      static String ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel = "ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel";

      static String ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel = "ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel";

      static String ralroren_sytaro_ui_pages_detail_DetailViewModel = "ralroren.sytaro.ui.pages.detail.DetailViewModel";

      static String ralroren_sytaro_ui_pages_account_login_LoginViewModel = "ralroren.sytaro.ui.pages.account.login.LoginViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel";

      static String ralroren_sytaro_ui_pages_home_HomeViewModel = "ralroren.sytaro.ui.pages.home.HomeViewModel";

      static String ralroren_sytaro_ui_pages_detail_DetailSharedViewModel = "ralroren.sytaro.ui.pages.detail.DetailSharedViewModel";

      static String ralroren_sytaro_ui_pages_account_password_PasswordViewModel = "ralroren.sytaro.ui.pages.account.password.PasswordViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel";

      CalendarViewModel com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel2;

      MainViewModel ralroren_sytaro_ui_pages_mainactivity_MainViewModel2;

      ArticleDetailViewModel ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel2;

      SplashViewModel ralroren_sytaro_ui_pages_splash_SplashViewModel2;

      AccountViewModel ralroren_sytaro_ui_pages_account_AccountViewModel2;

      EGazeteViewModel ralroren_sytaro_ui_pages_egazete_EGazeteViewModel2;

      KibleHomeViewModel com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel2;

      LocationViewModel com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel2;

      LiveBroadcastViewModel ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel2;

      MessageViewModel com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel2;

      SignUpViewModel ralroren_sytaro_ui_pages_account_signup_SignUpViewModel2;

      BreakingNewsViewModel ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel2;

      SettingsViewModel ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel2;

      SearchViewModel ralroren_sytaro_ui_pages_search_SearchViewModel2;

      NamesViewModel com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel2;

      ExtraViewModel ralroren_sytaro_ui_pages_extra_ExtraViewModel2;

      PrayViewModel com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel2;

      VideoListViewModel ralroren_sytaro_ui_pages_video_VideoListViewModel2;

      EGazeteDetailViewModel ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel2;

      TvProgramDetailViewModel ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel2;

      EGazeteArchiveViewModel ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel2;

      QuranViewModel com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel2;

      AuthorProfileViewModel ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel2;

      ZikirViewModel com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel2;

      PrayerTimeViewModel com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel2;

      SignupWithSocialViewModel ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel2;

      ChangePasswordViewModel ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel2;

      AccountSettingViewModel ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel2;

      AuthorListViewModel ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel2;

      ChangeEmailViewModel ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel2;

      DetailViewModel ralroren_sytaro_ui_pages_detail_DetailViewModel2;

      LoginViewModel ralroren_sytaro_ui_pages_account_login_LoginViewModel2;

      HadisViewModel com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel2;

      EGazeteSettingViewModel ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel2;

      HomeViewModel ralroren_sytaro_ui_pages_home_HomeViewModel2;

      DetailSharedViewModel ralroren_sytaro_ui_pages_detail_DetailSharedViewModel2;

      PasswordViewModel ralroren_sytaro_ui_pages_account_password_PasswordViewModel2;

      MosquesViewModel com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel2;

      CategoryViewModel ralroren_sytaro_ui_pages_category_CategoryViewModel2;

      ContractViewModel ralroren_sytaro_ui_pages_account_contract_ContractViewModel2;

      EtiketViewModel ralroren_sytaro_ui_pages_etiket_EtiketViewModel2;

      ShortsViewModel ralroren_sytaro_ui_pages_shorts_ShortsViewModel2;

      StreamingPlanViewModel ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel2;

      TvProgramsViewModel ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel2;

      OnboardingViewModel ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel2;

      AppsViewModel ralroren_sytaro_ui_pages_apps_AppsViewModel2;

      NotificationViewModel ralroren_sytaro_ui_pages_notification_NotificationViewModel2;
    }
  }

  /**
   * Requires a View before build(). The component it creates keeps only parent references, not the
   * view.
   */
  private static final class ViewCBuilder implements SytaroApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was never called, so a view component cannot be
      // built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Has no bindings of its own. It gives view-level injection points access to the three parent
   * components.
   */
  private static final class ViewCImpl extends SytaroApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Requires the Fragment before build(). Each fragment gets its own FragmentCImpl, which shares
   * all three parents with every other fragment in the same activity.
   */
  private static final class FragmentCBuilder implements SytaroApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.FragmentC build() {
      // Rejects a missing fragment. The fragment itself is then passed to the constructor, which
      // does not store it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Injects fragments from the app and namaz packages. Two different injectors are used: the namaz
   * BaseFragment_MembersInjector sets a SubAppLogger, while
   * ralroren.sytaro.ui.base.BaseFragment_MembersInjector sets a GTMHelper. Both values are root
   * singletons, so every fragment shares the same instance of each.
   */
  private static final class FragmentCImpl extends SytaroApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment-scoped ViewModel lookups use the same key map and
      // the same kind of builder as the host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Gives the view-with-fragment component all four parents, including this fragment
      // component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method with the suffix 2, which sets fields
     * and returns the instance. The returned value is ignored here.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectKibleHomeFragment(KibleHomeFragment kibleHomeFragment) {
      injectKibleHomeFragment2(kibleHomeFragment);
    }

    @Override
    public void injectMounthlyCalendarFragment(MounthlyCalendarFragment mounthlyCalendarFragment) {
      injectMounthlyCalendarFragment2(mounthlyCalendarFragment);
    }

    @Override
    public void injectPrayTimeFragment(PrayTimeFragment prayTimeFragment) {
      injectPrayTimeFragment2(prayTimeFragment);
    }

    /**
     * MainNavHostFragment receives a fragment factory rather than a logger or GTMHelper. See
     * injectMainNavHostFragment2.
     */
    @Override
    public void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment) {
      injectMainNavHostFragment2(mainNavHostFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectContractFragment(ContractFragment contractFragment) {
      injectContractFragment2(contractFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectPasswordFragment(PasswordFragment passwordFragment) {
      injectPasswordFragment2(passwordFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    @Override
    public void injectMailActivationFragment(MailActivationFragment mailActivationFragment) {
      injectMailActivationFragment2(mailActivationFragment);
    }

    @Override
    public void injectSignUpWithSocialFragment(SignUpWithSocialFragment signUpWithSocialFragment) {
      injectSignUpWithSocialFragment2(signUpWithSocialFragment);
    }

    /**
     * AppsFragment and HomeFragment are the only fragments here that receive two members, a
     * GTMHelper and an ApplicationActionManager.
     */
    @Override
    public void injectAppsFragment(AppsFragment appsFragment) {
      injectAppsFragment2(appsFragment);
    }

    @Override
    public void injectAuthorAllListNewFragment(AuthorAllListNewFragment authorAllListNewFragment) {
      injectAuthorAllListNewFragment2(authorAllListNewFragment);
    }

    @Override
    public void injectAuthorListFragment(AuthorListFragment authorListFragment) {
      injectAuthorListFragment2(authorListFragment);
    }

    @Override
    public void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment) {
      injectAuthorProfileFragment2(authorProfileFragment);
    }

    @Override
    public void injectBreakingNewsFragment(BreakingNewsFragment breakingNewsFragment) {
      injectBreakingNewsFragment2(breakingNewsFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
      injectDetailFragment2(detailFragment);
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment2(articleDetailFragment);
    }

    @Override
    public void injectColumnDetailFragment(ColumnDetailFragment columnDetailFragment) {
      injectColumnDetailFragment2(columnDetailFragment);
    }

    @Override
    public void injectGalleryDetailFragment(GalleryDetailFragment galleryDetailFragment) {
      injectGalleryDetailFragment2(galleryDetailFragment);
    }

    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment) {
      injectRecipeDetailFragment2(recipeDetailFragment);
    }

    @Override
    public void injectEGazeteFragment(EGazeteFragment eGazeteFragment) {
      injectEGazeteFragment2(eGazeteFragment);
    }

    @Override
    public void injectEGazeteArchiveFragment(EGazeteArchiveFragment eGazeteArchiveFragment) {
      injectEGazeteArchiveFragment2(eGazeteArchiveFragment);
    }

    @Override
    public void injectEGazeteDetailFragment(EGazeteDetailFragment eGazeteDetailFragment) {
      injectEGazeteDetailFragment2(eGazeteDetailFragment);
    }

    @Override
    public void injectEGazeteSettingFragment(EGazeteSettingFragment eGazeteSettingFragment) {
      injectEGazeteSettingFragment2(eGazeteSettingFragment);
    }

    @Override
    public void injectEtiketFragment(EtiketFragment etiketFragment) {
      injectEtiketFragment2(etiketFragment);
    }

    @Override
    public void injectExtraFragment(ExtraFragment extraFragment) {
      injectExtraFragment2(extraFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLastSeenNewsFragment(LastSeenNewsFragment lastSeenNewsFragment) {
      injectLastSeenNewsFragment2(lastSeenNewsFragment);
    }

    @Override
    public void injectLiveBroadcastFragment(LiveBroadcastFragment liveBroadcastFragment) {
      injectLiveBroadcastFragment2(liveBroadcastFragment);
    }

    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment2(newsDetailFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment) {
      injectAccountSettingFragment2(accountSettingFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment2(changeEmailFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectReaderCommunicationFragment(ReaderCommunicationFragment readerCommunicationFragment) {
      injectReaderCommunicationFragment2(readerCommunicationFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectStorageAndDataUsingFragment(
        StorageAndDataUsingFragment storageAndDataUsingFragment) {
      injectStorageAndDataUsingFragment2(storageAndDataUsingFragment);
    }

    @Override
    public void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment) {
      injectUserAgreementFragment2(userAgreementFragment);
    }

    @Override
    public void injectShortsFragment(ShortsFragment shortsFragment) {
      injectShortsFragment2(shortsFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectStreamingPlanFragment(StreamingPlanFragment streamingPlanFragment) {
      injectStreamingPlanFragment2(streamingPlanFragment);
    }

    @Override
    public void injectTvProgramsFragment(TvProgramsFragment tvProgramsFragment) {
      injectTvProgramsFragment2(tvProgramsFragment);
    }

    @Override
    public void injectTvProgramDetailFragment(TvProgramDetailFragment tvProgramDetailFragment) {
      injectTvProgramDetailFragment2(tvProgramDetailFragment);
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
      injectVideoListFragment2(videoListFragment);
    }

    /**
     * Empty bodies: this method and the bottom-sheet ones after it set nothing, so calling them
     * has no effect on the instance.
     */
    @Override
    public void injectCalendarNotificationBottomSheet(
        CalendarNotificationBottomSheet calendarNotificationBottomSheet) {
    }

    @Override
    public void injectHadisShareBottomSheet(HadisShareBottomSheet hadisShareBottomSheet) {
    }

    @Override
    public void injectLocationBottomSheet(LocationBottomSheet locationBottomSheet) {
    }

    @Override
    public void injectMessageShareBottomSheet(MessageShareBottomSheet messageShareBottomSheet) {
    }

    @Override
    public void injectNamesShareBottomSheet(NamesShareBottomSheet namesShareBottomSheet) {
    }

    @Override
    public void injectPrayShareBottomSheet(PrayShareBottomSheet prayShareBottomSheet) {
    }

    @Override
    public void injectPrayerTimeBottomSheet(PrayerTimeBottomSheet prayerTimeBottomSheet) {
    }

    @Override
    public void injectVerseShareBottomSheet(VerseShareBottomSheet verseShareBottomSheet) {
    }

    @Override
    public void injectZikirListBottomSheet(ZikirListBottomSheet zikirListBottomSheet) {
    }

    @Override
    public void injectZikirSettingBottomSheet(ZikirSettingBottomSheet zikirSettingBottomSheet) {
    }

    @Override
    public void injectZikirShareBottomSheet(ZikirShareBottomSheet zikirShareBottomSheet) {
    }

    /**
     * The logger comes from root id 0. Because of DoubleCheck, every namaz fragment,
     * WelcomeActivity and MapsActivity receive the same SubAppLogger object.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * KibleHomeFragment and the two prayer-time fragments below go through the same namaz logger
     * setter as BaseFragment, so each must be a type that setter accepts.
     */
    private KibleHomeFragment injectKibleHomeFragment2(KibleHomeFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    private MounthlyCalendarFragment injectMounthlyCalendarFragment2(
        MounthlyCalendarFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    private PrayTimeFragment injectPrayTimeFragment2(PrayTimeFragment instance) {
      BaseFragment_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    private MainNavHostFragment injectMainNavHostFragment2(MainNavHostFragment instance) {
      // A new MainFragmentFactory for each injection. It has no dependencies, so it is constructed
      // directly instead of through a provider.
      MainNavHostFragment_MembersInjector.injectFragmentFactory(instance, new MainFragmentFactory());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      // The fully qualified name is needed because BaseFragment_MembersInjector is already
      // imported from the namaz package. The two classes differ and set different fields. This
      // GTMHelper comes from root id 1, and the first call creates it from the Application.
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ContractFragment injectContractFragment2(ContractFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private PasswordFragment injectPasswordFragment2(PasswordFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private MailActivationFragment injectMailActivationFragment2(MailActivationFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private SignUpWithSocialFragment injectSignUpWithSocialFragment2(
        SignUpWithSocialFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    /**
     * Unscoped: each call builds a new ApplicationActionManager on the application Context, so
     * AppsFragment and HomeFragment each get their own manager on every injection.
     */
    private ApplicationActionManager applicationActionManager() {
      return new ApplicationActionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AppsFragment injectAppsFragment2(AppsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      // The second member for AppsFragment, set after the GTMHelper. It is always a fresh manager,
      // never one shared with HomeFragment.
      AppsFragment_MembersInjector.injectApplicationActionManager(instance, applicationActionManager());
      return instance;
    }

    private AuthorAllListNewFragment injectAuthorAllListNewFragment2(
        AuthorAllListNewFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private AuthorListFragment injectAuthorListFragment2(AuthorListFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private AuthorProfileFragment injectAuthorProfileFragment2(AuthorProfileFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private BreakingNewsFragment injectBreakingNewsFragment2(BreakingNewsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private DetailFragment injectDetailFragment2(DetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ArticleDetailFragment injectArticleDetailFragment2(ArticleDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ColumnDetailFragment injectColumnDetailFragment2(ColumnDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private GalleryDetailFragment injectGalleryDetailFragment2(GalleryDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private RecipeDetailFragment injectRecipeDetailFragment2(RecipeDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private EGazeteFragment injectEGazeteFragment2(EGazeteFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private EGazeteArchiveFragment injectEGazeteArchiveFragment2(EGazeteArchiveFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private EGazeteDetailFragment injectEGazeteDetailFragment2(EGazeteDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private EGazeteSettingFragment injectEGazeteSettingFragment2(EGazeteSettingFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private EtiketFragment injectEtiketFragment2(EtiketFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ExtraFragment injectExtraFragment2(ExtraFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      // The same two members as AppsFragment, each injection with its own
      // ApplicationActionManager.
      HomeFragment_MembersInjector.injectApplicationActionManager(instance, applicationActionManager());
      return instance;
    }

    private LastSeenNewsFragment injectLastSeenNewsFragment2(LastSeenNewsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private LiveBroadcastFragment injectLiveBroadcastFragment2(LiveBroadcastFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment2(NewsDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private AccountSettingFragment injectAccountSettingFragment2(AccountSettingFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ReaderCommunicationFragment injectReaderCommunicationFragment2(
        ReaderCommunicationFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private StorageAndDataUsingFragment injectStorageAndDataUsingFragment2(
        StorageAndDataUsingFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private UserAgreementFragment injectUserAgreementFragment2(UserAgreementFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private ShortsFragment injectShortsFragment2(ShortsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private StreamingPlanFragment injectStreamingPlanFragment2(StreamingPlanFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private TvProgramsFragment injectTvProgramsFragment2(TvProgramsFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private TvProgramDetailFragment injectTvProgramDetailFragment2(TvProgramDetailFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }

    private VideoListFragment injectVideoListFragment2(VideoListFragment instance) {
      ralroren.sytaro.ui.base.BaseFragment_MembersInjector.injectGtmHelper(instance, singletonCImpl.provideGTMHelperProvider.get());
      return instance;
    }
  }

  /**
   * Requires a View. It holds all four parents, so views created inside a fragment can reach the
   * fragment, activity, retained and root components.
   */
  private static final class ViewWithFragmentCBuilder implements SytaroApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws when view() was skipped. Otherwise it passes all four parents and the view to the
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Has no bindings of its own. It stores its parents so that injection under a fragment can reach
   * them.
   */
  private static final class ViewWithFragmentCImpl extends SytaroApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Requires the Activity before build(). Each call to activityComponentBuilder on the retained
   * component gives a new builder.
   */
  private static final class ActivityCBuilder implements SytaroApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ActivityC build() {
      // Rejects a missing activity with IllegalStateException before creating the component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * A per-activity component. It serves ViewModel lookups, creates fragment and view child
   * components, and sets logger fields on WelcomeActivity and MapsActivity.
   */
  private static final class ActivityCImpl extends SytaroApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity and NamazActivity get nothing set here, so calling either method has no effect.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectNamazActivity(NamazActivity namazActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a fresh factory on each call from the key map and a new ViewModelCBuilder. The
      // factory uses the keys to decide which ViewModel classes go through Hilt, and uses the
      // builder to make a ViewModelCImpl for each of them.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must list the same 47 class names as getHiltViewModelMap. A ViewModel present in only one
      // of the maps either would not be treated as a Hilt ViewModel or would have no provider to
      // build it. Each value comes from that class's KeyModule.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(47).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel, AccountSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_apps_AppsViewModel, AppsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel, ArticleDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel, AuthorListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel, AuthorProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel, BreakingNewsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel, CalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_category_CategoryViewModel, CategoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel, ChangeEmailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_contract_ContractViewModel, ContractViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_DetailSharedViewModel, DetailSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_detail_DetailViewModel, DetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel, EGazeteArchiveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel, EGazeteDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel, EGazeteSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_egazete_EGazeteViewModel, EGazeteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_etiket_EtiketViewModel, EtiketViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_extra_ExtraViewModel, ExtraViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel, HadisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel, KibleHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel, LiveBroadcastViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_mainactivity_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel, MessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel, MosquesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel, NamesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_notification_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_password_PasswordViewModel, PasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel, PrayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel, PrayerTimeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel, QuranViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_shorts_ShortsViewModel, ShortsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_signup_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel, SignupWithSocialViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel, StreamingPlanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel, TvProgramDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel, TvProgramsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ralroren_sytaro_ui_pages_video_VideoListViewModel, VideoListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel, ZikirViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Separate from the builder created inside getHiltInternalFactoryFactory. Each call returns
      // a new builder with no state.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectMapsActivity(MapsActivity mapsActivity) {
      injectMapsActivity2(mapsActivity);
    }

    /**
     * The same singleton logger the namaz fragments receive, set through WelcomeActivity's own
     * injector class.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * MapsActivity uses its own injector class but receives the same SubAppLogger singleton as
     * WelcomeActivity.
     */
    private MapsActivity injectMapsActivity2(MapsActivity instance) {
      MapsActivity_MembersInjector.injectSetLogger(instance, singletonCImpl.provideMainAppLoggerProvider.get());
      return instance;
    }

    /**
     * A second copy of the key strings, used by getViewModelKeys. Each string must stay identical
     * to its counterpart in ViewModelCImpl.LazyClassKeyProvider so that both maps name the same
     * classes.
     */
    private static final class LazyClassKeyProvider {
      static String ralroren_sytaro_ui_pages_category_CategoryViewModel = "ralroren.sytaro.ui.pages.category.CategoryViewModel";

      static String ralroren_sytaro_ui_pages_account_contract_ContractViewModel = "ralroren.sytaro.ui.pages.account.contract.ContractViewModel";

      static String ralroren_sytaro_ui_pages_etiket_EtiketViewModel = "ralroren.sytaro.ui.pages.etiket.EtiketViewModel";

      static String ralroren_sytaro_ui_pages_shorts_ShortsViewModel = "ralroren.sytaro.ui.pages.shorts.ShortsViewModel";

      static String ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel = "ralroren.sytaro.ui.pages.streamingplan.StreamingPlanViewModel";

      static String ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel = "ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingViewModel";

      static String ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel = "ralroren.sytaro.ui.pages.tv_programs.TvProgramsViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel";

      static String ralroren_sytaro_ui_pages_mainactivity_MainViewModel = "ralroren.sytaro.ui.pages.mainactivity.MainViewModel";

      static String ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel = "ralroren.sytaro.ui.pages.detail.article.ArticleDetailViewModel";

      static String ralroren_sytaro_ui_pages_splash_SplashViewModel = "ralroren.sytaro.ui.pages.splash.SplashViewModel";

      static String ralroren_sytaro_ui_pages_account_AccountViewModel = "ralroren.sytaro.ui.pages.account.AccountViewModel";

      static String ralroren_sytaro_ui_pages_notification_NotificationViewModel = "ralroren.sytaro.ui.pages.notification.NotificationViewModel";

      static String ralroren_sytaro_ui_pages_egazete_EGazeteViewModel = "ralroren.sytaro.ui.pages.egazete.EGazeteViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.KibleHomeViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.LocationViewModel";

      static String ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel = "ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.MessageViewModel";

      static String ralroren_sytaro_ui_pages_apps_AppsViewModel = "ralroren.sytaro.ui.pages.apps.AppsViewModel";

      static String ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel = "ralroren.sytaro.ui.pages.onboarding.OnboardingViewModel";

      static String ralroren_sytaro_ui_pages_account_signup_SignUpViewModel = "ralroren.sytaro.ui.pages.account.signup.SignUpViewModel";

      static String ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel = "ralroren.sytaro.ui.pages.breakingnews.BreakingNewsViewModel";

      static String ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel = "ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel";

      static String ralroren_sytaro_ui_pages_search_SearchViewModel = "ralroren.sytaro.ui.pages.search.SearchViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.NamesViewModel";

      static String ralroren_sytaro_ui_pages_extra_ExtraViewModel = "ralroren.sytaro.ui.pages.extra.ExtraViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.PrayViewModel";

      static String ralroren_sytaro_ui_pages_video_VideoListViewModel = "ralroren.sytaro.ui.pages.video.VideoListViewModel";

      static String ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel = "ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailViewModel";

      static String ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel = "ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailViewModel";

      static String ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel = "ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.QuranViewModel";

      static String ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel = "ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.ZikirViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel";

      static String ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel = "ralroren.sytaro.ui.pages.account.signupwithsocial.SignupWithSocialViewModel";

      static String ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel = "ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel";

      static String ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel = "ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel";

      static String ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel = "ralroren.sytaro.ui.pages.authors.authorlist.AuthorListViewModel";

      static String ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel = "ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailViewModel";

      static String ralroren_sytaro_ui_pages_detail_DetailViewModel = "ralroren.sytaro.ui.pages.detail.DetailViewModel";

      static String ralroren_sytaro_ui_pages_account_login_LoginViewModel = "ralroren.sytaro.ui.pages.account.login.LoginViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.HadisViewModel";

      static String ralroren_sytaro_ui_pages_home_HomeViewModel = "ralroren.sytaro.ui.pages.home.HomeViewModel";

      static String ralroren_sytaro_ui_pages_detail_DetailSharedViewModel = "ralroren.sytaro.ui.pages.detail.DetailSharedViewModel";

      static String ralroren_sytaro_ui_pages_account_password_PasswordViewModel = "ralroren.sytaro.ui.pages.account.password.PasswordViewModel";

      static String com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel = "com.lorlemex.demiroren.namazmodule.viewModel.MosquesViewModel";

      CalendarViewModel com_lorlemex_demiroren_namazmodule_viewModel_CalendarViewModel2;

      HadisViewModel com_lorlemex_demiroren_namazmodule_viewModel_HadisViewModel2;

      KibleHomeViewModel com_lorlemex_demiroren_namazmodule_viewModel_KibleHomeViewModel2;

      LocationViewModel com_lorlemex_demiroren_namazmodule_viewModel_LocationViewModel2;

      MessageViewModel com_lorlemex_demiroren_namazmodule_viewModel_MessageViewModel2;

      MosquesViewModel com_lorlemex_demiroren_namazmodule_viewModel_MosquesViewModel2;

      NamesViewModel com_lorlemex_demiroren_namazmodule_viewModel_NamesViewModel2;

      PrayViewModel com_lorlemex_demiroren_namazmodule_viewModel_PrayViewModel2;

      PrayerTimeViewModel com_lorlemex_demiroren_namazmodule_viewModel_PrayerTimeViewModel2;

      QuranViewModel com_lorlemex_demiroren_namazmodule_viewModel_QuranViewModel2;

      ZikirViewModel com_lorlemex_demiroren_namazmodule_viewModel_ZikirViewModel2;

      AccountViewModel ralroren_sytaro_ui_pages_account_AccountViewModel2;

      ContractViewModel ralroren_sytaro_ui_pages_account_contract_ContractViewModel2;

      LoginViewModel ralroren_sytaro_ui_pages_account_login_LoginViewModel2;

      PasswordViewModel ralroren_sytaro_ui_pages_account_password_PasswordViewModel2;

      SignUpViewModel ralroren_sytaro_ui_pages_account_signup_SignUpViewModel2;

      SignupWithSocialViewModel ralroren_sytaro_ui_pages_account_signupwithsocial_SignupWithSocialViewModel2;

      AppsViewModel ralroren_sytaro_ui_pages_apps_AppsViewModel2;

      AuthorListViewModel ralroren_sytaro_ui_pages_authors_authorlist_AuthorListViewModel2;

      AuthorProfileViewModel ralroren_sytaro_ui_pages_authors_authorprofile_AuthorProfileViewModel2;

      BreakingNewsViewModel ralroren_sytaro_ui_pages_breakingnews_BreakingNewsViewModel2;

      CategoryViewModel ralroren_sytaro_ui_pages_category_CategoryViewModel2;

      DetailSharedViewModel ralroren_sytaro_ui_pages_detail_DetailSharedViewModel2;

      DetailViewModel ralroren_sytaro_ui_pages_detail_DetailViewModel2;

      ArticleDetailViewModel ralroren_sytaro_ui_pages_detail_article_ArticleDetailViewModel2;

      EGazeteViewModel ralroren_sytaro_ui_pages_egazete_EGazeteViewModel2;

      EGazeteArchiveViewModel ralroren_sytaro_ui_pages_egazete_archive_EGazeteArchiveViewModel2;

      EGazeteDetailViewModel ralroren_sytaro_ui_pages_egazete_detail_EGazeteDetailViewModel2;

      EGazeteSettingViewModel ralroren_sytaro_ui_pages_egazete_setting_EGazeteSettingViewModel2;

      EtiketViewModel ralroren_sytaro_ui_pages_etiket_EtiketViewModel2;

      ExtraViewModel ralroren_sytaro_ui_pages_extra_ExtraViewModel2;

      HomeViewModel ralroren_sytaro_ui_pages_home_HomeViewModel2;

      LiveBroadcastViewModel ralroren_sytaro_ui_pages_livebroadcast_LiveBroadcastViewModel2;

      MainViewModel ralroren_sytaro_ui_pages_mainactivity_MainViewModel2;

      NotificationViewModel ralroren_sytaro_ui_pages_notification_NotificationViewModel2;

      OnboardingViewModel ralroren_sytaro_ui_pages_onboarding_OnboardingViewModel2;

      SearchViewModel ralroren_sytaro_ui_pages_search_SearchViewModel2;

      AccountSettingViewModel ralroren_sytaro_ui_pages_settings_accountsetting_AccountSettingViewModel2;

      ChangeEmailViewModel ralroren_sytaro_ui_pages_settings_changeemail_ChangeEmailViewModel2;

      ChangePasswordViewModel ralroren_sytaro_ui_pages_settings_changepassword_ChangePasswordViewModel2;

      SettingsViewModel ralroren_sytaro_ui_pages_settings_settings_SettingsViewModel2;

      ShortsViewModel ralroren_sytaro_ui_pages_shorts_ShortsViewModel2;

      SplashViewModel ralroren_sytaro_ui_pages_splash_SplashViewModel2;

      StreamingPlanViewModel ralroren_sytaro_ui_pages_streamingplan_StreamingPlanViewModel2;

      TvProgramsViewModel ralroren_sytaro_ui_pages_tv_programs_TvProgramsViewModel2;

      TvProgramDetailViewModel ralroren_sytaro_ui_pages_tvprogramdetail_TvProgramDetailViewModel2;

      VideoListViewModel ralroren_sytaro_ui_pages_video_VideoListViewModel2;
    }
  }

  /**
   * Requires a Service before build(). The builder only knows the root, because services have no
   * activity parent.
   */
  private static final class ServiceCBuilder implements SytaroApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SytaroApplication_HiltComponents.ServiceC build() {
      // A missing service makes build() throw IllegalStateException instead of producing a
      // component without one.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Its only parent is the root, and nothing is injected here. It gives services access to the
   * root's singletons.
   */
  private static final class ServiceCImpl extends SytaroApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}

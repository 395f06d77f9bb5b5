/*
 * Builds the app's page fragments by class name so each one can receive constructor arguments,
 * which the default fragment factory cannot supply. The fragment manager using this factory calls
 * instantiate whenever it needs a fragment object, including when it recreates fragments after the
 * activity or process is restored. Because the factory holds no state, each page listed here is
 * rebuilt with the same arguments it got on first creation. Names that are not listed fall through
 * to the default factory.
 */
package ralroren.sytaro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ralroren.sytaro.ui.pages.account.AccountFragment
import ralroren.sytaro.ui.pages.account.contract.ContractFragment
import ralroren.sytaro.ui.pages.account.login.LoginFragment
import ralroren.sytaro.ui.pages.account.password.PasswordFragment
import ralroren.sytaro.ui.pages.account.signup.SignUpFragment
import ralroren.sytaro.ui.pages.account.signupwithsocial.MailActivationFragment
import ralroren.sytaro.ui.pages.account.signupwithsocial.SignUpWithSocialFragment
import ralroren.sytaro.ui.pages.apps.AppsFragment
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorAllListNewFragment
import ralroren.sytaro.ui.pages.authors.authorlist.AuthorListFragment
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileFragment
import ralroren.sytaro.ui.pages.breakingnews.BreakingNewsFragment
import ralroren.sytaro.ui.pages.category.CategoryFragment
import ralroren.sytaro.ui.pages.detail.DetailFragment
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.sytaro.ui.pages.egazete.EGazeteFragment
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveFragment
import ralroren.sytaro.ui.pages.egazete.detail.EGazeteDetailFragment
import ralroren.sytaro.ui.pages.egazete.setting.EGazeteSettingFragment
import ralroren.sytaro.ui.pages.etiket.EtiketFragment
import ralroren.sytaro.ui.pages.extra.ExtraFragment
import ralroren.sytaro.ui.pages.home.HomeFragment
import ralroren.sytaro.ui.pages.lastseennews.LastSeenNewsFragment
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastFragment
import ralroren.sytaro.ui.pages.notification.NotificationFragment
import ralroren.sytaro.ui.pages.onboarding.OnboardingFragment
import ralroren.sytaro.ui.pages.profile.ProfileFragment
import ralroren.sytaro.ui.pages.search.SearchFragment
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingFragment
import ralroren.sytaro.ui.pages.settings.changeemail.ChangeEmailFragment
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordFragment
import ralroren.sytaro.ui.pages.settings.readercommunication.ReaderCommunicationFragment
import ralroren.sytaro.ui.pages.settings.settings.SettingsFragment
import ralroren.sytaro.ui.pages.settings.storegeanddatausing.StorageAndDataUsingFragment
import ralroren.sytaro.ui.pages.settings.useragreement.UserAgreementFragment
import ralroren.sytaro.ui.pages.shorts.ShortsFragment
import ralroren.sytaro.ui.pages.splash.SplashFragment
import ralroren.sytaro.ui.pages.streamingplan.StreamingPlanFragment
import ralroren.sytaro.ui.pages.tv_programs.TvProgramsFragment
import ralroren.sytaro.ui.pages.tvprogramdetail.TvProgramDetailFragment
import ralroren.sytaro.ui.pages.video.VideoListFragment
import ralroren.sytaro.ui.pages.webview.WebViewFragment

import javax.inject.Inject

class MainFragmentFactory @Inject constructor(
) : FragmentFactory() {

    /**
     * className is fully qualified, so each branch compares against the Java class name. Branches
     * are tested from the top, and the first equal one wins.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
            // Most pages get (false, false, false), and the third argument is false in every
            // three-argument call here.
            SplashFragment::class.java.name -> SplashFragment(false, false, false)
            OnboardingFragment::class.java.name -> OnboardingFragment(false, false, false)
            // HomeFragment is the only page given true as its first argument, and it also gets
            // true as its second.
            HomeFragment::class.java.name -> HomeFragment(true, true, false)
            AuthorListFragment::class.java.name -> AuthorListFragment(false, false, false)
            AuthorProfileFragment::class.java.name -> AuthorProfileFragment(false, false, false)
            AuthorAllListNewFragment::class.java.name -> AuthorAllListNewFragment(false, false, false)
            // Matching is by exact name, so DetailFragment and the article and recipe detail
            // classes each need their own branch.
            DetailFragment::class.java.name -> DetailFragment(false, false, false)
            SearchFragment::class.java.name -> SearchFragment(false, false, false)
            ShortsFragment::class.java.name -> ShortsFragment(false, false, false)
            // Besides home, true as the second argument goes to the notification, profile, extra,
            // e-gazete main and archive, breaking news, live broadcast and apps pages.
            NotificationFragment::class.java.name -> NotificationFragment(false, true, false)
            AccountSettingFragment::class.java.name -> AccountSettingFragment(false, false, false)
            ChangeEmailFragment::class.java.name -> ChangeEmailFragment(false, false, false)
            ChangePasswordFragment::class.java.name -> ChangePasswordFragment(false, false, false)
            UserAgreementFragment::class.java.name -> UserAgreementFragment(false, false, false)
            SettingsFragment::class.java.name -> SettingsFragment(false, false, false)
            ReaderCommunicationFragment::class.java.name -> ReaderCommunicationFragment(false, false, false)
            ProfileFragment::class.java.name -> ProfileFragment(false, true, false)
            CategoryFragment::class.java.name -> CategoryFragment(false, false, false)
            EtiketFragment::class.java.name -> EtiketFragment(false, false, false)
            WebViewFragment::class.java.name -> WebViewFragment(false, false, false)
            LastSeenNewsFragment::class.java.name -> LastSeenNewsFragment(false, false, false)
            StorageAndDataUsingFragment::class.java.name -> StorageAndDataUsingFragment(false, false, false)
            // The two detail-page variants are built with no arguments at all, unlike the other
            // branches.
            ArticleDetailFragment::class.java.name ->  ArticleDetailFragment()
            RecipeDetailFragment::class.java.name -> RecipeDetailFragment()
            AccountFragment::class.java.name -> AccountFragment(false, false, false)
            LoginFragment::class.java.name -> LoginFragment(false, false, false)
            SignUpFragment::class.java.name -> SignUpFragment(false, false, false)
            ContractFragment::class.java.name -> ContractFragment(false, false, false)
            PasswordFragment::class.java.name -> PasswordFragment(false, false, false)
            SignUpWithSocialFragment::class.java.name -> SignUpWithSocialFragment(false, false, false)
            MailActivationFragment::class.java.name -> MailActivationFragment(false, false, false)
            ExtraFragment::class.java.name -> ExtraFragment(false, true, false)
            EGazeteFragment::class.java.name -> EGazeteFragment(false, true, false)
            EGazeteDetailFragment::class.java.name -> EGazeteDetailFragment(false, false, false)
            EGazeteArchiveFragment::class.java.name -> EGazeteArchiveFragment(false, true, false)
            EGazeteArchiveFragment::class.java.name -> EGazeteArchiveFragment(false, true, false)
            // The e-gazete setting and detail pages keep the all-false arguments, while the
            // e-gazete main and archive pages take true second.
            EGazeteSettingFragment::class.java.name -> EGazeteSettingFragment(false, false, false)
            BreakingNewsFragment::class.java.name -> BreakingNewsFragment(false, true, false)
            TvProgramDetailFragment::class.java.name -> TvProgramDetailFragment(false, false, false)
            TvProgramsFragment::class.java.name -> TvProgramsFragment(false, false, false)
            LiveBroadcastFragment::class.java.name -> LiveBroadcastFragment(false, true, false)
            StreamingPlanFragment::class.java.name -> StreamingPlanFragment(false, false, false)
            AppsFragment::class.java.name -> AppsFragment(false, true, false)
            // A new page whose constructor takes arguments needs a branch here. Otherwise the else
            // branch hands it to the default factory, which builds fragments through a public
            // no-argument constructor and fails without one.
            VideoListFragment::class.java.name -> VideoListFragment(false, false, false)
            else -> super.instantiate(classLoader, className)
        }
}

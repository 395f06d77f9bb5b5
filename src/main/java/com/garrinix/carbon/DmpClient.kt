/*
 * Wraps the DMP analytics library for the app: initialize passes the app and fixed ingest settings
 * to DMP.setup, dmpPageView reports a page view built from a site path, and dmpTrack reports a
 * scroll position. The string constants hold screen names for callers to use.
 */
package com.garrinix.carbon

import android.app.Activity
import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import com.garrinix.carbon.core.CarbonApp

object DmpClient {

    // View Screen
    const val afterReadFragments = "AfterReadFragments"
    const val articleFragment = "ArticleFragment"
    const val breakingNewsFragment = "BreakingNewsFragment"
    const val categoryFragment = "CategoryFragment"
    const val drawerFragment = "DrawerFragment"
    const val homeFragment = "HomeFragment"
    const val offlineNewsFragment = "OfflineNewsFragment"
    const val scheduleFragment = "ScheduleFragment"
    const val schedulePagerFragment = "SchedulePagerFragment"
    const val settingsFragment = "SettingsFragment"
    const val tvShowFragment = "TvShowFragment"
    const val tvShowDetailFragment = "TvShowDetailFragment"
    const val tvShowVideoListFragment = "TvShowVideoListFragment"
    const val weatherFragment = "WeatherFragment"
    const val weatherCityFragment = "WeatherCityFragment"
    const val aboutFragment = "AboutFragment"
    const val imageFragment = "ImageFragment"

    /**
     * The app!! cast throws NullPointerException on a null app before DMP.setup is reached.
     */
    fun initialize(app: CarbonApp?) {
        DMP.setup(app!!, "YOUR_DMP_APP_ID", "https://ingest.news.example/ingest/", true, "tr")
    }

    fun dmpPageView(activity: Activity,url: String, title: String) {
        DMP.pageView(activity, PageViewRequest(url = "https://www.news.example$url", referrer = "https://www.news.example$url", title = title))
    }

    /**
     * The index goes to DMP.scrollPosition unchanged, with no range check here.
     */
    fun dmpTrack(index: Int) {
        DMP.scrollPosition(index)
    }

}

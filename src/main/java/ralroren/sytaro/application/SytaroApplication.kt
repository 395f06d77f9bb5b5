/*
 * Starts several SDKs when the process is created, tracks the current MainActivity through
 * activity callbacks, and sends navigation back to the splash screen when the whole app returns
 * after a long stay in the background. onCreate registers this object for activity callbacks, sets
 * up each SDK in turn, adds the object as a process lifecycle observer, and then configures
 * purchases. backgroundTime is shared state: the process ON_STOP handler sets it, and the ON_START
 * handler checks it and then clears it. The foreground handler reads the activity field that the
 * activity callbacks fill. onTerminate releases the streaming measurement instance.
 */
package ralroren.sytaro.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.tortaren.dmpclient.DMP
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.netmera.NMInitializer
import com.netmera.Netmera
import com.netmera.NetmeraCarouselObject
import com.netmera.NetmeraConfiguration
import com.netmera.NetmeraInAppMessage
import com.netmera.NetmeraPushObject
import com.netmera.callbacks.NMInAppMessageActionCallbacks
import com.netmera.callbacks.NMPushActionCallbacks
import com.netmera.nmfcm.NMFCMProviderInitializer
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import dagger.hilt.android.HiltAndroidApp
import de.spring.mobile.SpringStreams
import ralroren.sytaro.BuildConfig
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import org.json.JSONObject

/**
 * Acts in three roles at once: Hilt application root through the generated base class, listener
 * for each activity's lifecycle, and observer of the process-wide lifecycle.
 */
@HiltAndroidApp
class SytaroApplication : Hilt_SytaroApplication(),Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Epoch milliseconds of the last process ON_STOP; 0 means no background stay is pending, so
     * onAppForegrounded can tell a cold start apart from a return.
     */
    private var backgroundTime: Long = 0
    /**
     * Last activity that passed the MainActivity cast in onActivityCreated or onActivityResumed;
     * activities of other types leave it unchanged.
     */
    var activity : MainActivity?= null
    /**
     * Read only in onPushReceive; while it is null, an incoming push calls no fetchNotification.
     */
    var activityForNotificationclicked : MainActivity? = null
    /**
     * Kept so that onTerminate can unload the instance.
     */
    var springStreams : SpringStreams? = null


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        initializeNetmera()
        initializeAdjutSDK()
        initializeTaboolaSDK()
        DMP.setup(this,"YOUR_DMP_CLIENT_ID","https://ingest.do.tortaren.com/ingest/",true,"tr")
        initializeStreamingMeasurementSDK()
        // The process lifecycle sends ON_STOP only after the last activity stops, so
        // backgroundTime measures time with no activity visible, not time for each screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupRevenueCat()
    }
    private fun initializeNetmera(){
        // Netmera components and the FCM provider are started through androidx.startup before the
        // configuration is built and passed to Netmera.init.
        NMInitializer.initializeComponents(this)
        AppInitializer.getInstance(this)
            .initializeComponent(NMFCMProviderInitializer::class.java)
        val configuration = NetmeraConfiguration.Builder()
            .apiKey("YOUR_NETMERA_API_KEY")
            .firebaseSenderId("YOUR_FIREBASE_SENDER_ID")
            .logging(true)
            .nmInAppMessageActionCallbacks(object : NMInAppMessageActionCallbacks {
                override fun onInAppMessageShown(context: Context, nmInAppMessage: NetmeraInAppMessage) {
                    Log.d("Netmera", "onInAppMessageShown")
                }

                override fun onInAppMessageOpen(context: Context, nmInAppMessage: NetmeraInAppMessage) {
                    Log.d("Netmera", "onInAppMessageOpen")
                }

                override fun onInAppMessageDismissed(context: Context, nmInAppMessage: NetmeraInAppMessage) {
                    Log.d("Netmera", "onInAppMessageDismissed")
                }
            })
           .nmPushActionCallbacks(object : NMPushActionCallbacks{
               override fun onPushRegister(context: Context, registrationId: String, message: String) {
                   Log.d("Netmera", "onPushRegister")
               }

               override fun onPushReceive(
                   context: Context,
                   bundle: Bundle?,
                   pushObject: NetmeraPushObject
               ) {
                   Log.d("Netmera", "onPushReceive")
                    // bundle?.size() gives null for a missing bundle, and Kotlin's toString on
                    // null yields "null", so the log reads "null" instead of failing.
                    Log.d("Netmera",""+bundle?.size().toString())
                   // Any exception from fetchNotification is caught and printed, so it does not
                   // propagate out of the push callback.
                   try{
                       if(activityForNotificationclicked!=null){
                           activityForNotificationclicked?.fetchNotification()

                       }

                   }catch (e:Exception){
                       e.printStackTrace()
                   }

               }

               override fun onPushDismiss(
                   context: Context,
                   bundle: Bundle?,
                   pushObject: NetmeraPushObject
               ) {
                   Log.d("Netmera", "onPushDismiss")

               }

               override fun onPushOpen(

                   context: Context?,
                   bundle: Bundle?,
                   pushObject: NetmeraPushObject
               ) {
                 try{
                     // Expects the "_nm" entry to be JSON text with an object under "prms", e.g.
                     // {"prms":{"articleId":"5","contentObjectId":"9","contentType":"news","url":"..."}};
                     // each of the four fields must exist and be a string, otherwise get or the
                     // cast throws and no activity starts. A null bundle gives the text "null",
                     // which JSONObject rejects.
                     var jsonObject = JSONObject(bundle?.get("_nm").toString()).get("prms") as JSONObject
                     val articleId= jsonObject.get("articleId") as String
                     val contentObjectId = jsonObject.get("contentObjectId") as String
                     val contentType = jsonObject.get("contentType") as String
                     val url = jsonObject.get("url") as String
                     val intent = Intent(context,MainActivity::class.java)
                     intent.putExtra("contentType",contentType)
                     intent.putExtra("articleId",articleId)
                     intent.putExtra("url",url)
                     // NEW_TASK lets a non-activity context start the activity; CLEAR_TOP removes
                     // any activities stacked above an existing MainActivity.
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                             Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     // With a null context the intent is built but nothing starts.
                     context?.startActivity(intent)
                 }catch (e:Exception){
                     e.printStackTrace()
                 }
               }

               override fun onPushButtonClicked(
                   context: Context,
                   bundle: Bundle?,
                   pushObject: NetmeraPushObject
               ) {
                   Log.d("Netmera", "onPushButtonClicked")

               }

               override fun onCarouselObjectSelected(
                   context: Context,
                   bundle: Bundle?,
                   pushObject: NetmeraPushObject,
                   position: Int,
                   carouselObject: NetmeraCarouselObject
               ) {
                   Log.d("Netmera", "onCarouselObjectSelected")
               }
           }).build(this)
        Netmera.init(configuration)

    }

    private fun initializeAdjutSDK(){
        // Production environment, with only warnings and above logged.
        val config = AdjustConfig(this,"YOUR_ADJUST_APP_TOKEN",AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        // Preinstall tracking is turned on only when Play services report anything other than
        // SUCCESS; when they are available, the config keeps its defaults.
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)==ConnectionResult.SUCCESS){
        }else{
            config.setPreinstallTrackingEnabled(true)
        }
        Adjust.onCreate(config)
        // Registered after Adjust.onCreate; this separate listener forwards resume and pause for
        // every activity.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initializeTaboolaSDK(){
        Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME"))
    }
    private fun initializeStreamingMeasurementSDK(){
        springStreams = SpringStreams.getInstance("YOUR_SPRINGSTREAMS_SITE",packageName,this)
        // Offline mode is off and tracking is on, so measurement runs live from startup.
        springStreams?.setOfflineMode(false)
        springStreams?.setTracking(true)
        // Debug output is on for every build type whose name differs from EnvType.RELEASE.value.
        if(BuildConfig.BUILD_TYPE != EnvType.RELEASE.value){
            springStreams?.setDebug(true)
        }
    }

    private fun setupRevenueCat(){
        // Debug logs are enabled in every build type, since nothing here checks the build type.
        Purchases.debugLogsEnabled = true
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build()
        )
    }
    override fun onActivityCreated(activity : Activity, savedInstanceState : Bundle?) {
        try {
            // The cast throws for any other activity type; the catch swallows it, so the field
            // keeps the previous MainActivity.
            this.activity = activity as MainActivity
        }catch (e:Exception){

        }

    }

    override fun onActivityStarted(activity : Activity) {
        Log.d("iskilled","onActivityStopped: ")
        try {
            this.activity = this.activity!!
        }catch (e:Exception){

        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            // A newly resumed MainActivity replaces any earlier instance held in the field.
            this.activity = activity as MainActivity
        }catch (e:Exception){

        }
    }

    override fun onActivityPaused(activity : Activity) {

    }

    override fun onActivityStopped(activity:Activity) {

        Log.d("iskilled","onActivityStopped: ")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Forwards only resume and pause to Adjust; every other event is a no-op.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity : Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity : Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity : Activity) {}

        override fun onActivityCreated(activity : Activity, savedInstanceState : Bundle?) {}

        override fun onActivityStarted(activity : Activity) {}

        override fun onActivitySaveInstanceState(activity : Activity, outState : Bundle) {}

        override fun onActivityDestroyed(activity : Activity) {}
    }

    /**
     * Called once for the whole app going to the background, not once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        backgroundTime = System.currentTimeMillis()
        Log.d("lifecycleevent", "onAppBackgrounded: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded()
    {
        Log.d("lifecycleevent", "onAppForegrounded: ")

        // 900000 ms is 15 minutes: backgrounded at t=1,000,000 and foregrounded at t=1,950,000
        // gives 1,950,000 > 1,900,000, so navigation resets; returning at t=1,800,000 does not.
        // backgroundTime > 0 skips the first start.
        if (backgroundTime > 0 && System.currentTimeMillis() > backgroundTime + 900000) {
            // 15 dakikadan fazla arka planda kaldı, uygulamayı yeniden başlat
            if(this.activity!=null){
                // Goes on only when the container holds a fragment, which is then cast to
                // NavHostFragment.
                if (activity!!.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!=null){


                    val navHostFragment : NavHostFragment =  activity!!.supportFragmentManager
                        .findFragmentById(R.id.main_fragment_container) as NavHostFragment
                    val inflater = navHostFragment.navController.navInflater
                    val graph = inflater.inflate(R.navigation.nav_graph)
                    graph.setStartDestination(R.id.splashFragment)
                    // Assigning a newly inflated graph makes the controller navigate to its start
                    // destination, the splash screen, which drops the earlier back stack.
                    navHostFragment.navController.graph = graph;
                    // As setupActionBar does: home stands as the start again, so the next restart's graph differs
                    // from this one and resets the stack too.
                    graph.setStartDestination(R.id.homeFragment)
                    // Gives the activity the host whose controller now carries the reset graph.
                    activity!!.navHostFragment = navHostFragment
                }

            }
        }
        // Cleared on every foreground, whether or not a reset happened, so the next check measures
        // only the next background stay.
        backgroundTime = 0

    }

    /**
     * The platform does not call onTerminate on production devices, so this release runs only
     * where the method is actually invoked.
     */
    override fun onTerminate() {
        super.onTerminate()

        springStreams?.let {
            springStreams?.unload()  //unload springstreams
            // Nulled after unload so that later safe calls on the field do nothing.
            springStreams = null
        }
    }

}

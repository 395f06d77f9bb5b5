/*
 * Plays a video or the live stream through the Carbon video player and reports viewing to Google
 * Analytics. startVideo stores the article in the static currentArticle and launches this activity
 * with the feed id and URL as extras. onCreate reads those extras, and fetchVideoUrl asks the API
 * for the embed URL. When the base class handles the response, onResponse keeps the player and
 * attaches a listener, and onDestroy later sends the watched percentage. A null currentArticle
 * means the live stream: it changes the title, the content URL and which analytics events are
 * sent.
 */
package ralroren.sytaro.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;

import callback.VideoUrlCallback;

import com.garrinix.carbon.TiakLogger;
import com.garrinix.carbon.activity.CarbonVideoActivity;
import com.garrinix.carbon.config.CarbonVideoConfig;
import com.garrinix.carbon.player.CarbonVideoPlayer;
import com.garrinix.carbon.service.CarbonRadioService;
import com.garrinix.carbon.stats.QuarkStats;
import com.garrinix.carbon.utils.CarbonTextUtils;
import com.garrinix.carbon.utils.IntentUtils;
import com.google.android.gms.analytics.HitBuilders;

import ralroren.sytaro.R;
import ralroren.sytaro.core.CnnApp;
import ralroren.sytaro.network.model.ArticleItem;

import java.util.HashMap;
import java.util.Timer;

import javax.mail.internet.x_2;

import listener.VideoUrlListener;

public class VideoActivity extends CarbonVideoActivity implements QuarkStats.QuarkStatsSenderListener {

    public String feedId;
    public String contentUrl;
    /**
     * Stays null until onResponse runs, so onDestroy reports progress only after a video URL
     * response has been handled.
     */
    public CarbonVideoPlayer videoPlayer;
    public String title;
    /**
     * Static, so it is shared by all instances and outlives the activity. It keeps the last value
     * passed to startVideo, and null stands for the live stream.
     */
    public static ArticleItem currentArticle;
    public int pollCount = 0;
    public int pendingCount = 0;
    public TiakLogger logger = new TiakLogger();
    public boolean isStarted;
    public Timer progressTimer = null;

    public String category;
    public int counter;

    /**
     * Waits for any playing ad to finish by re-posting itself every 1000 ms. It then sends a vms
     * "started" event labelled with the last segment of the article URL.
     */
    public static void trackStart(VideoActivity videoActivity) {
        if (videoActivity.getVideoFragment().isAdPlaying()) {
            // Retry once the ad has finished
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    trackStart(videoActivity);
                }
            }, (long) 1000);
        } else {
            if (currentArticle != null) {
                if (currentArticle.getUrl() != null) {
                    String[] paramArr = currentArticle.getUrl().split("/");
                    CnnApp.app.getTracker().send(new HitBuilders.EventBuilder()
                            .setCategory("vms")
                            .setAction("started")
                            .setLabel("/" + paramArr[paramArr.length - 1])
                            .build());
                }
            }
        }
    }

    public static void startVideo(FragmentActivity context, String feedId, String url, ArticleItem articleItem, CarbonVideoConfig videoConfig) {
        // Must be set before startActivity, since the new activity's onCreate reads it to choose
        // the title.
        currentArticle = articleItem;
        Intent i = new Intent(context, VideoActivity.class);
        i.putExtra("feed_id", feedId);
        i.putExtra("url", url);
        IntentUtils.putVideoConfigToIntent(i, videoConfig);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public final boolean isFetchVideoUrlEnabled() {
        return true;
    }

    @Override
    public final void fetchVideoUrl() {
        // The API result flows through VideoUrlCallback to this listener, which holds a reference
        // to the activity.
        VideoUrlListener listener = new VideoUrlListener(this, 11);
        ApiClient.getInstance().getEmbedUrl(feedId).enqueue(new VideoUrlCallback(listener));
    }

    @Override
    public final String getContentId() {
        return feedId;
    }

    @Override
    public final String getContentUrl() {
        // The intent's URL is used only for articles. The live stream always reports the fixed
        // live page address.
        if (currentArticle != null) {
            return contentUrl;
        } else {
            return "http://www.news.example/canli-yayin";
        }
    }

    @Override
    public final String getSeamlessEntity() {
        // The non-live branch dereferences currentArticle, so startVideo must have set it. A
        // TVShow type yields program, and any other type yields haber.
        if (!getVideoConfig().liveStream()) {

            String program = currentArticle.getType().equals("TVShow") ? "program" : "haber";

            return CarbonTextUtils.joinWithDash(x_2.n("default", program));
        } else {
            return super.getSeamlessEntity();
        }

    }

    @Override
    public final HashMap getStreamingTagMetaData() {

        CarbonVideoPlayer carbonVideoPlayer = getVideoFragment().getCarbonVideoPlayerController().getCarbonVideoPlayerWithAdPlayback().getCarbonVideoPlayer();

        // Returns null while the fragment has no player yet.
        if (carbonVideoPlayer == null) {
            return null;
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // Values are converted to strings by concatenation, so a null screen name is sent as the
        // text "null". The duration is read from the player at the moment of the call.
        hashMap.put("ns_st_cl", "" + carbonVideoPlayer.getDuration());
        hashMap.put("ns_st_pr", "" + getVideoConfig().getScreenName());
        hashMap.put("ns_st_ci", feedId);
        hashMap.put("c3", "News Channel");
        hashMap.put("c4", "NEWS CHANNEL ANDROID");
        hashMap.put("c6", "*null");

        return hashMap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extras and title are set before super.onCreate, so any override it calls, such as
        // getContentId or getContentUrl, already sees them.
        Bundle extras = getIntent().getExtras();
        feedId = extras.getString("feed_id");
        contentUrl = extras.getString("url");

        if (currentArticle == null) {
            title = getString(R.string.cnn_action_live_stream);
        } else {
            title = currentArticle.getTitle();
        }

        super.onCreate(savedInstanceState);

        // Starts the radio service with a notification title, icons and a close action, after the
        // base setup has run.
        CarbonRadioService.IntentBuilder intentBuilder = new CarbonRadioService.IntentBuilder(this);
        intentBuilder.title(R.string.radio_title)
                .smallIcon(R.drawable.ic_stat_onesignal_default)
                .largeIcon(R.drawable.ic_stat_onesignal_default)
                .action("action_close").startService();

        // Uses the application context so the logger does not hold this activity.
        logger.init(getApplicationContext());
    }

    @Override
    public final void onDestroy() {
        // Cancels and drops the timer so that no scheduled task keeps running after the activity
        // is gone.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        logger = null;

        if (videoPlayer != null) {
            long currentVideoDuration = videoPlayer.getCurrentPosition();
            long totalDuration = videoPlayer.getDuration();
            // Watched share of the video in percent
            double percentage = ((double) currentVideoDuration / (double) totalDuration) * 100.0;

            // Like trackStart, the label is the last URL segment prefixed with a slash.
            if (currentArticle != null && currentArticle.getUrl() != null) {
                CnnApp.app.getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("vms")
                        .setAction(String.valueOf(Math.round(percentage)))
                        .setLabel("/" + currentArticle.getUrl().split("/")[currentArticle.getUrl().split("/").length - 1])
                        .build());
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResponse(String response) {
        super.onResponse(response);

        // Read after super.onResponse has handled the URL. Later, onDestroy uses this reference to
        // compute progress.
        videoPlayer = getVideoFragment().getCarbonVideoPlayerController().getCarbonVideoPlayerWithAdPlayback().getCarbonVideoPlayer();

        videoPlayer.addExoPlayerListener(new PlayerListener(this, 1));
    }

    @Override
    public final void playLogSent(final int position) {
        // Only the live stream, which has no article, sends this homepage click event. Article
        // videos send nothing here.
        if (currentArticle == null) {
            CnnApp.app.getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("anasayfa")
                    .setAction(getString(R.string.watch_live_text))
                    .setLabel("click")
                    .build());
        }
    }

    @Override
    public final void heartbeatSent() {

    }

    @Override
    public final void eventSent() {

    }

    @Override
    public final int getDefaultScreenOrientation() {
        // Keeps the screen in landscape while following the sensor between the two landscape
        // directions.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }
}

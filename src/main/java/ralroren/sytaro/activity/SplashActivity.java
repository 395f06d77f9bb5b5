/*
 * Supplies the splash screen's look to the Carbon base class as resource ids: a white status bar
 * and background, the launcher logo, an accent-coloured progress bar, an animation and a delay.
 * When menu items are ready, it starts loading a Google Tag Manager container instead of opening
 * the main screen directly.
 */
package ralroren.sytaro.activity;

import com.garrinix.carbon.activity.CarbonSplashActivity;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import ralroren.sytaro.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends CarbonSplashActivity {

    @Override
    public final int getStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    public final int getBackgroundColorResId() {
        return android.R.color.white;
    }

    @Override
    public final void fetchMenuItems() {

    }

    @Override
    public final int getLogoResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public final int getProgressBarColorResId() {
        return R.color.accent_color;
    }

    @Override
    public final int getAnimationDrawableResId() {
        return R.drawable.splash_animation;
    }

    /**
     * Returns the id of an integer resource that holds the delay, not the number of seconds
     * itself.
     */
    @Override
    public final int getSplashDelayInSecondsIntResId() {
        return R.integer.splash_delay_in_seconds;
    }

    @Override
    public final void openMainActivity() {

    }

    /**
     * The menu item list is not read here. Control passes to ContainerLoadCallback, which is given
     * this activity and receives the container holder.
     */
    @Override
    public final void openMainActivity(ArrayList menuItems) {
        TagManager tagManager = TagManager.getInstance(this);

        // Verbose logging is on for every Tag Manager call made through this instance.
        tagManager.setVerboseLoggingEnabled(true);

        // Load the Tag Manager container, falling back to the bundled default binary
        PendingResult<ContainerHolder> pending =
                tagManager.loadContainerPreferNonDefault("GTM-XXXXXXX", R.raw.defaultcontainer_binary);

        // The callback runs with whatever result is available after at most 2000 ms, so a slow
        // network load cannot hold the splash screen indefinitely.
        pending.setResultCallback(new ContainerLoadCallback(this), 2000, TimeUnit.MILLISECONDS);
    }
}

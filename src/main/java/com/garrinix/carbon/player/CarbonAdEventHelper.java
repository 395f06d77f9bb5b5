package com.garrinix.carbon.player;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.garrinix.carbon.event.AdTappedEvent;
import com.garrinix.carbon.seamless.network.model.Manifest;
import com.google.ads.interactivemedia.v3.api.Ad;

import f9.e_2;

import java.lang.reflect.Field;

/**
 * The private constructor means only the nested subclasses exist, and create() is the only way to
 * get one.
 */
abstract class CarbonAdEventHelper {

    public static final class CarbonAdEventHelperDefault extends CarbonAdEventHelper {

        private CarbonAdEventHelperDefault(Ad ad) {
            super(ad);
        }

        @Override
        public void onAdStarted(final Ad ad, final ViewGroup adContainer) {
            // do nothing
        }

        @Override
        public void onAdTapped(final Ad ad) {
            // do nothing
        }
    }

    // Shifts the ad web view up and reports taps with the ad's click-through URL
    public static final class CarbonAdEventHelperHacky extends CarbonAdEventHelper {

        /**
         * Pixels, since layout params are in pixels; the negative value pulls the web view up.
         */
        private static final int TOP_MARGIN_WEB_VIEW = -300;

        /**
         * The constructor is private, so only create() builds this helper.
         */
        private CarbonAdEventHelperHacky(Ad ad) {
            super(ad);
        }

        @Override
        public void onAdStarted(final Ad ad, final ViewGroup adContainer) {
            adjustContainer(adContainer);
        }

        @Override
        public void onAdTapped(final Ad ad) {
            e_2.b().f(new AdTappedEvent(getClickThroughUrl(ad)));
        }

        /**
         * Every WebView child is shifted. Each one's layout params must be MarginLayoutParams, or
         * the cast throws.
         */
        private void adjustContainer(ViewGroup container) {
            if (container == null) {
                return;
            }

            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof WebView) {
                    WebView webView = (WebView) container.getChildAt(i);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                    params.topMargin = TOP_MARGIN_WEB_VIEW;
                    webView.setLayoutParams(params);
                }
            }
        }

        // Reads the ad's private click-through URL by reflection
        private String getClickThroughUrl(Ad ad) {
            // Stays "" when the ad is null or the field can't be found or read. getDeclaredField
            // only looks in the ad's own runtime class, not its superclasses.
            String clickThroughUrl = "";
            if (ad != null) {
                try {
                    final Field adField = ad.getClass().getDeclaredField("clickThroughUrl"); //NoSuchFieldException
                    if (adField != null) {
                        adField.setAccessible(true);
                        clickThroughUrl = (String) adField.get(ad); //IllegalAccessException
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return clickThroughUrl;
        }
    }

    private static final String AD_SYSTEM_GDFP = "GDFP";

    private final Ad ad;

    /**
     * The shifted web view and tap reporting apply only to non-null GDFP ads when the manifest
     * does not ask for the default IMA player. Every other case gets the no-op helper.
     */
    public static CarbonAdEventHelper create(Ad ad) {
        if (ad != null && !Manifest.get().useDefaultImaPlayer() && isDfpAd(ad)) {
            return new CarbonAdEventHelperHacky(ad);
        } else {
            return new CarbonAdEventHelperDefault(ad);
        }
    }

    /**
     * Always false for a helper created with a null ad.
     */
    public boolean hasSameAd(Ad ad) {
        return this.ad != null && this.ad.equals(ad);
    }

    private CarbonAdEventHelper(Ad ad) {
        this.ad = ad;
    }

    /**
     * Called when an ad starts.
     *
     * @param ad           Ad object from the IMA SDK
     * @param adContainer  Ad container for HTML
     */
    public abstract void onAdStarted(final Ad ad, final ViewGroup adContainer);

    /**
     * Called when an ad is tapped.
     *
     * @param ad Ad object from the IMA SDK
     */
    public abstract void onAdTapped(final Ad ad);

    /**
     * Whether the ad or one of its wrappers comes from the GDFP ad system.
     *
     * @param ad Ad object
     * @return boolean
     */
    private static boolean isDfpAd(Ad ad) {
        boolean isDfpWrapper = false;
        // The whole list is scanned; any one GDFP wrapper is enough. A null list counts as no
        // wrappers.
        final String[] wrapperSystems = ad.getAdWrapperSystems();
        if (wrapperSystems != null) {
            for (String wrapper : wrapperSystems) {
                if (AD_SYSTEM_GDFP.equalsIgnoreCase(wrapper)) {
                    isDfpWrapper = true;
                }
            }
        }

        // Case-insensitive, and a null ad system counts as not GDFP.
        final boolean isAdSystemDfp = AD_SYSTEM_GDFP.equalsIgnoreCase(ad.getAdSystem());

        return isDfpWrapper || isAdSystemDfp;
    }
}

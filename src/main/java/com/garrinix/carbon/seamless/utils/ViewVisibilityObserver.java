package com.garrinix.carbon.seamless.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garrinix.carbon.event.AdVisibleEvent;
import com.garrinix.carbon.widget.CarbonAdView;

import events.EventDispatcher;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ViewVisibilityObserver {
    // Minimum percentage of View pixels that must be visible to consider the View to be visible
    private static final float IMPRESSION_PERCENTAGE_MIN = 1.0f;

    // Time period for {@code Runnable} to check the visibility of the Views (in milliseconds)
    private static final int VISIBILITY_OBSERVE_PERIOD = 250; // 0.25 seconds or 4 times per second

    /**
     * The static map mirrors the views observed by all instances; each instance polls, reports and
     * clears only its own views. Weak keys let views that are otherwise unreferenced be collected.
     */
    private static final WeakHashMap<View, VisibilityObservable> VISIBILITY_OBSERVABLE_WEAK_HASH_MAP
            = new WeakHashMap<>();

    private final WeakHashMap<View, VisibilityObservable> observedViews = new WeakHashMap<>();

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    private OnViewVisibilityObservedListener listener;

    /**
     * @return a new functional instance of {@link ViewVisibilityObserver}.
     */
    public static ViewVisibilityObserver newInstance(OnViewVisibilityObservedListener listener) {
        ViewVisibilityObserver observer = new ViewVisibilityObserver();
        observer.setListener(listener);
        return observer;
    }

    public OnViewVisibilityObservedListener getListener() {
        return listener;
    }

    /**
     * Add the view to the visibility observable
     * @param observable VisibilityObservable
     * @param view View
     */
    public void observe(VisibilityObservable observable, View view) {
        if (observable == null) return;

        VISIBILITY_OBSERVABLE_WEAK_HASH_MAP.put(view, observable);
        observedViews.put(view, observable);

        // Only one polling loop per instance.
        if (runnable == null) {
            runnable = new ViewVisibilityObserverRunnable();
            handler.postDelayed(runnable, VISIBILITY_OBSERVE_PERIOD);
        }
    }

    /**
     * Remove the given View from the visibility observable
     * @param view View
     */
    public void remove(View view) {
        VISIBILITY_OBSERVABLE_WEAK_HASH_MAP.remove(view);
        observedViews.remove(view);
    }

    /**
     * Remove all Views from the visibility observable and cancel the Runnable
     */
    public void removeAll() {
        VISIBILITY_OBSERVABLE_WEAK_HASH_MAP.keySet().removeAll(observedViews.keySet());
        observedViews.clear();
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    /**
     * Set this {@code Observer}'s {@link OnViewVisibilityObservedListener}
     * @param listener OnViewVisibilityObservedListener
     */
    public void setListener(OnViewVisibilityObservedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback listener for the observable visibility of the Views.
     */
    public interface OnViewVisibilityObservedListener {
        /**
         * Call this when a View's impression was detected.
         */
        void onViewImpressionObserved(VisibilityObservable observable, View view);
    }

    /**
     * Runnable class that iterates through the mapped Views, checks the percentage visible and, if
     * it is over the minimum, removes it from the Map and calls the OnViewVisibilityObservedListener's
     * onViewImpressionObserved method.
     */
    public class ViewVisibilityObserverRunnable implements Runnable {

        private float getVisiblePercentage(View view) {
            Rect r = new Rect();
            if (view.getGlobalVisibleRect(r)) {
                // Long products avoid int overflow, and a zero-size view returns 0 instead of
                // dividing by zero.
                long totalViewPixels = (long) view.getHeight() * view.getWidth();
                if (totalViewPixels > 0) {
                    long visibleViewPixels = (long) r.width() * r.height();
                    // For example, a 100x200 view with 100x50 on screen gives 5000 / 20000 * 100 =
                    // 25.
                    return visibleViewPixels / (float) totalViewPixels * 100f;
                }
            }
            return 0;
        }

        @Override
        public void run() {
            // Copy the keys first: removing from the map while iterating its key set would throw
            // ConcurrentModificationException, and weak keys can vanish between polls.
            final Set<View> viewsToCheck = new HashSet<>(observedViews.keySet());
            for (View view : viewsToCheck) {
                VisibilityObservable observable = observedViews.get(view);

                // At least 1 percent of the pixels on screen counts; isShown short-circuits the
                // rect calculation.
                boolean rectFullyVisible = view.isShown() &&
                        getVisiblePercentage(view) >= IMPRESSION_PERCENTAGE_MIN;

                if (rectFullyVisible) {
                    // Removed before notifying, so each observe call yields at most one
                    // impression.
                    VISIBILITY_OBSERVABLE_WEAK_HASH_MAP.remove(view);
                    observedViews.remove(view);
                    if (getListenerOf(ViewVisibilityObserver.this) != null) {
                        getListenerOf(ViewVisibilityObserver.this).onViewImpressionObserved(observable, view);
                    }
                }
            }

            // With nothing left to watch, clearing the runnable lets the next observe call start a
            // fresh loop.
            if (observedViews.size() == 0) {
                clearRunnable(ViewVisibilityObserver.this);
            }

            // Repost only while this runnable is still the current one, so removeAll or an emptied
            // map ends the loop and a stale runnable never runs beside a newer one.
            if (getRunnable(ViewVisibilityObserver.this) == this) {
                getHandler(ViewVisibilityObserver.this).postDelayed(this, VISIBILITY_OBSERVE_PERIOD);
            }
        }
    }

    public static class ViewVisibilityObservedListener implements OnViewVisibilityObservedListener {
        @Override
        public void onViewImpressionObserved(VisibilityObservable observable, View view) {
            // Throws ClassCastException for views that are not CarbonAdView.
            EventDispatcher.getInstance().post(new AdVisibleEvent((CarbonAdView) view));
        }
    }

    /** Static accessors for {@link ViewVisibilityObserverRunnable} */
    public static Handler getHandler(ViewVisibilityObserver observer) {
        return observer.handler;
    }

    public static OnViewVisibilityObservedListener getListenerOf(ViewVisibilityObserver observer) {
        return observer.listener;
    }

    public static Runnable getRunnable(ViewVisibilityObserver observer) {
        return observer.runnable;
    }

    public static void clearRunnable(ViewVisibilityObserver observer) {
        observer.runnable = null;
    }

    public static WeakHashMap getVisibilityObservableMap() {
        return VISIBILITY_OBSERVABLE_WEAK_HASH_MAP;
    }
}

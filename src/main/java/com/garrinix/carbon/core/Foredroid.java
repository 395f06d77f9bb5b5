/*
 * Tracks whether the app as a whole is in the foreground by watching every activity's lifecycle,
 * and tells registered listeners about each change. A resume marks the app as foreground and
 * cancels any pending check. A pause schedules a check two seconds later, and a stop runs the
 * check at once. The check switches to background only if the activity that ceased is still the
 * most recently resumed one, so moving between the app's own activities does not flip the state.
 * One shared instance is created through init or get(Application), and get() works only after
 * that.
 */
package com.garrinix.carbon.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class Foredroid implements Application.ActivityLifecycleCallbacks {
    /**
     * Delay in milliseconds between an activity pausing and its background check, which gives the
     * next activity's resume time to cancel it.
     */
    public static final long CHECK_DELAY = 2000;
    private static Foredroid instance;
    /**
     * Null entries are allowed and skipped when notifying, and a listener added twice is notified
     * twice.
     */
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this instance, and
     * delayed checks run there.
     */
    private final Handler handler = new Handler();
    private boolean foreground;
    /**
     * Most recently resumed activity, held weakly so it can still be collected. The background
     * check compares against it.
     */
    private WeakReference<Activity> currentActivityRef;
    /**
     * Only the latest scheduled pause check is kept, so resume and stop can cancel only that one.
     */
    private Runnable runnable;

    public Foredroid() {
    }

    /**
     * The first call registers the callbacks with the given application, and later calls ignore
     * the argument.
     */
    public static Foredroid get(Application application) {
        if (instance == null) {
            return init(application);
        }
        return instance;
    }

    public static Foredroid get() {
        if (instance == null) {
            throw new IllegalStateException("Foredroid is not initialised - first invocation must use parametrised init/get");
        }
        return instance;
    }

    /**
     * Repeat calls return the existing instance without registering it a second time.
     */
    public static Foredroid init(Application application) {
        if (instance == null) {
            instance = new Foredroid();
            application.registerActivityLifecycleCallbacks(instance);
        }

        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // ignored
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // ignored
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // A configuration change recreates the activity at once, so no background check is
        // scheduled for it.
        if (!activity.isChangingConfigurations()) {
            // The weak reference lets a finished activity be collected before the check runs.
            // ref.get() then returns null, and onActivityCeased does nothing.
            final WeakReference<Activity> ref = new WeakReference<>(activity);
            runnable = new Runnable() {
                @Override
                public void run() {
                    onActivityCeased(ref.get());
                }
            };
            handler.postDelayed(runnable, CHECK_DELAY);
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        // Example: A pauses and B resumes within 2000 ms, so the pending check for A is removed
        // and foreground stays true with no notification.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Only the change from false to true notifies listeners, so further resumes while already
        // in the foreground stay silent.
        if (!foreground) {
            if (activity != null && !activity.isChangingConfigurations()) {
                foreground = true;
                notifyBecameForeground();
            }
        }
    }

    private void notifyBecameForeground() {
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onBecameForeground();
            }
        }
    }

    private void notifyBecameBackground() {
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //ignored
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //ignored
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop is handled at once, so the delayed check is dropped and the same check does not
        // run a second time.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        onActivityCeased(activity);
    }

    /**
     * Switches to background only when all of these hold: the activity is non-null, it is the very
     * object last resumed, the app is in the foreground, and it is not changing configuration. For
     * example, if A stops after B resumed, current is B and nothing changes.
     */
    private void onActivityCeased(Activity activity) {
        if (activity != null) {
            if (currentActivityRef != null) {
                Activity current = currentActivityRef.get();
                if (current != null) {
                    if (foreground) {
                        if (activity == current) {
                            if (!activity.isChangingConfigurations()) {
                                foreground = false;
                                notifyBecameBackground();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @return true if at least one Activity is in the 'resumed' state
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * @return true if not in the 'foreground'
     */
    public boolean isBackground() {
        return !foreground;
    }

    /**
     * Add a Listener to start receiving notification events.
     *
     * @param listener the Listener to be added
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a Listener to stop receiving notification events (if it was previously added)
     *
     * @param listener the Listener to be removed
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Foredroid.Listener interface
     * <p/>
     * The primary interface used to receive notification of foreground &amp; background events
     */
    public interface Listener {
        public void onBecameForeground();
        public void onBecameBackground();
    }
}

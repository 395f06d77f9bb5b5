/*
 * Adapter over the platform activity callbacks that passes on only events from CarbonBaseActivity
 * instances, already cast, to typed hooks that do nothing by default. Subclasses override just the
 * typed hooks they need and call super. Events for any other activity, or for a null one, fail the
 * instanceof test and are dropped.
 */
package com.garrinix.carbon.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

abstract class CarbonActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  private boolean isCarbonActivity(Activity activity) {
    return activity instanceof CarbonBaseActivity;
  }

  /**
   * The typed hooks are overloads of the platform methods, not overrides, so they run only through
   * the checked dispatch below.
   */
  public void onActivityCreated(CarbonBaseActivity activity, Bundle savedInstanceState) {

  }

  public void onActivityDestroyed(CarbonBaseActivity activity) {

  }

  public void onActivityPaused(CarbonBaseActivity activity) {

  }

  public void onActivityResumed(CarbonBaseActivity activity) {

  }

  public void onActivitySaveInstanceState(CarbonBaseActivity activity, Bundle outState) {

  }

  public void onActivityStarted(CarbonBaseActivity activity) {

  }

  public void onActivityStopped(CarbonBaseActivity activity) {

  }

  /**
   * The cast is what selects the CarbonBaseActivity overload; without it the call would resolve
   * back to this same method and recurse without end.
   */
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (isCarbonActivity(activity)) {
      onActivityCreated((CarbonBaseActivity) activity, savedInstanceState);
    }
  }

  @Override public void onActivityDestroyed(Activity activity) {
    if (isCarbonActivity(activity)) {
      onActivityDestroyed((CarbonBaseActivity) activity);
    }
  }

  @Override public void onActivityPaused(Activity activity) {
    if (isCarbonActivity(activity)) {
      onActivityPaused((CarbonBaseActivity) activity);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    if (isCarbonActivity(activity)) {
      onActivityResumed((CarbonBaseActivity) activity);
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    if (isCarbonActivity(activity)) {
      onActivitySaveInstanceState((CarbonBaseActivity) activity, outState);
    }
  }

  @Override public void onActivityStarted(Activity activity) {
    if (isCarbonActivity(activity)) {
      onActivityStarted((CarbonBaseActivity) activity);
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    if (isCarbonActivity(activity)) {
      onActivityStopped((CarbonBaseActivity) activity);
    }
  }
}

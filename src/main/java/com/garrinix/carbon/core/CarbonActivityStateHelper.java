/*
 * Keeps each Carbon activity's paused flag in step with its lifecycle, setting it true once paused
 * and false once resumed, for every activity.
 */
package com.garrinix.carbon.core;

final class CarbonActivityStateHelper extends CarbonActivityLifecycleCallbacks {

  @Override public void onActivityPaused(CarbonBaseActivity activity) {
    super.onActivityPaused(activity);
    activity.setPaused(true);
  }

  @Override public void onActivityResumed(CarbonBaseActivity activity) {
    super.onActivityResumed(activity);
    activity.setPaused(false);
  }
}

/*
 * Reports pause and resume of Carbon activities to Adjust; CarbonApp registers it only after
 * Adjust has been set up with a token.
 */
package com.garrinix.carbon.core;

import com.adjust.sdk.Adjust;

final class AdjustLifecycleCallbacks extends CarbonActivityLifecycleCallbacks {

  @Override public void onActivityPaused(CarbonBaseActivity activity) {
    Adjust.onPause();
    super.onActivityPaused(activity);
  }

  @Override public void onActivityResumed(CarbonBaseActivity activity) {
    super.onActivityResumed(activity);
    Adjust.onResume();
  }
}

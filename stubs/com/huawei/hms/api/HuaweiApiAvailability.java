// Stand-in for Huawei Mobile Services' HuaweiApiAvailability (com.huawei.hms.api), which no registry used
// here serves; only the members the app calls. It answers that HMS is missing (ConnectionResult.SERVICE_MISSING
// = 1) and shows no dialog.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

public class HuaweiApiAvailability {
    private static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() { return INSTANCE; }

    public int isHuaweiMobileServicesAvailable(Context context) { return SERVICE_MISSING; }

    public int isHuaweiMobileNoticeAvailable(Context context) { return SERVICE_MISSING; }

    public boolean isUserResolvableError(int errorCode) { return false; }

    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) { return false; }
}

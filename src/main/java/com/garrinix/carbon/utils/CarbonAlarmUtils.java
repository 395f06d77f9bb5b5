/*
 * Schedules and cancels one-shot broadcast alarms through AlarmManager. Both paths build the same
 * Intent with createIntent and wrap it in a PendingIntent keyed by requestCode, which is how
 * cancelAlarm finds the alarm that startAlarm set.
 */
package com.garrinix.carbon.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public final class CarbonAlarmUtils {

    private static final String KEY_NAME = "name";
    private static final String KEY_REQUEST_CODE = "code";

    private CarbonAlarmUtils() {
    }

    /**
     * Cancelling only matches when receiver and requestCode equal those given to startAlarm; the
     * name extra plays no part in PendingIntent matching.
     */
    public static void cancelAlarm(Context context, Class receiver, String name, int requestCode) {
        final Intent intent = createIntent(context, receiver, name, requestCode);
        final PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    private static Intent createIntent(Context context, Class receiver, String name, int requestCode) {
        final Intent intent = new Intent(context, receiver);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        return intent;
    }

    /**
     * The trigger time is now plus minutes on the wall clock, e.g. minutes 15 at 10:00 fires at
     * 10:15; RTC_WAKEUP wakes the device to deliver it.
     */
    public static void startAlarm(Context context, Class receiver, String name, int minutes, int requestCode) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        long millis = calendar.getTimeInMillis();

        final Intent intent = createIntent(context, receiver, name, requestCode);
        // FLAG_UPDATE_CURRENT swaps the extras of an existing PendingIntent with the same receiver
        // and requestCode, and set() with that PendingIntent replaces the earlier alarm.
        final PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, millis, pi);
    }

}

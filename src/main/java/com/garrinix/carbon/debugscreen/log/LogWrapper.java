/*
 * Log chain node that writes each message to the Android system log and then forwards the call.
 */
package com.garrinix.carbon.debugscreen.log;

import android.util.Log;

public final class LogWrapper implements LogNode {
    private LogNode next;

    @Override
    public LogNode getNext() {
        return next;
    }

    @Override
    public LogNode setNext(LogNode next) {
        this.next = next;
        return next;
    }

    @Override
    public void println(int priority, String tag, String msg, Throwable tr) {
        // Construct the message
        String useMsg = msg;
        // A null msg is logged as empty text, and a throwable's stack trace is added after a
        // newline.
        if (useMsg == null) {
            useMsg = "";
        }
        if (tr != null) {
            useMsg += "\n" + Log.getStackTraceString(tr);
        }

        Log.println(priority, tag, useMsg);

        if (null != next) {
            // The next node gets the original msg and throwable, not the combined text.
            next.println(priority, tag, msg, tr);
        }
    }
}

/*
 * Log chain node that puts a symbol and a space before DEBUG, INFO and ERROR messages before
 * forwarding them, and passes other priorities through unchanged.
 */
package com.garrinix.carbon.debugscreen.log;

import android.util.Log;

public final class EmojiLogFilter implements LogNode {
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
        String emoji = null;
        // Any other priority leaves emoji null, so for example a Log.WARN message is forwarded as
        // it came.
        switch (priority) {
            case Log.DEBUG:
                // arrow to right
                emoji = "\u27A1";
                break;
            case Log.INFO:
                // heavy check mark
                emoji = "\u2714";
                break;
            case Log.ERROR:
                // heavy multiplication x
                emoji = "\u2716";
                break;

        }

        // Without a next node the message goes nowhere, since this node prints nothing itself.
        if (null != next) {
            if (null != emoji) {
                next.println(priority, tag, emoji + " " + msg, tr);
            } else {
                next.println(priority, tag, msg, tr);
            }
        }
    }
}

package com.garrinix.carbon.debugscreen.log;

import com.garrinix.carbon.debugscreen.CarbonLog;

import java.util.ArrayList;

public final class MemCacheLogFilter implements LogNode {
    /**
     * Static, so one cache serves every instance for the life of the process, growing until flush
     * is called.
     */
    private static final ArrayList<CarbonLog> LOG_LIST = new ArrayList<>();

    private LogNode next;

    /**
     * Return a list of previous log items.
     *
     * @return a {@link java.util.ArrayList} which is the reference to the list of logs
     * */
    public static ArrayList<CarbonLog> getLogList() {
        // Returns the live list, not a copy; a caller that keeps it or adds to it must clone it.
        return LOG_LIST;
    }

    /**
     * Clear previous log items.
     * */
    public static void flush() {
        LOG_LIST.clear();
    }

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
        // Index 0 keeps the newest entry first.
        LOG_LIST.add(0, CarbonLog.create(priority, msg));
        if (null != next) {
            next.println(priority, tag, msg, tr);
        }
    }

}

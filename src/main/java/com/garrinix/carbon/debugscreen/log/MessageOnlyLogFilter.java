/*
 * Log chain node that forwards only the message, setting the priority to -1 and dropping the tag
 * and the throwable.
 */
package com.garrinix.carbon.debugscreen.log;

public final class MessageOnlyLogFilter implements LogNode {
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
        // Nothing is forwarded when no next node is set.
        if (null != next) {
            getNext().println(-1, null, msg, null);
        }
    }
}

/*
 * Immutable log entry that holds a priority and a message and is built through the static create
 * factory.
 */
package com.garrinix.carbon.debugscreen;

public final class CarbonLog {
	private final String message;
	private final int priority;
	private CarbonLog(int priority, String message) {
		this.priority=priority;
		this.message=message;
	}
	public static CarbonLog create(int priority, String message) {
		return new CarbonLog(priority, message);
	}
	public String getMessage() {
		return message;
	}
	public int getPriority() {
		return priority;
	}
}

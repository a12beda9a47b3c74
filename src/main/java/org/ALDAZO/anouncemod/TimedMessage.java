/*
 * Immutable entry that pairs an announcement's name and text with its repeat interval in seconds.
 */
package org.ALDAZO.anouncemod;

public record TimedMessage(String name, String text, int intervalSeconds) {}

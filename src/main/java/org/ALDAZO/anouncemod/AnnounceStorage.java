/*
 * Keeps every announcement in one static map keyed by name, which the command, the scheduler and
 * the config code all share.
 */
package org.ALDAZO.anouncemod;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AnnounceStorage {
    private static final Map<String, TimedMessage> messages = new HashMap<>();

    public static void addMessage(String name, String text, int interval) {
        messages.put(name, new TimedMessage(name, text, interval));
    }

    public static void removeMessage(String name) {
        messages.remove(name);
    }

    /**
     * Returns the map's live values view, so the scheduler sees later additions and removals.
     */
    public static Collection<TimedMessage> getMessages() {
        return messages.values();
    }

    public static Map<String, TimedMessage> getMessageMap() {
        return messages;
    }

    public static void clearMessages() {
        messages.clear();
    }

    /**
     * The map is cleared before the copy, so a null argument makes putAll throw and leaves the
     * store empty.
     */
    public static void setMessages(Map<String, TimedMessage> newMessages) {
        messages.clear();
        messages.putAll(newMessages);
    }
}

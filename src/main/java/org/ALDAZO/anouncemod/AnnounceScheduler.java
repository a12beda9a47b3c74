/*
 * Counts server ticks per message name in a shared map and broadcasts a message once its count
 * reaches the interval, then resets that count.
 */
package org.ALDAZO.anouncemod;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

public class AnnounceScheduler {
    private static final Map<String, Integer> timers = new HashMap<>();

    public static void start() {
        ServerTickEvents.END_SERVER_TICK.register(AnnounceScheduler::tick);
    }

    private static void tick(MinecraftServer server) {
        for (TimedMessage msg : AnnounceStorage.getMessages()) {
            int current = timers.getOrDefault(msg.name(), 0) + 1;
            // 20 server ticks per second
            if (current >= msg.intervalSeconds() * 20) {
                server.method_3760().method_43514(class_2561.method_43470("\ud83d\udce2 " + msg.text()), false);
                current = 0;
            }
            // Counts are never removed, so a re-added name resumes its old count.
            timers.put(msg.name(), current);
        }
    }
}

/*
 * Keeps the announcement map as JSON at a path relative to the working directory. It loads that
 * file into AnnounceStorage at startup and rewrites the whole file on each save. Errors are
 * printed, not thrown.
 */
package org.ALDAZO.anouncemod;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ConfigManager {

    private static final String PATH = "config/messages.json";

    public static void loadMessages() {
        try {
            File file = new File(PATH);
            // On the first run this creates the directory and writes the still-empty map as an
            // empty JSON object.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                saveMessages();
                return;
            }

            try (FileReader reader = new FileReader(file, StandardCharsets.UTF_8)) {
                Type type = new TypeToken<Map<String, TimedMessage>>() {}.getType();
                // Gson gives null for an empty file, so setMessages throws after clearing, and the
                // catch logs it.
                Map<String, TimedMessage> msgs = new Gson().fromJson(reader, type);
                AnnounceStorage.setMessages(msgs);
            }

        } catch (Exception e) {
            System.out.println("Failed to load messages: " + e.getMessage());
        }
    }

    public static void saveMessages() {
        try (FileWriter writer = new FileWriter(PATH, StandardCharsets.UTF_8)) {
            new Gson().toJson(AnnounceStorage.getMessageMap(), writer);
        } catch (Exception e) {
            System.out.println("Failed to save messages: " + e.getMessage());
        }
    }
}

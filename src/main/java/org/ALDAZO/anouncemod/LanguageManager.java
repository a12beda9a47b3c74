/*
 * Loads a flat JSON table of strings from the classpath under /lang; a key with no entry
 * translates to itself.
 */
package org.ALDAZO.anouncemod;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class LanguageManager {

    private static final Map<String, String> translations = new HashMap<>();
    private static String currentLang = "en";

    public static void load(String langCode) {
        try (InputStreamReader reader = new InputStreamReader(
                LanguageManager.class.getResourceAsStream("/lang/" + langCode + ".json"))) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            translations.clear();
            json.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            // The code is recorded only after every entry is parsed; a value that is not a string
            // throws from getAsString.
            currentLang = langCode;
        } catch (Exception e) {
            currentLang = "en";
            translations.clear();
        }
    }

    public static String translate(String key) {
        return translations.getOrDefault(key, key);
    }

    public static String getCurrentLang() {
        return currentLang;
    }
}

/*
 * Starts the mod once through the stub server after writing a hand-made config/messages.json, then
 * checks loading, the add and remove commands and what they save, refused input, interval
 * broadcasts and language fallback. All tests share one server and the mod's static storage, so
 * tests that add an announcement remove it again. Broadcasts are seen only as console output
 * captured by ticks.
 */
package org.ALDAZO.anouncemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnnounceModTest {
    private static MinecraftServer server;

    // onInitialize registers listeners, so the mod starts once for all tests.
    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Written before start so the mod finds this entry when it loads its messages.
        Files.writeString(Path.of("config/messages.json"), "{\"hand\": {\"name\": \"hand\", \"text\": \"By hand\", \"intervalSeconds\": 600}}");
        server = MinecraftServer.start();
    }

    private static String ticks(int count) {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Swaps standard output for a buffer so prints from these ticks can be read back, then
        // restores the console.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        for (int i = 0; i < count; i++) {
            server.tick();
        }
        System.setOut(console);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void startLoadsLanguageAndHandWrittenConfig() {
        assertEquals(new TimedMessage("hand", "By hand", 600), AnnounceStorage.getMessageMap().get("hand"));
        assertEquals("Added announcement: ", LanguageManager.translate("anouncemod.added"));
    }

    @Test
    void addAndRemoveAsTypedLinesAreSaved() {
        server.run("anounce add news 60 Welcome to  the server \ud83c\udf89");
        // Clearing memory before reloading means the entry can only return from the saved file;
        // the double space and surrogate pair check that the greedy text is kept as typed.
        AnnounceStorage.clearMessages();
        ConfigManager.loadMessages();
        assertEquals(new TimedMessage("news", "Welcome to  the server \ud83c\udf89", 60), AnnounceStorage.getMessageMap().get("news"));
        server.run("anounce remove news");
        ConfigManager.loadMessages();
        assertFalse(AnnounceStorage.getMessageMap().containsKey("news"));
    }

    @Test
    void lowPermissionAndZeroIntervalAreRefused() {
        // Calls the dispatcher directly because run prints exceptions instead of throwing them.
        assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("anounce add low 5 hi", new class_2168(1)));
        assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("anounce add zero 0 hi", new class_2168(4)));
        assertFalse(AnnounceStorage.getMessageMap().containsKey("low") || AnnounceStorage.getMessageMap().containsKey("zero"));
    }

    @Test
    void broadcastsEveryIntervalUntilRemoved() {
        server.run("anounce add tick 2 Tick text");
        // With an interval of 2 the text first appears on the 40th tick: 39 ticks print nothing,
        // the next one prints it with its prefix.
        assertFalse(ticks(39).contains("Tick text"));
        assertTrue(ticks(1).contains("\ud83d\udce2 Tick text"));
        server.run("anounce remove tick");
        assertFalse(ticks(40).contains("Tick text"));
    }

    @Test
    void unknownLanguageFallsBackToEnglishKeys() {
        LanguageManager.load("xx");
        assertEquals("en", LanguageManager.getCurrentLang());
        assertEquals("anouncemod.added", LanguageManager.translate("anouncemod.added"));
        // Restores English so later tests, whose order is not fixed, still get translations.
        LanguageManager.load("en");
    }
}

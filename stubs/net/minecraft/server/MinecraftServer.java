// Stand-in for the game's server: loads the mods of fabric.mod.json as the Fabric loader does, then runs typed commands and ticks.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3324;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 players = new class_3324();

    public class_3324 method_3760() {
        return players;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start();
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add));
        console.start();
        // Commands and ticks share this thread, as in the game.
        while (console.isAlive() || !lines.isEmpty()) {
            for (String line; (line = lines.poll()) != null; ) {
                server.run(line);
            }
            server.tick();
            Thread.sleep(50);
        }
    }

    public static MinecraftServer start() throws Exception {
        MinecraftServer server = new MinecraftServer();
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Fires command registration once, after every entrypoint has run, with null for the
        // registry access and environment that Fabric supplies.
        CommandRegistrationCallback.EVENT.fire(callback -> callback.register(server.dispatcher, null, null));
        return server;
    }

    public void run(String line) {
        try {
            // Runs each line at permission level 4 and only prints runtime errors to the console.
            dispatcher.execute(line, new class_2168(4));
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.fire(listener -> listener.onEndTick(this));
    }
}

/*
 * Builds the "anounce" command tree with add and remove branches; each branch edits the in-memory
 * map in AnnounceStorage, rewrites the JSON file through ConfigManager at once, and sends a
 * confirmation to the caller.
 */
package org.ALDAZO.anouncemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class AnnounceCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // One requires check with argument 2 guards the whole tree, so a source that fails it gets
        // neither subcommand.
        dispatcher.register(class_2170.method_9247("anounce")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("add")
                        .then(class_2170.method_9244("name", StringArgumentType.word())
                                .then(class_2170.method_9244("interval", IntegerArgumentType.integer(1))
                                        .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                                .executes(ctx -> {
                                                    String name = StringArgumentType.getString(ctx, "name");
                                                    int interval = IntegerArgumentType.getInteger(ctx, "interval");
                                                    String text = StringArgumentType.getString(ctx, "text");

                                                    // Reusing an existing name replaces that
                                                    // announcement.
                                                    AnnounceStorage.addMessage(name, text, interval);
                                                    // A failed save is only logged, so the change still
                                                    // applies in memory but is lost on restart.
                                                    ConfigManager.saveMessages();
                                                    ctx.getSource().method_9226(() -> class_2561.method_43470("\u2705 Added announcement: " + name), false);
                                                    return 1;
                                                }))))
                )
                .then(class_2170.method_9247("remove")
                        .then(class_2170.method_9244("name", StringArgumentType.word())
                                .executes(ctx -> {
                                    String name = StringArgumentType.getString(ctx, "name");
                                    // Removing a name that is not present changes nothing, but the
                                    // file is still saved and success is still reported.
                                    AnnounceStorage.removeMessage(name);
                                    ConfigManager.saveMessages();
                                    ctx.getSource().method_9226(() -> class_2561.method_43470("\ud83d\uddd1\ufe0f Removed announcement: " + name), false);
                                    return 1;
                                }))
                )
        );
    }
}

// Stand-in for Brigadier's StringArgumentType: one word, or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class StringArgumentType {
    public static ArgumentType<String> word() {
        // Takes any word, while Brigadier's word() allows fewer characters.
        return new ArgumentType<>(false, text -> text);
    }

    public static ArgumentType<String> greedyString() {
        return new ArgumentType<>(true, text -> text);
    }

    public static String getString(CommandContext<?> ctx, String name) {
        return (String) ctx.arguments().get(name);
    }
}

// Stand-in for Brigadier's IntegerArgumentType: a whole number no smaller than its minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return new ArgumentType<>(false, text -> {
            int value = Integer.parseInt(text);
            if (value < min) {
                // Brigadier throws CommandSyntaxException here; this stub throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Integer must not be less than " + min + ", found " + value);
            }
            return value;
        });
    }

    public static int getInteger(CommandContext<?> ctx, String name) {
        return (Integer) ctx.arguments().get(name);
    }
}

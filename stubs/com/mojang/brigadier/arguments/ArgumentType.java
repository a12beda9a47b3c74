// Stand-in for Brigadier's ArgumentType: parses the word, or when greedy the rest of the line, that an argument takes.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

public record ArgumentType<T>(boolean greedy, Function<String, T> parser) {}

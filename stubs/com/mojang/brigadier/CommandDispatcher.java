// Stand-in for Brigadier's CommandDispatcher: holds the command trees and runs typed lines through them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String line, S source) {
        CommandContext<S> ctx = new CommandContext<>(source, new HashMap<>());
        List<ArgumentBuilder<S>> nodes = roots;
        ArgumentBuilder<S> match = null;
        for (String rest = line.strip(); !rest.isEmpty(); nodes = match.children) {
            String word = rest.split(" ", 2)[0];
            match = null;
            for (ArgumentBuilder<S> node : nodes) {
                // Takes the first passing child in list order, where Brigadier prefers a matching
                // literal over arguments.
                if (node.requirement.test(source) && (node.type != null || node.name.equals(word))) {
                    match = node;
                    break;
                }
            }
            if (match == null) {
                // Brigadier throws CommandSyntaxException here; this stub throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Unknown command at: " + rest);
            }
            if (match.type != null) {
                word = match.type.greedy() ? rest : word;
                ctx.arguments().put(match.name, match.type.parser().apply(word));
            }
            rest = rest.substring(word.length()).strip();
        }
        if (match == null || match.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + line);
        }
        return match.command.applyAsInt(ctx);
    }
}

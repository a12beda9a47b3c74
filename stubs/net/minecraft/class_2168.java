// Stand-in for the game's command source: a permission level, and feedback printed to the console.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int level) {
    public boolean method_9259(int required) {
        return level >= required;
    }

    /**
     * Ignores broadcastToOps, which the game uses to also tell operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get());
    }
}

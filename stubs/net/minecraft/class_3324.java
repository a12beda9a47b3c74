// Stand-in for the game's player list: a broadcast is printed to the console.
package net.minecraft;

public class class_3324 {
    /**
     * Ignores overlay, which the game uses for the action bar.
     */
    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println(message);
    }
}

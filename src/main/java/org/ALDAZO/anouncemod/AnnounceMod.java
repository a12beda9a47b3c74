/*
 * Loads the language table and saved announcements first, then hooks the tick scheduler and
 * registers the command when the registration event fires.
 */
package org.ALDAZO.anouncemod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class AnnounceMod implements ModInitializer {
    @Override
    public void onInitialize() {
        LanguageManager.load("en");
        ConfigManager.loadMessages();

        AnnounceScheduler.start();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> AnnounceCommand.register(dispatcher));
    }
}

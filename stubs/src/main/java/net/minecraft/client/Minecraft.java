// Stand-in for the game's client, whose start and tick run the mods.
package net.minecraft.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.Window;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class Minecraft {
    private static Minecraft instance;
    public Object screen;
    public final MouseHandler mouseHandler = new MouseHandler();

    public static Minecraft getInstance() { return instance; }
    /**
     * A new Window on each call; the game keeps one.
     */
    public Window getWindow() { return new Window(1L); }

    // Runs the client entrypoints; started() fires client start after the options load.
    public static Minecraft start(String... installed) throws Exception {
        instance = new Minecraft();
        FabricLoader.getInstance().loaded.addAll(List.of(installed));
        for (JsonObject mod : FabricLoader.mods()) {
            if (!mod.has("entrypoints")) continue;
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
        return instance;
    }

    public void started() {
        KeyMapping.resetMapping();
        ClientLifecycleEvents.CLIENT_STARTED.forEach(listener -> listener.accept(this));
    }

    /**
     * Fires only start-of-tick listeners; the game's tick also runs client logic and end-of-tick
     * listeners.
     */
    public void tick() { ClientTickEvents.START_CLIENT_TICK.forEach(listener -> listener.accept(this)); }
}

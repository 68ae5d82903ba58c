package io.github.telsato.serenity;

import io.github.telsato.serenity.api.command.CommandManager;
import io.github.telsato.serenity.api.file.ClientFileManager;
import io.github.telsato.serenity.api.friend.FriendManager;
import io.github.telsato.serenity.api.keybind.KeybindManager;
import io.github.telsato.serenity.api.module.ModuleManager;
import io.github.telsato.serenity.api.plugin.PluginManager;
import io.github.telsato.serenity.event.game.ClientShutdownEvent;
import io.github.telsato.serenity.gui.click.GuiManager;
import io.github.telsato.serenity.plugins.bootstrap.BootstrapPlugin;
import io.github.telsato.serenity.util.KeyEventDispatcher;
import io.github.telsato.serenity.util.PlayerPredictionEngine;
import io.github.telsato.serenity.util.RenderUtilities;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import unnamed.ChatComponentText;
import unnamed.bsu;
import unnamed.cio;

/**
 * The client. Constructing it starts the client; the most recently constructed instance is the
 * current one (.reload shuts the old one down and constructs a new one).
 */
public class Serenity {

    private static Serenity instance;

    /**
     * Set by Brightness and read by the patched World (LightPerformanceTransformer).
     */
    public static boolean fullbright;

    private final ClientFileManager clientFileManager;
    private final CommandManager commandManager;
    private final KeybindManager keybindManager;
    private final FriendManager friendManager;
    private final ModuleManager moduleManager;
    private final PluginManager pluginManager;
    private final PlayerPredictionEngine predictionEngine;
    private final GuiManager guiManager;

    // Set once a ClientShutdownEvent has saved the files and unloaded the plugins.
    private volatile boolean shutDown;

    public Serenity() {
        // Set first: the managers, modules and files built below call getInstance().
        instance = this;

        clientFileManager = new ClientFileManager();
        // Registers the "." chat filter
        commandManager = new CommandManager();
        keybindManager = new KeybindManager();
        friendManager = new FriendManager();
        moduleManager = new ModuleManager();
        pluginManager = new PluginManager();
        predictionEngine = new PlayerPredictionEngine();
        guiManager = new GuiManager();

        EventManager.register(new KeyEventDispatcher());
        // Loads the font
        new RenderUtilities();

        // Creates and registers every module, command, file and plugin.
        BootstrapPlugin bootstrapPlugin = new BootstrapPlugin();
        pluginManager.registerPlugin(bootstrapPlugin);
        bootstrapPlugin.load();

        // Modules.load needs the modules registered, and the GUI lists them.
        clientFileManager.loadAll();
        guiManager.setup();

        EventManager.register(new Listener<ClientShutdownEvent>() {
            @Override
            public void call(ClientShutdownEvent event) {
                clientFileManager.saveAll();
                // The bootstrap unloads and unregisters the plugins it loaded.
                bootstrapPlugin.unload();
                pluginManager.unregisterPlugin(bootstrapPlugin);
                shutDown = true;
                EventManager.unregisterAll();
            }
        });

        // Nothing posts ClientShutdownEvent when the game exits, so the files are also saved then,
        // unless this instance has already been shut down.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!shutDown) {
                clientFileManager.saveAll();
            }
        }));
    }

    public static Serenity getInstance() {
        return instance;
    }

    /**
     * Prints the text to chat exactly as given.
     */
    public void addChatMessage(String message) {
        // Before the player exists there is no chat to show it in, so it goes to the game's output.
        cio player = bsu.z().h;
        if (player != null) {
            player.a(new ChatComponentText(message));
        } else {
            System.out.println("[chat] " + message);
        }
    }

    /**
     * Prints the text made by String.format to chat.
     */
    public void addChatMessage(String format, Object... args) {
        addChatMessage(String.format(format, args));
    }

    public ClientFileManager getClientFileManager() {
        return clientFileManager;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public KeybindManager getKeybindManager() {
        return keybindManager;
    }

    public FriendManager getFriendManager() {
        return friendManager;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PlayerPredictionEngine getPredictionEngine() {
        return predictionEngine;
    }

    public GuiManager getGuiManager() {
        return guiManager;
    }
}

/*
 * Finds classes by scanning the classpath, creates one instance of each, registers them with
 * Serenity's managers, and undoes this on unload. load runs four scans that fill four lists. It
 * then registers modules, commands and files, registers every discovered plugin, and only then
 * calls load on each plugin. unload walks the same lists in reverse order and then empties them,
 * so the lists are the only state shared between the two calls. The static bootstrap overloads all
 * follow one path: scan for subtypes, apply the filters, instantiate what remains and hand each
 * instance to a consumer.
 */
package io.github.telsato.serenity.plugins.bootstrap;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.file.ClientFile;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.plugin.Plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;

/**
 * Instantiates every Module, Command and ClientFile under three fixed packages, plus every other
 * Plugin under the plugins package, and registers them with Serenity's managers.
 */
public class BootstrapPlugin implements Plugin {

    /**
     * Holds the instances created by the last load; unload relies on these lists to unregister
     * exactly what load registered.
     */
    private List<Module> loadedModules = new ArrayList<>();
    private List<Command> loadedCommands = new ArrayList<>();
    private List<ClientFile> loadedClientFiles = new ArrayList<>();
    private List<Plugin> loadedPlugins = new ArrayList<>();

    @Override
    public void load() {
        // instantiate every subtype found in these packages through its no-arg constructor
        bootstrap("io.github.telsato.serenity.modules", Module.class, loadedModules::add);
        bootstrap("io.github.telsato.serenity.commands", Command.class, loadedCommands::add);
        bootstrap("io.github.telsato.serenity.files", ClientFile.class, loadedClientFiles::add);

        // A scan without a package prefix finds nothing on Java 9 and later. This class is under
        // the prefix too; excluding it stops the bootstrap from creating and loading itself again.
        bootstrap("io.github.telsato.serenity.plugins", Plugin.class, loadedPlugins::add, c -> c != this.getClass());

        // Content is registered before any discovered plugin is loaded, so a plugin's load can
        // already see these modules, commands and files in the managers.
        loadedModules.forEach(Serenity.getInstance().getModuleManager()::registerModule);
        loadedCommands.forEach(Serenity.getInstance().getCommandManager()::registerCommand);
        loadedClientFiles.forEach(Serenity.getInstance().getClientFileManager()::registerFile);

        // Every plugin is registered before any of them is loaded, so one plugin's load can find
        // the others in the plugin manager.
        loadedPlugins.forEach(Serenity.getInstance().getPluginManager()::registerPlugin);
        loadedPlugins.forEach(BootstrapPlugin::tryLoad);
    }

    /**
     * One failing plugin prints its stack trace and the remaining plugins still load; an Error is
     * not an Exception and would stop the loop.
     */
    private static void tryLoad(Plugin plugin) {
        try {
            plugin.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void tryUnload(Plugin plugin) {
        try {
            plugin.unload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unload() {
        // Plugins are unloaded while still registered, and after that everything is unregistered
        // in the reverse of the load order.
        loadedPlugins.forEach(BootstrapPlugin::tryUnload);

        loadedPlugins.forEach(Serenity.getInstance().getPluginManager()::unregisterPlugin);
        loadedClientFiles.forEach(Serenity.getInstance().getClientFileManager()::unregisterFile);
        loadedCommands.forEach(Serenity.getInstance().getCommandManager()::unregisterCommand);
        loadedModules.forEach(Serenity.getInstance().getModuleManager()::unregisterModule);

        // Emptying the lists lets a later load start fresh rather than append to instances that
        // are already unregistered.
        loadedModules.clear();
        loadedCommands.clear();
        loadedClientFiles.clear();
        loadedPlugins.clear();
    }

    static <T> void bootstrap(Class<T> clazz, Consumer<T> consumer) {
        bootstrap(clazz, consumer, new Predicate[0]);
    }

    /**
     * The filters are chained, so a class is created only if every predicate returns true for it.
     * newInstance fails for abstract classes and for classes without an accessible no-arg
     * constructor, and those classes are skipped silently. An exception thrown inside a
     * constructor is not caught and ends the stream.
     */
    static <T> void bootstrap(Class<T> clazz, Consumer<T> consumer, Predicate<Class<? extends T>>... filters) {
        // Passing false keeps the scanner from dropping classes whose direct superclass is Object.
        Reflections reflections = new Reflections(new SubTypesScanner(false));

        Stream<Class<? extends T>> stream = reflections.getSubTypesOf(clazz).stream();
        for (Predicate<Class<? extends T>> predicate : filters) stream = stream.filter(predicate);

        stream.forEach(c -> {
            try {
                consumer.accept(c.newInstance());
            } catch (InstantiationException | IllegalAccessException ignored) {
            }
        });
    }

    static <T> void bootstrap(String prefix, Class<T> clazz, Consumer<T> consumer) {
        bootstrap(prefix, clazz, consumer, new Predicate[0]);
    }

    /**
     * The prefix also covers subpackages, so the plugins scan reaches the notebot package and
     * finds NotebotPlugin there.
     */
    static <T> void bootstrap(String prefix, Class<T> clazz, Consumer<T> consumer, Predicate<Class<? extends T>>... filters) {
        Reflections reflections = new Reflections(prefix, new SubTypesScanner(false));

        Stream<Class<? extends T>> stream = reflections.getSubTypesOf(clazz).stream();
        for (Predicate<Class<? extends T>> predicate : filters) stream = stream.filter(predicate);

        stream.forEach(c -> {
            try {
                consumer.accept(c.newInstance());
            } catch (InstantiationException | IllegalAccessException ignored) {
            }
        });
    }
}

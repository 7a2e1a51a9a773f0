// Stand-in for Bukkit's API; with no server here, a plug-in is its own server and plugin manager.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final List<Listener> listeners = new ArrayList<>();
	private final FileConfiguration config = new FileConfiguration();
	private Path configFile;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args);

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument, which Bukkit uses to tie the handlers to their plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Calls handlers directly with no priorities, and a handler's exception reaches the caller,
	 * whereas Bukkit logs it.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			Files.writeString(configFile, new Yaml().dump(new HashMap<>(config)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static JavaPlugin load(Path pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.configFile = Files.createDirectories(pluginsFolder.resolve(description.get("name"))).resolve("config.yml");
		if (Files.exists(plugin.configFile)) {
			plugin.config.putAll(new Yaml().load(Files.readString(plugin.configFile)));
		}
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(Path.of("plugins"));
		Player alice = new Player("Alice", null);
		plugin.callEvent(new PlayerDeathEvent(new Player("Bob", alice)));
		plugin.onCommand(alice, new Command("bs"), "bs", args);
		plugin.onDisable();
	}
}

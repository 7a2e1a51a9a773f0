// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}

	/**
	 * Ignores the flag, unlike Bukkit.
	 */
	public void copyDefaults(boolean copy) {
	}

	public int getInt(String path) {
		return (Integer) getOrDefault(path, 0);
	}

	public void set(String path, Object value) {
		put(path, value);
	}
}

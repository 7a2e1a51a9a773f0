// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY, RED;

	public String toString() {
		return this == RED ? "\u00A7c" : "\u00A78";
	}
}

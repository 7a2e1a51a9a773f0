// Stand-in for Bukkit's API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, Player getKiller) implements CommandSender {
	/**
	 * Prints name-prefixed to stdout, unlike Bukkit.
	 */
	public void sendMessage(String message) {
		System.out.println(getName + ": " + message);
	}
}

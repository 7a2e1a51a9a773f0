/*
 * Tracks each player's kill and death counts in the plugin config and shows them on request. On
 * enable it creates the kill listener, which updates the counts, and then saves the config with
 * defaults copied in. The bs command reads the sender's counts from the keys "Config.<name>.Kills"
 * and "Config.<name>.Deaths" and prints them as a small chat panel.
 */
package me.zalraro.BattleScore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BattleScore extends JavaPlugin{
	
	/**
	 * The listener registers itself with the server in its constructor, so creating it is enough
	 * to start counting.
	 */
	private BattleScorePlayerKillListener playerKillListener;
	
	public void onDisable() {
		System.out.println("[BattleScore] Plugin deactivated");
	}
	
	public void onEnable() {
		System.out.println("[BattleScore] Plugin by ExampleAuthor");
		System.out.println("[BattleScore] Plugin activated");
		registerEvent();
		loadConfig();
	}
	
	public boolean onCommand (CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		// Non-player senders get no reply, and true is returned so the server prints no usage
		// text.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("bs")) {
			// Only a bare bs shows stats; any argument gets the error message.
			if (args.length == 0) {
				String name = p.getName();
				String pathKills = "Config." + name + ".Kills";
				// getInt yields 0 for a missing path, so a player with no recorded kills sees 0.
				int kills = getConfig().getInt(pathKills);
				String pathDeaths = "Config." + name + ".Deaths";
				int deaths = getConfig().getInt(pathDeaths);
				
				p.sendMessage(" ");
				p.sendMessage(" ");
				p.sendMessage(ChatColor.DARK_GRAY + "      BattleScore");
				p.sendMessage(ChatColor.DARK_GRAY + "-------------------");
				p.sendMessage(ChatColor.DARK_GRAY + "   Kills: " + kills);
				p.sendMessage(ChatColor.DARK_GRAY + "   Deaths: " + deaths);
				p.sendMessage(" ");
				p.sendMessage(" ");
	        } else {
	        	p.sendMessage(ChatColor.RED + "Too many arguments");
	        }
		}
	        
		return true;
	}

	private void registerEvent() {
		playerKillListener = new BattleScorePlayerKillListener(this);
		
	}
	
	private void loadConfig() {
		// Copies the default values into the live config, and saveConfig then writes it to the
		// plugin's config file.
		getConfig().options().copyDefaults(true);
	    saveConfig();
	}
}

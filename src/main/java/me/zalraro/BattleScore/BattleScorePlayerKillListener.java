/*
 * Counts player-versus-player kills: on each player death that has a player killer, it adds one to
 * the killer's Kills and one to the victim's Deaths in the plugin config, then saves. Construction
 * registers the listener with the server, so it is active once created.
 */
package me.zalraro.BattleScore;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class BattleScorePlayerKillListener implements Listener {

	private BattleScore plugin;
	
	public BattleScorePlayerKillListener(BattleScore plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e) {
		String killed = e.getEntity().getName();
		Player killerPlayer = e.getEntity().getKiller();
		// Deaths without a player killer are not counted
		if (killerPlayer == null) {
			return;
		}
		String killer = killerPlayer.getName();
		
		String pathKills = "Config." + killer + ".Kills";
		String pathDeaths = "Config." + killed + ".Deaths";
		
		// A missing key reads as 0, so a player's first kill stores 1.
		int kills = plugin.getConfig().getInt(pathKills);
		plugin.getConfig().set(pathKills, kills + 1);
		
		int deaths = plugin.getConfig().getInt(pathDeaths);
		plugin.getConfig().set(pathDeaths, deaths + 1);
		
		// Saving after every counted death keeps the file current, which lets the counts survive a
		// restart.
		plugin.saveConfig();
	}
}

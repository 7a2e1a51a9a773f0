/*
 * Checks that kill tallies survive a reload from the same plugins folder: two plugin instances
 * share one temporary directory, stub players print their messages to the captured standard
 * output, and the test compares the tail of that output.
 */
package me.zalraro.BattleScore;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BattleScoreTest {
	@Test
	public void showsTalliesAfterRestart() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Path plugins = Files.createTempDirectory("plugins");
		Player alice = new Player("Alice", null);
		// The first instance sees Bob killed by Alice and is dropped without onDisable being
		// called.
		JavaPlugin.load(plugins).callEvent(new PlayerDeathEvent(new Player("Bob", alice)));
		JavaPlugin plugin = JavaPlugin.load(plugins);
		plugin.callEvent(new PlayerDeathEvent(alice));
		Command bs = new Command("bs");
		plugin.onCommand(alice, bs, "bs", new String[0]);
		plugin.onCommand(System.out::println, bs, "bs", new String[0]);
		plugin.onCommand(alice, bs, "bs", new String[] {"Bob"});
		assertTrue(out.toString().endsWith("Alice: \u00A78   Kills: 1\nAlice: \u00A78   Deaths: 0\n"
				+ "Alice:  \nAlice:  \nAlice: \u00A7cToo many arguments\n"));
	}
}

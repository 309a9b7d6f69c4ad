/*
 * Drives the plug-in through the stub server: each test gets a fresh server over a temporary
 * plugins folder, feeds it console lines and compares what it prints. Setup swaps standard output
 * for a buffer before loading, so the output from enabling stays in the buffer until run resets
 * it. Only Ann is made an op.
 */
package com.bellevik.powerrodnew;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PowerRodTest {

	/**
	 * Prefix of a rod's printed form: type, display name, then enchantments in enum order; tests
	 * append the levels after KNOCKBACK=.
	 */
	static final String ROD = "BLAZE_ROD §9Power§cRod {KNOCKBACK=";

	@TempDir
	Path plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Rebuilt for each test, so fireball ids and the tick counter restart at zero.
	 */
	Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(plugins.toFile());
		server.load();
		server.run("op Ann");
	}

	// Returns what the console lines print.
	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(UTF_8);
	}

	@Test
	void enableWritesConfigAndLogs() {
		assertTrue(Files.exists(plugins.resolve("PowerRod/config.yml")));
		// The op line from setup prints nothing, so this message stays last.
		assertTrue(out.toString(UTF_8).endsWith("[PowerRod] Successfully enabled PowerRod 1.0 !\n"));
	}

	@Test
	void disableLogs() {
		out.reset();
		server.disablePlugin(Main.plugin);
		assertEquals("[PowerRod] Successfully disabled PowerRod 1.0 !\n", out.toString(UTF_8));
	}

	@Test
	void recipeMakesRod() {
		assertTrue(out.toString(UTF_8).startsWith("Recipe added: [  T,  T , R  ] R=BLAZE_ROD T=TNT -> " + ROD));
	}

	@Test
	void noArgumentShowsAuthor() {
		assertEquals("[Bob] §ePowerRod plugin author: Plugin_Dev\n", run("Bob: /powerrod"));
	}

	@Test
	void giveNeedsPermission() {
		assertEquals("Ann gets " + ROD + "2, DAMAGE_ALL=3, FIRE_ASPECT=1}\n", run("Ann: /powerrod give"));
		assertEquals("[Bob] You do not have permission to do that\n", run("Bob: /powerrod give"));
	}

	@Test
	void reloadKeepsAndReadsEditedConfigAndListensOnce() throws Exception {
		Files.writeString(plugins.resolve("PowerRod/config.yml"), "knockback: 5\nnumFireBalls: 1");
		assertEquals("[Bob] You do not have permission to do that\n", run("Bob: /powerrod reload"));
		String printed = run("powerrod reload", "Ann: /powerrod reload", "Ann: /powerrod give");
		assertTrue(printed.contains("[CONSOLE] PowerRod plugin reload complete !"));
		// Keys absent from the edited file read as 0 through the stub's getInt.
		assertTrue(printed.endsWith("[Ann] PowerRod plugin reload complete !\nAnn gets " + ROD + "5, DAMAGE_ALL=0, FIRE_ASPECT=0}\n"));
		// One launch after two reloads shows the listener was not added again, since each
		// registered listener gets every event.
		assertEquals("Tick 0: Ann launches fireball 1\nExplosion at 0.0 64.0 0.0 power 0.0 fire false breaking false\n", run("Ann: right-click"));
	}

	@Test
	void rodFireballsExplodeUnlikeOthers() {
		run("Ann: /powerrod give");
		// Bob's fireball takes id 1 and hits on the first tick without exploding; run clears its
		// launch line, so Ann's fireballs are numbered 2 to 4.
		server.launch(server.player("Bob"));
		server.player("Ann").getInventory().setItemInOffHand(new ItemStack(Material.TNT));
		String boom = "Explosion at 0.0 64.0 0.0 power 2.0 fire true breaking false\n";
		assertEquals("ENTITY_GHAST_HURT at Location[getX=0.0, getY=64.0, getZ=0.0]\nTick 0: Ann launches fireball 2\n" + boom + "Tick 10: Ann launches fireball 3\n" + boom + "Tick 20: Ann launches fireball 4\n" + boom, run("Ann: right-click"));
	}

	@Test
	void hitPlayerTakesConfiguredDamage() {
		run("Ann: /powerrod give");
		// This queues one volley without running ticks; the run below plays out both clicks, six
		// hits at 10.0 rather than the stub's starting 6.
		server.callEvent(new PlayerInteractEvent(server.player("Ann"), Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
		assertEquals("Bob takes 10.0 damage\n".repeat(6), run("Ann: right-click Bob").replaceAll("(ENTITY|Tick).*\n", ""));
	}

	@Test
	void offHandPlainRodAndPermission() {
		var hands = server.player("Cid").getInventory();
		hands.setItemInOffHand(Main.powerRod);
		assertEquals("[Cid] §4You do not have permission to use PowerRod item !!!\n", run("Cid: right-click"));
		run("op Cid");
		assertTrue(run("Cid: right-click").contains("Cid launches"));
		hands.addItem(new ItemStack(Material.BLAZE_ROD));
		// The plain rod now fills the main hand, and the test expects no output even though the
		// power rod stays in the off hand.
		assertEquals("", run("Cid: right-click"));
	}

	@Test
	void wrongUseShowsUsage() {
		assertEquals("[Ann] §4Use: /powerrod <subcommand>\n".repeat(2), run("Ann: /powerrod foo", "Ann: /powerrod foo bar"));
		assertEquals("[CONSOLE] §4You must be a player to do this !\n[CONSOLE] /powerrod [give|reload]\n", run("powerrod give"));
	}

}

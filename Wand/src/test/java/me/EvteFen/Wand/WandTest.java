/*
 * Runs the plugin inside a Console that loads the compiled classes from target/classes and
 * executes scripted lines such as commands, clicks, teleports and ticks, printing what happens
 * into a buffer. The tests cover the give command and its permission, right-click stepping with
 * its wrap from 20 to 0, clicks made without the named wand, and one cast of each of the 21 spells
 * against a nearby zombie.
 */
package me.EvteFen.Wand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class WandTest {
	@TempDir
	File dir;
	ByteArrayOutputStream buf = new ByteArrayOutputStream();
	Console c;

	@BeforeEach
	void start() {
		// Each test gets a fresh console, writing with autoflush into the shared buffer and
		// keeping its files in the temporary folder.
		c = new Console(new PrintStream(buf, true), dir);
		c.load(new File("target/classes"));
	}

	// runs the console lines, returns what they printed
	String run(String... lines) {
		for (String l : lines)
			c.exec(l);
		// Line separators become \n so the expected strings hold on every platform; the reset
		// makes each call return only its own output.
		String out = buf.toString().replace(System.lineSeparator(), "\n");
		buf.reset();
		return out;
	}

	@Test
	void commandGivesTheWandAndRefusesNonPlayers() {
		// Without the permission, the command prints nothing and the hand stays empty.
		assertEquals("", run("/shadowwandget"));
		assertEquals(null, c.player().getItemInHand());
		assertEquals("chat: You have the ShadowWand! (By: WandMaker)\n", run("perm shadowwandget.getwand", "/shadowwandget"));
		ItemStack wand = c.player().getItemInHand();
		assertEquals(Material.BLAZE_ROD, wand.getType());
		assertEquals(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand", wand.getItemMeta().getDisplayName());
		assertEquals("console: Onlyplayerscan use this command.\n", run("console /shadowwandget"));
	}

	@Test
	void rightClickStepsAndWrapsAt20() {
		run("perm shadowwandget.getwand", "/shadowwandget");
		assertEquals("chat: [ShadowWand]   Selected:  Spark\n", run("right"));
		assertEquals(1, c.player().getItemInHand().getDurability());
		// Selecting past 20 must wrap to 0, which names Thunder Wave.
		c.player().getItemInHand().setDurability((short) 20);
		assertEquals("chat: [ShadowWand]   Selected:  Thunder Wave\n", run("right"));
		assertEquals(0, c.player().getItemInHand().getDurability());
	}

	@Test
	void clicksWithoutTheWandDoNothing() {
		// A blaze rod without the display name, reached with slot 1, must neither select nor cast.
		c.player().getInventory().setItem(1, new ItemStack(Material.BLAZE_ROD));
		assertEquals("", run("right", "left", "slot 1", "right", "left"));
	}

	@Test
	void leftClickCastsTheSelectedSpell() {
		// each right-click names the spell, the left-click after it must show that spell's effect
		String[][] spells = { { "Spark", "damage ZOMBIE" }, { "Fire Spark", "WOLF_SMOKE" },
				{ "Heal Spark", "WOLF_HEARTS" }, { "Posion Spark", "particle slime" },
				{ "Super Spark", "BLINDNESS amp 1" }, { "Confuse", "WOLF_SHAKE" }, { "Jump", "JUMP amp 2" },
				{ "Speed", "SPEED amp 2" }, { "Invisibility", "INVISIBILITY amp 2" },
				{ "Teleport", "effect ENDER_SIGNAL" }, { "Posion Wave", "POISON amp 2" },
				{ "Spark Wave", "damage ZOMBIE" }, { "Heal Wave", "WOLF_HEARTS" },
				{ "Confuse Wave", "WOLF_SHAKE" }, { "Heavy Wave", "SLOW amp 2" },
				{ "Super Wave", "firework BALL_LARGE" }, { "Fire Wave", "particle flame" },
				{ "Explode", "explosion power 5.0" }, { "Explosion Wave", "explosion power 4.0" },
				{ "Thunder", "lightning at" }, { "Thunder Wave", "firework STAR" } };
		PrintStream err = System.err;
		ByteArrayOutputStream errBuf = new ByteArrayOutputStream();
		// Spells print stack traces of any exception their tasks catch, so capturing stderr and
		// asserting it is empty at the end turns such an exception into a failure.
		System.setErr(new PrintStream(errBuf, true));
		try {
			run("perm shadowwandget.getwand", "/shadowwandget");
			// Teleport with nothing near puts the caster on the block it looks at, not inside it
			run("right", "right", "right", "right", "right", "right", "right", "right", "right", "tp 0.5 64 0.5 0 20");
			assertTrue(run("right", "left").contains("Selected:  Teleport\n"));
			assertEquals(64, c.player().getLocation().getY());
			// Resetting to 0 makes the loop's first right-click select Spark, which keeps the
			// spells array in selection order.
			c.player().getItemInHand().setDurability((short) 0);
			// out of every spell's reach
			LivingEntity far = (LivingEntity) c.world().spawnEntity(new Location(c.world(), 30.5, 64, 0.5), EntityType.ZOMBIE);
			for (String[] s : spells) {
				// a fresh zombie 5 blocks ahead; the caster looks 20 degrees down, at the ground before it
				String out = run("spawn ZOMBIE 0.5 64 5", "tp 0.5 64 0.5 0 20", "right", "left", "tick 90", "status");
				// The spell name is the failure message, and the damage check shows that no spell
				// hurts the caster.
				assertTrue(out.contains("Selected:  " + s[0] + "\n") && out.contains(s[1]) && !out.contains("damage Steve"), s[0]);
			}
			assertTrue(far.getHealth() == 20 && far.getActivePotionEffects().isEmpty());
		} finally {
			System.setErr(err);
		}
		assertEquals("", errBuf.toString());
	}
}

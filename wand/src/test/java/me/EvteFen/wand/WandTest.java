/*
 * Drives the wand plug-in end to end through a console that loads the compiled classes from
 * target/classes and takes text lines such as perm, spawn, tp, right, left, sneak, slot and tick.
 * Each test sends lines through run, then checks the printed chat, particle, spawn and explosion
 * lines, the world's entities or the player's inventory. Spells are chosen by counting right
 * clicks, so the tests rely on the order of each wand's spell list.
 */
package me.EvteFen.wand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * The wand plug-in as the stand-in server loads it, driven by console lines.
 */
class WandTest {

	/**
	 * Each test gets its own folder; start() reuses it, which is how the restart test finds the
	 * saved config again.
	 */
	@TempDir
	File dir;

	/**
	 * Shared by every console that start() builds, so a restarted console still writes into the
	 * same buffer.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Console console;

	@BeforeEach
	void start() {
		console = new Console(new PrintStream(out, true), dir);
		console.load(new File("target/classes"));
	}

	// runs the lines and returns what was printed meanwhile
	private String run(String... lines) {
		// Clearing first means the returned text covers only this batch of lines.
		out.reset();
		for (String line : lines) {
			console.exec(line);
		}
		return out.toString();
	}

	/**
	 * Builds n forward clicks, used to step a freshly given wand to the n-th position in its list.
	 */
	private String[] rights(int n) {
		String[] lines = new String[n];
		Arrays.fill(lines, "right");
		return lines;
	}

	@Test
	void commandsGiveTheNamedWandWithANewId() {
		// split takes a regex, hence the escaped parentheses; limit -1 keeps a trailing empty
		// piece, so pieces minus one counts the messages.
		String said = run("perm shadowwand.get", "/shadowwand", "/darkwand", "/darkmagic");
		assertEquals(3, said.split("chat: You have the ShadowWand! \\(By: WandMaker\\)", -1).length - 1);
		PlayerInventory inv = console.player().getInventory();
		assertTrue(ShadowWand.compareWith(inv.getItem(0)));
		assertTrue(DarkWand.compareWith(inv.getItem(1)));
		assertTrue(DarkMagic.compareWith(inv.getItem(2)));
		// The durability carries the wand id, counting up from 1 in the order the commands ran.
		assertEquals(1, inv.getItem(0).getDurability());
		assertEquals(2, inv.getItem(1).getDurability());
		assertEquals(3, inv.getItem(2).getDurability());
	}

	// aimed as a user would: at a zombie 5 blocks ahead, looking slightly down
	@Test
	void shadowWandCyclesAndCasts() {
		run("perm shadowwand.get", "perm shadowwand.use", "/shadowwand", "spawn ZOMBIE 0.5 64 5", "tp 0.5 64 0.5 0 8");
		assertTrue(run("right").contains("chat: [ShadowWand] Selected: Shoot."));
		assertTrue(run("right").contains("chat: [ShadowWand] Selected: Confusion."));
		assertTrue(run("sneak on", "right").contains("chat: [ShadowWand] Selected: Shoot."));
		String cast = run("left", "tick 3");
		assertTrue(cast.contains("particle snowshovel"));
		int launched = 0;
		for (Entity e : console.world().getEntities()) {
			// A zombie above the floor height of 64 is one the cast lifted.
			if (e instanceof Zombie && e.getLocation().getY() > 64) {
				launched++;
			}
		}
		assertEquals(1, launched);
	}

	// with DarkWolf: its wolves go for the zombie, not the caster
	@Test
	void darkWandCyclesAndCasts() {
		run("perm shadowwand.get", "/darkwand", "spawn ZOMBIE 0.5 64 8");
		assertTrue(run("right").contains("chat: [X] Selected: DarkSpark"));
		// Each sneaking click steps backward, so four of them from DarkSpark reach DarkWolf.
		assertTrue(run("sneak on", "right", "right", "right", "right").contains("chat: [X] Selected: DarkWolf"));
		assertTrue(run("left").contains("spawn WOLF"));
		int wolves = 0;
		for (Entity e : console.world().getEntities()) {
			if (e instanceof Wolf) {
				assertTrue(((Wolf) e).getTarget() instanceof Zombie);
				wolves++;
			}
		}
		assertEquals(3, wolves);
	}

	@Test
	void darkMagicCyclesAndCasts() {
		run("perm shadowwand.get", "/darkmagic");
		assertTrue(run("right").contains("chat: [X] Selected: MagicSpark"));
		assertTrue(run("left").contains("firework BURST"));
	}

	@Test
	void toggledSpellsActWhileOnAndStopWhenTheSlotChanges() {
		Main main = Main.getInstance();
		// The bypass lets the left clicks below toggle spells with no wait in between.
		run("perm shadowwand.get", "perm darkwand.cooldown.bypass", "/darkwand", "sneak on", "right");
		assertTrue(run("left").contains("Levitate has been started!"));
		run("tick 20");
		assertTrue(console.player().getLocation().getY() > 65);

		run("right", "right", "right");
		assertTrue(run("left").contains("Aura has started!"));
		assertTrue(run("tick 2").contains("particle largesmoke"));
		assertTrue(run("left").contains("Aura has stopped!"));
		// Once Aura stops, four ticks print no particle line at all.
		assertFalse(run("tick 4").contains("particle"));

		run(rights(11));
		assertTrue(run("left").contains("You are now invisible!"));
		assertTrue(console.player().hasPotionEffect(PotionEffectType.INVISIBILITY));
		assertTrue(run("left").contains("You are now visible!"));
		assertFalse(console.player().hasPotionEffect(PotionEffectType.INVISIBILITY));
		// Turns invisibility back on, so the slot change below has a spell to switch off.
		run("left");

		assertTrue(run("slot 1").contains("The spell that is turned on, is turned off!"));
		// Switching slots empties all three toggle lists held on Main, and the player then falls
		// back to the ground.
		assertTrue(main.Levitate.isEmpty() && main.Disappear.isEmpty() && main.Aura.isEmpty());
		run("tick 100");
		assertTrue(console.player().isOnGround());
	}

	// DarkPower's carrier splits into eight fragments, each flying its own way and exploding once, twice over
	@Test
	void darkPowerFragmentsFanOutEightWays() {
		run("perm shadowwand.get", "/darkwand");
		run(rights(14));
		// Fourteen clicks reach DarkPower; 13 ticks give the carrier time to split.
		assertTrue(run("left", "tick 13").contains("launch SNOWBALL"));
		Set<String> ways = new HashSet<String>();
		for (Entity e : console.world().getEntities()) {
			if (e instanceof Snowball) {
				// Keying by horizontal velocity merges fragments that fly the same way, so the set
				// size counts directions.
				ways.add(e.getVelocity().getX() + " " + e.getVelocity().getZ());
			}
		}
		assertEquals(8, ways.size());
		// The leading newline lets the first output line match too; 16 is eight fragments
		// exploding twice.
		assertEquals(16, ("\n" + run("tick 100")).split("\nexplosion ", -1).length - 1);
	}

	// Dark Leap smokes the 3 x 2 x 3 blocks around the flying caster
	@Test
	void darkLeapSmokesAFieldAroundTheCaster() {
		run("perm shadowwand.get", "perm shadowwand.use", "/shadowwand", "tp 0.5 64 0.5 0 -30");
		run(rights(12));
		Set<String> spots = new HashSet<String>();
		for (String line : run("left", "tick 10").split("\n")) {
			// Distinct lines mark distinct blocks, and 3 x 2 x 3 gives 18.
			if (line.startsWith("effect SMOKE") && line.endsWith("data UP")) {
				spots.add(line);
			}
		}
		assertEquals(18, spots.size());
	}

	// the three lists wrap at both ends
	@Test
	void selectionWrapsBothWays() {
		run("perm shadowwand.get", "perm shadowwand.use", "/shadowwand", "/darkwand", "/darkmagic", "sneak on");
		assertTrue(run("right").contains("Selected: Water Wave."));
		assertTrue(run("sneak off", "right").contains("Selected: Heal Wave."));
		assertTrue(run("slot 1", "sneak on", "right").contains("Selected: DarkLevitate"));
		// The newline keeps Heal Wave from matching a plain Heal.
		assertTrue(run("sneak off", "right").contains("Selected: Heal\n"));
		assertTrue(run("slot 2", "sneak on", "right").contains("Selected: MagicSpam"));
		assertTrue(run("sneak off", "right").contains("Selected: MagicExplosive"));
	}

	// a second cast within 90 ticks waits, unless darkwand.cooldown.bypass
	@Test
	void darkWandCooldownAndBypass() {
		run("perm shadowwand.get", "/darkwand", "right");
		assertTrue(run("left").contains("particle"));
		// 89 ticks is still inside the 90-tick cooldown; one more tick reaches it and the cast
		// goes through.
		assertTrue(run("tick 89", "left").contains("chat: [X] You must wait few seconds to use this again!"));
		String again = run("tick 1", "left");
		assertFalse(again.contains("wait"));
		assertTrue(again.contains("particle"));
		assertFalse(run("perm darkwand.cooldown.bypass", "tick 90", "left", "left", "left").contains("wait"));
	}

	@Test
	void permissionRefusals() {
		String said = run("/shadowwand", "/darkwand", "/darkmagic");
		assertEquals(3, said.split("chat: You don't have permissions to get this wand!", -1).length - 1);
		assertNull(console.player().getInventory().getItem(0));
		// A command from the console sender prints nothing at all.
		assertEquals("", run("console /darkwand"));
		run("perm shadowwand.get", "/shadowwand");
		assertNotNull(console.player().getInventory().getItem(0));
		// Holding only shadowwand.get, clicks with the ShadowWand produce no output.
		assertEquals("", run("right", "left", "tick 5"));
	}

	// ids come from latest_id in the config, which outlives a restart
	@Test
	void wandIdsAreSavedAndUniqueAcrossARestart() throws Exception {
		run("perm shadowwand.get", "/shadowwand", "/darkwand");
		console.stop();
		// start() on the same folder reloads the config saved by stop().
		start();
		run("perm shadowwand.get", "/darkmagic");
		// Two ids were handed out before the restart, so the first wand afterwards gets 3.
		assertEquals(3, console.player().getInventory().getItem(0).getDurability());
		String config = new String(Files.readAllBytes(new File(dir, "plugins/wand/config.yml").toPath()), "UTF-8");
		assertEquals("latest_id: 3", config.trim());
	}

	// every spell of the three wands, each in a fresh server: no exception and something to see
	@Test
	void everySpellCastsWithoutAnExceptionAndShows() {
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// Exceptions that reach standard error land in this buffer, which must stay empty; finally
		// restores the old stream.
		System.setErr(new PrintStream(errors, true));
		try {
			// Each pair is a command and how many spells that wand has; positions 0 up to that
			// count minus one are cast.
			String[][] wands = { { "/shadowwand", "27" }, { "/darkwand", "24" }, { "/darkmagic", "4" } };
			for (String[] wand : wands) {
				for (int i = 0; i < Integer.parseInt(wand[1]); i++) {
					// A fresh server per spell keeps cooldowns, toggles and leftover entities from
					// one cast out of the next.
					start();
					run("perm shadowwand.get", "perm shadowwand.use", "perm darkwand.cooldown.bypass", wand[0],
							"spawn ZOMBIE 0.5 64 10", "tp 0.5 64 0.5 0 -10");
					run(rights(i));
					String cast = run("left", "tick 120");
					assertEquals("", errors.toString(), wand[0] + " spell " + i);
					assertFalse(cast.isEmpty(), wand[0] + " spell " + i);
				}
			}
		} finally {
			System.setErr(err);
		}
	}
}

/*
 * Runs the plug-in against the stub server: each test writes a YAML config to a temporary plugins
 * folder, loads the plug-in, then fires events through the returned PluginManager at entities
 * spawned in the test's World. Assertions read back dropped experience, explosion radius, potion
 * effects, player messages and entity counts. JUnit makes a new instance per test, so world and
 * player start fresh each time.
 */
package me.garradex.monstermadness;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MonsterMadnessTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	World world = new World();
	/**
	 * Spawned at x 0 while the instance is built, after world, so it is the first entity listed in
	 * each test.
	 */
	Player player = spawn(Player.class, 0);

	<T extends Entity> T spawn(Class<T> type, double x) { return world.spawn(new Location(world, x, 0, 0), type); }

	PluginManager enable(String config) throws Exception {
		// Load puts the data folder at pluginsFolder plus the name in plugin.yml, so this path
		// expects that name to be MonsterMadness.
		File file = new File(tmp.getRoot(), "MonsterMadness/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		Server server = new Server();
		JavaPlugin.load(server, tmp.getRoot());
		// Checks that the file kept what was written, or received the bundled config when none was
		// given.
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains(config == null ? "creeperMax: 6" : config));
		return server.getPluginManager();
	}

	@Test public void enableWritesBundledConfigOnlyOnce() throws Exception {
		enable(null);
		// Written over the file the first call created; the check inside enable shows that loading
		// keeps it.
		enable("zombiePercent: 1");
	}

	@Test public void zombieKilledByPlayerRises() throws Exception {
		PluginManager pm = enable("{zombiePercent: -1, zombieMultiply: 3}");
		Zombie zombie = spawn(Zombie.class, 2);
		EntityDeathEvent death = new EntityDeathEvent(zombie, 5);
		pm.callEvent(death);
		// No killer is set yet, so the experience stays at 5.
		assertEquals(5, death.getDroppedExp());
		zombie.setKiller(player);
		pm.callEvent(death);
		assertEquals(0, death.getDroppedExp());
		assertEquals("[\u00a79The zombie is getting back up!]", player.getMessages().toString());
		// Player and zombie make 2, so the handler added 3, matching zombieMultiply.
		assertEquals(5, world.getEntities().size());
	}

	@Test public void skeletonKilledByPlayerMultiplies() throws Exception {
		Skeleton skeleton = spawn(Skeleton.class, 2);
		skeleton.setKiller(player);
		// Each enable has its own manager; 4 entities is player, skeleton and 2 added.
		enable("{skeletonPercent: 99}").callEvent(new EntityDeathEvent(skeleton, 5));
		enable("{skeletonPercent: -1, skeletonMultiply: 2}").callEvent(new EntityDeathEvent(skeleton, 5));
		assertEquals("[\u00a79The remains are moving..., \u00a79It has multiplied!]", player.getMessages().toString());
		assertEquals(4, world.getEntities().size());
	}

	@Test public void creeperRadiusComesFromItsRange() throws Exception {
		Creeper creeper = spawn(Creeper.class, 2);
		ExplosionPrimeEvent prime = new ExplosionPrimeEvent(creeper, 3);
		enable("{creeperMin: 4, creeperMax: 4}").callEvent(prime);
		// With min and max both 4, the event's radius of 3 is expected unchanged.
		assertEquals(3, prime.getRadius(), 0);
		PluginManager pm = enable("{creeperMin: 4, creeperMax: 5, creeperPoweredMin: 8, creeperPoweredMax: 9}");
		pm.callEvent(prime);
		assertEquals(4, prime.getRadius(), 0);
		creeper.setPowered(true);
		pm.callEvent(prime);
		assertEquals(8, prime.getRadius(), 0);
	}

	@Test public void endermanRalliesMonstersInItsBox() throws Exception {
		spawn(Zombie.class, 4);
		spawn(Skeleton.class, -2);
		spawn(Spider.class, 4);
		spawn(Creeper.class, 4);
		spawn(Zombie.class, 7);
		// The enderman at x 1 with radiusX 5 boxes x from -4 to 6, so the zombie at 7 is left
		// without effects; unset y and z radii read 0, which every entity here at y and z 0 still
		// meets.
		enable("{endermanPercent: -1, endermanRadiusX: 5, zombieDefenceDuration: 6, zombieDefenceStrength: 2, skeletonInvisibilityDuration: 7, "
				+ "spiderSpeedDuration: 8, spiderSpeedStrength: 3}").callEvent(new EntityDamageByEntityEvent(spawn(Enderman.class, 1), player));
		assertEquals("[Player [], Zombie [DAMAGE_RESISTANCE 6t x2], Skeleton [INVISIBILITY 7t x1], Spider [SPEED 8t x3], Creeper [] powered true, "
				+ "Zombie [], Enderman []]", world.getEntities().toString());
	}

	@Test public void spiderBiteSlowsPlayer() throws Exception {
		enable("{spiderPercent: -1, spiderSlowDuration: 6, spiderSlowStrength: 2}").callEvent(new EntityDamageByEntityEvent(spawn(Spider.class, 1), player));
		assertEquals("Player [SLOW 6t x2]", player.toString());
		assertEquals("[\u00a79Your legs feel weird!]", player.getMessages().toString());
	}
}

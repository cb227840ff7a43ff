// Stand-in for a Minecraft server: enables the plug-in and plays each named mob's event.
package org.bukkit;

import java.io.File;

import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin.load(server, new File("plugins"));
		PluginManager pm = server.getPluginManager();
		World world = new World();
		Player player = world.spawn(new Location(world, 0, 64, 0), Player.class);
		LivingEntity[] mobs = new LivingEntity[args.length];
		for (int i = 0; i < args.length; i++)
			mobs[i] = world.spawn(new Location(world, 2, 64, 0), Class.forName("org.bukkit.entity." + args[i]).asSubclass(LivingEntity.class));
		for (LivingEntity mob : mobs) {
			System.out.print(mob);
			if (mob instanceof Creeper) {
				ExplosionPrimeEvent e = new ExplosionPrimeEvent(mob, 3);
				pm.callEvent(e);
				System.out.println(" exploded, radius " + e.getRadius());
			} else if (mob instanceof Enderman || mob instanceof Spider) {
				pm.callEvent(new EntityDamageByEntityEvent(mob, player));
				System.out.println(" hit the player");
				continue;
			} else {
				mob.setKiller(player);
				EntityDeathEvent e = new EntityDeathEvent(mob, 5);
				pm.callEvent(e);
				System.out.println(" killed, dropped exp " + e.getDroppedExp());
			}
			world.getEntities().remove(mob);
		}
		for (Entity e : world.getEntities()) System.out.println(e);
		System.out.println("Player's messages: " + player.getMessages());
	}
}

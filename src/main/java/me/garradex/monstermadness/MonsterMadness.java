/*
 * Makes hostile mobs harder by reacting to three kinds of server event, with every tuning number
 * read from the plugin config each time an event fires. Zombie and skeleton deaths caused by a
 * player can respawn several copies of the mob in place. Creeper explosion radius is randomised,
 * with a separate range for powered creepers. When an enderman hits a player it can buff nearby
 * mobs and power nearby creepers, which then use the powered range when they blow up; a spider hit
 * can slow the player.
 */
package me.garradex.monstermadness;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MonsterMadness extends JavaPlugin implements Listener{
	
	public void onEnable(){ // Enable is activated when the plugin is on
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		// Writes the bundled config.yml to the data folder only when no file is there yet, so
		// edits a server owner has made are kept.
		saveDefaultConfig();
	}
	
		@EventHandler(ignoreCancelled=true) 
		public void onEntityDeath(EntityDeathEvent event){
			if(event.getEntity() instanceof Zombie){
				Random random = new Random();
				// nextInt(100) gives 0 to 99 and the respawn runs only when the roll is strictly
				// above zombiePercent, so zombiePercent 30 respawns on 69 of the 100 rolls.
				final int zombieChance = random.nextInt(100);
				final int zombiePercent = getConfig().getInt("zombiePercent");
				if(zombieChance > zombiePercent){
					// Deaths with no killing player end the whole handler here; the skeleton check
					// below is skipped, but it cannot match a zombie anyway.
					if(event.getEntity().getKiller() == null){
						return;
					} else {
					World world = event.getEntity().getWorld();
					Location location = event.getEntity().getLocation();
					Player killer = event.getEntity().getKiller();
					// Experience is removed only when the mob comes back, so a kill that respawns
					// gives no experience.
					event.setDroppedExp(0); // Sets the amount of experience that will drop when the event happens
					killer.sendMessage(ChatColor.BLUE + "The zombie is getting back up!");
					final int zombieMultiply = getConfig().getInt("zombieMultiply");
					// All copies spawn at the exact death location; a zombieMultiply of zero or
					// less spawns none but still sends the message and removes the experience.
					for(int x = 0; x < zombieMultiply;x++){
							world.spawn(location, Zombie.class);
				}
			}
		}
	}
			
			if(event.getEntity() instanceof Skeleton){
				Random random = new Random();
				final int skeletonChance = random.nextInt(100);
				final int skeletonPercent = getConfig().getInt("skeletonPercent");
				// Uses the same roll-above-percent rule as the zombie branch, with its own config
				// keys.
				if(skeletonChance > skeletonPercent){
					if(event.getEntity().getKiller() == null){
						return;
					} else {
					World world = event.getEntity().getWorld();
					Location location = event.getEntity().getLocation();
					Player killer = event.getEntity().getKiller();
					event.setDroppedExp(0); // Sets the amount of experience that will drop when the event happens
					killer.sendMessage(ChatColor.BLUE + "The remains are moving...");
					killer.sendMessage(ChatColor.BLUE + "It has multiplied!");
					final int skeletonMultiply = getConfig().getInt("skeletonMultiply");
					for(int x = 0; x < skeletonMultiply;x++){
							world.spawn(location, Skeleton.class);
					}
				}
			}
		}
	}
		
		@EventHandler(ignoreCancelled=true)
		public void onExplosionPrime(ExplosionPrimeEvent event){
			if(event.getEntity() instanceof Creeper){
				Creeper creeper = (Creeper)event.getEntity();
				if(!creeper.isPowered()){
					final int creeperMin = getConfig().getInt("creeperMin");
			        final int creeperMax = getConfig().getInt("creeperMax");
			        Random random = new Random();
			        // creeperMax must be greater than creeperMin, or nextInt throws; the upper
			        // bound is exclusive, so min 3 and max 6 gives a radius of 3, 4 or 5.
			        int radius = random.nextInt(creeperMax - creeperMin) + creeperMin;
			        event.setRadius(radius);
				}
				// Powered state does not change between the two checks, so exactly one of the two
				// radius ranges is applied.
				if(creeper.isPowered()) {
					final int creeperPoweredMin = getConfig().getInt("creeperPoweredMin");
			        final int creeperPoweredMax = getConfig().getInt("creeperPoweredMax");
			        Random random = new Random();
			        int radius = random.nextInt(creeperPoweredMax - creeperPoweredMin) + creeperPoweredMin;
			        event.setRadius(radius);
		        }
			}
		}
		
		@EventHandler(ignoreCancelled=true)
		public void onEntityDamageByEntity (EntityDamageByEntityEvent event) {//Creeper charged after enderman hit
		if(event.getDamager() instanceof Enderman){
			if(event.getEntity() instanceof Player){
				Random random = new Random();
				int endermanChance = random.nextInt(100);
				final int endermanPercent = getConfig().getInt("endermanPercent");
				// The roll is made once per hit, and every matching mob nearby is affected by that
				// single roll.
				if(endermanChance > endermanPercent){
					Entity enderman = event.getDamager();
					final double endermanRadiusX = getConfig().getDouble("endermanRadiusX");
					final double endermanRadiusY = getConfig().getDouble("endermanRadiusY");
					final double endermanRadiusZ = getConfig().getDouble("endermanRadiusZ");
					// The three values are half-sizes of a box centred on the enderman, so a
					// radius of 10 searches 20 blocks across on that axis.
					List<Entity> nearbyEntities  = enderman.getNearbyEntities(endermanRadiusX, endermanRadiusY, endermanRadiusZ);
					for (Entity entity : nearbyEntities) {
					if (entity instanceof Zombie){
						LivingEntity zombie = (LivingEntity)entity;
						final int zombieDefenceDuration = getConfig().getInt("zombieDefenceDuration");
						final int zombieDefenceStrength = getConfig().getInt("zombieDefenceStrength");
						// Duration is in server ticks and the strength is a zero-based amplifier,
						// so a strength of 1 gives level II resistance.
						zombie.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, zombieDefenceDuration, zombieDefenceStrength));
					}
					if(entity instanceof Skeleton){
						LivingEntity skeleton = (LivingEntity)entity;
						final int skeletonInvisibilityDuration = getConfig().getInt("skeletonInvisibilityDuration");
						skeleton.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, skeletonInvisibilityDuration, 1));
					}
					if(entity instanceof Creeper){
						Creeper creeper = (Creeper)entity;
						// A creeper powered here takes the powered radius range the next time it
						// primes to explode.
						creeper.setPowered(true);
					}
					if(entity instanceof Spider){
						LivingEntity spider = (LivingEntity)entity;
						final int spiderSpeedDuration = getConfig().getInt("spiderSpeedDuration");
						final int spiderSpeedStrength = getConfig().getInt("spiderSpeedStrength");
						spider.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, spiderSpeedDuration, spiderSpeedStrength));
					}
			    }
			}
		}
	}
		// Checked independently of the enderman branch, with its own roll, so each kind of damager
		// follows its own path.
		if(event.getDamager() instanceof Spider)
		{ 
			if(event.getEntity() instanceof Player){
				Player player = (Player) event.getEntity();
				Random random = new Random();
				int spiderChance = random.nextInt(100);
				final int spiderPercent = getConfig().getInt("spiderPercent");
				if(spiderChance > spiderPercent)
				{
					final int spiderSlowDuration = getConfig().getInt("spiderSlowDuration");
					final int spiderSlowStrength = getConfig().getInt("spiderSlowStrength");
					// Here the player is the one affected, rather than the attacking mob.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, spiderSlowDuration, spiderSlowStrength));
					player.sendMessage(ChatColor.BLUE + "Your legs feel weird!");
				}
			}
		}
	}
}

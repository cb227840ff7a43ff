// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final List<PotionEffect> effects = new ArrayList<>();
	private Player killer;
	/**
	 * Appends duplicates; Bukkit keeps one effect per type.
	 */
	public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	public String toString() { return getClass().getSimpleName() + " " + effects; }
}

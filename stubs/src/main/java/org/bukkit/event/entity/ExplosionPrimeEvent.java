// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ExplosionPrimeEvent {
	private final Entity entity;
	private float radius;
	/**
	 * Lacks Bukkit's fire flag and cancelling.
	 */
	public ExplosionPrimeEvent(Entity entity, float radius) { this.entity = entity; this.radius = radius; }
	public Entity getEntity() { return entity; }
	public float getRadius() { return radius; }
	public void setRadius(float radius) { this.radius = radius; }
}

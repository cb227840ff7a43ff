// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {
	private final LivingEntity entity;
	private int droppedExp;
	/**
	 * Has no drops list, unlike Bukkit's event.
	 */
	public EntityDeathEvent(LivingEntity entity, int droppedExp) { this.entity = entity; this.droppedExp = droppedExp; }
	public LivingEntity getEntity() { return entity; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int droppedExp) { this.droppedExp = droppedExp; }
}

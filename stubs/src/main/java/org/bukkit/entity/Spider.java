// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Spider extends LivingEntity {
}

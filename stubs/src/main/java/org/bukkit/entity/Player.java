// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
	private final List<String> messages = new ArrayList<>();
	/**
	 * Stored, not sent as Bukkit does.
	 */
	public void sendMessage(String message) { messages.add(message); }
	public List<String> getMessages() { return messages; }
}

// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public int getInt(String key) { return (int) getDouble(key); }

	public double getDouble(String key) {
		Object value = values.get(key);
		// No defaults section is consulted, unlike Bukkit.
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}

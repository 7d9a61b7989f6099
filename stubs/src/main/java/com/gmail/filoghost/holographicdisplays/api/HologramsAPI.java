// Holograms API stand-in.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public final class HologramsAPI {

	public static Hologram createHologram(JavaPlugin plugin, Location location) {
		// The plugin argument is ignored here; the real API registers the hologram under that
		// plugin.
		return new Hologram(location);
	}

}

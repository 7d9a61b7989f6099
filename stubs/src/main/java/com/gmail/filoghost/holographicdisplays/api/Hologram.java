// Holograms API stand-in.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.*;

import org.bukkit.Location;

public class Hologram {

	private final List<String> lines = new ArrayList<>();
	private Location location;
	private boolean deleted;

	Hologram(Location location) {
		this.location = location;
	}

	public void insertTextLine(int index, String text) {
		lines.add(index, text);
	}

	public List<String> getLines() {
		return lines;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Only sets a flag; the real API also removes the hologram from the world.
	 */
	public void delete() {
		deleted = true;
	}

	public boolean isDeleted() {
		return deleted;
	}

}

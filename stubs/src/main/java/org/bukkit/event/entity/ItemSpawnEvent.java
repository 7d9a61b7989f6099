// Server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;

/**
 * Unlike Bukkit's cancellable event, this stub has no cancellation.
 */
public class ItemSpawnEvent {

	private final Item item;

	public ItemSpawnEvent(Item item) {
		this.item = item;
	}

	public Item getEntity() {
		return item;
	}

	public Location getLocation() {
		return item.getLocation().clone();
	}

}

// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item {

	private final ItemStack itemStack;
	private final Location location;
	private boolean dead;

	public Item(ItemStack itemStack, Location location) {
		this.itemStack = itemStack;
		this.location = location;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * Only flags the item dead; Bukkit also removes the entity from its world.
	 */
	public void remove() {
		dead = true;
	}

}

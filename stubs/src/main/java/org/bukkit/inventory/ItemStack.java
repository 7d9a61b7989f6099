// Server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Unlike Bukkit's ItemStack, this stub keeps only the type and enchantment levels.
 */
public class ItemStack {

	private final Material type;
	private final int[] levels = new int[Enchantment.values().length];

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		levels[enchantment.ordinal()] = level;
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return levels[enchantment.ordinal()];
	}

}

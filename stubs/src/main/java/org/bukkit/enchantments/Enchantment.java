// Server API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {

	DIG_SPEED, LOOT_BONUS_BLOCKS, SILK_TOUCH, DURABILITY

}

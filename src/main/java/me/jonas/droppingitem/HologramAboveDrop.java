/*
 * Shows a floating text hologram above each item that spawns on the ground, listing Efficiency,
 * Fortune, Silk Touch and Unbreaking levels when the item is a shovel, pickaxe, axe or hoe. The
 * spawn handler creates the hologram, records it in a shared list and starts a per-tick task. That
 * task keeps the hologram above the item and deletes it once the item entity is dead. On disable,
 * every hologram still in the list is deleted.
 */
package me.jonas.droppingitem;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class HologramAboveDrop extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable and cleared in onDisable; the spawn handler passes it to HologramsAPI as the
	 * owning plugin.
	 */
	private static HologramAboveDrop instance;

	/**
	 * Holds holograms whose item entity is still alive: the spawn handler adds each one, and its
	 * timer task removes it when the item is gone.
	 */
	ArrayList<Hologram> holograms = new ArrayList<Hologram>();

	@Override
	public void onEnable() {

		// Without this registration the ItemSpawnEvent handler below never runs.
		Bukkit.getPluginManager().registerEvents(this, this);

		instance = this;

	}

	@Override
	public void onDisable() {

		// Deletes holograms whose timers have not yet removed them, so none stay in the world
		// after the plugin stops.
		for (Hologram hologram : holograms) {
			hologram.delete();
		}

		instance = null;

	}

	public static HologramAboveDrop getInstance() {
		return instance;
	}

	@EventHandler
	public void onDroppingOnGround(final ItemSpawnEvent event) {

		Location location = event.getLocation();
		ItemStack itemdrop = event.getEntity().getItemStack();
		int line = 0;

		// Created for every spawned item, so items that are not tools, or have none of the four
		// enchantments, get a hologram with no lines.
		final Hologram hologram = HologramsAPI.createHologram(getInstance(), location);

		if (itemdrop.getType() == Material.DIAMOND_PICKAXE || itemdrop.getType() == Material.DIAMOND_AXE
				|| itemdrop.getType() == Material.DIAMOND_SPADE || itemdrop.getType() == Material.GOLD_PICKAXE
				|| itemdrop.getType() == Material.GOLD_AXE || itemdrop.getType() == Material.GOLD_SPADE
				|| itemdrop.getType() == Material.IRON_PICKAXE || itemdrop.getType() == Material.IRON_AXE
				|| itemdrop.getType() == Material.IRON_SPADE || itemdrop.getType() == Material.STONE_PICKAXE
				|| itemdrop.getType() == Material.STONE_AXE || itemdrop.getType() == Material.STONE_SPADE
				|| itemdrop.getType() == Material.WOOD_PICKAXE || itemdrop.getType() == Material.WOOD_AXE
				|| itemdrop.getType() == Material.WOOD_SPADE || itemdrop.getType() == Material.DIAMOND_HOE
				|| itemdrop.getType() == Material.GOLD_HOE || itemdrop.getType() == Material.IRON_HOE
				|| itemdrop.getType() == Material.STONE_HOE || itemdrop.getType() == Material.WOOD_HOE) {

			if (itemdrop.getEnchantmentLevel(Enchantment.DIG_SPEED) != 0) {

				// line is the next insertion index, and it stays 0 until an enchantment is found,
				// so the header is added once, before the first one. For a pickaxe with Fortune 3
				// and Unbreaking 2, the header goes at 0, Fortune 3 at 1 and Unbreaking 2 at 2.
				if (line == 0) {
					hologram.insertTextLine(0,
							ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "● " + ChatColor.DARK_AQUA
									+ "" + ChatColor.BOLD + "Enchantments" + ChatColor.LIGHT_PURPLE + ""
									+ ChatColor.BOLD + "●");
					line++;
				}

				hologram.insertTextLine(line,
						ChatColor.AQUA + "Efficiency " + itemdrop.getEnchantmentLevel(Enchantment.DIG_SPEED));
				line++;
			}

			if (itemdrop.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS) != 0) {

				if (line == 0) {
					hologram.insertTextLine(0,
							ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "● " + ChatColor.DARK_AQUA
									+ "" + ChatColor.BOLD + "Enchantments" + ChatColor.LIGHT_PURPLE + ""
									+ ChatColor.BOLD + "●");
					line++;
				}

				hologram.insertTextLine(line,
						ChatColor.AQUA + "Fortune " + itemdrop.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS));
				line++;
			}

			if (itemdrop.getEnchantmentLevel(Enchantment.SILK_TOUCH) != 0) {

				if (line == 0) {
					hologram.insertTextLine(0,
							ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "● " + ChatColor.DARK_AQUA
									+ "" + ChatColor.BOLD + "Enchantments" + ChatColor.LIGHT_PURPLE + ""
									+ ChatColor.BOLD + "●");
					line++;
				}

				hologram.insertTextLine(line,
						ChatColor.AQUA + "Silktouch " + itemdrop.getEnchantmentLevel(Enchantment.SILK_TOUCH));
				line++;
			}

			if (itemdrop.getEnchantmentLevel(Enchantment.DURABILITY) != 0) {

				if (line == 0) {
					hologram.insertTextLine(0,
							ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "● " + ChatColor.DARK_AQUA
									+ "" + ChatColor.BOLD + "Enchantments" + ChatColor.LIGHT_PURPLE + ""
									+ ChatColor.BOLD + "●");
					line++;
				}

				hologram.insertTextLine(line,
						ChatColor.AQUA + "Unbreaking " + itemdrop.getEnchantmentLevel(Enchantment.DURABILITY));
				line++;

			}

		}

		holograms.add(hologram);

		// Runs after a one-tick delay and then every tick, moving the hologram 2 blocks above the
		// event's location.
		new BukkitRunnable() {

			public void run() {

				if (!event.getEntity().isDead()) {
					hologram.teleport(event.getLocation().add(0, 2, 0));
				} else {
					// The hologram leaves the list before it is deleted, so onDisable will not
					// delete it a second time, and cancel() stops this timer.
					holograms.remove(hologram);
					hologram.delete();
					cancel();
				}
			}

		}.runTaskTimer(this, 1L, 1L);

	}

}

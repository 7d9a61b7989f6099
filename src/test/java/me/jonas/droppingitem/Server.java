/*
 * Drives the plugin without a real server: enable starts the class that plugin.yml names, and drop
 * turns a spec string into an item whose spawn event reaches the plugin's listeners. main drops
 * its arguments and lowers each item one block per tick for three ticks. It then removes the first
 * item and disables the plugin, printing the holograms at each stage.
 */
package me.jonas.droppingitem;

import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

// Plays the server for the tests and the README.
public class Server {

	private static int drops;

	static JavaPlugin enable() throws Exception {
		// Takes the text after "main: " in plugin.yml; with no match forName gets null and throws.
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Scanner(Server.class.getResourceAsStream("/plugin.yml"))
				.findWithinHorizon("(?<=main: )\\S+", 0)).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	static Item drop(String name) throws Exception {
		// For example, "STONE:DIG_SPEED=1" splits to [STONE, DIG_SPEED, 1]: the material, then
		// enchantment and level pairs.
		String[] parts = name.split("[:,=]");
		ItemStack stack = new ItemStack(Material.valueOf(parts[0]));
		for (int i = 1; i < parts.length; i += 2) {
			stack.addUnsafeEnchantment(Enchantment.valueOf(parts[i]), Integer.parseInt(parts[i + 1]));
		}
		// Each drop takes the next z, so two drops never share a location.
		Item item = new Item(stack, new Location(0, 70, drops++));
		Bukkit.getPluginManager().callEvent(new ItemSpawnEvent(item));
		return item;
	}

	public static void main(String[] args) throws Exception {
		HologramAboveDrop plugin = (HologramAboveDrop) enable();
		List<Item> items = new ArrayList<>();
		for (String arg : args) {
			items.add(drop(arg));
		}
		for (int tick = 0; tick < 3; tick++) {
			for (Item item : items) {
				item.getLocation().add(0, -1, 0);
			}
			BukkitRunnable.tick();
		}
		for (int i = 0; i < items.size(); i++) {
			System.out.println(plugin.holograms.get(i).getLines() + " at " + plugin.holograms.get(i).getLocation().getY()
					+ ", item at " + items.get(i).getLocation().getY());
		}
		items.get(0).remove();
		BukkitRunnable.tick();
		System.out.println(plugin.holograms.size() + " left after the first item died");
		plugin.onDisable();
		System.out.println(plugin.holograms.stream().filter(hologram -> !hologram.isDeleted()).count()
				+ " left after disabling");
	}

}

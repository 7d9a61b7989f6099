/*
 * Checks the plugin against the stub server: before each test a fresh plugin is enabled and three
 * items are dropped, with one hologram expected per drop, in drop order. Tests move or remove
 * items, call BukkitRunnable.tick to run the scheduled tasks, and inspect the holograms.
 */
package me.jonas.droppingitem;

import static org.junit.Assert.*;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import org.bukkit.entity.Item;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.*;

public class HologramAboveDropTest {

	HologramAboveDrop plugin;
	Item tool, stone;

	@Before
	public void enable() throws Exception {
		plugin = (HologramAboveDrop) Server.enable();
		tool = Server.drop("IRON_PICKAXE:DURABILITY=2,LOOT_BONUS_BLOCKS=3");
		stone = Server.drop("STONE:DIG_SPEED=1");
		Server.drop("WOOD_HOE");
	}

	@Test
	public void enables() {
		assertEquals(3, plugin.holograms.size());
		assertSame(plugin, HologramAboveDrop.getInstance());
	}

	@Test
	public void labelsTool() {
		assertEquals("[§d§l● §3§lEnchantments§d§l●, §bFortune 3, §bUnbreaking 2]",
				plugin.holograms.get(0).getLines().toString());
	}

	@Test
	public void leavesOthersBlank() {
		assertEquals("[][]", "" + plugin.holograms.get(1).getLines() + plugin.holograms.get(2).getLines());
	}

	@Test
	public void follows() {
		stone.getLocation().add(0, -10, 0);
		BukkitRunnable.tick();
		BukkitRunnable.tick();
		// The stone starts at y 70 and is moved to 60, so the expected 62 puts its hologram 2
		// above it.
		assertEquals(62, plugin.holograms.get(1).getLocation().getY(), 0);
	}

	@Test
	public void deletesDead() {
		Hologram dead = plugin.holograms.get(0);
		tool.remove();
		BukkitRunnable.tick();
		assertEquals(2, plugin.holograms.size());
		// With the tool's hologram gone, index 0 now holds the stone's hologram.
		assertFalse(plugin.holograms.get(0).isDeleted());
		assertTrue(dead.isDeleted());
	}

	@Test
	public void disables() {
		plugin.onDisable();
		assertTrue(plugin.holograms.get(0).isDeleted());
		assertNull(HologramAboveDrop.getInstance());
	}

}

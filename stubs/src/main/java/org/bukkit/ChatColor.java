// Server API stand-in.
package org.bukkit;

public enum ChatColor {

	LIGHT_PURPLE, BOLD, DARK_AQUA, AQUA;

	@Override
	public String toString() {
		return "§" + "dl3b".charAt(ordinal());
	}

}

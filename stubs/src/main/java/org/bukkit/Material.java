// Stand-in of Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, TNT
}

// Stand-in of Bukkit's Sound.
package org.bukkit;

public enum Sound {
	ENTITY_GHAST_HURT
}

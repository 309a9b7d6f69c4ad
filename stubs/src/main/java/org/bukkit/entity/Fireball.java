// Stand-in of Bukkit's Fireball.
package org.bukkit.entity;

import org.bukkit.*;

public record Fireball(int getEntityId, Location getLocation) {

	public World getWorld() { return new World(); }

}

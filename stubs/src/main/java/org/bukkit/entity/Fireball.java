// Stand-in of Bukkit's Fireball.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Fireball(int getEntityId, Location getLocation) {

	public World getWorld() {
		return new World();
	}

}

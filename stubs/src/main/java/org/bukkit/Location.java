// Stand-in of Bukkit's Location.
package org.bukkit;

public record Location(double getX, double getY, double getZ) {

	public Location getDirection() { return new Location(0, 0, 1); }

}

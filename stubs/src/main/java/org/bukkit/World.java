// Stand-in of Bukkit's World: prints what happens.
package org.bukkit;

public class World {

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(sound + " at " + location);
	}

	public void createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		// Only prints; Bukkit's World actually creates the explosion.
		System.out.println("Explosion at " + x + " " + y + " " + z + " power " + power + " fire " + setFire + " breaking " + breakBlocks);
	}

}

// Stand-in of Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	public class Inventory {

		private ItemStack mainHand = new ItemStack(Material.AIR);
		private ItemStack offHand = mainHand;

		public void addItem(ItemStack item) {
			if (mainHand.getType() == Material.AIR) {
				mainHand = new ItemStack(item);
			}
			System.out.println(getName() + " gets " + item);
		}

		public ItemStack getItemInMainHand() { return mainHand; }

		public ItemStack getItemInOffHand() { return offHand; }

	}

	private static int lastEntityId;
	private final Inventory inventory = new Inventory();
	private final Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Inventory getInventory() { return inventory; }

	public Location getLocation() { return location; }

	public World getWorld() { return new World(); }

	public Fireball launchProjectile(Class<Fireball> type, Location direction) {
		System.out.println(getName() + " launches fireball " + ++lastEntityId);
		return new Fireball(lastEntityId, location);
	}

}

// Stand-in of Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {

	public class Inventory {

		private ItemStack mainHand = new ItemStack(Material.AIR);
		private ItemStack offHand = mainHand;

		/**
		 * Fills only an empty main hand, unlike Bukkit, which uses any free slot.
		 */
		public void addItem(ItemStack item) {
			if (mainHand.getType() == Material.AIR) {
				mainHand = new ItemStack(item);
			}
			System.out.println(getName() + " gets " + item);
		}

		public ItemStack getItemInMainHand() { return mainHand; }

		public ItemStack getItemInOffHand() { return offHand; }

		public ItemStack getItem(EquipmentSlot slot) { return slot == EquipmentSlot.HAND ? mainHand : offHand; }

		public void setItemInOffHand(ItemStack item) { offHand = item; }

	}

	private final Inventory inventory = new Inventory();
	private final Location location = new Location(0, 64, 0);
	private final Server server;

	public Player(String name, Server server) {
		super(name);
		this.server = server;
	}

	public Inventory getInventory() { return inventory; }

	public Location getLocation() { return location; }

	public World getWorld() { return new World(); }

	/**
	 * Ignores both arguments, unlike Bukkit.
	 */
	public Fireball launchProjectile(Class<Fireball> type, Location direction) {
		return server.launch(this);
	}

}

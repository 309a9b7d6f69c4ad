// Stand-in of Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }

	public ItemStack(ItemStack stack) {
		type = stack.type;
		meta = stack.meta;
	}

	public Material getType() { return type; }

	public boolean hasItemMeta() { return meta != null; }

	/**
	 * Never null, even for AIR, unlike Bukkit, which returns null there.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }

	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

	@Override
	public String toString() { return meta == null ? type.toString() : type + " " + meta; }

}

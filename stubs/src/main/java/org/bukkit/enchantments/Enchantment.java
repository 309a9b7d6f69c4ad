// Stand-in of Bukkit's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
	KNOCKBACK, DAMAGE_ALL, FIRE_ASPECT
}

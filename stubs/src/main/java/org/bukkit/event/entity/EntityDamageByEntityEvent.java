// Stand-in of Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Fireball;

public class EntityDamageByEntityEvent {

	private final Fireball damager;
	/**
	 * Starts at a fixed 6; in Bukkit the attack sets it.
	 */
	private double damage = 6;

	public EntityDamageByEntityEvent(Fireball damager) { this.damager = damager; }

	public Fireball getDamager() { return damager; }

	public double getDamage() { return damage; }

	public void setDamage(double damage) { this.damage = damage; }

}

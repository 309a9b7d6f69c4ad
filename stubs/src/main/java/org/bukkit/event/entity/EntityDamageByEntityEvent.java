// Stand-in of Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Fireball;

public class EntityDamageByEntityEvent {

	private final Fireball damager;
	private double damage;

	public EntityDamageByEntityEvent(Fireball damager, double damage) {
		this.damager = damager;
		this.damage = damage;
	}

	public Fireball getDamager() { return damager; }

	public double getDamage() { return damage; }

	public void setDamage(double damage) { this.damage = damage; }

}

// Stand-in of Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Fireball;

public record ProjectileHitEvent(Fireball getEntity) {
}

// Stand-in of Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Unlike Bukkit's, cannot be cancelled.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, EquipmentSlot getHand) {
}

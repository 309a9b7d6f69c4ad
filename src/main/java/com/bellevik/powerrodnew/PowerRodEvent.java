/*
 * Makes the named rod fire a timed burst of fireballs on a right-click into the air, and gives
 * those fireballs custom effects. powerRod schedules a repeating task that launches numBalls
 * fireballs and records each one's entity id in bullets. onProjectileHit and onEntityHit look the
 * id up, remove it, and apply the configured explosion or damage. The bullets list is the only
 * state the handlers share, so once one handler has removed an id, the other ignores that
 * fireball.
 */
package com.bellevik.powerrodnew;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class PowerRodEvent implements Listener {
	
	private List<Integer> bullets = new ArrayList<Integer>();
	BukkitTask ballTask;
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void powerRod(PlayerInteractEvent event) {
		
		ItemStack hand = event.getPlayer().getInventory().getItemInMainHand();
		ItemStack offHand = event.getPlayer().getInventory().getItemInOffHand();

		// Called once per hand: only the used hand's call counts.
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR) && event.getHand() == (hand.getType().equals(Material.AIR) ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND)) {

			// An empty main hand means the rod can only be in the off hand; otherwise the main
			// hand wins, even when both hands hold something.
			ItemStack usable;
			if (hand.getType().equals(Material.AIR)) {
				usable = offHand;
			}else if (offHand.getType().equals(Material.AIR)) {
				usable = hand;
			}else {
				usable = hand;
			}

			if (usable.getType().equals(Material.BLAZE_ROD)) {
				if (event.getPlayer().hasPermission("powerrod.item.use")) {

					if (!usable.hasItemMeta()){
						return;
					}

					// The rod is recognised only by the colored display name set in
					// Main.initItems; a plain blaze rod, or one with any other name, does nothing.
					if (usable.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Power" + ChatColor.RED + "Rod")) {
						
						final Player player = event.getPlayer();
						
						BukkitRunnable bRunnable = new BukkitRunnable() {
							// Counts this burst's shots.
							private int i;
							
							@Override
							public void run() {
								
								// The task runs at once and then every 10 ticks: with numBalls 3,
								// shots fire at ticks 0, 10 and 20 and the task cancels at tick
								// 30; with 0 or less it cancels on its first run.
								if(i >= ConfigValues.numBalls) {
									cancel();
								} else {
									
									Fireball bullet = player.launchProjectile(Fireball.class, player.getLocation().getDirection());
									bullets.add(bullet.getEntityId());
									i++;
								}
								
							}
						};
						
						ballTask = bRunnable.runTaskTimer(Main.plugin, 0, 10);
						
						if (ConfigValues.playGhastSound) {
							player.getWorld().playSound(player.getLocation(), Sound.ENTITY_GHAST_HURT, 10, 5);
						}
					}
				}else{	
					event.getPlayer().sendMessage(ChatColor.DARK_RED + "You do not have permission to use PowerRod item !!!");
				}
			}
		}
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {	

		if (event.getEntity() instanceof Fireball) {
			int entityId = event.getEntity().getEntityId();
			if (bullets.contains(entityId)) {
				bullets.remove(Integer.valueOf(entityId));
				
				double x = event.getEntity().getLocation().getX();
				double y = event.getEntity().getLocation().getY();
				double z = event.getEntity().getLocation().getZ();
				
				event.getEntity().getWorld().createExplosion(x, y, z, ConfigValues.explosionPower, ConfigValues.canSetFire, ConfigValues.canBreakBlocks);
			}
		}
	}
	
	@EventHandler
	public void onEntityHit(EntityDamageByEntityEvent event){
		
		if (event.getDamager() instanceof Fireball) {
			int entityId = event.getDamager().getEntityId();
			if (bullets.contains(entityId)) {
				bullets.remove(Integer.valueOf(entityId));
				
				event.setDamage(ConfigValues.entityDamage);
			}
		}
		
	}
	
}

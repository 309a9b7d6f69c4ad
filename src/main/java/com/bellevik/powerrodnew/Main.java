/*
 * Starts the plugin: onEnable stores the instance for other classes, loads settings into
 * ConfigValues, enchants the shared rod item from them, registers a crafting recipe for it, then
 * hooks up the event listener and the powerrod command. The order matters, because initItems reads
 * ConfigValues only after reloadConfig has filled them, and the recipe result is copied from the
 * rod after it has its name and enchantments.
 */
package com.bellevik.powerrodnew;

import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	// Instancia del plugin
	protected static JavaPlugin plugin;

	private Logger log;
	private Server server;
	
	protected static ItemStack powerRod = new ItemStack(Material.BLAZE_ROD);
	/**
	 * Meta is taken from the static rod when each Main instance is built; initItems edits it and
	 * writes it back with setItemMeta.
	 */
	private ItemMeta powerRodMeta = powerRod.getItemMeta();

	@Override
	public void onEnable() {

		plugin = this;

		log = this.getLogger();
		server = plugin.getServer();

		saveDefaultConfig();
		reloadConfig();
		initItems();
		initRecipes(server);
		// Registramos el manejador de eventos del plugin
		this.getServer().getPluginManager().registerEvents(new PowerRodEvent(), plugin);
		this.getCommand("powerrod").setExecutor(new PowerRodCommand());

		log.info("Successfully enabled " + this.getDescription().getName() + " " + this.getDescription().getVersion() + " !");

	}

	@Override
	public void onDisable() {

		log.info("Successfully disabled " + this.getDescription().getName() + " " + this.getDescription().getVersion() + " !");

	}
	
	private void initRecipes(Server server) {

		ShapedRecipe powerRodRecipe = new ShapedRecipe(new ItemStack(powerRod));
		// Diagonal from bottom left: a blaze rod at the bottom left, then two TNT going up to the
		// top right.
		powerRodRecipe.shape("  T", " T ", "R  ");
		powerRodRecipe.setIngredient('R', Material.BLAZE_ROD);
		powerRodRecipe.setIngredient('T', Material.TNT);
		server.addRecipe(powerRodRecipe);
		
	}

	private void initItems() {

		powerRodMeta.setDisplayName(ChatColor.BLUE + "Power" + ChatColor.RED + "Rod");
		powerRodMeta.addEnchant(Enchantment.KNOCKBACK, ConfigValues.knockback, true);
		powerRodMeta.addEnchant(Enchantment.DAMAGE_ALL, ConfigValues.sharpness, true);
		powerRodMeta.addEnchant(Enchantment.FIRE_ASPECT, ConfigValues.fire_aspect, true);
		powerRod.setItemMeta(powerRodMeta);
				
	}
	
	@Override
	public void reloadConfig() {
		
		super.reloadConfig();
		ConfigValues.sharpness = getConfig().getInt("sharpness");
		ConfigValues.knockback = getConfig().getInt("knockback");
		ConfigValues.canSetFire = getConfig().getBoolean("canSetFire");
		ConfigValues.canBreakBlocks = getConfig().getBoolean("canBreakBlocks");
		ConfigValues.entityDamage = getConfig().getInt("entityDamage");
		ConfigValues.explosionPower = getConfig().getInt("explosionPower");
		ConfigValues.fire_aspect = getConfig().getInt("fire_aspect");
		// The config key numFireBalls feeds numBalls, the number of fireballs fired per use.
		ConfigValues.numBalls = getConfig().getInt("numFireBalls");
		ConfigValues.playGhastSound = getConfig().getBoolean("playGhastSound");
		
	}

}

/*
 * Handles /powerrod. With one argument, give adds the shared rod item to the player's inventory
 * and reload restarts the plugin, each behind its own permission; no arguments shows an author
 * line, and anything else shows a usage hint. Non-player senders can only reload.
 */
package com.bellevik.powerrodnew;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PowerRodCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Console and other non-player senders get only the reload path; any other input returns
		// false, so the server shows the command's usage.
		if (!(sender instanceof Player)) {
			if (args.length > 0 && args[0].equalsIgnoreCase("reload")){
				// Se deshabilita y habilita el plugin para que onEnable()
				// vuelva a registrar los manejadores de eventos.
				Main.plugin.getPluginLoader().disablePlugin(Main.plugin);
				// Re-enabling runs onEnable again, which rereads the config into ConfigValues and
				// sets the item's name and enchantments again.
				Main.plugin.getPluginLoader().enablePlugin(Main.plugin);
				sender.sendMessage("PowerRod plugin reload complete !");
				return true;
			}
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to do this !");
			return false;
		}
		
		Player p = (Player)sender;
		
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("give")) {
				if (p.hasPermission("powerrod.command.give")) {
					p.getInventory().addItem(Main.powerRod);
				} else {
					p.sendMessage("You do not have permission to do that");
				}
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (p.hasPermission("powerrod.command.reload")) {
					// Se deshabilita y habilita el plugin para que onEnable()
					// vuelva a registrar los manejadores de eventos.
					Main.plugin.getPluginLoader().disablePlugin(Main.plugin);
					Main.plugin.getPluginLoader().enablePlugin(Main.plugin);
					p.sendMessage("PowerRod plugin reload complete !");
				} else {
					p.sendMessage("You do not have permission to do that");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "Use: /powerrod <subcommand>");
			}
		} else if(args.length < 1) {
			p.sendMessage(ChatColor.YELLOW + "PowerRod plugin author: Plugin_Dev");
			return true;
		} else {
			p.sendMessage(ChatColor.DARK_RED + "Use: /powerrod <subcommand>");
		}

		return true;
	}

}

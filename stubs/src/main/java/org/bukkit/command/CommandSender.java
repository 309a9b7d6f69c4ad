// Stand-in of Bukkit's CommandSender: an op has every permission, others none.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private boolean op;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	public void setOp(boolean value) { op = value; }

	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

}

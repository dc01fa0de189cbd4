// Stand-in for Bukkit's Player: keeps and prints each message it is sent; an operator has every
// permission, any other player those that plugin.yml gives with "default: true".
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	public List<String> messages = new ArrayList<>();
	Server server;
	String name;
	boolean op;

	public Player(Server server, String name, boolean op)
	{
		this.server = server;
		this.name = name;
		this.op = op;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(name + " <- " + message);
	}

	/**
	 * Unlike Bukkit, operators also get permissions whose default is false.
	 */
	public boolean hasPermission(String permission)
	{
		return op || server.defaultPermissions.contains(permission);
	}
}

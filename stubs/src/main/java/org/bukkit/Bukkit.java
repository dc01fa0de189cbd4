// Stand-in for Bukkit's Bukkit class: the static door to the one running stand-in Server.
package org.bukkit;

public class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void broadcastMessage(String message)
	{
		server.broadcastMessage(message);
	}
}

// Stand-in for Bukkit's JavaPlugin: the class a plug-in's main extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public PluginCommand getCommand(String name)
	{
		return Bukkit.getServer().getPluginCommand(name);
	}
}

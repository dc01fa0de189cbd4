// Stand-in for a Bukkit server: loads one plug-in by its plugin.yml, keeps the online players
// and runs their command lines. main is the console: "Steve /answer four" on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public List<Player> players = new ArrayList<>();
	public Set<String> defaultPermissions = new HashSet<>();
	Map<String, PluginCommand> commands = new HashMap<>();

	public Server()
	{
		// Each new Server replaces the static one here, while Bukkit's setServer refuses a second
		// server.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.load(new File(args[0]));
		List<String> operators = Arrays.asList(args).subList(1, args.length);
		Map<String, Player> seen = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String[] parts = line.trim().split(" ", 2);
			if (parts.length == 2)
				server.run(seen.computeIfAbsent(parts[0], name -> server.join(name, operators.contains(name))), parts[1]);
		}
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			yml = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet())
			commands.put(name, new PluginCommand());
		// Only a default given as the YAML boolean true counts here. Bukkit also reads string
		// forms such as op and not op, which this stub ignores.
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) yml.get("permissions")).entrySet())
			if (Boolean.TRUE.equals(entry.getValue().get("default")))
				defaultPermissions.add(entry.getKey());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name, boolean op)
	{
		Player player = new Player(this, name, op);
		players.add(player);
		return player;
	}

	public void run(Player player, String line)
	{
		String[] words = line.substring(1).split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null)
			player.sendMessage("Unknown command");
		else
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void broadcastMessage(String message)
	{
		for (Player player : players)
			player.sendMessage(message);
	}

	public List<Player> matchPlayer(String name)
	{
		List<Player> matched = new ArrayList<>();
		for (Player player : players)
		{
			if (player.getName().equalsIgnoreCase(name))
				return List.of(player);
			if (player.getName().toLowerCase().contains(name.toLowerCase()))
				matched.add(player);
		}
		return matched;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}
}

/*
 * Rebroadcasts the stored question to the whole server for players with quiz.repeat.
 */
package me.gartevel.quiz;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RepeatCommand implements CommandExecutor 
{
	Quiz plugin;

	public RepeatCommand(Quiz plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) 
	{
		if (cs instanceof Player) 
		{
			Player p = (Player) cs;
			if (p.hasPermission("quiz.repeat")) 
			{
				// Broadcasts once per entry; because /ask stores at most one question per round,
				// this happens once while a round is open and not at all otherwise, without
				// checking the quiz flag.
				for (Map.Entry<String, String> entry : plugin.repeatmap.entrySet()) 
				{
					Bukkit.broadcastMessage("§7[§6gQuiz§7]§5Someone is repeating the question: §d" + entry.getValue());
				}
			} 
			else 
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
		}
		return false;
	}
}

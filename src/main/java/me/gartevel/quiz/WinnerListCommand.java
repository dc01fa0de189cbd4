/*
 * Lets players with quiz.list see every stored answer, one line per player name, while a round is
 * open, reading answermap without changing it.
 */
package me.gartevel.quiz;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WinnerListCommand implements CommandExecutor 
{
	Quiz plugin;

	public WinnerListCommand(Quiz plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args)
	{
		// Non-player senders such as the console get no reply.
		if (cs instanceof Player) 
		{
			Player p = (Player) cs;
			if (p.hasPermission("quiz.list")) 
			{
				if(plugin.quiz == false) 
					p.sendMessage("§7[§6gQuiz§7]§4There is no question");
				else
				{
					if (plugin.answermap.size() != 0 ) 
					{
						// HashMap iteration order is unspecified, so the lines need not follow the
						// order in which answers arrived.
						for (Map.Entry<String, String> entry : plugin.answermap.entrySet()) 
						{
							p.sendMessage("§3" + entry.getKey() + " §f: §6" + entry.getValue());
						}
					} 
					else 
						p.sendMessage("§7[§6gQuiz§7]§4There are no answers!");
				}
			}
			else 
			{
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
			}
		}
		return false;
	}
}

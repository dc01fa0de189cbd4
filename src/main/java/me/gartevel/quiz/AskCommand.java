/*
 * Opens a quiz round: with quiz.ask and no open question, it broadcasts the space-joined
 * arguments, sets the shared quiz flag and stores the question in repeatmap under the asker's
 * name.
 */
package me.gartevel.quiz;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AskCommand implements CommandExecutor 
{
	Quiz plugin;

	public AskCommand(Quiz plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) 
	{
		if (cs instanceof Player) 
		{
			Player p = (Player) cs;
			if (p.hasPermission("quiz.ask"))
			{
				// Only one question may be open at a time, and this is the only path that returns
				// true.
				if (plugin.quiz == true)
				{
					p.sendMessage("§7[§6gQuiz§7]§4Sry, but an Question was already asked!");
					return true;
				} 
				else 
				{
					String question = "";

					for (int i = 0; i < args.length; ++i) 
					{
						question += args[i];
						if (i + 1 < args.length)
							question += " ";
					}
					Bukkit.broadcastMessage("§7[§6gQuiz§7]§b" + p.getName() + "§f is asking: §5" + question);
					// The flag stays set until /winner clears it, so repeatmap holds at most one
					// question.
					plugin.quiz = true;
					plugin.repeatmap.put(p.getName(), question);
				}
			}
			else 
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
		}
		return false;
	}
}

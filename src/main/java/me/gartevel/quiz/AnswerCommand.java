/*
 * Stores a player's reply to the open question in the plugin's answermap, keyed by name, once the
 * sender type, the quiz.answer permission and the shared quiz flag all pass.
 */
package me.gartevel.quiz;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AnswerCommand implements CommandExecutor 
{
	Quiz plugin;
	
	public AnswerCommand(Quiz plugin) 
	{
		this.plugin = plugin;
	}
 
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
	{
		if (cs instanceof Player) 
		{
			Player p = (Player) cs;
			if (p.hasPermission("quiz.answer")) 
			{
				if (plugin.quiz == true) 
				{
					String answer = "";

					// Space-joins the arguments, so "/answer the red one" stores "the red one".
					for (int i = 0; i < args.length; ++i) 
					{
						answer += args[i];
						if (i + 1 < args.length)
							answer += " ";
					}
					// A second answer from the same player replaces the earlier one.
					plugin.answermap.put(p.getName(), answer);
					p.sendMessage("§7[§6gQuiz§7]§2Your answer was added to the list.");
				} 
				else 
					p.sendMessage("§7[§6gQuiz§7]§4There is no Question you can answer for!");
			} 
			else 
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
		}
		return false;
	}
}

/*
 * Shows players holding quiz.help a fixed help screen listing the quiz commands, and shares no
 * state with the plugin.
 */
package me.gartevel.quiz;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class QuizCommand implements CommandExecutor 
{
	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) 
	{
		if (cs instanceof Player)
		{
			Player p = (Player) cs;
			if (p.hasPermission("quiz.help"))
				return help(p);
			else 
			{
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
			}
		}
		// Every path returns false, so Bukkit treats the command as unhandled and sends its
		// configured usage text, if there is any.
		return false;
	}

	/**
	 * Prints a banner, credits and one line per command with its arguments.
	 */
	private boolean help(Player p) 
	{
		p.sendMessage("§e++++++++ §6gQuiz §e++++++++");
		p.sendMessage("§5Plugin developed by ExampleDev");
		p.sendMessage("§5profiles.example/ExampleDev");
		p.sendMessage("§2.:Commands:.");
		p.sendMessage("§a/ask <question> §f| §aUse to ask your member something.");
		p.sendMessage("§a/answer <youranswer> §f| §aUse to answer to the question.");
		p.sendMessage("§a/winner <playername> §f| §aUse to set the winner and reset the game.");
		p.sendMessage("§a/repeat §f| §aUse to repeat the question.");
		p.sendMessage("§a/winnerlist §f| §aUse to get the list with all answers.");
		return false;
	}
}

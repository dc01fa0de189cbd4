/*
 * Closes a round: a player with quiz.ask names a winner, who must have answered and must match
 * exactly one online player, and then the flag is cleared and both maps are emptied so /ask can
 * open a new round.
 */
package me.gartevel.quiz;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WinnerCommand implements CommandExecutor 
{
	Quiz plugin;

	public WinnerCommand(Quiz plugin) 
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
				// Checks run in order: an open round, then at least one stored answer, then
				// exactly one argument.
				if (plugin.quiz == false)
					p.sendMessage("§7[§6gQuiz§7]§4There is no Question where you can get an Winner!");
				else if (plugin.answermap.size() == 0)
					p.sendMessage("§7[§6gQuiz§7]§4There are now answers, so there is no winner!");
				else if (args.length == 1)
				{
					// matchPlayer looks only at online players and may match name prefixes, while
					// the answermap lookup needs the exact, case-sensitive name; for example,
					// "Ste" with Steve and Stella online gives two matches and the too-many
					// message.
					List<Player> list = Bukkit.getServer().matchPlayer(args[0]);

					if (list.size() == 0 && !plugin.answermap.containsKey(args[0]))
						p.sendMessage("§7[§6gQuiz§7]§4This player dont answered to the question!");
					else if (list.size() == 1 && !plugin.answermap.containsKey(args[0]))
						p.sendMessage("§7[§6gQuiz§7]§4This player dont answered to the question!");
					else if (list.size() == 0 && plugin.answermap.containsKey(args[0]))
						p.sendMessage("§7[§6gQuiz§7]§4This player isnt online!");
					else if (list.size() == 1 && plugin.answermap.containsKey(args[0]))
					{
						// The broadcast uses the typed argument, not the matched player's name.
						Bukkit.broadcastMessage("§7[§6gQuiz§7]§9An winner has been found: §d" + args[0]);
						plugin.quiz = false;
						plugin.answermap.clear();
						plugin.repeatmap.clear();
					}
					else if (list.size() >= 2)
						p.sendMessage("§7[§6gQuiz§7]§4Too many players with this name found!");
					else
						p.sendMessage("§7[§6gQuiz§7]§4Cant find player!");
				}
				else
					p.sendMessage("§7[§6gQuiz§7]§4Too many arguments! Use /winner <Player>");
			} 
			else 
				p.sendMessage("§7[§6gQuiz§7]§4You dont have Permissions to do this!");
		}
		return false;
	}
}

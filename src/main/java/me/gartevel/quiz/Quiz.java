/*
 * Plugin entry point holding the round state every command shares: answers keyed by player name,
 * the open question keyed by asker name, and a flag marking an open round; enabling binds each
 * command name to its executor.
 */
package me.gartevel.quiz;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class Quiz extends JavaPlugin 
{
	public Map<String, String> answermap = new HashMap<>();
	public Map<String, String> repeatmap = new HashMap<>();
	public boolean quiz = false;
	
	@Override
	public void onEnable()
	{
		setupCommand();
	}
	
	private void setupCommand()
	{
		getCommand("quiz").setExecutor(new QuizCommand());
		getCommand("ask").setExecutor(new AskCommand(this));
		getCommand("answer").setExecutor(new AnswerCommand(this));
		getCommand("winner").setExecutor(new WinnerCommand(this));
		getCommand("repeat").setExecutor(new RepeatCommand(this));
		getCommand("winnerlist").setExecutor(new WinnerListCommand(this));
	}
	
	@Override
	public void onDisable()
	{
		
	}
}

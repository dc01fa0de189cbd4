/*
 * Tests the quiz plug-in end to end through the stub server, reading only the chat lines each
 * player receives and the plug-in's public state. JUnit builds a new instance for each test, so
 * each test gets a fresh Server that loads the compiled plug-in and its plugin.yml from
 * target/classes. Alex joins as an operator and Steve as a plain player. Commands run as typed
 * lines, and the assertions check reply text and the quiz flag, answermap and repeatmap.
 */
package me.gartevel.quiz;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class QuizTest
{
	/**
	 * Every reply starts with this prefix and has no space before its text; ASKED is the exact
	 * broadcast sent after Alex asks "What is 2+2?".
	 */
	static final String TAG = "§7[§6gQuiz§7]";
	static final String ASKED = TAG + "§bAlex§f is asking: §5What is 2+2?";
	Server server = new Server();
	Quiz quiz;
	Player alex;
	Player steve;

	@BeforeEach
	void load() throws Exception
	{
		quiz = (Quiz) server.load(new File("target/classes"));
		alex = server.join("Alex", true);
		steve = server.join("Steve", false);
	}

	/**
	 * Runs a line as the player and returns the newest message that player holds; it throws if the
	 * player has received nothing.
	 */
	String last(Player player, String line)
	{
		server.run(player, line);
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void quizShowsHelpAndEveryCommandIsLoaded()
	{
		server.run(steve, "/quiz");
		assertEquals("§e++++++++ §6gQuiz §e++++++++", steve.messages.get(0));
		// The help text is the header line plus eight more lines.
		assertEquals(9, steve.messages.size());
		for (String line : List.of("/ask", "/answer", "/winner", "/repeat", "/winnerlist"))
			assertNotEquals("Unknown command", last(steve, line));
	}

	@Test
	void askReachesEveryoneOnceAndOnlyFromTheQuizMaster()
	{
		assertEquals(TAG + "§4You dont have Permissions to do this!", last(steve, "/ask What is 2+2?"));
		assertFalse(quiz.quiz);
		server.run(alex, "/ask What is 2+2?");
		// Index 1 because Steve's first message is the refusal of his own /ask.
		assertEquals(ASKED, steve.messages.get(1));
		// Alex gets the broadcast exactly once, with nothing else.
		assertEquals(List.of(ASKED), alex.messages);
		assertTrue(quiz.quiz);
		assertEquals(TAG + "§4Sry, but an Question was already asked!", last(alex, "/ask Another?"));
	}

	@Test
	void answerIsRecordedOnlyWhileAQuestionRuns()
	{
		assertEquals(TAG + "§4There is no Question you can answer for!", last(steve, "/answer four"));
		server.run(alex, "/ask What is 2+2?");
		assertEquals(TAG + "§2Your answer was added to the list.", last(steve, "/answer it is four"));
		// The words after /answer are joined with single spaces and stored under the player's
		// name.
		assertEquals("it is four", quiz.answermap.get("Steve"));
	}

	@Test
	void winnerlistShowsEachAnswer()
	{
		assertEquals(TAG + "§4There is no question", last(steve, "/winnerlist"));
		server.run(alex, "/ask What is 2+2?");
		assertEquals(TAG + "§4There are no answers!", last(steve, "/winnerlist"));
		server.run(steve, "/answer four");
		assertEquals("§3Steve §f: §6four", last(alex, "/winnerlist"));
	}

	@Test
	void repeatBroadcastsTheQuestion()
	{
		server.run(alex, "/ask What is 2+2?");
		server.run(steve, "/repeat");
		String repeated = TAG + "§5Someone is repeating the question: §dWhat is 2+2?";
		// Index 1 because index 0 of each list is the earlier ASKED broadcast.
		assertEquals(repeated, alex.messages.get(1));
		assertEquals(repeated, steve.messages.get(1));
	}

	@Test
	void winnerIsBroadcastAndResetsTheQuiz()
	{
		assertEquals(TAG + "§4There is no Question where you can get an Winner!", last(alex, "/winner Steve"));
		server.run(alex, "/ask What is 2+2?");
		assertEquals(TAG + "§4There are now answers, so there is no winner!", last(alex, "/winner Steve"));
		server.run(steve, "/answer four");
		// A missing argument gets this reply, worded as the plug-in words it.
		assertEquals(TAG + "§4Too many arguments! Use /winner <Player>", last(alex, "/winner"));
		assertEquals(TAG + "§4This player dont answered to the question!", last(alex, "/winner Alex"));
		server.join("Stella", false);
		// "Ste" matches both Steve and Stella by substring and has no exact match, so two players
		// come back.
		assertEquals(TAG + "§4Too many players with this name found!", last(alex, "/winner Ste"));
		server.players.remove(steve);
		// Outside the players list, Steve can't be matched even though his answer is stored.
		assertEquals(TAG + "§4This player isnt online!", last(alex, "/winner Steve"));
		server.players.add(steve);
		String won = TAG + "§9An winner has been found: §dSteve";
		assertEquals(won, last(alex, "/winner Steve"));
		assertEquals(won, steve.messages.get(steve.messages.size() - 1));
		assertFalse(quiz.quiz);
		// Picking a winner clears both maps, so the next /ask is accepted.
		assertTrue(quiz.answermap.isEmpty() && quiz.repeatmap.isEmpty());
		server.run(alex, "/ask Next?");
		assertTrue(quiz.quiz);
	}
}

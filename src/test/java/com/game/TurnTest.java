/*
 * Tests turn order, computer play, captures, the end-of-game panel, the sound button, the quit
 * panel and pausing by driving the game through the inherited helpers and then checking static
 * fields of PlayScreen, Pawns and MyGdxGame. Every test calls startGame first, because that shared
 * static state carries over from test to test. A test's checks hold only for the dice values it
 * queued with rolls or roll.
 */
package com.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import org.junit.jupiter.api.Test;

class TurnTest extends GameTest {

	/**
	 * Wraps the marker's position in a Vector2 so that assertEquals can compare it with an
	 * expected point by its coordinates.
	 */
	static Vector2 marker() {
		return new Vector2(PlayScreen.playChanceEfect.getX(), PlayScreen.playChanceEfect.getY());
	}

	/** Each player on turn rolls a 4 with no pawn out, which passes the turn. */
	void passRound(Pawns... order) {
		// Checks that it is this player's turn and that their dice can be tapped before rolling,
		// so a wrong order fails on the first player out of place.
		for (Pawns player : order) {
			assertEquals(player.mainId, PlayScreen.currentColor);
			assertEquals(Touchable.enabled, player.imgDiceColour.getTouchable());
			roll(player, 4);
		}
	}

	@Test
	void fourPlayersTakeTurnsYellowGreenRedBlueWithTheMarker() {
		startGame(4);
		passRound(PlayScreen.yellowPawns, PlayScreen.greenPawns);
		assertEquals(new Vector2(294, 493), marker());
		// After all four players pass, the turn is back at 1 and the marker has moved on to a
		// third position.
		passRound(PlayScreen.redPawns, PlayScreen.bluePawns);
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(new Vector2(6, 205), marker());
	}

	@Test
	void threePlayersSkipBlue() {
		startGame(3);
		passRound(PlayScreen.yellowPawns);
		// With three players, one pass moves the marker somewhere other than in the four-player
		// game, and the round ends after red, so blue never gets a turn.
		assertEquals(new Vector2(6, 493), marker());
		passRound(PlayScreen.greenPawns, PlayScreen.redPawns);
		assertEquals(1, PlayScreen.currentColor);
		assertTrue(PlayScreen.playChanceEfect.isVisible());
	}

	@Test
	void theComputerRollsAndMovesByItselfAndPasses() {
		startGame(1);
		// yellow 4 passes; red 6 brings a pawn out, then 3 moves it; yellow 4, red 4 and 55 + 4 can't move
		rolls(4, 6, 3);
		tap(PlayScreen.yellowPawns.imgDiceColour);
		play(6);
		assertEquals(4, PlayScreen.redPawns.child1.path);
		assertEquals(1, PlayScreen.currentColor);
		// Red's dice stays untouchable because the computer rolls for red.
		assertEquals(Touchable.disabled, PlayScreen.redPawns.imgDiceColour.getTouchable());

		put(PlayScreen.redPawns.child1, 55);
		rolls(4, 4);
		tap(PlayScreen.yellowPawns.imgDiceColour);
		play(4);
		assertEquals(55, PlayScreen.redPawns.child1.path);
		assertEquals(1, PlayScreen.currentColor);
	}

	@Test
	void theComputerCapturesFirstElseMovesItsFurthestPawn() {
		startGame(1);
		MyImage near = PlayScreen.redPawns.child1, far = PlayScreen.redPawns.child2, yellow = PlayScreen.yellowPawns.child1;
		put(near, 10);
		put(far, 20);
		// red's path 13 is yellow's 39
		put(yellow, 39);
		// The 3 takes the near pawn from 10 to 13, which captures yellow and sends it back to -1.
		// The 2 that follows goes to the pawn at 20, the furthest one, which reaches 22.
		rolls(3, 2);
		// Hands the turn to red without a roll.
		DiceChanceSelection.changeTurnsPawns("test");
		play(8);
		assertEquals(13, near.path);
		assertEquals(-1, yellow.path);
		assertEquals(22, far.path);
		assertEquals(1, PlayScreen.currentColor);
	}

	@Test
	void noCaptureIsOfferedOnASafeSquare() {
		startGame(1);
		put(PlayScreen.redPawns.child1, 6);
		// red's safe square 9 is yellow's 35
		put(PlayScreen.yellowPawns.child1, 35);
		// Red at 6 plus 3 lands on its safe square 9, so null comes back even though yellow is
		// there.
		assertNull(EnemyPositionCheck.checkingOverLappingPawns(PlayScreen.redPawns, 3, 26, PlayScreen.yellowPawns));
		put(PlayScreen.yellowPawns.child1, 36);
		// Yellow at 36 is red's 10, which red at 6 reaches with a 4. The captured pawn comes back
		// at index 1.
		assertEquals(PlayScreen.yellowPawns.child1,
				EnemyPositionCheck.checkingOverLappingPawns(PlayScreen.redPawns, 4, 26, PlayScreen.yellowPawns)[1]);
	}

	@Test
	void theFourthPawnHomeShowsTheResultAndPlayAgainStartsOnYellow() {
		startGame(1);
		Pawns yellow = PlayScreen.yellowPawns;
		for (MyImage pawn : new MyImage[] { yellow.child1, yellow.child2, yellow.child3 }) {
			put(pawn, 57);
		}
		yellow.winCounter = 3;
		put(yellow.child4, 54);
		// 54 plus 3 reaches 57, which brings the fourth pawn home.
		roll(yellow, 3);
		assertEquals(1, PlayScreen.groupWin.getScaleX());
		assertTrue(PlayScreen.youwin.isVisible() && PlayScreen.top_win.isVisible());
		assertFalse(PlayScreen.youlose.isVisible());
		assertEquals(Touchable.disabled, PlayScreen.group.getTouchable());
		PlayScreen finished = (PlayScreen) game.getScreen();
		tap(PlayScreen.imgPlayagain);
		assertNotSame(finished, game.getScreen());
		assertEquals(1, PlayScreen.gameMode);
		assertEquals(1, PlayScreen.currentColor);
	}

	@Test
	void theResultNamesTheWinnerAndHomeGoesToTheMenu() {
		Object[][] cases = { { 1, 3, PlayScreen.class }, { 2, 3, null }, { 3, 2, null }, { 3, 3, null }, { 4, 4, null } };
		String[] labels = { "youlose", "p2win", "p2win", "p3win", "p4win" };
		// In each case the first value is the game mode and the second is the winner's mainId. The
		// case picks the image at the same index in images and labels; in mode 1 a win for player
		// 3 shows youlose.
		for (int i = 0; i < cases.length; i++) {
			startGame((Integer) cases[i][0]);
			Pawns[] players = EnemyPositionCheck.inPlay();
			Pawns winner = null;
			for (Pawns player : players) {
				if (player.mainId == (Integer) cases[i][1]) {
					winner = player;
				}
			}
			// Three pawns already home plus the one passed to resultPannel makes the fourth win.
			winner.winCounter = 3;
			GameResult.resultPannel(winner.child1);
			play(1);
			Image[] images = { PlayScreen.youlose, PlayScreen.p2win, PlayScreen.p2win, PlayScreen.p3win, PlayScreen.p4win };
			assertTrue(images[i].isVisible(), labels[i]);
			assertEquals(i == 0, PlayScreen.top_lose.isVisible());
			tap(PlayScreen.imgHome);
			assertInstanceOf(MenuScreen.class, game.getScreen());
		}
	}

	@Test
	void theSoundButtonMutesTheSoundsAndSwapsItsIcon() {
		startGame(2);
		// Replaces the dice sound with a mock so the test can count calls to play.
		MyGdxGame.dice = mock(Sound.class);
		tap(PlayScreen.soundBtn);
		// isSound true means muted: the roll that follows plays no dice sound. After the second
		// tap, the next roll plays it exactly once.
		assertTrue(MyGdxGame.isSound);
		FileTextureData icon = (FileTextureData) ((SpriteDrawable) PlayScreen.soundBtn.getDrawable()).getSprite()
				.getTexture().getTextureData();
		assertEquals("image/music_off.png", icon.getFileHandle().path());
		roll(PlayScreen.yellowPawns, 4);
		verify(MyGdxGame.dice, never()).play();
		tap(PlayScreen.soundBtn);
		assertFalse(MyGdxGame.isSound);
		roll(PlayScreen.redPawns, 4);
		verify(MyGdxGame.dice).play();
	}

	@Test
	void escapeOpensTheQuitPanelNoGoesBackAndYesStartsTheNextGameOnYellow() {
		startGame(2);
		roll(PlayScreen.yellowPawns, 4);
		assertEquals(3, PlayScreen.currentColor);
		key(Keys.ESCAPE);
		// While the quit panel is open, isPauseGame is false and the board cannot be touched.
		// Pressing No sets it back to true and empties the panel.
		assertFalse(PlayScreen.isPauseGame);
		assertEquals(Touchable.disabled, PlayScreen.group.getTouchable());
		tap(PlayScreen.imgQuitNo);
		assertTrue(PlayScreen.isPauseGame);
		assertEquals(0, PlayScreen.groupQuit.getChildren().size);
		assertEquals(Touchable.enabled, PlayScreen.group.getTouchable());

		key(Keys.BACK);
		tap(PlayScreen.imgQuitYes);
		assertInstanceOf(MenuScreen.class, game.getScreen());
		startGame(2);
		assertEquals(1, PlayScreen.currentColor);
		roll(PlayScreen.yellowPawns, 4);
		assertEquals(3, PlayScreen.currentColor);
	}

	@Test
	void aPausedGameHoldsStillAndGoesOnWhenResumed() {
		startGame(2);
		rolls(4);
		tap(PlayScreen.yellowPawns.imgDiceColour);
		// Pausing between the tap and the frames keeps the turn on 1; after resume the same frames
		// pass it to 3.
		game.pause();
		play(3);
		assertEquals(1, PlayScreen.currentColor);
		game.resume();
		play(3);
		assertEquals(3, PlayScreen.currentColor);
	}
}

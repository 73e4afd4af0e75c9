/*
 * Plays real games headless and checks the board rules: which faces a player may roll, lighting
 * and entering home pawns, walks, moves past the end, captures, safe squares, fanning on shared
 * squares, route geometry and which colours are in play. rolls() queues the dice faces in order,
 * and put() places a pawn without walking it.
 */
package com.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import org.junit.jupiter.api.Test;

class BoardTest extends GameTest {

	@Test
	void aPlayerWithNoPawnOutRollsFourToSixAndAThirdSixIsRedrawn() {
		startGame(2);
		Pawns yellow = PlayScreen.yellowPawns;
		rolls(4);
		tap(yellow.imgDiceColour);
		play(.2f);
		// At 0.2 s the roll animation still covers the die; 3 s later it has hidden itself and the
		// face for 4 is left.
		assertTrue(yellow.animation.isVisible());
		play(3);
		assertFalse(yellow.animation.isVisible());
		FileTextureData face = (FileTextureData) ((SpriteDrawable) yellow.imgDiceColour.getDrawable()).getSprite()
				.getTexture().getTextureData();
		assertEquals("dice/y/4.png", face.getFileHandle().path());
		// A 4 moves no pawn, so the turn passes to red, mainId 3, the other player of two.
		assertEquals(3, PlayScreen.currentColor);

		PlayScreen.currentColor = 1;
		put(yellow.child1, 10);
		// Two sixes are recorded by hand, so the queued 6 is the third and is redrawn; the queued
		// 2 comes back through nextInt(5) + 1, and the lone pawn walks from 10 to 12.
		yellow.inserttripleSix(6);
		yellow.inserttripleSix(6);
		rolls(6, 2);
		PlayScreen.diceRotated();
		play(3);
		assertEquals(2, PlayScreen.diceRealValue);
		assertEquals(12, yellow.child1.path);
	}

	@Test
	void aSixLightsTheHomePawnsAndATappedOneGoesToItsStart() {
		startGame(2);
		Pawns yellow = PlayScreen.yellowPawns;
		roll(yellow, 6);
		for (MyImage pawn : new MyImage[] { yellow.child1, yellow.child2, yellow.child3, yellow.child4 }) {
			assertEquals(Touchable.enabled, pawn.getTouchable());
			assertEquals(1, pawn.getActions().size);
		}
		tap(yellow.child2);
		play(1);
		assertEquals(1, yellow.child2.path);
		// Yellow's start is cell 6, row 0 column 6: x is 6 * 32 + .5 = 192.5 and y is 200.
		assertEquals(new Vector2(192.5f, 200), new Vector2(yellow.child2.getX(), yellow.child2.getY()));
		assertEquals(0, yellow.child1.getActions().size);
		assertEquals(1, yellow.child1.getColor().a);
		assertEquals(Touchable.disabled, yellow.child1.getTouchable());
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(Touchable.enabled, yellow.imgDiceColour.getTouchable());
	}

	@Test
	void aTappedPawnWalksItsRollSquareBySquare() {
		startGame(2);
		Pawns yellow = PlayScreen.yellowPawns;
		put(yellow.child1, 5);
		put(yellow.child2, 20);
		rolls(3);
		tap(yellow.imgDiceColour);
		play(1);
		assertEquals(Touchable.enabled, yellow.child1.getTouchable());
		tap(yellow.child1);
		play(.35f);
		assertEquals(6, yellow.child1.path);
		// The walk goes one square at a time: square 6 after 0.35 s, then 8, which is index 7 of
		// the route.
		play(1);
		assertEquals(8, yellow.child1.path);
		assertEquals(yellow.child1.alPath.get(7), new Vector2(yellow.child1.getX(), yellow.child1.getY()));
		assertEquals(20, yellow.child2.path);
	}

	@Test
	void theLoneMovablePawnMovesByItselfAndNoMovePastTheEndIsOffered() {
		startGame(2);
		Pawns yellow = PlayScreen.yellowPawns;
		put(yellow.child1, 55);
		put(yellow.child2, 20);
		// A 3 would take child1 from 55 to 58, past the end at 57, so only child2 can move, and it
		// moves with no tap.
		roll(yellow, 3);
		assertEquals(23, yellow.child2.path);
		assertEquals(55, yellow.child1.path);
		assertEquals(3, PlayScreen.currentColor);

		PlayScreen.currentColor = 1;
		PlayScreen.touchEnable();
		// child2 is finished at 57, and child1 with a 4 would reach 59, so no move is offered and
		// the turn passes.
		put(yellow.child2, 57);
		roll(yellow, 4);
		assertEquals(55, yellow.child1.path);
		assertEquals(3, PlayScreen.currentColor);
	}

	@Test
	void landingOnAnOpponentSendsItHomeAndGivesAnotherRoll() {
		startGame(2);
		MyImage yellow = PlayScreen.yellowPawns.child1, red = PlayScreen.redPawns.child3;
		put(yellow, 10);
		// red's path 39 is yellow's 13
		put(red, 39);
		roll(PlayScreen.yellowPawns, 3);
		play(2);
		assertEquals(13, yellow.path);
		assertEquals(-1, red.path);
		// The capture sends red to path -1 at its home spot and marks red as having no pawn out;
		// yellow keeps the turn with the die enabled.
		assertEquals(new Vector2(397.5f, 602), new Vector2(red.getX(), red.getY()));
		assertFalse(PlayScreen.redPawns.isParentActive);
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(Touchable.enabled, PlayScreen.yellowPawns.imgDiceColour.getTouchable());
	}

	@Test
	void onASafeSquareNothingIsCaptured() {
		startGame(2);
		MyImage yellow = PlayScreen.yellowPawns.child1, red = PlayScreen.redPawns.child1;
		put(yellow, 6);
		// red's path 35 is yellow's safe square 9
		put(red, 35);
		roll(PlayScreen.yellowPawns, 3);
		assertEquals(9, yellow.path);
		assertEquals(35, red.path);
		assertEquals(3, PlayScreen.currentColor);
		// Both pawns share square 9, so the fan-out list holds both of them, and a 3 with no
		// capture passes the turn.
		assertEquals(2, PlayScreen.alOverLaped.size());
	}

	@Test
	void pawnsOnOneSquareFanOutAndTheOneLeftClosesUp() {
		startGame(2);
		MyImage first = PlayScreen.yellowPawns.child1, second = PlayScreen.yellowPawns.child2;
		put(first, 7);
		put(second, 10);
		rolls(3);
		tap(PlayScreen.yellowPawns.imgDiceColour);
		play(1);
		tap(first);
		play(2);
		assertEquals(10, first.path);
		assertEquals(.75f, first.getScaleX());
		assertEquals(.75f, second.getScaleX());
		assertNotEquals(first.getY(), second.getY());

		PlayScreen.currentColor = 1;
		PlayScreen.touchEnable();
		rolls(2);
		tap(PlayScreen.yellowPawns.imgDiceColour);
		play(1);
		tap(first);
		play(2);
		// A further move of 2 leaves the second pawn alone on 10, so it returns to scale 1 on its
		// square, index 9.
		assertEquals(1, second.getScaleX());
		assertEquals(second.alPath.get(9), new Vector2(second.getX(), second.getY()));
	}

	@Test
	void aPawnLeftAloneBySomeoneElsesLoneMoveClosesUp() {
		startGame(2);
		MyImage yellow = PlayScreen.yellowPawns.child1, red = PlayScreen.redPawns.child1;
		put(yellow, 9);
		put(red, 35);
		// Red's 35 is yellow's 9, so this call shrinks red first; yellow's lone move of 2 then has
		// to close red up.
		MultiPawns.chakingMultipleOnSamePosFriendEnemy(yellow);
		assertEquals(.75f, red.getScaleX());
		roll(PlayScreen.yellowPawns, 2);
		assertEquals(11, yellow.path);
		assertEquals(1, red.getScaleX());
		assertEquals(red.alPath.get(34), new Vector2(red.getX(), red.getY()));
	}

	@Test
	void everyRouteRunsOnTheSharedTrackThenItsOwnColumn() {
		startGame(4);
		MyImage[] pawns = { PlayScreen.yellowPawns.child1, PlayScreen.greenPawns.child1, PlayScreen.redPawns.child1,
				PlayScreen.bluePawns.child1 };
		// cell 6 is row 0 column 6: yellow's start; 148 red's, row 14 column 8; 614 blue's, row 6 column 14
		assertEquals(new Vector2(192.5f, 200), pawns[0].alPath.get(0));
		assertEquals(new Vector2(256.5f, 648), pawns[2].alPath.get(0));
		assertEquals(new Vector2(448.5f, 392), pawns[3].alPath.get(0));
		for (int player = 1; player < 4; player++) {
			for (int path = 1; path <= 52; path++) {
				// Player p's path n is yellow's path n + 13p, wrapped at 52: red's path 1 gives
				// index (0 + 26) % 52 = 26, yellow's path 27.
				assertEquals(pawns[0].alPath.get((path - 1 + 13 * player) % 52), pawns[player].alPath.get(path - 1),
						"player " + (player + 1) + " path " + path);
			}
		}
		for (int path = 53; path <= 57; path++) {
			for (int other = 0; other < 4; other++) {
				// path % 4 picks a different player for each of paths 53 to 57, and none of those
				// home-column squares lies on any shared track.
				assertFalse(pawns[other].alPath.subList(0, 52).contains(pawns[path % 4].alPath.get(path - 1)));
			}
		}
	}

	@Test
	void onlyThePlayersInPlayAreFoundOnASquare() {
		startGame(4);
		MyImage oldGreen = PlayScreen.greenPawns.child1;
		// The four-player game is quit, so its green pawn still exists but is not among the
		// players of the two-player game that follows.
		key(Keys.ESCAPE);
		tap(PlayScreen.imgQuitYes);
		startGame(2);
		MyImage yellow = PlayScreen.yellowPawns.child1;
		put(yellow, 31);
		// green's path 18 is yellow's 31
		put(oldGreen, 18);
		assertNull(EnemyPositionCheck.collidePawns(yellow));
		MultiPawns.chakingMultipleOnSamePosFriendEnemy(yellow);
		assertEquals(1, PlayScreen.alOverLaped.size());
		put(PlayScreen.redPawns.child1, 5);
		// Red's path 5 gives index (4 + 26) % 52 = 30, yellow's 31, so red is found and its route
		// is set for the walk home.
		assertSame(PlayScreen.redPawns.child1, EnemyPositionCheck.collidePawns(yellow));
		assertSame(PlayScreen.alPathPositionThird, PlayScreen.alAntiClockWise);
		EnemyPositionCheck.allTouchDisbale();
		assertTrue(PlayScreen.yellowPawns.child1.getTouchable() == Touchable.disabled);
	}
}

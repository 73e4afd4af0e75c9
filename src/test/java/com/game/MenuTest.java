/*
 * Checks the menu: its start state, the system and local play boards with their colours, the
 * player-count chooser, the exit panel's buttons, the like and privacy links, and that both
 * screens keep the 480 by 800 layout centred in a resized window.
 */
package com.game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {

	@Test
	void startOpensTheMenu() {
		MenuScreen menu = assertInstanceOf(MenuScreen.class, game.getScreen());
		assertEquals(Touchable.disabled, menu.imgOnline.getTouchable());
		assertTrue(menu.imgSystemPlay.isVisible() && menu.imgLocalPlay.isVisible());
		assertTrue(menu.like.isVisible() && menu.imgprivacybtn.isVisible());
	}

	@Test
	void systemPlayOpensYellowAgainstTheComputer() {
		startGame(1);
		assertEquals("[1, 3]", colours());
		assertTrue(PlayScreen.redPawns.isSystemChaal);
		assertTrue(!PlayScreen.yellowPawns.isSystemChaal);
	}

	/** The colours of the pawns on the board. */
	static String colours() {
		// A TreeSet sorts and drops repeats, so eight pawns of two colours give "[1, 3]".
		TreeSet<Integer> colours = new TreeSet<>();
		for (Actor actor : PlayScreen.group.getChildren()) {
			if (actor instanceof MyImage) {
				colours.add(((MyImage) actor).parent.mainId);
			}
		}
		return colours.toString();
	}

	@Test
	void localPlayChooserClosesAndOpensBoardsOfTwoThreeAndFour() {
		MenuScreen menu = (MenuScreen) game.getScreen();
		tap(menu.imgLocalPlay);
		assertEquals(Touchable.disabled, MenuScreen.group.getTouchable());
		// startGame taps children 3 to 5 for two to four players; child 2 empties the panel and
		// gives the menu its touches back.
		tap(MenuScreen.groupPannel.getChildren().get(2));
		assertEquals(0, MenuScreen.groupPannel.getChildren().size);
		assertEquals(Touchable.enabled, MenuScreen.group.getTouchable());

		String[] boards = { "[1, 3]", "[1, 2, 3]", "[1, 2, 3, 4]" };
		for (int players = 2; players <= 4; players++) {
			startGame(players);
			assertEquals(players, PlayScreen.gameMode);
			assertEquals(boards[players - 2], colours());
			// Escape, then Yes on the quit panel, goes back to the menu for the next start.
			key(Keys.ESCAPE);
			tap(PlayScreen.imgQuitYes);
		}
	}

	@Test
	void escapeOpensTheExitPanelWithItsButtons() {
		// nextInt always returning 1 fixes whatever the menu draws at random, so imgSolo opens the
		// same address on every run.
		MenuScreen.rnd = new Random() {
			@Override
			public int nextInt(int bound) {
				return 1;
			}
		};
		key(Keys.ESCAPE);
		play(.2f);
		assertEquals(Touchable.disabled, MenuScreen.group.getTouchable());
		tap(MenuScreen.imgNo);
		assertEquals(0, MenuScreen.gameQuit.getChildren().size);
		assertEquals(Touchable.enabled, MenuScreen.group.getTouchable());

		// Back opens the same panel as Escape.
		key(Keys.BACK);
		play(.2f);
		tap(MenuScreen.imgMore);
		verify(Gdx.net).openURI("https://studio.example/more.html");
		tap(MenuScreen.imgSolo);
		verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=com.sampledev.katatekateki");
		tap(MenuScreen.imgYes);
		verify(Gdx.app).exit();
	}

	@Test
	void likeOpensTheRateAddressAndPrivacyThePrivacyPage() {
		MenuScreen menu = (MenuScreen) game.getScreen();
		tap(menu.like);
		verify(Gdx.net).openURI("https://studio.example/rate.html");
		tap(menu.imgprivacybtn);
		verify(Gdx.net).openURI("https://studio.example/privacy.html");
	}

	@Test
	void theLayoutStaysCentredInAResizedWindow() throws ReflectiveOperationException {
		for (int screen = 0; screen < 2; screen++) {
			if (screen == 1) {
				startGame(2);
			}
			game.resize(1000, 800);
			// In a 1000 by 800 window the stage centre (240, 400) maps to the window centre (500,
			// 400), so the layout stays centred rather than stretched.
			assertEquals(new Vector2(500, 400), stage().stageToScreenCoordinates(new Vector2(240, 400)));
			assertBackgroundCovers(1000, 800);
			// The mocked height has to follow the resize, because stageToScreenCoordinates flips y
			// against Gdx.graphics.getHeight(); it is set back to 800 for the next pass.
			when(Gdx.graphics.getHeight()).thenReturn(1000);
			game.resize(480, 1000);
			assertEquals(new Vector2(240, 500), stage().stageToScreenCoordinates(new Vector2(240, 400)));
			assertBackgroundCovers(480, 1000);
			when(Gdx.graphics.getHeight()).thenReturn(800);
			game.resize(480, 800);
		}
	}

	/** The screen's background batch draws in the pixels of a window of this size. */
	void assertBackgroundCovers(int width, int height) throws ReflectiveOperationException {
		// The screen's private batch is read by reflection, and its projection must equal an
		// orthographic box of the window's pixels, so the background fills the window.
		Field batch = game.getScreen().getClass().getDeclaredField("batch");
		batch.setAccessible(true);
		assertArrayEquals(new Matrix4().setToOrtho2D(0, 0, width, height).val,
				((SpriteBatch) batch.get(game.getScreen())).getProjectionMatrix().val);
	}
}

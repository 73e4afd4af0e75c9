package com.game;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.BeforeEach;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

/** Runs the real game headless: GL, window and input are mocks; taps go through the stage. */
abstract class GameTest {

	MyGdxGame game;
	AdsInterface ads;

	@BeforeEach
	void startGame() {
		GdxNativesLoader.load();
		Gdx.gl = Gdx.gl20 = mock(GL20.class, inv -> {
			String name = inv.getMethod().getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = inv.getArgument(1);
				if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
					((IntBuffer) inv.getArgument(2)).put(0, 1);
				}
			}
			return inv.getMethod().getReturnType() == int.class ? 1 : Mockito.RETURNS_DEFAULTS.answer(inv);
		});
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		when(Gdx.graphics.getBackBufferWidth()).thenReturn(480);
		when(Gdx.graphics.getBackBufferHeight()).thenReturn(800);
		when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 30f);
		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		Gdx.input = mock(Input.class);
		Gdx.net = mock(Net.class);
		Gdx.app = mock(Application.class);
		ads = mock(AdsInterface.class);
		when(ads.getRateIt()).thenReturn("https://studio.example/rate.html");
		when(ads.getDefultURL()).thenReturn("https://studio.example/more.html");
		game = new MyGdxGame(ads);
		when(Gdx.app.getApplicationListener()).thenReturn(game);
		// a new program run: yellow on turn, sound on
		PlayScreen.currentColor = 1;
		MyGdxGame.isSound = false;
		game.create();
	}

	/** The stage that the screen on show handed to Gdx.input. */
	Stage stage() {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
		return (Stage) processor.getValue();
	}

	/** A touch on the window at the actor's centre. */
	void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		Stage stage = stage();
		stage.stageToScreenCoordinates(point);
		stage.touchDown((int) point.x, (int) point.y, 0, 0);
		stage.touchUp((int) point.x, (int) point.y, 0, 0);
	}

	void key(int keycode) {
		stage().keyDown(keycode);
	}

	/** Renders frames for the given seconds of play. */
	void play(float seconds) {
		for (int i = 0; i < seconds * 30; i++) {
			game.render();
		}
	}

	PlayScreen startGame(int gameMode) {
		tap(gameMode == 1 ? ((MenuScreen) game.getScreen()).imgSystemPlay : ((MenuScreen) game.getScreen()).imgLocalPlay);
		if (gameMode > 1) {
			play(.1f);
			tap(MenuScreen.groupPannel.getChildren().get(1 + gameMode));
		}
		return (PlayScreen) game.getScreen();
	}

	/** The dice show these faces, in order. */
	static void rolls(Integer... faces) {
		ArrayDeque<Integer> queue = new ArrayDeque<>(Arrays.asList(faces));
		PlayScreen.rnd = new Random() {
			@Override
			public int nextInt(int bound) {
				// no pawn out: nextInt(3) + 4; else nextInt(6) + 1; the redraw after three sixes nextInt(5) + 1
				return queue.remove() - (bound == 3 ? 4 : 1);
			}
		};
	}

	/** Puts a pawn on path n of its route, as if it had walked there. */
	static void put(MyImage pawn, int path) {
		pawn.path = path;
		pawn.parent.isParentActive = true;
		pawn.setPosition(pawn.alPath.get(path - 1).x, pawn.alPath.get(path - 1).y);
	}

	/** Rolls the dice of the player on turn, as a tap on it does, and lets the roll and its moves play. */
	void roll(Pawns player, int face) {
		rolls(face);
		tap(player.imgDiceColour);
		play(3);
	}
}

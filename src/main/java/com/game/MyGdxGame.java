/*
 * Holds the ads service, the mute flag and the three sounds as statics, so any screen reaches them
 * without a reference. create loads the sounds before the menu, the first screen, opens.
 */
package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class MyGdxGame extends Game {

	public static AdsInterface adsObj;
	/** true means muted: the sounds play only while it is false. */
	public static boolean isSound;
	public static Sound dice, pawnmove, kill;

	public MyGdxGame(AdsInterface ads) {
		adsObj = ads;
	}

	@Override
	public void create() {
		dice = Gdx.audio.newSound(Gdx.files.internal("sound/dice.wav"));
		pawnmove = Gdx.audio.newSound(Gdx.files.internal("sound/pawnmove.wav"));
		kill = Gdx.audio.newSound(Gdx.files.internal("sound/kill.wav"));
		setScreen(new MenuScreen());
	}

	public static void playSound() {
		isSound = !isSound;
	}
}

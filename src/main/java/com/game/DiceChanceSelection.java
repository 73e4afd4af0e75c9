package com.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class DiceChanceSelection {

	/**
	 * Passes the turn to the next player in play, yellow, green, red, blue, and moves the blinking
	 * marker onto that player's home corner. In gameMode 1 red then rolls by itself.
	 */
	public static void changeTurnsPawns(String reason) {
		Gdx.app.log("DiceChanceSelection", reason);
		Pawns[] players = EnemyPositionCheck.inPlay();
		int next = 0;
		for (int i = 0; i < players.length; i++) {
			if (players[i].mainId == PlayScreen.currentColor) {
				next = (i + 1) % players.length;
			}
		}
		PlayScreen.currentColor = players[next].mainId;

		// show() puts the marker on yellow's corner at (6, 205); the others are 9 cells across or up.
		float x = PlayScreen.currentColor >= 3 ? 294 : 6;
		float y = PlayScreen.currentColor == 2 || PlayScreen.currentColor == 3 ? 493 : 205;
		PlayScreen.playChanceEfect.setPosition(x, y);
		PlayScreen.playChanceEfect.setVisible(true);

		if (PlayScreen.currentColor == 3 && PlayScreen.gameMode == 1) {
			PlayScreen.desible();
			PlayScreen.imgDiceAnim.setTouchable(Touchable.disabled);
			PlayScreen.dummy.addAction(sequence(delay(.5f), run(new Runnable() {
				public void run() {
					if (!MyGdxGame.isSound) {
						MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
					}
					PlayScreen.diceRotated();
				}
			})));
		} else {
			PlayScreen.touchEnable();
			PlayScreen.imgDiceAnim.setTouchable(Touchable.enabled);
		}
	}
}

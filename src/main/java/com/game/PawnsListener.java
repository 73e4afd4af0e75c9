/*
 * Turns a touch on a pawn into a move. A pawn at home leaves on a 6 and walks to its first path
 * point; a pawn on the board is moved by PlayScreen.pawansMoveClockWise.
 */
package com.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PawnsListener extends InputListener {

	MyImage img;

	public PawnsListener(MyImage img) {
		this.img = img;
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		touchDownWork(img);
		return false;
	};

	public static void touchActive(MyImage img) {
		PlayScreen.group.addActor(img);

		if (PlayScreen.isOnSpacialPath(img)) {
			img.isSafe = true;
		}

		MultiPawns.chakingMultipleOnSamePosFriendEnemy(img);

		// isSafe is true only while the same-position check runs, and only on special-path
		// squares.
		img.isSafe = false;
		PlayScreen.pawansMoveClockWise(img);

		img.parent.removeAction();
		EnemyPositionCheck.allTouchDisbale();
	}

	public static void touchDownWork(MyImage img) {
		// A home pawn touched on any roll other than 6 falls through both branches and does
		// nothing.
		if (img.path == -1 && PlayScreen.diceValue == 6) {
			// Removing and re-adding the pawn puts it last in the group, so it draws on top.
			img.remove();
			PlayScreen.group.addActor(img);
			img.parent.removeAction();
			img.path = 1;
			img.addAction(Actions.sequence(Actions.moveTo(img.alPath.get(0).x, img.alPath.get(0).y, .5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					MultiPawns.chakingMultipleOnSamePosFriendEnemy(img);

				}
			})));
			EnemyPositionCheck.allTouchDisbale();
			// After 0.8 s, longer than the 0.5 s move, the dice is re-enabled, and a
			// system-controlled player rolls again at once.
			PlayScreen.dummy.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

				@Override
				public void run() {
					if (PlayScreen.playChanceEfect != null) {
						PlayScreen.playChanceEfect.setVisible(true);
					}
					PlayScreen.imgDiceAnim.setTouchable(Touchable.enabled);
					PlayScreen.touchEnable();
					if (img.parent.isSystemChaal) {
						if (!MyGdxGame.isSound) {
							MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), .6f);
						}
						PlayScreen.diceRotated();
					}
				}
			})));
		} else if (img.path >= 0) {
			// Cancels any pending delayed dice re-enable before the pawn moves.
			if (PlayScreen.dummy.getActions().size > 0) {
				PlayScreen.dummy.clearActions();
			}
			img.remove();
			PlayScreen.group.addActor(img);
			touchActive(img);
		}
	}
}

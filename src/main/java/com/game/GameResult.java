/*
 * Ends a game once a player has all four pawns home. Each call counts one finished pawn on its
 * owner, and only the fourth call shows the win labels, the dark rectangle and the result panel.
 * That call also wires Home and Play again, blocks the board group and scales the panel group in.
 * Both buttons call PlayScreen.reset before setting the new screen.
 */
package com.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class GameResult {

	/**
	 * Counts a pawn that reached the end on its owner; at the owner's fourth the result panel scales
	 * up with Home and Play again, and play stops behind it.
	 */
	public static void resultPannel(MyImage img) {
		// winCounter lives on the Pawns, so it counts the finishes of all four pawns of one
		// player: three calls return here, the fourth goes on.
		img.parent.winCounter++;
		if (img.parent.winCounter < 4) {
			return;
		}
		int winner = img.parent.mainId;
		if (PlayScreen.gameMode == 1) {
			(winner == 1 ? PlayScreen.youwin : PlayScreen.youlose).setVisible(true);
			(winner == 1 ? PlayScreen.top_win : PlayScreen.top_lose).setVisible(true);
		} else {
			PlayScreen.top_win.setVisible(true);
			// the number that show() labels the winner's colour with
			if (winner == 1) {
				PlayScreen.p1win.setVisible(true);
			} else if (winner == 2 || (winner == 3 && PlayScreen.gameMode == 2)) {
				PlayScreen.p2win.setVisible(true);
			} else if (winner == 3) {
				PlayScreen.p3win.setVisible(true);
			} else {
				PlayScreen.p4win.setVisible(true);
			}
		}
		PlayScreen.imgRect.setVisible(true);
		PlayScreen.imgWinpannel.setVisible(true);
		PlayScreen.groupWin.addActor(PlayScreen.imgHome);
		PlayScreen.groupWin.addActor(PlayScreen.imgPlayagain);
		PlayScreen.imgHome.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				PlayScreen.reset();
				((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
				return false;
			}
		});
		PlayScreen.imgPlayagain.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				PlayScreen.reset();
				((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(PlayScreen.rotation, PlayScreen.gameMode));
				return false;
			}
		});
		// Board touches are cut off so no pawn or die can be tapped under the panel.
		PlayScreen.group.setTouchable(Touchable.disabled);
		PlayScreen.groupWin.addAction(sequence(scaleTo(1, 1, .3f), run(new Runnable() {
			public void run() {
				PlayScreen.isPauseGame = false;
			}
		})));
	}
}

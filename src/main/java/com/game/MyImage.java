package com.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * A pawn. path is -1 at home, then 1 to 57 along its route, where path n stands on
 * alPath.get(n - 1).
 */
public class MyImage extends Image {

	public int path, id;
	public Pawns parent;
	public ArrayList<Vector2> alPath;
	/** true while the pawn is leaving its square, so MultiPawns leaves it out. */
	public boolean isSafe;
	private Action highlight;

	public MyImage(Texture texture, Pawns parent, int id, int path) {
		super(texture);
		this.parent = parent;
		this.id = id;
		this.path = path;
		if (parent.mainId == 1) {
			alPath = PlayScreen.alPathPositionFirst;
		} else if (parent.mainId == 2) {
			alPath = PlayScreen.alPathPositionSecond;
		} else if (parent.mainId == 3) {
			alPath = PlayScreen.alPathPositionThird;
		} else if (parent.mainId == 4) {
			alPath = PlayScreen.alPathPositionFour;
		}
	}

	/** Blinks the pawn to show that it may be moved. */
	public void addMyAction() {
		clearMyAction();
		highlight = forever(sequence(alpha(.3f, .3f), fadeIn(.3f)));
		addAction(highlight);
	}

	/** Takes the blink off only, so a walk that has begun goes on. */
	public void clearMyAction() {
		if (highlight != null) {
			removeAction(highlight);
			highlight = null;
		}
		getColor().a = 1;
	}
}

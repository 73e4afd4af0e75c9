package com.game;

import com.badlogic.gdx.math.Vector2;

public class MultiPawns {

	/**
	 * Gathers into PlayScreen.alOverLaped the pawns in play on img's square, leaving out a pawn that
	 * is leaving it (isSafe), and fans them out; a pawn left alone stands full size on the square.
	 */
	public static void chakingMultipleOnSamePosFriendEnemy(MyImage img) {
		PlayScreen.alOverLaped.clear();
		if (img.path <= 0) {
			return;
		}
		Vector2 square = EnemyPositionCheck.square(img);
		for (Pawns pawns : EnemyPositionCheck.inPlay()) {
			for (MyImage pawn : EnemyPositionCheck.children(pawns)) {
				if (pawn.path > 0 && !pawn.isSafe && EnemyPositionCheck.square(pawn).equals(square)) {
					PlayScreen.alOverLaped.add(pawn);
				}
			}
		}
		for (int i = 0; i < PlayScreen.alOverLaped.size(); i++) {
			PlayScreen.alOverLaped.get(i).setScale(Pawns.scalePawns);
			PlayScreen.alOverLaped.get(i).setPosition(square.x, square.y);
			PawnShitfPosition.positionShift(img, i);
		}
	}
}

package com.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class EnemyPositionCheck {

	/** The players of PlayScreen.gameMode, in turn order: yellow, green, red, blue. */
	static Pawns[] inPlay() {
		if (PlayScreen.gameMode == 3) {
			return new Pawns[] { PlayScreen.yellowPawns, PlayScreen.greenPawns, PlayScreen.redPawns };
		} else if (PlayScreen.gameMode == 4) {
			return new Pawns[] { PlayScreen.yellowPawns, PlayScreen.greenPawns, PlayScreen.redPawns, PlayScreen.bluePawns };
		}
		return new Pawns[] { PlayScreen.yellowPawns, PlayScreen.redPawns };
	}

	static MyImage[] children(Pawns pawns) {
		return new MyImage[] { pawns.child1, pawns.child2, pawns.child3, pawns.child4 };
	}

	/** The board square that a pawn on path 1 to 57 stands on. */
	static Vector2 square(MyImage img) {
		return img.alPath.get(img.path - 1);
	}

	public static void allTouchDisbale() {
		for (Pawns pawns : inPlay()) {
			for (MyImage img : children(pawns)) {
				img.setTouchable(Touchable.disabled);
			}
		}
	}

	/**
	 * A pawn of another player on img's square, with PlayScreen.alAntiClockWise set to its route for
	 * the walk home; null when there is none.
	 */
	public static MyImage collidePawns(MyImage img) {
		for (Pawns pawns : inPlay()) {
			if (pawns != img.parent) {
				for (MyImage enemy : children(pawns)) {
					if (enemy.path > 0 && square(enemy).equals(square(img))) {
						PlayScreen.pawanMoveAntiClockWise(enemy);
						return enemy;
					}
				}
			}
		}
		return null;
	}

	/**
	 * For the computer: a pawn of cpu whose move of roll squares lands on a pawn of enemy off the
	 * safe squares, as {cpu pawn, enemy pawn}; null when there is none. gap is how far the enemy's
	 * path numbers run ahead of the cpu's on the 52 squares of the shared track.
	 */
	public static MyImage[] checkingOverLappingPawns(Pawns cpu, int roll, int gap, Pawns enemy) {
		for (MyImage img : children(cpu)) {
			int landing = img.path + roll;
			if (img.path > 0 && landing <= 52 && !isSafePath(landing)) {
				int enemyPath = (landing + gap - 1) % 52 + 1;
				for (MyImage target : children(enemy)) {
					if (target.path == enemyPath) {
						return new MyImage[] { img, target };
					}
				}
			}
		}
		return null;
	}

	/** The eight safe squares, the same in every player's path numbers. */
	static boolean isSafePath(int path) {
		return path == 1 || path == 9 || path == 14 || path == 22 || path == 27 || path == 35 || path == 40 || path == 48;
	}
}

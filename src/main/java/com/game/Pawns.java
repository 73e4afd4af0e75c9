/*
 * Builds and manages one player's four pawn images and dice on a libGDX scene2d stage. The
 * constructor uses mainId 1 to 4 to pick the player's corner positions, dice assets and PlayScreen
 * list. It then creates the four pawns, gives each a PawnsListener and parks them at home with
 * drawDefult. After a roll, addActionInPawns marks and enables the pawns that may move, the
 * touched pawn's listener moves it, and removeAction clears the marks. A pawn's path field drives
 * every check: -1 means at home, and a move of value is allowed only while path + value stays
 * within PlayScreen.endPoint.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class Pawns {
	/**
	 * Player number 1 to 4, which selects the corner, the dice colour folder and the PlayScreen
	 * list; any other value leaves imgDiceColour null, so the constructor throws a
	 * NullPointerException when it adds the dice listener.
	 */
	public final int mainId;
	int winCounter;
	MyImage child1, child2, child3, child4;
	/**
	 * Scale given to pawns resting at home by drawDefult, while scalePawns is the scale they are
	 * created with; both are static and shared by every player.
	 */
	public static float scaleDefultSize = 1f;
	public static float scalePawns = 1f;
	public ArrayList<Integer> alComp;
	/**
	 * Offset added to every home-slot coordinate in both drawDefult and getDrawDefult.
	 */
	float xPos = 3.5f, yPos = 2;
	Image imgDiceColour;
	SharkAnimation animation;
	/**
	 * The last two values passed to inserttripleSix, older one first.
	 */
	int[] tripleSix = { 0, 0 };

	public Pawns(String eColour, Group group, int id) {
		mainId = id;
		// All four pawns share the colour texture, start off-screen at y -100 and are untouchable;
		// the only argument that differs, 1 to 4, numbers them.
		child1 = MyActor.getMyImage(this, "pawns/" + eColour + ".png", 0, -100, 31, 47, scalePawns, scalePawns, 1, -1, true,
				Touchable.disabled, group);

		child2 = MyActor.getMyImage(this, "pawns/" + eColour + ".png", 0, -100, 31, 47, scalePawns, scalePawns, 2, -1, true,
				Touchable.disabled, group);

		child3 = MyActor.getMyImage(this, "pawns/" + eColour + ".png", 0, -100, 31, 47, scalePawns, scalePawns, 3, -1, true,
				Touchable.disabled, group);

		child4 = MyActor.getMyImage(this, "pawns/" + eColour + ".png", 0, -100, 31, 47, scalePawns, scalePawns, 4, -1, true,
				Touchable.disabled, group);
		if (mainId == 1) {
			alComp = PlayScreen.al1;
			// Only player 1's dice image starts touchable; the other three are created disabled.
			imgDiceColour = MyActor.getImage("dice/y/1.png", 115, 115, 80 - PlayScreen.diceSizeReduce, 80 - PlayScreen.diceSizeReduce, 1, 1, true,
					Touchable.enabled, group);
			TextureRegion[] diceAnimation = { new TextureRegion(new Texture(Gdx.files.internal("dice/y/diceroll1.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/y/diceroll2.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/y/diceroll3.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/y/diceroll4.png"))) };

			// Four-frame roll animation looping at 0.1 s per frame, hidden at first and added to
			// the same group as the pawns.
			animation = new SharkAnimation(diceAnimation, 0.1f, Animation.PlayMode.LOOP, 105, 115 - 2.5f, 100, 100);
			animation.setVisible(false);
			group.addActor(animation);

		} else if (mainId == 2) {
			alComp = PlayScreen.al2;
			imgDiceColour = MyActor.getImage("dice/g/1.png", 115, 1200 - 511.5f, 80 - PlayScreen.diceSizeReduce, 80 - PlayScreen.diceSizeReduce, 1, 1, true,
					Touchable.disabled, group);
			TextureRegion[] diceAnimation = { new TextureRegion(new Texture(Gdx.files.internal("dice/g/diceroll1.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/g/diceroll2.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/g/diceroll3.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/g/diceroll4.png"))) };
			animation = new SharkAnimation(diceAnimation, 0.1f, Animation.PlayMode.LOOP, 105, 1200 - 514f, 100, 100);
			animation.setVisible(false);
			group.addActor(animation);
		} else if (mainId == 3) {
			alComp = PlayScreen.al3;
			imgDiceColour = MyActor.getImage("dice/r/1.png",  293,1200 - 511.5f, 80 - PlayScreen.diceSizeReduce, 80 - PlayScreen.diceSizeReduce, 1, 1, true, Touchable.disabled,
					group);
			TextureRegion[] diceAnimation = { new TextureRegion(new Texture(Gdx.files.internal("dice/r/diceroll1.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/r/diceroll2.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/r/diceroll3.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/r/diceroll4.png"))) };

			animation = new SharkAnimation(diceAnimation, 0.1f, Animation.PlayMode.LOOP, 105 + 180, 1200 - 514f, 100, 100);
			animation.setVisible(false);
			group.addActor(animation);
		} else if (mainId == 4) {
			alComp = PlayScreen.al4;
			imgDiceColour = MyActor.getImage("dice/b/1.png", 293, 115, 80 - PlayScreen.diceSizeReduce, 80 - PlayScreen.diceSizeReduce, 1, 1, true, Touchable.disabled,
					group);
			TextureRegion[] diceAnimation = { new TextureRegion(new Texture(Gdx.files.internal("dice/b/diceroll1.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/b/diceroll2.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/b/diceroll3.png"))),
					new TextureRegion(new Texture(Gdx.files.internal("dice/b/diceroll4.png"))) };

			animation = new SharkAnimation(diceAnimation, 0.1f, Animation.PlayMode.LOOP, 105 + 180, 115 - 2.5f, 100, 100);
			animation.setVisible(false);
			group.addActor(animation);
		}

		// Both branches attach the same listener. A touch disables the dice so it cannot be rolled
		// twice, starts the roll through PlayScreen.diceRotated, and plays the dice sound at
		// volume 0.6 unless MyGdxGame.isSound is set; returning false means this listener receives
		// no further events for that touch.
		if (PlayScreen.rotation == 0 && PlayScreen.gameMode == 1) {
			imgDiceColour.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					imgDiceColour.setTouchable(Touchable.disabled);
					PlayScreen.diceRotated();
					if (!MyGdxGame.isSound) {
						MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), .6f);
					}
					return false;
				};
			});
		} else {
			imgDiceColour.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					imgDiceColour.setTouchable(Touchable.disabled);
					PlayScreen.diceRotated();
					if (!MyGdxGame.isSound) {
						MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), .6f);
					}
					return false;
				};
			});
		}

		// Each pawn handles its own touches through a PawnsListener bound to it.
		child1.addListener(new PawnsListener(child1));
		child2.addListener(new PawnsListener(child2));
		child3.addListener(new PawnsListener(child3));
		child4.addListener(new PawnsListener(child4));

		// Places every pawn still at home (path -1) on its home slot.
		drawDefult();
	}

	/**
	 * Shifts the two-slot history so the older value drops out; for example, {6, 3} followed by
	 * inserttripleSix(6) gives {3, 6}.
	 */
	public void inserttripleSix(int value) {
		tripleSix[0] = tripleSix[1];
		tripleSix[1] = value;
	}

	/**
	 * True only when both stored values are 6; the value argument is not read.
	 */
	public boolean chikeingtripleSix(int value) {
		return tripleSix[0] == tripleSix[1] && tripleSix[0] == 6;
	}

	/**
	 * When true, PawnsListener rolls the dice by itself after this player brings a pawn out.
	 */
	boolean isSystemChaal;
	boolean isParentActive;

	/**
	 * A pawn can move by value only if its path is above 0 (so path 0 does not count) and the move
	 * does not pass endPoint; for example, if endPoint were 57, a pawn at path 55 could move 2 but
	 * not 3.
	 */
	public boolean isChildRunning(MyImage img1, int value) {
		return img1.path > 0 && img1.path + value <= PlayScreen.endPoint;
	}

	/**
	 * Works on the given pawns, not on this. It tests the children in order 1 to 4 and returns the
	 * first one that can move and is either the only movable child or has a path at least that of
	 * some other movable child; it returns null when none can move. For example, with paths 5, 3
	 * and 10 on children 1 to 3, all movable, child1 is returned because 5 >= 3.
	 */
	public MyImage hightPath(Pawns pawns, int value) {
		boolean child1 = isChildRunning(pawns.child1, value);
		boolean child2 = isChildRunning(pawns.child2, value);
		boolean child3 = isChildRunning(pawns.child3, value);
		boolean child4 = isChildRunning(pawns.child4, value);

		if ((child1 && !child2 && !child3 && !child4) || (child1 && child2 && pawns.child1.path >= pawns.child2.path) || (child1 && child3 && pawns.child1.path >= pawns.child3.path)
				|| (child1 && child4 && pawns.child1.path >= pawns.child4.path)) {
			return pawns.child1;
		} else if ((child2 && !child1 && !child3 && !child4) || (child1 && child2 && pawns.child2.path >= pawns.child1.path)
				|| (child2 && child3 && pawns.child2.path >= pawns.child3.path) || (child2 && child4 && pawns.child2.path >= pawns.child4.path)) {
			return pawns.child2;
		} else if ((child3 && !child1 && !child2 && !child4) || (child3 && child1 && pawns.child3.path >= pawns.child1.path) || (child2 && child3 && pawns.child3.path >= pawns.child2.path)
				|| (child3 && child4 && pawns.child3.path >= pawns.child4.path)) {
			return pawns.child3;
		} else if ((child4 && !child1 && !child2 && !child3) || (child4 && child1 && pawns.child4.path >= pawns.child1.path) || (child2 && child4 && pawns.child4.path >= pawns.child2.path)
				|| (child3 && child4 && pawns.child4.path >= pawns.child3.path)) {
			return pawns.child4;
		}
		return null;
	}

	/**
	 * Home slots form a square in the player's corner, with two x columns and two y rows, and
	 * child1 to child4 go around it. For player 1's child1, x = 3.5 + 48 = 51.5 and y = 2 + 251 =
	 * 253. Pawns whose path is not -1 are left where they are.
	 */
	public void drawDefult() {
		if (mainId == 1) {
			if (child1.path == -1) {
				child1.setPosition(xPos + (601 - 553), yPos + 1200 - 949);
				child1.setScale(scaleDefultSize);
			}

			if (child2.path == -1) {
				child2.setPosition(xPos + (601 - 553), yPos + 1200 - 886);
				child2.setScale(scaleDefultSize);
			}

			if (child3.path == -1) {
				child3.setPosition(xPos + (601 - 491), yPos + 1200 - 886);
				child3.setScale(scaleDefultSize);
			}

			if (child4.path == -1) {
				child4.setPosition(xPos + (601 - 491), yPos + 1200 - 949);
				child4.setScale(scaleDefultSize);
			}

		} else if (mainId == 2) {

			if (child1.path == -1) {
				child1.setPosition(xPos + (601 - 553), yPos + 1200 - 663);
				child1.setScale(scaleDefultSize);
			}

			if (child2.path == -1) {
				child2.setPosition(xPos + (601 - 553), yPos + 1200 - 600);
				child2.setScale(scaleDefultSize);
			}

			if (child3.path == -1) {
				child3.setPosition(xPos + (601 - 491), yPos + 1200 - 600);
				child3.setScale(scaleDefultSize);
			}

			if (child4.path == -1) {
				child4.setPosition(xPos + (601 - 491), yPos + 1200 - 663);
				child4.setScale(scaleDefultSize);
			}
		} else if (mainId == 3) {
			if (child1.path == -1) {
				child1.setPosition(xPos + (869 - 537), yPos + 1200 - 663);
				child1.setScale(scaleDefultSize);
			}

			if (child2.path == -1) {
				child2.setPosition(xPos + (869 - 537), yPos + 1200 - 600);
				child2.setScale(scaleDefultSize);
			}

			if (child3.path == -1) {
				child3.setPosition(xPos + (869 - 475), yPos + 1200 - 600);
				child3.setScale(scaleDefultSize);
			}

			if (child4.path == -1) {
				child4.setPosition(xPos + (869 - 475), yPos + 1200 - 663);
				child4.setScale(scaleDefultSize);
			}
		} else if (mainId == 4) {

			if (child1.path == -1) {
				child1.setPosition(xPos + (869 - 537), yPos + 1200 - 949);
				child1.setScale(scaleDefultSize);
			}

			if (child2.path == -1) {
				child2.setPosition(xPos + (869 - 537), yPos + 1200 - 886);
				child2.setScale(scaleDefultSize);
			}

			if (child3.path == -1) {
				child3.setPosition(xPos + (869 - 475), yPos + 1200 - 886);
				child3.setScale(scaleDefultSize);
			}

			if (child4.path == -1) {
				child4.setPosition(xPos + (869 - 475), yPos + 1200 - 949);
				child4.setScale(scaleDefultSize);
			}
		}
	}

	/**
	 * getDrawDefult reuses this one vector for every result, so each call overwrites the vector
	 * returned by the previous call; copy it if it must be kept.
	 */
	Vector2 vector = new Vector2();

	/**
	 * Returns the home slot of the pawn whose id is PlayScreen.imgReversePawns.id, using the same
	 * coordinates as drawDefult, so the two must be kept in step; returns null when mainId or that
	 * id is outside 1 to 4.
	 */
	public Vector2 getDrawDefult() {
		if (mainId == 1) {
			if (PlayScreen.imgReversePawns.id == 1) {
				return vector.set(xPos + (601 - 553), yPos + 1200 - 949);
			}

			else if (PlayScreen.imgReversePawns.id == 2) {
				return vector.set(xPos + (601 - 553), yPos + 1200 - 886);
			}

			else if (PlayScreen.imgReversePawns.id == 3) {
				return vector.set(xPos + (601 - 491), yPos + 1200 - 886);
			}

			else if (PlayScreen.imgReversePawns.id == 4) {
				return vector.set(xPos + (601 - 491), yPos + 1200 - 949);
			}

		} else if (mainId == 2) {

			if (PlayScreen.imgReversePawns.id == 1) {
				return vector.set(xPos + (601 - 553), yPos + 1200 - 663);
			}

			else if (PlayScreen.imgReversePawns.id == 2) {
				return vector.set(xPos + (601 - 553), yPos + 1200 - 600);
			}

			else if (PlayScreen.imgReversePawns.id == 3) {
				return vector.set(xPos + (601 - 491), yPos + 1200 - 600);
			}

			else if (PlayScreen.imgReversePawns.id == 4) {
				return vector.set(xPos + (601 - 491), yPos + 1200 - 663);
			}

		} else if (mainId == 3) {

			if (PlayScreen.imgReversePawns.id == 1) {
				return vector.set(xPos + (869 - 537), yPos + 1200 - 663);
			}

			else if (PlayScreen.imgReversePawns.id == 2) {
				return vector.set(xPos + (869 - 537), yPos + 1200 - 600);
			}

			else if (PlayScreen.imgReversePawns.id == 3) {
				return vector.set(xPos + (869 - 475), yPos + 1200 - 600);
			}

			else if (PlayScreen.imgReversePawns.id == 4) {
				return vector.set(xPos + (869 - 475), yPos + 1200 - 663);
			}

		} else if (mainId == 4) {

			if (PlayScreen.imgReversePawns.id == 1) {
				return vector.set(xPos + (869 - 537), yPos + 1200 - 949);
			}

			else if (PlayScreen.imgReversePawns.id == 2) {
				return vector.set(xPos + (869 - 537), yPos + 1200 - 886);
			}

			else if (PlayScreen.imgReversePawns.id == 3) {
				return vector.set(xPos + (869 - 475), yPos + 1200 - 886);
			}

			else if (PlayScreen.imgReversePawns.id == 4) {
				return vector.set(xPos + (869 - 475), yPos + 1200 - 949);
			}
		}
		return null;
	}

	/**
	 * Counts pawns that can move by the current PlayScreen.diceValue, using the same test as
	 * isChildRunning, so pawns at home or at path 0 are not counted.
	 */
	public static int checkChildActive(Pawns pawns) {
		int isCount = 0;
		if (pawns.child1.path > 0 && pawns.child1.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			isCount++;
		}

		if (pawns.child2.path > 0 && pawns.child2.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			isCount++;
		}

		if (pawns.child3.path > 0 && pawns.child3.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			isCount++;
		}
		if (pawns.child4.path > 0 && pawns.child4.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			isCount++;
		}
		return isCount;
	}

	/**
	 * Returns the first such pawn in order 1 to 4, or null; when checkChildActive returns 1, this
	 * is the only candidate.
	 */
	public static MyImage retunSingleChild(Pawns pawns) {
		if (pawns.child1.path > 0 && pawns.child1.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			return pawns.child1;
		}

		if (pawns.child2.path > 0 && pawns.child2.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			return pawns.child2;
		}

		if (pawns.child3.path > 0 && pawns.child3.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			return pawns.child3;
		}
		if (pawns.child4.path > 0 && pawns.child4.path + PlayScreen.diceValue <= PlayScreen.endPoint) {
			return pawns.child4;
		}
		return null;
	}

	boolean isBoolReturn;

	/**
	 * On a 6, every pawn at home is marked and made touchable so it can be brought out, and pawns
	 * on the board are then offered through sixHints. The result reflects only pawns with path 0
	 * or more, so with all four at home and a 6 it returns false even though all four were
	 * enabled.
	 */
	public boolean addActionInPawns(int value) {
		if (value == 6) {
			if (child1.path == -1) {
				child1.addMyAction();
				child1.setTouchable(Touchable.enabled);
			}
			if (child2.path == -1) {
				child2.addMyAction();
				child2.setTouchable(Touchable.enabled);
			}
			if (child3.path == -1) {
				child3.addMyAction();
				child3.setTouchable(Touchable.enabled);
			}
			if (child4.path == -1) {
				child4.addMyAction();
				child4.setTouchable(Touchable.enabled);
			}
			return sixHints(value);
		} else {
			return hintsOfPawns(value);
		}
	}

	/**
	 * Marks and enables each pawn whose path is 0 or more and whose move fits within endPoint;
	 * unlike isChildRunning, path 0 counts here. Returns whether any pawn was marked.
	 */
	public boolean sixHints(int value) {
		isBoolReturn = false;
		if (child1.path >= 0 && child1.path + value <= PlayScreen.endPoint) {
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child2.path >= 0 && child2.path + value <= PlayScreen.endPoint) {
			child2.addMyAction();

			child2.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child3.path >= 0 && child3.path + value <= PlayScreen.endPoint) {
			child3.addMyAction();

			child3.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child4.path >= 0 && child4.path + value <= PlayScreen.endPoint) {
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		return isBoolReturn;
	}

	boolean isRutern;

	/**
	 * Same test and effect as sixHints, with the result kept in isRutern.
	 */
	public boolean hintsOfPawns(int value) {
		isRutern = false;
		if (child1.path >= 0 && child1.path + value <= PlayScreen.endPoint) {
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child2.path >= 0 && child2.path + value <= PlayScreen.endPoint) {
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child3.path >= 0 && child3.path + value <= PlayScreen.endPoint) {
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child4.path >= 0 && child4.path + value <= PlayScreen.endPoint) {
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		return isRutern;
	}

	/**
	 * Clears the hint actions on all four pawns but leaves touchability unchanged, so callers
	 * disable touches separately.
	 */
	public void removeAction() {
		child1.clearMyAction();
		child2.clearMyAction();
		child3.clearMyAction();
		child4.clearMyAction();
	}
}

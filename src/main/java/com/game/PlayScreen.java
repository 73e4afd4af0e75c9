/*
 * Runs one match of a four-colour board race game as a libGDX Screen: show() builds the stage, the
 * player panels for gameMode 1 to 4 and one Pawns set per playing colour, and hands input to the
 * stage. A tap on the dice (or an automatic call for the computer-played red in mode 1) reaches
 * diceRotated, which rolls after 0.4 s, records the roll and either moves the only movable pawn,
 * lets the player pick one or schedules a turn change on the invisible dummy actor.
 * pawansMoveClockWise then steps a pawn one square per call until diceValue reaches zero and
 * resolves safe squares, captures, the finish square and the extra roll on a 6. All game state is
 * static and shared with the other game classes, with currentColor selecting which Pawns set and
 * path list are used.
 */
package com.game;

import static com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
import static com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.game.Pawns.checkChildActive;
import static com.game.Pawns.retunSingleChild;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen implements Screen {

	private Texture bg;
	private SpriteBatch batch;
	/**
	 * Pawn returned by the last collision check in pawansMoveClockWise; recursive reads this field
	 * while sending it back home.
	 */
	static MyImage imgReversePawns;
	public static Image dicetouch, imgWinpannel, youwin, youlose, top_win, top_lose, p1win, p2win, p3win , p4win;
	static Image dummy, soundBtn, imgHome, imgPlayagain, imgRect, imgDiceAnim, imgwinner, imgQuitYes, imgQuitNo,
			playChanceEfect;
	/**
	 * isPauseGame is true while the game runs: render advances actions only when it is set, and
	 * pause() clears it.
	 */
	public static boolean isPlay1stTime, isPauseGame, isDiceUsedOnce;
	/**
	 * currentColor 1, 2, 3 and 4 select the yellow, green, red and blue sets in every branch of
	 * this class; rotation is applied to the board image in show().
	 */
	static int gameMode, currentColor = 1, rotation, indexTop, adsCounter = 0;
	/**
	 * Green exists only in modes 3 and 4 and blue only in mode 4, in both cases only when rotation
	 * is 0.
	 */
	static Pawns yellowPawns, redPawns, greenPawns, bluePawns;
	static Group groupWin, groupQuit, group;
	public static Sprite spriteDice;
	/**
	 * One square list per colour, indexed by a pawn's path value; alAntiClockWise is assigned only
	 * in pawanMoveAntiClockWise and feeds the walk back after a capture.
	 */
	static ArrayList<Vector2> aLLPawnsPos, alPathPositionFirst, alPathPositionThird, alPathPositionSecond,alPathPositionFour,alAntiClockWise;

	/**
	 * diceOffStage pushes the tappable dice image left of the visible area: -110 - 100 puts it at
	 * x = -210.
	 */
	public static float diceOffStage = 100, greenY = 457;
	static float yellowX = 195, yellowY = 240, greenX = 40, redX = 257, redY = 612, blueX = 412,
			blueY = 395.5f;
	public static float gap = 31, diceSizeReduce = 5,timeDely=4;
	/**
	 * diceValue counts down by one per square while a pawn moves, whereas diceRealValue keeps the
	 * rolled number for the dice face and the extra-roll-on-6 checks.
	 */
	public static int diceRealValue, diceValue;
	/**
	 * A pawn whose path equals endPoint has finished; moves that would pass it are refused, and
	 * path values below it index the square lists.
	 */
	public static int endHomePoint=4,endPoint=57;
	static Random rnd = new Random();
	Stage stage;
	public static float pawnsWidth = 31;
	public static ArrayList<Integer> al1 = new ArrayList<>(),
			al2 = new ArrayList<>(), al3 = new ArrayList<>(),
			al4 = new ArrayList<>();
	/**
	 * Square list of the colour now moving, reassigned on every step in pawansMoveClockWise.
	 */
	public static ArrayList<Vector2> current;
	public static ArrayList<MyImage> alOverLaped = new ArrayList<>(),alPriviousPos = new ArrayList<>();

	/**
	 * Both values go into static fields, so each new PlayScreen overwrites them for every static
	 * method here.
	 */
	PlayScreen(int rotation, int gameMode) {
		this.rotation = rotation;
		this.gameMode = gameMode;
	}
	@Override
	public void show() {
		// The 480 x 800 world matches the camera centre of 240, 400 set in resize.
		stage = new Stage(new ExtendViewport(480, 800));
		group = new Group();
		groupWin = new Group();
		groupQuit = new Group();
		groupWin.setSize(480, 800);
		groupWin.setOrigin(groupWin.getWidth() / 2, groupWin.getHeight() / 2);
		// The result group starts at scale 0 so it takes no space on screen until something scales
		// it up.
		groupWin.setScale(0, 0);
		MatrixPath.getPosition();
		if(MyGdxGame.adsObj!=null){
			MyGdxGame.adsObj.showhidebanner(false, true);
		}
		// Lets render advance actions from the first frame.
		isPauseGame = true;
		batch = new SpriteBatch();
		bg = new Texture(Gdx.files.internal("image/pbg.jpg"));
		soundBtn = new Image(MyActor.getTexture(getFileName()));
		soundBtn.setPosition(20, 735);
		soundBtn.setSize(50, 52);
		group.addActor(soundBtn);
		soundBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				MyGdxGame.playSound();
				// The icon is rebuilt from isSound as it stands after playSound, so it follows the
				// toggle; returning false leaves the event unhandled.
				soundBtn.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(getFileName()))));
				return false;
			};
		});
		// Panel slots are bottom-left (6.5, 110), bottom-right (288, 110), top-left (6.5, 665) and
		// top-right (288, 665); modes 1 and 2 differ only in the label of the top-right panel.
		if (gameMode == 1) {
			MyActor.getImage("btn/0.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/2.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p1.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/cpu.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
		} else if (gameMode == 2) {
			MyActor.getImage("btn/0.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/2.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p1.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p2.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
		} else if (gameMode == 3) {
			MyActor.getImage("btn/0.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/1.png", 6.5f, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/2.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p1.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p2.png", 6.5f, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p3.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
		} else if (gameMode == 4) {
			MyActor.getImage("btn/0.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/3.png", 288, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/1.png", 6.5f, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btn/2.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p1.png", 6.5f, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p4.png", 288, 110, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p2.png", 6.5f, 665, 180, 104, 1, 1, true, disabled, stage);
			MyActor.getImage("btntext/p3.png", 288, 665, 180, 104, 1, 1, true, disabled, stage);
		}
		MyActor.getImage("image/ludoboard.png", 0, 200, 0, 0, 1, 0, true, disabled, stage).setRotation(rotation);

		// 680 x 1000 from (-100, -100) spans past every edge of the 480 x 800 world, covering the
		// board behind the result panel.
		imgRect = MyActor.getImage("image/blackrect.png", -100, -100, 680, 1000, 1, 1, false, disabled, groupWin);
		imgWinpannel = MyActor.getImage("resultpanel/panelbase.png", 24, 250, 433, 425, 1, 1, false, disabled, groupWin);

		imgHome = new Image(MyActor.getTexture("image/home.png"));
		imgHome.setSize(95, 105);
		imgHome.setPosition(110, 270);
		imgPlayagain = new Image(MyActor.getTexture("image/playagain.png"));
		imgPlayagain.setSize(95, 105);
		imgPlayagain.setPosition(300, 270);

		p1win = MyActor.getImage("resultpanel/p1win.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		p2win = MyActor.getImage("resultpanel/p2win.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		p3win = MyActor.getImage("resultpanel/p3win.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		p4win = MyActor.getImage("resultpanel/p4win.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		youwin = MyActor.getImage("resultpanel/youwin.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		top_win = MyActor.getImage("resultpanel/top_win.png", 24, 235, 433, 435, 1, 1, false, disabled, groupWin);
		youlose = MyActor.getImage("resultpanel/youlose.png", 100, 410, 274, 27, 1, 1, false, disabled, groupWin);
		top_lose = MyActor.getImage("resultpanel/top_lose.png", 24, 235, 433, 435, 1, 1, false, disabled, groupWin);

		// Near-invisible actor used only as a timer: its action queue holds every delayed turn
		// change and automatic roll, and reset() clears it.
		dummy = MyActor.getImage("btn/0.png", 0, -100, 0, 0, .01f, .01f, true, disabled, group);
		
		// In mode 1 with rotation 0 the dice image is hidden and only plays a sound when touched;
		// in all other cases a tap starts a roll.
		if (rotation == 0&&gameMode==1) {
			imgDiceAnim = MyActor.getImage("dice/y/1.png", 240, 102.5f, 40, 40, 1, 1, false, enabled, group);
			imgDiceAnim.setVisible(false);
			imgDiceAnim.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
					return false;
				}
			});
		} else {
			imgDiceAnim = MyActor.getImage("dice/y/1.png", -110 - diceOffStage, 112.5f, 80, 80, 1, 1, true, enabled, group);
			imgDiceAnim.setVisible(true);
			imgDiceAnim.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					diceRotated();
					
					// A false isSound means sound is on, which matches getFileName showing the
					// music_off icon when it is true.
					if (!MyGdxGame.isSound) {
						MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
					}

					return false;
				};
			});
			
		}

		if (gameMode == 1) {
			playChanceEfect = MyActor.getImage("image/rect_efect.png", 6, 205, 188, 188, 1, 1, true, enabled, group);
			// Pulses forever as a 1 s cycle (0.5 s fade out, 0.5 s fade in); diceRotated hides it
			// and the end-of-move paths show it again.
			playChanceEfect.addAction(forever(sequence(fadeOut(.5f), fadeIn(.5f))));
		} else {

			playChanceEfect = MyActor.getImage("image/rect_efect.png", 6, 205, 188, 188, 1, 1, true, enabled, group);
			playChanceEfect.addAction(forever(sequence(fadeOut(.5f), fadeIn(.5f))));
		}
		if (gameMode == 1) {
			alPathPositionFirst = TravelingPath.getPath(1);
			alPathPositionThird = TravelingPath.getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			redPawns = new Pawns("red", group, 3);
			// Marks red as computer-played; diceRotated's gameMode == 1 branches pick red's moves
			// without waiting for a touch.
			redPawns.isSystemChaal=true;
		} else if(gameMode==2){
			alPathPositionFirst = TravelingPath.getPath(1);
			alPathPositionThird = TravelingPath.getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			redPawns = new Pawns("red", group, 3);
		}else if (gameMode == 3&&rotation==0) {
			alPathPositionFirst = TravelingPath.getPath(1);
			alPathPositionSecond = TravelingPath.getPath(2);
			alPathPositionThird = TravelingPath.getPath(3);
			yellowPawns = new Pawns("yellow", group, 1);
			greenPawns = new Pawns("green", group, 2);
			redPawns = new Pawns("red", group, 3);
		}else if (gameMode == 4&&rotation == 0) {
			alPathPositionFirst = TravelingPath.getPath(1);
			alPathPositionSecond = TravelingPath.getPath(2);
			alPathPositionThird = TravelingPath.getPath(3);
			alPathPositionFour = TravelingPath.getPath(4);
			yellowPawns = new Pawns("yellow", group, 1);
			greenPawns = new Pawns("green", group, 2);
			redPawns = new Pawns("red", group, 3);
			bluePawns = new Pawns("blue", group, 4);
		}
		stage.addListener(new InputListener() {
			public boolean keyDown(InputEvent event, int keycode) {
				// Both the Android back key and Escape open the quit panel; returning false leaves
				// the key event unhandled.
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
					Pannel.QuitPannel();

				}
				return false;
			}
		});

		// Actors added later draw on top and are hit-tested first, so the win and quit groups sit
		// above the board group.
		stage.addActor(group);
		stage.addActor(groupWin);
		stage.addActor(groupQuit);
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * Returns the icon for the state the sound button would switch to: music_off while isSound is
	 * true.
	 */
	private String getFileName() {
		String fileName;
		if (MyGdxGame.isSound) {
			fileName = "image/music_off.png";
		} else {
			fileName = "image/music_on.png";
		}
		return fileName;
	}

	/**
	 * Starts the current colour's dice animation, disables every dice at once so a second tap
	 * cannot start another roll, and after 0.4 s on imgDiceAnim's action queue picks the roll and
	 * decides the move. Green and blue sets must exist whenever currentColor is 2 or 4, because
	 * their fields are used without null checks.
	 */
	public static void diceRotated() {
		
		if(playChanceEfect!=null){
			playChanceEfect.setVisible(false);
		}
		if (currentColor == 1) {

			yellowPawns.imgDiceColour.setVisible(true);
			
			yellowPawns.animation.reset();
			} else if (currentColor == 2) {
				greenPawns.animation.reset();
				greenPawns.animation.setVisible(true);
			} else if (currentColor == 3) {
				redPawns.animation.reset();
				redPawns.animation.setVisible(true);
			} else if (currentColor == 4) {
				bluePawns.animation.reset();
				bluePawns.animation.setVisible(true);
			}
		
		imgDiceAnim.addAction(
				sequence(delay(.4f), run(new Runnable() {
					public void run() {
						
						// a player with no pawn out of home rolls 4 to 6
						if ((currentColor == 1 && !yellowPawns.isParentActive)
								|| (currentColor == 3 && !redPawns.isParentActive)
								|| (currentColor == 2 && !greenPawns.isParentActive)
								|| (currentColor == 4 && !bluePawns.isParentActive)) {
							diceValue = (rnd.nextInt(3) + 4);
						} else {
							diceValue = (rnd.nextInt(6) + 1);
						}
						// When the current set's chikeingtripleSix returns true for a 6, the roll
						// is redrawn with nextInt(5) + 1, which gives 1 to 5, so the 6 cannot
						// stand.
						if (currentColor == 1 && diceValue == 6 && yellowPawns.chikeingtripleSix(diceValue)) {
							diceValue = (rnd.nextInt(5) + 1);
						} else if (currentColor == 3 && diceValue == 6 && redPawns.chikeingtripleSix(diceValue)) {
							diceValue = (rnd.nextInt(5) + 1);
						} else if (currentColor == 2 && diceValue == 6 && greenPawns.chikeingtripleSix(diceValue)) {
							diceValue = (rnd.nextInt(5) + 1);
						} else if (currentColor == 4 && diceValue == 6 && bluePawns.chikeingtripleSix(diceValue)) {
							diceValue = (rnd.nextInt(5) + 1);
						}
						if (currentColor == 1) {
							yellowPawns.imgDiceColour.setVisible(true);
						} else if (currentColor == 2) {
							greenPawns.animation.setVisible(true);
						} else if (currentColor == 3) {
							redPawns.animation.setVisible(true);
						} else if (currentColor == 4) {
							bluePawns.animation.setVisible(true);
						}


						// The yellow branches cover three cases: a 6 with no pawn out activates
						// the set and lets the player choose, a lower roll with no pawn out passes
						// the turn after 1 s, and otherwise the player may choose or a single pawn
						// is moved for them.
						if (currentColor == 1 && diceValue == 6 && !yellowPawns.isParentActive) {
							yellowPawns.inserttripleSix(diceValue);
							yellowPawns.isParentActive = true;
							yellowPawns.addActionInPawns(diceValue);
						} else if (currentColor == 1 && (diceValue < 6) && !yellowPawns.isParentActive) {
							yellowPawns.inserttripleSix(diceValue);
							dummy.addAction(sequence(delay(1f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns("userdice <6");
								}
							})));
						} else if (currentColor == 1 && yellowPawns.isParentActive) {
							yellowPawns.inserttripleSix(diceValue);
							yellowPawns.addActionInPawns(diceValue);
							// True only when the roll is 6 and at least one pawn is still at home
							// (path -1); in that case nothing is moved automatically and the
							// player picks between leaving home and moving.
							boolean isHomeExit = (yellowPawns.child1.path == -1 && diceValue == 6)
									|| (yellowPawns.child2.path == -1 && diceValue == 6)
									|| (yellowPawns.child3.path == -1 && diceValue == 6)
									|| (yellowPawns.child4.path == -1 && diceValue == 6);

							if (!isHomeExit) {
								// When checkChildActive reports at most one pawn,
								// retunSingleChild's pawn is moved without waiting for a touch,
								// provided it exists and fits before endPoint.
								if (checkChildActive(yellowPawns) <= 1) {
									MyImage img=retunSingleChild(yellowPawns);
								// The pawn moves only if it lands on or before endPoint: path 54
								// with a roll of 4 gives 58, and the turn passes after 0.6 s
								// instead.
								if(img!=null&& (img.path+diceValue<=endPoint)){
								img.setTouchable(disabled);
								img.parent.removeAction();
								PawnsListener.touchActive(img);
								EnemyPositionCheck.allTouchDisbale();
							 }
								else{
									dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
										public void run() {
											DiceChanceSelection.changeTurnsPawns("user no hints");
										}
									})));
								}
								
								}
							}
						} else if ((gameMode == 1) && (currentColor == 3 && diceValue == 6)
								&& !redPawns.isParentActive) {
							redPawns.inserttripleSix(diceValue);
							redPawns.isParentActive = true;
							// On a 6 with no pawn out, the computer brings child1 out directly.
							PawnsListener.touchDownWork(redPawns.child1);
						} else if ((gameMode == 1) && (currentColor == 3 && (diceValue < 6))
								&& redPawns.isParentActive == false) {
							redPawns.inserttripleSix(diceValue);
							dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns("system<6");
								}
							})));
						} else if ((gameMode == 1) && (currentColor == 3 && redPawns.isParentActive)) {
							redPawns.inserttripleSix(diceValue);
							// The computer's choice on a 6 goes in this order: the first pawn
							// returned by checkingOverLappingPawns against yellow, then the first
							// home pawn in child1 to child4 order, then a single active pawn if it
							// fits, then hightPath's pawn, and otherwise a turn change after 0.6
							// s.
							if (diceValue == 6) {
								MyImage imgCheck[] = EnemyPositionCheck.checkingOverLappingPawns(redPawns, diceValue,
										26, yellowPawns);
								if (imgCheck != null) {
									PawnsListener.touchDownWork(imgCheck[0]);
								} else if (imgCheck == null) {
									MyImage img = null;
									if (redPawns.child1.path == -1) {
										img = redPawns.child1;
									} else if (redPawns.child2.path == -1) {
										img = redPawns.child2;
									} else if (redPawns.child3.path == -1) {
										img = redPawns.child3;
									} else if (redPawns.child4.path == -1) {
										img = redPawns.child4;
									}
									if (img != null) {
										PawnsListener.touchDownWork(img);
									} else if (img == null) {
										// hightPath is computed before the count check but is used
										// only when more than one pawn is active.
										MyImage image = redPawns.hightPath(redPawns, diceValue);
										if (checkChildActive(redPawns) <= 1) {
											MyImage img1=retunSingleChild(redPawns);
											if(img1!=null&&(img1.path+diceValue<=endPoint)){
												img1.setTouchable(disabled);
												img1.parent.removeAction();
												PawnsListener.touchActive(img1);
												EnemyPositionCheck.allTouchDisbale();
											}
											else{
												dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
													public void run() {
														DiceChanceSelection.changeTurnsPawns("system no Hints");
													}
												})));
											}
										} else if (image != null) {
											PawnsListener.touchDownWork(image);
										} else {
											dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
												public void run() {
													DiceChanceSelection.changeTurnsPawns("system no Hints 2");
												}
											})));
										}
									}
								}
							} else if (diceValue < 6) {
								// Below 6 no pawn can leave home, so the order is the same as for
								// a 6 without the home-exit step.
								MyImage imgCheck[] = EnemyPositionCheck.checkingOverLappingPawns(redPawns, diceValue,
										26, yellowPawns);
								if (imgCheck != null) {
									PawnsListener.touchDownWork(imgCheck[0]);
								} else if (imgCheck == null) {

									MyImage img = redPawns.hightPath(redPawns, diceValue);
									if (checkChildActive(redPawns) <= 1) {
										MyImage img1=retunSingleChild(redPawns);
										if( img1!=null&&(img1.path+diceValue<=endPoint) ){
											img1.setTouchable(disabled);
											img1.parent.removeAction();
											PawnsListener.touchActive(img1);
											EnemyPositionCheck.allTouchDisbale();
										}
										else{
											dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
												public void run() {
													DiceChanceSelection.changeTurnsPawns("dice <6 && no Active");
												}
											})));
											
										}
									} else if (img != null) {
										PawnsListener.touchDownWork(img);
									} else {
										dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
											public void run() {
												DiceChanceSelection.changeTurnsPawns("dice <6 && no Active 2");
											}
										})));
									}
								}
							}
						} else if (currentColor == 3 && diceValue == 6 && !redPawns.isParentActive) {
							redPawns.inserttripleSix(diceValue);
							redPawns.isParentActive = true;
							redPawns.addActionInPawns(diceValue);
						} else if (currentColor == 3 && (diceValue < 6) && !redPawns.isParentActive) {
							redPawns.inserttripleSix(diceValue);
							dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns(" game>1 current colour 3");
								}
							})));
						} else if (currentColor == 3 && redPawns.isParentActive == true) {
							redPawns.inserttripleSix(diceValue);
							redPawns.addActionInPawns(diceValue);
							boolean isHomeExit = (redPawns.child1.path == -1 && diceValue == 6)
									|| (redPawns.child2.path == -1 && diceValue == 6)
									|| (redPawns.child3.path == -1 && diceValue == 6)
									|| (redPawns.child4.path == -1 && diceValue == 6);

							if (!isHomeExit) {
								if (checkChildActive(redPawns) <= 1) {
									MyImage img=retunSingleChild(redPawns);
								if(img!=null&& img.path+diceValue<=endPoint){
								img.setTouchable(disabled);
								img.parent.removeAction();
								PawnsListener.touchActive(img);
								EnemyPositionCheck.allTouchDisbale();
								}
								else{
									dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
										public void run() {
											DiceChanceSelection.changeTurnsPawns("red user");
										}
									})));
								}
								}

							}
						} else if (currentColor == 2 && diceValue == 6 && !greenPawns.isParentActive) {
							greenPawns.inserttripleSix(diceValue);
							greenPawns.isParentActive = true;
							greenPawns.addActionInPawns(diceValue);
						} else if (currentColor == 2 && (diceValue < 6) && !greenPawns.isParentActive) {
							greenPawns.inserttripleSix(diceValue);
							dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns(" greenPawns<6");
								}
							})));
						} else if (currentColor == 2 && greenPawns.isParentActive == true) {
							greenPawns.inserttripleSix(diceValue);
							greenPawns.addActionInPawns(diceValue);
							boolean isHomeExit = (greenPawns.child1.path == -1 && diceValue == 6)
									|| (greenPawns.child2.path == -1 && diceValue == 6)
									|| (greenPawns.child3.path == -1 && diceValue == 6)
									|| (greenPawns.child4.path == -1 && diceValue == 6);

							if (!isHomeExit) {

								if (checkChildActive(greenPawns) <= 1) {
									MyImage img=retunSingleChild(greenPawns);
									if(img!=null&& img.path+diceValue<=endPoint){
										img.setTouchable(disabled);
										img.parent.removeAction();
										PawnsListener.touchActive(img);
										EnemyPositionCheck.allTouchDisbale();
									}else{
										dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
											public void run() {
												DiceChanceSelection.changeTurnsPawns(" greenPawns");
											}
										})));
									}
								
								}
							}
						} else if (currentColor == 4 && diceValue == 6 && !bluePawns.isParentActive) {
							bluePawns.inserttripleSix(diceValue);
							bluePawns.isParentActive = true;
							bluePawns.addActionInPawns(diceValue);
						} else if (currentColor == 4 && (diceValue < 6) && !bluePawns.isParentActive) {
							bluePawns.inserttripleSix(diceValue);
							dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns(" blue change turn");
								}
							})));
						} else if (currentColor == 4 && bluePawns.isParentActive == true) {
							bluePawns.inserttripleSix(diceValue);
							bluePawns.addActionInPawns(diceValue);
							boolean isHomeExit = (bluePawns.child1.path == -1 && diceValue == 6)
									|| (bluePawns.child2.path == -1 && diceValue == 6)
									|| (bluePawns.child3.path == -1 && diceValue == 6)
									|| (bluePawns.child4.path == -1 && diceValue == 6);

							if (!isHomeExit) {
								if (checkChildActive(bluePawns) <= 1) {
									MyImage img=retunSingleChild(bluePawns);
								if(img!=null&& img.path+diceValue<=endPoint){
								img.setTouchable(disabled);
								img.parent.removeAction();
								PawnsListener.touchActive(img);
								EnemyPositionCheck.allTouchDisbale();
								}else{
									dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
										public void run() {
											DiceChanceSelection.changeTurnsPawns(" blue pawns chance");
										}
									})));
								}
								}
							}
						}
						// pawansMoveClockWise reads diceRealValue only inside its action
						// Runnables, which run after the 0.3 s squash and move, so the value
						// assigned here is in place by then.
						diceRealValue = diceValue;
						if (currentColor == 1) {
							// The face texture comes from the colour folder and the roll: red
							// rolling 5 loads dice/r/5.png.
							yellowPawns.imgDiceColour.setDrawable(new SpriteDrawable(
									new Sprite(MyActor.getTexture("dice/y/" + diceRealValue + ".png"))));
							if (yellowPawns.imgDiceColour!=null) {
							yellowPawns.imgDiceColour.setVisible(true);
							}
						} else if (currentColor == 2) {
							greenPawns.imgDiceColour.setDrawable(new SpriteDrawable(
									new Sprite(MyActor.getTexture("dice/g/" + diceRealValue + ".png"))));
							if(greenPawns.imgDiceColour!=null){
							greenPawns.imgDiceColour.setVisible(true);
							}
						} else if (currentColor == 3) {
							redPawns.imgDiceColour.setDrawable(new SpriteDrawable(
									new Sprite(MyActor.getTexture("dice/r/" + diceRealValue + ".png"))));
							if(redPawns.imgDiceColour!=null){
							redPawns.imgDiceColour.setVisible(true);
							}
						} else if (currentColor == 4) {
							bluePawns.imgDiceColour.setDrawable(new SpriteDrawable(
									new Sprite(MyActor.getTexture("dice/b/" + diceRealValue + ".png"))));
							if(bluePawns.imgDiceColour!=null){
							bluePawns.imgDiceColour.setVisible(true);
							}
						}
					}
				})));
		imgDiceAnim.setTouchable(disabled);
		desible();
	}
	
	/**
	 * Turns off touch on the dice image of every set in play: yellow and red in modes 1 and 2,
	 * green as well in mode 3, and all four for any other mode value.
	 */
	public static void desible(){
		if (gameMode == 1||gameMode==2) {
			yellowPawns.imgDiceColour.setTouchable(disabled);
			redPawns.imgDiceColour.setTouchable(disabled);
		}else if(gameMode==3){
			yellowPawns.imgDiceColour.setTouchable(disabled);
			redPawns.imgDiceColour.setTouchable(disabled);
			greenPawns.imgDiceColour.setTouchable(disabled);
		}else{
			yellowPawns.imgDiceColour.setTouchable(disabled);
			redPawns.imgDiceColour.setTouchable(disabled);
			bluePawns.imgDiceColour.setTouchable(disabled);
			greenPawns.imgDiceColour.setTouchable(disabled);
		}
	} 
	
	/**
	 * Turns on touch only for the current colour's dice image; a colour without a set in this
	 * mode, such as 2 in mode 1, enables nothing.
	 */
	public static void touchEnable(){
		if (gameMode == 1||gameMode==2) {
			if (currentColor == 1) {
				yellowPawns.imgDiceColour.setTouchable(enabled);
			} else if (currentColor == 3) {
				redPawns.imgDiceColour.setTouchable(enabled);

			} 
		}else if(gameMode==3){
			if (currentColor == 1) {
				yellowPawns.imgDiceColour.setTouchable(enabled);
			} else if (currentColor == 2) {
				greenPawns.imgDiceColour.setTouchable(enabled);
			}else if(currentColor==3){
				redPawns.imgDiceColour.setTouchable(enabled);
			}
		}else if(gameMode==4){
			if (currentColor == 1) {
				yellowPawns.imgDiceColour.setTouchable(enabled);
			} else if (currentColor == 2) {
				greenPawns.imgDiceColour.setTouchable(enabled);
			}else if(currentColor==3){
				redPawns.imgDiceColour.setTouchable(enabled);
			}else if(currentColor==4){
				bluePawns.imgDiceColour.setTouchable(enabled);
			}
		}
	}
	
	/**
	 * Moves a pawn one square per call and calls itself from the end of its own action until
	 * diceValue reaches zero, then settles the landing square. The square list is chosen by
	 * currentColor, so the pawn must belong to the colour whose turn it is. For example, a pawn at
	 * path 5 with a roll of 3 moves to current[5], [6] and [7] and lands with path 8.
	 */
	public static void pawansMoveClockWise(final MyImage img) {

		if (currentColor == 1) {
			current = alPathPositionFirst;
		} else if (currentColor == 2) {
			current = alPathPositionSecond;
		} else if (currentColor == 3) {
			current = alPathPositionThird;
		} else if (currentColor == 4) {
			current = alPathPositionFour;
		}
		// Only paths below endPoint index the list; for a pawn already there this call does nothing.
		if(img.path<endPoint){
		float x = current.get(img.path).x;
		float y = current.get(img.path).y;
		// The pawn is taken out and put back at the z-index it already had in group.
		indexTop = img.getZIndex();
		img.remove();
		group.addActorAt(indexTop, img);
		// Each step squashes the pawn to 0.85 height for 0.1 s, moves it for 0.2 s, and then
		// restores Pawns.scalePawns.
		img.addAction(sequence(scaleTo(1, 0.85f, .1f),  moveTo(x, y, .2f),
			 run(new Runnable() {
			public void run() {
				if (!MyGdxGame.isSound) {
					MyGdxGame.pawnmove.setVolume(MyGdxGame.pawnmove.play(), 0.6f);

				}
				img.setScale(Pawns.scalePawns);
				img.path += 1;
				diceValue -= 1;
				if (diceValue <= 0) {
					// safe squares: no capture here
					if ((img.path == 1) || (img.path == 9) || (img.path == 14) || (img.path == 22) || (img.path == 27)
							|| (img.path == 35) || (img.path == 40) || (img.path == 48)) {
						// On a safe square a roll below 6 passes the turn after 0.6 s; a 6 gives
						// another roll, which the computer-played red in mode 1 takes by itself
						// after 0.5 s.
						if (diceRealValue < 6) {
							dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
								public void run() {
									DiceChanceSelection.changeTurnsPawns(" space case");
								}
							})));
							
							if(playChanceEfect!=null){
							playChanceEfect.setVisible(true);
							}
						} else {
							if(playChanceEfect!=null){
								playChanceEfect.setVisible(true);
								}
							if (currentColor == 3 && gameMode == 1) {
								desible();
								imgDiceAnim.setTouchable(disabled);
								dummy.addAction(sequence(delay(.5f), Actions.run(new Runnable() {
									public void run() {
										if (!MyGdxGame.isSound) {
											MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
										}
										PlayScreen.diceRotated();
									}
								})));
							} else {
								touchEnable();
								imgDiceAnim.setTouchable(enabled);
							}
							if(playChanceEfect!=null){
								playChanceEfect.setVisible(true);
								}
						}
						MultiPawns.chakingMultipleOnSamePosFriendEnemy(img);
						img.isSafe = false;
					} else {
						// A capture sends the hit pawn back square by square from path - 1 down to
						// 0 along alAntiClockWise, which must already hold that pawn's colour
						// list. No turn change is scheduled here, because recursive re-enables the
						// dice for the capturing colour when the walk ends.
						imgReversePawns = EnemyPositionCheck.collidePawns(img);
						if (imgReversePawns != null) {
							if (!MyGdxGame.isSound) {
								MyGdxGame.kill.setVolume(MyGdxGame.kill.play(), 0.5f);

							}
							imgReversePawns.isSafe = true;
							MultiPawns.chakingMultipleOnSamePosFriendEnemy(imgReversePawns);
							recursive(imgReversePawns, alAntiClockWise, imgReversePawns.path - 1);
						} else {
							// Without a capture, a roll below 6 passes the turn unless the pawn
							// landed exactly on endPoint. For example, path 53 plus a roll of 4
							// reaches 57, so the result panel is shown and the same colour rolls
							// again.
							if (diceRealValue < 6) {
								if(img.path!=endPoint){
								dummy.addAction(sequence(delay(.6f), Actions.run(new Runnable() {
									public void run() {
										DiceChanceSelection.changeTurnsPawns(" 2spaici");
									}
								})));
								}else{
									GameResult.resultPannel(img);
									if (currentColor == 3 && gameMode == 1 && imgReversePawns == null) {
										dummy.addAction(sequence(delay(.5f), Actions.run(new Runnable() {
											public void run() {
												imgDiceAnim.setTouchable(disabled);
												desible();
												if (!MyGdxGame.isSound) {
													MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
												}
												diceRotated();
											}
										})));
									} else {
										touchEnable();
									}
									imgDiceAnim.setTouchable(enabled);
								}
								img.isSafe = false;
								MultiPawns.chakingMultipleOnSamePosFriendEnemy(img);
							} else {
								// On a 6 the result panel is checked first and the same colour
								// then rolls again; the computer-played red in mode 1 rolls by
								// itself after 0.5 s.
								if(img.path>=endPoint){
									GameResult.resultPannel(img);
								}
								if (currentColor == 3 && gameMode == 1 && imgReversePawns == null) {

									dummy.addAction(sequence(delay(.5f), Actions.run(new Runnable() {
										public void run() {
											imgDiceAnim.setTouchable(disabled);
											desible();
											diceRotated();
											if (!MyGdxGame.isSound) {
												MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
											}
										}
									})));
								} else {
									touchEnable();

								}
								imgDiceAnim.setTouchable(enabled);
								if(playChanceEfect!=null){
									playChanceEfect.setVisible(true);
									}
							
								img.isSafe = false;
								MultiPawns.chakingMultipleOnSamePosFriendEnemy(img);
							}
						}
					}
				} else {
					// Squares remain, so the next step is queued from inside this step's action.
					pawansMoveClockWise(img);
				}
			}
		})));
	}}
	
	/**
	 * The listed values cover every integer from 1 to 56, so the result is true exactly when 1 <=
	 * path <= 56; home (-1), 0 and endPoint 57 give false.
	 */
	public static boolean isOnSpacialPath(MyImage i) {
		return i.path == 1 || i.path == 9 || i.path == 14 || i.path == 22 || i.path == 27 || i.path == 35 || i.path == 40
				|| i.path == 48

				|| i.path == 2 || i.path == 3 || i.path == 4 || i.path == 5 || i.path == 6 || i.path == 7 || i.path == 8

				|| i.path == 10 || i.path == 11 || i.path == 12 || i.path == 13

				|| i.path == 15 || i.path == 16 || i.path == 17 || i.path == 18 || i.path == 19 || i.path == 20
				|| i.path == 21

				|| i.path == 23 || i.path == 24 || i.path == 25 || i.path == 26

				|| i.path == 28 || i.path == 29 || i.path == 30 || i.path == 31 || i.path == 32 || i.path == 33
				|| i.path == 34

				|| i.path == 36 || i.path == 37 || i.path == 38 || i.path == 39

				|| i.path == 41 || i.path == 42 || i.path == 43 || i.path == 44 || i.path == 45 || i.path == 46
				|| i.path == 47

				|| i.path == 49 || i.path == 50 || i.path == 51 || i.path == 52 || i.path == 53 || i.path == 54
				|| i.path == 55 || i.path == 56;
	}
	
	
	/**
	 * mainId 1 to 4 match the third argument passed to the Pawns constructors in show() (yellow 1,
	 * green 2, red 3, blue 4); any other mainId leaves the previous list in place.
	 */
	public static void pawanMoveAntiClockWise(MyImage imgOverLap){
		if (imgOverLap.parent.mainId == 1) {
			alAntiClockWise = alPathPositionFirst;
		} else if (imgOverLap.parent.mainId == 2) {
			alAntiClockWise = alPathPositionSecond;
		} else if (imgOverLap.parent.mainId == 3) {
			alAntiClockWise = alPathPositionThird;
		} else if (imgOverLap.parent.mainId == 4) {
			alAntiClockWise = alPathPositionFour;
		}
	}
	
	/**
	 * Walks the captured pawn backwards from index n down to 0 at 0.05 s per square, with each
	 * move queuing the next one from its Runnable, so n = 9 takes ten moves, about 0.5 s. When n
	 * is below 0 nothing happens. At index 0 the pawn glides home over 0.5 s with path -1, and the
	 * dice are handed back to the current colour.
	 */
	public static void recursive(final MyImage imgReversePawns, final ArrayList<Vector2> al, final int n) {
		if(n>=0){
		imgReversePawns.addAction(sequence(moveTo(al.get(n).x, al.get(n).y, .05f),
				run(new Runnable() {
					public void run() {
						if ( n - 1 >= 0) {
							recursive(imgReversePawns, al, n - 1);
						} else if (n >= 0) {
							// These lines use the static field rather than the parameter; when
							// called from pawansMoveClockWise both refer to the same pawn.
							Vector2 v = imgReversePawns.parent.getDrawDefult();
							PlayScreen.imgReversePawns.addAction(moveTo(v.x, v.y, .5f));
							PlayScreen.imgReversePawns.path = -1;
							PlayScreen.imgReversePawns.isSafe=false;
							imgReversePawns.setScale(Pawns.scalePawns);
							// Once no pawn of that set is active, the set again needs a 6 to bring
							// a pawn out.
							if (Pawns.checkChildActive(imgReversePawns.parent) == 0) {
								imgReversePawns.parent.isParentActive = false;
							}
							
							imgDiceAnim.setTouchable(enabled);
							touchEnable();
							if (playChanceEfect != null) {
								playChanceEfect.setVisible(true);

							}
							// The computer-played red in mode 1 takes its bonus roll after
							// capturing, 0.5 s after the captured pawn is home.
							if (currentColor == 3 && gameMode == 1) {
								dummy.addAction(sequence(delay(.5f), Actions.run(new Runnable() {
									public void run() {
										PlayScreen.diceRotated();
										if (!MyGdxGame.isSound) {
											MyGdxGame.dice.setVolume(MyGdxGame.dice.play(), 0.6f);
										}
									}
								})));
							}
						}
					}

				})));
	}
	}


	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		stage.draw();
		if (isPauseGame) {
			stage.act();

		}

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 240;
		stage.getCamera().position.y = 400;
		stage.getCamera().update();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void pause() {
		// Stops stage.act in render, which holds every running action in place.
		isPauseGame = false;
	}

	@Override
	public void resume() {
		isPauseGame = true;

	}

	@Override
	public void hide() {
		// show() builds the stage, batch and background anew
		dispose();
	}

	@Override
	public void dispose() {
		batch.dispose();
		bg.dispose();
		stage.dispose();
	}

	/**
	 * Restores the turn to yellow, clears both dice values, and drops any delayed turn change
	 * still queued on dummy so that it cannot fire in the next game. show() must have run first,
	 * because dummy is used without a null check.
	 */
	public static void reset(){
		currentColor=1;
		diceRealValue=0;
		diceValue=0;
		isPauseGame=true;
		isPlay1stTime=false;
		if(dummy.getActions().size>0){
		dummy.clearActions();
		}
	}
	
	
}

/*
 * Main menu screen built on a libGDX Stage with a 480 by 800 extend viewport. show creates the
 * title, a group of menu buttons, an empty panel group and a quit group scaled to zero. The solo
 * button switches straight to PlayScreen(0, 1). The local button locks the buttons and fills the
 * panel with 2, 3 and 4 player choices that open PlayScreen(0, n). Back or Escape calls
 * Pannel.finalQuitGame. render draws the background through its own SpriteBatch in window pixels
 * and then the stage, and hide disposes all of it, so every show must rebuild it.
 */
package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Random;

public class MenuScreen implements Screen{

	Stage stage;
	private Texture  bg;
	private SpriteBatch batch;
	Image imgSystemPlay,imgOnline,imgLocalPlay, like, imgprivacybtn, share;
	/**
	 * Static and reassigned on every show, so they refer to the groups of the latest menu stage.
	 */
	static Group group,gameQuit,groupPannel;
	public static Image imgMore,imgNo,imgYes,imgSolo,imgcall;
	/**
	 * Added to every y of the selection panel so the whole panel moves together.
	 */
	float panelPositionTop = 40;
	public static Random rnd=new Random();

	@Override
	public void show() {

		// resize centres the camera on 240,400, the middle of this virtual area.
		stage = new Stage(new ExtendViewport(480,800));

		group = new Group();
		gameQuit=new Group();
		groupPannel = new Group();
		groupPannel.setPosition(0, 0);
		gameQuit.setPosition(0, 0);
		// A new group has width and height 0, so the origin here is 0,0; scale 0 keeps the quit
		// group in the stage but invisible.
		gameQuit.setOrigin(gameQuit.getWidth()/2 , gameQuit.getHeight()/2);
		gameQuit.setScale(0, 0);

		batch = new SpriteBatch();
		bg = new Texture(Gdx.files.internal("image/mbg.jpg"));

		MyActor.getImage("image/title.png", 50.5f, 573, 382, 217, 1, 0, true, Touchable.disabled, stage);

		imgSystemPlay =  MyActor.getImage("image/systemplay.png", 30, 350, 174, 191, 1f, 1f, true, Touchable.enabled, group);
		imgLocalPlay =   MyActor.getImage("image/localplay.png",  260, 350, 174, 191, 1f, 1f, true, Touchable.enabled, group);
		// Touch is disabled and no listener is attached, so this image takes no input.
		imgOnline =  MyActor.getImage("image/onlineplay.png", 145, 150, 174, 191, 1f, 1f, true, Touchable.disabled, group);

		like = MyActor.getImage("image/like.png", 30, 150, 64, 64, 1f, 1f, true, Touchable.enabled, group);
		imgprivacybtn = MyActor.getImage("image/privacybtn.png", 365, 150, 64, 64, 1f, 1f, true, Touchable.enabled, group);

		// Attached to the stage root, where key events arrive when no actor holds keyboard focus;
		// touchDown returns false so it claims no touches.
		stage.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return false;
			}

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Back only reaches this listener because show catches the back key, which stops
				// Android's default handling.
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
					Pannel.finalQuitGame();
				}
				return false;

			}

		});


		// Acts on touch down, not release; returning false means no touchUp or drag events follow
		// for this press.
		imgSystemPlay.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 1));

				return false;
			}
		});

		imgLocalPlay.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Locking the whole button group stops presses behind the panel from reaching the
				// menu until the close button unlocks it.
				group.setTouchable(Touchable.disabled);
				showSelectPannel();
				return false;
			}
		});

		if(share!=null){
			share.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(MyGdxGame.adsObj!=null)
						MyGdxGame.adsObj.shareIt();
					return false;
				}
			});
		}

		if(like!=null){
			like.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					// Both the ads object and its rate link are checked, so openURI is never given
					// null.
					if(MyGdxGame.adsObj!=null && MyGdxGame.adsObj.getRateIt()!=null)
						Gdx.net.openURI(MyGdxGame.adsObj.getRateIt());
					return false;
				}
			});
		}

		if(imgprivacybtn!=null)
			imgprivacybtn.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.net.openURI("https://studio.example/privacy.html");
					return false;
				}
			});

		// Order of adding is drawing order: panel above the buttons, quit group above both, and
		// later actors are hit first.
		stage.addActor(group);
		stage.addActor(groupPannel);
		stage.addActor(gameQuit);
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		if(MyGdxGame.adsObj!=null)
			MyGdxGame.adsObj.showhidebanner(false, true);
	}


	public void showSelectPannel(){
		// Builds the panel only while it is empty, so repeated presses add nothing; close clears
		// it so the next press builds it again.
		if (groupPannel.getChildren().size == 0) {

			// Starting at -100,-100 with size 680 by 1000, it reaches 100 units past every edge of
			// the 480 by 800 area.
			MyActor.getImage("image/blackrect.png", -100, -100, 680, 1000, 1, 1, true, Touchable.disabled, groupPannel);
			// With panelPositionTop at 40 the panel spans y 280 to 520, the choices sit at y 325
			// to 430 and close at y 460 to 500.
			MyActor.getImage("image/selectionpannel.png", 24, panelPositionTop + 240, 433, 240, 1, 1, true, Touchable.disabled, groupPannel);
			Image closebtn = MyActor.getImage("image/closebtn.png", 400, panelPositionTop + 420, 40, 40, 1, 1, true, Touchable.enabled, groupPannel);
			Image twoplay = MyActor.getImage("btn/2p.png", 70, panelPositionTop + 285, 95, 105, 1, 1, true, Touchable.enabled, groupPannel);
			Image threeplay = MyActor.getImage("btn/3p.png", 195, panelPositionTop + 285, 95, 105, 1, 1, true, Touchable.enabled, groupPannel);
			Image fourplay = MyActor.getImage("btn/4p.png", 320, panelPositionTop + 285, 95, 105, 1, 1, true, Touchable.enabled, groupPannel);

			groupPannel.addAction(Actions.delay(0.5f, Actions.sequence(
					Actions.scaleTo(1, 1, .1f),
					Actions.run(new Runnable() {
						@Override
						public void run() {

						}
					}))));

			twoplay.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 2));
					return false;
				}
			});

			threeplay.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 3));
					return false;
				}
			});

			fourplay.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0, 4));
					return false;
				}
			});

			closebtn.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// clear removes the panel's children and pending actions, which makes the size
					// check in showSelectPannel pass again.
					groupPannel.clear();
					group.setTouchable(Touchable.enabled);
					return false;
				}
			});

		}

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		// The batch projection is set to window pixels in resize, so the background stretches over
		// the whole window whatever the stage viewport shows.
		batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		// Drawing before act shows each frame as it was before this frame's actions advance.
		stage.draw();
		stage.act();

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Put back on 240,400 after the viewport update so the 480 by 800 area stays centred.
		stage.getCamera().position.x= 240;
		stage.getCamera().position.y= 400;

		stage.getCamera().update();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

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
		// The stage disposes the batch it created for itself.
		stage.dispose();
	}

}

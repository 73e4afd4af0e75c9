/*
 * Builds two modal overlays from image actors: an in-game quit prompt in PlayScreen.groupQuit and
 * an exit prompt in MenuScreen.gameQuit. Each builder disables touch on the screen groups beneath
 * it, creates its images only when the target group is empty, and wires touch listeners that
 * either leave the screen or clear the overlay and restore touch. Clearing the group on dismissal
 * is what lets the next call rebuild it, and every call on MyGdxGame.adsObj is skipped when that
 * field is null.
 */
package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Pannel {

    /**
     * isPauseGame is false while the prompt is open, and both buttons set it back to true; the
     * board group stays untouchable until one of them is pressed.
     */
    public static void QuitPannel(){
        PlayScreen.isPauseGame = false;
        PlayScreen.group.setTouchable(Touchable.disabled);
        // Keeps repeated calls from stacking a second set of images and listeners while the prompt
        // is still shown.
        if(PlayScreen.groupQuit.getChildren().size == 0){
            // The backdrop spans x -100 to 580 and y -100 to 900. It takes no touches itself, so
            // blocking the board relies on the group disabled above.
            MyActor.getImage("image/blackrect.png", -100f, -100f,
                    680f, 1000f, 1, 1,
                    true, Touchable.disabled, PlayScreen.groupQuit);

            // The panel covers x 24 to 457 and y 300 to 560; Yes (x 100 to 195) and No (x 300 to
            // 395) sit inside it at y 315 to 420.
            MyActor.getImage("quit/quitpanel.png",
                    24f, 300f,
                    433f, 260f,
                    1, 1, true, Touchable.disabled, PlayScreen.groupQuit);

            PlayScreen.imgQuitYes =MyActor.getImage("quit/yes.png",
                    100f, 315f,
                    95f, 105f,
                    1, 1, true, Touchable.enabled, PlayScreen.groupQuit);

            PlayScreen.imgQuitNo =MyActor.getImage("quit/no.png",
                    300f, 315f,
                    95f, 105f,
                    1, 1, true, Touchable.enabled, PlayScreen.groupQuit);

            PlayScreen.groupQuit.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f),Actions.run(new Runnable() {
                @Override
                public void run() {
                }
            })));

            // Returning false from touchDown means this listener gets no touchUp or drag for the
            // press, so the action fires on the press itself.
            PlayScreen.imgQuitYes.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // State is reset before the new MenuScreen is set. Afterwards the static group
                    // is made touchable again, and only this button clears isPlay1stTime.
                    PlayScreen.reset();
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                    PlayScreen.group.setTouchable(Touchable.enabled);

                    PlayScreen.isPauseGame = true;
                    PlayScreen.isPlay1stTime = false;

                    if(MyGdxGame.adsObj != null)
                        MyGdxGame.adsObj.showIntersitial();
                    return false;
                }
            });

            PlayScreen.imgQuitNo.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // clear() drops the prompt's images and their listeners, leaving groupQuit
                    // empty so the next QuitPannel call builds it again.
                    PlayScreen.groupQuit.clear();
                    PlayScreen.group.setTouchable(Touchable.enabled);

                    PlayScreen.isPauseGame = true;

                    if(MyGdxGame.adsObj != null)
                        MyGdxGame.adsObj.showIntersitial();

                    return false;
                }
            });
        }
    }

    /**
     * The banner is hidden first. The images are then created inside an Actions.run that follows a
     * 0.1-second scaleTo on gameQuit, so they appear once the stage has acted on that sequence,
     * not during this call.
     */
    public static void finalQuitGame(){
        if(MyGdxGame.adsObj!=null)
            MyGdxGame.adsObj.showhidebanner(false,false);

        // Drawn once per call and captured as final, so the promo image and the page its tap opens
        // always match: 0 pairs with imgsolo.jpg, 1 with imgcall.jpg and 2 with imgburger.jpg.
        final int value =MenuScreen.rnd.nextInt(3);

        // Only the No handler gives touch back to these two groups.
        MenuScreen.group.setTouchable(Touchable.disabled);
        MenuScreen.groupPannel.setTouchable(Touchable.disabled);
        MenuScreen.gameQuit.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f),Actions.run(new Runnable() {
            @Override
            public void run() {
                // Checked when the action runs, not at call time, so a call made while the prompt
                // is still up adds nothing.
                if(MenuScreen.gameQuit.getChildren().size==0){
                    MyActor.getImage("exitpanel/backrect.png",
                            0f , 0f,
                            480f, 800f, 1, 1, true,
                            Touchable.disabled, MenuScreen.gameQuit);

                    if(value == 0){
                        MenuScreen.imgSolo = MyActor.getImage("exitpanel/imgsolo.jpg",
                                46f,
                                95f,
                                389f, 642f, 1, 1, true,
                                Touchable.enabled, MenuScreen.gameQuit);
                    }
                    else if(value == 1){
                        MenuScreen.imgSolo = MyActor.getImage("exitpanel/imgcall.jpg",
                                46f,
                                95f,
                                389f, 642f, 1, 1, true,
                                Touchable.enabled, MenuScreen.gameQuit);
                    }
                    else{
                        MenuScreen.imgSolo = MyActor.getImage("exitpanel/imgburger.jpg",
                                46f,
                                95f,
                                389f, 642f, 1, 1, true,
                                Touchable.enabled, MenuScreen.gameQuit);
                    }

                    // Three 95 by 52 buttons on y 20 span x 46 to 141, 194 to 289 and 339 to 434,
                    // below the promo image at y 95 to 737.
                    MenuScreen.imgYes = MyActor.getImage("exitpanel/yes.png",
                            46f,
                            20f,
                            95f, 52f, 1, 1, true,
                            Touchable.enabled, MenuScreen.gameQuit);

                    MenuScreen.imgMore = MyActor.getImage("exitpanel/more.png",
                            194f,
                            20f,
                            95f, 52f, 1, 1, true,
                            Touchable.enabled, MenuScreen.gameQuit);

                    MenuScreen.imgNo = MyActor.getImage("exitpanel/no.png",
                            339f,
                            20f,
                            95f, 52f, 1, 1, true,
                            Touchable.enabled, MenuScreen.gameQuit);

                    if(MenuScreen.imgMore != null){
                        MenuScreen.imgMore.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                // Opens the default address that the ads object supplies.
                                if(MyGdxGame.adsObj != null)
                                    Gdx.net.openURI(MyGdxGame.adsObj.getDefultURL());
                                return false;
                            }
                        });
                    }

                    if(MenuScreen.imgSolo !=null){
                        MenuScreen.imgSolo.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                // Without an ads object none of the three pages opens, so the
                                // promo image ignores taps.
                                if(value == 0)
                                {
                                    if(MyGdxGame.adsObj != null)
                                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.sampledev.kataacak");
                                }
                                else if(value == 1){
                                    if(MyGdxGame.adsObj != null)
                                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.sampledev.katatekateki");
                                }
                                else{
                                    if(MyGdxGame.adsObj != null)
                                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.sampledev.katakata");
                                }
                                return false;
                            }
                        });
                    }

                    if( MenuScreen.imgYes != null){
                        MenuScreen.imgYes.addListener(new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                // Exits on the press without clearing the prompt or restoring
                                // touch.
                                Gdx.app.exit();
                                return false;
                            }
                        });
                    }

                    if( MenuScreen.imgNo != null){
                        MenuScreen.imgNo.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                // Emptying gameQuit lets the next finalQuitGame rebuild the
                                // prompt, and re-enabling both groups undoes the lock set at the
                                // start.
                                MenuScreen.gameQuit.clear();
                                MenuScreen.group.setTouchable(Touchable.enabled);
                                MenuScreen.groupPannel.setTouchable(Touchable.enabled);
                                if(MyGdxGame.adsObj!=null)
                                    MyGdxGame.adsObj.showhidebanner(false,true);
                                return false;
                            }
                        });
                    }
                }
            }
        })) );
    }
}

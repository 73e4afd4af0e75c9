/*
 * act adds up the time since reset, and that time picks the frame that draw stretches over the
 * actor's bounds; once the animation reports finished, the actor hides and the stage stops drawing
 * it.
 */
package com.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The dice roll: plays its frames once from reset(), then hides itself so the rolled face under it
 * shows.
 */
public class SharkAnimation extends Actor {

	Animation<TextureRegion> animation;
	float stateTime;

	public SharkAnimation(TextureRegion[] frames, float frameTime, Animation.PlayMode playMode, float x, float y,
			float width, float height) {
		animation = new Animation<>(frameTime, frames);
		animation.setPlayMode(playMode);
		setBounds(x, y, width, height);
	}

	public void reset() {
		stateTime = 0;
		setVisible(true);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
		// isAnimationFinished compares the frame count with stateTime whatever the play mode: six
		// frames of 0.1 s are finished once stateTime reaches 0.6.
		if (animation.isAnimationFinished(stateTime)) {
			setVisible(false);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getWidth(), getHeight());
	}
}

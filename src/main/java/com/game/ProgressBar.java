/*
 * Draws a texture revealed in proportion to how far y has moved above starty, like a vertical fill
 * bar. setxy sets that offset, and setTextureSrc turns it into a ratio capped at 1 that sets the
 * source height and drawn height. act recomputes the ratio every frame and copies in the current
 * rotation and scale.
 */
package com.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ProgressBar extends Actor {
	float ratio;
	public float x, y, sizex, sizey;
	Texture texture;
	public float collectx;
	int srcw, srch, srcx, srcy;
	public float startx, starty;
	public float drawx, drawy;
	boolean isDrawActive;
	public float rotation, scalex, scaley;

	public ProgressBar(Group group, Texture texture, float x, float y, float sizex, float sizey) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.sizex = sizex;
		this.sizey = sizey;
		startx = x;
		starty = y;
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		group.addActor(this);

		this.setScale(1f);
		this.setRotation(0);

		this.setSize(sizex, sizey);
		this.setOrigin(getWidth() / 2, getHeight() / 2);

		srcw = texture.getWidth();

		srch = texture.getHeight();

		drawx = sizex;
		drawy = sizey;

		isDrawActive = true;
		setTextureSrc();
		this.setPosition(x, y);
		this.setSize(sizex, sizey);

	}

	public void setdefPos() {
		this.x = startx;
		this.y = starty;
		ratio = 0;
		isDrawActive = true;
		this.setColor(Color.WHITE);
	}

	public void changeSize(float sizex, float sizey) {
		this.sizex = sizex;
		this.sizey = sizey;
		drawx = sizex;
		this.setSize(this.sizex, this.sizey);
	}

	public void setxy(float y) {
		this.y = starty + y;
		this.setPosition(x, this.y);
		setTextureSrc();
	}

	private void setTextureSrc() {
		// For example, with sizey 100, setxy(40) gives a ratio of 0.4, a drawy of 40 and an srch
		// of 40% of the texture height.
		ratio = (y - starty) / sizey;
		if (ratio >= 1) {
			srch = texture.getHeight();
			ratio = 1;

		} else {
			srch = (int) (texture.getHeight() * ratio);
		}
		drawy = ratio * sizey;
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	/**
	 * Hides the bar and resets its offset; setdefPos shows it again.
	 */
	public void clereProgreshBar() {
		isDrawActive = false;
		x = startx;
		y = starty;
		ratio = 0;
		this.setColor(Color.DARK_GRAY);
	}

	public float getRatio() {
		return ratio;
	}

	public void act(float delta) {
		super.act(delta);
		rotation = getRotation();
		scalex = getScaleX();
		scaley = getScaleY();
		setTextureSrc();
	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (isDrawActive) {
			// Drawn at startx and starty with its origin at the centre and flipped vertically; the
			// actor position set by setxy changes only the ratio.
			batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy, scalex, scaley, rotation, srcx, srcy, srcw, srch, false, true);
		}
	}
}

/*
 * Builds every image from a new Texture read from the internal files. One generic helper then
 * sizes, scales, shows or hides it, sets its touchability and adds it to the group. The helper
 * returns the image with its own type, so getMyImage callers keep the pawn fields. The Stage
 * overload adds to the stage's root group.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Loads the art and places images. A width, height or scale of 0 keeps the image's own value.
 */
public class MyActor {

	public static Texture getTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static Image getImage(String file, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable, Stage stage) {
		return getImage(file, x, y, width, height, scaleX, scaleY, visible, touchable, stage.getRoot());
	}

	public static Image getImage(String file, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable, Group group) {
		return place(new Image(getTexture(file)), x, y, width, height, scaleX, scaleY, visible, touchable, group);
	}

	public static MyImage getMyImage(Pawns pawns, String file, float x, float y, float width, float height, float scaleX,
			float scaleY, int id, int path, boolean visible, Touchable touchable, Group group) {
		return place(new MyImage(getTexture(file), pawns, id, path), x, y, width, height, scaleX, scaleY, visible,
				touchable, group);
	}

	private static <T extends Image> T place(T image, float x, float y, float width, float height, float scaleX,
			float scaleY, boolean visible, Touchable touchable, Group group) {
		// Width or height 0 keeps the texture's own size: a 64-pixel-wide file given width 0 and
		// height 40 gets bounds of 64 by 40.
		image.setBounds(x, y, width == 0 ? image.getWidth() : width, height == 0 ? image.getHeight() : height);
		// A new Image has scale 1, so a scale of 0 leaves it at 1.
		image.setScale(scaleX == 0 ? image.getScaleX() : scaleX, scaleY == 0 ? image.getScaleY() : scaleY);
		image.setVisible(visible);
		image.setTouchable(touchable);
		group.addActor(image);
		return image;
	}
}

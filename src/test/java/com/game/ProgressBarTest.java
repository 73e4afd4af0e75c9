/*
 * Checks ProgressBar against a real texture: it adds itself to the given group, setxy fills a
 * capped share of its height, and changeSize sets the size that draw passes to the batch.
 */
package com.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.jupiter.api.Test;

class ProgressBarTest extends GameTest {

	@Test
	void setxyFillsTheBarToItsShareOfTheTextureCappedAtFull() {
		Texture texture = MyActor.getTexture("image/title.png");
		Group group = new Group();
		ProgressBar bar = new ProgressBar(group, texture, 10, 20, 100, 200);
		assertSame(group, bar.getParent());
		bar.setxy(50);
		// 50 of the height 200 gives a ratio of .25, so a quarter of the texture's rows are
		// sampled and 50 are drawn; 300 is capped to ratio 1, the full 200.
		assertEquals(.25f, bar.getRatio());
		assertEquals(texture.getHeight() / 4, bar.srch);
		assertEquals(50, bar.drawy);
		bar.setxy(300);
		assertEquals(1, bar.getRatio());
		assertEquals(texture.getHeight(), bar.srch);
		assertEquals(200, bar.drawy);
		// a new size is the width that is drawn
		bar.changeSize(50, 200);
		Batch batch = mock(Batch.class);
		// A mock batch records the 16-argument draw, whose width and height arguments, sixth and
		// seventh, must be the new 50 by 200.
		bar.draw(batch, 1);
		verify(batch).draw(same(texture), anyFloat(), anyFloat(), anyFloat(), anyFloat(), eq(50f), eq(200f), anyFloat(), anyFloat(),
				anyFloat(), anyInt(), anyInt(), anyInt(), anyInt(), anyBoolean(), anyBoolean());
	}
}

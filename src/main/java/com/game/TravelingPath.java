package com.game;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class TravelingPath {

	/**
	 * The board positions of player n's route, in the order of PlayScreen.al1 to al4. A cell is its
	 * row's digits then its column's (810 is row 8 column 10, 147 row 14 column 7), counted from the
	 * board's bottom left; the board is at (0, 200) and a cell is 32 square.
	 */
	public static ArrayList<Vector2> getPath(int n) {
		ArrayList<Integer> cells = n == 1 ? PlayScreen.al1 : n == 2 ? PlayScreen.al2 : n == 3 ? PlayScreen.al3 : PlayScreen.al4;
		ArrayList<Vector2> path = new ArrayList<>();
		for (int cell : cells) {
			int row = cell / 10, column = cell % 10;
			if (row > 14) {
				row = cell / 100;
				column = cell % 100;
			}
			path.add(new Vector2(column * 32 + .5f, 200 + row * 32));
		}
		return path;
	}
}

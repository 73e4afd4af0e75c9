/*
 * Starts the game in a 480 by 800 desktop window, the size the tests' mocked graphics also report,
 * and hands MyGdxGame its ads service.
 */
package com.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Ludo");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new MyGdxGame(
				new AdsStandIn("https://studio.example/rate.html", "https://studio.example/more.html")), config);
	}
}

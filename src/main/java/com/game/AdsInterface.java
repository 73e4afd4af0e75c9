package com.game;

/**
 * The ads and store service that the screens call through MyGdxGame.adsObj.
 */
public interface AdsInterface {

	void showhidebanner(boolean show, boolean top);

	void shareIt();

	void showIntersitial();

	/** The address that the like button opens. */
	String getRateIt();

	/** The more-games address that the exit panel's More opens. */
	String getDefultURL();
}

// Stand-in for the ads and store service, which can't be had here: it shows no ads, prints each
// call that it gets, and answers with the addresses that the launcher built it with.
package com.game;

public class AdsStandIn implements AdsInterface {

	private final String rateUrl, moreUrl;

	public AdsStandIn(String rateUrl, String moreUrl) {
		this.rateUrl = rateUrl;
		this.moreUrl = moreUrl;
	}

	public void showhidebanner(boolean show, boolean top) {
		System.out.println("ads: showhidebanner(" + show + ", " + top + ")");
	}

	public void shareIt() {
		System.out.println("ads: shareIt()");
	}

	public void showIntersitial() {
		System.out.println("ads: showIntersitial()");
	}

	public String getRateIt() {
		System.out.println("ads: getRateIt()");
		return rateUrl;
	}

	public String getDefultURL() {
		System.out.println("ads: getDefultURL()");
		return moreUrl;
	}
}

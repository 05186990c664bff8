package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for an ad service's interstitial ad, which is not rebuilt here. It has only the members
 * that the app calls; it loads nothing and shows nothing, so the screens run without the service.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd(Activity activity) {
	}
}

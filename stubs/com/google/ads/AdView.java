// Stand-in for the ad service's banner view: the ad service is not rebuilt here.
// A plain empty View that takes the constructor and call Dosificador makes and loads no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Empty, unlike the real one, which fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}

/*
 * Stand-in for the old ad SDK's banner view, which can't be had here. It only holds the banner's
 * place in a layout; loadAd fetches and shows nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the layout attributes, while the SDK's view reads its ad size and unit id from them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}

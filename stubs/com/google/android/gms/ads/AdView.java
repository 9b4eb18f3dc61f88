// Stand-in for the ads SDK's AdView (the ad service is not rebuilt): a plain View that
// main_layout inflates and that takes a request, loading and showing no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}

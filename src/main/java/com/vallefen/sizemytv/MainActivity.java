/*
 * Shows a screen where the user types a viewing distance and taps a button to see a minimum and
 * maximum TV size, with a banner ad loaded when the activity is created. onCreate binds the views
 * and registers the activity as the button's click listener. onClick parses the text, passes it to
 * a new TvDistanceCalculator and writes both results to one decimal with " in." appended. The
 * options menu offers a rate item that opens the store page for this package.
 */
package com.vallefen.sizemytv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class MainActivity extends Activity implements View.OnClickListener {

	private static final String	TAG	= "MainActivity";

	// Remember to add the EditText component into the layout before using it
	private EditText							distanceEditText;
	private TextView							minDistTotalTextView;
	private TextView							maxDistTotalTextView;

	private AdView												adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findViewById lookups below, or each of them returns null.
		setContentView(R.layout.main_layout);

		// Get component instances from layout file
		distanceEditText = findViewById(R.id.distanceEditText);
		minDistTotalTextView = getTextViewById(R.id.minDistTotalTextView);
		maxDistTotalTextView = getTextViewById(R.id.maxDistTotalTextView);

		Button goBtn = findViewById(R.id.goBtn);
		// Clicks on this button reach onClick, the only place where results are computed.
		goBtn.setOnClickListener(this);

		// Get the adView from the layout
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background
		adView.loadAd(adRequest);
	}

	private TextView getTextViewById(int id) {
		return findViewById(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// The menu item click listener
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Handle item selection
		boolean retBool = true;
		// Only the rate item is handled here; any other item goes to the superclass handler.
		if (item.getItemId() == R.id.action_rate_app) {
			final String appPackageName = getPackageName(); // getPackageName()
																							// from Context
																							// or Activity
																							// object
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
					+ appPackageName);
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(myAppLinkToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, " unable to find market app, contact developer", Toast.LENGTH_LONG).show();
			}
		} else {
			retBool = super.onOptionsItemSelected(item);
		}
		return retBool;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.goBtn) {

			double viewingDistance;
			try {
				viewingDistance = Double.parseDouble(distanceEditText.getText().toString());
				Log.d(TAG, "viewingDistance = " + viewingDistance);
			} catch (NumberFormatException e) {
				// Empty or non-numeric text falls back to 0.0, so both results then show as "0
				// in.".
				viewingDistance = 0.0;
			}
			TvDistanceCalculator tvCalc = new TvDistanceCalculator();
			tvCalc.setViewingDistance(viewingDistance);

			// "#.#" keeps at most one decimal digit and drops a trailing zero, so 40.0 prints as
			// "40" and 26.666… as "26.7".
			DecimalFormat df = new DecimalFormat("#.#");

			// For example, a distance of 80 gives 80 / 3 = 26.7 here and 80 / 1.5 = 53.3 below.
			minDistTotalTextView
					.setText(df.format(tvCalc.getMinTvSize()) + " in.");

			maxDistTotalTextView
					.setText(df.format(tvCalc.getMaxTvSize()) + " in.");
		}
	}

}

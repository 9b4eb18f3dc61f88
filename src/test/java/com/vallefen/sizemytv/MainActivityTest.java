/*
 * Robolectric tests that start MainActivity from the manifest's launch intent and drive it the way
 * a user would. The launch helper boots the activity, optionsMenu fills its menu, and the tests
 * then read text views, click the go button and select menu items. Each test launches a fresh
 * activity. The rate-app test depends on the order of its two selections, because the second one
 * runs after activity checking is switched on.
 */
package com.vallefen.sizemytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the manifest's launcher activity the way the host does. */
	private MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry points to any class other than
		// MainActivity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume and makes the window visible, so the views and the
		// banner exist before any lookup.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Builds the options menu the way the window does, through onCreatePanelMenu. */
	private Menu optionsMenu(MainActivity activity) {
		// The popup is never shown; a null anchor is enough to get an empty menu to fill.
		Menu menu = new PopupMenu(activity, null).getMenu();
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		return menu;
	}

	/**
	 * Also reads EditText fields, since EditText is a TextView.
	 */
	private String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launchShowsTheScreenTheBannerAndTheMenu() {
		MainActivity activity = launch();
		assertNotNull(activity.findViewById(R.id.distanceEditText));
		assertNotNull(activity.findViewById(R.id.goBtn));
		assertEquals("0 in.", text(activity, R.id.minDistTotalTextView));
		assertEquals("0 in.", text(activity, R.id.maxDistTotalTextView));
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertNotNull(optionsMenu(activity).findItem(R.id.action_rate_app));
	}

	@Test
	public void goShowsTheSizesForTheDistanceAndZeroForNoNumber() {
		MainActivity activity = launch();
		EditText distance = activity.findViewById(R.id.distanceEditText);

		distance.setText("100");
		activity.findViewById(R.id.goBtn).performClick();
		// For a distance of 100 the expected sizes are one third and two thirds of it, shown to
		// one decimal.
		assertEquals("33.3 in.", text(activity, R.id.minDistTotalTextView));
		assertEquals("66.7 in.", text(activity, R.id.maxDistTotalTextView));

		// An empty field must fall back to zero rather than fail when the number is parsed.
		distance.setText("");
		activity.findViewById(R.id.goBtn).performClick();
		assertEquals("0 in.", text(activity, R.id.minDistTotalTextView));
		assertEquals("0 in.", text(activity, R.id.maxDistTotalTextView));
	}

	@Test
	public void rateAppOpensTheStorePageOrToastsWhereNoAppCanOpenIt() {
		MainActivity activity = launch();
		Menu menu = optionsMenu(activity);

		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_rate_app)));
		// Without activity checking, the started intent is only recorded, so this first selection
		// takes the launch path.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.vallefen.sizemytv"),
				started.getData());

		// From here on startActivity throws when no app resolves the intent, which should push the
		// activity into its toast branch.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_rate_app));
		assertEquals(" unable to find market app, contact developer", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		// Any other item goes to the default handling, which handles nothing here.
		assertFalse(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.add("other")));
	}
}

/*
 * Opens the three web-based reading screens and checks that each loads its page from the app's
 * assets folder. The Jayanti screen also has a year spinner whose choice rewrites a heading button
 * and a date button.
 */
package com.norsara.god.hanu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/**
	 * Checks the last URL the WebView loaded, then opens the asset itself, which throws
	 * IOException if the file is missing from assets.
	 */
	private void assertLoads(Activity activity, int webview, String asset) throws IOException {
		WebView page = activity.findViewById(webview);
		assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
		activity.getAssets().open(asset).close();
	}

	@Test
	public void meaningLoadsItsPage() throws IOException {
		assertLoads(Robolectric.setupActivity(HanumanChalisaMeaning.class), R.id.hc_meaning_webview, "hanuman_chalisa_meaning1.html");
	}

	@Test
	public void historyLoadsItsPage() throws IOException {
		assertLoads(Robolectric.setupActivity(HanumanHistory.class), R.id.history_webview, "hanuman_history.html");
	}

	@Test
	public void jayantiShowsThePickedYearsDate() throws IOException {
		HanumanJayanti activity = Robolectric.setupActivity(HanumanJayanti.class);
		assertLoads(activity, R.id.jayanti_webview, "hanuman_jayanti.html");
		Spinner years = activity.findViewById(R.id.hj_year_spinner);
		Button heading = activity.findViewById(R.id.hj_heading_btn);
		Button date = activity.findViewById(R.id.hj_date_display);
		assertEquals(8, years.getCount());
		years.setSelection(2);
		// The spinner's selection listener runs from the main looper, so idling lets it set the
		// heading and date.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2015 " + activity.getString(R.string.hj_heading_txt), heading.getText().toString());
		// The date text is the day, month and weekday on separate lines, with the weekday in
		// parentheses.
		assertEquals("04\nApril\n(Saturday)", date.getText().toString());
		years.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2018 " + activity.getString(R.string.hj_heading_txt), heading.getText().toString());
		assertEquals("31\nMarch\n(Saturday)", date.getText().toString());
	}
}

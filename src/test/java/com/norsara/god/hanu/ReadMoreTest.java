/*
 * Clicks each button of the reading menu and reads the next intent the activity started. The
 * chalisa button instead opens a picker, and choosing an item must then start the chalisa screen
 * with that index.
 */
package com.norsara.god.hanu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadMoreTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets its own freshly set-up
	 * activity.
	 */
	private final ReadMore activity = Robolectric.setupActivity(ReadMore.class);

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		assertEquals(HanumanHistory.class.getName(), click(R.id.hanuman_history_btn).getComponent().getClassName());
		assertEquals(HanumanChalisaMeaning.class.getName(), click(R.id.hanuman_chalisa_meaning_btn).getComponent().getClassName());
		assertEquals(HanumanJayanti.class.getName(), click(R.id.hanuman_jayanti_btn).getComponent().getClassName());
	}

	@Test
	public void chalisaPassesThePickedLanguageAsPosition() {
		String[] languages = { "Telugu", "English", "Hindi" };
		for (int position = 0; position < languages.length; position++) {
			// The click only opens the picker, so nothing has started yet, and a fresh picker is
			// opened on each pass.
			assertEquals(null, click(R.id.hanuman_chalisa_btn));
			ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			assertEquals(languages[position], picker.getItems()[position].toString());
			picker.clickOnItem(position);
			// Idling runs any posted work before the started intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			Intent chalisa = shadowOf(activity).getNextStartedActivity();
			assertEquals(HanumanChalisa.class.getName(), chalisa.getComponent().getClassName());
			assertEquals(position, chalisa.getIntExtra("position", -1));
		}
	}
}

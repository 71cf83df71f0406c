/*
 * Opens the chalisa reader with a language position and checks which page image shows and which of
 * the previous and next buttons are visible. It does this after button clicks and after synthetic
 * swipes fed to onTouchEvent. Pages run 1 to 6 in English and 1 to 4 in Hindi; the buttons hide at
 * the ends, and swipes past an end change nothing.
 */
package com.norsara.god.hanu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HanumanChalisaTest {

	private HanumanChalisa activity;

	private void open(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HanumanChalisa.class).putExtra("position", position);
		activity = Robolectric.buildActivity(HanumanChalisa.class, intent).setup().get();
	}

	private void assertPage(int drawable, int previousVisibility, int nextVisibility) {
		ImageView page = activity.findViewById(R.id.hc_tel_imageView);
		assertEquals(drawable, shadowOf(page.getDrawable()).getCreatedFromResId());
		assertEquals(previousVisibility, activity.findViewById(R.id.hc_previous_button).getVisibility());
		assertEquals(nextVisibility, activity.findViewById(R.id.hc_next_button).getVisibility());
	}

	/**
	 * Sends down, move and up over 20 ms along y 300; 200 px in 20 ms is about 10000 px per
	 * second, fast enough to count as a fling. A swipe from right to left turns forward, and one
	 * from left to right turns back.
	 */
	private void fling(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	@Test
	public void buttonsTurnTheEnglishPages() {
		open(1);
		assertPage(R.drawable.hs_eng_1, View.INVISIBLE, View.VISIBLE);
		for (int i = 0; i < 5; i++) {
			activity.findViewById(R.id.hc_next_button).performClick();
		}
		assertPage(R.drawable.hs_eng_6, View.VISIBLE, View.INVISIBLE);
		activity.findViewById(R.id.hc_previous_button).performClick();
		assertPage(R.drawable.hs_eng_5, View.VISIBLE, View.VISIBLE);
	}

	@Test
	public void flingsTurnTheHindiPagesAndStopAtTheEnds() {
		open(2);
		fling(100, 300);
		assertPage(R.drawable.hs_hindi_1, View.INVISIBLE, View.VISIBLE);
		fling(300, 100);
		assertPage(R.drawable.hs_hindi_2, View.VISIBLE, View.VISIBLE);
		// From page 2, three forward flings reach page 4, and the third finds no page after it.
		fling(300, 100);
		fling(300, 100);
		fling(300, 100);
		assertPage(R.drawable.hs_hindi_4, View.VISIBLE, View.INVISIBLE);
		// Four back flings from page 4 reach page 1, one more than needed.
		fling(100, 300);
		fling(100, 300);
		fling(100, 300);
		fling(100, 300);
		assertPage(R.drawable.hs_hindi_1, View.INVISIBLE, View.VISIBLE);
	}

	@Test
	public void teluguIsTheSetForPositionZero() {
		open(0);
		assertPage(R.drawable.hs_telugu_1, View.INVISIBLE, View.VISIBLE);
		activity.findViewById(R.id.hc_next_button).performClick();
		assertPage(R.drawable.hs_telugu_2, View.VISIBLE, View.VISIBLE);
	}
}

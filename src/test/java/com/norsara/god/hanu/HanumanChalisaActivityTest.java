/*
 * Drives the chalisa player activity under Robolectric with fake media players that report a fixed
 * length, so sounds finish when the main looper's clock is moved on. Every created player is
 * captured in order, so a test counts the players of one raw sound to learn how often it played
 * and reads the newest one's state. Tests click views, move the clock with idle, and check
 * visibility, animations, the activity's static flower counters and the intents started. The last
 * tests cover the rating dialog on leaving and the release of players on destroy.
 */
package com.norsara.god.hanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HanumanChalisaActivityTest {

	/** Each sound plays this long; opening the screen already runs the clock on by over a second. */
	private static final int SOUND_MILLIS = 60000;
	/**
	 * Shadows of every media player made during a test, in creation order, filled by the create
	 * listener in setUp.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private ActivityController<HanumanChalisaActivity> controller;
	private HanumanChalisaActivity activity;

	@Before
	public void setUp() {
		// Every source reports a length of SOUND_MILLIS and no preparation delay, so players
		// prepare and complete on the looper clock without a real file.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// The activity keeps these in statics, which outlive one test.
		HanumanChalisaActivity.flowers_count = 0;
		HanumanChalisaActivity.flowers_CurStep = 0;
		// Window focus is given because the incense animation runs while the window has focus and
		// stops when it loses it, as the first test shows.
		controller = Robolectric.buildActivity(HanumanChalisaActivity.class).setup().windowFocusChanged(true);
		activity = controller.get();
	}

	private List<ShadowMediaPlayer> played(int raw) {
		List<ShadowMediaPlayer> found = new ArrayList<>();
		for (ShadowMediaPlayer player : players) {
			if (player.getSourceResId() == raw) found.add(player);
		}
		return found;
	}

	/**
	 * Throws IndexOutOfBoundsException when that sound has not been played yet, since
	 * found.get(-1) is reached.
	 */
	private ShadowMediaPlayer last(int raw) {
		List<ShadowMediaPlayer> found = played(raw);
		return found.get(found.size() - 1);
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Runs every main-looper task due within millis, so media completions and delayed background
	 * changes fire as if that much time had passed.
	 */
	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Identifies the background by the drawable resource it was created from.
	 */
	private int shownBackground() {
		return shadowOf(((ImageView) view(R.id.background_images)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensPlayingWithBackgroundsTakingTurns() {
		assertEquals(View.INVISIBLE, view(R.id.play_btn).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.pause_btn).getVisibility());
		assertTrue(last(R.raw.hanuman_chalisa).isReallyPlaying());
		assertEquals(R.drawable.hanuman_1, shownBackground());
		assertTrue(((AnimationDrawable) view(R.id.agarbatti_button).getBackground()).isRunning());
		activity.onWindowFocusChanged(false);
		assertFalse(((AnimationDrawable) view(R.id.agarbatti_button).getBackground()).isRunning());
		// From the open state, five seconds bring the second image and fifteen more bring back the
		// first.
		idle(5000);
		assertEquals(R.drawable.hanuman_2, shownBackground());
		idle(15000);
		assertEquals(R.drawable.hanuman_1, shownBackground());
	}

	@Test
	public void pauseAndPlaySwapTheButtons() {
		ShadowMediaPlayer song = last(R.raw.hanuman_chalisa);
		// Pausing and resuming act on the same player, which was read once before the click.
		view(R.id.pause_btn).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, song.getState());
		assertEquals(View.VISIBLE, view(R.id.play_btn).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.pause_btn).getVisibility());
		view(R.id.play_btn).performClick();
		assertTrue(song.isReallyPlaying());
		assertEquals(View.INVISIBLE, view(R.id.play_btn).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.pause_btn).getVisibility());
	}

	@Test
	public void lampRingsThreeTimesAndItsTapStartsTheFrames() {
		View lamp = view(R.id.small_lamp_btn);
		lamp.performClick();
		assertTrue(last(R.raw.harathi_sound).isReallyPlaying());
		assertEquals(View.VISIBLE, view(R.id.bell_small).getVisibility());
		assertNotNull(view(R.id.bell_small).getAnimation());
		assertEquals(View.VISIBLE, view(R.id.lamp_rotate_images).getVisibility());
		assertEquals(View.INVISIBLE, lamp.getVisibility());

		// Tapping the frames stops the bell sound and starts the lamp button's own frame
		// animation.
		view(R.id.lamp_rotate_images).performClick();
		assertEquals(View.GONE, view(R.id.lamp_rotate_images).getVisibility());
		assertEquals(View.VISIBLE, lamp.getVisibility());
		assertTrue(((AnimationDrawable) lamp.getBackground()).isRunning());
		assertEquals(ShadowMediaPlayer.State.STOPPED, last(R.raw.harathi_sound).getState());

		// This click unchecks the lamp: the bell hides, and, as the count below shows, no new
		// player is made.
		lamp.performClick();
		assertEquals(View.INVISIBLE, view(R.id.bell_small).getVisibility());

		// Checked again and left alone, the bell rings three times, then the lamp button returns.
		lamp.performClick();
		// With each ring lasting SOUND_MILLIS, the check makes player two, and the first two
		// completions make players three and four.
		idle(SOUND_MILLIS);
		idle(SOUND_MILLIS);
		assertEquals(View.VISIBLE, view(R.id.bell_small).getVisibility());
		idle(SOUND_MILLIS);
		// One player from the first check plus three rings from the second gives 4; the third
		// completion starts no further ring.
		assertEquals(4, played(R.raw.harathi_sound).size());
		assertEquals(View.INVISIBLE, view(R.id.bell_small).getVisibility());
		assertEquals(View.VISIBLE, lamp.getVisibility());
		assertEquals(View.GONE, view(R.id.lamp_rotate_images).getVisibility());

		// Unchecking after the rings have ended still stops the last player.
		lamp.performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, last(R.raw.harathi_sound).getState());
	}

	/**
	 * Native graphics make draw paint real pixels, so two frames can be compared.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void flowersShowAndMoveAlongTheirCurve() {
		View flowers = view(R.id.flower_images);
		view(R.id.flow_togglebtn).performClick();
		assertEquals(View.VISIBLE, flowers.getVisibility());
		assertEquals(1, HanumanChalisaActivity.flowers_count);
		// Both bitmaps start blank at the window's size, and each draw paints one frame into its
		// own bitmap.
		Bitmap first = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap second = first.copy(Bitmap.Config.ARGB_8888, true);
		flowers.draw(new Canvas(first));
		flowers.draw(new Canvas(second));
		// Each draw advances flowers_CurStep by one, from 0 to 2 here, and the differing pixels
		// show that the flowers moved between the two frames.
		assertEquals(2, HanumanChalisaActivity.flowers_CurStep);
		assertFalse(first.sameAs(second));

		view(R.id.flow_togglebtn).performClick();
		assertEquals(View.GONE, flowers.getVisibility());
		// The second check shows the small flower; unchecking after it starts the count over.
		view(R.id.flow_togglebtn).performClick();
		assertEquals(2, HanumanChalisaActivity.flowers_count);
		assertEquals(0, HanumanChalisaActivity.flowers_CurStep);
		view(R.id.flow_togglebtn).performClick();
		assertEquals(0, HanumanChalisaActivity.flowers_count);

		// Drawn with the count at 0, the flowers still move.
		flowers.setVisibility(View.VISIBLE);
		flowers.draw(new Canvas(first));
		assertEquals(1, HanumanChalisaActivity.flowers_CurStep);
	}

	@Test
	public void coconutPlaysOnceThenTakesNoClicks() {
		View coconut = view(R.id.coc_toggleButton);
		assertTrue(coconut.isClickable());
		// One click plays the sound once and turns off the button's clickable flag.
		coconut.performClick();
		assertEquals(1, played(R.raw.coconut_sound).size());
		assertTrue(last(R.raw.coconut_sound).isReallyPlaying());
		assertFalse(coconut.isClickable());
	}

	@Test
	public void eachBigBellRingsAndSwingsUntilTappedAgain() {
		// Both bells share the bigbell sound, so last() returns the player that this bell's click
		// just made.
		for (int id : new int[] { R.id.bell_big, R.id.bell_big2 }) {
			View bell = view(id);
			bell.performClick();
			ShadowMediaPlayer ring = last(R.raw.bigbell);
			assertTrue(ring.isReallyPlaying());
			assertNotNull(bell.getAnimation());
			bell.performClick();
			assertEquals(ShadowMediaPlayer.State.STOPPED, ring.getState());
			assertNull(bell.getAnimation());
		}
		// Left alone, a ring ends by ringing once more and letting the bell rest.
		view(R.id.bell_big).performClick();
		idle(SOUND_MILLIS);
		assertTrue(last(R.raw.bigbell).isReallyPlaying());
		assertNull(view(R.id.bell_big).getAnimation());
		// Players 0 and 1 come from the loop, 2 from the tap above and 3 from the extra ring on
		// completion.
		assertEquals(4, played(R.raw.bigbell).size());
		// Each replaced player is released: the first by the next tap, the third on its completion.
		assertEquals(ShadowMediaPlayer.State.END, played(R.raw.bigbell).get(0).getState());
		assertEquals(ShadowMediaPlayer.State.END, played(R.raw.bigbell).get(2).getState());
	}

	private AlertDialog ratingDialog(int key) {
		// Back and menu both open the rating dialog, and the icon check tells it apart from other
		// alert dialogs.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(R.drawable.btn_icon, shadowOf(dialog).getIconId());
		return dialog;
	}

	@Test
	public void laterClosesTheScreenWithEverySoundStopped() {
		view(R.id.bell_big).performClick();
		ratingDialog(KeyEvent.KEYCODE_BACK).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog handles the button click through the main looper, so idle(0) runs it without
		// moving the clock.
		idle(0);
		assertTrue(activity.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STOPPED, last(R.raw.hanuman_chalisa).getState());
		assertEquals(ShadowMediaPlayer.State.STOPPED, last(R.raw.bigbell).getState());
		// Later starts no activity, unlike rate now.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Once destroyed, every player is released and no background change is left queued.
		controller.pause().stop().destroy();
		for (ShadowMediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, player.getState());
		assertFalse(activity.refreshHandler.hasMessages(0));
	}

	@Test
	public void rateNowOpensTheStorePageAndCloses() {
		// Menu opens the same dialog; its positive button starts a view intent for this package's
		// store page and finishes the screen.
		ratingDialog(KeyEvent.KEYCODE_MENU).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.norsara.god.hanu", store.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAppsOpensTheStoreSearch() {
		// The store search opens straight from the button, with no dialog.
		view(R.id.our_apps).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals("https://play.google.com/store/search?q=sampleappstudio&c=apps", search.getDataString());
	}

	@Test
	public void moreAboutHanumanOpensReadMore() {
		view(R.id.button1).performClick();
		assertEquals(ReadMore.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

/*
 * Shows a text as a sequence of page images from one of three image sets, chosen by the "position"
 * extra: 0, 1, or any other value. A single page index moves by one on horizontal flings or on the
 * next and previous buttons, and each move swaps the image with a slide animation. Two flags gate
 * the fling directions and follow the buttons' visibility: at index 0 backward is off, and at the
 * set's last index forward is off.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class HanumanChalisa extends Activity {

	private ImageView hc_tel_imageView;
	private Button hc_next_button, hc_previous_button;
	/**
	 * Stays 0 when the intent has no extras, so the first set is the default.
	 */
	private int position;
	private int[] hc_tel_imgs = new int[] { R.drawable.hs_telugu_1,
			R.drawable.hs_telugu_2, R.drawable.hs_telugu_3,
			R.drawable.hs_telugu_4, R.drawable.hs_telugu_5 };
	private int[] hc_eng_imgs = new int[] { R.drawable.hs_eng_1,
			R.drawable.hs_eng_2, R.drawable.hs_eng_3, R.drawable.hs_eng_4,
			R.drawable.hs_eng_5, R.drawable.hs_eng_6 };

	private int[] hc_hindi_imgs = new int[] { R.drawable.hs_hindi_1,
			R.drawable.hs_hindi_2, R.drawable.hs_hindi_3, R.drawable.hs_hindi_4 };

	/**
	 * Shared index into whichever set position picks; the sets hold 5, 6 and 4 images, so its
	 * valid range depends on position.
	 */
	private int hc_tel_imageCounter = 0;

	Animation right_to_left_anim;
	Animation left_to_right_anim;
		
	// for gesture
	private static final int SWIPE_MAX_OFF_PATH = 250;
	/**
	 * A fling counts only if it travels more than 50 pixels horizontally, faster than 200 pixels
	 * per second, and drifts no more than 250 pixels vertically.
	 */
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	boolean enable_rt_to_left_touch = true;
	// the first page has no previous page
	boolean enable_left_to_rt_touch = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();

		
			setContentView(R.layout.hanuman_chalisa_telugu);

			// for gesture

			Toast.makeText(getApplicationContext(), "Swipe on the screen to read next page", Toast.LENGTH_LONG).show();
						
			hc_tel_imageView = (ImageView) this
					.findViewById(R.id.hc_tel_imageView);
			hc_next_button = (Button) this.findViewById(R.id.hc_next_button);
			hc_previous_button = (Button) this
					.findViewById(R.id.hc_previous_button);

			// The first page has no predecessor, so the previous button starts hidden.
			hc_previous_button.setVisibility(View.INVISIBLE);

			if (extras != null) {
				position = extras.getInt("position");
			}

			// The first page is index 0 of the chosen set; any position other than 0 or 1 falls to
			// the third set.
			if (position == 0) {
				hc_tel_imageView
						.setImageResource(hc_tel_imgs[hc_tel_imageCounter]);
			} else if (position == 1) {
				hc_tel_imageView
						.setImageResource(hc_eng_imgs[hc_tel_imageCounter]);
			} else {
				hc_tel_imageView
						.setImageResource(hc_hindi_imgs[hc_tel_imageCounter]);
			}

			right_to_left_anim = AnimationUtils.loadAnimation(this,
					R.anim.slide_in_right);
			left_to_right_anim = AnimationUtils.loadAnimation(this,
					R.anim.slide_out_left);
			
			// for gesture
			gestureDetector = new GestureDetector(new MyGestureDetector());
	}
	
	// for gesture
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch on the activity goes to the detector, and its result says whether the event
		// was consumed.
		return gestureDetector.onTouchEvent(event);
	}
	
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener {

		/**
		 * Example: a fling from x 400 to x 300 at 600 pixels per second with 30 pixels of vertical
		 * drift counts as right to left and shows the next page. The two direction tests need
		 * opposite signs of the same difference, so one fling moves at most one page, even after
		 * the first branch enables the second.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				if(enable_rt_to_left_touch){
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					hc_previous_button.setVisibility(View.VISIBLE);
					enable_left_to_rt_touch = true;
					hc_tel_imageCounter++;

					if (position == 0) {
						hc_tel_imageView
								.setImageResource(hc_tel_imgs[hc_tel_imageCounter]);
						// At the last index of this set, forward flings are turned off and the
						// next button is hidden, which keeps the next increment inside the array.
						if (hc_tel_imageCounter == hc_tel_imgs.length - 1) {
							enable_rt_to_left_touch = false;
							hc_next_button.setVisibility(View.INVISIBLE);
						}

					} else if (position == 1) {
						hc_tel_imageView
								.setImageResource(hc_eng_imgs[hc_tel_imageCounter]);
						if (hc_tel_imageCounter == hc_eng_imgs.length - 1) {
							enable_rt_to_left_touch = false;
							hc_next_button.setVisibility(View.INVISIBLE);
						}
					} else {
						hc_tel_imageView
								.setImageResource(hc_hindi_imgs[hc_tel_imageCounter]);
						if (hc_tel_imageCounter == hc_hindi_imgs.length - 1) {
							enable_rt_to_left_touch = false;
							hc_next_button.setVisibility(View.INVISIBLE);
						}
					}
					hc_tel_imageView.startAnimation(right_to_left_anim);
				}
				} 
					if(enable_left_to_rt_touch){
				// left to right swipe
				if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					hc_next_button.setVisibility(View.VISIBLE);
					enable_rt_to_left_touch = true;
					hc_tel_imageCounter--;

					if (position == 0) {
						hc_tel_imageView
								.setImageResource(hc_tel_imgs[hc_tel_imageCounter]);
					} else if (position == 1) {
						hc_tel_imageView
								.setImageResource(hc_eng_imgs[hc_tel_imageCounter]);
					} else {
						hc_tel_imageView
								.setImageResource(hc_hindi_imgs[hc_tel_imageCounter]);
					}
					hc_tel_imageView.startAnimation(left_to_right_anim);
					if (hc_tel_imageCounter == 0) {
						enable_left_to_rt_touch = false;
						hc_previous_button
								.setVisibility(View.INVISIBLE);
					}
				}
			}
			} catch (Exception e) {
				
			}
			// False is returned whether or not a page changed, and any exception from the block
			// above is discarded.
			return false;
		}
	}
	
	/**
	 * Same forward step as a right-to-left fling, but with no check of enable_rt_to_left_touch;
	 * hiding this button at the last index is what stops further increments.
	 */
	public void next_button_onclick_event(View v) {
		hc_previous_button.setVisibility(View.VISIBLE);
		enable_left_to_rt_touch = true;
		hc_tel_imageCounter++;

		if (position == 0) {
			hc_tel_imageView.setImageResource(hc_tel_imgs[hc_tel_imageCounter]);
			if (hc_tel_imageCounter == hc_tel_imgs.length - 1) {
				enable_rt_to_left_touch = false;
				hc_next_button.setVisibility(View.INVISIBLE);
			}
		} else if (position == 1) {
			hc_tel_imageView.setImageResource(hc_eng_imgs[hc_tel_imageCounter]);
			if (hc_tel_imageCounter == hc_eng_imgs.length - 1) {
				enable_rt_to_left_touch = false;
				hc_next_button.setVisibility(View.INVISIBLE);
			}
		} else {
			hc_tel_imageView
					.setImageResource(hc_hindi_imgs[hc_tel_imageCounter]);
			if (hc_tel_imageCounter == hc_hindi_imgs.length - 1) {
				enable_rt_to_left_touch = false;
				hc_next_button.setVisibility(View.INVISIBLE);
			}
		}
		hc_tel_imageView.startAnimation(right_to_left_anim);
	}

	/**
	 * Same backward step as a left-to-right fling; hiding the previous button at index 0 is what
	 * keeps the decrement from going below zero.
	 */
	public void previous_button_onclick_event(View v) {
		hc_next_button.setVisibility(View.VISIBLE);
		enable_rt_to_left_touch = true;
		hc_tel_imageCounter--;

		if (position == 0) {
			hc_tel_imageView.setImageResource(hc_tel_imgs[hc_tel_imageCounter]);
		} else if (position == 1) {
			hc_tel_imageView.setImageResource(hc_eng_imgs[hc_tel_imageCounter]);
		} else {
			hc_tel_imageView
					.setImageResource(hc_hindi_imgs[hc_tel_imageCounter]);
		}
		hc_tel_imageView.startAnimation(left_to_right_anim);

		if (hc_tel_imageCounter == 0) {
			enable_left_to_rt_touch = false;
			hc_previous_button.setVisibility(View.INVISIBLE);
		}

	}
}

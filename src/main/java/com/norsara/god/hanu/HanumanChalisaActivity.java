/*
 * Runs the main devotional screen. The chalisa audio starts on open and can be paused and resumed,
 * while a self-rescheduling handler swaps the background picture every five seconds. Toggles and
 * buttons play bell, lamp and coconut sounds with swing and frame animations, each sound kept in
 * its own MediaPlayer field that is stopped before being replaced. Completion listeners chain
 * replays and then reset the matching flag, animation and visibility. Back, Home and Menu open a
 * rating dialog whose two buttons end through finishActivity, which stops every player before
 * finishing; onDestroy then releases them.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class HanumanChalisaActivity extends Activity{
	
	/**
	 * Static, so these counters outlive a single instance; the lamp toggle and finishActivity set
	 * them back to zero.
	 */
	static int iCurStep = 0;
	static int lamp_rotate_count = 0;
	private ImageView agar_animation;
	private Button bell_small,bell_big,bell_big2;
	private Button mPlay,mPause;
	/**
	 * Whether each big bell is sounding; a tap flips it, and the bell's completion callback clears
	 * it so the next tap plays again.
	 */
	boolean big_bell_touched = false;
	boolean big_bell2_touched = false;
	boolean small_lamp_touched = false;
	boolean coconut_touched = false;
	static boolean flowers_touched = false;
	private MediaPlayer big_bell_mp;
	private MediaPlayer big_bell2_mp;
	private MediaPlayer coconut_mp;
	private MediaPlayer small_bell_mp;
	private MediaPlayer main_song_mp;
	private AnimationDrawable lamp_anim;
	
	private ToggleButton small_lamp_btn;
	private View lamp_rotate_images;
	private ToggleButton flowers_btn;
	private View flower_images_anim;
	/**
	 * Static like the lamp counters; flowers_count rises on each flower check and finishActivity
	 * zeroes both.
	 */
	static int flowers_CurStep = 0;
	static int flowers_count = 0;
	private Animation animation;
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_HOME){
			showDialog("'HOME'");
		}
		else if(keyCode == KeyEvent.KEYCODE_BACK){
			showDialog("'BACK'");
		}
		else if(keyCode == KeyEvent.KEYCODE_MENU) {
			showDialog("'MENU'");
		}
		else{
			result = false;
		}
		return result;
	}
	/**
	 * Both buttons cancel the dialog and end through finishActivity, the positive one after
	 * opening the app's store page; cancelling by other means only closes the dialog and leaves
	 * the screen running.
	 */
	void showDialog(String the_key){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.btn_icon);
		builder.setTitle("Hanuman Chalisa");
		builder.setMessage("Please take a moment to rate the app. Thanks for your support!")
		.setCancelable(true)
		.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int id) {
				          dialog.cancel();
				          Intent other_apps_Intent = new Intent(Intent.ACTION_VIEW,
				          Uri.parse("https://play.google.com/store/apps/details?id=com.norsara.god.hanu"));
				          startActivity(other_apps_Intent);
				          finishActivity();
				     }
				})
		.setNegativeButton("Later", new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int id) {
				          dialog.cancel();
				          finishActivity();
				     }
				});
		AlertDialog alert = builder.create();
        alert.show();
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Tween played on the background image each time updateUI swaps the picture.
        animation = AnimationUtils.loadAnimation(this, R.anim.tween);
		animation.reset();
        
        agar_animation= (ImageView) findViewById(R.id.agarbatti_button);
        agar_animation.setBackgroundResource(R.drawable.agar_animation);        
        background_images= (ImageView) findViewById(R.id.background_images);
        lamp_rotate_images = findViewById(R.id.lamp_rotate_images);
        flower_images_anim = findViewById(R.id.flower_images);
        
        mPlay=(Button)findViewById(R.id.play_btn);
		// The song starts right away below, so only the pause button is shown at first.
		mPlay.setVisibility(View.INVISIBLE);
		
		mPause=(Button)findViewById(R.id.pause_btn);
		// updateUI needs background_images and animation, both assigned above, and this call
		// starts the five-second picture cycle.
		updateUI();
		bell_small = (Button)findViewById(R.id.bell_small);
		bell_big = (Button)findViewById(R.id.bell_big);
		bell_big2 = (Button)findViewById(R.id.bell_big2);
		bell_small_mAnimation = AnimationUtils.loadAnimation(this, R.anim.swinging);
		bell_small_mAnimation.reset();
		if(main_song_mp != null){main_song_mp.stop();}
		// This launch player gets no completion listener, so it plays once; only a player built by
		// the play button restarts on completion.
		main_song_mp = MediaPlayer.create(getApplicationContext(), R.raw.hanuman_chalisa);
		main_song_mp.start();
	
		// Resumes a paused song; if no player exists it creates one whose completion listener
		// rebuilds and restarts it, looping the track. Either branch swaps the buttons so only
		// pause shows.
		mPlay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(main_song_mp==null)
				{
					
					if(main_song_mp != null){
						main_song_mp.stop();
					}
					main_song_mp = MediaPlayer.create(getApplicationContext(), R.raw.hanuman_chalisa);
					main_song_mp.start();
					main_song_mp.setOnCompletionListener(new OnCompletionListener(){
						public void onCompletion(MediaPlayer mp) {
							if(main_song_mp != null){main_song_mp.stop();}
							main_song_mp = MediaPlayer.create(getApplicationContext(), R.raw.hanuman_chalisa);
							main_song_mp.start();
						}
					});
					mPlay.setVisibility(View.INVISIBLE);
					mPause.setVisibility(View.VISIBLE);
				}
				else if(!main_song_mp.isPlaying())
				{
					main_song_mp.start();
					mPlay.setVisibility(View.INVISIBLE);
					mPause.setVisibility(View.VISIBLE);
				}
			}
		});
        // Pauses without releasing, so the play button can resume from the same position.
        mPause.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if(main_song_mp != null){
					main_song_mp.pause();
					mPlay.setVisibility(View.VISIBLE);
					mPause.setVisibility(View.INVISIBLE);
				}
			}
		});
        
        small_lamp_btn = (ToggleButton)findViewById(R.id.small_lamp_btn);
        // Checking plays the small bell, swaps in the lamp frame animation and keeps it in
        // lamp_anim for unchecking and lamp_rotate_touched, shows the swinging bell and rotating
        // lamp images, and hides the lamp button. Unchecking undoes that and calls lamp_anim.stop,
        // so it relies on an earlier check having set lamp_anim.
        small_lamp_btn.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					// MediaPlayer.create returns null when it cannot build a player and start on
					// that null throws; catching it lets the rest of the toggle run.
					try{
						playSmallBellSound();
					}
					catch(NullPointerException npe){
						npe.printStackTrace();
					}
					small_lamp_btn.setBackgroundResource(R.drawable.lamp_animation);
					lamp_anim=(AnimationDrawable)small_lamp_btn.getBackground(); 
					bell_small.setVisibility(View.VISIBLE);
					small_lamp_btn.setVisibility(View.INVISIBLE);
					bell_small.startAnimation(bell_small_mAnimation);
					lamp_rotate_count = 0;
					iCurStep = 0;
					lamp_rotate_images.setVisibility(View.VISIBLE);
				}
				else{
					if(small_bell_mp != null){small_bell_mp.stop();}
					bell_small.clearAnimation();
					lamp_anim.stop();
					small_lamp_btn.setBackgroundResource(R.drawable.lamp_small);
					bell_small.setVisibility(View.INVISIBLE);
					lamp_rotate_images.setVisibility(View.GONE);
				}
			}
        });
        
        flowers_btn = (ToggleButton)findViewById(R.id.flow_togglebtn);
        // flowers_count drops to zero only on an uncheck when it is exactly 2: check gives 1,
        // uncheck keeps 1, check gives 2, uncheck gives 0.
        flowers_btn.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					flowers_count++;
					Log.d("HanumanChalisaActivity.flowers_count", "flowers_count ::::::::" + flowers_count);
					flowers_CurStep = 0;
					flower_images_anim.setVisibility(View.VISIBLE);
				}
				else{
					if(flowers_count == 2){flowers_count = 0;}
					flower_images_anim.setVisibility(View.GONE);
				}
			}
        });
        final ToggleButton coconut_tg_btn = (ToggleButton)findViewById(R.id.coc_toggleButton);
        // coconut_touched is false on a new instance, so the listener is attached; once checked
        // the button is made unclickable, so taps can play the sound only once per instance.
        if(!coconut_touched){
        	coconut_tg_btn.setOnCheckedChangeListener(new OnCheckedChangeListener(){
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
						coconut_touched = true;
						if(coconut_mp != null){
							coconut_mp.stop();
						}
						// Any earlier coconut player is stopped before being replaced.
						coconut_mp = MediaPlayer.create(getApplicationContext(), R.raw.coconut_sound);
						coconut_mp.start();
						coconut_tg_btn.setClickable(false);
					}
					else{
						if(coconut_mp != null){
							coconut_mp.stop();
						}
					}
				}
            });
        }
		
        AdView ad = (AdView)findViewById(R.id.main_adView);
	   	// Requests a banner for the ad view with a default request.
	   	ad.loadAd(new AdRequest());
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	  super.onWindowFocusChanged(hasFocus);
	  AnimationDrawable smokeAnimation;
	  // The cast holds because onCreate set this view's background to the smoke animation
	  // resource. The animation is started here rather than in onCreate because an
	  // AnimationDrawable cannot run before its view is attached to a window; losing focus stops
	  // it, and a failing start falls back to stop.
	  smokeAnimation=(AnimationDrawable) agar_animation.getBackground();
	   if(hasFocus){
		   try {
			   smokeAnimation.start();
		   } catch (Exception e) {
			   smokeAnimation.stop();
		   }
	   }
	   else {
		   smokeAnimation.stop();
	   }
    }
    
    /**
     * Background pictures cycled by updateUI in this order.
     */
    int[] imgid = {  R.drawable.hanuman_1, R.drawable.hanuman_2, R.drawable.hanuman_3, R.drawable.hanuman_4};
    private ImageView background_images;
	private Animation bell_small_mAnimation;
	RefreshHandler refreshHandler = new RefreshHandler();
	/**
	 * Index of the next picture, kept in 0..3 by the wrap in updateUI.
	 */
	private int img_position = 0;
	
	/**
	 * Queues its own next run five seconds out before anything else, then shows
	 * imgid[img_position] with the tween and advances. With four pictures, after index 3 is shown
	 * img_position becomes 4, equals the length and resets to 0, so the fifth run shows the first
	 * picture again.
	 */
	public void updateUI() {
         if (imgid != null){
                 refreshHandler.sleep(5000);
                 if(img_position < imgid.length){
                     background_images.setImageResource(imgid[img_position]);
                     background_images.startAnimation(animation);
                     img_position++;
                 }
              if(img_position == imgid.length){img_position = 0;}           
          }
    }
     
    /**
     * Runs on the looper of the thread that builds the activity; each message of type 0 calls
     * updateUI, which queues the next one.
     */
    class RefreshHandler extends Handler{
         
          public void handleMessage(Message msg){
              updateUI();
         }
     
          public void sleep(long delayMillis){
                  // Clearing pending type-0 messages first keeps at most one refresh queued, so
                  // repeated calls reset the delay instead of stacking timers.
                  this.removeMessages(0);
                  sendMessageDelayed(obtainMessage(0), delayMillis);
              }
         };
     
    /**
     * First tap plays the big bell and swings it with the shared swing animation; a tap while it
     * is marked touched stops the sound and the swing.
     */
    public void bell_big_onclick_event(View v){
    	if(!big_bell_touched){
    		big_bell_touched = true;
        	try{
	    		playBigBellSound();
	    	}
	    	catch (NullPointerException npe){
	    		npe.printStackTrace();
	    	}
	    	bell_big.startAnimation(bell_small_mAnimation);	
    	}
    	else{
    		if(big_bell_mp != null){big_bell_mp.stop();}
    		big_bell_touched = false;
    		bell_big.clearAnimation();
    	}
    }
    
    /**
     * Returns the lamp area to its resting state and stops the small bell before opening the
     * ReadMore screen, so the bell does not keep sounding behind it.
     */
    public void more_about_hanuman_onclick_event(View v){
    	if(small_bell_mp != null){small_bell_mp.stop();}
		bell_small.clearAnimation();
		bell_small.setVisibility(View.INVISIBLE);
		small_lamp_btn.setVisibility(View.VISIBLE);
		lamp_rotate_images.setVisibility(View.GONE);
    	Intent read_more_intent = new Intent(this,ReadMore.class);
    	startActivity(read_more_intent);
    }
    /**
     * Same reset as above, then opens a store search page through a view intent.
     */
    public void more_apps_onclick_event(View v){
    	if(small_bell_mp != null){small_bell_mp.stop();}
		bell_small.clearAnimation();
		bell_small.setVisibility(View.INVISIBLE);
		small_lamp_btn.setVisibility(View.VISIBLE);
		lamp_rotate_images.setVisibility(View.GONE);
    	Intent other_apps_Intent = new Intent(Intent.ACTION_VIEW,
    	Uri.parse("https://play.google.com/store/search?q=sampleappstudio&c=apps"));		
    	startActivity(other_apps_Intent);
    }
    
    /**
     * Counterpart of bell_big_onclick_event for the second big bell, with its own flag and player.
     */
    public void bell_big2_onclick_event(View v){
    	if(!big_bell2_touched){
    		big_bell2_touched = true;
    		try{
        		playBigBell2Sound();
        	}
        	catch (NullPointerException npe){
        		npe.printStackTrace();
        	}
        	bell_big2.startAnimation(bell_small_mAnimation);
    	}
    	else{
    		if(big_bell2_mp != null){big_bell2_mp.stop();}
    		big_bell2_touched = false;
    		bell_big2.clearAnimation();
    	}
    }
    /**
     * Ends the small bell and shows the lamp button again, then starts the lamp frame animation
     * stored by the lamp toggle; lamp_anim must already be set by a checked toggle.
     */
    public void lamp_rotate_touched(View v){
    	if(small_bell_mp != null){small_bell_mp.stop();}
		bell_small.clearAnimation();
		bell_small.setVisibility(View.INVISIBLE);
		small_lamp_btn.setVisibility(View.VISIBLE);
		lamp_anim.start();
    	lamp_rotate_images.setVisibility(View.GONE);
    }
    
	/**
	 * Stops and releases any previous player before building a new one. When the first play ends,
	 * the callback releases it, plays the sound once more on a fresh player with no listener, and
	 * at once clears the touched flag and the swing, so the swing stops while the second play is
	 * still sounding.
	 */
	public void playBigBell2Sound() {
		if(big_bell2_mp != null){
			big_bell2_mp.stop();
			big_bell2_mp.release();
		}
		big_bell2_mp = MediaPlayer.create(getApplicationContext(), R.raw.bigbell);
		big_bell2_mp.start();
		big_bell2_mp.setOnCompletionListener(new OnCompletionListener(){

			public void onCompletion(MediaPlayer mp) {
				if(big_bell2_mp != null){
					big_bell2_mp.stop();
					big_bell2_mp.release();
				}
				try{
					big_bell2_mp = MediaPlayer.create(getApplicationContext(), R.raw.bigbell);
					big_bell2_mp.start();
				}
				catch (Exception e){
					if(big_bell2_mp != null){
						big_bell2_mp.stop();
					}
				}
				big_bell2_touched = false;
				bell_big2.clearAnimation();
			}
		});
	}
    /**
     * Same two-play sequence as playBigBell2Sound, for the first big bell.
     */
    public void playBigBellSound() {
		if(big_bell_mp != null){
			big_bell_mp.stop();
			big_bell_mp.release();
		}
		big_bell_mp = MediaPlayer.create(getApplicationContext(), R.raw.bigbell);
		big_bell_mp.start();
		big_bell_mp.setOnCompletionListener(new OnCompletionListener(){
			public void onCompletion(MediaPlayer bell_mp) {
				if(big_bell_mp != null){
					big_bell_mp.stop();
					big_bell_mp.release();
				}
				try{
					big_bell_mp = MediaPlayer.create(getApplicationContext(), R.raw.bigbell);
					big_bell_mp.start();
				}
				catch (Exception e){
					if(big_bell_mp != null){
						big_bell_mp.stop();
					}
				}
				big_bell_touched = false;
				bell_big.clearAnimation();
			}
		});
	}
    /**
     * Plays the small bell sound three times in a row: each completion releases the finished
     * player and builds the next, and the third completion hides the bell and rotating images and
     * shows the lamp button again. That last step only stops the player; release waits for the
     * next call here or for onDestroy.
     */
    public void playSmallBellSound() {
    	if(small_bell_mp != null){
    		small_bell_mp.stop();
    		small_bell_mp.release();
    	}
    	small_bell_mp = MediaPlayer.create(getApplicationContext(), R.raw.harathi_sound);
    	small_bell_mp.start();
    	small_bell_mp.setOnCompletionListener(new OnCompletionListener(){
			public void onCompletion(MediaPlayer mp) {
				if(small_bell_mp != null){
					small_bell_mp.stop();
					small_bell_mp.release();
				}
				small_bell_mp = MediaPlayer.create(getApplicationContext(), R.raw.harathi_sound);
		    	small_bell_mp.start();
		    	small_bell_mp.setOnCompletionListener(new OnCompletionListener(){
					public void onCompletion(MediaPlayer mp) {
						if(small_bell_mp != null){
							small_bell_mp.stop();
							small_bell_mp.release();
						}
						small_bell_mp = MediaPlayer.create(getApplicationContext(), R.raw.harathi_sound);
				    	small_bell_mp.start();
				    	small_bell_mp.setOnCompletionListener(new OnCompletionListener(){
							public void onCompletion(MediaPlayer mp) {
								if(small_bell_mp != null){
									small_bell_mp.stop();
								}
								bell_small.clearAnimation();
								bell_small.setVisibility(View.INVISIBLE);
								small_lamp_btn.setVisibility(View.VISIBLE);
								lamp_rotate_images.setVisibility(View.GONE);
							}
						});
						
					}
				});
			}
		});
    }
	/**
	 * Stops and releases every created player so sound does not go on after the screen is gone,
	 * and drops the queued background change.
	 */
	public void onDestroy(){
		super.onDestroy();
		refreshHandler.removeMessages(0);
		if(small_bell_mp != null){small_bell_mp.stop(); small_bell_mp.release();}
		if(main_song_mp != null){main_song_mp.stop(); main_song_mp.release();}
		if(coconut_mp != null){coconut_mp.stop(); coconut_mp.release();}
		if(big_bell_mp != null){big_bell_mp.stop(); big_bell_mp.release();}
		if(big_bell2_mp != null){big_bell2_mp.stop(); big_bell2_mp.release();}
	}
	/**
	 * Hides the lamp and flower overlays, zeroes the static counters so a new instance starts
	 * fresh, and stops every player before calling finish, so sound ends at once instead of when
	 * onDestroy releases the players.
	 */
	public void finishActivity(){
		lamp_rotate_images.setVisibility(View.GONE);
		flower_images_anim.setVisibility(View.GONE);
		lamp_rotate_count = 0;
		iCurStep = 0;
		flowers_CurStep = 0;
		flowers_count = 0;
		if(small_bell_mp != null){small_bell_mp.stop();}
		if(main_song_mp != null){main_song_mp.stop();}
		if(coconut_mp != null){coconut_mp.stop();}
		if(big_bell_mp != null){big_bell_mp.stop();}
		if(big_bell2_mp != null){big_bell2_mp.stop();}
		finish();
	}
}

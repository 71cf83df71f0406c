/*
 * Draws a lamp bitmap that moves step by step along a curve made of two quadratic segments around
 * the screen centre. initView chooses the curve shape and step count from the display size,
 * measures the curve, and divides its length into equal steps. onDraw reads and advances step and
 * pass counters held in static fields of HanumanChalisaActivity. It places the sprite at step
 * times segment length and invalidates to ask for the next frame. When a pass ends, it starts
 * another until the pass count reaches 2, then stops asking for frames.
 */
package com.norsara.god.hanu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class RotateImage extends View {
	private Paint paint;
	private Path ptCurve  = new Path();
	private PathMeasure pm;
	private float fSegmentLen;
	/**
	 * Static, so the value set by the last initView applies to every instance.
	 */
	private static int iMaxAnimationStep = 250;
	/**
	 * Decoded only on first use, then reused by all instances.
	 */
	private static Bitmap bmSprite;

	final private void initView(Context context) {
		WindowManager wm = (WindowManager)  context.getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
		int halfHeight = display.getHeight()/2;
		int halfWidth = display.getWidth()/2;
		
		if(bmSprite == null){
			bmSprite = BitmapFactory.decodeResource(this.getResources(), R.drawable.lamp_small_light);
		}
		
		// Curve and step count depend on the screen size
		if(display.getWidth() <= 480 && display.getHeight() <= 320){
			// For example, a 480x320 display gives centre (240,160), so the curve starts at
			// (240,240) and the first segment ends at (240,80).
			iMaxAnimationStep = 170;
			ptCurve.moveTo(halfWidth, halfHeight+80);
			ptCurve.quadTo( halfWidth-40, halfHeight, halfWidth, halfHeight-80);
			ptCurve.quadTo( halfWidth+280, halfHeight, halfWidth+30, halfHeight+60);
		}
		else if(display.getWidth() <= 854 && display.getHeight() <= 480){
			iMaxAnimationStep = 250;
			ptCurve.moveTo(halfWidth, halfHeight+100);
			ptCurve.quadTo( halfWidth-80, halfHeight, halfWidth, halfHeight-120);
			ptCurve.quadTo( halfWidth+350, halfHeight, halfWidth, halfHeight+100);
		}
		else{
			iMaxAnimationStep = 200;
			ptCurve.moveTo(halfWidth, halfHeight+100);
			ptCurve.quadTo( halfWidth-80, halfHeight, halfWidth, halfHeight-120);
			ptCurve.quadTo( halfWidth+350, halfHeight, halfWidth, halfHeight+100);
		}
		
		
		// With forceClosed false, the measured length covers only the two drawn segments. If that
		// length were 1000 with 250 steps, each step would move 4 pixels.
		pm = new PathMeasure(ptCurve, false);
		
		// calculate the length of each segment.
		fSegmentLen = pm.getLength() / iMaxAnimationStep;
		
		// Setup the paint
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(Color.rgb( 0, 148, 255));
		
	}
	
	public RotateImage(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		initView(context);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		try {
			
			Matrix mxTransform = new Matrix();

			// The comparison is inclusive, so a pass draws steps 0 through iMaxAnimationStep, and
			// its last frame sits at the very end of the curve.
			if(HanumanChalisaActivity.iCurStep <= iMaxAnimationStep)
			{	// Animation still being played
				// Get the current transform matrix for the position on the curve.
				pm.getMatrix(fSegmentLen * HanumanChalisaActivity.iCurStep, mxTransform, PathMeasure.POSITION_MATRIX_FLAG);
				// Set the translation of the Sprite.

				mxTransform.preTranslate(-bmSprite.getWidth() , -bmSprite.getHeight());
				canvas.drawBitmap(bmSprite, mxTransform, null);	
				
				HanumanChalisaActivity.iCurStep++;
				// Each frame schedules the next onDraw, which forms the animation loop.
				invalidate();
			}
			else if(HanumanChalisaActivity.lamp_rotate_count < 2){
				HanumanChalisaActivity.iCurStep = 0;
				HanumanChalisaActivity.lamp_rotate_count += 1;
				invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			HanumanChalisaActivity.lamp_rotate_count = 0;
			HanumanChalisaActivity.iCurStep = 0;
		}
		
	}
}

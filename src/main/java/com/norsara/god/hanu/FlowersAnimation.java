/*
 * Moves a flower image along a quadratic curve near the screen centre, one step per frame, and
 * then draws a fixed floor image once the run ends. The constructor decodes the bitmaps and builds
 * the curve. onDraw reads and advances the static flowers_count and flowers_CurStep on
 * HanumanChalisaActivity, so that activity decides which image moves and when a run starts again.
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

public class FlowersAnimation extends View {

	private Bitmap flowers, flowers_small, flowers_large;
	/**
	 * With two entries, counts 0 and 1 select an image in the constructor, while onDraw uses
	 * counts 1 and 2.
	 */
	int flowers_imgid[] = new int[] { R.drawable.flowerscroll_1,
			R.drawable.flowerscroll_small };
	private Path flowersCurve = new Path();
	private Paint paint;
	private PathMeasure flowers_pm;
	private float flowers_segmentLen;
	/**
	 * Steps 0 through 60 are all drawn, so a full run takes 61 frames and ends exactly at the
	 * curve's end point.
	 */
	private int flowersMaxAnimationStep = 60, width, height;

	private Display display;

	public FlowersAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);

		display = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		height = display.getHeight() / 2;
		width = display.getWidth() / 2;

		if (HanumanChalisaActivity.flowers_count < flowers_imgid.length) {
			flowers = BitmapFactory.decodeResource(getResources(),
					flowers_imgid[HanumanChalisaActivity.flowers_count]);
		}

		if (flowers_small == null)
			flowers_small = BitmapFactory.decodeResource(getResources(),
					R.drawable.images_floor);
		if (flowers_large == null)
			flowers_large = BitmapFactory.decodeResource(getResources(),
					R.drawable.images_floor_large);

		// Construct the curve for which to calculate intermediate positions

		if (display.getWidth() <= 480 && display.getHeight() <= 320) {
			// Displays no larger than 480 by 320 get a shorter curve; onDraw uses the same test to
			// pick the small floor image.
			flowersCurve.moveTo(width + 30, height - 70);
			flowersCurve.quadTo(width + 100, height - 200, width + 100, height
					+ 90);
		} else {
			flowersCurve.moveTo(width, height - 180);
			flowersCurve.quadTo(width + 80, height - 300, width + 250,
					height + 160);
		}

		// The 'false' parameter to PathMeasure means the path is not forced
		// to be closed
		flowers_pm = new PathMeasure(flowersCurve, false);

		// Distance moved per step. For example, a curve 300 pixels long gives 5 pixels, so step 12
		// sits 60 pixels along it.
		flowers_segmentLen = flowers_pm.getLength() / flowersMaxAnimationStep;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(Color.rgb(0, 148, 255));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
		// Here flowers_count is one-based: a count of 1 picks the first image, and 0 keeps the
		// image picked on creation.
		if (HanumanChalisaActivity.flowers_count > 0
				&& HanumanChalisaActivity.flowers_count <= flowers_imgid.length) {
			flowers = BitmapFactory.decodeResource(getResources(),
					flowers_imgid[HanumanChalisaActivity.flowers_count - 1]);
		}
		
		Matrix mxTransform = new Matrix();

		// Once flowers_CurStep passes 60, the floor image is drawn and no further invalidate is
		// requested, so frames stop coming.
		if (HanumanChalisaActivity.flowers_CurStep <= flowersMaxAnimationStep) {
			// Only the position is asked for, so the bitmap is moved along the curve without being
			// rotated.
			flowers_pm.getMatrix(flowers_segmentLen
					* HanumanChalisaActivity.flowers_CurStep, mxTransform, PathMeasure.POSITION_MATRIX_FLAG);

			// Line the bitmap up with the path
			mxTransform.preTranslate(-flowers.getWidth(), -flowers.getHeight());
			canvas.drawBitmap(flowers, mxTransform, null);
			HanumanChalisaActivity.flowers_CurStep++;
			invalidate(); // Perform another iteration

		} else {
			if (display.getWidth() <= 480 && display.getHeight() <= 320) {
				canvas.drawBitmap(flowers_small, width - 100, height + 40, null);
			} else {
				canvas.drawBitmap(flowers_large, width - 150, height + 120,
						null);
			}

		}
		} catch(NullPointerException e){
			// An undecoded flowers bitmap makes getWidth throw here. Both handlers reset the
			// shared count and step to 0; with a count of 0, onDraw decodes nothing and keeps the
			// current bitmap.
			e.printStackTrace();
			HanumanChalisaActivity.flowers_count = 0;
			HanumanChalisaActivity.flowers_CurStep = 0;						
		} catch(Exception e){
			e.printStackTrace();
			HanumanChalisaActivity.flowers_count = 0;
			HanumanChalisaActivity.flowers_CurStep = 0;
		}
	}
}

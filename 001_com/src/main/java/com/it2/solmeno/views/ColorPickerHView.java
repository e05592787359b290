/*
 * A hue ring picker that draws a sweep-gradient ring around a filled center disc showing the
 * current color, with the canvas origin moved to the ring center. Touches in a band around the
 * ring snap a thumb onto the ring and take the color from interpolating COLORS at the touch angle.
 * The listener is notified on each move while dragging and once on release or cancel. Setters and
 * the touch handler all read and write the shared colorHSB array, then recompute colorRgbPure and
 * colorRgb and redraw.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.DensityUtil;
import com.noveogroup.android.log.Log;

import skin.support.widget.SkinCompatView;

/**
 * Color picker view
 * 
 */
public class ColorPickerHView extends SkinCompatView {

	/**
	 * Fixed size in pixels, converted from dp; onMeasure passes these values straight to the
	 * superclass.
	 */
	public int width;
	public int height;
	/**
	 * Ring center in view pixels; drawing and touch handling both work relative to this point.
	 */
	public int xOffset;
	public int yOffset;
	public Paint mRingPaint, mCenterPaint, mChoosePaint;
	public float ringWidth, centerRadius;
	public float ringRadius, bubbleRoundRadius, bubbleMidRoundRadius, bubbleRoundWidth, bubbleWidth, bubbleHeight;
	public int colorRgbPure;
	public int colorRgb;
	/**
	 * Thumb position relative to the ring center; (0, 0) means no thumb has been placed yet, and
	 * onDraw then hides it.
	 */
	public float curX = 0, curY = 0;
	public Paint mBubbleColorPaint;
	public OnColorHChangeListener onColorHChangeListener;
	public Paint mTempPaint;
	public Bitmap bubbleBitmap;
	public Bitmap thumbBitmap;
	public Rect bubbleRct;
	public Rect bubbleSrcRct;
	public Rect thumbSrcRct;
	public ViewParent mParent;
	public Context context;
	public Paint valueSliderPaint;
	public boolean downInCircle = false;// Pressed inside the color circle
	/**
	 * Hue in degrees, saturation and brightness in 0..1, as used by Color.HSVToColor.
	 */
	public float[] colorHSB = new float[] { 0, 1, 1 };

	public int radius;
	
	public ColorPickerHView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public void init(Context context) {
		this.context = context;
		height = DensityUtil.dip2px(context, 291);
		width = DensityUtil.dip2px(context, 280);
		yOffset = DensityUtil.dip2px(context, 181);
		xOffset = width / 2;
		setMinimumHeight(height);
		setMinimumWidth(width);
		
		radius = DensityUtil.dip2px(context, 83);
		ringWidth = DensityUtil.dip2px(context, 12);
		// Ring radius
		ringRadius = DensityUtil.dip2px(context, 91);

		centerRadius = DensityUtil.dip2px(context, 27);
		// bubble Round Radius
		bubbleRoundRadius = DensityUtil.dip2px(context, 16);
		bubbleMidRoundRadius = DensityUtil.dip2px(context, 18);
		bubbleRoundWidth = DensityUtil.dip2px(context, 6);

		SweepGradient gradient = new SweepGradient(0, 0, COLORS, COLOR_POS);

		mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mRingPaint.setShader(gradient);
		mRingPaint.setStyle(Paint.Style.STROKE);
		mRingPaint.setStrokeWidth(ringWidth);

		mChoosePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mChoosePaint.setStyle(Paint.Style.STROKE);
		mChoosePaint.setStrokeWidth(bubbleRoundWidth);
		mChoosePaint.setColor(Color.WHITE);

		// Center paint
		mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCenterPaint.setColor(Color.GRAY);
		mCenterPaint.setStyle(Paint.Style.FILL);

		// Bubble paint
		mBubbleColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBubbleColorPaint.setColor(Color.GRAY);
		mBubbleColorPaint.setStyle(Paint.Style.FILL);

		mTempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTempPaint.setColor(0xFFFF0000);
		mTempPaint.setStyle(Paint.Style.STROKE);

		// Light picture
		bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.colorlight_icon);
		bubbleSrcRct = new Rect(0, 0, bubbleBitmap.getWidth(), bubbleBitmap.getHeight());
		// bubbleWidth and bubbleHeight are still 0 here because they are set below; ACTION_MOVE
		// rewrites this rect's edges.
		bubbleRct = new Rect((int)(curX - bubbleWidth/2), (int)(curY - bubbleHeight + bubbleRoundRadius), 
				(int)(curX + bubbleBitmap.getWidth() - bubbleWidth/2), (int)(curY + bubbleBitmap.getHeight() - bubbleHeight + bubbleRoundRadius));
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_round_progress_thumb);
		thumbSrcRct = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		
		bubbleHeight = bubbleBitmap.getHeight();
		bubbleWidth = bubbleBitmap.getWidth();
	}

	/**
	 * Nine stops whose first and last entries are equal, so the gradient closes without a seam
	 * where it wraps.
	 */
	public static final int[] COLORS = new int[] { 0xFF80FF00, 0xFF00FF40, 0xFF00FFFF, 0xFF0040FF, 0xFF8000FF,
			0xFFFF00BF, 0xFFFF0000, 0xFFFFBF00, 0xFF80FF00, };

	/**
	 * Evenly spaced eighths, one per COLORS entry; interpCircleColor assumes this same even
	 * spacing when it maps an angle to a color.
	 */
	public float [] COLOR_POS = new float[] { 0, 0.125f, 0.25f, 0.375f, 0.5f, 0.625f, 0.75f, 0.875f, 1 };

	/**
	 * Linear blend of one channel with rounding, for example s = 0, d = 255, p = 0.5 gives 0 +
	 * round(127.5) = 128.
	 */
	private int ave (int s, int d, float p) {
		return s + Math.round(p * (d - s));
	}
	
	/**
	 * Accepts a band of ringRadius plus or minus twice the stroke width; with a 91dp ring and a
	 * 12dp stroke that is 67dp to 115dp from the center.
	 */
	private boolean inColorCircle(float x, float y) {
		return inColorCircle(x, y, ringRadius + mRingPaint.getStrokeWidth() * 2, ringRadius - mRingPaint.getStrokeWidth() * 2);
	}
	
	/**
	 * Comparing the areas is equivalent to comparing the squared distance with the squared radii;
	 * both bounds are exclusive.
	 */
	private boolean inColorCircle(float x, float y, float outRadius, float inRadius) {
		double outCircle = Math.PI * outRadius * outRadius;
		double inCircle = Math.PI * inRadius * inRadius;
		double fromCenter = Math.PI * (x * x + y * y);
		return fromCenter < outCircle && fromCenter > inCircle;
	}
	
	/**
	 * Clamping keeps i + 1 in range; for example unit 0.3 with nine colors gives p = 2.4, so it
	 * blends colors[2] and colors[3] at 0.4.
	 */
	private int interpCircleColor(int colors[], float unit) {
	    if (unit <= 0) {
	        return colors[0];
	    }
	    if (unit >= 1) {
	        return colors[colors.length - 1];
	    }
	    
	    float p = unit * (colors.length - 1);
	    int i = (int)p;
	    p -= i;

	    // now p is just the fractional part [0...1) and i is the index
	    int c0 = colors[i];
	    int c1 = colors[i+1];
	    int a = ave(Color.alpha(c0), Color.alpha(c1), p);
	    int r = ave(Color.red(c0), Color.red(c1), p);
	    int g = ave(Color.green(c0), Color.green(c1), p);
	    int b = ave(Color.blue(c0), Color.blue(c1), p);

	    return Color.argb(a, r, g, b);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The parent is cached so a drag on the ring can stop it from stealing the gesture.
		mParent = getParent();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// From here on, drawing uses coordinates relative to the ring center.
		canvas.translate(xOffset, yOffset);

		mCenterPaint.setColor(colorRgb);
		// Center
		canvas.drawCircle(0, 0, centerRadius, mCenterPaint);
		// Color circle
		canvas.drawOval(new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius), mRingPaint);
		
		// The bubble and the disc filled with the pure color inside it are drawn only while a drag
		// that started in the band is active.
		if (downInCircle) {
			int offsetY = DensityUtil.dip2px(context, 5);
			canvas.drawCircle(curX, curY - bubbleHeight + bubbleWidth/2 + bubbleRoundWidth + offsetY, bubbleMidRoundRadius, mBubbleColorPaint);
			canvas.drawBitmap(bubbleBitmap, bubbleSrcRct, 
					new Rect((int)(curX - bubbleWidth/2), (int)(curY - bubbleHeight + bubbleRoundRadius), 
					(int)(curX + bubbleBitmap.getWidth() - bubbleWidth/2), (int)(curY + bubbleBitmap.getHeight() - bubbleHeight + bubbleRoundRadius)), mCenterPaint);
		}
		
		if (curX != 0 || curY != 0) {
			mChoosePaint.setColor(Color.WHITE);
			canvas.drawBitmap(thumbBitmap, thumbSrcRct, 
					new Rect((int)(curX - bubbleRoundRadius), (int)(curY - bubbleRoundRadius), 
							(int)(curX + bubbleRoundRadius), (int)(curY + bubbleRoundRadius)), mCenterPaint); 
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(this.width, this.height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Converts the touch to the same center-relative frame used by onDraw.
		float x = event.getX() - xOffset;
		float y = event.getY() - yOffset;
		boolean inCircle = inColorCircle(x, y);

		// Selected color
		if (inCircle && (downInCircle || event.getAction() == MotionEvent.ACTION_DOWN)) {
			curX = x;
			curY = y;
			
			// colorPureRgb
			double radian = (float) Math.atan2(y, x);
			float angleRatio = (float)(radian / (2*Math.PI));
			if (angleRatio < 0)	angleRatio += 1;
			colorHSB[0] = (1 - angleRatio) * 360;
			
			// Snaps the thumb onto the ring at the touch angle, however far into the band the
			// finger is.
			curX = (float)(ringRadius * Math.cos(radian)); 
			curY = (float)(ringRadius * Math.sin(radian));
			colorRgbPure = interpCircleColor(COLORS, angleRatio);
			// colorToHSV overwrites all three entries with those of the interpolated color,
			// replacing the hue from the line above and any saturation or brightness set earlier.
			Color.colorToHSV(colorRgbPure, colorHSB);
			colorRgb = Color.HSVToColor(colorHSB);
			mCenterPaint.setColor(colorRgb);
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.v("ACTION_DOWN downInCircle:" + downInCircle + " mParent:" + mParent);
			// Decides at press time whether this whole gesture counts as a drag on the ring.
			downInCircle = inCircle;

			// See if you are moving color circles
			if (mParent != null && downInCircle) {
				// Intercepted touch events
				mParent.requestDisallowInterceptTouchEvent(true);
				colorRgb = Color.HSVToColor(colorHSB);
			}

			if (inCircle) {
				invalidate();
			}
			// falls through: a press is handled like a move as well
		case MotionEvent.ACTION_MOVE:
			Log.v("ACTION_MOVE downInCircle:" + downInCircle + " inCircle:" + inCircle + " colorPureRgb:" + colorRgbPure);

			// Gestures that did not start in the band, or moves outside it, neither move the
			// bubble nor notify.
			if (!downInCircle || !inCircle) {
				break;
			}

			// Centers the bubble horizontally on the thumb, with its bottom edge bubbleRoundRadius
			// below the thumb center.
			bubbleRct.left = (int)(curX - bubbleWidth/2);
			bubbleRct.right = (int)(curX + bubbleBitmap.getWidth() - bubbleWidth/2);
			bubbleRct.top = (int)(curY - bubbleHeight + bubbleRoundRadius);
			bubbleRct.bottom = (int)(curY + bubbleBitmap.getHeight() - bubbleHeight + bubbleRoundRadius);
			mBubbleColorPaint.setColor(colorRgbPure);
			
			if (onColorHChangeListener != null) {
				onColorHChangeListener.onColorHChange(colorHSB[0], colorHSB[1], colorHSB[2]);
			}

			invalidate();
			
			break;
		case MotionEvent.ACTION_CANCEL:
		// A cancel is treated like a release so the parent always gets interception back.
		case MotionEvent.ACTION_UP:
			if (mParent != null) {
				// Do no intercept touch events
				mParent.requestDisallowInterceptTouchEvent(false);
			}

			// The stop callback fires only for gestures that began in the band.
			if (downInCircle) {
				colorRgb = Color.HSVToColor(colorHSB);

				if (onColorHChangeListener != null) {
					onColorHChangeListener.onStopColorHChange(colorHSB[0], colorHSB[1], colorHSB[2]);
				}

				downInCircle = false;
				invalidate();
			}
			break;
		}

		// Consuming every event, including ones outside the ring, keeps MOVE and UP events coming
		// to this view.
		return true;
	}

	public int getRgbColor() {
		return colorRgb;
	}

	public int getColorRgbPure() {
		return colorRgbPure;
	}

	public float[] getHsbColor() {
		// Returns a copy so callers cannot change the view's state through the array.
		return colorHSB.clone();
	}

	/**
	 * The pure color is computed with saturation and brightness forced to 1, before the caller's
	 * values are stored.
	 */
	public void setHsbColor(float h, float s, float b) {
		colorHSB[0] = h;
		colorHSB[1] = 1;
		colorHSB[2] = 1;
		colorRgbPure = Color.HSVToColor(colorHSB);

		colorHSB[0] = h;
		colorHSB[1] = s;
		colorHSB[2] = b;
		colorRgb = Color.HSVToColor(colorHSB);
		mCenterPaint.setColor(colorRgb);

		// Thumb position on the ring
		float radian = h - 90;
		if (radian < 0) {
			radian += 360;
		}

		float angleRatio = radian / 360;
		if (radian < 180) {
			// Subtracting a whole turn leaves the cosine and sine unchanged, so the thumb position
			// is the same either way.
			angleRatio -=1;
		}
		curX = (float)(ringRadius * Math.cos((float)(angleRatio * 2 * Math.PI))); 
		curY = (float)(ringRadius * Math.sin((float)(angleRatio * 2 * Math.PI)));

		invalidate();
	}

	/**
	 * Changes only saturation; hue, brightness and colorRgbPure keep their values.
	 */
	public void setSValue(float s) {
		colorHSB[1] = s;
		colorRgb = Color.HSVToColor(colorHSB);
		mCenterPaint.setColor(colorRgb);
		invalidate();
	}

	public void setBValue(float v) {
		// Saturation is set to 1 only for the pure color, then restored.
		float s = colorHSB[1];
		// Brightness is forced to 1 as well, so colorRgbPure depends only on the hue.
		colorHSB[1] = 1;
		colorHSB[2] = 1;
		colorRgbPure = Color.HSVToColor(colorHSB);

		colorHSB[1] = s;
		colorHSB[2] = v;
		colorRgb = Color.HSVToColor(colorHSB);
		mCenterPaint.setColor(colorRgb);
		invalidate();
	}
	
	public void setColorHChangeListener(OnColorHChangeListener listener) {
		onColorHChangeListener = listener;
	}

	/**
	 * onColorHChange fires on each accepted press or move during a drag, and onStopColorHChange
	 * fires once when that drag ends.
	 */
	public interface OnColorHChangeListener {
		void onColorHChange(float h, float s, float b);

		void onStopColorHChange(float h, float s, float b);
	}
}

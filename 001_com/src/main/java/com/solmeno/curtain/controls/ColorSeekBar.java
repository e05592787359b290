/*
 * A color-picker seek bar that draws a horizontal or vertical gradient tape through the colors in
 * mColors, with a thumb drawable on it. Thumb position and color map both ways: an offset along
 * the tape becomes a color by linear interpolation between adjacent stops, and a color becomes an
 * offset by searching the tape for the nearest sample. Geometry is computed lazily in createShader
 * on the first draw after layout, when the view size is known, and onDraw reuses it while
 * mPainShader stays non-null. A drag that starts inside touchableRect moves the thumb, redraws,
 * and shows a bubble above the thumb filled with the current color. On release or cancel the
 * listener receives the final color.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.solmeno.curtain.control.R;

/**
 * All positions below are view-local pixels, and offsets run along the tape axis chosen by
 * oritention.
 */
public class ColorSeekBar extends BaseView {
	public final String TAG = "ColorSeekBar";

	/**
	 * Gradient stops shared by the drawn LinearGradient and the interpolation math, so editing
	 * this array changes both together. Seven entries give six equal segments, and the first and
	 * last entries are the same red.
	 */
	public int[] mColors = new int[] { 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF,0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000 };
	public Paint mPaint;
	/**
	 * Null means the tape geometry is not yet computed; onDraw then calls createShader, and
	 * setStrokWidth sets it back to null to force that.
	 */
	public Shader mPainShader = null;
	public int mTouchX;
	public int mTouchY;
	public int mTouchDownOffset;
	/**
	 * In the XML constructor an attribute value of 0, or no value, gives Horizontal, and any other
	 * value gives Vertical.
	 */
	public Oritention oritention = Oritention.Horizontal;
	// thumb drawable object
	public Drawable thumbDrawable;
	public Rect thumbDrawableRect;
	public int thumbDrawableWidth;
	public int thumbDrawableHeight;
	// the thumb offset on seek bar.
	public int seekBarOffset;
	/**
	 * Pixel bounds of the thumb offset, set by createShader to the tape edges; trackTouchEvent
	 * clamps touches to them.
	 */
	public int seekBarOffsetMax;
	public int seekBarOffsetMin;
	// width of the stroke of the color tape
	public int strokWidth = 30;
	/**
	 * Tape bounds, all zero until createShader runs, so any width or height derived from it before
	 * the first draw is 0.
	 */
	public RectF progressRectF = new RectF();
	/**
	 * The tape widened across its axis to the thumb when the thumb is larger; an ACTION_DOWN
	 * outside it is refused.
	 */
	public Rect touchableRect = new Rect();
	// current color of the thumb.
	public int mCurrentColor = 0xFFFF0000;
	/**
	 * True from an accepted ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onDraw draws the bubble
	 * only while it is set.
	 */
	public boolean isDraging = false;
	public OnColorChangedListener mOnColorChangedListner;
	// bubble to show current color
	public int bubbleTopOffset = 3;
	public ColorBubble colorBubble;
	public Rect bubbleViewRect;
	public Rect seekBarRect;
	public int bubbleWidth = 240;
	public int bubbleHeight = 240;
	public int bubbleRoundWidth;
	public int bubbleStrokeColor = 0xFF000000;
	public int bubbleStrokeWidth = 10;
	public int bubbleRadius = 80;
	public Path trigonPath;
	public ViewParent mParentView;

	public ColorSeekBar(Context context) {
		super(context);
		// Uses the default thumb, horizontal orientation and the field defaults for every size.
		thumbDrawable = context.getResources()
				.getDrawable(R.drawable.seek_thumb);
		init();
	}

	public ColorSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.color_seek_bar);
		final int indexCount = a.getInt(
				R.styleable.color_seek_bar_bar_oritention, 0);
		oritention = indexCount == 0 ? Oritention.Horizontal : Oritention.Vertical;

		thumbDrawable = a.getDrawable(R.styleable.color_seek_bar_thumBarDrawble);
		if (thumbDrawable == null) {
			thumbDrawable = context.getResources()
					.getDrawable(R.drawable.seek_thumb);
		}
		mCurrentColor = a.getColor(R.styleable.color_seek_bar_currentColor,
				mCurrentColor);
		strokWidth = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_seekBarDimen, strokWidth);
		bubbleHeight = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_bubbleHeight, bubbleHeight);
		bubbleWidth = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_bubbleWidth, bubbleWidth);
		bubbleStrokeWidth = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_bubbleStrokeWidth, bubbleStrokeWidth);
		bubbleStrokeColor = a.getColor(
				R.styleable.color_seek_bar_bubbleStrokeColor, bubbleStrokeColor);
		bubbleTopOffset = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_bubbleTopOffset, bubbleTopOffset);
		// init runs after the attributes are read because it derives the thumb size and bubble
		// geometry from them.
		a.recycle();
		init();
	}

	/**
	 * calculated color of the color tape use percent.
	 */
	private int caculateColor(int startColor, int endColor, float percent) {
		// Each channel is shifted down and masked to 0..255; the mask also drops the sign bits
		// that the arithmetic shift copies in from alpha. Example: percent 0.5 from 0xFFFF0000 to
		// 0xFFFF00FF gives blue 255 * 0.5 = 127.5, truncated to 127, so 0xFFFF007F. Callers pass
		// percent in 0..1 so every channel stays in one byte.
		int sA = (startColor >> 24) & 0xFF;
		int sR = (startColor >> 16) & 0xFF;
		int sG = (startColor >> 8) & 0xFF;
		int sB = startColor & 0xFF;

		int eA = (endColor >> 24) & 0xFF;
		int eR = (endColor >> 16) & 0xFF;
		int eG = (endColor >> 8) & 0xFF;
		int eB = endColor & 0xFF;
		int vA = (int) (sA + (eA - sA) * percent);
		int vR = (int) (sR + (eR - sR) * percent);
		int vG = (int) (sG + (eG - sG) * percent);
		int vB = (int) (sB + (eB - sB) * percent);
		int v;
		v = (vA << 24) | (vR << 16) | (vG << 8) | vB;
		return v;
	}

	/**
	 * calculated the color by the position of thumb bar.
	 */
	private int caculateColorByThumbarOffset(int offset) {
		int color = 0;
		switch (oritention) {
		case Horizontal:
			// Callers pass the offset already relative to the tape start. Example: width 600,
			// offset 300 gives 0.5, so v = 3, s = e = 3 and the result is mColors[3], 0xFF00FFFF.
			float diff = offset / progressRectF.width();
			color = caculateColorByThumbarOffsetPercent(diff);
			break;
		case Vertical:
			diff = offset / progressRectF.height();
			color = caculateColorByThumbarOffsetPercent(diff);
			break;
		default:
			color = caculateColorByThumbarOffsetPercent(0.0F);
			break;
		}
		return color;
	}

	/**
	 * calculated the color by the color tape use percent.
	 */
	private int caculateColorByThumbarOffsetPercent(float percent) {
		// Negative input and a null array both yield 0, which is fully transparent black.
		if (percent < 0) {
			return 0;
		}
		if (mColors == null) {
			return 0;
		}
		// Scales percent by the number of segments (one fewer than the colors) and splits the
		// result into a pair of adjacent indexes plus a fraction. Example with 7 colors: 0.3 →
		// v = 1.8, round 2 ≥ 1.8, so s = 1, e = 2, fraction 0.8. 0.4 → v = 2.4, round 2 < 2.4,
		// so s = 2, e = 3, fraction 0.4.
		float v = percent * (mColors.length - 1);
		int s = 0;
		int e = 0;
		if (Math.round(v) < v) {
			s = Math.round(v);
			e = s + 1;
		} else if (Math.round(v) >= v) {
			s = (int) v;
			e = Math.round(v);
		}
		// At percent 0, v = 0 gives s = e = 0, which the second branch turns into the pair 0 and 1
		// with fraction 0, so mColors[0]. At percent 1, v = 6 gives s = e = 6 with fraction 0, so
		// the last color.
		if (s >= mColors.length || e >= mColors.length) {
			s = mColors.length - 2;
			e = mColors.length - 1;
		} else if (s == 0 || e == 0) {
			s = 0;
			e = 1;
		}
		return caculateColor(mColors[s], mColors[e], v - s);
	}

	/**
	 * calculated the thumb bar position of the tape by color.
	 */
	private int caculatePositionPercentByColor(int color) {
		// Returns a pixel distance from the tape start rather than a percentage. Each segment is
		// sampled at step points (j / step for j from 1 to step), and the nearest sample by RGB
		// distance wins. mColors[0] at position 0 is the starting candidate, and the strict
		// comparison keeps the earliest of equal matches, so pure red maps to 0. Example: width
		// 600 gives step 100; blue 0xFF0000FF first matches exactly at i = 1, j = 100, giving 1 *
		// 100 + 100 = 200. With a zero-length tape, step is 0, no samples are taken and the result
		// is 0.
		color = color & 0x00ffffff;
		int v = 0;
		switch (oritention) {
		case Horizontal:
			v = (int) (progressRectF.width());
			break;
		case Vertical:
			v = (int) (progressRectF.height());
			break;
		}
		int step = v / (mColors.length - 1);
		int index = 0;
		int percent = 0;
		double mindis = (calculateRGBDistance(color, mColors[0]));
		int tempColor = 0;
		for (int i = 0; i < mColors.length - 1; i++) {
			for (int j = 1; j <= step; j++) {
				tempColor = caculateColor(mColors[i], mColors[i + 1], j
						/ (float) step);
				double distance = calculateRGBDistance(color, tempColor);
				if (distance < mindis) {
					index = i;
					percent = j;
					mindis = distance;
				}
			}
		}
		return index * step + percent;
	}

	/**
	 * calculated the thumb bar position by the color.
	 */
	private int caculateThumbarOffsetByColor(int color) {
		// Converts the tape-relative position into view coordinates.
		return seekBarOffsetMin + caculatePositionPercentByColor(color);
	}

	/**
	 * calculated the thumb bar position by the offset.
	 */
	private void caculateThumbarRectFByCOffset(int offset) {
		// Places the thumb's leading edge at offset and pins it to the tape end if it would run
		// past it. Example: right 620, thumb width 40, offset 600 gives 640 > 620, so right = 620
		// and left = 580. Horizontally the thumb is centered on the tape's height; vertically it
		// is centered on the view's width and the offset is also stored in seekBarOffset.
		switch (oritention) {
		case Horizontal:
			if (thumbDrawable != null) {
				int y = (int) (progressRectF.top + progressRectF.height() / 2);
				if (offset + thumbDrawableWidth > progressRectF.right) {
					thumbDrawableRect.right = (int) progressRectF.right;
					thumbDrawableRect.left = thumbDrawableRect.right
							- thumbDrawableWidth;
				} else {
					thumbDrawableRect.left = offset;
					thumbDrawableRect.right = offset + thumbDrawableWidth;
				}
				thumbDrawableRect.top = y - thumbDrawableHeight / 2;
				thumbDrawableRect.bottom = y + thumbDrawableHeight / 2;
			}
			break;
		case Vertical:
			int x = getWidth() / 2;
			thumbDrawableRect.left = x - thumbDrawableWidth / 2;
			thumbDrawableRect.right = x + thumbDrawableWidth / 2;
			if (offset + thumbDrawableHeight > progressRectF.bottom) {
				thumbDrawableRect.bottom = (int) progressRectF.bottom;
				thumbDrawableRect.top = thumbDrawableRect.bottom
						- thumbDrawableHeight;
			} else {
				thumbDrawableRect.top = offset;
				thumbDrawableRect.bottom = offset + thumbDrawableHeight;
			}
			seekBarOffset = offset;
			break;
		}
	}

	/**
	 * Euclidean distance over red, green and blue only, so alpha never affects matching; the
	 * maximum is sqrt(3 * 255²), about 441.7.
	 */
	private double calculateRGBDistance(int c1, int c2) {
		int b = ((c1 & 0x000000ff) - (c2 & 0x000000ff));
		int g = (((c1 >> 8) & 0x000000ff) - ((c2 >> 8) & 0x000000ff));
		int r = (((c1 >> 16) & 0x000000ff) - ((c2 >> 16) & 0x000000ff));
		return Math.sqrt((b * b + g * g + r * r));
	}

	/**
	 * Needs a laid-out view because it reads getWidth and getHeight, which is why onDraw calls it
	 * rather than a constructor. Horizontal ends keep at least half the bubble radius plus twice
	 * the bubble stroke as margin, to leave room for the bubble drawn around the thumb center. The
	 * tape is lifted by half of the amount the thumb is taller than the stroke so the centered
	 * thumb clears the bottom padding. Example: thumb 60, stroke 30 lifts it 15.
	 */
	private void createShader() {
		if (oritention == Oritention.Horizontal) {
			progressRectF.left = Math.max(getPaddingLeft(), bubbleRadius / 2
					+ bubbleStrokeWidth * 2);
			progressRectF.right = getWidth()
					- Math.max(getPaddingRight(), bubbleRadius / 2
							+ bubbleStrokeWidth * 2);
			progressRectF.bottom = getHeight()
					- getPaddingBottom()
					- (thumbDrawableHeight - strokWidth > 0 ? (thumbDrawableHeight - strokWidth) / 2
							: 0);
			progressRectF.top = progressRectF.bottom - strokWidth;
			seekBarOffsetMax = (int) (progressRectF.right);
			seekBarOffsetMin = (int) progressRectF.left;
		} else if (oritention == Oritention.Vertical) {
			progressRectF.left = getWidth() / 2 - strokWidth / 2;
			progressRectF.right = progressRectF.left + strokWidth;
			progressRectF.top = getPaddingTop();
			progressRectF.bottom = getHeight() - getPaddingBottom();
			seekBarOffsetMin = (int) (progressRectF.top);
			seekBarOffsetMax = (int) progressRectF.bottom;
		}
		// The thumb position is derived from mCurrentColor here, so a color set before layout is
		// placed correctly once sizes exist.
		seekBarOffset = caculateThumbarOffsetByColor(mCurrentColor);
		caculateThumbarRectFByCOffset(seekBarOffset);

		switch (oritention) {
		case Horizontal:
			touchableRect.left = (int) progressRectF.left;
			touchableRect.right = (int) (progressRectF.right);
			if (thumbDrawableRect.top < progressRectF.top) {
				touchableRect.top = thumbDrawableRect.top;
			} else {
				touchableRect.top = (int) (progressRectF.top);
			}
			if (thumbDrawableRect.bottom > progressRectF.bottom) {
				touchableRect.bottom = thumbDrawableRect.bottom;
			} else {
				touchableRect.bottom = (int) (progressRectF.bottom);
			}
			break;
		case Vertical:
			touchableRect.top = (int) progressRectF.top;
			touchableRect.bottom = (int) (progressRectF.bottom);
			if (thumbDrawableRect.left < progressRectF.left) {
				touchableRect.left = thumbDrawableRect.left;
			} else {
				touchableRect.left = (int) (progressRectF.left);
			}
			if (thumbDrawableRect.right > progressRectF.right) {
				touchableRect.right = thumbDrawableRect.right;
			} else {
				touchableRect.right = (int) (progressRectF.right);
			}
			break;
		}
		// A null positions array spaces the stops evenly, which matches the equal segments used by
		// caculateColorByThumbarOffsetPercent.
		mPainShader = new LinearGradient(progressRectF.left, progressRectF.top,
				progressRectF.right, progressRectF.bottom, mColors, null,
				Shader.TileMode.MIRROR);

		mPaint.setStrokeWidth(strokWidth);
		mPaint.setShader(mPainShader);
		// Cached so touch handling can stop the parent from intercepting a drag; it stays null
		// until the first draw.
		mParentView = getParent();
	}

	/**
	 * Safe to call repeatedly: the paint is created once, and the thumb rect is rebuilt from the
	 * drawable's intrinsic size. Bubble geometry comes from bubbleWidth: triangle height is one
	 * seventh of it, triangle width is that height over sin 60°, and the radius is half of six
	 * sevenths minus the stroke width. Example: width 240 and stroke 10 give height 34, width 39
	 * and radius 102 - 10 = 92, overwriting the field default of 80.
	 */
	private void init() {
		if (mPaint == null) {
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
		}
		if (thumbDrawable != null) {
			thumbDrawableRect = new Rect();
			thumbDrawableRect.left = 0;
			thumbDrawableRect.right = thumbDrawableWidth = thumbDrawable
					.getIntrinsicWidth();
			thumbDrawableRect.top = 0;
			thumbDrawableRect.bottom = thumbDrawableHeight = thumbDrawable
					.getIntrinsicHeight();
		}
		bubbleRoundWidth = bubbleWidth;
		trigonHeight = (int) (bubbleRoundWidth * 1.0 / 7.0);
		trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
		bubbleRadius = (int) (bubbleRoundWidth * 6.0 / 7.0 / 2.0) - bubbleStrokeWidth;
		if (trigonPath == null) {
			trigonPath = new Path();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mPainShader == null) {
			createShader();
		}
		// The bubble drawing below clears the shader and changes the stroke width, so both are
		// restored before the tape is drawn each frame.
		mPaint.setShader(mPainShader);
		mPaint.setStrokeWidth(strokWidth);
		if (oritention == Oritention.Horizontal) {
			// The round cap extends half a stroke beyond each endpoint, so the endpoints are inset
			// by strokWidth / 2 to keep the rounded ends inside progressRectF.
			canvas.drawLine(progressRectF.left + strokWidth / 2,
					progressRectF.top + strokWidth / 2, progressRectF.right
							- strokWidth / 2, progressRectF.top + strokWidth
							/ 2, mPaint);
		} else if (oritention == Oritention.Vertical) {
			canvas.drawLine(progressRectF.left + strokWidth / 2,
					progressRectF.top + strokWidth / 2, progressRectF.left
							+ strokWidth / 2, progressRectF.bottom - strokWidth
							/ 2, mPaint);
		}

		if (thumbDrawable != null) {
			// The thumb rect is recomputed from seekBarOffset on every frame, so offsets changed
			// by touch or setCurrentColor appear after invalidate.
			caculateThumbarRectFByCOffset(seekBarOffset);
			thumbDrawable.setBounds(thumbDrawableRect);
			thumbDrawable.draw(canvas);
		}
		if (!isDraging) {
			return;
		}
		// The bubble is an outer ring in the stroke color, an inner disc in the current color
		// shrunk by the stroke width, and a triangle below the circle pointing down at the thumb.
		caculateBubbleCenter();
		mPaint.setShader(null);
		mPaint.setStrokeWidth(bubbleStrokeWidth);
		mPaint.setColor(bubbleStrokeColor);
		mPaint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(cX, cY, bubbleRadius, mPaint);
		mPaint.setColor(mCurrentColor);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawCircle(cX, cY, bubbleRadius - bubbleStrokeWidth, mPaint);
		mPaint.setColor(bubbleStrokeColor);
		trigonPath.reset();
		trigonPath.moveTo(cX - trigonWidth / 2, cY + bubbleRadius);
		trigonPath.lineTo(cX + trigonWidth / 2, cY + bubbleRadius);
		trigonPath.lineTo(cX, cY + bubbleRadius + trigonHeight);
		trigonPath.close();
		canvas.drawPath(trigonPath, mPaint);
	}

	/**
	 * bubble position.
	 */
	public int cX,cY;
	/**
	 * Size of the bubble's pointer triangle, set by init from the bubble width.
	 */
	public int trigonWidth, trigonHeight;

	/**
	 * Stacks the top offset, radius, triangle and stroke above the thumb. Example with defaults,
	 * radius 92 and triangle 34: cY = thumb top - 3 - 92 - 34 - 10 = thumb top - 139, so the
	 * triangle tip sits at thumb top - 13.
	 */
	private void caculateBubbleCenter() {
		cX = thumbDrawableRect.left + thumbDrawableRect.width() / 2;
		cY = thumbDrawableRect.top - bubbleTopOffset - bubbleRadius
				- trigonHeight - bubbleStrokeWidth;
	}

	/**
	 * Any dimension not given EXACTLY is replaced by a computed size, whatever limit the parent
	 * passed.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int measureWidthSpecMode = MeasureSpec
				.getMode(widthMeasureSpec);
		final int measureHeightSpecMode = MeasureSpec
				.getMode(heightMeasureSpec);
		if (measureWidthSpecMode != MeasureSpec.EXACTLY) {
			int width = 0;
			if (oritention == Oritention.Horizontal) {
				width = DEFAULT_WIDTH_ON_HORIZONTAL;
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(width,
						MeasureSpec.EXACTLY);
			} else if (oritention == Oritention.Vertical) {
				if (thumbDrawable != null) {
					width = Math.max(bubbleRoundWidth,
							Math.max(thumbDrawable.getIntrinsicWidth(),
									strokWidth));
				} else {
					width = Math.max(DEFAULT_WIDTH_ON_VERTICAL, bubbleRoundWidth);
				}
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(width,
						MeasureSpec.EXACTLY);
			} else {
				widthMeasureSpec = 0;
			}

		}
		if (measureHeightSpecMode != MeasureSpec.EXACTLY) {
			int height = 0;
			if (oritention == Oritention.Horizontal) {
				if (thumbDrawable == null) {
					height = DEFAULT_HEIGHT_ON_HORIZONTAL;
				} else {
					// Room for the thumb or tape plus the bubble and its gap above. Example: thumb
					// 60, stroke 30 and the defaults give 60 + 240 + 3 = 303.
					height = Math.max(thumbDrawable.getIntrinsicHeight(),
							strokWidth)
							+ bubbleHeight + bubbleTopOffset;
				}
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
						MeasureSpec.EXACTLY);
			} else if (oritention == Oritention.Vertical) {
				height = DEFAULT_HEIGHT_ON_VERTICAL + bubbleHeight
						+ bubbleTopOffset;
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
						MeasureSpec.EXACTLY);
			} else {
				heightMeasureSpec = 0;
			}

		}
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Takes the touch coordinate along the axis, clamps it to the tape, and derives the color from
	 * the position relative to the tape start. Example: min 60, max 660, touch x 700 clamps to
	 * 660; 600 / 600 = 1 gives the last color.
	 */
	private void trackTouchEvent(MotionEvent event) {
		switch (oritention) {
		case Horizontal:
			seekBarOffset = (int) event.getX();
			break;
		case Vertical:
			seekBarOffset = (int) event.getY();
			break;
		default:
			seekBarOffset = 0;
			break;
		}
		if (seekBarOffset > seekBarOffsetMax) {
			seekBarOffset = seekBarOffsetMax;
		} else if (seekBarOffset < seekBarOffsetMin) {
			seekBarOffset = seekBarOffsetMin;
		}
		mCurrentColor = caculateColorByThumbarOffset(seekBarOffset
				- seekBarOffsetMin);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mTouchX = (int) event.getX();
			mTouchY = (int) event.getY();
			// Returning false here means this view receives no further events for the gesture,
			// which is why ACTION_MOVE does not check isDraging. The thumb does not jump on DOWN;
			// it first moves on the next MOVE.
			if (touchableRect.contains(mTouchX, mTouchY)) {
				mTouchDownOffset = seekBarOffset;
			} else {
				return false;
			}
			if (mParentView != null) {
				mParentView.requestDisallowInterceptTouchEvent(true);
			}
			isDraging = true;
			break;
		case MotionEvent.ACTION_MOVE:
			trackTouchEvent(event);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (isDraging) {
				trackTouchEvent(event);
				invalidate();
			}
			isDraging = false;
			// The listener is called once, at the end of the gesture, not on each move; the color
			// is recomputed from the final offset first.
			if (mOnColorChangedListner != null) {
				mCurrentColor = caculateColorByThumbarOffset(seekBarOffset
						- seekBarOffsetMin);
				mOnColorChangedListner.colorChanged(mCurrentColor);
			}
			// Gives touch interception back to the parent once the drag ends.
			if (mParentView != null) {
				mParentView.requestDisallowInterceptTouchEvent(false);
			}
			break;
		}
		return true;
	}

	/**
	 * Places an external bubble view above the thumb in the parent's coordinates. Both hit rects
	 * are captured on the first call and reused afterwards. The left edge is never allowed below
	 * where it would sit with the thumb at the bar's left edge.
	 */
	private void initBubbleViewLayout() {
		if (colorBubble != null) {
			if (bubbleViewRect == null) {
				bubbleViewRect = new Rect();
				colorBubble.getHitRect(bubbleViewRect);
			}
		}
		if (seekBarRect == null) {
			seekBarRect = new Rect();
			getHitRect(seekBarRect);
		}
		int top = seekBarRect.top + thumbDrawableRect.top - bubbleTopOffset;
		int left = seekBarRect.left + thumbDrawableRect.left
				+ thumbDrawableRect.width() / 2 - bubbleViewRect.width() / 2;
		if (left < seekBarRect.left + thumbDrawableRect.width() / 2
				- bubbleViewRect.width() / 2) {
			left = seekBarRect.left + thumbDrawableRect.width() / 2
					- bubbleViewRect.width() / 2;
		}
		bubbleViewRect.top = top - bubbleViewRect.height();
		bubbleViewRect.bottom = top;
		bubbleViewRect.left = left;
		bubbleViewRect.right = left + bubbleViewRect.width();
		layoutColorBubble(bubbleViewRect.left, bubbleViewRect.top,
				bubbleViewRect.right, bubbleViewRect.bottom);
	}

	private void layoutColorBubble(int l, int t, int r, int b) {
		if (colorBubble != null) {
			colorBubble.bringToFront();
			colorBubble.layout(l, t, r, b);
		}
	}

	public int getBubbleHeight() {
		return bubbleHeight;
	}

	public int getBubbleStrokeColor() {
		return bubbleStrokeColor;
	}

	public int getBubbleStrokeWidth() {
		return bubbleStrokeWidth;
	}

	public int getBubbleTopOffset() {
		return bubbleTopOffset;
	}

	public int getBubbleWidth() {
		return bubbleWidth;
	}

	public int getCurrentColor() {
		return mCurrentColor;
	}

	public OnColorChangedListener getOnColorChangedListner() {
		return mOnColorChangedListner;
	}

	public int getStrokWidth() {
		return strokWidth;
	}

	public Drawable getThumbDrawable() {
		return thumbDrawable;
	}

	/**
	 * Bubble height is part of the measured size, so a relayout is requested.
	 */
	public void setBubbleHeight(int bubbleHeight) {
		if (this.bubbleHeight != bubbleHeight) {
			this.bubbleHeight = bubbleHeight;
			init();
			requestLayout();
		}
	}

	public void setBubbleStrokeColor(int bubbleStrokeColor) {
		if (this.bubbleStrokeColor != bubbleStrokeColor) {
			this.bubbleStrokeColor = bubbleStrokeColor;
			invalidate();
		}
	}

	/**
	 * init is needed because the bubble radius subtracts the stroke width; measure does not use
	 * this value, so a redraw is enough.
	 */
	public void setBubbleStrokeWidth(int bubbleStrokeWidth) {
		this.bubbleStrokeWidth = bubbleStrokeWidth;
		init();
		invalidate();
	}

	/**
	 * The top offset is part of the measured height, hence a relayout rather than a redraw.
	 */
	public void setBubbleTopOffset(int bubbleTopOffset) {
		if (this.bubbleTopOffset != bubbleTopOffset) {
			this.bubbleTopOffset = bubbleTopOffset;
			requestLayout();
		}
	}

	/**
	 * init recomputes the triangle and radius, and the width feeds the vertical measured width
	 * through bubbleRoundWidth.
	 */
	public void setBubbleWidth(int bubbleWidth) {
		if (this.bubbleWidth != bubbleWidth) {
			this.bubbleWidth = bubbleWidth;
			init();
			requestLayout();
		}
	}

	public void setColorBubble(ColorBubble bubble) {
		colorBubble = bubble;
	}

	/**
	 * An equal color returns early with no redraw, and the listener is not notified. Before the
	 * first draw the tape has zero length, so this offset is provisional until createShader
	 * recomputes it from mCurrentColor.
	 */
	public void setCurrentColor(int currentColor) {
		if (mCurrentColor != currentColor) {
			mCurrentColor = currentColor;
			seekBarOffset = caculateThumbarOffsetByColor(mCurrentColor);
			invalidate();
		}
	}

	public void setOnColorChangedListner(OnColorChangedListener listner) {
		mOnColorChangedListner = listner;
	}

	public void setStrokWidth(int strokWidth) {
		if (this.strokWidth != strokWidth) {
			this.strokWidth = strokWidth;
			// The tape rectangle and gradient depend on the stroke width, so they are rebuilt at
			// the next draw.
			mPainShader = null;
			invalidate();
		}
	}

	/**
	 * A null drawable is ignored. init resizes the thumb rect, and a relayout is requested only
	 * when the intrinsic size changed, because measure depends on it.
	 */
	public void setThumbDrawable(Drawable thumbDrawable) {
		if (thumbDrawable == null) {
			return;
		}
		if (!thumbDrawable.equals(this.thumbDrawable)) {
			Drawable oldDrawable = this.thumbDrawable;
			this.thumbDrawable = thumbDrawable;
			init();
			if (oldDrawable == null || oldDrawable.getIntrinsicHeight() != thumbDrawable
					.getIntrinsicHeight()
					|| oldDrawable.getIntrinsicWidth() != thumbDrawable
							.getIntrinsicWidth()) {
				requestLayout();
			} else {
				invalidate();
			}
		}
	}

	/**
	 * Receives the full ARGB color once per accepted drag, when it ends.
	 */
	public static interface OnColorChangedListener {
		void colorChanged(int newColor);
	}
}

/*
 * Draws a horizontal seek bar as a window: a filled frame, an inner pane, and a curtain covering
 * the pane from its left side up to the pixel position mToX, with an optional thumb drawable,
 * split line and progress bubble. The two-argument constructor reads styled attributes before
 * initView sizes the thumb and bubble from their drawables. onMeasure derives the pane size
 * (maxBuWidth, buHeight), onDraw builds and caches the slanted frame paths and the blade bitmap,
 * and onTouchEvent moves mToX. Progress is mToX scaled linearly by getMaxProgress() over
 * maxBuWidth, and a setProgress call made before the first measure is held until onMeasure can
 * apply it.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeno.curtain.control.R;

/**
 * Drawing uses two origins: the frame's left edge at paddingLeft + thumbRadius - frameLeftDimen,
 * and the pane's top-left corner frameLeftDimen further right and frameTopDimen lower, where x =
 * mToX marks the curtain edge, split line, thumb and bubble centre.
 */
public class SlidingWindowView extends CurtainSeekBar {

	public Paint mPaint, mPaint_Bubble;
	/**
	 * Curtain edge in pixels from the pane's left side; dragging keeps it within 0..maxBuWidth.
	 */
	public int mToX = 0;
	/**
	 * Raw MeasureSpec sizes stored by onMeasure; height is read by getconY to centre touch
	 * coordinates vertically.
	 */
	public int width, height;
	/**
	 * winHeight is the padded content height; winWidth widens the content width by (frameLeftDimen
	 * - thumbRadius) on each side, so the pane starts thumbRadius past the padding.
	 */
	public int winWidth, winHeight;
	public int thumbRadiusWidth, thumbRadiusHeight;
	/**
	 * Room kept at each pane end for the thumb and bubble, and the touch radius; initView replaces
	 * it with half the thumb width, raised to half the bubble width. Field initializers run after
	 * the superclass constructor, so getContext() works here.
	 */
	public int thumbRadius = dip2px(getContext(), 20.0F);
	public boolean thumbPressed = false;
	public int lrPadding;
	// 美化颜色
	public int color_Font = 0xff85b322, color_Back = 0xffffffff,
			color_Frame = 0xff333b4e;
	/**
	 * Frame thickness above and below the pane; frameLeftDimen is the thickness at its sides.
	 * Defaults are raw pixel counts, while attribute values come back converted to pixels.
	 */
	public int frameTopDimen = 75;
	public int frameLeftDimen = 72;
	public float frameCornerRadius = 24;
	public boolean isInnerRoundCorner = true;// 内部是否为圆角
	public Drawable thumbBitmap, bubbleBg;
	public int bubbleHeight, bubbleWidth, bubbleTextColor = Color.BLACK, bubbleTextSize = 45, bubbleMarginBottom = 6;// 气泡控件、文字颜色、文字字体大小、文字距离大小图的距离
	public String unitText = "";
	/**
	 * Scratch rectangles reused on every blade-mode draw: the curtain's bounds as destination and
	 * the matching blade-bitmap slice as source.
	 */
	public RectF curtainPathBlunds = new RectF();
	public Rect curtainPicBounds = new Rect();
	
	public SlidingWindowView(Context context) {
        super(context);
        initView();
    }

    public SlidingWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each read falls back to the field's current value when the attribute is absent, except
        // the two drawables and unitText, which come back null.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SlidingWindowView);

        color_Frame=ta.getColor(R.styleable.SlidingWindowView_slide_win_frame_color, color_Frame);
        frameTopDimen=ta.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_win_frame_top_dimen, frameTopDimen);
        frameLeftDimen=ta.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_win_frame_left_dimen, frameLeftDimen);
        frameCornerRadius=ta.getDimension(R.styleable.SlidingWindowView_slide_win_frame_corner_radius, frameCornerRadius);
        isInnerRoundCorner=ta.getBoolean(R.styleable.SlidingWindowView_slide_win_frame_inner_round_corner, isInnerRoundCorner);
        // windowFrameClineRight is declared further down, but its initializer runs before this
        // body, so the attribute value is kept.
        windowFrameClineRight=ta.getFloat(R.styleable.SlidingWindowView_slide_win_frame_cline_right, windowFrameClineRight);
        color_Back=ta.getColor(R.styleable.SlidingWindowView_slide_win_color, color_Back);
        color_Font=ta.getColor(R.styleable.SlidingWindowView_slide_curtain_color, color_Font);

        thumbBitmap=ta.getDrawable(R.styleable.SlidingWindowView_slide_curtain_thumbar_drawable);
        bubbleBg=ta.getDrawable(R.styleable.SlidingWindowView_slide_bubble_drawable);
        bubbleTextColor=ta.getColor(R.styleable.SlidingWindowView_slide_bubble_text_color, bubbleTextColor);
        bubbleTextSize=ta.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_bubble_text_size, bubbleTextSize);
        bubbleMarginBottom=ta.getDimensionPixelOffset(R.styleable.SlidingWindowView_slide_bubble_margin_bottom, bubbleMarginBottom);
        unitText=ta.getString(R.styleable.SlidingWindowView_slide_bubble_unit_text);

        // A missing unit attribute is replaced so the bubble text in onDraw does not end with the
        // word null.
        if (TextUtils.isEmpty(unitText)) {
            unitText="";
        }

        ta.recycle();

        // initView must follow the drawable reads because it sizes thumbRadius and the bubble from
        // them; in the other constructors both drawables are null and only mPaint is set up.
        initView();
    }

    public SlidingWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

	/**
	 * All built lazily in onDraw and cleared on resize; curtainPath is reset and refilled on every
	 * draw.
	 */
	public Bitmap bladeModeCurtainPic;
	public Path frameOuterPath, frameInnerPath, curtainPath;
	public float windowFrameClineRight = 0;// 窗户边框右倾角
	public int buHeight;// 除上下边框后的高度
	/**
	 * Pane width and full travel of mToX; equals the padded content width minus 2 * thumbRadius.
	 */
	public int maxBuWidth;
	/**
	 * Progress requested while maxBuWidth is not yet positive; onMeasure applies it once a
	 * positive width is known.
	 */
	private float pendingProgress;
	private boolean hasPendingProgress;

	private void initView() {
		// Shared by every fill in onDraw, which sets colour and style before each use.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.SRC_OVER));

		if (thumbBitmap != null) {
			thumbRadiusHeight = thumbBitmap.getIntrinsicHeight();
			thumbRadiusWidth = thumbBitmap.getIntrinsicWidth();
			thumbRadius = thumbRadiusWidth / 2;
		}
		// mPaint_Bubble is created only here, and onDraw uses it only under the same bubbleBg !=
		// null test.
		if(bubbleBg!=null){
			bubbleHeight=bubbleBg.getIntrinsicHeight();
			bubbleWidth=bubbleBg.getIntrinsicWidth();
			thumbRadius=Math.max(thumbRadius, bubbleWidth/2);
			
			mPaint_Bubble=new Paint();
			mPaint_Bubble.setAntiAlias(true);
			mPaint_Bubble.setColor(bubbleTextColor);
			mPaint_Bubble.setTextSize(bubbleTextSize);
		}
	}

	/**
	 * After this shift the thumb centre is at (0,0), since it is drawn at paddingLeft +
	 * thumbRadius + mToX. The accepted disc is larger than thumbRadius: with thumbRadius 60 the
	 * limit is 3600 + 2000 = 5600, a radius near 74.8 pixels.
	 */
	private boolean isTouchThumb(float x, float y) {
		x = x - mToX - frameLeftDimen - lrPadding;
		if (x * x + y * y < thumbRadius * thumbRadius + 20 * 100) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Example: 1080 wide, no padding, thumbRadius 60, frameLeftDimen 72 gives winWidth 1104
		// and maxBuWidth 960, so the frame overhangs each content edge by 12 pixels and the pane
		// spans 60..1020.
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();

		winWidth = (width - paddingLeft - paddingRight)
				- ((thumbRadius - frameLeftDimen) * 2);
		winHeight = height - paddingTop - paddingBottom;

		maxBuWidth = winWidth - frameLeftDimen * 2;
		buHeight = winHeight - frameTopDimen * 2;
		// Only a positive width can map progress to pixels; otherwise the request stays pending.
		if (hasPendingProgress && maxBuWidth > 0) {
			hasPendingProgress = false;
			setProgress(pendingProgress);
		}
	}

	private float degreesToRadians(float degrees) {
        return (float) (degrees * Math.PI / 180d);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Dropping the cached paths and bitmap makes onDraw rebuild them at the new size.
		frameOuterPath = null;
		frameInnerPath = null;
		if (bladeModeCurtainPic!=null&&!bladeModeCurtainPic.isRecycled()) {
			bladeModeCurtainPic.recycle();
		}
		bladeModeCurtainPic = null;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (bladeModeCurtainPic!=null&&!bladeModeCurtainPic.isRecycled()) {
			bladeModeCurtainPic.recycle();
		}
		// 重新附加时在onDraw中重建
		bladeModeCurtainPic = null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();

		canvas.save();
		// Origin moves to the frame's left edge, frameLeftDimen left of where the pane begins.
		canvas.translate(thumbRadius + paddingLeft - frameLeftDimen, paddingTop);
		
		// 画边框
		int frameOuterTopDimen = 0, frameOuterLeftDimen = 0, frameRightDimen = winWidth,
				frameBottomDimen = winHeight;
		int frameOuterHeight = frameBottomDimen - frameOuterTopDimen;

		// The path is built on draw and reused until onSizeChanged sets it back to null. Later
		// changes to slant or radius do not reach it unless it is set back to null.
		if (frameOuterPath == null) {
			int frameOuterWidth = frameRightDimen - frameOuterLeftDimen;
			
			// point1X is how far the top edge sits right of the bottom edge: 0 at 0 degrees,
			// giving a rounded rectangle, and about 52.9 at 10 degrees over 300 pixels.
			double ctan = Math.tan(degreesToRadians(windowFrameClineRight));
			double cy = winHeight;
			float point1X = (float) (ctan * cy);
			
			// Each corner is a quadratic curve with the sharp corner as control point, starting
			// and ending r / tan(half the interior angle) from it. Obtuse corners (top-left,
			// bottom-right) have 90 + slant, acute ones 90 - slant: at 10 degrees and radius 24
			// the lengths are about 20.1 and 28.6; at 0 degrees both equal the radius.
			float p4Landp5Angle = (90 + windowFrameClineRight) / 2;
			float p5Xp8Width = (float) (frameCornerRadius * (1 / Math.tan(degreesToRadians(p4Landp5Angle))));
			float rAngle = windowFrameClineRight;
			float p5Y = (float) (p5Xp8Width * Math.cos(degreesToRadians(rAngle)));
			float p5X = point1X - (float) (p5Xp8Width * Math.sin(degreesToRadians(rAngle)));
		
			float p1R2Angle = (90 - windowFrameClineRight) / 2;
			float p1XR = (float) (frameCornerRadius * (1 / Math.tan(degreesToRadians(p1R2Angle))));
			float p1XRPreOffset = (float) (p1XR * Math.sin(degreesToRadians(rAngle)));
			float p1YRPostOffset = (float) (p1XR * Math.cos(degreesToRadians(rAngle)));

			// Runs clockwise from just below the top-left corner, rounding each corner in turn;
			// close() draws the left edge back to the start.
			frameOuterPath = new Path();
			frameOuterPath.moveTo(p5X, p5Y);
			frameOuterPath.quadTo(
					point1X,
	                frameOuterTopDimen,
					point1X + p5Xp8Width,
	                frameOuterTopDimen);
			frameOuterPath.lineTo(
	                frameOuterWidth - p1XR,
	                frameOuterTopDimen);
			frameOuterPath.quadTo(
	                frameOuterWidth,
	                frameOuterTopDimen,
					frameOuterWidth - p1XRPreOffset,
					p5Y);
			frameOuterPath.lineTo(
	                frameOuterWidth - p5X,
                    frameOuterHeight - p5Y);
			frameOuterPath.quadTo(
					winWidth - point1X,
                    frameOuterHeight,
	                winWidth - point1X - p5Xp8Width,
                    frameOuterHeight);
			frameOuterPath.lineTo(
	                p1XR,
                    frameOuterHeight);
			frameOuterPath.quadTo(
	                frameOuterLeftDimen,
                    frameOuterHeight,
					p1XRPreOffset,
					frameOuterHeight - p1YRPostOffset);
			frameOuterPath.close();
		}

		mPaint.setColor(color_Frame);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(frameOuterPath, mPaint);

		canvas.restore();
		canvas.save();
		// Origin moves to the pane's top-left corner, shared by the pane, curtain and everything
		// drawn after.
		canvas.translate(thumbRadius + paddingLeft, paddingTop + frameTopDimen);
		
		// 画背景
		int bu_left = 0, bu_top = 0, bu_right = maxBuWidth, bu_bottom = buHeight;

		// Same corner geometry as the frame, over the pane's size.
		if (frameInnerPath == null) {
			int buWidth = bu_right - bu_left;
			// 内框不为圆角时圆角半径为0
			float cornerRadius = isInnerRoundCorner ? frameCornerRadius : 0f;
			double ctan = Math.tan(degreesToRadians(windowFrameClineRight));
			double cy = buHeight;
			float point1X = (float) (ctan * cy);
			
			float p4Landp5Angle = (90 + windowFrameClineRight) / 2;
			float p5Xp8Width = (float) (cornerRadius * (1 / Math.tan(degreesToRadians(p4Landp5Angle))));
			float rAngle = windowFrameClineRight;
			float p5Y = (float) (p5Xp8Width * Math.cos(degreesToRadians(rAngle)));
			float p5X = point1X - (float) (p5Xp8Width * Math.sin(degreesToRadians(rAngle)));
			
			float p1R2Angle = (90 - windowFrameClineRight) / 2;
			float p1XR = (float) (cornerRadius * (1 / Math.tan(degreesToRadians(p1R2Angle))));
			float p1XRPreOffset = (float) (p1XR * Math.sin(degreesToRadians(rAngle)));
			float p1YRPostOffset = (float) (p1XR * Math.cos(degreesToRadians(rAngle)));

			frameInnerPath = new Path();
			frameInnerPath.moveTo(p5X, p5Y);
			frameInnerPath.quadTo(
					point1X,
					bu_top,
					point1X + p5Xp8Width,
	                bu_top);
			frameInnerPath.lineTo(
	                buWidth - p1XR,
	                bu_top);
			frameInnerPath.quadTo(
	                buWidth,
	                bu_top,
					buWidth - p1XRPreOffset,
					p5Y);
			frameInnerPath.lineTo(
	                buWidth - p5X,
                    bu_bottom - p5Y);
			frameInnerPath.quadTo(
					maxBuWidth - point1X,
                    bu_bottom,
	                maxBuWidth - point1X - p5Xp8Width,
                    bu_bottom);
			frameInnerPath.lineTo(
	                p1XR,
                    bu_bottom);
			frameInnerPath.quadTo(
	                0,
                    bu_bottom,
					p1XRPreOffset,
					bu_bottom - p1YRPostOffset);
			frameInnerPath.close();
		}

		mPaint.setColor(color_Back);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(frameInnerPath, mPaint);

		CurtainMode curtainMode=getCurtainMode();
		// The blade picture is built once, sized to the inner frame bounds. onDetachedFromWindow
		// and onSizeChanged free it and onDraw builds it again.
		if (curtainMode == CurtainMode.Blade && bladeModeCurtainPic == null) {
			RectF bounds=new RectF();
			frameInnerPath.computeBounds(bounds, true);

			// Bounds are truncated to int; their width is about maxBuWidth, so the bitmap covers
			// the whole pane though the curtain usually shows part of it.
			bladeModeCurtainPic = Bitmap.createBitmap((int)bounds.width(),(int)bounds.height(), Bitmap.Config.ARGB_8888);
			Canvas c=new Canvas(bladeModeCurtainPic);
			
			// A local height shadows the measured height field, which getconY reads, so that field
			// keeps its value. The width field is overwritten at the next step.
			int height = buHeight;
			double ctan = Math.tan(degreesToRadians(windowFrameClineRight));
			double cy = height;
			float point1X = (float) (ctan * cy);
			int bladeWidth = getBladeMarginDimen();
			int defaultbladeWidth = getBladeMaxDimen();
			int postHasFillTotalBladeWidth = 0;
			// Blades are parallelograms of getBladeMaxDimen() width with the frame's slant, each
			// followed by a getBladeMarginDimen() gap. Example: blade 40 and gap 8 over 960 pixels
			// loops 21 times, the last blade starting at 960, past the bitmap edge.
			while (postHasFillTotalBladeWidth <= maxBuWidth) {
				width = defaultbladeWidth;
				if (curtainPath == null) {
					curtainPath = new Path();
				} else {
					curtainPath.reset();
				}
				curtainPath.moveTo(point1X, 0);
				curtainPath.lineTo(width + point1X, 0);
				curtainPath.lineTo(width, height);
				curtainPath.lineTo(0, height);
				curtainPath.close();
				
				mPaint.setColor(color_Font);
				c.drawPath(curtainPath, mPaint);
				
				c.translate((width + bladeWidth), 0);

				postHasFillTotalBladeWidth += width + bladeWidth;
			}
		}

		// 画窗帘
		int buWidth = mToX;
		// The curtain's leading edge runs from mToX at the top to mToX - point1X at the bottom,
		// parallel to the frame's sides.
		double ctan = Math.tan(degreesToRadians(windowFrameClineRight));
		double cy = buHeight;
		float point1X = (float) (ctan * cy);

		if (curtainPath == null) {
			curtainPath = new Path();
		} else {
			curtainPath.reset();
		}
		curtainPath.moveTo(point1X, 0);
		curtainPath.lineTo(buWidth, 0);
		curtainPath.lineTo(buWidth - point1X, bu_bottom);
		curtainPath.lineTo(0, bu_bottom);
		curtainPath.close();

		mPaint.setColor(color_Font);
		// Trims the curtain to the pane's rounded corners; the clip lasts until the next restore,
		// so split line, thumb and bubble are unclipped.
		canvas.clipPath(frameInnerPath);
		if(curtainMode==CurtainMode.Blade){
			curtainPath.computeBounds(curtainPathBlunds, true);
			
			canvas.clipPath(curtainPath);

			if(bladeModeCurtainPic!=null){
				// Takes the rightmost bitmap slice as wide as the curtain bounds and stretches it
				// into them, so blades travel with the edge. Example: a 960-wide bitmap and a
				// 300-wide curtain use source columns 660..960.
				curtainPicBounds.left=bladeModeCurtainPic.getWidth()-(int)curtainPathBlunds.width();
				curtainPicBounds.right=bladeModeCurtainPic.getWidth();
				curtainPicBounds.top=0;
				curtainPicBounds.bottom=bladeModeCurtainPic.getHeight();

				canvas.drawBitmap(bladeModeCurtainPic,curtainPicBounds,curtainPathBlunds,mPaint);
			}
		}else{
			canvas.drawPath(curtainPath, mPaint);
		}

		canvas.restore();
		canvas.save();
		
		canvas.translate(paddingLeft + thumbRadius, paddingTop +frameTopDimen);
		
		if(isShowCurtainThumbBarSplitLine()){
			float splitDimen=getCurtainThumbBarSplitLineDimen();
			int splitColor=getCurtainThumbBarSplitLineColor();
			mPaint.setColor(splitColor);
			// A bar splitDimen wide, centred on mToX, spanning the pane height.
			canvas.drawRect(mToX-splitDimen/2f, 0, mToX+splitDimen/2f, buHeight, mPaint);
		}
		
		// thumbRadiusWidth and thumbRadiusHeight are the intrinsic size read in initView.
		if (thumbBitmap != null && isShownCurtainThumbBar()) {
			// The thumb is centred vertically at buHeight/2 and horizontally at mToX.
			thumbBitmap.setBounds(mToX - thumbRadiusWidth / 2, buHeight/2- thumbRadiusHeight / 2, mToX
					- thumbRadiusWidth / 2 + thumbRadiusWidth, buHeight/2
					- thumbRadiusHeight / 2 + thumbRadiusHeight);
			thumbBitmap.draw(canvas);
		}
		
		BubbleMode bubbleMode=getBubbleMode();
		if(bubbleBg!=null){
			boolean showBubble=false;
			// onDrag shows the bubble only while a drag that began on the thumb continues; Always
			// shows it regardless; other modes hide it.
			if(thumbPressed&&bubbleMode==BubbleMode.onDrag){
				showBubble=true;
			}else if(bubbleMode==BubbleMode.Always){
				showBubble=true;
			}

			if(showBubble){
				// Centred on mToX, with its bottom bubbleMarginBottom above the thumb's top edge
				// at buHeight/2 - thumbRadius.
				bubbleBg.setBounds(mToX-bubbleWidth/2, buHeight/2-thumbRadius-bubbleMarginBottom-bubbleHeight
				,mToX+bubbleWidth/2,buHeight/2-thumbRadius-bubbleMarginBottom );
				bubbleBg.draw(canvas);
				
				// Progress is truncated: with unit "%" a progress of 42.7 shows as 42%.
				String text=((int)getProgress())+unitText;
				float textWidth=mPaint_Bubble.measureText(text);
				// Centred by measured width; the bubble's vertical middle is the baseline, so
				// glyphs sit above it.
				canvas.drawText(text,mToX-textWidth/2,buHeight/2-thumbRadius-bubbleMarginBottom-bubbleHeight/2,mPaint_Bubble);
			}
		}

		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// x becomes relative to the frame's left edge and y to the view's vertical centre.
		float x = getconX(event.getX());
		float y = getconY(event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// onStartTrackingTouch fires on every press, even one missing the thumb; only a hit
			// arms dragging.
			if (isTouchThumb(x, y)) {
				thumbPressed = true;
			}
			if(onProgressChangedListener!=null){
				onProgressChangedListener.onStartTrackingTouch(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (thumbPressed) {
				// Subtracting frameLeftDimen puts x on the pane's scale, the same as mToX; the
				// listener hears only real position changes.
				int changedX=(int) (x - frameLeftDimen);
				if (changedX < 0) {
					changedX = 0;
				} else if (changedX > maxBuWidth) {
					changedX = maxBuWidth;
				}
				
				if(mToX!=changedX){
					mToX = changedX;
					if(onProgressChangedListener!=null){
						onProgressChangedListener.onProgressChanged(this, getProgress(), true);
					}
				}
			}
			postInvalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A release after a drag reports final progress before onStopTrackingTouch, which
			// every release or cancel sends.
			if (thumbPressed) {
				thumbPressed = false;
				
				if(onProgressChangedListener!=null){
					onProgressChangedListener.onProgressChanged(this, getProgress(), true);
				}
			}
			if(onProgressChangedListener!=null){
				onProgressChangedListener.onStopTrackingTouch(this);
			}
			break;
		default:
			break;
		}
		// Redrawing on every event lets the onDrag bubble vanish after release; returning true
		// keeps this view receiving the whole gesture.
		postInvalidate();

		return true;
	}

	private float getconX(float x) {
        return x - getPaddingLeft() - (thumbRadius - frameLeftDimen);
	}

	private float getconY(float y) {
        // Matches the thumb centre paddingTop + frameTopDimen + buHeight/2 when top and bottom
        // padding are equal.
        return y - height / 2;
	}

	@Override
	public float getProgress() {
        float maxProgress=getMaxProgress();
		// Pixel 0 is progress 0; before measuring maxBuWidth is 0 and the float division yields
		// NaN or infinity.
		return (mToX * maxProgress) / (float) maxBuWidth;
	}
	
	@Override
	public void setProgress(float progress) {
		// Clamps to min..max but maps without subtracting the minimum. Example: max 100,
		// maxBuWidth 960, progress 33 gives toX 316, which getProgress reports as about 32.9.
		float mProgress = progress;
		float maxProgress=getMaxProgress();
		float minProgress=getMinProgress();
		if (progress < minProgress) {
			mProgress = minProgress;
		} else if (progress > maxProgress) {
			mProgress = maxProgress;
		}
		if (maxBuWidth <= 0) {
			pendingProgress = mProgress;
			hasPendingProgress = true;
			return;
		}
		int toX = (int) ((mProgress * maxBuWidth) / (float) maxProgress);

		if(mToX!=toX){
			mToX = toX;
			invalidate();
		}
	}
	
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest: 20dp at density 3.0 gives 60.5, so 60.
		return (int) (dpValue * scale + 0.5f);
	}
}

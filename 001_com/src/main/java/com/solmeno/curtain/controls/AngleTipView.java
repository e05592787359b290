/*
 * Draws a strip of parallel line segments ("blades"), all tilted to one shared angle, on top of a
 * solid color or a drawable. The attribute-set constructor reads every setting from XML styled
 * attributes, while the other two constructors keep the field defaults and leave the orientation
 * null. onDraw paints the background and asks caculateBladeRect for the endpoints of one blade at
 * the clamped current angle. It then repeats that segment bladeCount times, each copy shifted
 * along the strip by bladeDimen plus bladeDimenMargin. Each setter stores a changed value and
 * calls invalidate, and setting an equal value does nothing.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.solmeno.curtain.control.R;

public class AngleTipView extends BaseView{

	public Paint mPaint;
	public RectF bladeRect;
	/**
	 * Null unless it is set from the XML orientation index (0 horizontal, 1 vertical) or through
	 * setOritention; while it is null, onDraw paints only the background.
	 */
	public Oritention oritention;

	public Drawable bgDrawable;
	
	public int bgColor = Color.parseColor("#FF151515");
	public int bladeColor = Color.parseColor("#FF85B322");	
	/**
	 * Gap in pixels between neighbouring blades; added to bladeDimen it gives the step from one
	 * blade to the next.
	 */
	public int bladeDimenMargin = 36;
	/**
	 * Used both as the stroke width of each blade and as part of the blade-to-blade step.
	 */
	public int bladeDimen = 12;
	public int bladeCount = 8;
	/**
	 * The drawn angle is clamped to this range, but curAngle itself may lie outside it.
	 */
	public float viewTipMaxAngle = 150.0f;
	public float viewTipMinAngle = 30.0f;
	public float maxAngle = 180.0f;
	public float minAngle = 0.0f;
	/**
	 * Tilt in degrees; at 90 the blades are perpendicular to the strip in both orientations.
	 */
	public float curAngle = 90.0f;
	
	/**
	 * Minimum long and short side in pixels; onMeasure swaps their roles for the vertical
	 * orientation.
	 */
	public static int MIN_WIDTH = 150;
	public static int MIN_HEIGHT = 24;
	
	public AngleTipView(Context context) {
		super(context);
		init();
	}
	
	public AngleTipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.angle_tip_view);
		// Any index other than 0 or 1 leaves oritention null.
		int index = array.getInt(R.styleable.angle_tip_view_tip_view_orientation, 0);
		if(index == 0) oritention = Oritention.Horizontal;
		else if(index == 1) oritention = Oritention.Vertical;		
		
		bgColor = array.getColor(R.styleable.angle_tip_view_tip_view_bg_color			, bgColor);
		bgDrawable = array.getDrawable(R.styleable.angle_tip_view_tip_view_bg_drawable		);
		
		bladeColor = array.getColor(R.styleable.angle_tip_view_tip_view_blade_color			, bladeColor);
		// getDimensionPixelOffset turns dimension attributes into whole pixels, and the current
		// field values serve as defaults when an attribute is absent.
		bladeDimenMargin = array.getDimensionPixelOffset(R.styleable.angle_tip_view_tip_view_blade_margin				, bladeDimenMargin);       
		bladeDimen = array.getDimensionPixelOffset(R.styleable.angle_tip_view_tip_view_blade_dimen				, bladeDimen);       
		bladeCount = array.getInt(R.styleable.angle_tip_view_tip_view_blade_count			, bladeCount);       
		
		viewTipMaxAngle = array.getFloat(R.styleable.angle_tip_view_tip_view_angle_max			, viewTipMaxAngle);
		viewTipMinAngle = array.getFloat(R.styleable.angle_tip_view_tip_view_angle_min			, viewTipMinAngle);
		
		maxAngle = array.getFloat(R.styleable.angle_tip_view_tip_angle_max			, maxAngle);
		minAngle = array.getFloat(R.styleable.angle_tip_view_tip_angle_min			, minAngle);

		curAngle = array.getFloat(R.styleable.angle_tip_view_tip_cur_angle				, curAngle);
		array.recycle();
		
		init();
	}

	public AngleTipView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	private void init(){
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		
		bladeRect = new RectF();		
	}
	
	public int getBgColor() {
		return bgColor;
	}

	public Drawable getBgDrawable() {
		return bgDrawable;
	}

	public int getBladeColor() {
		return bladeColor;
	}

	public int getBladeCount() {
		return bladeCount;
	}

	public int getBladeDimen() {
		return bladeDimen;
	}

	public int getBladeDimenMargin() {
		return bladeDimenMargin;
	}

	public float getCurAngle() {
		return curAngle;
	}

	public float getMaxAngle() {
		return maxAngle;
	}

	public float getMinAngle() {
		return minAngle;
	}

	public Oritention getOritention() {
		return oritention;
	}

	public float getViewTipMaxAngle() {
		return viewTipMaxAngle;
	}

	public float getViewTipMinAngle() {
		return viewTipMinAngle;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();
		int width = getWidth();
		int height = getHeight();
		
		// draw bg here		
		if(bgDrawable == null)
			canvas.drawColor(bgColor);
		else {
			// The drawable is bounded by the padding, while drawColor fills the whole canvas
			// including the padding.
			bgDrawable.setBounds(paddingLeft, paddingTop, width-paddingRight, height-paddingBottom);
			bgDrawable.draw(canvas);
		}
		
		// draw blade here
		mPaint.setStrokeWidth(bladeDimen);
		mPaint.setColor(bladeColor);
		// Must run during drawing, once the view size is known, because the blade endpoints come
		// from the current width or height.
		caculateBladeRect();
		
		if(oritention == Oritention.Horizontal){
			float dx = paddingLeft;
			// With no horizontal padding the row is centered with dx = (width - (2*left +
			// count*dimen + (count-1)*margin)) / 2; with the defaults at 90 degrees and height 24,
			// left is 12, so the row spans 24+96+252 = 372 and a 400-pixel-wide view gets dx = 14.
			// Otherwise the row starts at paddingLeft.
			if(paddingLeft == 0 && paddingRight == 0){
				dx = ((width - (bladeRect.left*2 + bladeDimen*bladeCount + (bladeCount-1)*bladeDimenMargin))/2);
			}
			canvas.translate(dx, 0);
			// Blade i is the base segment moved by i*(margin+dimen), so the blades stay parallel
			// and evenly spaced.
			for(int i = 0 ; i < bladeCount; i++){
				canvas.drawLine(bladeRect.left+bladeDimenMargin*i+bladeDimen*i, 
								bladeRect.top, 
								bladeRect.right+bladeDimenMargin*i+bladeDimen*i, 
								bladeRect.bottom, mPaint);
			}
			
		} 
		else if(oritention == Oritention.Vertical){
			float dy = paddingTop;
			// Same centering rule as the horizontal case, using top, height and the vertical
			// padding.
			if(paddingTop == 0 && paddingBottom == 0){
				dy = ((height - (bladeRect.top*2 + bladeDimen*bladeCount + (bladeCount-1)*bladeDimenMargin))/2);
			}
			canvas.translate(0, dy);
			for(int i = 0 ; i < bladeCount; i++){
				canvas.drawLine(bladeRect.left,
								bladeRect.top+bladeDimenMargin*i+bladeDimen*i,
								bladeRect.right,
								bladeRect.bottom+bladeDimenMargin*i+bladeDimen*i, 
								mPaint);
			}
		}
	}
	
	// endpoints of a single blade, rotated by the current angle clamped to the tip range
	private void caculateBladeRect(){
		// With the defaults, a curAngle of 10 is drawn as 30 and a curAngle of 170 is drawn as
		// 150.
		float tipAngle = curAngle;
		if(tipAngle > viewTipMaxAngle)
			tipAngle = viewTipMaxAngle;
		if(tipAngle < viewTipMinAngle)
			tipAngle = viewTipMinAngle;
		
		if(oritention == Oritention.Horizontal){
				
			// The blade length is the height minus vertical padding, and the blade is centered on
			// (w/2, height/2) using integer halves. For example, height 24 with no padding at 30
			// degrees (cos 0.866, sin 0.5) gives left 1.6, right 22.4, top 6, bottom 18. Above 90
			// degrees the cosine is negative, so left exceeds right and the blade leans the other
			// way.
			final int w = getHeight() - getPaddingBottom() - getPaddingTop();
			bladeRect.left = w / 2 - (float) (w*Math.cos(Math.PI * (tipAngle/180))/2);
			bladeRect.right = w / 2 + (float) (w*Math.cos(Math.PI * (tipAngle/180))/2);		
			bladeRect.top = getHeight() / 2 - (float) (w*Math.sin(Math.PI * (tipAngle/180))/2);
			bladeRect.bottom = getHeight() / 2 + (float) (w*Math.sin(Math.PI * (tipAngle/180))/2);
				
		} 
		else if(oritention == Oritention.Vertical){
				
			// Mirror of the horizontal case: the length is the width minus horizontal padding,
			// sine sets the x span and cosine the y span, so 90 degrees gives a horizontal blade
			// across the column.
			final int h = getWidth() - getPaddingLeft() - getPaddingRight();
			bladeRect.left = h / 2 - (float) (h*Math.sin(Math.PI * (tipAngle/180))/2);
			bladeRect.right = h / 2 + (float) (h*Math.sin(Math.PI * (tipAngle/180))/2);
			bladeRect.top = getWidth() / 2 - (float) (h*Math.cos(Math.PI * (tipAngle/180))/2);
			bladeRect.bottom = getWidth() / 2 + (float) (h*Math.cos(Math.PI * (tipAngle/180))/2);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		
		// Sizes are taken from the specs whatever their mode and raised to the orientation's
		// minimum; with a null orientation they are kept unchanged.
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
				
		if(oritention == Oritention.Horizontal){
			w = w<MIN_WIDTH	?MIN_WIDTH	:w;
			h = h<MIN_HEIGHT?MIN_HEIGHT	:h;
		} else if(oritention == Oritention.Vertical){
			w = w<MIN_HEIGHT?MIN_HEIGHT	:w;
			h = h<MIN_WIDTH	?MIN_WIDTH	:h;
		}
		
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}

	public void setBgColor(int bgColor) {
		if(this.bgColor != bgColor){
			this.bgColor = bgColor;
			invalidate();
		}
	}

	public void setBgDrawable(Drawable bgDrawable) {
		if(this.bgDrawable != bgDrawable){
			this.bgDrawable = bgDrawable;
			invalidate();
		}
	}

	public void setBladeColor(int bladeColor) {
		if(this.bladeColor != bladeColor){
			this.bladeColor = bladeColor;
			invalidate();
		}
	}

	public void setBladeCount(int bladeCount) {
		if(this.bladeCount != bladeCount){
			this.bladeCount = bladeCount;
			invalidate();
		}
	}

	public void setBladeDimen(int bladeDimen) {
		if(this.bladeDimen != bladeDimen){
			this.bladeDimen = bladeDimen;
			invalidate();
		}
	}

	public void setBladeDimenMargin(int bladeDimenMargin) {
		if(this.bladeDimenMargin != bladeDimenMargin){
			this.bladeDimenMargin = bladeDimenMargin;
			invalidate();
		}
	}

	public void setCurAngle(float curAngle) {
		if(this.curAngle != curAngle){
			this.curAngle = curAngle;
			invalidate();
		}
	}

	public void setMaxAngle(float maxAngle) {
		if(this.maxAngle != maxAngle){
			this.maxAngle = maxAngle;
			invalidate();
		}
	}

	public void setMinAngle(float minAngle) {
		if(this.minAngle != minAngle){
			this.minAngle = minAngle;
			invalidate();
		}
	}

	public void setOritention(Oritention oritention) {
		if(this.oritention != oritention){
			this.oritention = oritention;
			invalidate();
		}
	}

	public void setViewTipMaxAngle(float viewTipMaxAngle) {
		if(this.viewTipMaxAngle != viewTipMaxAngle){
			this.viewTipMaxAngle = viewTipMaxAngle;
			invalidate();
		}
	}

	public void setViewTipMinAngle(float viewTipMinAngle) {
		if(this.viewTipMinAngle != viewTipMinAngle){
			this.viewTipMinAngle = viewTipMinAngle;
			invalidate();
		}
	}

}

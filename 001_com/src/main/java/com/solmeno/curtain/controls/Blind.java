/*
 * Draws a line of mLineHeight through the view center, with mBlindNum short slats spaced evenly
 * along it, each rotated by mProgress degrees around its own center. The attribute constructor
 * reads sizes, count and color from the BlindStyle attributes. The context-only constructor sets
 * the same defaults in code through init. Both end by creating the stroke paint that onDraw
 * reconfigures on each pass. Every setter stores its value and calls invalidate, even when the
 * value is unchanged.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeno.curtain.control.R;

public class Blind extends View{

	public Paint mPaint;
	public float cx, cy;
	public static final int DEFALUT_LINE_HEIGHT = 300;
	public static final int DEFALUT_LINE_WIDTH = 5;
	
	public int mBlindNum = 10;
	public int mBlindColor = Color.BLUE;
	public int mBlindDimen;
	public int mBlindLen;
	public int mLineHeight;
	public int mProgress;
	public int maxProgress;
	public int mLineWidth;

	public Blind(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BlindStyle);

		// getDimension returns pixels as a float, and the casts drop the fraction; the default
		// values 300, 5 and 30 are taken as pixels directly.
		mLineHeight = (int) array.getDimension(R.styleable.BlindStyle_bindLineHeight   	, DEFALUT_LINE_HEIGHT);

		mLineWidth = (int) array.getDimension(R.styleable.BlindStyle_bindLineWidth		, DEFALUT_LINE_WIDTH);
		
		mProgress = array.getInteger(R.styleable.BlindStyle_bindProgress				, 0);
		
		maxProgress = array.getInteger(R.styleable.BlindStyle_bindMaxProgress			, 60);
		
		mBlindNum = array.getInteger(R.styleable.BlindStyle_blindNum					, 10);
		
		mBlindColor = array.getColor(R.styleable.BlindStyle_blindColor					, mBlindColor);
		
		mBlindDimen = (int) array.getDimension(R.styleable.BlindStyle_blindDimen			,DEFALUT_LINE_WIDTH);
		
		mBlindLen = (int) array.getDimension(R.styleable.BlindStyle_blindLen				,30);

		array.recycle();
		
		initPaint();
	}
	
    public Blind(Context context) {
    	super(context);
    	init();
	}

	public Blind(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs);
	}

    private void init() {
		mLineHeight = DEFALUT_LINE_HEIGHT;
		mLineWidth = DEFALUT_LINE_WIDTH;
		mProgress = 0;
		maxProgress = 60;
		mBlindNum = 10;
		mBlindColor = Color.BLUE;
		mBlindDimen = 5;
		mBlindLen = 30;
		
    	initPaint();
	}
    
    private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);        		
		mPaint.setStyle(Paint.Style.STROKE);
	}

	public int getMaxProgress() {
		return maxProgress;
	}

	public int getmBlindNum() {
		return mBlindNum;
	}

	public int getmProgress() {
		return mProgress;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
				
		mPaint.setColor(mBlindColor);
		
		mPaint.setStrokeWidth(mLineWidth);	 
		
		// View center; each slat is centered horizontally on cx.
		cx = getWidth() / 2;
		cy = getHeight() / 2;		
		
        // The main line runs mLineHeight centered on (cx, cy), and its ends are offset by
        // mLineWidth/2 to each side (2 pixels for the default 5, by integer division).
        canvas.drawLine(cx - mLineWidth / 2, cy - mLineHeight / 2, cx + mLineWidth / 2, cy + mLineHeight / 2, mPaint);
        
        mPaint.setStrokeWidth(mBlindDimen);
        
        // Integer division splits the line into mBlindNum+1 gaps: with the defaults, 300/11 = 27,
        // so the slats sit 27, 54, ... 270 pixels below the top of the line.
        float step = mLineHeight / (mBlindNum + 1);
        for (int i = 0; i < mBlindNum; i++) {
        	float x = cx;
        	float y = cy - mLineHeight / 2;
        	y = (float) (y + (i + 1) * step);
        	
        	// mProgress is read as degrees: 0 gives horizontal slats and 90 gives vertical ones,
        	// and every slat shares the same angle.
        	double radian = mProgress * (Math.PI / 180);
        	
			// Each slat extends mBlindLen/2 (15 for the default 30, by integer division) to both
			// sides of its center along the rotated direction.
			canvas.drawLine((float)(x - mBlindLen / 2 * Math.cos(radian)), (float)(y - mBlindLen / 2 * Math.sin(radian)), (float)(x + mBlindLen / 2 * Math.cos(radian)), (float)(y + mBlindLen / 2 * Math.sin(radian)), mPaint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A dimension whose spec mode is EXACTLY keeps that size; for any other mode the value
        // comes from makeMeasureSpec applied to mBlindLen for the width or mLineHeight for the
        // height.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) 	== MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : MeasureSpec.makeMeasureSpec(mBlindLen, MeasureSpec.AT_MOST),

                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : MeasureSpec.makeMeasureSpec(mLineHeight, MeasureSpec.AT_MOST));
	}

	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
		invalidate();
	}

	public void setmBlindColor(int mBlindColor) {
		this.mBlindColor = mBlindColor;
		invalidate();
	}

	public void setmBlindDimen(int mBlindDimen) {
		this.mBlindDimen = mBlindDimen;
		invalidate();
	}

	public void setmBlindLen(int mBlindLen) {
		this.mBlindLen = mBlindLen;
		invalidate();
	}

	public void setmBlindNum(int mBlindNum) {
		this.mBlindNum = mBlindNum;
		invalidate();
	}

	public void setmLineHeight(int mLineHeight) {
		this.mLineHeight = mLineHeight;
		invalidate();
	}

	public void setmLineWidth(int mLineWidth) {
		this.mLineWidth = mLineWidth;
		invalidate();
	}

	public void setmProgress(int mProgress) {
		this.mProgress = mProgress;
		invalidate();
	}

}

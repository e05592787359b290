/*
 * Shows a vertical curtain control: a title bitmap on top, a track below it, a coloured curtain
 * hanging from the title, and a thumb bitmap dragged up and down. Dragging changes only the target
 * value, which moves the thumb at once. On release, FlexAnimation steps the drawn curtain value
 * toward that target frame by frame, reports each step to the listener, and stops itself when the
 * two meet. The touch hit test relies on the thumb position that onDraw last stored. Sizes come
 * from XML attributes, or else from proportions of the title bitmap.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.solmeno.curtain.control.R;

public class ID2_CurtainSeekBar extends View {

	public Bitmap mBitmaptitle;// 背景图片
	public Bitmap mBitmapThub;// 拖动
	public int mColorBg = 0xFFCCCCCC;// 帘背景色
	public int mColorCurtain = 0xFF00ACBD;// 窗帘
	public int mBgWidth;// 帘宽度
	public int mBgHeight;//帘长度
	public int mThubHeight;
	public int mThubWidth;
	public int mCurtainWidth;// 窗帘宽度
	/**
	 * The animated value that sizes the curtain. mTargetProgress sets where the thumb sits and is
	 * what getProgress returns.
	 */
	public float mProgress = 0;// 当前数值
	public float mThubLocationtLeft;// 左启位置
	public float mThubLocationTop;// 上开始位置

	public float startRawX = 0;
	public float startRawY = 0;
	public float moveRawX = 0;
	public float moveRawY = 0;
	/**
	 * Target captured on touch-down; the drag distance is added to this value rather than to the
	 * live target.
	 */
	public int tempProgress; // 记录拖动前的
	public Paint mPaint;

	public boolean stopThread;
	public int mTargetProgress;
	public OnProgressChangedListener mListener;
	public FlexAnimation flexAnimation;
	public Drawable mDrawTitle;// 背景图
	public Drawable mDrawThub;// 拖动图
	public interface OnProgressChangedListener {

		/**
		 * 进度被改变时回调此方法
		 * 
		 * @param progress
		 *            当前进度值
		 * @param fromUser
		 *            是否是由用户拖动改变
		 */
		public void onProgressChanged(ID2_CurtainSeekBar seekBar,
				float progress, boolean fromUser);

		/**
		 * 第一次按住进度条时回调此方法
		 * 
		 * @param seekBar
		 */
		public void onStartTrackingTouch(ID2_CurtainSeekBar seekBar);

		/**
		 * 松开进度条时回调此方法
		 * 
		 * @param seekBar
		 */
		public void onStopTrackingTouch(ID2_CurtainSeekBar seekBar);
	}

	public ID2_CurtainSeekBar(Context context) {
		super(context);
		init(context, null);
	}

	public ID2_CurtainSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ID2_CurtainSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Converts a vertical drag in pixels into a percentage of the track length mBgHeight -
	 * mThubHeight, which must be positive for the scale to mean anything. Example: with a 260 px
	 * track, tempProgress 20 and a drag of 65 px down, the result is 20 + 25 = 45. The result is
	 * clamped to 0..100.
	 */
	private void calculateProgress(float rawY) {
		mTargetProgress = (int) (tempProgress + rawY
				/ (mBgHeight - mThubHeight) * 100);
		if (mTargetProgress < 0) {
			mTargetProgress = 0;
		} else if (mTargetProgress > 100) {
			mTargetProgress = 100;
		}
	}

	private void init(Context context, AttributeSet attrs) {
		initViewValuses(context, attrs);
		initPaint();
		flexAnimation = new FlexAnimation();
		// The infinite repeat keeps applyTransformation ticking until stopAnimation clears it.
		flexAnimation.setDuration(100);
		flexAnimation.setRepeatCount(Animation.INFINITE);
	}

	private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true); // 消除锯齿
		mPaint.setDither(true);
	}

	private void initViewValuses(Context context, AttributeSet attrs) {
		if (attrs != null) {

			TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.Id2CurtainbarStyle);
			mDrawTitle = ta
					.getDrawable(R.styleable.Id2CurtainbarStyle_titleDrawble);
			mDrawThub = ta
					.getDrawable(R.styleable.Id2CurtainbarStyle_thubDrawble);
			mCurtainWidth = (int) (ta.getDimension(
					R.styleable.Id2CurtainbarStyle_id2CurtainWidth, 0) + 0.5);
			mBgHeight = (int) (ta.getDimension(
					R.styleable.Id2CurtainbarStyle_id2BgHeight, 0) + 0.5);
			mBgWidth = (int) (ta.getDimension(
					R.styleable.Id2CurtainbarStyle_id2BgWidth, 0) + 0.5);
			mProgress = ta.getInt(
					R.styleable.Id2CurtainbarStyle_id2CurtainProgress,
					(int) mProgress);
			mTargetProgress = (int) mProgress;
			
			ta.recycle();
		}

		// Clamps the XML progress to 0..100 and syncs the target, so nothing animates at start.
		if (mProgress < 0) {
			mProgress = 0;
		} else if (mProgress > 100) {
			mProgress = 100;
		}
		mTargetProgress = (int) mProgress;
		
		if(mDrawTitle==null)mDrawTitle=getResources().getDrawable(
				R.drawable.bg_curtain_title);
		if(mDrawThub==null)mDrawThub=getResources().getDrawable(
				R.drawable.bg_thub_bar);

		// Both drawables must be BitmapDrawable, otherwise the cast throws.
		mBitmaptitle = ((BitmapDrawable)mDrawTitle).getBitmap();
		mBitmapThub = ((BitmapDrawable)mDrawThub).getBitmap();
		mThubHeight = mBitmapThub.getHeight();
		mThubWidth = mBitmapThub.getWidth();

		// The defaults build on each other, so their order matters. A 200 px title gives a width
		// of 160, a height of 240 and a curtain width of 176.
		if (mBgWidth == 0)
			mBgWidth = (int) (mBitmaptitle.getWidth() * 0.8 + 0.5);
		if (mBgHeight == 0)
			mBgHeight = (int) (mBgWidth * 1.5 + 0.5);
		if (mCurtainWidth == 0)
			mCurtainWidth = (int) (mBgWidth * 1.1 + 0.5);

	}

	/**
	 * 判断是否是对滑块进行操作
	 */
	private boolean isOnTouchThub(float x, float y) {
		if (x > mThubLocationtLeft && x < mThubLocationtLeft + mThubWidth) {
			if (y > mThubLocationTop && y < mThubLocationTop + mThubHeight) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取当前进度
	 */
	public int getProgress() {
		return mTargetProgress;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 标题栏
		canvas.drawBitmap(mBitmaptitle, 0, 0, mPaint);

		// 背景
		mPaint.setColor(mColorBg);
		// The integer division happens before the float assignment. Example: a 200 px title and a
		// 160 px track give a left edge of 20.
		float bgLeft = (mBitmaptitle.getWidth() - mBgWidth) / 2;
		canvas.drawRect(bgLeft, mBitmaptitle.getHeight(), bgLeft + mBgWidth,
				mBitmaptitle.getHeight() + mBgHeight, mPaint);

		// 窗帘
		mPaint.setColor(mColorCurtain);
		float curtainLeft = (mBitmaptitle.getWidth() - mCurtainWidth) / 2;
		// The curtain bottom is the title height plus the thumb height plus this value. At 100 it
		// reaches the track bottom, and at 0 it is one thumb tall.
		float curtainHeight = (mBgHeight - mThubHeight) * mProgress / 100;
		canvas.drawRect(curtainLeft, mBitmaptitle.getHeight(), curtainLeft
				+ mCurtainWidth, mBitmaptitle.getHeight() + mThubHeight
				+ curtainHeight, mPaint);

		// 调节滑块
		mThubLocationtLeft = (mBitmaptitle.getWidth() - mThubWidth) / 2;
		// Uses the target rather than mProgress, so the thumb follows the finger while the curtain
		// catches up. The stored left and top feed isOnTouchThub.
		float bubbleHeight = (mBgHeight - mThubHeight) * mTargetProgress / 100;
		mThubLocationTop = mBitmaptitle.getHeight() + bubbleHeight;
		canvas.drawBitmap(mBitmapThub, mThubLocationtLeft, mThubLocationTop,
				mPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// The natural size is the title width by the title height plus the track height. Only
		// EXACTLY specs override it.
		int maxWidth = mBitmaptitle.getWidth();
		int maxHeight = mBitmaptitle.getHeight() + mBgHeight;
		int resultWidth = maxWidth;
		int resultHeight = maxHeight;
		if (widthMode == MeasureSpec.EXACTLY) {
			resultWidth = widthSize;
		}
		if (heightMode == MeasureSpec.EXACTLY) {
			resultHeight = heightSize;
		}
		setMeasuredDimension(resultWidth, resultHeight);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			stopThread = false;
			// Returning false on a touch-down outside the thumb tells the framework this view does
			// not want the rest of that gesture.
			if (isOnTouchThub(event.getX(), event.getY())) {
				startRawX = event.getRawX();
				startRawY = event.getRawY();
				tempProgress = mTargetProgress;
			} else {
				return false;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			moveRawX = event.getRawX();
			moveRawY = event.getRawY();
			Log.v("123", moveRawX + " : " + moveRawY);
			// The offset is measured from the raw touch-down Y, so dragging downward raises the
			// value.
			calculateProgress(moveRawY - startRawY);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Releasing starts the animation, and that is also when onStartTrackingTouch fires.
			startAnimation();
			break;
		default:
			break;
		}

		// Every accepted event repaints, so the thumb tracks mTargetProgress during the drag.
		invalidate();
		return true;
	}

	public void setOnProgressChangedListener(OnProgressChangedListener l) {
		mListener = l;
	}

	/**
	 * 设置当前进度
	 * 
	 * @param progress
	 */
	public void setProgress(int progress) {
		// Sets both values, so the curtain jumps with no animation and no listener call. The value
		// is stored as given, without clamping.
		this.mTargetProgress = progress;
		mProgress = progress;
		invalidate();
	}

	/**
	 * 设置标题图片
	 */
	public void setmBitmaptitle(Bitmap mBitmaptitle) {
		this.mBitmaptitle = mBitmaptitle;
		invalidate();
	}

	/**
	 * 设置滑块
	 */
	public void setmBitmapThub(Bitmap mBitmapThub) {
		// The thumb size is refreshed here because the hit test and the track length depend on it.
		this.mBitmapThub = mBitmapThub;
		mThubHeight = mBitmapThub.getHeight();
		mThubWidth = mBitmapThub.getWidth();
		invalidate();
	}

	/**
	 * 设置窗帘背景色
	 */
	public void setmColorBg(int mColorBg) {
		this.mColorBg = mColorBg;
		invalidate();
	}

	/**
	 * 设置窗帘颜色
	 */
	public void setmColorCurtain(int mColorCurtain) {
		this.mColorCurtain = mColorCurtain;
		invalidate();
	}
	
	/**
     * 开启动画
     */
	public void startAnimation(){
		if (mListener != null) {
			mListener.onStartTrackingTouch(this);
		}
		startAnimation(flexAnimation);
	}
	
	/**
	 * 停止动画
	 */
	public void stopAnimation(){
		if (mListener != null) {
			mListener.onStopTrackingTouch(this);
		}
		clearAnimation();
	}
	
	/**
	 * 加载动画
	 * 
	 */
	public class FlexAnimation extends Animation {
		/**
		 * The constructor is private, so only the enclosing view creates the animation.
		 */
		private FlexAnimation() {
		}

		@Override
		public void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// The value rises by 0.5 and falls by 1 per frame. Because mProgress is a float and
			// the target an int, 45.5 heading to 45 goes to 44.5, then back up to 45, and stops.
			if (mProgress < mTargetProgress) {
				mProgress = (float) (mProgress + 0.5);
				postInvalidate();
				if(mListener!=null)mListener.onProgressChanged(ID2_CurtainSeekBar.this, mProgress, true);
			} else if (mProgress > mTargetProgress) {
				mProgress--;
				postInvalidate();
				if(mListener!=null)mListener.onProgressChanged(ID2_CurtainSeekBar.this, mProgress, true);

			}else {
				// Once the values are equal, the animation is cleared and onStopTrackingTouch is
				// sent.
				stopAnimation();
			}
		}
	}

}

/*
 * Draws an arc dial with a gradient progress stroke, a draggable thumb image, a centred value
 * label with text above and below, optional plus and minus buttons, and a value bubble shown while
 * dragging. The core state is progress, a 0–100 percentage; curAngle and toAngle hold the matching
 * sweep, MAX_ANGLE * progress / 100. getValue maps progress into [minValue, maxValue] and rounds
 * it by ValueType, and setValue maps a value back the other way. onTouchEvent moves each touch
 * into arc-centred coordinates, picks the thumb or a button on ACTION_DOWN, updates the angle on
 * moves, applies a step on release and notifies the listeners. initView has to set a non-empty
 * value range before getValue or setValue give meaningful results.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.DensityUtil;
import com.it2.solmeno.views.skin.utils.ResourceUtils;

import java.math.BigDecimal;

import skin.support.widget.SkinCompatView;

/**
 * Extends a skin-aware view, so applySkin below runs when the skin changes and rebuilds the
 * colours this view caches in its fields and shaders.
 */
public class RoundProgressView extends SkinCompatView {

	public Context mContext;
	/**
	 * 圆弧所在的矩形区域
	 */
	public RectF archShapeBounds;

	/**
	 * 画进度条的画笔
	 */
	public Paint mPaint_Prog;

	/**
	 * 画背景进度条的画笔
	 */
	public Paint mPaint_Back;
	
	/**
	 * Strokes the full background arc in place of mPaint_Back when the dial is closed or
	 * unsupported; its shader has two equal stops, so it draws the flat mCloseColor.
	 */
	public Paint mPaint_Close_Back;

	/**
	 * 画文字的画笔
	 */
	public Paint mPaint_Text;
	
	/**
	 * 画顶部文字的画笔
	 */
	public Paint mPaint_Top;

	/**
	 * 默认进度条最大值
	 */
	public int mMax = 100;

	/**
	 * 当前进度
	 */
	public float progress;

	/**
	 * 设置是否显示滑块
	 */
	public boolean isShowThumb = true;
	/**
	 * 设置是否显示加减号
	 */
	public boolean isShowAddSubButton = true;
	
	/**
	 * 进度条宽度
	 */
	public float roundWidth;

	/**
	 * 滑块bitmap
	 */
	public Bitmap mThumbImage;
	/**
	 * 滑块的半径（宽度的一半）.
	 */
	public int radiusThumbs;
	/**
	 *  View的大小.
	 */
	public int width, height;
	/**
	 * 进度条背景的开始颜色
	 */
	public int mBackStartColor;
	
	/**
	 * 进度条背景的结束颜色
	 */
	public int mBackStopColor;
	
	/**
	 * 进度条已进度部分颜色的开始颜色
	 */
	public int mProgressStartColor;
	
	/**
	 * 进度条已进度部分颜色的结束颜色
	 */
	public int mProgressStopColor;

	/**
	 * 中间文字颜色
	 */
	public int middleTextColor;

	/**
	 * 左边的偏移量.
	 */
	public int paddingLeft;

	/**
	 * 圆弧顶部相对于view上边的偏移量.
	 */
	public int paddingTop;

	/**
	 * Arc radius in pixels, from the styled attribute or 86dp by default; it sets archShapeBounds
	 * and the horizontal span of every gradient, and paddingTop + radius is the y of the arc
	 * centre.
	 */
	public int radius;

	/**
	 * Touch targets. ACTION_DOWN stores one of them in touchType, and onDraw reads it to tint the
	 * pressed button text and to show the drag bubble.
	 */
	public static final int TOUCH_NOTHING = 0;
	public static final int TOUCH_THUMB = 1;
	public static final int TOUCH_LEFT_BUTTOM = 2;
	public static final int TOUCH_RIGHT_BUTTOM = 3;

	/**
	 * Reset to TOUCH_NOTHING on ACTION_UP or ACTION_CANCEL. While it is TOUCH_THUMB, onDraw keeps
	 * middleTextString frozen, and only the bubble shows the live value.
	 */
	public int touchType = TOUCH_NOTHING;

	/**
	 * True from an ACTION_DOWN that hit the thumb or a button until the gesture ends; callers can
	 * read it through isUserTouch.
	 */
	public boolean isTouchMode = false;

	/**
	 * Angles are in degrees, measured clockwise from the positive x axis because canvas y grows
	 * downward. With 180 and 180 the arc starts at the left end and sweeps over the top to the
	 * right end.
	 */
	public float START_ANGLE = 180;
	public float MAX_ANGLE = 180;
	/**
	 * curAngle is the sweep that is drawn and toAngle is the target sweep. Every path in this
	 * class sets both to the same value.
	 */
	public float curAngle;
	public float toAngle;
	public float mPreProgress;

	/**
	 * Drawn above the value only when non-empty; bottomText is the unit label under the value, and
	 * unSupportText replaces the value while isUnSupport is set.
	 */
	public String topText = "";

	public String bottomText = "°C";

	public String unSupportText = "";

	/**
	 * The top text copies the bottom text's size and colour, in the constructor and again in
	 * applySkin.
	 */
	public int topTextSize, topTextColor;

	public int bottomTextSize, bottomTextColor;

	public int middleTextSize;

	public int unSupportTextColor;
	
	public int unSupportTextSize;

	public Drawable minusDrawable;

	public Drawable plusDrawable;

	public int bottomTextTopMargin;

	/**
	 * A negative offset of about 2dp that lifts the vertical centre of the value text just above
	 * the arc centre.
	 */
	public int middleTextToOrigin;

	public String middleTextString = "";

	/**
	 * Both rects are rebuilt in every onDraw in arc-centred coordinates, and onTouchEvent
	 * hit-tests them in the same space. Before the first draw they are empty, so no button can be
	 * hit.
	 */
	public Rect leftButtonRect = new Rect();
	public Rect rightButtonRect = new Rect();

	/**
	 * When false, the background arc uses the close colour, the progress arc, thumb and bubble are
	 * not drawn, and onTouchEvent consumes every event without acting on it.
	 */
	public boolean isOpen = true;

	/**
	 * Acts like a closed dial and also replaces the value text with unSupportText in its own
	 * paint.
	 */
	public boolean isUnSupport = false;

	/**
	 * When set, the buttons step by the integer part of 1% of (maxValue + 1) instead of the
	 * ValueType step. For example, maxValue 255 gives 2.56, truncated to 2. Any maxValue below 99
	 * truncates to 0, so the value does not change.
	 */
	public boolean isNeedStepAdjust = false;

	/**
	 * Step fraction used by the plus button when isNeedStepAdjust is set; the minus branch writes
	 * the same 0.01 as a literal.
	 */
	public final float NEW_WIND_STEP_PRECENT = 0.01f;

	/**
	 * 显示值的类型
	 * 
	 */
	public static enum ValueType {
		//整数
		INTVALUE,
		//整数带点
		INTVALUEWITHPOINT,
		/**
		 * 保留一位小数
		 */
		POINTONEVALUE,
		/**
		 * 以0.5为步长
		 */
		POINTFIVEVALUE;
	}

	/**
	 * Chooses the rounding in getValue and getMiddleString and the button step size: 1, 0.1 or
	 * 0.5.
	 */
	public ValueType valueType = ValueType.INTVALUE;

	/**
	 * The value range that progress 0–100 maps onto. Both are 0 until initView sets them.
	 */
	public float maxValue, minValue;

	/**
	 * When false, ACTION_DOWN chooses no target and returns the superclass result, so nothing
	 * moves.
	 */
	public boolean isCanTouch = true;
	
	public final int MSG_TOUCH_LEFT_BUTTON = 1;
	public final int MSG_TOUCH_RIGHT_BUTTON = 2;
	public final int TOUCH_TIMEOUT = 1200;

	public int bubbleTextSize;

	/**
	 * Set by setKNXCTProgressColor. It makes the value label show 2400 + 100 * round(value), and
	 * it makes applySkin reapply the two-colour gradient.
	 */
	public boolean isKNXCT = false;

	/**
	 * The bubble is drawn only while the thumb is dragged. bubbleDrawableRect exists only if this
	 * flag was set and a bubble drawable was found at construction.
	 */
	public boolean isShowBubble;

	public int bubbleTextColor;

	public Drawable bubbleDrawable;

	/**
	 * Gap in pixels between the top edge of the thumb and the bottom edge of the bubble.
	 */
	public int bubbleMarginBottom;

	public String bubbleValueUnitText;

	public Rect bubbleDrawableRect;

	public int bubbleDrawableWidth;

	public int bubbleDrawableHeight;

	public int mCloseColor;
	
	
	
	/**
	 * Reads the styled attributes by index, fills in defaults for anything missing, builds all
	 * paints and shaders, and leaves the dial at full progress. The shaders capture the colours
	 * now, so any later colour change has to build new shaders, as applySkin and the colour
	 * setters do.
	 */
	public RoundProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Fixed defaults in pixels. paddingTop is the distance from the view's top edge to the top
		// of the arc circle.
		paddingLeft = DensityUtil.dip2px(getContext(), 60);
		paddingTop = DensityUtil.dip2px(getContext(), 85);
		roundWidth = DensityUtil.dip2px(getContext(), 12);
		
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.OpenWindowView);

		// The thumb must be a BitmapDrawable because of the cast. Half its width becomes
		// radiusThumbs, which offsets the bitmap when it is drawn and sizes the touch target.
		Drawable zhumb = ResourceUtils.INSTANCE.getDrawable(context,mTypedArray.getResourceId(16,R.drawable.seek_thumb));
		if (zhumb != null) {
			mThumbImage = ((BitmapDrawable) zhumb).getBitmap();
			radiusThumbs = mThumbImage.getWidth() / 2;
		}

		radius = mTypedArray.getDimensionPixelSize(20, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics()));
		unSupportText = mTypedArray.getString(25);
		mMax = mTypedArray.getInt(15, 100);
		bottomText = mTypedArray.getString(24);
		topText = mTypedArray.getString(21);
		// An empty or missing unit label falls back to the Celsius sign, and a missing top text
		// becomes empty so onDraw skips it.
		if(TextUtils.isEmpty(bottomText)){
			bottomText = "℃";
		}
		if(topText == null){
			topText = "";
		}
		
		progress = mTypedArray.getFloat(19,0);
		mBackStartColor = mTypedArray.getColor(0, ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_arc_bg));
		mBackStopColor = mTypedArray.getColor(1, ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_arc_bg));
		mProgressStartColor = mTypedArray.getColor(17, 0xff059ce3);
		mProgressStopColor = mTypedArray.getColor(18, 0xffe60e37);
		
		isShowBubble = mTypedArray.getBoolean(5, false);
		bubbleDrawable = ResourceUtils.INSTANCE.getDrawable(context,mTypedArray.getResourceId(3, R.drawable.round_progress_bubble));
		bubbleMarginBottom = (int) mTypedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
		
		middleTextColor  = mTypedArray.getColor(6, ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_middle_text_color));
		middleTextSize = mTypedArray.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
		unSupportTextColor = mTypedArray.getColor(22, ResourceUtils.INSTANCE.getColor(context,R.color.offline_color));
		unSupportTextSize = mTypedArray.getDimensionPixelSize(23, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
		bubbleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
		bubbleValueUnitText = mTypedArray.getString(9);
		
		bottomTextColor  = mTypedArray.getColor(10, ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_bottom_text_color));
		bottomTextSize = mTypedArray.getDimensionPixelSize(12, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		
		// The top text has no attributes of its own and shares the bottom label's style.
		topTextColor = bottomTextColor;
		topTextSize = bottomTextSize;
		
		// Every attribute read has to come before this recycle.
		mTypedArray.recycle();
		
		// Intrinsic size of the bubble, read once. onDraw centres the bubble horizontally on the
		// thumb using these values.
		if(isShowBubble && bubbleDrawable != null){
			bubbleDrawableRect = new Rect();
			bubbleDrawableWidth = bubbleDrawable.getIntrinsicWidth();
			bubbleDrawableHeight = bubbleDrawable.getIntrinsicHeight();
		}
		bubbleTextColor = ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_bubble_text_color);
		
		mCloseColor = ResourceUtils.INSTANCE.getColor(context,R.color.round_progress_arc_close_bg);

		String w = "";
		String h = "";
		for (int i = 0; i < attrs.getAttributeCount(); i++) {
			if ("layout_width".equals(attrs.getAttributeName(i))) {
				w = attrs.getAttributeValue(i);
			} else if ("layout_height".equals(attrs.getAttributeName(i))) {
				h = attrs.getAttributeValue(i);
			}
		}
		
		if(w.indexOf(".")<0) {	
			try{
				int id1 = Integer.parseInt(w.substring(1));
				int id2 = Integer.parseInt(h.substring(1));
				getResources().getDimension(id1);
				getResources().getDimension(id2);
			} catch(Exception e){
		        ;
		    }
		} else {
				String wStr = w.substring(0, w.indexOf("."));
				String hStr = h.indexOf(".") < 0 ? null : h.substring(0, h.indexOf("."));
				if(wStr !=null){
					int i = 0;
					try {
						i= Integer.parseInt(wStr);
					} catch (Exception e) {
						;
					}
					if(w.contains("dip")){
						DensityUtil.dip2px(getContext(), i);
					}
				}
				if(hStr !=null){
					int i = 0;
					try {
						i = Integer.parseInt(hStr);
					} catch (Exception e) {
						;
					}
					if(h.contains("dip")){
						DensityUtil.dip2px(getContext(), i);
					}
				}
		}
		// The gradient runs from x = -radius to x = radius because onDraw moves the origin to the
		// arc centre, so the start colour sits at the left end of the arc and the stop colour at
		// the right end.
		LinearGradient shader = new LinearGradient(-radius, 0,  radius, 0,  
                new int[]{mProgressStartColor, mProgressStopColor},   
                new float[]{0, 1},  
                Shader.TileMode.CLAMP);  
          
        mPaint_Prog = new Paint();
        mPaint_Prog.setAntiAlias(true);
        // This solid colour is replaced by the shader when drawing; only its alpha still applies.
        mPaint_Prog.setColor(Color.rgb(00, 160, 233));
		mPaint_Prog.setStrokeCap(Paint.Cap.ROUND);
		// Round caps extend each end of the stroke by half its width past the arc's end angle.
		mPaint_Prog.setStrokeWidth(roundWidth+1);
		mPaint_Prog.setStyle(Paint.Style.STROKE);
		mPaint_Prog.setShader(shader);
		
		// Starts at x = radiusThumbs, not -radius, so with CLAMP the whole part of the arc left of
		// x = radiusThumbs shows only mBackStartColor.
		LinearGradient shader2 = new LinearGradient(radiusThumbs, 0,  radius, 0,  
                new int[]{mBackStartColor, mBackStopColor},   
                new float[]{0, 1},  
                Shader.TileMode.CLAMP);  
		mPaint_Back = new Paint();
		mPaint_Back.setAntiAlias(true);
		mPaint_Back.setColor(Color.GRAY);
		mPaint_Back.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Back.setStrokeWidth(roundWidth+1);
		mPaint_Back.setStyle(Paint.Style.STROKE);
		mPaint_Back.setShader(shader2);
		
		LinearGradient shader3 = new LinearGradient(radiusThumbs, 0,  radius, 0,  
                new int[]{mCloseColor, mCloseColor},   
                new float[]{0, 1},  
                Shader.TileMode.CLAMP);  
		mPaint_Close_Back = new Paint();
		mPaint_Close_Back.setAntiAlias(true);
		mPaint_Close_Back.setColor(Color.GRAY);
		mPaint_Close_Back.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Close_Back.setStrokeWidth(roundWidth+1);
		mPaint_Close_Back.setStyle(Paint.Style.STROKE);
		mPaint_Close_Back.setShader(shader3);

		// Used for the fallback "+" and "-" glyphs and for the bubble text; onDraw sets its colour
		// and size on every draw.
		mPaint_Text = new Paint();
		mPaint_Text.setAntiAlias(true);
		mPaint_Text.setStyle(Paint.Style.FILL);
		mPaint_Text.setStrokeWidth(3);
		mPaint_Text.setTextAlign(Paint.Align.CENTER);
		
		mPaint_Top = new Paint();
		mPaint_Top.setAntiAlias(true);
		mPaint_Top.setStyle(Paint.Style.FILL);
		mPaint_Top.setTextAlign(Paint.Align.CENTER);
		
		// Bold, centred paint for the value label. Its colour is fixed here and updated again in
		// applySkin.
		mPaint_Value_Text = new Paint();
		mPaint_Value_Text.setAntiAlias(true);
		mPaint_Value_Text.setStyle(Paint.Style.FILL);
		mPaint_Value_Text.setTextAlign(Paint.Align.CENTER);
		mPaint_Value_Text.setTextSize(middleTextSize);
		mPaint_Value_Text.setColor(middleTextColor);
		mPaint_Value_Text.setTypeface(Typeface.DEFAULT_BOLD);
		
		mPaint_UnSupport_Text = new Paint();
		mPaint_UnSupport_Text.setAntiAlias(true);
		mPaint_UnSupport_Text.setStyle(Paint.Style.FILL);
		mPaint_UnSupport_Text.setTextAlign(Paint.Align.CENTER);
		mPaint_UnSupport_Text.setTextSize(unSupportTextSize);
		mPaint_UnSupport_Text.setColor(unSupportTextColor);
		mPaint_UnSupport_Text.setTypeface(Typeface.DEFAULT_BOLD);

		// Starts full. With the default mMax of 100 and MAX_ANGLE 180, the sweep is 180 degrees.
		progress = 100;
		toAngle = MAX_ANGLE *progress/mMax;
		curAngle = toAngle;
		
		// A circle of radius radius centred on the origin, which onDraw's translate places at
		// (width / 2, paddingTop + radius).
		archShapeBounds = new RectF(-1*radius, -1*radius, radius, radius);

		middleTextToOrigin = DensityUtil.dip2px(mContext, 2)*-1;
		
		bottomTextTopMargin = DensityUtil.dip2px(mContext, 10);
		
		// State-list selectors. onTouchEvent sets the pressed state and onDraw draws whichever
		// child is current.
		plusDrawable = ResourceUtils.INSTANCE.getDrawable(context,R.drawable.round_progress_plus_selector);
		minusDrawable = ResourceUtils.INSTANCE.getDrawable(context,R.drawable.round_progress_minus_selector);

	}

	/**
	 * Stores the range and the angles and redraws, but does not recompute curAngle from progress.
	 * A new MAX_ANGLE changes the drawn sweep only after the next setProgress, setValue or drag.
	 */
	public void initView(float roundProgress_START_ANGLE, float MAX_ANGLE, float minvalue, float maxValue2) {
		maxValue = maxValue2;
		minValue = minvalue;
		RoundProgressView.this.START_ANGLE = roundProgress_START_ANGLE;
		RoundProgressView.this.MAX_ANGLE = MAX_ANGLE;
		invalidate();
	}

	/**
	 * Converts a view x coordinate into arc-centred space by subtracting half the measured width.
	 */
	private float getconX(float nowX) {
		return nowX - width / 2.f;
	}

	/**
	 * Converts a view y coordinate into arc-centred space; the arc centre lies paddingTop + radius
	 * below the view's top edge.
	 */
	private float getconY(float nowY) {
		return nowY - (paddingTop + radius);
	}

	/**
	 * 获取滑块的坐标
	 * 
	 * @param roundAngle 描画角度
	 * @param r 描画半径
	 * @return
	 */
	public float[] getPositon(float roundAngle, int r) {
		// Example: roundAngle 270 (START_ANGLE 180 plus 90) with r 100 gives cos 0 and sin -1, so
		// (0, -100), the top of the arc, because y grows downward.
		float[] position = new float[2];
		//相对于弧线圆心的相对坐标.
		//把角度*Math.PI*2/360转成弧度，然后使用Math.cos和Math.sin计算滑块的坐标
		float x = (float) (r * Math.cos(roundAngle * Math.PI * 2 / 360));
		float y = (float) (r * Math.sin(roundAngle * Math.PI * 2 / 360));
		position[0] = x;
		position[1] = y;
		return position;
	}

	/**
	 * 点击部位是否可以滑动
	 * @param upX
	 * @param upY
	 * @return
	 */
	private boolean isTouchScroll(float upX, float upY) {
		float x = Math.abs(upX);
		float y = Math.abs(upY);

		return (x * x + y * y) < 150000;
	}
	/**
	 * 判断是否是点中的滑块
	 * @param nowX
	 * @param nowY
	 * @return
	 */
	private boolean isTouchThumb(float nowX, float nowY) {
		// The thumb centre lies on the arc at START_ANGLE + curAngle, and a touch counts as a hit
		// within radiusThumbs + 5 pixels of it.
		float[] tmpT = getPositon(START_ANGLE+curAngle, radius);
		float x0 = tmpT[0];
		float y0 = tmpT[1];
		return (float) Math.sqrt((x0 - nowX) * (x0 - nowX) + (y0 - nowY) * (y0 - nowY)) < (radiusThumbs + 5);
	}

	/**
	 * 点中的角度
	 * @param nowX
	 * @param nowY
	 * @return
	 */
	private int getTouchAngle(float nowX, float nowY) {
		// atan2 gives degrees in (-180, 180], negative for the upper half. With START_ANGLE 180
		// and MAX_ANGLE 180: a touch at the top gives -90, which becomes 270 and returns 90; a
		// touch in the lower-left quadrant, say 135, snaps to 0; a touch at 45 or 0 in the
		// lower-right snaps to MAX_ANGLE and returns 180. The int cast truncates.
		double touchAngle = Math.atan2(nowY, nowX) * 180.0 / Math.PI;
		if (touchAngle < 0) {
			touchAngle += 360.0;
		} else if (touchAngle > 90 && touchAngle <= START_ANGLE) {
			touchAngle = START_ANGLE;
		} else if (touchAngle <= (180 - START_ANGLE)) {
			touchAngle += 360.0;
		} else if (touchAngle <= 90 && touchAngle >= (180 - START_ANGLE)) {
			touchAngle = START_ANGLE + MAX_ANGLE;
		}
		return (int) (touchAngle - START_ANGLE);
	}

	public float getProress() {
		return progress;
	}

	/**
	 * Clamps to [0, mMax], sets both angles, redraws and reports the clamped value with fromUser
	 * false. For example, 50 with MAX_ANGLE 180 gives a 90-degree sweep.
	 */
	public void setProgress(int progress) {
		if (progress > mMax) {
			progress = mMax;
		} else if (progress < 0) {
			progress = 0;
		}
		RoundProgressView.this.progress = progress;
		toAngle = MAX_ANGLE * RoundProgressView.this.progress / 100;
		curAngle = toAngle;
		invalidate();
		if (OnTrackChangeListener != null) {
			OnTrackChangeListener.onProgressChanged(RoundProgressView.this, progress, false);
		}
	}

	/** A skin change while the page is up (the phone's dark mode): the arc and words take the new skin's colours. */
	@Override
	public void applySkin() {
		super.applySkin();
		// Shaders keep the colours they were built with, so updating these fields alone would not
		// recolour the arc; each paint gets a new shader below.
		mBackStartColor = mBackStopColor = ResourceUtils.INSTANCE.getColor(getContext(), R.color.round_progress_arc_bg);
		mCloseColor = ResourceUtils.INSTANCE.getColor(getContext(), R.color.round_progress_arc_close_bg);
		middleTextColor = ResourceUtils.INSTANCE.getColor(getContext(), R.color.round_progress_middle_text_color);
		bottomTextColor = topTextColor = ResourceUtils.INSTANCE.getColor(getContext(), R.color.round_progress_bottom_text_color);
		// A colour-temperature dial's arc shares the progress gradient (setCTProgressColor, setKNXCTProgressColor): it takes the new skin's.
		if (mPaint_Back.getShader() != mPaint_Prog.getShader()) {
			mPaint_Back.setShader(new LinearGradient(radiusThumbs, 0, radius, 0, new int[]{mBackStartColor, mBackStopColor}, new float[]{0, 1}, Shader.TileMode.CLAMP));
		} else if (isKNXCT) {
			setKNXCTProgressColor(getContext());
		} else {
			setCTProgressColor(getContext());
		}
		mPaint_Close_Back.setShader(new LinearGradient(radiusThumbs, 0, radius, 0, new int[]{mCloseColor, mCloseColor}, new float[]{0, 1}, Shader.TileMode.CLAMP));
		// Only the value paint keeps its colour between draws; mPaint_Top and mPaint_Text read the
		// colour fields again in every onDraw.
		mPaint_Value_Text.setColor(middleTextColor);
		invalidate();
	}

	/**
	 * A two-stop gradient of one colour draws a flat stroke. The alpha is set back to 255 because
	 * it still modulates the shader.
	 */
	public void setProgressColor(int color){
		mProgressStartColor = color;
		mProgressStopColor = color;
		LinearGradient shader = new LinearGradient(-radius, 0,  radius, 0,  
                new int[]{mProgressStartColor, mProgressStopColor},   
                new float[]{0, 1},  
                Shader.TileMode.CLAMP);  
		mPaint_Prog.setShader(shader);
        mPaint_Prog.setAlpha(255);
        invalidate();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the spec sizes as they are and forces them as exact. For an AT_MOST spec this
		// means the parent's limit. width centres the arc horizontally.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		 width = widthSpecSize;
		 height = heightSpecSize;
		 
		 this.setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		
	}

	@Override
	public void onDetachedFromWindow() {
		
		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Everything below is drawn in arc-centred coordinates, and this is the same space getconX
		// and getconY produce for touches.
		canvas.translate(width / 2.0f, paddingTop + radius);
		if(isOpen&&!isUnSupport){
			
			// Starts 3 degrees before START_ANGLE and sweeps MAX_ANGLE + 6, so the background
			// track reaches 3 degrees past each end.
			canvas.drawArc(archShapeBounds, START_ANGLE - 3, MAX_ANGLE + 6, false, mPaint_Back);
		} else {
			canvas.drawArc(archShapeBounds, START_ANGLE - 3, MAX_ANGLE + 6, false, mPaint_Close_Back);
		}
		
		float mAngle = curAngle;
		float[] tmpT = getPositon(START_ANGLE+mAngle, radius);
		if(isOpen&&!isUnSupport){
			// Also starts 3 degrees early but sweeps only curAngle, so the coloured stroke ends 3
			// degrees before the thumb centre at START_ANGLE + curAngle.
			canvas.drawArc(archShapeBounds, START_ANGLE - 3, mAngle, false, mPaint_Prog);
			if (mThumbImage != null && isShowThumb) {
				canvas.drawBitmap(mThumbImage, tmpT[0] - radiusThumbs, tmpT[1] - radiusThumbs, mPaint_Prog);
			}
		}
		mPaint_Top.setColor(topTextColor);
		mPaint_Top.setTextSize(topTextSize);

		if (!TextUtils.isEmpty(topText)) {
			// The baseline sits two label-plus-margin heights above the value. For example, with a
			// value size of 64px, a bottom size of 28px, a 20px margin and an offset of -4px: 32 -
			// 96 + 4 = -60.
			canvas.drawText(topText, 0, middleTextSize/2-(bottomTextSize+bottomTextTopMargin)*2-middleTextToOrigin, mPaint_Top);
		}
		
		float ypos = 0;
		String headingText = "";
		Paint drawPaint = null;
		if(!isUnSupport){
			Paint.FontMetricsInt fmify = mPaint_Value_Text.getFontMetricsInt();  
			// Reduces to middleTextToOrigin - (fmify.top + fmify.bottom) / 2, the baseline that
			// centres the font's top-to-bottom box on y = middleTextToOrigin.
			ypos = (middleTextToOrigin+middleTextSize/2+(middleTextToOrigin-middleTextSize/2)-fmify.bottom-fmify.top)/2;
			// During a thumb drag the centre label keeps its last string, and the bubble shows the
			// live value instead.
			if(touchType != TOUCH_THUMB){
				middleTextString = getMiddleString();
			}
			headingText = middleTextString;
			drawPaint = mPaint_Value_Text;
		} else {
			Paint.FontMetricsInt fmify = mPaint_UnSupport_Text.getFontMetricsInt();  
			ypos = (middleTextToOrigin+unSupportTextSize/2+(middleTextToOrigin-unSupportTextSize/2)-fmify.bottom-fmify.top)/2;
			headingText = unSupportText;
			drawPaint = mPaint_UnSupport_Text;
		}
		canvas.drawText(headingText, 0, ypos, drawPaint);
		
		mPaint_Top.setColor(bottomTextColor);
		mPaint_Top.setTextSize(bottomTextSize);
		// The unit label's baseline lies one label height plus bottomTextTopMargin below the
		// value's baseline.
		canvas.drawText(bottomText, 0, bottomTextTopMargin+ypos+bottomTextSize, mPaint_Top);

		// Each button is a 26dp square centred at x = ±52dp on the line through the arc centre:
		// the left one spans -65dp to -39dp, and both span -13dp to 13dp vertically.
		final int middleDrawableWidthDiv2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
		final int middleDrawableHeightDiv2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
		leftButtonRect.set(-1*middleDrawableWidthDiv2-middleDrawableHeightDiv2,
				-middleDrawableHeightDiv2, -middleDrawableWidthDiv2+middleDrawableHeightDiv2, middleDrawableHeightDiv2);
		rightButtonRect.set(middleDrawableWidthDiv2-middleDrawableHeightDiv2,
				-middleDrawableHeightDiv2, middleDrawableWidthDiv2+middleDrawableHeightDiv2, middleDrawableHeightDiv2);
		
		mPaint_Text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
		if(isShowAddSubButton){
			// This text colour only affects the "+" glyph used when no drawable exists; the
			// drawable shows pressing through its own state.
			if(touchType == TOUCH_RIGHT_BUTTOM){
				mPaint_Text.setColor(middleTextColor);
			} else {
				mPaint_Text.setColor(bottomTextColor);
			}
			Drawable plus = plusDrawable;
			if(plus != null){
				// The bounds go on the selector's current child, the one that matches the state
				// set in onTouchEvent.
				if(plus instanceof StateListDrawable) {
					final StateListDrawable stateDrawable = (StateListDrawable) plus;
					plus = stateDrawable.getCurrent();
				}
				plus.setBounds(rightButtonRect);
				plus.draw(canvas);
			} else {
				canvas.drawText("+", middleDrawableWidthDiv2, ypos, mPaint_Text);
			}
			if(touchType == TOUCH_LEFT_BUTTOM){
				mPaint_Text.setColor(middleTextColor);
			} else {
				mPaint_Text.setColor(bottomTextColor);
			}
			Drawable minus = minusDrawable;
			if(minus != null){
				if(minus instanceof StateListDrawable) {
					final StateListDrawable stateDrawable = (StateListDrawable) minus;
					minus = stateDrawable.getCurrent();
				}
				minus.setBounds(leftButtonRect);
				minus.draw(canvas);
			} else {
				canvas.drawText("-", -1*middleDrawableWidthDiv2, ypos, mPaint_Text);
			}
		}
		
		//气泡部分
		if(isOpen&&!isUnSupport&&isShowBubble){
			if(touchType == TOUCH_THUMB){
				bubbleDrawableRect.left = (int) (tmpT[0]-(bubbleDrawableWidth/2));
				bubbleDrawableRect.right = (int) (tmpT[0]+(bubbleDrawableWidth/2));
				bubbleDrawableRect.top = (int)(tmpT[1]-radiusThumbs-bubbleMarginBottom-bubbleDrawableHeight);
				bubbleDrawableRect.bottom = bubbleDrawableRect.top + bubbleDrawableHeight;
				
				bubbleDrawable.setBounds(bubbleDrawableRect);
				bubbleDrawable.draw(canvas);
				
				mPaint_Text.setColor(bubbleTextColor);
				mPaint_Text.setTextSize(bubbleTextSize);
				mPaint_Text.setTextAlign(Paint.Align.CENTER);
				mPaint_Text.setFakeBoldText(true);
				// The bubble text baseline sits 32sp above the bubble's bottom edge.
				int bubbleTextMarginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics());
				canvas.drawText(getMiddleString(), bubbleDrawableRect.centerX(), bubbleDrawableRect.bottom-bubbleTextMarginBottom, mPaint_Text);
			}
		}
	}

	/**
	 * Rounds getValue half-up to 0 or 1 decimal. For example, INTVALUE 21.6 gives "22" and
	 * INTVALUEWITHPOINT gives "22.0" because the float is printed as it is. When isKNXCT is set,
	 * 30 gives "5400". BigDecimal is built from the exact binary value of the float.
	 */
	private String getMiddleString() {
		float txtValue = 0;
		if(valueType == ValueType.INTVALUEWITHPOINT
				||valueType == ValueType.INTVALUE){
			txtValue=new BigDecimal(getValue()).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
		} else if(valueType == ValueType.POINTONEVALUE
				||valueType == ValueType.POINTFIVEVALUE){
			txtValue=new BigDecimal(getValue()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
		}
		
		int intValue;
		if(isKNXCT){
			intValue = 2400+100*Math.round(txtValue);
		} else {
			if(valueType!=ValueType.INTVALUE){
				return String.valueOf(txtValue);
			} else {
				intValue = Math.round(txtValue);
			}
			
		}
		
		return String.valueOf(intValue);
	}

	public boolean isUnSupport() {
		return isUnSupport;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// A closed or unsupported dial consumes every event, so the view's own click handling
		// never runs.
		if(!isOpen||isUnSupport){
			return true;
		}
		int action = event.getAction();
		float nowX = getconX(event.getX());
		float nowY = getconY(event.getY());
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Returns the superclass result instead of choosing a target, so the drag and
				// button paths never start.
				if(!isCanTouch) {
					postInvalidate();
					return super.onTouchEvent(event);
				}
				
				// The thumb is tested before the buttons. Returning false on a miss means Android
				// delivers no further events of this gesture to the view.
				if (isTouchThumb(nowX, nowY)) {
					touchType = TOUCH_THUMB;
					toAngle = getTouchAngle(nowX, nowY);
					curAngle = toAngle;
					// Example: a touch angle of 90 with MAX_ANGLE 180 gives progress 50.
					progress = curAngle * 100 / MAX_ANGLE;
					mPreProgress = progress;
					if (OnTrackChangeListener != null) {
						OnTrackChangeListener.onStartTrackingTouch(RoundProgressView.this);
					}
					isTouchMode = true;
					return true;
				} else {
					boolean supportTouch = true;
					if(leftButtonRect.contains((int) nowX, (int) nowY)){
						touchType = TOUCH_LEFT_BUTTOM;
						if(minusDrawable != null){
							minusDrawable.setState(new int[]{android.R.attr.state_pressed});
						}
					} else if(rightButtonRect.contains((int) nowX, (int) nowY)){
						touchType = TOUCH_RIGHT_BUTTOM;
						if(plusDrawable != null){
							plusDrawable.setState(new int[]{android.R.attr.state_pressed});
						}
					} else {
						supportTouch = false;
					}
					isTouchMode = supportTouch;
					return supportTouch;
				}
			case MotionEvent.ACTION_MOVE:


				if (touchType == TOUCH_THUMB) {
					int tmpensureLeft = getTouchAngle(nowX, nowY);
					// Moves are taken only within 20 degrees of the current angle. Because
					// getTouchAngle snaps the lower quadrants to 0 or MAX_ANGLE, this stops the
					// thumb from jumping between the ends when the finger slides under the arc.
					if (Math.abs(curAngle - tmpensureLeft) < 20) {
						toAngle = tmpensureLeft;
						curAngle = toAngle;
						progress = curAngle * 100 / MAX_ANGLE;
						if (OnTrackChangeListener != null) {
							// The listener receives progress truncated to int, so 49.9 is reported
							// as 49.
							OnTrackChangeListener.onProgressChanged(RoundProgressView.this, (int)progress, true);
						}
					}

				}
			
				break;
			// ACTION_UP has no break and shares the release handling with ACTION_CANCEL.
			case MotionEvent.ACTION_UP:

			case MotionEvent.ACTION_CANCEL:
				if (touchType == TOUCH_THUMB) {
					progress = toAngle * 100 / MAX_ANGLE;
					if (OnTrackChangeListener != null) {
						OnTrackChangeListener.onStopTrackingTouch(RoundProgressView.this);
					}
				} else if(touchType == TOUCH_LEFT_BUTTOM){
					if(minusDrawable != null){
						// An array holding only 0 matches no pressed state, so the selector goes
						// back to its default child.
						minusDrawable.setState(new int[]{0});
					}
					// Starts from the rounded value, steps down and clamps to minValue. setValue
					// then reports onProgressChanged with fromUser false before the step and stop
					// callbacks. Example for INTVALUE with range 16–30 and progress 50: 23 becomes
					// 22, and progress becomes about 42.86.
					float addstep = getValue();
					if(isNeedStepAdjust) {
						float step = (maxValue + 1) * 0.01f;
						addstep -= (int) (step);
					} else {
						if (valueType == ValueType.INTVALUE
								|| valueType == ValueType.INTVALUEWITHPOINT) {
							addstep -= 1f;
						} else if (valueType == ValueType.POINTONEVALUE) {
							addstep -= 0.1f;
						} else if (valueType == ValueType.POINTFIVEVALUE) {
							addstep -= 0.5f;
						}
					}
					if(addstep < minValue) {
						addstep = minValue;
					}
					setValue(addstep);
					if(onStepButtonClick != null){
						onStepButtonClick.onStepDecreaceClick(RoundProgressView.this);
					}
					if (OnTrackChangeListener != null) {
						OnTrackChangeListener.onStopTrackingTouch(RoundProgressView.this);
					}
				} else if(touchType == TOUCH_RIGHT_BUTTOM){
					if(plusDrawable != null){
						plusDrawable.setState(new int[]{0});
					}
					// Mirrors the minus branch upward and clamps to maxValue. Example for
					// POINTFIVEVALUE: 21.5 becomes 22.0.
					float addstep = getValue();
					if(isNeedStepAdjust) {
						float step = (maxValue + 1) * NEW_WIND_STEP_PRECENT;
						addstep += (int) (step);
					} else {
						if (valueType == ValueType.INTVALUE
								|| valueType == ValueType.INTVALUEWITHPOINT) {
							addstep += 1f;
						} else if (valueType == ValueType.POINTONEVALUE) {
							addstep += 0.1f;
						} else if (valueType == ValueType.POINTFIVEVALUE) {
							addstep += 0.5f;
						}
					}
					if(addstep > maxValue) {
						addstep = maxValue;
					}
					setValue(addstep);
					if(onStepButtonClick != null){
						onStepButtonClick.onStepIncreaceClick(RoundProgressView.this);
					}
					if (OnTrackChangeListener != null) {
						OnTrackChangeListener.onStopTrackingTouch(RoundProgressView.this);
					}
				}
				// Runs for every release, including touches that hit nothing, so the next
				// ACTION_DOWN starts clean.
				isTouchMode = false;
				touchType = TOUCH_NOTHING;
				break;
			default:
				break;
		}

		// Redraws after moves and releases, and returns the superclass result instead of true.
		postInvalidate();
		return super.onTouchEvent(event);
	}

	/**
	 * 中间文字的画笔
	 */
	public Paint mPaint_Value_Text;
	/**
	 * Bold, centred paint for unSupportText, drawn instead of the value while isUnSupport is set.
	 */
	public Paint mPaint_UnSupport_Text;

	public String getTopText() {
		return topText;
	}

	/**
	 * Does not redraw; the new text appears on the next draw. A null or empty value hides the top
	 * line.
	 */
	public void setTopText(String topText) {
		this.topText = topText;
	}

	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}

	/**
	 * Does not redraw. It changes the rounding in getValue and getMiddleString and the button step
	 * size from the next use.
	 */
	public void setValueType(ValueType valueType) {
		this.valueType = valueType;
	}
	
	public void setShowThumb(boolean isShowThumb){
		this.isShowThumb = isShowThumb;
	}
	
	public void setShowAddSubButton(boolean isShowAddSubButton) {
		this.isShowAddSubButton = isShowAddSubButton;
	}

	public boolean isCanTouch() {
		return isCanTouch;
	}

	public void setCanTouch(boolean isCanTouch) {
		this.isCanTouch = isCanTouch;
	}
	
	/**
	 * postInvalidate makes it callable from threads other than the UI thread.
	 */
	public void setState(boolean isOpen){
		this.isOpen = isOpen;
		postInvalidate();
	}

	public void setUnSupport(boolean isUnSupport){
		this.isUnSupport = isUnSupport;
		postInvalidate();
	}
	public boolean isUserTouch() {
		return isTouchMode;
	}

	/**
	 * Lets callers set the touch state from outside; TOUCH_THUMB freezes the centre label and
	 * shows the bubble.
	 */
	public void setTouchType(int touchType) {
		this.touchType = touchType;
	}
	
	/**
	 * Maps progress linearly into the range and then rounds by valueType. Example: range 16–30
	 * with progress 50 gives 23. POINTFIVEVALUE works in hundredths: 21.3 has remainder 30, so it
	 * becomes 21.5, and 21.8 has remainder 80, so it becomes 22.0. For negative values Java's %
	 * gives a negative remainder, so the first branch moves toward zero: -21.3 becomes -21.0.
	 */
	public float getValue(){
		float value = 0f;
		float onePartValue = maxValue-minValue;
		float tmp = (onePartValue*progress)/100f;
		tmp = tmp+minValue;
		if(valueType == ValueType.INTVALUEWITHPOINT
				||valueType == ValueType.INTVALUE){
			value=Math.round(tmp);
		} else if(valueType == ValueType.POINTONEVALUE){
			value=new BigDecimal(tmp).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
		} else if(valueType == ValueType.POINTFIVEVALUE){
			int roundTmp = Math.round(tmp*100);
			int siwu = roundTmp%100;
			if(siwu<25){
				roundTmp = roundTmp-siwu;
			} else if(siwu>=25&&siwu<=75){
				roundTmp = roundTmp-siwu+50;
			} else if(siwu>75){
				roundTmp = roundTmp-siwu+100;
			}
			value = new BigDecimal(roundTmp/100f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
		}
		return value;
	}
	
	/**
	 * Clamps to the range, converts the value to a percentage and an angle, redraws and reports
	 * the int-truncated progress with fromUser false. Example: range 16–30 with value 23 gives 50
	 * and 90 degrees. If maxValue equals minValue, the division gives NaN progress.
	 */
	public void setValue(float value) {
		if (value > maxValue) {
			value = maxValue;
		}
		if (value < minValue) {
			value = minValue;
		}
		double tmp = (value - minValue) / (maxValue - minValue);

		progress = (float)(tmp * 100);
		toAngle = MAX_ANGLE * progress / 100;
		curAngle = toAngle;
		invalidate();

		if (OnTrackChangeListener != null) {
			OnTrackChangeListener.onProgressChanged(RoundProgressView.this, (int) RoundProgressView.this.progress, false);
		}
	}

	/**
	 * 滑动监听器.
	 */
	public OnTrackChangeListener OnTrackChangeListener;
	public OnStepButtonClick onStepButtonClick;

	/**
	 * progress is the 0–100 percentage truncated to int, not the mapped value; fromUser is true
	 * only for thumb moves.
	 */
	public interface OnTrackChangeListener {
		public void onProgressChanged(RoundProgressView roundProgressBar, int progress, boolean fromUser);

		public void onStartTrackingTouch(RoundProgressView roundProgressBar);

		public void onStopTrackingTouch(RoundProgressView roundProgressBar);
	}

	/**
	 * Called on button release, after setValue has already applied the step and before
	 * onStopTrackingTouch.
	 */
	public interface OnStepButtonClick {
		void onStepDecreaceClick(RoundProgressView roundProgressBar);
		void onStepIncreaceClick(RoundProgressView roundProgressBar);

	}

	/**
	 * Sets the listener to be called whenever the progress changes by drag or by click.
	 *
	 * @param l The listener to set, will be notified whenever the progress changed.
	 */
	public void setOnTrackChangeListener(OnTrackChangeListener l) {
		// Only one listener is held, and a new one replaces the previous one.
		OnTrackChangeListener = l;
	}


	/**
	 * colors and positions go straight to LinearGradient across the arc's width. Only the progress
	 * paint changes, and there is no redraw here.
	 */
	public void setArcLinearGradient(int colors[],float positions[]){

		Shader shader = new LinearGradient(-radius, 0,  radius, 0,  
                colors,   
                positions,  
                Shader.TileMode.CLAMP);
		mPaint_Prog.setShader(shader);
	}

	/**
	 * One shader is given to both paints, and applySkin uses this shared instance to recognise a
	 * colour-temperature dial. The three stops place the grey at the top of the arc.
	 */
	public void setCTProgressColor(Context context){
		int color1 = ResourceUtils.INSTANCE.getColor(context,R.color.ctlight_color1);
		int color2 = ResourceUtils.INSTANCE.getColor(context,R.color.color_gray);
		int color3 = ResourceUtils.INSTANCE.getColor(context,R.color.ctlight_color2);
		Shader shader = new LinearGradient(-radius, 0,  radius, 0,  
                 new int[]{color1, color2, color3},   
                 new float[]{ 0.f, 0.5f, 1.f },  
                 Shader.TileMode.CLAMP);
		mPaint_Prog.setShader(shader);
		mPaint_Back.setShader(shader);
		postInvalidate();
	}

	/**
	 * Also sets isKNXCT, which changes the value label to 2400 + 100 * round(value). The
	 * two-colour gradient is shared by both paints in the same way as setCTProgressColor.
	 */
	public void setKNXCTProgressColor(Context context){
        isKNXCT = true;
		int color1 = ResourceUtils.INSTANCE.getColor(context,R.color.ctlight_color2);
		int color2 = ResourceUtils.INSTANCE.getColor(context,R.color.color_gray);
		Shader shader = new LinearGradient(-radius, 0,  radius, 0,  
                 new int[]{color1, color2},   
                 new float[]{ 0.f, 1f },  
                 Shader.TileMode.CLAMP);
		mPaint_Prog.setShader(shader);
		mPaint_Back.setShader(shader);
		postInvalidate();
	}

	/**
	 * The change only affects the button step size, which is applied on the next button release.
	 */
	public void setNeedStepAdjust(boolean isNeedStepAdjust) {
		this.isNeedStepAdjust = isNeedStepAdjust;
		postInvalidate();
	}

	public void setOnStepButtonClick(OnStepButtonClick onStepButtonClick) {
		this.onStepButtonClick = onStepButtonClick;
	}
}

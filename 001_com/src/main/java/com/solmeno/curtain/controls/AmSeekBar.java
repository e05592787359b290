/*
 * Draws a horizontal or vertical seek bar and turns finger drags into a clamped progress value.
 * The XML constructor reads attributes, then initPaint derives thumb, bubble and widest-element
 * sizes. onDraw rebuilds every rectangle on each frame in a fixed order: track, touch strip,
 * progress fill, end circles, thumb, then bubble, with each step reading rectangles set by earlier
 * ones. onTouchEvent accepts a drag only inside the touch strip, converts finger travel into
 * progress and reports it through the listener. Most setters store a value, refresh derived sizes
 * where needed and request a redraw, and one shared Paint is reconfigured for each element.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.solmeno.curtain.control.R;

import java.text.DecimalFormat;

/**
 * All state is in public mutable fields. Writing a field directly skips a setter's redraw request
 * and its derived-size update. For example, thumbbarDrawableWidth and bubbleDrawableWidth only
 * follow a new drawable through setThumbDrawable, setBubbleBackgroundDrawable or initPaint.
 */
public class AmSeekBar extends BaseView {
    /**
     * onStartTrackingTouch fires on an accepted ACTION_DOWN. onProgressChanged fires on every move
     * with fromUser true, and with fromUser false when code sets or clamps progress.
     * onStopTrackingTouch fires on ACTION_UP or ACTION_CANCEL.
     */
    public interface OnProgressChangedListener{
        void onStartTrackingTouch(AmSeekBar seekBar);
        void onProgressChanged(AmSeekBar seekBar, float progress, boolean fromUser);
        void onStopTrackingTouch(AmSeekBar seekBar);
    }
    /**
     * When set, its return value replaces the DecimalFormat output and the single-line unit
     * suffix. In two-line mode the unit is still drawn on a second line below the returned text.
     */
    public interface ProgressBubbleTextCallback{
        public String getProgressBubbleText(float progress);
    }

    /**
     * Built in initPaint with anti-alias, bitmap-filter and dither flags, and set on the canvas
     * before the track, thumb and bubble are drawn.
     */
    public PaintFlagsDrawFilter drawFilter;
    public Paint mPaint;
    /**
     * Cached in onAttachedToWindow so a drag can ask the parent not to intercept move events.
     * While it is null the requests are skipped.
     */
    public ViewParent viewParent;
    /**
     * Finger position and progress captured at ACTION_DOWN. Each move is measured from these
     * values rather than from the previous move, so rounding does not build up over a long drag.
     */
    public float mTouchDownX;
    public float mTouchDownY;
    public float mTouchDownMoveProgress;
    /**
     * Signed travel since touch down. It is negated when progressReverse is set, so dragging
     * toward the track's anchored end lowers progress.
     */
    public float mMoveDistanceX;
    public float mMoveDistanceY;
    /**
     * At most one listener; it receives drag events and programmatic progress changes.
     */
    public OnProgressChangedListener mAmSeekBarListnter;
    /**
     * Centres of the two end circles. In vertical mode the left one is the top end and the right
     * one the bottom end.
     */
    public PointF barbellLeftCenter;
    public PointF barbellRightCenter;
    /**
     * Track rectangle, rebuilt by initProgressBgRect at the start of every draw. Several setters
     * empty it, and the next draw overwrites it before use.
     */
    public RectF progressBgRectF;
    /**
     * Filled segment, sharing the track's cross-track edges and sized from progress on each draw.
     */
    public RectF progressRectF;
    //滑块的矩形
    public Rect thumbDrawableRect;

    //本对象外接矩形大小设定=滑块大小,防误触事件设置
    public Rect thumbTouchRect = new Rect();
    //气泡位置矩形
    public Rect bubbleBounds;

    /**
     * Mapped from the blisterAlign attribute by its literal integer: 0 is center, 1 is left, 2 is
     * right, and any other value is Unknow. The one- and three-argument constructors go through
     * init and leave it null.
     */
    public BubbleAlign bubbleAlign;
    /**
     * onDraw paints the bubble only for Always, or for onDrag while isDrag is true. Invisible and
     * Gone therefore draw nothing, but only Gone also removes the bubble's space from vertical
     * layout and from measurement. An attribute value outside 0..3 leaves this null, and then no
     * bubble is drawn.
     */
    public BubbleMode bubbleMode;
    /**
     * Optional; null means the bubble shows progress through format.
     */
    public ProgressBubbleTextCallback bubbleTextCallback;
    public int bubbleTextColor = Color.BLACK;
    public float bubbleTextX, bubbleTextY, bubbleTextWidth;
    public float bubbleTextUnitX;
    public float bubbleTextUnitY;
    public float bubbleTextUnitWidth;
    /**
     * Text drawn on the bubble's first line during the latest draw.
     */
    public String progressStr;
    /**
     * Default unit; the XML constructor falls back to it when the attribute is absent or empty.
     */
    public String bubbleTextValueUnit = "%";
    public int bubbleTextValueUnitTextColor = Color.BLACK;
    public float bubbleTextValueUnitTextSize;
    /**
     * Formats progress for the bubble. The default "##" pattern prints no fraction digits, so a
     * progress of 42.6 shows as 43 under DecimalFormat's default half-even rounding.
     */
    public DecimalFormat format = null;
    public Drawable thumbDrawable;
    public Drawable bubbleBackgroundDrawable;
    /**
     * Gap between the thumb's top and the bubble's bottom. It is also added to the vertical
     * track's top inset and to the measured height.
     */
    public float bubbleBottomMargin;
    public float bubbleLeftMargin;
    public float bubbleRightMargin;
    public float bubbleTextPaddingTop;//气泡里文字上边线
    public float bubbleTextLineSpace;// 两行文本之间的行距（单位px）
    public float bubbleTextSize;
    /**
     * True appends the unit to the number on one line. False draws the unit on a second line in
     * its own size and colour.
     */
    public boolean isBubbleTextSingleLine;
    public int bgColor;
    public int progressColor;
    public int barbellColor;
    /**
     * Display density from initPaint; it scales the fallback thumb size used when no thumb
     * drawable exists.
     */
    public float scaleFactor;
    /**
     * Radius of the two end circles. It also sets how far the track ends are inset from the view
     * edges.
     */
    public float barbellRoundRadius = 15f;
    /**
     * Held between minProgress and maxProgress by the drag handler and setProgress. The XML
     * constructor reads it as an integer, so fractional values only come from code or dragging.
     */
    public float progress;
    public float maxProgress;
    public float minProgress;
    /**
     * Track thickness across its length, in pixels.
     */
    public float progressDimen = 10f;
    /**
     * Corner radius for both track and fill. When it is zero and round corners are on,
     * initProgressBgRect sets it to half the track thickness. After that it is non-zero and keeps
     * its value, so a later thickness change leaves it as it was.
     */
    public float progressRoundRadius;
    public Drawable progressBackgroundDrawable;
    public Oritention oritention = Oritention.Horizontal;
    /**
     * Anchors the fill to the far end (right or bottom) instead of the start, and flips drag
     * direction to match.
     */
    public boolean progressReverse;
    /**
     * True during a touch drag, or until the delayed task from setProgressWithShowBubble runs. In
     * onDrag mode it decides whether the bubble is drawn.
     */
    public boolean isDrag;
    public Boolean isBoldText = true;
    /**
     * When false the thumb is not drawn, and the fill formula no longer reserves half a thumb at
     * each end of the track.
     */
    public boolean isShowThumbbar = true;
    //滑块图片大小
    public int thumbbarDrawableHeight;
    /**
     * Intrinsic thumb size, or a density-scaled fallback when there is no thumb drawable. Vertical
     * track insets use the height, horizontal ones the width.
     */
    public int thumbbarDrawableWidth;

    /**
     * Bubble typeface; null falls back to sans-serif at draw time.
     */
    public Typeface typeFace;

    //气泡背景尺寸----------------------------
    public int bubbleDrawableWidth;
    /**
     * Intrinsic bubble size. Both stay zero without a bubble drawable, which drops the bubble from
     * every layout and measure sum.
     */
    public int bubbleDrawableHeight;

    /**
     * Applied only when the thumb reaches a track end. The snapped edge is shifted by the matching
     * offset, so positive values push it outward and negative values pull it in.
     */
    public float thumbBarLeftOffset = 0, thumbBarRightOffset = 0,
            thumbBarTopOffset = 0, thumbBarBottomOffset = 0;

    /**
     * Used when the barbellRadius attribute is absent, and by init.
     */
    public final float DEFAULT_BARBELL_ROUND_RADIUS = 15f;

    //是否圆角
    public boolean isProgressRoundCorner = true;
    //是否开启进度背景刻度风格
    public boolean isProgressBgScaleMode = false;
    /**
     * Tick mode draws lines that alternate between scaleDimenMax and scaleDimenMin in length,
     * scacleWidth thick, with each tick scacleWidth + scaleDimenMargin from the last. With the
     * defaults that is a tick every 21 px.
     */
    public int scaleColor = Color.BLACK;
    public float scaleDimenMax = 48f;
    public float scaleDimenMin = 30f;
    public float scacleWidth = 3;
    public float scaleDimenMargin = 18f;

    /**
     * Set in initPaint to the largest of the thumb's extent along the track (its width when
     * horizontal, its height when vertical), the end-circle diameter and the track thickness
     * rounded to nearest. Example: thumb 40, radius 15 and thickness 10 give max(40, 30, 10) = 40.
     * Vertical track placement and measured width use it.
     */
    public int dimenThumBarbellMaxwidth = 0;//如果是垂直模式 取他们中的最大值 要得到一下最大控件的宽度用它进行调整

    /**
     * Pending task that hides a bubble shown by setProgressWithShowBubble. Each new call replaces
     * it, and detaching cancels it.
     */
    public Runnable showBubbleDelayTask = null;

    /**
     * Delay in milliseconds before that task clears isDrag.
     */
    public int setProgeeeBubbleShowTimeout = 2000;

    /**
     * Does not read attrs; it applies init's defaults like the code-only constructor.
     */
    public AmSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Code-only construction with init's defaults. No bubble drawable is loaded, so no bubble is
     * drawn until one is set.
     */
    public AmSeekBar(Context context) {
        super(context);
        init();
    }

    /**
     * Inflation constructor. Every attribute is read first, then the missing bubble and thumb
     * drawables are filled in, and only then does initPaint run, because initPaint derives its
     * sizes from those drawables.
     */
    public AmSeekBar(Context context, AttributeSet attrs ) {
        super(context, attrs);
        // The array holds resources until the recycle call below, so all reads happen before it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmSeekBarStyle);

        // When the progressBackground drawable below is present it takes precedence at draw time,
        // and this colour is not visible.
        bgColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressBackgroundColor, Color.BLUE);
        progressColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressColor, Color.YELLOW);
        progressBackgroundDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_progressBackground);
        //设置背景是否为刻度风格
        setProgressBgScaleMode(typedArray.getBoolean(R.styleable.AmSeekBarStyle_progressBgScaleMode, isProgressBgScaleMode));
        //设置2边是否圆角，默认圆角
        setProgressRoundCorner(typedArray.getBoolean(R.styleable.AmSeekBarStyle_isProgressRoundConer,isProgressRoundCorner));
        //进度条圆角弧度大小
        this.progressRoundRadius = typedArray.getDimension(R.styleable.AmSeekBarStyle_roundRadius, progressRoundRadius);

        // Each default is the current field value, so an absent attribute keeps the tick defaults.
        setScaleColor(typedArray.getColor(R.styleable.AmSeekBarStyle_scaleColor,getScaleColor()));
        setScaleDimenMax(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleDimenMax,getScaleDimenMax()));
        setScaleDimenMin(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleDimenMin,getScaleDimenMin()));
        setScacleWidth(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleWidthDimen,getScacleWidth()));
        setScaleDimenMargin(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleMarginDimen,getScaleDimenMargin()));
        //设置进度宽度
        this.progressDimen = typedArray.getDimension(R.styleable.AmSeekBarStyle_progressDimen, progressDimen);
        //获取是否反向
        progressReverse = typedArray.getBoolean(R.styleable.AmSeekBarStyle_progressReverse,progressReverse);

        //设置滑块颜色
        barbellColor = typedArray.getColor(R.styleable.AmSeekBarStyle_barbellColor, Color.BLUE);
        //设置两头圆半径
        barbellRoundRadius = typedArray.getDimension(R.styleable.AmSeekBarStyle_barbellRadius, DEFAULT_BARBELL_ROUND_RADIUS);
        //设置当前进度
        progress = typedArray.getInteger(R.styleable.AmSeekBarStyle_progress, 0);
        //设置最大进度
        maxProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_maxProgress, 100);
        //设置最小进度
        minProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_minProgress, 0);
        //设置滑块图片
        thumbDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_thumbBarDrawable);

        // Offsets are read as dimensions, converted to pixels.
        thumbBarLeftOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarLeftOffset, thumbBarLeftOffset);
        thumbBarRightOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarRightOffset, thumbBarRightOffset);
        thumbBarTopOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarTopOffset, thumbBarTopOffset);
        thumbBarBottomOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarBottomOffset, thumbBarBottomOffset);
        //设置水平垂直方向
        oritention = typedArray.getInt(R.styleable.AmSeekBarStyle_orientation, 0) == 0 ? Oritention.Horizontal : Oritention.Vertical;
        //设置样式类型
        int mode = typedArray.getInt(R.styleable.AmSeekBarStyle_blisterShowMode, BubbleMode.Gone.ordinal());
        // Literal values 0..3 select the mode; any other value leaves bubbleMode null.
        if (mode == 0) {
            bubbleMode = BubbleMode.onDrag;
        } else if (mode == 1) {
            bubbleMode = BubbleMode.Always;//始终显示泡泡
        } else if (mode == 2) {
            bubbleMode = BubbleMode.Invisible;
        } else if (mode == 3) {
            bubbleMode = BubbleMode.Gone;
        }

        // The default is center's ordinal; values outside 0..2 fall to Unknow below.
        int blisterAlign = typedArray.getInt(R.styleable.AmSeekBarStyle_blisterAlign, BubbleAlign.center.ordinal());

        if (blisterAlign == 0) {
            bubbleAlign = BubbleAlign.center;
        } else if (blisterAlign == 1) {
            bubbleAlign = BubbleAlign.left;
        } else if (blisterAlign == 2) {
            bubbleAlign = BubbleAlign.right;
        } else {
            bubbleAlign = BubbleAlign.Unknow;
        }

        bubbleBackgroundDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_blisterBackgroundDrawable);

        // Every mode except Gone gets the default bubble drawable, including null and Invisible,
        // so those modes still have a bubble size that reserves layout space.
        if (bubbleBackgroundDrawable == null && bubbleMode != BubbleMode.Gone) {
            bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
        }

        //设置气泡内文字颜色
        bubbleTextColor = typedArray.getColor(R.styleable.AmSeekBarStyle_blisterTextColor, Color.BLACK);

        bubbleTextValueUnitTextColor = typedArray.getColor(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextColor, bubbleTextValueUnitTextColor);

        // The default is 19sp converted to pixels with the display metrics; the dimensions below
        // convert their defaults the same way.
        bubbleTextSize = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, context.getResources()
                .getDisplayMetrics()));

        bubbleTextValueUnit = typedArray.getString(R.styleable.AmSeekBarStyle_blisterTextValueUnit);

        // An absent attribute returns null and an empty one returns "", and both restore the %
        // unit.
        if (TextUtils.isEmpty(bubbleTextValueUnit)) {
            bubbleTextValueUnit = "%";
        }

        String progressFormat = typedArray.getString(R.styleable.AmSeekBarStyle_progress_format);
        // An absent or empty pattern falls back to "##", which drops fraction digits.
        if (TextUtils.isEmpty(progressFormat)) {
            progressFormat = "##";
        }
        format = new DecimalFormat(progressFormat);

        bubbleTextValueUnitTextSize = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, context.getResources()
                .getDisplayMetrics()));

        bubbleBottomMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources()
                .getDisplayMetrics()));

        bubbleLeftMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginLeft, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources()
                .getDisplayMetrics()));

        bubbleRightMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources()
                .getDisplayMetrics()));

        bubbleTextPaddingTop = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextPaddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources()
                .getDisplayMetrics()));

        bubbleTextLineSpace = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextLineSpace, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources()
                .getDisplayMetrics()));

        // Defaults to two lines, with the unit under the number.
        isBubbleTextSingleLine = typedArray.getBoolean(R.styleable.AmSeekBarStyle_blisterTextSingleLine, false);

        isBoldText = typedArray.getBoolean(R.styleable.AmSeekBarStyle_blisterTextStyleBold, isBoldText);

        isShowThumbbar = typedArray.getBoolean(R.styleable.AmSeekBarStyle_showThumbbar, isShowThumbbar);

        // Returns the array for reuse; nothing after this line reads from it.
        typedArray.recycle();

        // The default thumb is chosen once here by orientation. Changing orientation later keeps
        // whichever drawable was picked.
        if (thumbDrawable == null) {
            thumbDrawable = getResources().getDrawable(oritention == Oritention.Horizontal ? R.drawable.seek_bar_horizontal : R.drawable.seek_bar_vertical);
        }
        // Must run last: it reads the thumb and bubble drawables and bubbleAlign assigned above.
        initPaint();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Kept for the drag handler's requestDisallowInterceptTouchEvent calls.
        viewParent = getParent();
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending bubble-hide so it does not fire after the view leaves the window.
        if(showBubbleDelayTask != null){
            removeCallbacks(showBubbleDelayTask);
        }
    }

    /**
     * Defaults for the constructors that skip attributes. The bubble drawable, bubbleMode and
     * bubbleAlign stay unset, so no bubble appears.
     */
    private void init() {

        oritention = Oritention.Horizontal;
        bgColor = Color.BLUE;
        progressColor = Color.YELLOW;
        barbellColor = Color.BLUE;
        barbellRoundRadius = DEFAULT_BARBELL_ROUND_RADIUS;
        progressDimen = 10f;
        minProgress = 0f;
        maxProgress = 100f;
        progress = 0f;
        thumbDrawable = getResources().getDrawable(R.drawable.seek_bar_horizontal);
        // Track background drawable, which takes precedence over tick mode and the plain bar.
        progressBackgroundDrawable = getResources().getDrawable(R.drawable.bg_ligt_seekbar_drak);
        // Same "##" pattern as the XML fallback.
        format = new DecimalFormat("##");
        initPaint();
    }

    /**
     * 初始化进度背景矩形
     */
    private void initProgressBgRect() {
        // Rebuilds the track rectangle from the current size, padding and orientation. Because it
        // runs at the start of every draw, the track follows size changes without any listener.
        float barbellRoundRadius_ = 0;
        if (progressBgRectF == null) progressBgRectF = new RectF();
        RectF rectangle = progressBgRectF;

        // A null orientation matches no case, leaving the rectangle as it was.
        switch (oritention) {
            case Horizontal:
                //横向走向
                barbellRoundRadius_ = Math.max(barbellRoundRadius, thumbbarDrawableWidth / 2);
                // Horizontal inset is the larger of the end radius and half the thumb width, plus
                // extra room so a centred bubble stays inside the view. Example: radius 15, thumb
                // 40 and bubble 60 give an inset of 20 plus an offset of 30 − 20 = 10, so left =
                // paddingLeft + 30.
                float leftOffset = bubbleDrawableWidth / 2 > barbellRoundRadius_ ? bubbleDrawableWidth / 2 - barbellRoundRadius_ : 0;
                rectangle.left = barbellRoundRadius_ + getPaddingLeft() + leftOffset; //开始x
                rectangle.right = getWidth()
                    - barbellRoundRadius_ - getPaddingRight() - leftOffset;
                // The track hugs the bottom: its centre line sits one inset above the bottom
                // padding, leaving the space above it for the thumb and bubble.
                rectangle.top = getHeight() - barbellRoundRadius_ - getPaddingBottom() - progressDimen / 2;//中线y-进度线的一半（进度线是有宽度的细长矩形非线型）
                rectangle.bottom = rectangle.top + progressDimen;
                // Derives the corner radius only when none was given, producing fully rounded
                // ends.
                if (isProgressRoundCorner() && progressRoundRadius == 0) {
                    progressRoundRadius = rectangle.height() / 2;
                }
                break;

            case Vertical:
                //纵向走向
                barbellRoundRadius_ = Math.max(Math.max(barbellRoundRadius, thumbbarDrawableHeight / 2), progressDimen/2);
                // Vertical inset also considers half the track thickness, so a thick track's
                // rounded ends stay inside the view.
                int mDimenThumBarbellMaxwidth = dimenThumBarbellMaxwidth;
                // Distance from the bubble-side edge to the track's far edge: half the spare width
                // in the widest-element column plus the full thickness, rounded to nearest by
                // adding 0.5. Example: column 40 and thickness 10 give 15 + 10 = 25.
                double bubbleLeftOffset_ = (mDimenThumBarbellMaxwidth - progressDimen) / 2 + progressDimen;
                bubbleLeftOffset_ += 0.5;
                //防止左右误触范围不平均
                int bubbleLeftOffset = (int) bubbleLeftOffset_;
                // With a right-aligned bubble the track is centred in a column of
                // dimenThumBarbellMaxwidth at the left padding, leaving room on the right for the
                // bubble. A left-aligned bubble mirrors this at the right padding, and center or
                // hidden bubbles centre the track.
                if (bubbleMode != BubbleMode.Gone && bubbleMode != BubbleMode.Unknow) {
                    //可能显示气泡的情况
                    if (bubbleAlign == BubbleAlign.right)//右
                        rectangle.left = getPaddingLeft() + bubbleLeftOffset - progressDimen;
                    else if (bubbleAlign == BubbleAlign.center)//中间
                        rectangle.left = getWidth() / 2 - progressDimen / 2;//中线x-进度线的一半（进度线是有宽度的细长矩形非线型）
                    else if (bubbleAlign == BubbleAlign.left)//左
                        rectangle.left = getWidth() - getPaddingRight() - bubbleLeftOffset;
                } else {
                    //不显示气泡 那么始终是中间形式显示，线在中间
                    rectangle.left = getWidth() / 2 - progressDimen / 2;//中线x-进度线的一半（进度线是有宽度的细长矩形非线型）
                }
                rectangle.right = rectangle.left + progressDimen;

                // The top inset also reserves the bubble height and margin, because the bubble
                // rides above the thumb even in vertical mode.
                rectangle.top = getPaddingTop() + barbellRoundRadius_;
                if (bubbleMode != BubbleMode.Gone) {
                    rectangle.top += bubbleBottomMargin + bubbleDrawableHeight;
                }
                rectangle.bottom = getHeight() - getPaddingBottom() - barbellRoundRadius_;
                // Same rule as horizontal, using the track's width as its thickness.
                if (isProgressRoundCorner() && progressRoundRadius == 0) {
                    progressRoundRadius = rectangle.width() / 2;
                }
                break;
        }

    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // Sizes derived here come from the drawables present at this moment. Later,
        // setThumbDrawable and setBubbleBackgroundDrawable recompute their own sizes.
        scaleFactor = getResources().getDisplayMetrics().density;
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        thumbDrawableRect = new Rect();
        // Without a thumb drawable a fallback size is used, so the track insets and fill math
        // still reserve space for a thumb.
        if (thumbDrawable != null) {
            thumbbarDrawableHeight = thumbDrawable.getIntrinsicHeight();
            thumbbarDrawableWidth = thumbDrawable.getIntrinsicWidth();
        }else {
            thumbbarDrawableHeight = (int) (57 * scaleFactor);
            thumbbarDrawableWidth = (int) (57 * scaleFactor);
        }
        if (bubbleBackgroundDrawable != null) {
            bubbleDrawableWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
            bubbleDrawableHeight = bubbleBackgroundDrawable.getIntrinsicHeight();
        }
        // Only the margin between thumb and bubble is kept: right alignment keeps
        // bubbleLeftMargin, left alignment keeps bubbleRightMargin, and center keeps neither. This
        // runs once, so margins set later through setters are not zeroed.
        if (bubbleAlign == BubbleAlign.center){
            bubbleRightMargin = 0;
            bubbleLeftMargin = 0;
        }else if (bubbleAlign == BubbleAlign.left){
            bubbleLeftMargin = 0;
        }else if (bubbleAlign == BubbleAlign.right){
            bubbleRightMargin = 0;
        }

        bubbleBounds = new Rect();

        // The first argument clears no flags; the second sets anti-alias, bitmap filtering and
        // dither on everything drawn while the filter is active.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // Picks the thumb's extent along the track for the current orientation, compared with the
        // end-circle diameter.
        float thumbMaxH = (float) Math.max(oritention == Oritention.Horizontal ? thumbbarDrawableWidth : thumbbarDrawableHeight, barbellRoundRadius*2);
        double i = thumbMaxH;
        double j = progressDimen;
        // The thickness is rounded to nearest with +0.5 before the max, then the result is
        // truncated to int.
        dimenThumBarbellMaxwidth = (int) Math.max(i, (int)(j+0.5));
    }

    /**
     * Places the end circles at the track's two ends on its midline. It must run after
     * initProgressBgRect in the same draw, since it reads progressBgRectF.
     */
    private void initBarbellCenter() {
        if (barbellLeftCenter == null) barbellLeftCenter = new PointF();
        if (barbellRightCenter == null) barbellRightCenter = new PointF();
        switch (oritention) {
            case Horizontal:
                barbellLeftCenter.x = progressBgRectF.left;
                barbellLeftCenter.y = progressBgRectF.top + progressBgRectF.height() / 2;
                barbellRightCenter.x = progressBgRectF.right;
                barbellRightCenter.y = barbellLeftCenter.y;
                break;
            case Vertical:
                barbellLeftCenter.x = progressBgRectF.left
                    + progressBgRectF.width() / 2;
                barbellLeftCenter.y = progressBgRectF.top;
                barbellRightCenter.x = barbellLeftCenter.x;
                barbellRightCenter.y = progressBgRectF.bottom;
                break;
        }

    }

    /**
     * 通过进度来计算进度矩形大小
     */
    private void caculateProgressBoundsByProgress() {
        // Fill length is the progress fraction of the usable length. With the thumb shown, half a
        // thumb is added at the start and a whole thumb is removed from the usable length, so the
        // thumb's centre travels between half a thumb from each end.
        if (progressRectF == null) progressRectF = new RectF();
        switch (oritention) {
            case Horizontal:
                progressRectF.left = progressBgRectF.left;
                // An empty or inverted range avoids division by zero; the fill is then just half a
                // thumb, or nothing when the thumb is hidden.
                if (maxProgress - minProgress <= 0) {
                    //如果最大值小于等于最小值
                    progressRectF.right = isShowThumbbar ? progressRectF.left + thumbbarDrawableWidth / 2f : progressRectF.left;
                }else {
                    // Example: track 300 wide, thumb 40, range 0..100, progress 25 gives right =
                    // left + 20 + 260 / 100 × 25 = left + 85.
                    progressRectF.right = (isShowThumbbar ? (progressRectF.left + thumbbarDrawableWidth / 2f)
                            : progressRectF.left)
                            + (isShowThumbbar ? (progressBgRectF.width() - thumbbarDrawableWidth) : progressBgRectF.width())
                            / (maxProgress - minProgress) * (progress - minProgress);
                }
                // Reverse keeps the computed length but moves the segment so it ends at the
                // track's right edge.
                if (progressReverse){//反转
                    float w = progressRectF.width();
                    progressRectF.right = progressBgRectF.right;
                    progressRectF.left = progressRectF.right - w;
                }
                progressRectF.top = progressBgRectF.top;
                progressRectF.bottom = progressBgRectF.bottom;
                break;

            case Vertical:
                progressRectF.left = progressBgRectF.left;
                progressRectF.right = progressBgRectF.right;
                progressRectF.top = progressBgRectF.top;
                if (maxProgress - minProgress <= 0) {
                    //如果最大值小于等于最小值
                    progressRectF.bottom = isShowThumbbar ? (progressRectF.top + thumbbarDrawableHeight / 2f) : progressRectF.top;
                }else {
                    // Same formula along the height. Example: track 200 tall, thumb 40, range
                    // 0..50, progress 10 gives bottom = top + 20 + 160 / 50 × 10 = top + 52.
                    progressRectF.bottom = (isShowThumbbar ? (progressRectF.top + thumbbarDrawableHeight / 2f)
                            : progressRectF.top)
                            + (isShowThumbbar ? (progressBgRectF.height() - thumbbarDrawableHeight)
                            : progressBgRectF.height())
                            / (maxProgress - minProgress) * (progress - minProgress);
                }
                // Reverse keeps the length and anchors the segment to the track's bottom.
                if (progressReverse){//反转
                    float h = progressRectF.height();
                    progressRectF.bottom = progressBgRectF.bottom;
                    progressRectF.top = progressRectF.bottom - h ;
                }
                break;
        }

    }

    /**
     * 通过进度来计算滑块矩形大小
     */
    private void caculateThumbRectangleByProgress() {
        // Centres the thumb on the track's midline and on the fill's moving end: its right or
        // bottom edge, or its left or top edge when reversed. Values are rounded to nearest by
        // adding 0.5 before casting.
        switch (oritention) {
            case Horizontal:
                // Midline y of the track; the thumb is split evenly above and below it.
                int top = (int) (progressBgRectF.top + progressBgRectF.height() / 2+ 0.5);
                thumbDrawableRect.left = progressReverse?(int) (progressRectF.left
                    - thumbbarDrawableWidth / 2f+ 0.5) : (int) (progressRectF.right - thumbbarDrawableWidth / 2f+ 0.5);
                thumbDrawableRect.top = (int) (top - thumbbarDrawableHeight / 2f);
                thumbDrawableRect.right = thumbDrawableRect.left + thumbbarDrawableWidth;
                thumbDrawableRect.bottom = (int) (top + thumbbarDrawableHeight / 2f);

                // When the thumb touches or passes the start it snaps flush to the track's left
                // end, shifted by thumbBarLeftOffset. Only when the start is not reached is the
                // right end checked.
                if(thumbDrawableRect.left<=progressBgRectF.left){
                    //如果滑动则不能超出最左边
                    thumbDrawableRect.left = (int)(progressBgRectF.left+thumbBarLeftOffset+0.5);
                    thumbDrawableRect.right = thumbDrawableRect.left + thumbbarDrawableWidth;
                } else if(thumbDrawableRect.right >= progressBgRectF.right){
                    //如果滑动则不能超出最右边
                    thumbDrawableRect.right = (int)(progressBgRectF.right+thumbBarRightOffset+0.5);
                    thumbDrawableRect.left = thumbDrawableRect.right - thumbbarDrawableWidth;
                }
                break;

            case Vertical:

                // Midline x of the track; the thumb is centred across it.
                int left = (int) (progressBgRectF.left + progressBgRectF.width() / 2);
                thumbDrawableRect.left = (int) (left - thumbbarDrawableWidth / 2f + 0.5);
                thumbDrawableRect.top = progressReverse?(int) (progressRectF.top - thumbbarDrawableHeight / 2f + 0.5): (int) (progressRectF.bottom - thumbbarDrawableHeight / 2f+ 0.5);
                thumbDrawableRect.right = (int) (left + thumbbarDrawableWidth / 2f+ 0.5);
                thumbDrawableRect.bottom = thumbDrawableRect.top + thumbbarDrawableHeight;

                // Mirrors the horizontal clamp, snapping to the top end with thumbBarTopOffset or
                // to the bottom end with thumbBarBottomOffset.
                if(thumbDrawableRect.top <= progressBgRectF.top){
                    //如果滑动则不能超出最上边
                    thumbDrawableRect.top = (int)(progressBgRectF.top+thumbBarTopOffset+0.5);
                    thumbDrawableRect.bottom = thumbDrawableRect.top + thumbbarDrawableHeight;
                } else if(thumbDrawableRect.bottom >= progressBgRectF.bottom){
                    //如果滑动则不能超出最下边
                    thumbDrawableRect.bottom = (int)(progressBgRectF.bottom+thumbBarBottomOffset+0.5);
                    thumbDrawableRect.top = thumbDrawableRect.bottom - thumbbarDrawableHeight;
                }
                break;
        }
    }

    /**
     * 根据进度来获取气泡位置
     */
    private void caculateBubbleBounds() {
        // Puts the bubble above the thumb with a bubbleBottomMargin gap, centred on the thumb.
        // Example: thumb top 100, margin 4 and bubble height 50 give bottom 96 and top 46. It must
        // run after the thumb rectangle is computed in the same draw.
        bubbleBounds.bottom = (int) (thumbDrawableRect.top - bubbleBottomMargin);
        bubbleBounds.top = bubbleBounds.bottom - bubbleDrawableHeight ;
        bubbleBounds.left = thumbDrawableRect.left + thumbDrawableRect.width()
            / 2 - bubbleDrawableWidth / 2;
        bubbleBounds.right = thumbDrawableRect.left + thumbDrawableRect.width()
            / 2 + bubbleDrawableWidth / 2;
        // In vertical mode the bubble stays above the thumb but moves sideways. Right alignment
        // puts it just right of the thumb after bubbleLeftMargin, and left alignment puts it at
        // the left padding.
        if (oritention == Oritention.Vertical) {
            if (bubbleAlign == BubbleAlign.right){
                bubbleBounds.left = (int) (thumbDrawableRect.right + bubbleLeftMargin);
                bubbleBounds.right = bubbleBounds.left  + bubbleDrawableWidth;
            }else if (bubbleAlign == BubbleAlign.left){
                bubbleBounds.left = getPaddingLeft();
                bubbleBounds.right = bubbleBounds.left + bubbleDrawableWidth;
            }
        }
    }

    /**
     * 画气泡文字
     *
     * @param canvas
     */
    private void drawBubbleText(Canvas canvas) {
        // Sets every paint property it relies on, because mPaint is shared with the track, fill
        // and circle drawing earlier in the same draw.
        mPaint.setColor(bubbleTextColor);
        mPaint.setTextSize(bubbleTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setFakeBoldText(isBoldText);
        mPaint.setTypeface(typeFace == null ? Typeface.SANS_SERIF : typeFace);
        float progress_ = progress;
        // With a callback, the text is used as returned; the single-line unit suffix is only added
        // to the formatted number.
        if(bubbleTextCallback!=null){
            progressStr = bubbleTextCallback.getProgressBubbleText(progress_);
        }else {
            progressStr = format.format(progress_);
            if (isBubbleTextSingleLine) {
                progressStr += bubbleTextValueUnit;
            }

        }

        // Measured width at the number's size and style; it centres the text horizontally in the
        // bubble.
        bubbleTextWidth = PaintUtils.getTextWidth(progressStr, mPaint);

        bubbleTextX = bubbleBounds.left + bubbleBounds.width() / 2
            - bubbleTextWidth / 2;

        // Baseline sits bubbleTextPaddingTop below the bubble top, plus a third of the text height
        // from PaintUtils.
        bubbleTextY = bubbleBounds.top + bubbleTextPaddingTop
            + PaintUtils.getTextHeight(mPaint) / 3f;

        canvas.drawText(progressStr, bubbleTextX, bubbleTextY, mPaint);

        // Two-line mode draws the unit at its own size and colour, centred under the number.
        if (!isBubbleTextSingleLine) {
            // 数值与单位分两行显示
            mPaint.setTextSize(bubbleTextValueUnitTextSize);
            mPaint.setColor(bubbleTextValueUnitTextColor);
            // Bold is turned off only for the unit; the next draw sets it again for the number.
            mPaint.setFakeBoldText(false);
            bubbleTextUnitWidth = PaintUtils.getTextWidth(bubbleTextValueUnit,
                mPaint);
            bubbleTextUnitX = bubbleBounds.left + bubbleBounds.width() / 2
                - bubbleTextUnitWidth / 2;
            // The unit's baseline sits one line space plus half of its own text height below the
            // number's baseline.
            bubbleTextUnitY = bubbleTextY + bubbleTextLineSpace
                + PaintUtils.getTextHeight(mPaint) / 2f;
            canvas.drawText(bubbleTextValueUnit, bubbleTextUnitX,
                bubbleTextUnitY, mPaint);
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 非精确尺寸时根据滑块、两头圆和气泡计算控件大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only dimensions the parent did not fix exactly are replaced; both are rebuilt as AT_MOST
        // specs and then handed to setMeasuredDimension.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            int paddingH = getPaddingLeft() + getPaddingRight();
            int verticalWidth;
            // Vertical width is the widest element plus padding. Side alignment adds the bubble
            // width and its margin, and centring uses the wider of bubble and element. Example:
            // element 40, bubble 60, left margin 8 and right alignment give 40 + 68 + padding.
            if (bubbleMode != BubbleMode.Gone) {
                int bubbleOffset = 0;
                if (bubbleAlign == BubbleAlign.right) {
                    bubbleOffset = (int) (bubbleDrawableWidth + bubbleLeftMargin);
                } else if (bubbleAlign == BubbleAlign.left) {
                    bubbleOffset = (int) (bubbleDrawableWidth + bubbleRightMargin);
                }
                // Null or Unknow alignment also takes this branch, with bubbleOffset still zero.
                if (bubbleAlign != BubbleAlign.center) {
                    verticalWidth = dimenThumBarbellMaxwidth + bubbleOffset + paddingH;
                } else {
                    verticalWidth = Math.max(bubbleDrawableWidth, dimenThumBarbellMaxwidth) + paddingH;
                }
            } else {
                verticalWidth = dimenThumBarbellMaxwidth + paddingH;
            }
            // Horizontal width comes from DEFAULT_WIDTH_ON_HORIZONTAL plus padding; only vertical
            // uses the computed width.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(oritention == Oritention.Horizontal
                    ? DEFAULT_WIDTH_ON_HORIZONTAL + paddingH : verticalWidth, View.MeasureSpec.AT_MOST);
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            int paddingV = getPaddingTop() + getPaddingBottom();
            if (bubbleMode != BubbleMode.Gone) {
                // Horizontal height stacks thumb, margin and bubble, or uses the circle diameter
                // if that is larger, then adds padding. When the circle is not smaller than the
                // thumb, the radius minus half the thumb is added, because the track's centre sits
                // one radius above the bottom. Example: thumb 40, margin 4, bubble 50 and radius
                // 25 give 94 + 5 = 99 plus padding.
                float thumbWithBubble = Math.max(thumbbarDrawableHeight + bubbleBottomMargin + bubbleDrawableHeight,
                        barbellRoundRadius * 2) + paddingV;
                int horizontalHeight = (int) (thumbbarDrawableHeight > barbellRoundRadius * 2
                        ? thumbWithBubble
                        : thumbWithBubble + barbellRoundRadius - thumbbarDrawableHeight / 2);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(oritention != Oritention.Horizontal
                        ? DEFAULT_HEIGHT_ON_VERTICAL + paddingV : horizontalHeight, View.MeasureSpec.AT_MOST);
            } else {
                // Without a bubble, horizontal height is the larger of thumb height and circle
                // diameter plus padding; vertical height uses DEFAULT_HEIGHT_ON_VERTICAL.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (oritention == Oritention.Horizontal
                        ? Math.max(thumbbarDrawableHeight, barbellRoundRadius * 2) + paddingV
                        : DEFAULT_HEIGHT_ON_VERTICAL + paddingV), View.MeasureSpec.AT_MOST);
            }
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Rebuilt on every frame so the layout follows size, padding and any setter changes.
        initProgressBgRect();

        // Reads thumbDrawableRect as left by the previous draw, because the thumb is positioned
        // further down. Before any thumb has been placed its size is zero, which gives a strip 40
        // px thick.
        initThumbTouchRect();

        mPaint.setColor(bgColor);
        // A background drawable takes precedence over both tick mode and the plain bar, and
        // bgColor is then unused.
        if (progressBackgroundDrawable != null) {
            progressBackgroundDrawable.setBounds((int) progressBgRectF.left, (int) progressBgRectF.top, (int)progressBgRectF.right, (int)progressBgRectF.bottom);
            progressBackgroundDrawable.draw(canvas);
        }else{
            if(isProgressBgScaleMode()){
                //刻度模式
                mPaint.setColor(getScaleColor());
                mPaint.setStrokeWidth(getScacleWidth());
                // Ticks start at the track origin and step scacleWidth + scaleDimenMargin until
                // the track's length is reached, alternating long and short. Example: track 100
                // long with step 21 draws ticks at 0, 21, 42, 63 and 84, which are long, short,
                // long, short and long.
                float i=0;
                boolean harmonyScaleDimen = true;
                canvas.save();
                // Translating makes tick coordinates relative to the track's top-left corner. The
                // restore below undoes it before the fill is drawn.
                canvas.translate(progressBgRectF.left, progressBgRectF.top);
                if (oritention == Oritention.Horizontal){
                    //横向
                    while (i < progressBgRectF.width()) {
                        // Horizontal ticks grow downward from the track's top edge, so they can
                        // extend past a thin track.
                        if (harmonyScaleDimen) {
                            canvas.drawLine(i, 0, i, getScaleDimenMax(), mPaint);
                            harmonyScaleDimen = false;
                        } else {
                            canvas.drawLine(i, 0, i, getScaleDimenMin(), mPaint);
                            harmonyScaleDimen = true;
                        }
                        i += getScacleWidth() + getScaleDimenMargin();
                    }
                }else if (oritention == Oritention.Vertical){
                    //纵向
                    while (i < progressBgRectF.height()) {
                        // Vertical ticks grow rightward from the track's left edge.
                        if (harmonyScaleDimen) {
                            canvas.drawLine(0, i, getScaleDimenMax(), i, mPaint);
                            harmonyScaleDimen = false;
                        } else {
                            canvas.drawLine(0, i, getScaleDimenMin(), i, mPaint);
                            harmonyScaleDimen = true;
                        }
                        i += getScacleWidth() + getScaleDimenMargin();
                    }
                }
                canvas.restore();
            }else{
                //正常模式
                canvas.setDrawFilter(drawFilter);
                // Plain track: a rounded rectangle in bgColor.
                canvas.drawRoundRect(progressBgRectF, progressRoundRadius,
                        progressRoundRadius, mPaint);
            }
        }
        //画进度条
        caculateProgressBoundsByProgress();
        // Fill is drawn after the track so it covers the track, and uses the same corner radius.
        canvas.save();
        mPaint.setColor(progressColor);
        canvas.drawRoundRect(progressRectF, progressRoundRadius,
            progressRoundRadius, mPaint);
        canvas.restore();

        //画滑块两头圆 起始滑块要显示不能被两头圆盖住一部分
        initBarbellCenter();
        // The circles are drawn after the fill so they cap both ends, and before the thumb so the
        // thumb stays on top at either end.
        canvas.save();
        mPaint.setColor(barbellColor);

        canvas.drawCircle(barbellLeftCenter.x, barbellLeftCenter.y,
            barbellRoundRadius, mPaint);

        canvas.drawCircle(barbellRightCenter.x, barbellRightCenter.y,
            barbellRoundRadius, mPaint);
        canvas.restore();

        //画滑块
        if (isShowThumbbar() && thumbDrawable != null) {
            // Thumb placement depends on progressRectF, so it must follow the fill calculation.
            caculateThumbRectangleByProgress();
            canvas.save();
            thumbDrawable.setBounds(thumbDrawableRect);
            canvas.setDrawFilter(drawFilter);
            thumbDrawable.draw(canvas);

            canvas.restore();

        }
        // 画气泡
        if (bubbleBackgroundDrawable != null && bubbleMode != null) {
            // Bubble placement depends on thumbDrawableRect, computed just above. When the thumb
            // is hidden, the rectangle from an earlier draw is used.
            caculateBubbleBounds();

            canvas.save();
            canvas.setDrawFilter(drawFilter);

            bubbleBackgroundDrawable.setBounds(bubbleBounds);

            // Only Always and onDrag reach drawing; every other mode computes bounds but draws
            // nothing.
            switch (bubbleMode) {
                case Always:
                    bubbleBackgroundDrawable.draw(canvas);
                    drawBubbleText(canvas);
                    break;
                case onDrag:
                    if (isDrag) {
                        bubbleBackgroundDrawable.draw(canvas);
                        drawBubbleText(canvas);
                    }
                    break;
            }

            canvas.restore();

        }
    }

    /**
     * 初始化滑动触摸区（主要是滑块，只有滑块才能滑动调节）
     */
    private void initThumbTouchRect() {
        // The strip spans the whole track length, so a press anywhere along the track starts a
        // drag. The drag moves relative to the press point instead of jumping to it.
        thumbTouchRect.set((int) progressBgRectF.left,
            (int) progressBgRectF.top, (int) progressBgRectF.right,
            (int) progressBgRectF.bottom);
        // Strip thickness is the thumb's cross-track size, widened by 40 when under 50. Example: a
        // horizontal thumb 30 tall gives a 70 px strip centred on the track's midline.
        int length = oritention == Oritention.Horizontal ? thumbDrawableRect
            .height() : thumbDrawableRect.width();
        length = length < 50 ? length + 40 : length;

        if (oritention == Oritention.Horizontal) {
            thumbTouchRect.set(thumbTouchRect.left, thumbTouchRect.centerY()
                - length / 2, thumbTouchRect.right,
                thumbTouchRect.centerY() + length / 2);
        } else {
            thumbTouchRect.set(thumbTouchRect.centerX() - length / 2,
                thumbTouchRect.top, thumbTouchRect.centerX() + length / 2,
                thumbTouchRect.bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared directly, so pointer-indexed actions of extra fingers match no
        // case and fall through to return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A disabled view rejects the press, so it receives no further events of that
                // gesture.
                if (!isEnabled()) {
                    return false;
                }

                // A press outside the strip returns false, so the rest of this gesture goes
                // elsewhere and the parent can handle it.
                if (!thumbTouchRect.contains((int)event.getX(), (int)event.getY())) {
                    return false;
                }

                // Stops scrolling parents from taking over the gesture while the thumb is dragged.
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }

                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                // Progress at touch down is the base for every move in this gesture.
                mTouchDownMoveProgress = progress;
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onStartTrackingTouch(this);
                }
                isDrag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Travel is measured from the touch-down point and negated when reversed, matching
                // the fill anchored at the far end.
                mMoveDistanceX = progressReverse?(mTouchDownX - event.getX()):(event.getX() - mTouchDownX);
                mMoveDistanceY = progressReverse?(mTouchDownY - event.getY()):(event.getY() - mTouchDownY);
                float moveProgress = -1F;
                switch (oritention) {
                    case Horizontal:
                        // Converts pixels to progress as range over track length times travel.
                        // Example: range 100, track 250 px and a 50 px move give +20.
                        moveProgress = ((maxProgress - minProgress) / progressBgRectF
                                .width()) * mMoveDistanceX;
                        break;
                    case Vertical:
                        moveProgress = ((maxProgress - minProgress) / progressBgRectF
                                .height()) * mMoveDistanceY;
                        break;
                }

                // Clamped to the range on each move, so dragging past an end pins the value there.
                progress = mTouchDownMoveProgress + moveProgress;
                if (progress < minProgress) {
                    progress = minProgress;
                }

                if (progress > maxProgress) {
                    progress = maxProgress;
                }

                // Fires on every move, even when clamping left progress unchanged.
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onProgressChanged(this, progress, true);
                }
                invalidate();
                break;
            // Up and cancel both end the drag, clear isDrag and release the parent's intercept
            // block.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onStopTrackingTouch(this);
                }
                isDrag = false;
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                break;
        }
        // Every action that gets here returns true, keeping the gesture with this view; only a
        // rejected ACTION_DOWN returns false.
        return true;
    }

    /**
     * 设置进度，可选择临时弹出气泡显示
     *
     * @param newProgress
     *            进度值
     * @param autoShowBubble
     *            是否弹出气泡显示
     */
    public void setProgressWithShowBubble(float newProgress , boolean autoShowBubble) {
        // Only onDrag mode uses a temporary bubble. isDrag forces it visible, and a task clears it
        // after setProgeeeBubbleShowTimeout ms. An earlier pending task is cancelled, so repeated
        // calls restart the timer.
        if (bubbleMode == BubbleMode.onDrag && autoShowBubble) {
            isDrag = true;
            if(showBubbleDelayTask != null){
                removeCallbacks(showBubbleDelayTask);
            }
            postDelayed(showBubbleDelayTask = new Runnable() {
                public void run() {
                    isDrag = false;
                    invalidate();
                }
            }, setProgeeeBubbleShowTimeout);
        }
        // setProgress redraws when the value changes, and the else branch redraws so the bubble
        // still appears when the value is the same.
        if (progress != newProgress) {
            setProgress(newProgress);
        }else{
            invalidate();
        }
    }


    public void setShowThumbbar(boolean isShowThumbbar) {
        // An unchanged value skips the redraw, as most setters here do.
        if(isShowThumbbar != this.isShowThumbbar){
            this.isShowThumbbar = isShowThumbbar;
            invalidate();
        }
    }

    public float getBubbleBottomMargin() {
        return bubbleBottomMargin;
    }

    public void setBubbleBottomMargin(float bubbleBottomMargin) {
        if(this.bubbleBottomMargin!=bubbleBottomMargin) {
            this.bubbleBottomMargin = bubbleBottomMargin;
            invalidate();
        }
    }

    public float getBubbleRightMargin() {
        return bubbleRightMargin;
    }

    /**
     * Emptying the track rectangle is harmless, since onDraw rebuilds it before use.
     */
    public void setBubbleRightMargin(float bubbleRightMargin) {
        if (this.bubbleRightMargin != bubbleRightMargin) {
            this.bubbleRightMargin = bubbleRightMargin;
            if(progressBgRectF!=null) {
                progressBgRectF.setEmpty();
            }
        }
    }

    public float getBubbleLeftMargin() {
        return bubbleLeftMargin;
    }

    /**
     * Margin changes reach the bubble and the measured width on the next draw or layout pass.
     */
    public void setBubbleLeftMargin(float bubbleLeftMargin) {
        if(this.bubbleLeftMargin!=bubbleLeftMargin) {
            this.bubbleLeftMargin = bubbleLeftMargin;
            if(progressBgRectF!=null) {
                progressBgRectF.setEmpty();
            }
            invalidate();
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Lowering the maximum clamps progress down to it and reports the new value with fromUser
     * false. A maximum below minProgress is stored as given, and drawing then treats the range as
     * empty.
     */
    public void setMaxProgress(float maxProgress) {
        if (this.maxProgress != maxProgress) {
            this.maxProgress = maxProgress;
            if (progress > maxProgress) {
                progress = maxProgress;
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onProgressChanged(this, progress, false);
                }
            }

            invalidate();
        }
    }

    public float getMinProgress() {
        return minProgress;
    }

    /**
     * Runs and redraws even when the value is unchanged. Progress that now falls below the minimum
     * is raised and reported with fromUser false.
     */
    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        if (progress < minProgress) {
            progress = minProgress;
            if (mAmSeekBarListnter != null) {
                mAmSeekBarListnter.onProgressChanged(this, progress, false);
            }
        }
        invalidate();

    }

    public float getProgress() {
        return progress;
    }

    /**
     * Clamps to the range, testing the maximum first, so with minProgress above maxProgress the
     * result is maxProgress. The comparison happens before clamping, so an out-of-range request
     * still notifies even when the clamped value matches the current one.
     */
    public void setProgress(float progress) {
        if (progress != this.progress) {
            if (progress > maxProgress) {
                this.progress = maxProgress;
            } else if (progress < minProgress) {
                this.progress = minProgress;
            } else {
                this.progress = progress;
            }
            //重绘进度
            invalidate();
            if (mAmSeekBarListnter != null) {
                mAmSeekBarListnter.onProgressChanged(this, this.progress, false);
            }

        }
    }

    public float getBubbleTextSize() {
        return bubbleTextSize;
    }

    public void setBubbleTextSize(float bubbleTextSize) {
        if(this.bubbleTextSize!=bubbleTextSize) {
            this.bubbleTextSize = bubbleTextSize;
            invalidate();
        }
    }

    public float getProgressDimen() {
        return progressDimen;
    }

    /**
     * The next draw rebuilds the track with the new thickness. A corner radius already derived
     * from the old thickness is kept.
     */
    public void setProgressDimen(float progressDimen) {
        if (this.progressDimen != progressDimen) {
            this.progressDimen = progressDimen;
            if(progressBgRectF!=null){
                progressBgRectF.setEmpty();
            }
            invalidate();
        }
    }

    public Oritention getOritention() {
        return oritention;
    }

    /**
     * 改变走向方向
     *
     * @param oritention
     */
    public void setOritention(Oritention oritention) {
        // The redraw rebuilds all rectangles for the new orientation.
        if (this.oritention != oritention) {
            this.oritention = oritention;
            invalidate();
        }
    }

    public Drawable getProgressDrawable() {
        return progressBackgroundDrawable;
    }

    /**
     * Writes the same field as setProgressBackgroundDrawable. A non-null drawable replaces tick
     * and plain-bar drawing; null brings them back.
     */
    public void setProgressDrawable(Drawable progressDrawable) {
        if (this.progressBackgroundDrawable != progressDrawable) {
            this.progressBackgroundDrawable = progressDrawable;
            invalidate();
        }
    }

    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    /**
     * Recomputes thumb size from the new drawable, or the density-scaled fallback for null. With
     * null, onDraw skips the thumb, but the fallback size still shapes the track insets and fill
     * math.
     */
    public void setThumbDrawable(Drawable thumbDrawable) {
        if (this.thumbDrawable != thumbDrawable) {
            this.thumbDrawable = thumbDrawable;
            thumbbarDrawableHeight = thumbDrawable != null ? thumbDrawable.getIntrinsicHeight() : (int) (57 * scaleFactor);
            thumbbarDrawableWidth = thumbDrawable != null ? thumbDrawable.getIntrinsicWidth() : (int) (57 * scaleFactor);
            if(progressBgRectF!=null){
                progressBgRectF.setEmpty();
            }
            invalidate();
        }
    }

    public Drawable getBubbleBackgroundDrawable() {
        return bubbleBackgroundDrawable;
    }

    /**
     * Null zeroes the bubble size, removing its space from vertical layout and measurement, and
     * onDraw then skips the bubble.
     */
    public void setBubbleBackgroundDrawable(Drawable bubbleBackgroundDrawable) {
        if (this.bubbleBackgroundDrawable != bubbleBackgroundDrawable) {
            this.bubbleBackgroundDrawable = bubbleBackgroundDrawable;
            bubbleDrawableWidth = this.bubbleBackgroundDrawable == null ? 0 : this.bubbleBackgroundDrawable
                    .getIntrinsicWidth();

            bubbleDrawableHeight = this.bubbleBackgroundDrawable == null ? 0 : this.bubbleBackgroundDrawable
                    .getIntrinsicHeight();
            if(progressBgRectF!=null){
                progressBgRectF.setEmpty();
            }

            invalidate();
        }
    }

    public int getBubbleTextColor() {
        return bubbleTextColor;
    }

    public void setBubbleTextColor(int bubbleTextColor) {
        if (this.bubbleTextColor != bubbleTextColor) {
            this.bubbleTextColor = bubbleTextColor;
            invalidate();
        }
    }

    public float getBubbleTextLineSpace() {
        return bubbleTextLineSpace;
    }

    public void setBubbleTextLineSpace(float bubbleTextLineSpace) {

        if (this.bubbleTextLineSpace != bubbleTextLineSpace) {

            this.bubbleTextLineSpace = bubbleTextLineSpace;
            invalidate();
        }
    }

    public boolean isBubbleTextSingleLine() {
        return isBubbleTextSingleLine;
    }

    public void setBubbleTextSingleLine(boolean isBubbleTextSingleLine) {
        if (this.isBubbleTextSingleLine != isBubbleTextSingleLine) {
            this.isBubbleTextSingleLine = isBubbleTextSingleLine;
            invalidate();
        }
    }

    public OnProgressChangedListener getOnProgressChangedListnter() {
        return mAmSeekBarListnter;
    }

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    public void setOnProgressChangedListnter(
            OnProgressChangedListener onProgressChangedListnter) {
        this.mAmSeekBarListnter = onProgressChangedListnter;
    }

    public int getProgressBackgroundColor() {
        return bgColor;
    }

    public void setProgressBackgroundColor(int bgColor) {
        if (bgColor != this.bgColor) {
            this.bgColor = bgColor;
            invalidate();
        }
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        if (progressColor != this.progressColor) {
            this.progressColor = progressColor;
            invalidate();
        }
    }

    public int getBarbellColor() {
        return barbellColor;
    }

    /**
     * The parameter sets the colour of the two end circles.
     */
    public void setBarbellColor(int frontColor) {
        if (frontColor != this.barbellColor) {
            this.barbellColor = frontColor;
            invalidate();
        }
    }

    public float getBarbellRoundRadius() {
        return barbellRoundRadius;
    }

    /**
     * The radius drives both the circle size and the track insets; the redraw rebuilds the track.
     */
    public void setBarbellRoundRadius(float barbellRoundRadius) {
       if (this.barbellRoundRadius != barbellRoundRadius) {
           this.barbellRoundRadius = barbellRoundRadius;
           if(progressBgRectF!=null) {
               progressBgRectF.setEmpty();
           }
           invalidate();
       }
    }

    public BubbleAlign getBubbleAlign() {
        return bubbleAlign;
    }

    /**
     * Changes the track position in vertical mode and the bubble's side, and the redraw rebuilds
     * both.
     */
    public void setBubbleAlign(BubbleAlign bubbleAlign) {
        if (this.bubbleAlign != bubbleAlign) {
            this.bubbleAlign = bubbleAlign;
            if(progressBgRectF!=null) {
                progressBgRectF.setEmpty();
            }
            invalidate();
        }
    }

    public BubbleMode getBubbleMode() {
        return bubbleMode;
    }

    /**
     * Switching to or from Gone changes the vertical track's top inset on the next draw.
     */
    public void setBubbleMode(BubbleMode bubbleMode) {
        if (this.bubbleMode != bubbleMode) {
            this.bubbleMode = bubbleMode;
            invalidate();
        }
    }

    public String getBubbleTextValueUnit() {
        return bubbleTextValueUnit;
    }

    public void setBubbleTextValueUnit(String bubbleTextValueUnit) {
        // Strings are compared by reference, so an equal but distinct string still triggers a
        // redraw.
        if (this.bubbleTextValueUnit != bubbleTextValueUnit) {
            this.bubbleTextValueUnit = bubbleTextValueUnit;
            invalidate();
        }
    }

    public int getBubbleTextValueUnitTextColor() {
        return bubbleTextValueUnitTextColor;
    }

    public void setBubbleTextValueUnitTextColor(
            int bubbleTextValueUnitTextColor) {
        if (this.bubbleTextValueUnitTextColor != bubbleTextValueUnitTextColor) {
            this.bubbleTextValueUnitTextColor = bubbleTextValueUnitTextColor;
            invalidate();
        }
    }

    public float getBubbleTextValueUnitTextSize() {
        return bubbleTextValueUnitTextSize;
    }

    public void setBubbleTextValueUnitTextSize(float bubbleTextValueUnitTextSize) {
        if (this.bubbleTextValueUnitTextSize != bubbleTextValueUnitTextSize) {
            this.bubbleTextValueUnitTextSize = bubbleTextValueUnitTextSize;
            invalidate();
        }
    }


    public float getBubbleTextPaddingTop() {
        return bubbleTextPaddingTop;
    }

    /**
     * The value sets the distance from the bubble top to the first text baseline.
     */
    public void setBubbleTextPaddingTop(float bubleTextMarginTop) {
        if (this.bubbleTextPaddingTop != bubleTextMarginTop) {
            this.bubbleTextPaddingTop = bubleTextMarginTop;
            invalidate();
        }
    }

    public Drawable getProgressBackgroundDrawable() {
        return progressBackgroundDrawable;
    }

    public void setProgressBackgroundDrawable(
            Drawable progressBackgroundDrawable) {
        if (this.progressBackgroundDrawable != progressBackgroundDrawable) {
            this.progressBackgroundDrawable = progressBackgroundDrawable;
            invalidate();
        }
    }

    public boolean isProgressReverse() {
        return progressReverse;
    }

    public void setProgressReverse(boolean progressReverse) {
        if (this.progressReverse != progressReverse) {
            this.progressReverse = progressReverse;
            invalidate();
        }
    }

    public Boolean getBoldText() {
        return isBoldText;
    }

    public void setBoldText(Boolean isBoldText) {
        if(this.isBoldText != isBoldText){
            this.isBoldText = isBoldText;
            invalidate();
        }
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    /**
     * The new typeface is used from the next draw.
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    public float getThumbBarLeftOffset() {
        return thumbBarLeftOffset;
    }

    public void setThumbBarLeftOffset(float thumbBarLeftOffset) {
        if (this.thumbBarLeftOffset != thumbBarLeftOffset) {
            this.thumbBarLeftOffset = thumbBarLeftOffset;
            invalidate();
        }
    }

    public float getThumbBarRightOffset() {
        return thumbBarRightOffset;
    }

    public void setThumbBarRightOffset(float thumbBarRightOffset) {
        if (this.thumbBarRightOffset != thumbBarRightOffset) {
            this.thumbBarRightOffset = thumbBarRightOffset;
            invalidate();
        }
    }

    public float getThumbBarTopOffset() {
        return thumbBarTopOffset;
    }

    public void setThumbBarTopOffset(float thumbBarTopOffset) {

        if (this.thumbBarTopOffset != thumbBarTopOffset) {
            this.thumbBarTopOffset = thumbBarTopOffset;
            invalidate();
        }
    }

    public float getThumbBarBottomOffset() {
        return thumbBarBottomOffset;
    }

    public void setThumbBarBottomOffset(float thumbBarBottomOffset) {
        if (this.thumbBarBottomOffset != thumbBarBottomOffset) {
            this.thumbBarBottomOffset = thumbBarBottomOffset;
            invalidate();
        }
    }

    public boolean isProgressRoundCorner() {
        return isProgressRoundCorner;
    }

    /**
     * Changing this does not recompute a corner radius already derived; only a zero radius is
     * filled in.
     */
    public void setProgressRoundCorner(boolean progressRoundCorner) {
        if(isProgressRoundCorner!=progressRoundCorner) {
            isProgressRoundCorner = progressRoundCorner;
            invalidate();
        }
    }

    public boolean isShowThumbbar() {
        return isShowThumbbar;
    }


    public float getScacleWidth() {
        return scacleWidth;
    }

    /**
     * Tick thickness also adds to the step between ticks.
     */
    public void setScacleWidth(float scacleWidth) {
        if (this.scacleWidth != scacleWidth) {
            this.scacleWidth = scacleWidth;
            invalidate();
        }
    }

    public float getScaleDimenMargin() {
        return scaleDimenMargin;
    }

    /**
     * Gap added to the tick thickness to give the step between ticks.
     */
    public void setScaleDimenMargin(float scaleDimenMargin) {
        if (this.scaleDimenMargin != scaleDimenMargin) {
            this.scaleDimenMargin = scaleDimenMargin;
            invalidate();
        }
    }

    public float getScaleDimenMax() {
        return scaleDimenMax;
    }

    public void setScaleDimenMax(float scaleDimenMax) {
        if (this.scaleDimenMax != scaleDimenMax) {
            this.scaleDimenMax = scaleDimenMax;
            invalidate();
        }
    }

    public float getScaleDimenMin() {
        return scaleDimenMin;
    }

    public void setScaleDimenMin(float scaleDimenMin) {
        if (this.scaleDimenMin != scaleDimenMin) {
            this.scaleDimenMin = scaleDimenMin;
            invalidate();
        }
    }

    public int getScaleColor() {
        return scaleColor;
    }

    public void setScaleColor(int scaleColor) {
        if (this.scaleColor != scaleColor) {
            this.scaleColor = scaleColor;
            invalidate();
        }
    }

    public boolean isProgressBgScaleMode() {
        return isProgressBgScaleMode;
    }

    /**
     * Ticks are only drawn when no track background drawable is set.
     */
    public void setProgressBgScaleMode(boolean progressBgScaleMode) {

        if(isProgressBgScaleMode!=progressBgScaleMode){
            isProgressBgScaleMode = progressBgScaleMode;
            invalidate();
        }
    }

    public ProgressBubbleTextCallback getBubbleTextCallback() {
        return bubbleTextCallback;
    }

    /**
     * The callback is consulted from the next draw.
     */
    public void setBubbleTextCallback(ProgressBubbleTextCallback bubbleTextCallback) {
        this.bubbleTextCallback = bubbleTextCallback;
    }


}

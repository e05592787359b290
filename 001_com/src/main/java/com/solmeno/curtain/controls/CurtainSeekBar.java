/*
 * Draws and drives a curtain-style seek bar. It paints a head strip, a background panel and a
 * curtain body whose length follows `progress`, and can add blade stripes, a draggable thumb, a
 * mirrored second half with its own thumb, and a bubble that shows the value. The constructors
 * read XML attributes, or `init()` supplies defaults, and then `initPaint()` allocates every
 * `Rect` and sizes the thumbs, bubble and head from their drawables. `onDraw` builds the layout
 * rectangles once after layout through `initCurtainBounds`. On every frame it then recomputes, in
 * this order, the curtain bounds from `progress`, the blade bounds from `secondProgress`, the
 * thumb bounds and the bubble bounds, because each step reads the rectangles written by the step
 * before it. `onTouchEvent` turns finger travel since the press into a progress change. It writes
 * either `progress` or `thumbBarprogress` and reports through the listener interfaces declared at
 * the end of the class.
 */
package com.solmeno.curtain.controls;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import com.solmeno.curtain.control.R;

public class CurtainSeekBar extends BaseView {

    /**
     * Used as milliseconds of animation per progress unit by the animated `setProgress`, since
     * duration is |target − progress| × `animationSpeed`; going from 20 to 70 at this default
     * lasts 500 ms.
     */
    public static final int ANIMATION_SPEED_DEFAULT = 10;
    /**
     * 这一对变量，是关于横屏模式下，如果要设置横坐标和纵坐标为wrap_content时得到的效果。
     */
    public static float DEFAULT_WIDTH_ON_HORIZONTAL = 400;   // 横屏模式下如果设置参数为wrap_content时，控件的默认宽度
    /**
     * `onMeasure` turns these into an AT_MOST size whenever a dimension is not EXACTLY, so a
     * horizontal bar with wrap_content on both sides measures 400 by 200.
     */
    public static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200;  // 横屏模式下如果设置参数为wrap_content时，控件的默认高度
    /**
     * 这一对变量，是关于竖屏模式下，如果要设置横坐标和纵坐标为wrap_content时得到的效果。
     */
    public float DEFAULT_WIDTH_ON_VERTICAL = 200;            // 竖屏模式下如果设置参数为wrap_content时，控件的默认宽度
    /**
     * With the vertical width above, a vertical bar with wrap_content on both sides measures 200
     * by 400.
     */
    public static float DEFAULT_HEIGHT_ON_VERTICAL = 400;    // 竖屏模式下如果设置参数为wrap_content时，控件的默认高度
    /**
     * Kept for resource lookups, such as the `BitmapDrawable` instances that `drawDynamicBladePic`
     * wraps around generated bitmaps and the text-size conversions in `init`.
     */
    public Context context;
    /**
     * 模式。
     */
    public CurtainMode curtainMode;
    /*****************************************窗帘画作相关-start******************************************************/

    /**
     * 窗帘头边枕的颜色。
     */
    public int curtainHeadColor;
    /**
     * 窗帘头部背景图片，其中如果不为空这采用这个作为窗帘头部的背景，否则采用curtainHeadColor。
     */
    public Drawable curtainHeadDrawable;
    /**
     * 窗帘主体的颜色。
     */
    public int curtainColor;
    /**
     * 窗帘主体背景图片，其中如果不为空这采用这个作为窗帘主体的背景，否则采用curtainColor。
     */
    public Drawable curtainDrawable;
    /**
     * Used only for the mirrored half in horizontal split mode. When dynamic blades are on,
     * `drawDynamicBladePic` replaces it with a copy of the generated blade bitmap.
     */
    public Drawable curtainSecondDrawable;
    /**
     * 窗帘画作背景的颜色。
     */
    public int curtainBackgroundColor;
    /**
     * 窗帘横屏时，头部摆放的位置。
     */
    public CurtainHeadPosition curtainHeadPosition;

    /**
     * 左上角圆角——控制窗帘背景
     */
    public float curtainLeftTopCorner;

    /**
     * 左下角圆角——控制窗帘背景
     */
    public float curtainLeftBottomCorner;

    /**
     * 右上角圆角——控制窗帘背景
     */
    public float curtainRightTopCorner;

    /**
     * 右下角圆角——控制窗帘背景
     */
    public float curtainRightBottomCorner;

    /**
     * 窗帘头部大小
     */
    public int curtainHeadDimen;

    /**
     * 窗帘进度计算时两端的屏蔽距离。
     */
    public int curtainSideOffset;
    /**
     * 窗帘进度的最大值。
     */
    public float maxProgress;
    /**
     * 窗帘进度的最小值。
     */
    public float minProgress;
    /**
     * 窗帘进度。
     */
    public float progress;
    /**
     * 是窗帘是否显示头部。
     */
    public boolean isShownCurtainHead = true;
    /**
     * 窗帘头部左上角圆角，0表示不设置该角。
     */
    public float curtainHeadCornerLeftTop;

    /**
     * 窗帘头部左下角圆角，0表示不设置该角。
     */
    public float curtainHeadCornerLeftBottom;

    /**
     * 窗帘头部右上角圆角，0表示不设置该角。
     */
    public float curtainHeadCornerRightTop;

    /**
     * 窗帘头部右下角圆角，0表示不设置该角。
     */
    public float curtainHeadCornerRightBottom;
    /**
     * 窗帘头部圆角，0表示不设置该角。
     */
    public float curtainHeadCorner;
    /**
     * 窗帘左边的偏移量，用于控制窗帘不想占满view的情况。
     */
    public float curtainLeftOffset;
    /**
     * 窗帘右边的偏移量，用于控制窗帘不想占满view的情况。
     */
    public float curtainRightOffset;
    /**
     * 窗帘顶部的偏移量。
     */
    public float curtainTopOffset;
    /**
     * 窗帘是否支持中间分隔开的效果。
     */
    public boolean isCurtainSpliteEnable = false;
    /**
     * 窗帘分隔线资源
     */
    public Drawable curtainSpliteLineDrawable;
    /*****************************************窗帘画作相关-end******************************************************/

    /*****************************************窗帘卷头相关-start******************************************************/
    /**
     * 每片卷头是否分成两种颜色的两半。
     */
    public boolean isBladeSpliteMode = false;
    /**
     * 百叶叶片是否两端同时缩短。
     */
    public boolean isBladeShrinkBoth = false;
    /**
     * 百叶叶片是否单边缩短。
     */
    public boolean isBladeShrinkTop = false;
    /**
     * 窗帘叶的分割间隔颜色。
     */
    public int bladeSplitBanColor;
    /**
     * 百叶叶片之间的额外间隔。
     */
    public int bladeMargin = 0;
    /**
     * 当isBladeSpliteMode为true时，设置的就是第一片卷头的颜色。但如果isBladeSpliteMode为false，当整个窗帘卷头颜色的颜色。
     */
    public int bladeColor;
    /**
     * 当isBladeSpliteMode为true时，设置的就是第二片卷头的颜色。
     */
    public int bladeColorForSecond;
    /**
     * 卷头叶片最大的边长。
     */
    public int bladeMaxDimen;
    /**
     * 卷头叶片最小的边长。
     */
    public int bladeMinDimen;
    /**
     * 卷头叶片当前的边长。
     */
    public int currrentBladeDimen;

    /**
     * 是否为动态可变的百叶,true-表示可变
     */
    public boolean isDynamicBlade = false;
    /*****************************************窗帘卷头相关-end******************************************************/

    /*****************************************气泡和气泡文字模块相关-start******************************************************/
    /**
     * 气泡展现的模式。
     */
    public BubbleMode bubbleMode = BubbleMode.Gone;
    /**
     * CurtainSeekBar的气泡文字的字体
     */
    public Typeface typeFace;
    /**
     * CurtainSeekBar的气泡文字的颜色
     */
    public int bubbleTextColor = Color.BLACK;
    /**
     * CurtainSeekBar的气泡文字的字体大小
     */
    public float bubbleTextSize;
    /**
     * 气泡文字单位的文字大小
     */
    public float bubbleTextValueUnitTextSize;
    /**
     * 气泡与滑竿之间的距离
     */
    public float bubbleBottomMargin;
    /**
     * 气泡文字与气泡顶部的距离
     */
    public float bubbleTextPaddingTop;
    /**
     * 气泡文字的行间距
     */
    public float bubbleTextLineSpace;
    /*****************************************窗帘和卷头气泡模块相关-end******************************************************/

    /*****************************************其他变量属性-start******************************************************/
    public Paint mPain;
    /**
     * 窗帘画作背景的边界
     */
    public Rect curtainBackgroundBounds;
    /**
     * 窗帘画作的外边界。
     */
    public Rect curtainMaxBounds;
    /**
     * 窗帘头部的边界
     */
    public RectF curtainHeadBoundsF;
    public Rect curtainHeadBounds;
    /**
     * 窗帘主体（随进度变化）的边界。
     */
    public Rect curtainBounds;
    /**
     * 分隔模式下另一半窗帘的边界。
     */
    public Rect curtainBoundsSplit;
    /**
     * 边界是否已初始化。
     */
    public boolean isCurtainBoundsInit = false;
    /**
     * 窗帘卷头的边界。
     */
    public Rect bladeBounds;
    /**
     * 卷头缩短时，缩短部分的边界。
     */
    public Rect bladeShrinkTopBounds;
    /**
     * 窗帘背景的path。
     */
    public Path curtainBackgroundPath;
    /**
     * 窗帘头部的path。
     */
    public Path curtainHeadPath;
    /**
     * 是否正在拖动中。
     */
    public boolean isDrag = false;
    public int fixExtraHeight;
    /*****************************************其他变量属性-end******************************************************/

    /*****************************************通用参数-start******************************************************/
    /**
     * 主进度的监听。
     */
    public OnProgressChangedListener onProgressChangedListener;
    /**
     * 副进度的监听。
     */
    public OnSecondProgressChangedListener onSecondProgressChangedListener;
    /**
     * 滑竿独立进度的监听。
     */
    public OnProgressChangedListener onThumbBarProgressChangedListener;
    /**
     * 按下后移动的距离。
     */
    public float mMoveDistanceX;
    /**
     * Like the X distance, this is measured from the press point rather than from the previous
     * move, so the progress it yields is absolute relative to `mTouchDownMoveProgress` and no
     * error builds up across move events.
     */
    public float mMoveDistanceY;
    /**
     * touch down下来的位置。
     */
    public float mTouchDownX;
    /**
     * Set on every ACTION_DOWN, before any hit test, so it holds the latest press even when that
     * press is rejected.
     */
    public float mTouchDownY;
    /**
     * 进度动画。
     */
    public ValueAnimator progressAnimator;
    /**
     * 父视图，用于请求不拦截触摸事件。
     */
    public ViewParent viewParent;
    /**
     * 窗帘的朝向。
     */
    public Oritention orientation;
    /*****************************************通用参数-end******************************************************/

    /*****************************************通用资源-start******************************************************/
    public PaintFlagsDrawFilter drawFilter;
    /**
     * 单独滑竿的资源。
     */
    public Drawable curtainThumbBarDrawable;
    /**
     * 第二个滑竿的资源。
     */
    public Drawable curtainSecondThumbBarDrawable;
    /**
     * 是否显示滑竿。
     */
    public boolean isShownCurtainThumbBar;
    /**
     * touch按下去的时候的进度。
     */
    public float mTouchDownMoveProgress;
    /**
     * 气泡的高度
     */
    public int bubbleHeight;
    /**
     * 气泡的宽度
     */
    public int bubbleWidth;
    /**
     * Its intrinsic width and height become `bubbleWidth` and `bubbleHeight` in `initPaint` and in
     * the setter. The XML constructor and `init` both fall back to the `bubble_bg` resource when
     * none is given.
     */
    public Drawable bubbleBackgroundDrawable;
    /**
     * Recomputed on each frame by `caculateBubbleBounds` and centred horizontally on
     * `curtainThumbBarCx`, so it tracks the thumb.
     */
    public Rect bubbleBounds;
    /**
     * 副旋律的最大值。
     */
    public float secondMaxProgress;
    /**
     * 副旋律的最小值。
     */
    public float secondMinProgress;
    /**
     * 副旋律的进度
     */
    public float secondProgress;
    /*****************************************通用资源-end******************************************************/

    /*****************************************旋律滑条资源-start******************************************************/
    /**
     * 滑动条的宽度。
     */
    public int curtainThumbBarWidth;
    /**
     * 滑动条的高度。
     */
    public int curtainThumbBarHeight;
    /**
     * 滑动条的中心X坐标
     */
    public int curtainThumbBarCx;
    /**
     * 滑动条的中心y坐标
     */
    public int curtainThumbBarCy;
    /**
     * 滑动条的范围。
     */
    public Rect curtainThumbBarBounds;
    /**
     * 气泡文字的X坐标。
     */
    public float bubbleTextX;
    /**
     * 气泡文字的Y坐标。
     */
    public float bubbleTextY;
    /**
     * 气泡文字的宽度。
     */
    public float bubbleTextWidth;
    /**
     * 第二个滑竿的边界。
     */
    public Rect curtainSecondThumbBarBounds;
    /**
     * 分隔模式下第二个滑竿的中心X坐标。
     */
    public int curtainSecondThumbBarCx;
    /**
     * 分隔模式下第二个滑竿的中心Y坐标。
     */
    public int curtainSecondThumbBarCy;
    /**
     * 分隔模式下第二个滑竿的宽度。
     */
    public int curtainSecondThumbBarWidth;
    /**
     * 分隔模式下第二个滑竿的高度。
     */
    public int curtainSecondThumbBarHeight;

    /**
     * 窗帘分隔线的边界。
     */
    public Rect curtainSplitLineBounds;
    /**
     * 分隔线的中心X坐标。
     */
    public int curtainSpliteLineCx;
    /**
     * 分隔线的中心Y坐标。
     */
    public int curtainSpliteLineCy;
    /**
     * 分隔线的宽度。
     */
    public int curtainSpliteLineWidth;
    /**
     * 分隔线的高度。
     */
    public int curtainSpliteLineHeight;
    /**
     * 滑竿是否使用独立的进度thumbBarprogress。
     */
    public boolean isCurtainThumbBarAsProgress;
    /**
     * 滑竿独立的进度。
     */
    public float thumbBarprogress;

    /**
     * 为true且显示滑竿时，只有按在滑竿上才响应拖动；否则按在窗帘背景上即可。
     */
    public boolean isCurtainThumbBarAsControl = true;

    /**
     * 气泡中显示的进度文字。
     */
    public String progressStr;

    /**
     * 是否仅仅显示一行文字
     */
    public boolean isBubbleTextSingleLine;
    /**
     * 气泡文字单位的宽度大小
     */
    public float bubbleTextUnitWidth;
    /**
     * X position of the unit text drawn as a second line when the bubble text is not single-line.
     * It is centred on the thumb like the value.
     */
    public float bubbleTextUnitX;
    /**
     * Baseline of that unit line, placed below the value baseline by `bubbleTextLineSpace` plus
     * half the text height at the unit size.
     */
    public float bubbleTextUnitY;

    /**
     * 气泡文字的单位：%，m之类的。
     */
    public String bubbleTextValueUnit = "%";

    /**
     * A boxed `Boolean` that is unboxed when passed to `setFakeBoldText`; only the value line uses
     * it, because the unit line always turns fake bold off.
     */
    public Boolean isBoldText = true;
    /*****************************************旋律滑条资源-end******************************************************/

    /*****************************************滑条资源-start******************************************************/
    public int curtainThumbBarSplitLineColor = Color.parseColor("#557216");
    /**
     * Thickness in pixels of the line drawn across the curtain at the thumb centre. The default of
     * 3 gives a band from Cy−1.5 to Cy+1.5, which the int casts turn into a 3-pixel rectangle.
     */
    public float curtainThumbBarSplitLineDimen = 3.0F;
    /**
     * Line at the thumb position; created in `initPaint` or on demand in
     * `caculateCurtainThumbbarBoundsByProgress`.
     */
    public Rect curtainThumbBarSplitLineBounds;
    /**
     * Mirrored copy of the line, drawn in the right half in split mode at
     * `curtainBackgroundBounds.right` minus the curtain width.
     */
    public Rect curtainThumbBarSplitLineBoundsTwo;
    /*****************************************滑条资源-end******************************************************/

    public boolean isShowCurtainThumbBarSplitLine = false;
    /**
     * The `secondProgress` value the current dynamic blade bitmap was generated for.
     * `drawDynamicBladePic` compares against it so that the blades are regenerated only when the
     * tilt changes.
     */
    public float lastBladeSecondProgress = 0.0F;
    /**
     * Raised by `drawDynamicBladePic` when it generates a new blade bitmap, and read by both
     * bitmap initialisers to discard their cached rasterisations on the same frame.
     */
    public boolean isCurtainDrawableChanged = false;

    /**
     * 遥杆动画的速度。
     */
    public int animationSpeed = ANIMATION_SPEED_DEFAULT;
    /**
     * 当开始动画的时候，此项为false，动画完毕时，此项为true。
     */
    public boolean isAnimationFinished = true;
    public Matrix matrix;

    /**
     * Despite the name this is an int `Rect`. It is the region of the cached bitmap that gets
     * blitted, and the first and second curtain bitmaps share it, so it is rewritten just before
     * each `drawBitmap`.
     */
    public Rect drawableSrcRectF;
    /**
     * Target bounds handed to a curtain drawable while it is rasterised into its cache bitmap;
     * they always start at 0,0.
     */
    public Rect drawableDstRectF;
    /**
     * Rasterised copy of `curtainDrawable` sized to the background, or half the background in
     * split mode. It is rebuilt only when null or when `isCurtainDrawableChanged` is set, and
     * `setCurtainDrawable` nulls it.
     */
    public Bitmap curtainDrawableBitmap;
    /**
     * Same cache for `curtainSecondDrawable`; `setCurtainSecondDrawable` nulls it.
     */
    public Bitmap curtainSecondDrawableBipmap;
    /**
     * 分隔模式下，按下点是否在左半边。
     */
    public boolean isSpliteModeTouchLeft = false;

    /**
     * Code-only constructor. `init()` supplies the defaults, which here give Blade mode and a
     * vertical layout.
     */
    public CurtainSeekBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Layout constructor. Every attribute is read first, and only then does `initPaint()` run,
     * because it decides which rectangles and paths to allocate from the flags and drawables set
     * here.
     */
    public CurtainSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The `TypedArray` must be recycled once all reads are done, which happens just before
        // `initPaint()`.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AmCurtainSeekBarStyle);
        /*************************************************窗帘相关属性值-start******************************************************/
        int tempCurtainModeInt = t.getInt(R.styleable.AmCurtainSeekBarStyle_curtainMode, CurtainMode.Flat.ordinal());
        // The attribute integer is matched against the enum order: 0 means Flat and 1 means Blade.
        // With no attribute the default is Flat's ordinal.
        if (tempCurtainModeInt == 0) {
            curtainMode = CurtainMode.Flat;
        } else if (tempCurtainModeInt == 1) {
            curtainMode = CurtainMode.Blade;
        }
        // Same ordinal mapping for the orientation (0 Horizontal, 1 Vertical); with no attribute
        // it is Vertical.
        int orientationInt = t.getInt(R.styleable.AmCurtainSeekBarStyle_curtainOrientation, Oritention.Vertical.ordinal());
        if (orientationInt == 0) {
            orientation = Oritention.Horizontal;
        } else if (orientationInt == 1) {
            orientation = Oritention.Vertical;
        }

        // Default colours: light grey background, darker blue head and a lighter blue curtain
        // body. The blade colours further down default to these.
        curtainBackgroundColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_curtainBackgroundColor, Color.rgb(0xee, 0xee, 0xee));
        curtainHeadColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_curtainHeadColor, Color.rgb(0x00, 0x73, 0x9b));
        curtainHeadDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainHeadDrawable);
        curtainColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_curtainColor, Color.rgb(0x00, 0x90, 0xc0));
        curtainDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainDrawable);
        curtainSecondDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSecondDrawable);
        curtainLeftTopCorner = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftTopCornerRadius, 0f);
        curtainLeftBottomCorner = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftBottomCornerRadius, 0f);
        curtainRightTopCorner = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightTopCornerRadius, 0f);
        curtainRightBottomCorner = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightBottomCornerRadius, 0f);
        // The default of 80 goes through `getDimension` unchanged, so it is 80 raw pixels.
        // `initPaint` later replaces it with the head drawable's intrinsic size, or with 0 when
        // the head is hidden.
        curtainHeadDimen = (int) t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadDimen, 80);
        // Length reserved at the start of the curtain, so even at `minProgress` the curtain body
        // is this long and at `maxProgress` it fills the span.
        curtainSideOffset = (int) t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainSideOffset, 0);

        /*************************************************主正弦曲线相关属性值-start******************************************************/
        maxProgress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_maxCurtainProgress, 100);
        // With the defaults the range is 0 to 100. Every progress-to-pixel mapping divides by
        // `maxProgress − minProgress`.
        minProgress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_minCurtainProgress, 0);
        // The initial value is not clamped here; drawing and touch handling only clamp values they
        // compute themselves.
        progress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_curtainProgress, 0);
        // Defaults of 25 and 3 pixels bound the blade thickness that
        // `caculateCurtainBladeBoundsBySecondProgress` derives from the tilt.
        bladeMaxDimen = t.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMaxDimen, 25);
        bladeMinDimen = t.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMinDimen, 3);
        /**
         * 百叶叶片之间的额外间隔。
         */
        bladeMargin = t.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMargin, bladeMargin);

        /**
         * 百叶是否为动态可变
         */
        isDynamicBlade = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_dynamicBlade, isDynamicBlade);
        /****************************************************主正弦曲线相关属性值-end******************************************************/

        /*************************************************二级正弦曲线相关属性值-start******************************************************/
        secondMaxProgress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_secondMaxCurtainProgress, 180);
        // With the default range of 0 to 180, `angleTiltCalculate` peaks at a second progress of
        // 90.
        secondMinProgress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_secondMinCurtainProgress, 0);
        // The blade tilt depends on this value only in Blade mode; Flat drawing never reads it.
        secondProgress = t.getInteger(R.styleable.AmCurtainSeekBarStyle_secondCurtainProgress, 0);
        /****************************************************二级正弦曲线相关属性值-end******************************************************/

        /****************************************************独立旋律相关属性值-start******************************************************/
        curtainThumbBarDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarDrawable);
        // Drawn only in horizontal split mode. `initPaint` sizes it from its intrinsic size when
        // it is present.
        curtainSecondThumbBarDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSecondThumbBarDrawable);
        // Defaults to true, so a thumb is drawn even when no drawable attribute is given.
        isShownCurtainThumbBar = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_showCurtainThumbBar, true);
        isCurtainThumbBarAsControl = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarAsControl, isCurtainThumbBarAsControl);
        // The fallback thumb image is loaded only when a thumb is to be shown, so a hidden thumb
        // with no drawable leaves `initPaint` to size it at 57dp.
        if (isShownCurtainThumbBar) {
            // 显示滑竿但未指定图片时，加载默认图片
            if (curtainThumbBarDrawable == null) {
                // The default image resource is used for both orientations.
                curtainThumbBarDrawable = getResources().getDrawable(R.drawable.curtain_seek_bar_vertical);
            }
        }
        // When true, the thumb follows `thumbBarprogress` and touches change that value instead of
        // `progress`.
        isCurtainThumbBarAsProgress = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarAsProgress, false);
        // These setters run before `initPaint`, so skipping `invalidate` does not matter here.
        setCurtainThumbBarSplitLineDimen(t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineDimen, getCurtainThumbBarSplitLineDimen()));
        setCurtainThumbBarSplitLineColor(t.getColor(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineColor, getCurtainThumbBarSplitLineColor()));
        // The same flag later tells `initPaint` whether to allocate the split-line rectangles.
        setShowCurtainThumbBarSplitLine(t.getBoolean(R.styleable.AmCurtainSeekBarStyle_isShowCurtainThumbBarSplitLine, isShowCurtainThumbBarSplitLine()));
        /****************************************************独立旋律相关属性值-end******************************************************/

        /*************************************************窗帘卷头相关属性值-start******************************************************/
        isShownCurtainHead = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_showCurtainHead, isShownCurtainHead);
        // Used only as the uniform radius for `drawRoundRect` when the head has no drawable. The
        // four per-corner values below instead shape a clip path.
        curtainHeadCorner = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRadius, 0);
        curtainHeadCornerLeftTop = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerLeftTopRadius, 0);
        curtainHeadCornerLeftBottom = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerLeftBottomRadius, 0);
        curtainHeadCornerRightTop = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRightTopRadius, 0);
        curtainHeadCornerRightBottom = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRightBottomRadius, 0);

        // In `initCurtainBounds`, vertical and top-head layouts inset the background horizontally
        // by these offsets. Left and right heads use them to inset the top and bottom.
        curtainLeftOffset = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftOffset, 0);
        curtainRightOffset = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightOffset, 0);
        // Read but never used by any drawing or layout calculation.
        curtainTopOffset = t.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainTopOffset, 0);
        // Split mode halves the background and mirrors the curtain into the other half.
        isCurtainSpliteEnable = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainSplitModeEnable, false);
        // The split-line image is drawn centred on the background while split mode is on.
        curtainSpliteLineDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSplitLineDrawable);
        /**
         * 竖向时不支持分隔模式。
         */
        if (orientation == Oritention.Vertical) {
            // This override happens only while reading XML. `setCurtainSpliteEnable` sets the flag
            // without checking the orientation.
            isCurtainSpliteEnable = false;
        }
        /****************************************************窗帘卷头相关属性值-end******************************************************/

        /*************************************************窗帘卷头相关属性值-start******************************************************/
        isBladeShrinkBoth = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_bladeShrinkBoth, isBladeShrinkBoth);
        // Setting either shrink flag here is also what makes `initPaint` allocate
        // `bladeShrinkTopBounds`.
        isBladeShrinkTop = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_bladeShrinkTop, isBladeShrinkTop);
        isBladeSpliteMode = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_spliteBlade, false);
        // The gap colour between blades defaults to the background colour, so the gaps look like
        // background showing through.
        bladeSplitBanColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_bladeSpliteBanColor, curtainBackgroundColor);
        // Both blade colours default to the curtain colour, so split-colour blades look uniform
        // until a second colour is given.
        bladeColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_bladeColor, curtainColor);
        bladeColorForSecond = t.getColor(R.styleable.AmCurtainSeekBarStyle_bladeSecondColor, curtainColor);
        /****************************************************窗帘卷头相关属性值-end******************************************************/

        /*************************************************窗帘气泡相关属性值-start******************************************************/
        int bubbleModeInt = t.getInt(R.styleable.AmCurtainSeekBarStyle_bubbleShowMode, BaseView.BubbleMode.Gone.ordinal());
        if (bubbleModeInt == 0) {
            bubbleMode = BaseView.BubbleMode.onDrag;
        } else if (bubbleModeInt == 1) {
            bubbleMode = BaseView.BubbleMode.Always;
        } else if (bubbleModeInt == 2) {
            bubbleMode = BaseView.BubbleMode.Invisible;
        } else if (bubbleModeInt == 3) {
            bubbleMode = BaseView.BubbleMode.Gone;
        }
        // A bubble drawable always exists after this, so `onDraw` always computes bubble bounds.
        bubbleBackgroundDrawable = t.getDrawable(R.styleable.AmCurtainSeekBarStyle_bubbleBackgroundDrawable);
        if (bubbleBackgroundDrawable == null) {
            bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
        }
        bubbleTextColor = t.getColor(R.styleable.AmCurtainSeekBarStyle_bubbleTextColor, Color.BLACK);
        // The 25sp default is converted to pixels with the current display metrics.
        bubbleTextSize = t.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics()));
        // `getString` returns null when the attribute is missing, so the check below covers both
        // absent and empty values.
        bubbleTextValueUnit = t.getString(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnit);
        if (TextUtils.isEmpty(bubbleTextValueUnit)) {
            bubbleTextValueUnit = "%";
        }
        bubbleTextValueUnitTextSize = t.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnitTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        bubbleBottomMargin = t.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleMarginBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));

        // A default of 19dp, written as 26 − 7, from the bubble top to the text reference point.
        bubbleTextPaddingTop = t.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextPaddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26 - 7, context.getResources().getDisplayMetrics()));
        // Vertical gap added between the value baseline and the unit line in two-line mode.
        bubbleTextLineSpace = t.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextLineSpace, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        // When true, the unit is appended to the number on one line; otherwise the unit is drawn
        // on its own line in a smaller font.
        isBubbleTextSingleLine = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_bubbleTextSingleLine, false);
        /**
         * 头部位置的默认值取决于朝向。
         */
        int curtainHeadPositionInt = -1;
        // The default head position follows the orientation (Top for vertical, Left for
        // horizontal) before the attribute is allowed to override it.
        if (orientation == Oritention.Vertical) {
            curtainHeadPositionInt = CurtainHeadPosition.Top.ordinal();
        } else if (orientation == Oritention.Horizontal) {
            curtainHeadPositionInt = CurtainHeadPosition.Left.ordinal();
        }
        // Attribute mapping: 0 Top, 1 Left, 2 Right, 3 Bottom.
        curtainHeadPositionInt = t.getInt(R.styleable.AmCurtainSeekBarStyle_curtainHeadPosition, curtainHeadPositionInt);
        if (curtainHeadPositionInt == 0) {
            curtainHeadPosition = CurtainHeadPosition.Top;
        } else if (curtainHeadPositionInt == 1) {
            curtainHeadPosition = CurtainHeadPosition.Left;
        } else if (curtainHeadPositionInt == 2) {
            curtainHeadPosition = CurtainHeadPosition.Right;
        } else if (curtainHeadPositionInt == 3) {
            curtainHeadPosition = CurtainHeadPosition.Bottom;
        }
        // Applies fake bold to the value line of the bubble; the unit line is never bold.
        isBoldText = t.getBoolean(R.styleable.AmCurtainSeekBarStyle_bubbleTextStyleBold, isBoldText);
        /****************************************************窗帘气泡相关属性值-end******************************************************/
        t.recycle();
        // Runs last because it reads the drawables, corner radii, head flag and split flags set
        // above.
        initPaint();
    }

    /**
     * `defStyleAttr` is ignored; this simply delegates to the two-argument constructor.
     */
    public CurtainSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * 根据副进度计算叶片的倾斜系数，从最小值到中点为0~1，从中点到最大值为1~0。
     *
     * @param secondProgress
     * @return
     */
    private float angleTiltCalculate(float secondProgress) {
        // A triangle wave over the second-progress range. With range 0 to 180, an input of 45
        // gives 2×45/180 = 0.5, 90 gives 1, and 135 gives 2 − 270/180 = 0.5. Inputs outside the
        // range are not clamped, so 270 gives −1.
        float fith = secondMaxProgress - secondMinProgress;
        float fitiSecondMinusSecondProgress = secondProgress - secondMinProgress;
        float tmpFloat;


        // The first half of the range rises from 0 to 1 and the second half falls back to 0.
        if (fitiSecondMinusSecondProgress <= fith / 2) {
            tmpFloat = 2 * fitiSecondMinusSecondProgress / fith;
        } else {
            tmpFloat = 2 - 2 * fitiSecondMinusSecondProgress / fith;
        }
        return tmpFloat;
    }

    /**
     * 计算气泡的边界
     */
    private void caculateBubbleBounds() {
        // The bubble's bottom edge is set first and its top derived from it, so the bubble always
        // extends upward from its anchor.
        if (isShownCurtainThumbBar) {
            // With a visible thumb the bubble sits `bubbleBottomMargin` above the thumb's top
            // edge.
            bubbleBounds.bottom = (int) (curtainThumbBarBounds.top - bubbleBottomMargin);
        } else {
            switch (orientation) {
                case Vertical:
                    // Without a thumb on a vertical bar, the bubble hangs above the curtain's
                    // moving bottom edge.
                    bubbleBounds.bottom = (int) (curtainBounds.bottom - bubbleBottomMargin);
                    break;
                case Horizontal:
                    // Without a thumb on a horizontal bar, the bubble sits above the vertical
                    // middle of the background.
                    bubbleBounds.bottom = (int) (curtainBackgroundBounds.top + curtainBackgroundBounds.height() / 2 - bubbleBottomMargin);
                    break;
            }

        }
        bubbleBounds.top = bubbleBounds.bottom - bubbleHeight;
        // Centred on the thumb centre computed earlier in the frame, so
        // `caculateCurtainThumbbarBoundsByProgress` must run first. Halving with integer division
        // drops an odd pixel: a width of 57 gives 28 on each side.
        bubbleBounds.left = curtainThumbBarCx - bubbleWidth / 2;
        bubbleBounds.right = curtainThumbBarCx + bubbleWidth / 2;
    }

    /**
     * 计算当前卷头的窗帘的边界范围根据secondProgress
     */
    private void caculateCurtainBladeBoundsBySecondProgress() {
        // Interpolates from max down to min by the tilt. With max 25, min 3 and tilt 0.5: 25 −
        // 22×0.5 = 14. Tilt 0 gives 25 and tilt 1 gives 3.
        currrentBladeDimen = (int) (bladeMaxDimen - (bladeMaxDimen - bladeMinDimen) * angleTiltCalculate(secondProgress));
        // These clamps keep the blade size in range when `secondProgress` lies outside its range
        // and the tilt goes above 1 or below 0.
        if (currrentBladeDimen > bladeMaxDimen) {
            currrentBladeDimen = bladeMaxDimen;
        }
        if (currrentBladeDimen < bladeMinDimen) {
            currrentBladeDimen = bladeMinDimen;
        }

        // The first blade starts at the curtain's leading edge, so
        // `caculateCurtainBoundsByProgress` must already have run this frame. The blade loops then
        // grow `bladeBounds` in place from here.
        switch (orientation) {
            case Vertical:
                bladeBounds.left = curtainBounds.left;
                bladeBounds.right = curtainBounds.right;
                bladeBounds.top = curtainBounds.top;
                bladeBounds.bottom = curtainBounds.top + currrentBladeDimen;
                break;
            case Horizontal:
                bladeBounds.left = curtainBounds.left;
                bladeBounds.right = curtainBounds.left + currrentBladeDimen;
                bladeBounds.top = curtainBounds.top;
                bladeBounds.bottom = curtainBounds.bottom;
                break;
        }
    }

    /**
     * 依据当前Progress计算窗帘主体的范围
     * 1、当分隔效果时，此时窗帘的宽度应该控制在窗帘背景的一半中。
     */
    private void caculateCurtainBoundsByProgress() {

        switch (orientation) {
            case Vertical:
                if (!isShownCurtainHead) {
                    curtainBounds.top = (int) curtainBackgroundBounds.top;
                } else {
                    curtainBounds.top = (int) curtainHeadBoundsF.bottom;
                }
                // Example with background height 400, side offset 20, range 0 to 100 and progress
                // 50: (400−20)/100×50 + 20 = 210, so the curtain runs 210 pixels down from its
                // top. At `minProgress` it is still 20 long.
                curtainBounds.bottom = (int) (curtainBounds.top + (curtainBackgroundBounds.height() - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset);
                curtainBounds.left = curtainBackgroundBounds.left;
                curtainBounds.right = curtainBackgroundBounds.right;
                break;
            case Horizontal:
                // A left head makes the curtain grow rightwards from the head's right edge, or
                // from the background's left edge when the head is hidden.
                if (curtainHeadPosition == CurtainHeadPosition.Left) {
                    if (!isShownCurtainHead) {
                        curtainBounds.left = (int) curtainBackgroundBounds.left;
                    } else {
                        curtainBounds.left = (int) curtainHeadBoundsF.right;
                    }
                    if (isCurtainSpliteEnable) {
                        // In split mode only half the background width is mapped. With width 400,
                        // offset 20 and progress 50: (200−20)/100×50 = 90, plus 20 gives a right
                        // edge 110 past the start.
                        curtainBounds.right = (int) (curtainBounds.left + (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress)) + curtainSideOffset);
                    } else {
                        curtainBounds.right = (int) (curtainBounds.left + (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress)) + curtainSideOffset);
                    }
                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                    if (!isShownCurtainHead) {
                        curtainBounds.right = (int) curtainBackgroundBounds.right;
                    } else {
                        curtainBounds.right = (int) curtainHeadBoundsF.left;
                    }
                    if (isCurtainSpliteEnable) {
                        curtainBounds.left = (int) (curtainBounds.right - (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress)) - curtainSideOffset);
                    } else {
                        curtainBounds.left = (int) (curtainBounds.right - (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress)) - curtainSideOffset);
                    }
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    curtainBounds.left = curtainBackgroundBounds.left;
                    if (isCurtainSpliteEnable) {
                        curtainBounds.right = (int) (curtainBounds.left + (curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset);
                    } else {
                        curtainBounds.right = (int) (curtainBounds.left + ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset));
                    }
                } else {
                    // Any other head position returns without touching `curtainBounds`, so it
                    // keeps its previous values.
                    return;
                }
                // Every horizontal layout spans the full background height.
                curtainBounds.top = curtainBackgroundBounds.top;
                curtainBounds.bottom = curtainBackgroundBounds.bottom;
                break;
        }
    }

    /**
     * 依据当前Progress计算单独旋律线的范围
     */
    private void caculateCurtainThumbbarBoundsByProgress() {
        // Two modes. With `isCurtainThumbBarAsProgress` the thumb has its own value mapped by the
        // same formula as the curtain. Otherwise it rides on the curtain's edge computed earlier
        // this frame.
        if (isCurtainThumbBarAsProgress) {
            switch (orientation) {
                case Vertical:
                    // A vertical thumb is centred on the whole view width, not on the background,
                    // so left and right offsets do not move it.
                    curtainThumbBarCx = getWidth() / 2;
                    if (!isShownCurtainHead) {
                        curtainThumbBarCy = (int) (curtainBackgroundBounds.top + (curtainBackgroundBounds.height() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset);
                    } else {
                        // Same mapping as the curtain's bottom edge, so when `thumbBarprogress`
                        // equals `progress` the thumb sits exactly on that edge.
                        curtainThumbBarCy = (int) (curtainHeadBoundsF.bottom + (curtainBackgroundBounds.height() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset);
                    }
                    break;
                case Horizontal:
                    if (curtainHeadPosition == CurtainHeadPosition.Left) {
                        // Left and right head layouts centre the thumb vertically in
                        // `curtainMaxBounds`.
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                        if (isCurtainSpliteEnable) {
                            if (!isShownCurtainHead) {
                                curtainThumbBarCx = (int) ((curtainBackgroundBounds.left + (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) + curtainSideOffset);
                            } else {
                                curtainThumbBarCx = (int) ((curtainHeadBoundsF.right + (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) + curtainSideOffset);
                            }
                        } else {
                            if (!isShownCurtainHead) {
                                curtainThumbBarCx = (int) ((curtainBackgroundBounds.left + (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) + curtainSideOffset);
                            } else {
                                curtainThumbBarCx = (int) ((curtainHeadBoundsF.right + (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) + curtainSideOffset);
                            }

                        }
                    } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                        if (isCurtainSpliteEnable) {
                            if (!isShownCurtainHead) {
                                curtainThumbBarCx = (int) ((curtainBackgroundBounds.right - (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) - curtainSideOffset);
                            } else {
                                curtainThumbBarCx = (int) ((curtainHeadBoundsF.left - (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) - curtainSideOffset);
                            }

                        } else {
                            if (!isShownCurtainHead) {
                                curtainThumbBarCx = (int) ((curtainBackgroundBounds.right - (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) - curtainSideOffset);
                            } else {
                                curtainThumbBarCx = (int) ((curtainHeadBoundsF.left - (int) ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress))) - curtainSideOffset);
                            }
                        }
                    } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                        // With a top head, the thumb is centred in the background strip below the
                        // head, or in the background itself when the head is hidden.
                        curtainThumbBarCy = (int) (!isShownCurtainHead ? (curtainBackgroundBounds.top + curtainBackgroundBounds.height() / 2) : (curtainHeadBoundsF.bottom + curtainBackgroundBounds.height() / 2));
                        if (isCurtainSpliteEnable) {
                            curtainThumbBarCx = (int) (curtainBounds.left + (curtainBackgroundBounds.width() / 2 - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset);
                        } else {
                            curtainThumbBarCx = (int) (curtainBounds.left + ((curtainBackgroundBounds.width() - curtainSideOffset) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset));
                        }
                    }
                    break;
            }
        } else {
            switch (orientation) {
                case Vertical:
                    // Following the curtain, a vertical thumb sits on the curtain's bottom edge.
                    curtainThumbBarCx = getWidth() / 2;
                    curtainThumbBarCy = curtainBounds.bottom;
                    break;
                case Horizontal:
                    if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                    } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                        curtainThumbBarCy = (int) (!isShownCurtainHead ? (curtainBackgroundBounds.top + curtainBackgroundBounds.height() / 2) : (curtainHeadBoundsF.bottom + curtainBackgroundBounds.height() / 2));
                    }
                    // A horizontal thumb that follows the curtain takes the curtain's right edge
                    // as its centre.
                    curtainThumbBarCx = curtainBounds.right;
                    break;
            }
        }
        // The thumb rectangle is centred on (Cx, Cy) using integer halves, so an odd width or
        // height loses one pixel.
        curtainThumbBarBounds.left = curtainThumbBarCx - curtainThumbBarWidth / 2;
        curtainThumbBarBounds.right = curtainThumbBarCx + curtainThumbBarWidth / 2;

        curtainThumbBarBounds.top = curtainThumbBarCy - curtainThumbBarHeight / 2;
        curtainThumbBarBounds.bottom = curtainThumbBarCy + curtainThumbBarHeight / 2;

        // The line needs `curtainBounds`, so this block depends on the curtain calculation having
        // run this frame.
        if (isShowCurtainThumbBarSplitLine()) {
            if (curtainThumbBarSplitLineBounds == null) {
                curtainThumbBarSplitLineBounds = new Rect();
            }
            // For vertical bars the line spans the curtain's width at the thumb's Y position.
            if (orientation == Oritention.Vertical && !isCurtainSpliteEnable) {
                curtainThumbBarSplitLineBounds.left = curtainBounds.left;
                curtainThumbBarSplitLineBounds.right = curtainBounds.right;

                curtainThumbBarSplitLineBounds.top = (int) (curtainThumbBarCy - getCurtainThumbBarSplitLineDimen() / 2);
                curtainThumbBarSplitLineBounds.bottom = (int) (curtainThumbBarCy + getCurtainThumbBarSplitLineDimen() / 2);

            } else if (orientation == Oritention.Horizontal) {
                curtainThumbBarSplitLineBounds.top = curtainBounds.top;
                curtainThumbBarSplitLineBounds.bottom = curtainBounds.bottom;

                // For horizontal bars the line is vertical, spanning the curtain's height, and is
                // centred on the thumb's X position.
                curtainThumbBarSplitLineBounds.left = (int) (curtainThumbBarCx - getCurtainThumbBarSplitLineDimen() / 2);
                curtainThumbBarSplitLineBounds.right = (int) (curtainThumbBarCx + getCurtainThumbBarSplitLineDimen() / 2);
                if (isCurtainSpliteEnable) {
                    if (curtainThumbBarSplitLineBoundsTwo == null) {
                        curtainThumbBarSplitLineBoundsTwo = new Rect();
                    }
                    curtainThumbBarSplitLineBoundsTwo.top = curtainBounds.top;
                    curtainThumbBarSplitLineBoundsTwo.bottom = curtainBounds.bottom;

                    // The mirrored line sits where the mirrored curtain half begins: the
                    // background's right edge minus the curtain width.
                    curtainThumbBarSplitLineBoundsTwo.left = (int) (curtainBackgroundBounds.right - curtainBounds.width() - getCurtainThumbBarSplitLineDimen() / 2);
                    curtainThumbBarSplitLineBoundsTwo.right = (int) (curtainBackgroundBounds.right - curtainBounds.width() + getCurtainThumbBarSplitLineDimen() / 2);
                }
            }
        }

        // The second thumb mirrors the first about the background centre and needs its own
        // drawable to be set.
        if (orientation == Oritention.Horizontal && isCurtainSpliteEnable) {
            if (curtainSecondThumbBarDrawable != null) {
                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                    // The thumb centre is reflected across the background. With the background at
                    // 0 to 400 and the first thumb centred at 110, the second lands at 400 − 110 =
                    // 290.
                    curtainSecondThumbBarCx = (int) (curtainBackgroundBounds.right - (curtainThumbBarBounds.right - curtainThumbBarWidth / 2.0f - curtainBackgroundBounds.left));
                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                    // For a right head the first thumb is on the right, so the reflection goes
                    // from the left edge: a centre at 290 maps to 0 + (400 − 290) = 110.
                    curtainSecondThumbBarCx = (int) (curtainBackgroundBounds.left + (curtainBackgroundBounds.right - curtainThumbBarBounds.left - curtainThumbBarWidth / 2.0));
                }
                curtainSecondThumbBarCy = curtainThumbBarCy;
                curtainSecondThumbBarBounds.left = curtainSecondThumbBarCx - curtainSecondThumbBarWidth / 2;
                curtainSecondThumbBarBounds.right = curtainSecondThumbBarCx + curtainSecondThumbBarWidth / 2;

                curtainSecondThumbBarBounds.top = curtainSecondThumbBarCy - curtainSecondThumbBarHeight / 2;
                curtainSecondThumbBarBounds.bottom = curtainSecondThumbBarCy + curtainSecondThumbBarHeight / 2;

                if (curtainSpliteLineDrawable != null) {
                    // The split line is centred on the background's horizontal midpoint and shares
                    // the thumb's vertical centre.
                    curtainSpliteLineCx = (int) (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2.0);
                    curtainSpliteLineCy = curtainThumbBarCy;
                    curtainSplitLineBounds.left = curtainSpliteLineCx - curtainSpliteLineWidth / 2;
                    curtainSplitLineBounds.right = curtainSpliteLineCx + curtainSpliteLineWidth / 2;

                    curtainSplitLineBounds.top = curtainSpliteLineCy - curtainSpliteLineHeight / 2;
                    curtainSplitLineBounds.bottom = curtainSpliteLineCy + curtainSpliteLineHeight / 2;
                }
            }
        }
    }

    /**
     * 横向时从左往右绘制百叶。
     *
     */
    private void drawBladeOnHorizontalLeft(Canvas canvas) {
        // The first slot is styled by the first true flag among split colour, shrink both and
        // shrink top. The loop then alternates gaps and blades until it reaches the limit. That
        // limit is the full background (or its left half in split mode) for dynamic blades, and
        // the curtain's edge otherwise.
        if (isBladeSpliteMode) {
            /**
             * 横向的卷头按照不同颜色，被分成两半。
             */
            bladeBounds.right = bladeBounds.left + currrentBladeDimen / 2;
            mPain.setColor(bladeColor);

            canvas.drawRect(bladeBounds, mPain);

            bladeBounds.left = bladeBounds.right;
            bladeBounds.right = bladeBounds.left + currrentBladeDimen / 2;

            mPain.setColor(bladeColorForSecond);

            canvas.drawRect(bladeBounds, mPain);

        } else if (isBladeShrinkBoth) {
            /**
             * 单片卷头的左右两边同时缩短的样式。
             */
            drawBladeOnShrinkModeOnHorizontal(canvas);
        } else if (isBladeShrinkTop) {
            /**
             * 单片卷头的单边缩短的样式。
             */
            drawBladeOnShrinkTopOnHorizontal(canvas);
        } else {
            mPain.setColor(bladeColor);
            canvas.drawRect(bladeBounds, mPain);
        }

        // Dynamic blades cover the whole background because they are rendered once into a bitmap
        // and then cropped by progress. Static blades stop at the curtain's current right edge.
        while (bladeBounds.right < (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
            mPain.setColor(bladeSplitBanColor);

            bladeBounds.left = bladeBounds.right;
            // The gap width is `bladeMaxDimen` + `bladeMargin` − current, so the gap and blade
            // always add up to a fixed pitch. With max 25, margin 0 and blade 14, the gap is 11
            // and blades repeat every 25 pixels whatever the tilt.
            bladeBounds.right = bladeBounds.left + (bladeMaxDimen + bladeMargin - currrentBladeDimen);
            /**
             * 如果百叶右边超过了边界，此时我们强迫它到达边界。
             */
            if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
            }
            // Every piece is clamped to the limit before it is drawn, so the last gap or blade may
            // be narrower than the rest.
            canvas.drawRect(bladeBounds, mPain);

            bladeBounds.left = bladeBounds.right;
            bladeBounds.right = bladeBounds.left + currrentBladeDimen;
            /**
             * 如果isBladeSpliteMode为true,整个卷头都是分开的效果。
             */
            if (isBladeSpliteMode) {

                bladeBounds.right = bladeBounds.left + currrentBladeDimen / 2;
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);

                bladeBounds.left = bladeBounds.right;
                bladeBounds.right = bladeBounds.left + currrentBladeDimen / 2;
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                // The colour is only set here; the shared `drawRect` after the if/else paints this
                // second half.
                mPain.setColor(bladeColorForSecond);
            } else {
                /**
                 * 如果百叶叶片越过的界限，让它等于最右边。
                 */
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                mPain.setColor(bladeColor);
            }
            canvas.drawRect(bladeBounds, mPain);
        }
    }

    /**
     * 分隔模式下从右往左绘制右半边的百叶。
     *
     */
    private void drawBladeOnHorizontalRight(Canvas canvas) {
        // Only split mode needs this mirror pass. It starts at the background's right edge and
        // works leftwards to the right-half curtain's inner edge, at the background's right edge
        // minus the curtain width.
        if (isCurtainSpliteEnable) {
            bladeBounds.right = curtainBackgroundBounds.right;
            bladeBounds.left = curtainBackgroundBounds.right - currrentBladeDimen;
            /**
             * 横向的卷头按照不同颜色，被分成两半。
             */
            if (isBladeSpliteMode) {
                // As in the left pass, the first blade is split into two half-size colour bands,
                // placed here from the right edge inwards.
                bladeBounds.left = curtainBackgroundBounds.right - currrentBladeDimen / 2;
                mPain.setColor(bladeColor);

                canvas.drawRect(bladeBounds, mPain);

                bladeBounds.right = bladeBounds.left;
                bladeBounds.left = bladeBounds.right - currrentBladeDimen / 2;

                mPain.setColor(bladeColorForSecond);
                canvas.drawRect(bladeBounds, mPain);

            } else if (isBladeShrinkBoth) {
                /**
                 * 单片卷头的左右两边同时缩短的样式。
                 */
                bladeShrinkTopBounds.top = bladeBounds.top;
                bladeShrinkTopBounds.bottom = bladeBounds.bottom;
                bladeShrinkTopBounds.right = bladeBounds.right;
                bladeShrinkTopBounds.left = bladeShrinkTopBounds.right - (bladeMaxDimen - currrentBladeDimen) / 2;
                // The trailing gap is skipped when it has zero width, which happens when the blade
                // is at its maximum size.
                if (bladeShrinkTopBounds.width() != 0) {
                    mPain.setColor(bladeSplitBanColor);
                    canvas.drawRect(bladeShrinkTopBounds, mPain);
                }
                bladeBounds.right = bladeShrinkTopBounds.left;
                bladeBounds.left = bladeBounds.right - currrentBladeDimen;
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);

                bladeShrinkTopBounds.right = bladeBounds.left;
                bladeShrinkTopBounds.left = bladeShrinkTopBounds.right - (bladeMaxDimen - currrentBladeDimen) / 2;

                mPain.setColor(bladeSplitBanColor);
                canvas.drawRect(bladeShrinkTopBounds, mPain);
            } else {
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);
            }

            // Stops once a blade's left edge reaches the inner edge of the mirrored curtain.
            while (bladeBounds.left > curtainBackgroundBounds.right - curtainBounds.width()) {
                mPain.setColor(bladeSplitBanColor);

                bladeBounds.right = bladeBounds.left;
                bladeBounds.left = bladeBounds.right - (bladeMaxDimen + bladeMinDimen - currrentBladeDimen);
                /**
                 * 如果百叶左边超过了边界，此时我们强迫它到达边界。
                 */
                if (bladeBounds.left < curtainBackgroundBounds.right - curtainBounds.width()) {
                    // The last piece is clamped so it never spills past the mirrored curtain into
                    // the middle of the view.
                    bladeBounds.left = curtainBackgroundBounds.right - curtainBounds.width();
                }
                canvas.drawRect(bladeBounds, mPain);

                bladeBounds.right = bladeBounds.left;
                bladeBounds.left = bladeBounds.right - currrentBladeDimen;
                /**
                 * 如果isBladeSpliteMode为true,整个卷头都是分开的效果。
                 */
                if (isBladeSpliteMode) {
                    bladeBounds.left = bladeBounds.right - currrentBladeDimen / 2;
                    if (bladeBounds.left < curtainBackgroundBounds.right - curtainBounds.width()) {
                        bladeBounds.left = curtainBackgroundBounds.right - curtainBounds.width();
                    }
                    mPain.setColor(bladeColor);
                    canvas.drawRect(bladeBounds, mPain);

                    bladeBounds.right = bladeBounds.left;
                    bladeBounds.left = bladeBounds.right - currrentBladeDimen / 2;
                    if (bladeBounds.left < curtainBackgroundBounds.right - curtainBounds.width()) {
                        bladeBounds.left = curtainBackgroundBounds.right - curtainBounds.width();
                    }
                    mPain.setColor(bladeColorForSecond);
                } else {
                    /**
                     * 如果百叶叶片越过的界限，让它等于左边界。
                     */
                    if (bladeBounds.left < curtainBackgroundBounds.right - curtainBounds.width()) {
                        bladeBounds.left = curtainBackgroundBounds.right - curtainBounds.width();
                    }
                    mPain.setColor(bladeColor);
                }
                canvas.drawRect(bladeBounds, mPain);
            }
        }
    }

    /**
     * 横向时，第一片叶片两端同时缩短：前间隔、叶片、后间隔。
     *
     * @param canvas
     */
    private void drawBladeOnShrinkModeOnHorizontal(Canvas canvas) {
        // Lays out one slot as leading gap, blade, trailing gap. With max 25, current 15 and
        // margin 0 that is 5, 15 and 5 pixels, so the blade stays centred in its pitch as it
        // thins.
        bladeShrinkTopBounds.top = bladeBounds.top;
        bladeShrinkTopBounds.bottom = bladeBounds.bottom;
        bladeShrinkTopBounds.left = bladeBounds.left;
        bladeShrinkTopBounds.right = bladeShrinkTopBounds.left + bladeMargin + (bladeMaxDimen - currrentBladeDimen) / 2;
        // Skipped when the leading gap has zero width, which happens when the margin is 0 and the
        // blade is at its maximum size.
        if (bladeShrinkTopBounds.width() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        // `bladeBounds` is left on the blade itself, so the caller's loop continues from the
        // blade's right edge.
        bladeBounds.left = bladeShrinkTopBounds.right;
        bladeBounds.right = bladeBounds.left + currrentBladeDimen;
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);

        bladeShrinkTopBounds.left = bladeBounds.right;
        bladeShrinkTopBounds.right = bladeShrinkTopBounds.left + (bladeMaxDimen - currrentBladeDimen) / 2;
        mPain.setColor(bladeSplitBanColor);
        canvas.drawRect(bladeShrinkTopBounds, mPain);
    }

    /**
     * 竖向时，第一片叶片两端同时缩短：前间隔、叶片、后间隔。
     *
     * @param canvas
     */
    private void drawBladeOnShrinkModeOnVertical(Canvas canvas) {
        // Vertical version of the centred shrink: a gap above, the blade, then a gap below, each
        // gap being half the shrink. With max 25 and current 15, the gaps are 5 each.
        bladeShrinkTopBounds.top = bladeBounds.top;
        bladeShrinkTopBounds.left = bladeBounds.left;
        bladeShrinkTopBounds.right = bladeBounds.right;
        bladeShrinkTopBounds.bottom = bladeShrinkTopBounds.top + bladeMargin + (bladeMaxDimen - currrentBladeDimen) / 2;
        if (bladeShrinkTopBounds.height() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.top = bladeShrinkTopBounds.bottom;
        bladeBounds.bottom = bladeBounds.top + currrentBladeDimen;
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);

        bladeShrinkTopBounds.top = bladeBounds.bottom;
        bladeShrinkTopBounds.bottom = bladeShrinkTopBounds.top + (bladeMaxDimen - currrentBladeDimen) / 2;
        mPain.setColor(bladeSplitBanColor);
        canvas.drawRect(bladeShrinkTopBounds, mPain);
    }

    /**
     * 横向时，第一片叶片单边缩短：前间隔、叶片。
     *
     * @param canvas
     */
    private void drawBladeOnShrinkTopOnHorizontal(Canvas canvas) {
        bladeShrinkTopBounds.top = bladeBounds.top;
        bladeShrinkTopBounds.bottom = bladeBounds.bottom;
        bladeShrinkTopBounds.left = bladeBounds.left;
        // All of the shrink goes in front of the blade: with max 25, current 15 and margin 0, the
        // gap is 10 and the blade 15. The blade therefore stays against the slot's trailing edge.
        bladeShrinkTopBounds.right = bladeShrinkTopBounds.left + bladeMargin + bladeMaxDimen - currrentBladeDimen;
        if (bladeShrinkTopBounds.width() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.left = bladeShrinkTopBounds.right;
        bladeBounds.right = bladeBounds.left + currrentBladeDimen;
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);
    }

    /**
     * 竖向时，第一片叶片单边缩短：前间隔、叶片。
     *
     * @param canvas
     */
    private void drawBladeOnShrinkTopOnVertical(Canvas canvas) {
        bladeShrinkTopBounds.top = bladeBounds.top;
        bladeShrinkTopBounds.left = bladeBounds.left;
        bladeShrinkTopBounds.right = bladeBounds.right;
        // Same one-sided layout as the horizontal case, with the gap above the blade.
        bladeShrinkTopBounds.bottom = bladeShrinkTopBounds.top + (bladeMaxDimen + bladeMargin - currrentBladeDimen);
        if (bladeShrinkTopBounds.height() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.top = bladeShrinkTopBounds.bottom;
        bladeBounds.bottom = bladeBounds.top + currrentBladeDimen;
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);
    }

    /**
     * 滚动条的气泡的内部的文字绘制。--气泡功能处理
     *
     * @param canvas
     */
    private void drawBubbleText(Canvas canvas) {
        // Text settings are written into the shared `mPain` and stay there after this call. The
        // rectangle fills elsewhere change only the colour, so text settings do not affect them.
        mPain.setColor(bubbleTextColor);
        mPain.setTextSize(bubbleTextSize);
        mPain.setTextAlign(Paint.Align.LEFT);
        mPain.setFakeBoldText(isBoldText);//是否加粗字体
        mPain.setTypeface(typeFace == null ? Typeface.SANS_SERIF : typeFace);//设置字体
        // The value is truncated to an int, so 42.7 shows as "42"; in single-line mode it becomes
        // "42%" with the default unit.
        progressStr = "" + (int) progress;
        if (isBubbleTextSingleLine) {
            progressStr = progressStr + bubbleTextValueUnit;
        }
        bubbleTextWidth = PaintUtils.getTextWidth(progressStr, mPain);
        // The text is centred on the thumb's X position using the width `PaintUtils` reports for
        // the current paint.
        bubbleTextX = curtainThumbBarCx - bubbleTextWidth / 2;
        // The baseline sits `bubbleTextPaddingTop` below the bubble top plus a third of the text
        // height reported for this paint.
        bubbleTextY = bubbleBounds.top + bubbleTextPaddingTop + PaintUtils.getTextHeight(mPain) / 3.0F;
        canvas.drawText(progressStr, bubbleTextX, bubbleTextY, mPain);
        if (!isBubbleTextSingleLine) {
            // The unit line uses its own smaller size and is never bold, and it is measured
            // separately so it is centred on the thumb too.
            mPain.setTextSize(bubbleTextValueUnitTextSize);
            mPain.setFakeBoldText(false);
            bubbleTextUnitWidth = PaintUtils.getTextWidth(bubbleTextValueUnit, mPain);
            bubbleTextUnitX = curtainThumbBarCx - bubbleTextUnitWidth / 2;
            bubbleTextUnitY = bubbleTextY + bubbleTextLineSpace + PaintUtils.getTextHeight(mPain) / 2.0F;
            canvas.drawText(bubbleTextValueUnit, bubbleTextUnitX, bubbleTextUnitY, mPain);
        }
    }

    /**
     * 绘制窗帘主体图片，如果设置了图片的话。
     *
     * @param canvas
     */
    private void drawCurtainDrawableBitmap(Canvas canvas) {
        // Clears any mask filter on the shared paint and installs the filtering draw filter before
        // the bitmap is drawn.
        mPain.setMaskFilter(null);
        canvas.setDrawFilter(drawFilter);
        // Saving the count and restoring to it undoes the clip set below even if more saves were
        // stacked.
        int sc = canvas.getSaveCount();
        canvas.save();
        // Builds the cached bitmap if needed and sets `drawableSrcRectF` to a slice the same size
        // as `curtainBounds`, so the blit below does not scale.
        initCurtainDrawableBitmap(curtainBounds);
        canvas.clipRect(curtainBounds);
        // Draws the bitmap's trailing slice (bottom for vertical, right for horizontal), so the
        // image's far edge rides on the moving curtain edge and the picture appears to slide out
        // with it.
        canvas.drawBitmap(curtainDrawableBitmap, drawableSrcRectF, curtainBounds, mPain);
        canvas.restoreToCount(sc);
    }

    /**
     * 绘制分隔模式下另一半窗帘的图片，如果设置了图片的话。
     *
     * @param canvas
     */
    private void drawCurtainSecondDrawableBitmap(Canvas canvas) {
        mPain.setMaskFilter(null);
        canvas.setDrawFilter(drawFilter);
        int sc = canvas.getSaveCount();
        canvas.save();
        // The second bitmap's source slice is taken from the left, because the mirrored half grows
        // from the right and its moving edge is on its left.
        initCurtainSecondDrawableBitmap(curtainBoundsSplit);
        canvas.clipRect(curtainBoundsSplit);
        canvas.drawBitmap(curtainSecondDrawableBipmap, drawableSrcRectF, curtainBoundsSplit, mPain);
        canvas.restoreToCount(sc);
    }

    /**
     * 绘制动态可变的百叶窗图片
     * 重新绘制的前提条件: 副进度与上一次绘制时不一致，或者窗帘主体图片为空
     */
    private void drawDynamicBladePic() {
        // Regenerates the blade pattern for the whole background into an off-screen bitmap and
        // installs it as `curtainDrawable`, so that progress only crops it. It runs when
        // `secondProgress` changed since the last render or when no curtain drawable exists.
        // Either way it replaces any drawable set earlier.
        if (!isDynamicBlade) return;
        if ((isDynamicBlade && lastBladeSecondProgress != secondProgress
                && (curtainBounds.height() > 0 || curtainBounds.height() > 0)) || curtainDrawable == null) {
            // Recording the value and raising `isCurtainDrawableChanged` makes the bitmap caches
            // rebuild on this same frame.
            lastBladeSecondProgress = secondProgress;
            isCurtainDrawableChanged = true;
            switch (orientation) {
                case Vertical:
                    //1.先重置绘制界面图片的大小
                    Bitmap bitmap = Bitmap.createBitmap(curtainBounds.width(),
                            curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    // The generated bitmap is wrapped as the new curtain drawable and then
                    // rasterised again by `initCurtainDrawableBitmap`.
                    curtainDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    Canvas canvas = new Canvas(bitmap);
                    // `bladeBounds` is in view coordinates, so shifting by its top-left corner
                    // makes the first blade land at the bitmap's origin.
                    canvas.translate(-bladeBounds.left, -bladeBounds.top);
                    drawPladeOnVertical(canvas);
                    break;
                case Horizontal:
                    if (isCurtainSpliteEnable) {
                        // In split mode each half gets its own half-width bitmap, and the blade
                        // loop's limit is the background midpoint.
                        bitmap = Bitmap.createBitmap(curtainBackgroundBounds.width() / 2,
                                curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(curtainBackgroundBounds.width(),
                                curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    }
                    canvas = new Canvas(bitmap);
                    curtainDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    // The same translation as in the vertical branch maps view coordinates onto
                    // the bitmap.
                    canvas.translate(-bladeBounds.left, -bladeBounds.top);
                    drawBladeOnHorizontalLeft(canvas);
                    if (isCurtainSpliteEnable) {
                        // The mirrored half uses a copy of the same pattern; the second-bitmap
                        // path later takes its left slice.
                        Bitmap bitmapOne = Bitmap.createBitmap(bitmap);
                        curtainSecondDrawable = new BitmapDrawable(context.getResources(), bitmapOne);
                    }
                    break;
            }
        } else {
            isCurtainDrawableChanged = false;
        }
    }

    /**
     * Vertical counterpart of `drawBladeOnHorizontalLeft`: first blade, then alternating gaps and
     * blades downwards at a fixed pitch of max + margin.
     */
    private void drawPladeOnVertical(Canvas canvas) {
        if (isBladeSpliteMode) {
            /**
             * 纵向的卷头被分成上下两半。
             */
            mPain.setColor(bladeColor);
            bladeBounds.bottom = bladeBounds.top + currrentBladeDimen / 2;
            canvas.drawRect(bladeBounds, mPain);
            mPain.setColor(bladeColorForSecond);

            bladeBounds.top = bladeBounds.bottom;
            bladeBounds.bottom = bladeBounds.top + currrentBladeDimen / 2;
            canvas.drawRect(bladeBounds, mPain);
        } else if (isBladeShrinkBoth) {
            drawBladeOnShrinkModeOnVertical(canvas);
        } else if (isBladeShrinkTop) {
            drawBladeOnShrinkTopOnVertical(canvas);
        } else {
            mPain.setColor(bladeColor);
            canvas.drawRect(this.bladeBounds, mPain);
        }
        // Dynamic blades fill down to the background's bottom for the off-screen bitmap. Static
        // blades stop at the curtain's current bottom.
        while (bladeBounds.bottom < (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom)) {
            mPain.setColor(bladeSplitBanColor);

            bladeBounds.top = bladeBounds.bottom;
            // Gap plus blade equals `bladeMaxDimen` + `bladeMargin`, so blade positions stay fixed
            // as the tilt changes their thickness.
            bladeBounds.bottom = bladeBounds.top + (bladeMaxDimen + bladeMargin - currrentBladeDimen);
            /**
             * 如果百叶底部超过了边界，此时我们强迫它到达边界。
             */
            if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom)) {
                bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom);
            }
            canvas.drawRect(bladeBounds, mPain);

            bladeBounds.top = bladeBounds.bottom;
            bladeBounds.bottom = bladeBounds.top + currrentBladeDimen;

            // In split-colour mode every blade is split into two half-size bands, each clamped to
            // the limit.
            if (isBladeSpliteMode) {
                mPain.setColor(bladeColor);
                bladeBounds.bottom = bladeBounds.top + currrentBladeDimen / 2;
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom)) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom);
                }
                canvas.drawRect(bladeBounds, mPain);

                mPain.setColor(bladeColorForSecond);
                bladeBounds.top = bladeBounds.bottom;
                bladeBounds.bottom = bladeBounds.top + currrentBladeDimen / 2;
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom)) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom);
                }
            } else {
                // 如果该变量的bottom比最大的还大，那么重新设置它的数值。
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom)) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds.bottom : curtainBounds.bottom);
                }
                mPain.setColor(bladeColor);
            }
            canvas.drawRect(bladeBounds, mPain);
        }
    }

    /**
     * 没有xml属性时的默认初始化。
     */
    private void init() {
        // Defaults for the code-only constructor. They match the XML defaults except that the mode
        // is Blade here.
        curtainMode = CurtainMode.Blade;
        orientation = Oritention.Vertical;
        curtainHeadColor = Color.rgb(0x00, 0x73, 0x9b);
        curtainColor = Color.rgb(0x00, 0x90, 0xc0);
        curtainBackgroundColor = Color.rgb(0xee, 0xee, 0xee);
        curtainHeadDimen = 80;
        // The orientation was just set to Vertical, so this always picks the Top head position.
        if (orientation == Oritention.Vertical) {
            curtainHeadPosition = CurtainHeadPosition.Top;
        } else if (orientation == Oritention.Horizontal) {
            curtainHeadPosition = CurtainHeadPosition.Left;
        }
        maxProgress = 100;
        minProgress = 0;
        progress = 0;
        bladeMaxDimen = 25;
        bladeMinDimen = 3;
        secondMaxProgress = 180;
        secondMinProgress = 0;
        secondProgress = 0;
        curtainHeadCorner = 0;
        curtainLeftOffset = 0;
        curtainRightOffset = 0;
        isBladeSpliteMode = false;
        isBladeSpliteMode = false;

        // As in the XML constructor, the gap colour follows the background and both blade colours
        // follow the curtain colour.
        bladeSplitBanColor = curtainBackgroundColor;
        bladeColorForSecond = bladeColor = curtainColor;
        bubbleMode = BubbleMode.Gone;
        bubbleTextColor = Color.BLACK;
        // The text sizes and spacings match the XML defaults: 25sp value, 12sp unit, 4dp bubble
        // margin, 19dp top padding, 6dp line space.
        bubbleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        bubbleTextValueUnitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        bubbleBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        bubbleTextPaddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26 - 7, context.getResources().getDisplayMetrics());
        bubbleTextLineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        // The thumb drawable is loaded here even though `isShownCurtainThumbBar` keeps its default
        // of false. Its size then still feeds the layout offsets until the thumb is shown.
        if (curtainThumbBarDrawable == null) {
            curtainThumbBarDrawable = getResources().getDrawable(R.drawable.curtain_seek_bar_vertical);
        }
        if (bubbleBackgroundDrawable == null) {
            bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
        }
        // Allocates the rectangles and sizes from the values set above; no paths are made because
        // every corner radius is 0.
        initPaint();
    }

    /**
     * 初始化布局中的相关边界。
     */
    private void initCurtainBounds() {
        // Builds, in order: `curtainMaxBounds` (padding plus room for thumb and bubble), the head
        // rectangle and its clip path, then the background rectangle and its clip path. It reads
        // `getWidth` and `getHeight`, so it needs a completed layout.
        curtainMaxBounds.left = getPaddingLeft();
        curtainMaxBounds.top = getPaddingTop();
        switch (orientation) {
            case Vertical:
                curtainMaxBounds.right = getWidth() - getPaddingRight();
                // Half a thumb height is left at the bottom so that a thumb centred on the
                // curtain's edge at full progress stays inside the view: height 400 with a
                // 40-pixel thumb gives a bottom of 380.
                curtainMaxBounds.bottom = getHeight() - curtainThumbBarHeight / 2 - getPaddingBottom();
                if (bubbleMode != BubbleMode.Gone) {
                    // Moves the top down by the part of the bubble that the head cannot absorb.
                    // With bubble 67, head 80, thumb 40 and margin 4: 67 − (80 − 24) = 11 pixels
                    // below the top padding.
                    curtainMaxBounds.top = (int) (getPaddingTop() + bubbleHeight - (curtainHeadDimen - (curtainThumbBarHeight / 2 + bubbleBottomMargin)));
                }
                break;
            case Horizontal:
                /**
                 * 左右两端需要为滑竿和气泡留出的空间。
                 */
                int offset = 0;
                if (bubbleMode != BubbleMode.Gone) {
                    offset = Math.max(curtainThumbBarWidth / 2, bubbleWidth / 2);
                } else {
                    offset = curtainThumbBarWidth / 2;
                }

                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                    curtainMaxBounds.right = getWidth() - offset - getPaddingRight();
                    curtainMaxBounds.bottom = getHeight() - getPaddingBottom();
                    // Here the left edge is moved by the offset minus the head size. With the head
                    // hidden the head size is 0, so the full offset is applied.
                    if ((bubbleMode != BubbleMode.Gone && offset > curtainHeadDimen) || !isShownCurtainHead) {
                        curtainMaxBounds.left = getPaddingLeft() + offset - curtainHeadDimen;
                    }
                    // When half the content height cannot fit bubble + margin + half thumb, the
                    // top is pushed down. With height 150, no padding and a need of 67+4+20 = 91:
                    // 75 < 91, so top = 91 − (150 − 91) = 32.
                    if (bubbleMode != BubbleMode.Gone && (getHeight() - (getPaddingBottom() + getPaddingTop())) / 2 < (bubbleHeight + bubbleBottomMargin + curtainThumbBarHeight / 2)) {
                        curtainMaxBounds.top = (int) (getPaddingTop() + (bubbleHeight + bubbleBottomMargin + curtainThumbBarHeight / 2) - (getHeight() - (getPaddingTop() + bubbleHeight + bubbleBottomMargin + curtainThumbBarHeight / 2)));
                    }
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    // For a top head the outer bounds are widened by the left and right offsets.
                    // The background narrows by the same amounts below, so the head spans wider
                    // than the background.
                    curtainMaxBounds.left = (int) (getPaddingLeft() + offset - curtainLeftOffset);
                    curtainMaxBounds.right = (int) (getWidth() - offset - getPaddingRight() + curtainRightOffset);
                    curtainMaxBounds.bottom = getHeight() - getPaddingBottom();

                    /**
                     * 当有气泡时，气泡和它的margin超出可用高度的部分，要从顶部让出来。
                     */
                    if (bubbleMode != BubbleMode.Gone && (bubbleHeight + bubbleBottomMargin) > ((getHeight() - curtainHeadDimen - getPaddingBottom() - getPaddingTop()) / 2 - curtainThumbBarHeight / 2 + curtainHeadDimen)) {
                        // With height 100, head 80, thumb 40, bubble 67 and margin 4, the
                        // threshold is (100−80)/2 − 20 + 80 = 70. Since 71 > 70, the top moves
                        // down 1 pixel.
                        curtainMaxBounds.top = (int) (getPaddingTop() + ((bubbleHeight + bubbleBottomMargin) - ((getHeight() - curtainHeadDimen - getPaddingBottom() - getPaddingTop()) / 2 - curtainThumbBarHeight / 2 + curtainHeadDimen)));
                    }
                    // The only validation of the layout: a negative outer height throws instead of
                    // drawing.
                    if (curtainMaxBounds.height() < 0) {
                        throw new IllegalStateException("Maybe the CurtainSeekBar height is very small.");
                    }
                }
                break;
        }

        /**
         * 头部边界从curtainMaxBounds开始计算。
         */
        curtainHeadBoundsF.top = curtainMaxBounds.top;
        // The head starts at the outer bounds' top-left corner and is then sized along the
        // orientation by `curtainHeadDimen`.
        curtainHeadBoundsF.left = curtainMaxBounds.left;
        switch (orientation) {
            case Vertical:
                curtainHeadBoundsF.right = curtainMaxBounds.right;
                curtainHeadBoundsF.bottom = curtainHeadBoundsF.top + curtainHeadDimen;
                break;
            case Horizontal:
                if (curtainHeadPosition == CurtainHeadPosition.Left) {
                    curtainHeadBoundsF.right = curtainMaxBounds.left + curtainHeadDimen;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.bottom;
                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                    // A right head occupies the last `curtainHeadDimen` pixels of the outer
                    // bounds.
                    curtainHeadBoundsF.left = curtainMaxBounds.right - (curtainHeadDimen);
                    curtainHeadBoundsF.right = curtainMaxBounds.right;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.bottom;
                    curtainHeadBoundsF.top = curtainMaxBounds.top;
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    curtainHeadBoundsF.right = curtainMaxBounds.right;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.top + curtainHeadDimen;
                }
                break;
        }
        // The path exists only if a head corner radius was non-zero when `initPaint` ran. Each
        // quadTo uses the true corner as its control point, which rounds that corner by its
        // radius; a radius of 0 makes a square corner.
        if (curtainHeadPath != null) {
            curtainHeadPath.moveTo(curtainHeadBoundsF.left, curtainHeadBoundsF.top + curtainHeadCornerLeftTop);
            curtainHeadPath.quadTo(curtainHeadBoundsF.left, curtainHeadBoundsF.top, curtainHeadBoundsF.left + curtainHeadCornerLeftTop, curtainHeadBoundsF.top);

            curtainHeadPath.lineTo(curtainHeadBoundsF.right - curtainHeadCornerRightTop, curtainHeadBoundsF.top);
            curtainHeadPath.quadTo(curtainHeadBoundsF.right, curtainHeadBoundsF.top, curtainHeadBoundsF.right, curtainHeadBoundsF.top + curtainHeadCornerRightTop);

            curtainHeadPath.lineTo(curtainHeadBoundsF.right, curtainHeadBoundsF.bottom - curtainHeadCornerRightBottom);
            curtainHeadPath.quadTo(curtainHeadBoundsF.right, curtainHeadBoundsF.bottom, curtainHeadBoundsF.right - curtainHeadCornerRightBottom, curtainHeadBoundsF.bottom);

            curtainHeadPath.lineTo(curtainHeadBoundsF.left + curtainHeadCornerLeftBottom, curtainHeadBoundsF.bottom);
            curtainHeadPath.quadTo(curtainHeadBoundsF.left, curtainHeadBoundsF.bottom, curtainHeadBoundsF.left, curtainHeadBoundsF.bottom - curtainHeadCornerLeftBottom);
            curtainHeadPath.close();
        }
        switch (orientation) {
            case Vertical:
                // Vertical: the background begins under the head, or at the outer top when the
                // head is hidden, and is inset by the left and right offsets.
                curtainBackgroundBounds.top = (int) (!isShownCurtainHead ? curtainMaxBounds.top : curtainHeadBoundsF.bottom);
                curtainBackgroundBounds.left = (int) (curtainMaxBounds.left + curtainLeftOffset);
                curtainBackgroundBounds.right = (int) (curtainMaxBounds.right - curtainRightOffset);
                curtainBackgroundBounds.bottom = curtainMaxBounds.bottom;
                break;
            case Horizontal:
                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {

                    // 头部在左右两侧时，左右偏移量作用于上下两端
                    curtainBackgroundBounds.top = (int) (curtainMaxBounds.top + curtainLeftOffset);
                    curtainBackgroundBounds.left = isShownCurtainHead ? (curtainHeadPosition == CurtainHeadPosition.Left ? (int) curtainHeadBoundsF.right : curtainMaxBounds.left) : curtainMaxBounds.left;
                    curtainBackgroundBounds.right = isShownCurtainHead ? (curtainHeadPosition == CurtainHeadPosition.Left ? curtainMaxBounds.right : (int) curtainHeadBoundsF.left) : curtainMaxBounds.right;
                    curtainBackgroundBounds.bottom = (int) (curtainMaxBounds.bottom - curtainRightOffset);
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    curtainBackgroundBounds.top = (int) (isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainMaxBounds.top);
                    curtainBackgroundBounds.left = (int) (curtainMaxBounds.left + curtainLeftOffset);
                    curtainBackgroundBounds.right = (int) (curtainMaxBounds.right - curtainRightOffset);
                    curtainBackgroundBounds.bottom = curtainMaxBounds.bottom;
                }
                break;
        }
        // The same quadratic rounding as the head path, built only when a background corner was
        // non-zero in `initPaint`. `onDraw` clips the curtain drawing to it.
        if (curtainBackgroundPath != null) {
            curtainBackgroundPath.moveTo(curtainBackgroundBounds.left, curtainBackgroundBounds.top + curtainLeftTopCorner);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.left, curtainBackgroundBounds.top, curtainBackgroundBounds.left + curtainLeftTopCorner, curtainBackgroundBounds.top);

            curtainBackgroundPath.lineTo(curtainBackgroundBounds.right - curtainRightTopCorner, curtainBackgroundBounds.top);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.right, curtainBackgroundBounds.top, curtainBackgroundBounds.right, curtainBackgroundBounds.top + curtainRightTopCorner);

            curtainBackgroundPath.lineTo(curtainBackgroundBounds.right, curtainBackgroundBounds.bottom - curtainRightBottomCorner);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.right, curtainBackgroundBounds.bottom, curtainBackgroundBounds.right - curtainRightBottomCorner, curtainBackgroundBounds.bottom);

            curtainBackgroundPath.lineTo(curtainBackgroundBounds.left + curtainLeftBottomCorner, curtainBackgroundBounds.bottom);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.left, curtainBackgroundBounds.bottom, curtainBackgroundBounds.left, curtainBackgroundBounds.bottom - curtainLeftBottomCorner);
            curtainBackgroundPath.close();

        }
        // With a top head on a horizontal bar, the thumbs and split line are centred in the
        // background strip, so their heights are capped at that strip's height.
        if (isShownCurtainHead && this.curtainHeadPosition == CurtainHeadPosition.Top && this.orientation == Oritention.Horizontal) {
            if (curtainThumbBarHeight > curtainBackgroundBounds.height()) {
                curtainThumbBarHeight = curtainBackgroundBounds.height();
            }
            if (curtainSecondThumbBarHeight > curtainBackgroundBounds.height()) {
                curtainSecondThumbBarHeight = curtainBackgroundBounds.height();
            }
            if (curtainSpliteLineHeight > curtainBackgroundBounds.height()) {
                curtainSpliteLineHeight = curtainBackgroundBounds.height();
            }
        }
    }

    /**
     * Returns quietly for a null drawable or bounds; the callers check the drawable before
     * calling.
     */
    private void initCurtainDrawableBitmap(Rect bounds) {
        if (curtainDrawable == null || bounds == null) {
            return;
        }
        int halfWidth = 0;
        // The bitmap is half the background width in split mode, because each half draws its own
        // copy.
        if (isCurtainSpliteEnable) {
            halfWidth = curtainBackgroundBounds.width() / 2;
        } else {
            halfWidth = curtainBackgroundBounds.width();
        }
        int height = curtainBackgroundBounds.height();
        // The cached bitmap is rebuilt only when it is missing or drawDynamicBladePic flagged a
        // change. Any drawable (bitmap, shape or color) is rasterized here. Opaque drawables use
        // RGB_565, which takes 2 bytes per pixel instead of 4.
        if (curtainDrawableBitmap == null || isCurtainDrawableChanged) {
            Bitmap map = Bitmap.createBitmap(halfWidth, height, curtainDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565);
            drawableDstRectF.top = 0;
            drawableDstRectF.bottom = curtainBackgroundBounds.height();
            drawableDstRectF.left = 0;
            drawableDstRectF.right = isCurtainSpliteEnable ? (curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.width();
            Canvas canvas = new Canvas(map);
            curtainDrawable.setBounds(drawableDstRectF);
            canvas.setDrawFilter(drawFilter);
            curtainDrawable.draw(canvas);
            curtainDrawableBitmap = map;
        }
        // The source slice is computed from the cached bitmap's own size, which matches the
        // background when the bitmap was built on the current layout.
        int width = curtainDrawableBitmap.getWidth();
        int bitmapHeight = curtainDrawableBitmap.getHeight();
        if (orientation == Oritention.Vertical) {
            // Vertical example: bitmap height 400 and curtain height 150 give source rows 250 to
            // 400, the bottom slice.
            drawableSrcRectF.top = bitmapHeight - bounds.height();
            drawableSrcRectF.bottom = bitmapHeight;
            drawableSrcRectF.left = 0;
            drawableSrcRectF.right = halfWidth;
        } else if (orientation == Oritention.Horizontal) {
            drawableSrcRectF.top = 0;
            drawableSrcRectF.bottom = bitmapHeight;
            // Horizontal: the right-hand slice of the same width as the curtain is used.
            drawableSrcRectF.left = width - bounds.width();
            drawableSrcRectF.right = width;
        }
    }

    /**
     * Mirrors `initCurtainDrawableBitmap` for the second half, with its own cache and the same
     * shared source rectangle.
     */
    private void initCurtainSecondDrawableBitmap(Rect bounds) {
        if (curtainSecondDrawable == null || bounds == null) {
            return;
        }
        int halfWidth = 0;
        if (isCurtainSpliteEnable) {
            halfWidth = curtainBackgroundBounds.width() / 2;
        } else {
            halfWidth = curtainBackgroundBounds.width();
        }
        int height = curtainBackgroundBounds.height();
        if (curtainSecondDrawableBipmap == null || isCurtainDrawableChanged) {
            Bitmap map = Bitmap.createBitmap(halfWidth, height, curtainSecondDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565);
            drawableDstRectF.top = 0;
            drawableDstRectF.bottom = height;
            drawableDstRectF.left = 0;
            drawableDstRectF.right = halfWidth;
            Canvas canvas = new Canvas(map);
            curtainSecondDrawable.setBounds(drawableDstRectF);
            canvas.setDrawFilter(drawFilter);
            curtainSecondDrawable.draw(canvas);
            curtainSecondDrawableBipmap = map;
        }
        curtainSecondDrawableBipmap.getWidth();
        int bitmapHeight = curtainSecondDrawableBipmap.getHeight();
        // The left slice is chosen only for horizontal split mode, matching the mirrored curtain
        // that grows from the right.
        if (isCurtainSpliteEnable && orientation == Oritention.Horizontal) {
            drawableSrcRectF.top = 0;
            drawableSrcRectF.left = 0;
            drawableSrcRectF.right = bounds.width();
            drawableSrcRectF.bottom = bitmapHeight;
        }
    }

    /**
     * 初始化绘制相关资源。
     */
    private void initPaint() {
        // A new `Paint` is created on each call, with anti-aliasing and dithering on.
        mPain = new Paint();
        mPain.setAntiAlias(true);
        mPain.setDither(true);
        float density = getResources().getDisplayMetrics().density;
        if (curtainThumbBarDrawable != null) {
            // The thumb takes the drawable's intrinsic size; without one it is 57dp square, for
            // example 114 pixels at density 2.
            curtainThumbBarHeight = curtainThumbBarDrawable.getIntrinsicHeight();
            curtainThumbBarWidth = curtainThumbBarDrawable.getIntrinsicWidth();
        } else {
            curtainThumbBarHeight = curtainThumbBarWidth = (int) (density * 57.0);
        }
        if (curtainSecondThumbBarDrawable != null) {
            curtainSecondThumbBarWidth = curtainSecondThumbBarDrawable.getIntrinsicWidth();
            curtainSecondThumbBarHeight = curtainSecondThumbBarDrawable.getIntrinsicHeight();
        }
        // Without a bubble drawable the bubble is 57 by 67 dp.
        if (bubbleBackgroundDrawable != null) {
            bubbleHeight = bubbleBackgroundDrawable.getIntrinsicHeight();
            bubbleWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
        } else {
            bubbleWidth = (int) (57.0 * density);
            bubbleHeight = (int) (density * 67.0);
        }
        // A head drawable overrides `curtainHeadDimen` with its intrinsic height for top or bottom
        // heads and its intrinsic width for side heads.
        if (curtainHeadDrawable != null) {
            switch (curtainHeadPosition) {
                case Top:
                case Bottom:
                    curtainHeadDimen = curtainHeadDrawable.getIntrinsicHeight();
                    break;
                case Left:
                case Right:
                    curtainHeadDimen = curtainHeadDrawable.getIntrinsicWidth();
                    break;
            }
        }
        // Initial rectangles start at the origin with their sizes; every frame recentres them.
        curtainThumbBarBounds = new Rect();
        curtainThumbBarBounds.left = 0;
        curtainThumbBarBounds.right = curtainThumbBarWidth;
        curtainThumbBarBounds.top = 0;
        curtainThumbBarBounds.bottom = curtainThumbBarHeight;

        curtainSecondThumbBarBounds = new Rect();
        curtainSecondThumbBarBounds.left = 0;
        curtainSecondThumbBarBounds.right = curtainSecondThumbBarWidth;
        curtainSecondThumbBarBounds.top = 0;
        curtainSecondThumbBarBounds.bottom = curtainSecondThumbBarHeight;

        bubbleBounds = new Rect();
        bubbleBounds.left = 0;
        bubbleBounds.right = bubbleWidth;
        bubbleBounds.top = 0;
        bubbleBounds.bottom = bubbleHeight;

        curtainHeadBounds = new Rect();
        curtainHeadBoundsF = new RectF();
        curtainBounds = new Rect();
        curtainBoundsSplit = new Rect();
        curtainMaxBounds = new Rect();
        bladeBounds = new Rect();
        curtainBackgroundBounds = new Rect();
        // Clip paths are created only here, so corner radii take effect only if they are non-zero
        // when this runs.
        if (curtainLeftTopCorner != 0 || curtainLeftBottomCorner != 0 || curtainRightBottomCorner != 0 || curtainRightTopCorner != 0) {
            curtainBackgroundPath = new Path();
        }
        if (curtainHeadCornerLeftTop != 0 || curtainHeadCornerLeftBottom != 0 || curtainHeadCornerRightTop != 0 || curtainHeadCornerRightBottom != 0) {
            curtainHeadPath = new Path();
        }
        // The split-line size comes from its drawable's intrinsic size.
        if (curtainSpliteLineDrawable != null) {
            curtainSplitLineBounds = new Rect();
            curtainSpliteLineWidth = curtainSpliteLineDrawable.getIntrinsicWidth();
            curtainSpliteLineHeight = curtainSpliteLineDrawable.getIntrinsicHeight();
        }
        matrix = new Matrix();
        drawableSrcRectF = new Rect();
        drawableDstRectF = new Rect();
        // Runs after the head drawable override, so a hidden head always gives a size of 0.
        if (!isShownCurtainHead) {
            curtainHeadDimen = 0;
        }
        // The shared gap rectangle for both shrink styles and for the right-hand pass.
        if (isBladeShrinkBoth || isBladeShrinkTop) {
            bladeShrinkTopBounds = new Rect();
        }
        if (isShowCurtainThumbBarSplitLine()) {
            curtainThumbBarSplitLineBounds = new Rect();
            if (isCurtainSpliteEnable) {
                curtainThumbBarSplitLineBoundsTwo = new Rect();
            }
        }
        // Installed on canvases before bitmaps and drawables are drawn. It adds anti-aliasing,
        // bitmap filtering and dithering to their paints.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    }

    /**
     * 取消当前进度动画
     */
    public void cancelProgressAnimation() {
        // `cancel()` reports onAnimationCancel and then onAnimationEnd, so the animator is
        // cleared, `isAnimationFinished` goes back to true and any end listener passed to
        // `setProgress` still runs.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    /**
     * 获取遥杆动画的速度。
     *
     * @return
     */
    public int getAnimationSpeed() {
        return animationSpeed;
    }

    /**
     * 获取卷头的颜色（分割模式下为第一部分的颜色）。
     *
     * @return
     */
    public int getBladeColor() {
        return bladeColor;
    }

    /**
     * 当isBladeSpliteMode为true时，设置的就是第二片卷头的颜色。
     *
     * @return
     */
    public int getBladeColorForSecond() {
        return bladeColorForSecond;
    }

    /**
     * 获取百叶叶片之间的额外间隔。
     *
     * @return
     */
    public int getBladeMarginDimen() {
        return bladeMargin;
    }

    /**
     * 获取卷头叶片最大的边长。
     *
     * @return
     */
    public int getBladeMaxDimen() {
        return bladeMaxDimen;
    }

    /**
     * 获取卷头叶片最小的边长。
     *
     * @return
     */
    public int getBladeMinDimen() {
        return bladeMinDimen;
    }

    /**
     * 获取卷头单个百叶窗间的分割线的颜色。
     *
     * @return
     */
    public int getBladeSplitBanColor() {
        return bladeSplitBanColor;
    }

    /**
     * 获取气泡的背景。
     *
     * @return
     */
    public Drawable getBubbleBackgroundDrawable() {
        return bubbleBackgroundDrawable;
    }

    /**
     * 获取气泡的底部边界。
     *
     * @return
     */
    public float getBubbleBottomMargin() {
        return bubbleBottomMargin;
    }

    /**
     * 获取气泡的相关模式
     *
     * @return
     */
    public BubbleMode getBubbleMode() {
        return bubbleMode;
    }

    /**
     * 获取气泡文字的颜色
     *
     * @return
     */
    public int getBubbleTextColor() {
        return bubbleTextColor;
    }

    public float getBubbleTextLineSpace() {
        return bubbleTextLineSpace;
    }

    public float getBubbleTextPaddingTop() {
        return bubbleTextPaddingTop;
    }

    /**
     * 获取气泡文字的字体大小
     *
     * @return
     */
    public float getBubbleTextSize() {
        return bubbleTextSize;
    }

    /**
     * 获取气泡文字的单位
     *
     * @return
     */
    public String getBubbleTextValueUnit() {
        return bubbleTextValueUnit;
    }

    /**
     * 获取气泡文字单位的文字大小
     *
     * @return
     */
    public float getBubbleTextValueUnitTextSize() {
        return bubbleTextValueUnitTextSize;
    }

    /**
     * 获取当前窗帘画作的背景颜色。
     *
     * @return
     */
    public int getCurtainBackgroundColor() {
        return curtainBackgroundColor;
    }

    /**
     * 获取窗帘主体的颜色。
     *
     * @return
     */
    public int getCurtainColor() {
        return curtainColor;
    }

    /**
     * 获取窗帘主体的背景。
     *
     * @return
     */
    public Drawable getCurtainDrawable() {
        return curtainDrawable;
    }

    /**
     * 获取窗帘布的高度。
     *
     * @return
     */
    public int getCurtainFabricHeight() {
        // `curtainBackgroundBounds` is created in `initPaint`, so this returns 0 until the first
        // `onDraw` has computed the layout.
        return curtainBackgroundBounds != null ? curtainBackgroundBounds.height() : 0;
    }

    /**
     * 获取窗帘布的宽度。
     *
     * @return
     */
    public int getCurtainFabricWidth() {
        return curtainBackgroundBounds != null ? curtainBackgroundBounds.width() : 0;
    }

    /**
     * 获取窗帘头部的背景颜色。
     *
     * @return
     */
    public int getCurtainHeadColor() {
        return curtainHeadColor;
    }

    /**
     * 获取窗帘头部圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainHeadCorner() {
        return curtainHeadCorner;
    }

    /**
     * 获取窗帘头部左下角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainHeadCornerLeftBottom() {
        return curtainHeadCornerLeftBottom;
    }

    /**
     * 获取窗帘头部左上角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainHeadCornerLeftTop() {
        return curtainHeadCornerLeftTop;
    }

    /**
     * 获取窗帘头部右下角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainHeadCornerRightBottom() {
        return curtainHeadCornerRightBottom;
    }

    /**
     * 获取窗帘头部右上角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainHeadCornerRightTop() {
        return curtainHeadCornerRightTop;
    }

    /**
     * 获取窗帘头部的尺寸。
     *
     * @return
     */
    public int getCurtainHeadDimen() {
        return curtainHeadDimen;
    }

    /**
     * 获取头部放置的位置。
     *
     * @return
     */
    public CurtainHeadPosition getCurtainHeadPosition() {
        return curtainHeadPosition;
    }

    /**
     * 获取窗帘左下角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainLeftBottomCorner() {
        return curtainLeftBottomCorner;
    }

    /**
     * 获取窗帘左边的偏移量，用于控制窗帘不想占满view的情况。
     *
     * @return
     */
    public float getCurtainLeftOffset() {
        return curtainLeftOffset;
    }

    /**
     * 获取窗帘左上角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainLeftTopCorner() {
        return curtainLeftTopCorner;
    }

    /**
     * 获取CurtainMode。
     *
     * @return
     */
    public CurtainMode getCurtainMode() {
        return curtainMode;
    }

    /**
     * 获取窗帘右下角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainRightBottomCorner() {
        return curtainRightBottomCorner;
    }

    /**
     * 获取窗帘右边的偏移量，用于控制窗帘不想占满view的情况。
     *
     * @return
     */
    public float getCurtainRightOffset() {
        return curtainRightOffset;
    }

    /**
     * 获取窗帘右上角圆角，0表示不设置该角。
     *
     * @return
     */
    public float getCurtainRightTopCorner() {
        return curtainRightTopCorner;
    }

    /**
     * 获取分隔模式下另一半窗帘的背景。
     *
     * @return
     */
    public Drawable getCurtainSecondDrawable() {
        return curtainSecondDrawable;
    }

    /**
     * 获取第二个滑竿的背景图。
     *
     * @return
     */
    public Drawable getCurtainSecondThumbBarDrawable() {
        return curtainSecondThumbBarDrawable;
    }

    /**
     * 当分隔线模式的时候，设置的背景分隔图片。
     *
     * @return
     */
    public Drawable getCurtainSpliteLineDrawable() {
        return curtainSpliteLineDrawable;
    }

    /**
     * 获取单独旋律线滑条背景图。
     *
     * @return
     */
    public Drawable getCurtainThumbBarDrawable() {
        return curtainThumbBarDrawable;
    }

    /**
     * 获取单独旋律分隔线颜色。
     *
     * @return
     */
    public int getCurtainThumbBarSplitLineColor() {
        return curtainThumbBarSplitLineColor;
    }

    /**
     * 获取单独旋律分隔线大小。
     *
     * @return
     */
    public float getCurtainThumbBarSplitLineDimen() {
        return curtainThumbBarSplitLineDimen;
    }

    /**
     * 获取进度的最大值。
     *
     * @return
     */
    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * 获取进度的最小值。
     *
     * @return
     */
    public float getMinProgress() {
        return minProgress;
    }

    /**
     * 返回主进度的监听。
     *
     * @return
     */
    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    /**
     * 返回副进度的监听。
     *
     * @return
     */
    public OnSecondProgressChangedListener getOnSecondProgressChangedListener() {
        return onSecondProgressChangedListener;
    }

    /**
     * 返回滑竿独立进度的监听。
     *
     * @return
     */
    public OnProgressChangedListener getOnThumbBarProgressChangedListener() {
        return onThumbBarProgressChangedListener;
    }

    /**
     *  获取当前滑动器的朝向，是横向还是竖向。
     * @return
     */
    public Oritention getOrientation() {
        return orientation;
    }

    /**
     * 获取进度值
     *
     * @return
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 获取副旋律的最大值。
     *
     * @return
     */
    public float getSecondMaxProgress() {
        return secondMaxProgress;
    }

    /**
     * 获取副旋律的最小值。
     *
     * @return
     */
    public float getSecondMinProgress() {
        return secondMinProgress;
    }

    /**
     * 获取副旋律的进度
     *
     * @return
     */
    public float getSecondProgress() {
        return secondProgress;
    }

    /**
     * 获取单独旋律线的进度。
     *
     * @return
     */
    public float getThumbBarprogress() {
        return thumbBarprogress;
    }

    /**
     * 获取气泡文字的字体
     *
     * @return
     */
    public Typeface getTypeFace() {
        return typeFace;
    }

    /**
     * 返回一个布尔，是否支持卷头被分割。
     *
     * @return
     */
    public boolean isBladeSpliteMode() {
        return isBladeSpliteMode;
    }

    /**
     * 返回并判断当前气泡里的文本显示模式
     *
     * @return true:一行显示，false:两行显示,分别是数值和单位
     */
    public boolean isBubbleTextSingleLine() {
        return isBubbleTextSingleLine;
    }

    /**
     * 返回窗帘画作是否支持中间分隔，既在width中，画两份。当orientation是Vertical时，该功能无效。
     *
     * @return
     */
    public boolean isCurtainSpliteEnable() {
        return isCurtainSpliteEnable;
    }

    /**
     * 为true且显示滑竿时，只有按在滑竿上才响应拖动。
     *
     * @return
     */
    public boolean isCurtainThumbBarAsControl() {
        return isCurtainThumbBarAsControl;
    }

    /**
     * 返回当前是否正在被拖动。
     *
     * @return
     */
    public boolean isDrag() {
        return isDrag;
    }

    /**
     * 看单独旋律线的分隔线是否显示。
     *
     * @return
     */
    public boolean isShowCurtainThumbBarSplitLine() {
        return isShowCurtainThumbBarSplitLine;
    }

    /**
     * 返回窗帘画作，是否显示头部背景。
     *
     * @return
     */
    public boolean isShownCurtainHead() {
        return isShownCurtainHead;
    }

    /**
     * 是否显示单独旋律的小遥杆
     *
     * @return
     */
    public boolean isShownCurtainThumbBar() {
        return isShownCurtainThumbBar;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent is cached so that a drag can ask it not to intercept touches; it stays null
        // until the view is attached.
        viewParent = getParent();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Bounds depend on getWidth and getHeight, which are only valid after layout, so they are
        // built lazily on the first draw. In this class setCurtainHeadPosition, setCurtainHeadDimen
        // and setOrientation clear the flag.
        if (!isCurtainBoundsInit) {
            initCurtainBounds();
            isCurtainBoundsInit = true;
        }

        /**********************************1.窗帘上部背景绘制-start****************************************************/
        if (isShownCurtainHead) {
            // The head gets its own save and restore so its clip path does not limit the
            // background and curtain drawn next.
            canvas.save();
            if (curtainHeadPath != null) {
                // The clip rounds a head drawable as well; the solid-colour fallback is also
                // rounded by `curtainHeadCorner`.
                canvas.clipPath(curtainHeadPath);
            }
            if (curtainHeadDrawable != null) {
                curtainHeadDrawable.setBounds((int) curtainHeadBoundsF.left, (int) curtainHeadBoundsF.top, (int) curtainHeadBoundsF.right, (int) curtainHeadBoundsF.bottom);
                curtainHeadDrawable.draw(canvas);
            } else {
                mPain.setColor(curtainHeadColor);
                canvas.drawRoundRect(curtainHeadBoundsF, curtainHeadCorner, curtainHeadCorner, mPain);
            }
            canvas.restore();
        }
        // This save stays open through the curtain, blades and split lines so they all share the
        // rounded background clip. It is restored before the thumbs, which may stick out past the
        // background.
        canvas.save();
        /**
         * 画作窗帘的背景。
         */
        if (curtainBackgroundPath != null) {
            canvas.clipPath(curtainBackgroundPath);
        }
        mPain.setColor(curtainBackgroundColor);
        // The full background is painted first, so the curtain or blades drawn next cover only the
        // part that progress reaches.
        canvas.drawRect(curtainBackgroundBounds, mPain);
        /**********************************窗帘上部背景绘制-end***************************************************************/

        /**********************************2.窗帘主体-主题背景绘制-start****************************************************/
        caculateCurtainBoundsByProgress();

        // Set before the mode switch because the plain `drawRect` calls below rely on it.
        mPain.setColor(curtainColor);
        /**
         * 当分屏的时候，它的left right top bottom其中有一些不一样。
         */
        switch (curtainMode) {
            case Flat:
                if (curtainDrawable != null) {
                    drawCurtainDrawableBitmap(canvas);
                } else {
                    canvas.drawRect(curtainBounds, mPain);
                }
                // The mirrored half is rebuilt from the first curtain's width: for a left or top
                // head it is anchored at the right edge, for a right head at the left edge.
                if (isCurtainSpliteEnable && orientation == Oritention.Horizontal) {
                    curtainBoundsSplit.top = curtainBounds.top;
                    curtainBoundsSplit.bottom = curtainBounds.bottom;
                    if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                        curtainBoundsSplit.right = curtainBackgroundBounds.right;
                        curtainBoundsSplit.left = curtainBackgroundBounds.right - curtainBounds.width();
                    } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainBoundsSplit.right = curtainBackgroundBounds.left + curtainBounds.width();
                        curtainBoundsSplit.left = curtainBackgroundBounds.left;
                    }
                    if (curtainSecondDrawable != null) {
                        drawCurtainSecondDrawableBitmap(canvas);
                    } else {
                        /**
                         * 没有第二张图片时，直接用窗帘颜色填充另一半。
                         */
                        canvas.drawRect(curtainBoundsSplit, mPain);
                    }
                }
                break;
            case Blade:
                // The blade size has to be computed before the dynamic bitmap is generated, since
                // the generator draws from `bladeBounds`.
                caculateCurtainBladeBoundsBySecondProgress();
                mPain.setColor(bladeColor);
                if (isDynamicBlade) {
                    drawDynamicBladePic();
                }
                switch (orientation) {
                    case Vertical:
                        // A zero-length curtain draws nothing; this also avoids building a
                        // zero-height source slice.
                        if (this.curtainBounds.bottom == this.curtainBounds.top) {
                            break;
                        }
                        // When `curtainDrawable` exists, including one generated from dynamic
                        // blades, the cropped bitmap is drawn. Otherwise the blades are painted
                        // directly up to the curtain's edge.
                        if (curtainDrawable != null) {
                            drawCurtainDrawableBitmap(canvas);
                        } else {
                            drawPladeOnVertical(canvas);
                        }
                        break;
                    case Horizontal:
                        if (this.curtainBounds.right == this.curtainBounds.left) {
                            break;
                        }
                        // Same choice for horizontal: the cropped bitmap, plus its mirror in split
                        // mode, or blades painted directly.
                        if (curtainDrawable != null) {
                            drawCurtainDrawableBitmap(canvas);
                            if (isCurtainSpliteEnable) {
                                curtainBoundsSplit.top = curtainBounds.top;
                                curtainBoundsSplit.bottom = curtainBounds.bottom;
                                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                                    curtainBoundsSplit.right = curtainBackgroundBounds.right;
                                    curtainBoundsSplit.left = curtainBackgroundBounds.right - curtainBounds.width();
                                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                                    curtainBoundsSplit.right = curtainBackgroundBounds.left + curtainBounds.width();
                                    curtainBoundsSplit.left = curtainBackgroundBounds.left;
                                }
                                drawCurtainSecondDrawableBitmap(canvas);
                            }
                        } else {
                            /**
                             * 直接绘制横向百叶，分隔模式下再绘制右半边。
                             */
                            drawBladeOnHorizontalLeft(canvas);
                            if (isCurtainSpliteEnable) {
                                drawBladeOnHorizontalRight(canvas);
                            }
                        }

                        break;
                }
                break;
            default:
                break;
        }
        /**********************************主旋律窗帘主体绘制-end*****************************************************************/

        /**********************************3.滚动条主体绘制-start*****************************************************************/
        caculateCurtainThumbbarBoundsByProgress();
        if (isShowCurtainThumbBarSplitLine()) {
            mPain.setColor(getCurtainThumbBarSplitLineColor());
            canvas.drawRect(curtainThumbBarSplitLineBounds, mPain);
            if (isCurtainSpliteEnable) {
                canvas.drawRect(curtainThumbBarSplitLineBoundsTwo, mPain);
            }
        }
        if (orientation == Oritention.Horizontal && isCurtainSpliteEnable) {
            if (curtainSpliteLineDrawable != null) {
                curtainSpliteLineDrawable.setBounds(curtainSplitLineBounds);
                curtainSpliteLineDrawable.draw(canvas);
            }
        }
        // Ends the background clip; the thumbs and bubble are drawn unclipped.
        canvas.restore();
        // The thumb's size is still used in the layout and bubble placement even when the thumb is
        // not drawn.
        if (isShownCurtainThumbBar) {
            canvas.setDrawFilter(drawFilter);
            if (curtainThumbBarDrawable != null) {
                curtainThumbBarDrawable.setBounds(curtainThumbBarBounds);
                curtainThumbBarDrawable.draw(canvas);
            }
            if (curtainSecondThumbBarDrawable != null) {
                curtainSecondThumbBarDrawable.setBounds(curtainSecondThumbBarBounds);
                curtainSecondThumbBarDrawable.draw(canvas);
            }
        }
        /**********************************滚动条主体绘制-end*****************************************************************/

        /**********************************4.滚动条气泡绘制-start************************************************************/
        if (bubbleBackgroundDrawable != null) {
            // Bubble bounds are computed from the thumb centre found above. Of the modes, only
            // onDrag and Always draw; Invisible still reserves space in the layout, while Gone
            // does not.
            caculateBubbleBounds();
            canvas.setDrawFilter(drawFilter);
            bubbleBackgroundDrawable.setBounds(bubbleBounds);
            switch (bubbleMode) {
                case onDrag:
                    // In onDrag mode nothing is drawn unless a drag is under way, and since the
                    // bubble is the last step the method simply ends.
                    if (!isDrag) {
                        return;
                    }
                    bubbleBackgroundDrawable.draw(canvas);
                    drawBubbleText(canvas);
                    break;
                case Always:
                    bubbleBackgroundDrawable.draw(canvas);
                    drawBubbleText(canvas);
                    break;
            }
        }
        /**********************************滚动条气泡绘制-end****************************************************/
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 非精确模式下，按朝向使用默认的宽高。
         */
        int measureWidth, measureHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any non-EXACTLY mode, wrap_content included, gets the orientation's default size.
        if (widthMode != MeasureSpec.EXACTLY) {
            measureWidth = MeasureSpec.makeMeasureSpec((int) (orientation == Oritention.Vertical ? DEFAULT_WIDTH_ON_VERTICAL : DEFAULT_WIDTH_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        } else {
            measureWidth = widthMeasureSpec;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            measureHeight = MeasureSpec.makeMeasureSpec((int) (orientation == Oritention.Vertical ? DEFAULT_HEIGHT_ON_VERTICAL : DEFAULT_HEIGHT_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        } else {
            measureHeight = heightMeasureSpec;

        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the superclass state is saved and restored; no progress values are written to the
        // `Parcelable`.
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float moveTmpOffsetLength;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stored before any rejection so the move branch always measures from this press.
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                /**
                 * 代表单独旋律线在做动画，该种情况下不做任何回应。
                 */
                if ((isCurtainThumbBarAsProgress && !isAnimationFinished)) {
                    return false;
                }
                // When a shown thumb is the control, only presses inside the thumb rectangle start
                // a drag; otherwise any press on the background does.
                if (isShownCurtainThumbBar && isCurtainThumbBarAsControl) {
                    if (!curtainThumbBarBounds.contains((int) mTouchDownX, (int) mTouchDownY)) {
                        return false;
                    }
                } else {
                    if (!curtainBackgroundBounds.contains((int) mTouchDownX, (int) mTouchDownY)) {
                        return false;
                    }
                }
                /**************************1.处理在窗帘分割时手指落点是否在左半区域-start****************/
                if (isCurtainSpliteEnable) {
                    // The press counts as left-half when it lies strictly between the background's
                    // left edge and its midpoint: with a background of 0 to 400, x from 1 to 199.
                    if (mTouchDownX > curtainBackgroundBounds.left && mTouchDownX < curtainBackgroundBounds.right - curtainBackgroundBounds.width() / 2) {
                        isSpliteModeTouchLeft = true;
                    } else {
                        isSpliteModeTouchLeft = false;
                    }
                } else {
                    isSpliteModeTouchLeft = false;
                }
                /**************************处理在窗帘分割时手指落点是否在左半区域-end****************/
                if (isCurtainThumbBarAsProgress) {
                    // The starting value is stored so that each move sets progress to start +
                    // delta rather than adding deltas one after another.
                    mTouchDownMoveProgress = thumbBarprogress;
                    if (onThumbBarProgressChangedListener != null) {
                        onThumbBarProgressChangedListener.onStartTrackingTouch(this);
                    }
                } else {
                    mTouchDownMoveProgress = progress;
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onStartTrackingTouch(this);
                    }
                }

                // Keeps scrolling parents from taking over the gesture while it lasts; released on
                // UP or CANCEL.
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                isDrag = true;
                // Returning true here is what makes the view receive the following MOVE and UP
                // events. The early return also skips `invalidate`, so the first redraw comes with
                // the first move.
                return true;
            case MotionEvent.ACTION_MOVE:

                /**
                 * 移动距离始终相对按下的位置计算；头部在右侧或分隔模式下按在右半区域时方向相反。
                 */
                if (!isSpliteModeTouchLeft && orientation != Oritention.Vertical) {
                    if (!isCurtainSpliteEnable) {
                        if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                            // For example, with a right head the code flips the sign, so sliding
                            // 30 pixels left adds 30 pixels' worth of progress as that curtain
                            // grows leftwards.
                            mMoveDistanceX = event.getX() - mTouchDownX;
                            mMoveDistanceY = event.getY() - mTouchDownY;
                        } else {
                            mMoveDistanceX = mTouchDownX - event.getX();
                            mMoveDistanceY = mTouchDownY - event.getY();
                        }
                    } else {
                        mMoveDistanceX = mTouchDownX - event.getX();
                        mMoveDistanceY = mTouchDownY - event.getY();
                    }
                } else {
                    mMoveDistanceX = event.getX() - mTouchDownX;
                    mMoveDistanceY = event.getY() - mTouchDownY;
                }
                /**************************计算手指从按下到当前move对应的进度变化-start****************/
                switch (orientation) {
                    case Vertical:
                        // Pixels are converted to progress over the span below the head. With a
                        // range of 100, a span of 380 and a drag of 38 pixels down, progress rises
                        // by 10.
                        moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.bottom - curtainHeadBoundsF.bottom) * (mMoveDistanceY);
                        break;
                    case Horizontal:

                        if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                            if (curtainHeadPosition == CurtainHeadPosition.Left) {
                                if (isCurtainSpliteEnable) {
                                    // For a shown left head the background's left edge is the
                                    // head's right edge, so the span is half the width: on 400
                                    // pixels with range 100, each pixel is 0.5 progress.
                                    moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.right - (isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) - curtainBackgroundBounds.width() / 2);
                                } else {
                                    moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.right - (isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left));
                                }
                            } else {
                                if (isCurtainSpliteEnable) {
                                    moveTmpOffsetLength = (maxProgress - minProgress) / ((curtainBackgroundBounds.width() / 2));
                                } else {
                                    moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.width());
                                }
                            }
                            // The per-pixel scale is multiplied by the horizontal travel, whose
                            // sign was set above.
                            moveTmpOffsetLength *= (mMoveDistanceX);
                        } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                            if (isCurtainSpliteEnable) {
                                moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.width() / 2);
                            } else {
                                moveTmpOffsetLength = (maxProgress - minProgress) / (curtainBackgroundBounds.right - curtainBackgroundBounds.left);
                            }
                            moveTmpOffsetLength *= (mMoveDistanceX);
                        } else {
                            moveTmpOffsetLength = -1;
                        }
                        break;
                    default:
                        moveTmpOffsetLength = -1;
                        break;
                }
                /**************************计算手指从按下到当前move对应的进度变化-end****************/
                if (isCurtainThumbBarAsProgress) {
                    // The new value is clamped to the main progress range and reported with
                    // fromUser true.
                    thumbBarprogress = mTouchDownMoveProgress + moveTmpOffsetLength;
                    if (thumbBarprogress > maxProgress) {
                        thumbBarprogress = maxProgress;
                    }
                    if (thumbBarprogress < minProgress) {
                        thumbBarprogress = minProgress;
                    }
                    if (onThumbBarProgressChangedListener != null) {
                        onThumbBarProgressChangedListener.onProgressChanged(this, thumbBarprogress, true);
                    }
                } else {
                    progress = mTouchDownMoveProgress + moveTmpOffsetLength;
                    if (progress > maxProgress) {
                        progress = maxProgress;
                    }
                    if (progress < minProgress) {
                        progress = minProgress;
                    }
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(this, progress, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stop callback goes to the same listener that received the start callback.
                if (isCurtainThumbBarAsProgress) {
                    if (onThumbBarProgressChangedListener != null) {
                        onThumbBarProgressChangedListener.onStopTrackingTouch(this);
                    }
                } else {
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onStopTrackingTouch(this);
                    }
                }
                // Clearing the drag flag hides an onDrag bubble on the redraw that follows.
                isDrag = false;

                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }
        // Runs after MOVE, UP and CANCEL, so the curtain and bubble follow the finger.
        invalidate();
        return true;
    }

    /**
     * 设置遥杆的动画速度。
     *
     * @param animationSpeed
     */
    public void setAnimationSpeed(int animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    /**
     * 设置卷头的颜色（分割模式下为第一部分的颜色）。
     *
     * @param bladeColor
     */
    public void setBladeColor(int bladeColor) {
        if (bladeColor != this.bladeColor) {
            this.bladeColor = bladeColor;
            invalidate();
        }
    }

    /**
     * 设置当isBladeSpliteMode为true时，卷头第二部分的颜色。
     *
     * @param bladeColorForSecond
     */
    public void setBladeColorForSecond(int bladeColorForSecond) {
        if (bladeColorForSecond != this.bladeColorForSecond) {
            this.bladeColorForSecond = bladeColorForSecond;
            invalidate();
        }
    }

    /**
     * 设置百叶叶片之间的额外间隔。
     *
     * @param bladeMargin
     */
    public void setBladeMarginDimen(int bladeMargin) {
        if (this.bladeMargin != bladeMargin) {
            this.bladeMargin = bladeMargin;
            invalidate();
        }
    }

    /**
     * 设置卷头叶片最大的边长。
     *
     * @param bladeMaxDimen
     */
    public void setBladeMaxDimen(int bladeMaxDimen) {
        if (this.bladeMaxDimen != bladeMaxDimen) {
            this.bladeMaxDimen = bladeMaxDimen;
            invalidate();
        }
    }

    /**
     * 设置卷头叶片最小的边长。
     *
     * @param bladeMinDimen
     */
    public void setBladeMinDimen(int bladeMinDimen) {
        if (this.bladeMinDimen != bladeMinDimen) {
            this.bladeMinDimen = bladeMinDimen;
            invalidate();
        }
    }

    /**
     * 设置卷头单个百叶窗间的分割线的颜色。
     *
     * @param bladeSplitBanColor
     */
    public void setBladeSplitBanColor(int bladeSplitBanColor) {
        if (bladeSplitBanColor != this.bladeSplitBanColor) {
            this.bladeSplitBanColor = bladeSplitBanColor;
            invalidate();
        }
    }


    /**
     * 设置卷头是否被分割成两种颜色。
     *
     * @param isBladeSpliteMode
     */
    public void setBladeSpliteMode(boolean isBladeSpliteMode) {
        if (this.isBladeSpliteMode != isBladeSpliteMode) {
            this.isBladeSpliteMode = isBladeSpliteMode;
            invalidate();
        }
    }

    /**
     * 设置气泡的背景。
     *
     * @param bubbleBackgroundDrawable
     */
    public void setBubbleBackgroundDrawable(Drawable bubbleBackgroundDrawable) {
        // The bubble size is re-read from the new drawable's intrinsic size; the layout keeps its
        // earlier reservation until it is rebuilt.
        if (this.bubbleBackgroundDrawable != bubbleBackgroundDrawable) {
            this.bubbleBackgroundDrawable = bubbleBackgroundDrawable;
            this.bubbleWidth = this.bubbleBackgroundDrawable.getIntrinsicWidth();
            this.bubbleHeight = this.bubbleBackgroundDrawable.getIntrinsicHeight();
            invalidate();
        }
    }

    /**
     * 设置气泡的底部边界。
     *
     * @param bubbleBottomMargin
     */
    public void setBubbleBottomMargin(float bubbleBottomMargin) {
        if (this.bubbleBottomMargin != bubbleBottomMargin) {
            this.bubbleBottomMargin = bubbleBottomMargin;
            invalidate();
        }
    }

    /**
     * 设置气泡的相关模式
     *
     * @param bubbleMode
     */
    public void setBubbleMode(BubbleMode bubbleMode) {
        if (this.bubbleMode != bubbleMode) {
            this.bubbleMode = bubbleMode;
            invalidate();
        }
    }

    /**
     * 设置气泡文字的颜色
     *
     * @param bubbleTextColor
     */
    public void setBubbleTextColor(int bubbleTextColor) {
        if (this.bubbleTextColor != bubbleTextColor) {
            this.bubbleTextColor = bubbleTextColor;
            invalidate();
        }
    }

    /**
     * 气泡文字的行间距
     *
     * @param bubbleTextLineSpace
     */
    public void setBubbleTextLineSpace(float bubbleTextLineSpace) {
        if (this.bubbleTextLineSpace != bubbleTextLineSpace) {
            this.bubbleTextLineSpace = bubbleTextLineSpace;
            invalidate();
        }
    }

    /**
     * 设置气泡文字与气泡顶部的距离
     *
     * @param bubbleTextPaddingTop
     */
    public void setBubbleTextPaddingTop(float bubbleTextPaddingTop) {
        if (this.bubbleTextPaddingTop != bubbleTextPaddingTop) {
            this.bubbleTextPaddingTop = bubbleTextPaddingTop;
            invalidate();
        }
    }

    /**
     * 设置气泡的文字显示模式，true为一行，false为数值和单位两行。
     *
     * @param isBubbleTextSingleLine
     */
    public void setBubbleTextSingleLine(boolean isBubbleTextSingleLine) {
        if (this.isBubbleTextSingleLine != isBubbleTextSingleLine) {
            this.isBubbleTextSingleLine = isBubbleTextSingleLine;
            invalidate();
        }
    }

    /**
     * 设置气泡文字的字体大小
     *
     * @param bubbleTextSize
     */
    public void setBubbleTextSize(float bubbleTextSize) {
        if (this.bubbleTextSize != bubbleTextSize) {
            this.bubbleTextSize = bubbleTextSize;
            invalidate();
        }
    }

    /**
     * 设置气泡文字的单位
     *
     * @param bubbleTextValueUnit
     */
    public void setBubbleTextValueUnit(String bubbleTextValueUnit) {
        // Compared by reference, so any different string instance triggers a redraw.
        if (this.bubbleTextValueUnit != bubbleTextValueUnit) {
            this.bubbleTextValueUnit = bubbleTextValueUnit;
            invalidate();
        }
    }

    /**
     * 设置气泡文字单位的文字大小
     *
     * @param bubbleTextValueUnitTextSize
     */
    public void setBubbleTextValueUnitTextSize(float bubbleTextValueUnitTextSize) {
        if (this.bubbleTextValueUnitTextSize != bubbleTextValueUnitTextSize) {
            this.bubbleTextValueUnitTextSize = bubbleTextValueUnitTextSize;
            invalidate();
        }
    }

    /**
     * 设置当前窗帘画作的背景颜色。
     *
     * @param curtainBackgroundColor
     */
    public void setCurtainBackgroundColor(int curtainBackgroundColor) {
        if (this.curtainBackgroundColor != curtainBackgroundColor) {
            this.curtainBackgroundColor = curtainBackgroundColor;
            invalidate();
        }
    }

    /**
     * 设置窗帘主体的颜色。
     *
     * @param curtainProgressColor
     */
    public void setCurtainColor(int curtainProgressColor) {
        if (this.curtainColor != curtainProgressColor) {
            this.curtainColor = curtainProgressColor;
            invalidate();
        }
    }

    /**
     * 设置窗帘主体的背景图片。
     *
     * @param curtainDrawable
     */
    public void setCurtainDrawable(Drawable curtainDrawable) {
        // Clearing the cached bitmap makes the next draw rasterise the new drawable.
        if (this.curtainDrawable != curtainDrawable) {
            this.curtainDrawable = curtainDrawable;
            curtainDrawableBitmap = null;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部的背景颜色。
     *
     * @param curtainHeadColor
     */
    public void setCurtainHeadColor(int curtainHeadColor) {
        if (this.curtainHeadColor != curtainHeadColor) {
            this.curtainHeadColor = curtainHeadColor;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部圆角，0表示不设置该角。
     *
     * @param curtainHeadCorner
     */
    public void setCurtainHeadCorner(float curtainHeadCorner) {
        if (this.curtainHeadCorner != curtainHeadCorner) {
            this.curtainHeadCorner = curtainHeadCorner;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部左下角圆角，0表示不设置该角。
     *
     * @param curtainHeadCornerLeftBottom
     */
    public void setCurtainHeadCornerLeftBottom(float curtainHeadCornerLeftBottom) {
        if (this.curtainHeadCornerLeftBottom != curtainHeadCornerLeftBottom) {
            this.curtainHeadCornerLeftBottom = curtainHeadCornerLeftBottom;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部左上角圆角
     *
     * @param curtainHeadCornerLeftTop
     */
    public void setCurtainHeadCornerLeftTop(float curtainHeadCornerLeftTop) {
        if (this.curtainHeadCornerLeftTop != curtainHeadCornerLeftTop) {
            this.curtainHeadCornerLeftTop = curtainHeadCornerLeftTop;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部右下角圆角，0表示不设置该角。
     *
     * @param curtainHeadCornerRightBottom
     */
    public void setCurtainHeadCornerRightBottom(float curtainHeadCornerRightBottom) {
        if (this.curtainHeadCornerRightBottom != curtainHeadCornerRightBottom) {
            this.curtainHeadCornerRightBottom = curtainHeadCornerRightBottom;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部右上角圆角，0表示不设置该角。
     *
     * @param curtainHeadCornerRightTop
     */
    public void setCurtainHeadCornerRightTop(float curtainHeadCornerRightTop) {
        if (this.curtainHeadCornerRightTop != curtainHeadCornerRightTop) {
            this.curtainHeadCornerRightTop = curtainHeadCornerRightTop;
            invalidate();
        }
    }

    /**
     * 设置窗帘头部的尺寸。
     *
     * @param curtainHeadDimen
     */
    public void setCurtainHeadDimen(int curtainHeadDimen) {
        if (this.curtainHeadDimen != curtainHeadDimen) {
            this.curtainHeadDimen = curtainHeadDimen;
            // The head size feeds every layout rectangle, so the layout is rebuilt on the next
            // draw.
            isCurtainBoundsInit = false;
            invalidate();
        }
    }


    /**
     * 设置窗帘头部的背景图片。
     *
     * @param curtainHeadDrawable
     */
    public void setCurtainHeadDrawable(Drawable curtainHeadDrawable) {
        if (curtainHeadDrawable != this.curtainHeadDrawable) {
            this.curtainHeadDrawable = curtainHeadDrawable;
            invalidate();
        }
    }

    /**
     * 设置头部放置的位置，设置后会重新计算边界。
     *
     * @param curtainHeadPosition
     */
    public void setCurtainHeadPosition(CurtainHeadPosition curtainHeadPosition) {
        if (curtainHeadPosition != this.curtainHeadPosition) {
            this.curtainHeadPosition = curtainHeadPosition;
            // The head position changes which side the curtain grows from, so the layout is
            // rebuilt.
            isCurtainBoundsInit = false;
            invalidate();
        }
    }

    /**
     * 设置窗帘左下角圆角，0表示不设置该角。
     *
     * @param curtainLeftBottomCorner
     */
    public void setCurtainLeftBottomCorner(float curtainLeftBottomCorner) {
        if (this.curtainLeftBottomCorner != curtainLeftBottomCorner) {
            this.curtainLeftBottomCorner = curtainLeftBottomCorner;
            invalidate();
        }
    }

    /**
     * 设置窗帘左边的偏移量，用于控制窗帘不想占满view的情况。
     *
     * @param curtainLeftOffset
     */
    public void setCurtainLeftOffset(float curtainLeftOffset) {
        if (curtainLeftOffset != this.curtainLeftOffset) {
            this.curtainLeftOffset = curtainLeftOffset;
            invalidate();
        }
    }

    /**
     * 设置窗帘左上角圆角，0表示不设置该角。
     *
     * @param curtainLeftTopCorner
     */
    public void setCurtainLeftTopCorner(float curtainLeftTopCorner) {
        if (this.curtainLeftTopCorner != curtainLeftTopCorner) {
            this.curtainLeftTopCorner = curtainLeftTopCorner;
            invalidate();
        }
    }

    /**
     * 设置窗帘模式。
     *
     * @param curtainMode
     */
    public void setCurtainMode(CurtainMode curtainMode) {
        if (this.curtainMode != curtainMode) {
            this.curtainMode = curtainMode;
            invalidate();
        }
    }

    /**
     * 设置窗帘右下角圆角，0表示不设置该角。
     *
     * @param curtainRightBottomCorner
     */
    public void setCurtainRightBottomCorner(float curtainRightBottomCorner) {
        if (this.curtainRightBottomCorner != curtainRightBottomCorner) {
            this.curtainRightBottomCorner = curtainRightBottomCorner;
            invalidate();
        }
    }

    /**
     * 设置窗帘右边的偏移量，用于控制窗帘不想占满view的情况。
     *
     * @param curtainRightOffset
     */
    public void setCurtainRightOffset(float curtainRightOffset) {
        if (curtainRightOffset != this.curtainRightOffset) {
            this.curtainRightOffset = curtainRightOffset;
            invalidate();
        }
    }

    /**
     * 设置窗帘右上角圆角，0表示不设置该角。
     *
     * @param curtainRightTopCorner
     */
    public void setCurtainRightTopCorner(float curtainRightTopCorner) {
        if (this.curtainRightTopCorner != curtainRightTopCorner) {
            this.curtainRightTopCorner = curtainRightTopCorner;
            invalidate();
        }
    }

    /**
     * 设置分隔模式下另一半窗帘的背景图片。
     *
     * @param curtainSecondDrawable
     */
    public void setCurtainSecondDrawable(Drawable curtainSecondDrawable) {
        if (this.curtainSecondDrawable != curtainSecondDrawable) {
            this.curtainSecondDrawable = curtainSecondDrawable;
            // Drops the cached second bitmap so the new drawable is rasterised on the next draw.
            curtainSecondDrawableBipmap = null;
            invalidate();
        }
    }

    /**
     * 设置第二个滑竿的背景图。
     *
     * @param curtainSecondThumbBarDrawable
     */
    public void setCurtainSecondThumbBarDrawable(Drawable curtainSecondThumbBarDrawable) {
        if (this.curtainSecondThumbBarDrawable != curtainSecondThumbBarDrawable) {
            this.curtainSecondThumbBarDrawable = curtainSecondThumbBarDrawable;
            // The second thumb's size is taken from its intrinsic size, just as `initPaint` does.
            curtainSecondThumbBarWidth = this.curtainSecondThumbBarDrawable.getIntrinsicWidth();
            curtainSecondThumbBarHeight = this.curtainSecondThumbBarDrawable.getIntrinsicHeight();
            invalidate();
        }
    }

    /**
     * 设置窗帘画作是否支持中间分隔，既在width中，画两份。
     *
     * @param isCurtainSpliteEnable
     */
    public void setCurtainSpliteEnable(boolean isCurtainSpliteEnable) {
        if (this.isCurtainSpliteEnable != isCurtainSpliteEnable) {
            this.isCurtainSpliteEnable = isCurtainSpliteEnable;
            invalidate();
        }
    }

    /**
     * 设置当分隔线模式的时候，设置的背景分隔图片。
     *
     * @param curtainSpliteLineDrawable
     */
    public void setCurtainSpliteLineDrawable(Drawable curtainSpliteLineDrawable) {
        if (this.curtainSpliteLineDrawable != curtainSpliteLineDrawable) {
            this.curtainSpliteLineDrawable = curtainSpliteLineDrawable;
            // The rectangle is created on demand, because `initPaint` makes it only when an XML
            // split line was given.
            if (curtainSplitLineBounds == null) {
                curtainSplitLineBounds = new Rect();
            }
            // The line's size comes from the drawable's intrinsic size, matching `initPaint`.
            curtainSpliteLineWidth = this.curtainSpliteLineDrawable.getIntrinsicWidth();
            curtainSpliteLineHeight = this.curtainSpliteLineDrawable.getIntrinsicHeight();
            invalidate();
        }
    }

    /**
     *  设置是否只有按在滑竿上才响应拖动。
     * @param isCurtainThumbBarAsControl
     */
    public void setCurtainThumbBarAsControl(boolean isCurtainThumbBarAsControl) {
        if (this.isCurtainThumbBarAsControl != isCurtainThumbBarAsControl) {
            this.isCurtainThumbBarAsControl = isCurtainThumbBarAsControl;
            invalidate();
        }
    }

    /**
     * 设置单独旋律线滑条背景图。
     *
     * @param curtainThumbBarDrawable
     */
    public void setCurtainThumbBarDrawable(Drawable curtainThumbBarDrawable) {
        if (this.curtainThumbBarDrawable != curtainThumbBarDrawable) {
            this.curtainThumbBarDrawable = curtainThumbBarDrawable;
            // The thumb's size is taken from the new drawable; the layout offsets computed from
            // the old size stay until the layout is rebuilt.
            curtainThumbBarHeight = this.curtainThumbBarDrawable.getIntrinsicHeight();
            curtainThumbBarWidth = this.curtainThumbBarDrawable.getIntrinsicWidth();
            invalidate();
        }
    }

    /**
     * 设置单独旋律分隔线颜色。
     *
     * @param curtainThumbBarSplitLineColor
     */
    public void setCurtainThumbBarSplitLineColor(int curtainThumbBarSplitLineColor) {
        if (this.curtainThumbBarSplitLineColor != curtainThumbBarSplitLineColor) {
            // No redraw is requested here; the new colour shows on the next draw.
            this.curtainThumbBarSplitLineColor = curtainThumbBarSplitLineColor;
        }
    }

    /**
     * 设置单独旋律分隔线大小。
     *
     * @param curtainThumbBarSplitLineDimen
     */
    public void setCurtainThumbBarSplitLineDimen(float curtainThumbBarSplitLineDimen) {
        if (this.curtainThumbBarSplitLineDimen != curtainThumbBarSplitLineDimen) {
            // No redraw is requested here; the new thickness is used the next time the thumb
            // bounds are computed.
            this.curtainThumbBarSplitLineDimen = curtainThumbBarSplitLineDimen;
        }
    }

    /**
     * 设置进度的最大值。
     *
     * @param maxProgress
     */
    public void setMaxProgress(int maxProgress) {
        if (this.maxProgress != maxProgress) {
            // Lowering the maximum below the current value pulls `progress` down to it and reports
            // the change with fromUser false: progress 80 with a new maximum of 60 becomes 60.
            this.maxProgress = maxProgress;
            if (progress > maxProgress) {
                progress = maxProgress;
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onProgressChanged(this, progress, false);
                }
            }
            invalidate();
        }
    }

    /**
     * 设置进度的最小值。
     *
     * @param minProgress
     */
    public void setMinProgress(int minProgress) {
        if (this.minProgress != minProgress) {
            // Raising the minimum above the current value lifts `progress` to it and reports the
            // change.
            this.minProgress = minProgress;
            if (progress < minProgress) {
                progress = minProgress;
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onProgressChanged(this, progress, false);
                }
            }
            invalidate();
        }
    }

    /**
     * 设置主进度的监听。
     *
     * @param onProgressChangedListener
     */
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    /**
     * 设置副进度的监听。
     *
     * @param onSecondProgressChangedListener
     */
    public void setOnSecondProgressChangedListener(OnSecondProgressChangedListener onSecondProgressChangedListener) {
        this.onSecondProgressChangedListener = onSecondProgressChangedListener;
    }

    /**
     * 设置滑竿独立进度的监听。
     *
     * @param onThumbBarProgressChangedListener
     */
    public void setOnThumbBarProgressChangedListener(OnProgressChangedListener onThumbBarProgressChangedListener) {
        this.onThumbBarProgressChangedListener = onThumbBarProgressChangedListener;
    }

    /**
     * 设置朝向：横向或竖向。
     *
     * @param orientation
     */
    public void setOrientation(Oritention orientation) {
        if (orientation != this.orientation) {
            // The layout depends on orientation, so it is rebuilt on the next draw.
            this.orientation = orientation;
            isCurtainBoundsInit = false;
            invalidate();
        }
    }

    /**
     * 设置进度，注意该进度不带动画效果的。
     *
     * @param progress minProgress ~ maxProgress.
     */
    public void setProgress(float progress) {
        // An unchanged value returns early, with no callback and no cancellation of a running
        // animation.
        if (this.progress == progress) {
            return;
        }
        // Out-of-range values snap to the nearest end: 150 with a maximum of 100 becomes 100.
        if (progress > maxProgress) {
            this.progress = maxProgress;
        } else if (progress < minProgress) {
            this.progress = minProgress;
        } else {
            this.progress = progress;
        }
        // A direct set overrides any animation in progress; the cancel listener then clears the
        // animator.
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (null != onProgressChangedListener) {
            onProgressChangedListener.onProgressChanged(this, this.progress, false);
        }
        invalidate();
    }

    /**
     * Set the value of progress. It may be associated with an animation.
     *
     * @param p        A progress value between minProgress and maxProgress.
     * @param animated Indicate if the change should be animated or immediate.
     */
    public void setProgress(float p, boolean animated) {
        setProgress(p, animated, null);
    }

    /**
     * Set the value of progress. It may be associated with an animation, you can set a listener to know
     * when the animation ends.
     *
     * @param p        A progress value between minProgress and maxProgress.
     * @param animated Indicate if the change should be animated or immediate.
     */
    public void setProgress(float p, boolean animated, final OnProgressAnimationEndListener endListener) {
        // A non-animated call goes through the clamping setter above.
        if (!animated) {
            setProgress(p);
        } else {
            if (progress != p) {
                // if target value outside of maximum & minimum, change it to the two end.
                if (p > maxProgress) {
                    p = maxProgress;
                } else if (p < minProgress) {
                    p = minProgress;
                }

                // A new animator is built only when `progressAnimator` is null.
                if (null == progressAnimator) {
                    // `setFrameDelay` is a static setting of `ValueAnimator`, so it is not limited
                    // to this view.
                    ValueAnimator.setFrameDelay(10);
                    progressAnimator = ValueAnimator.ofFloat(progress, p);
                    // The duration scales with distance: from 20 to 70 at speed 10 is 500 ms, at a
                    // constant rate through the linear interpolator.
                    progressAnimator.setDuration((long) (Math.abs(p - progress) * animationSpeed));
                    progressAnimator.setInterpolator(new LinearInterpolator());

                    progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            // Each frame stores a rounded value, so 37.6 becomes 38 and animated
                            // values are always whole numbers.
                            progress = Math.round((Float) valueAnimator.getAnimatedValue());
                            invalidate();
                        }
                    });
                    progressAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                            // Cancel clears the animator so the next animated call builds a new
                            // one, and lets the independent thumb accept touches again.
                            progressAnimator = null;
                            isAnimationFinished = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // On a normal end the animator is cancelled and dropped here; after a
                            // cancel it is already null and this is skipped. The end listener runs
                            // in both cases.
                            if (null != progressAnimator) {
                                progressAnimator.cancel();
                                progressAnimator = null;
                            }
                            if (null != endListener) {
                                endListener.onAnimationEnd();
                            }
                            isAnimationFinished = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }

                        @Override
                        public void onAnimationStart(Animator animator) {

                        }
                    });
                    progressAnimator.start();
                    // Touches on the independent thumb are declined until one of the listeners
                    // above sets this back.
                    isAnimationFinished = false;
                }
                // Called once when the animation is requested, with `progress` as it stands at
                // that moment; the per-frame updates are not reported to this listener.
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onProgressChanged(this, this.progress, false);
                }
            }
        }
    }

    /**
     * 设置副旋律的最大值。
     *
     * @param secondMaxProgress
     */
    public void setSecondMaxProgress(float secondMaxProgress) {
        if (this.secondMaxProgress != secondMaxProgress) {
            this.secondMaxProgress = secondMaxProgress;
            // Lowering the maximum clamps `secondProgress` and reports the new maximum with
            // fromUser false.
            if (secondProgress > secondMaxProgress) {
                secondProgress = secondMaxProgress;
                if (null != onSecondProgressChangedListener) {
                    onSecondProgressChangedListener.onProgressChanged(this, secondMaxProgress, false);
                }
            }
            invalidate();
        }
    }

    /**
     * 设置副旋律的最小值。
     *
     * @param secondMinProgress
     */
    public void setSecondMinProgress(float secondMinProgress) {
        if (this.secondMinProgress != secondMinProgress) {
            this.secondMinProgress = secondMinProgress;
            // Raising the minimum clamps `secondProgress` up to it and reports the new minimum.
            if (secondProgress < secondMinProgress) {
                secondProgress = secondMinProgress;
                if (null != onSecondProgressChangedListener) {
                    onSecondProgressChangedListener.onProgressChanged(this, secondMinProgress, false);
                }
            }
            invalidate();
        }
    }

    /**
     * 设置副旋律的值。
     *
     * @param secondProgress
     */
    public void setSecondProgress(float secondProgress) {
        // No clamping and no listener call here. Out-of-range values still give a blade size
        // inside the min to max range, because the blade calculation clamps its result.
        if (this.secondProgress != secondProgress) {
            this.secondProgress = secondProgress;
            invalidate();
        }
    }

    /**
     * 设置是否显示单独旋律分隔线。
     *
     * @param isShowCurtainThumbBarSplitLine
     */
    public void setShowCurtainThumbBarSplitLine(boolean isShowCurtainThumbBarSplitLine) {
        if (this.isShowCurtainThumbBarSplitLine != isShowCurtainThumbBarSplitLine) {
            this.isShowCurtainThumbBarSplitLine = isShowCurtainThumbBarSplitLine;
            invalidate();
        }
    }

    /**
     * 设置窗帘画作是否显示头部
     *
     * @param isShownCurtainHead
     */
    public void setShownCurtainHead(boolean isShownCurtainHead) {
        // Hiding the head sets its size to 0 so the head's space is not kept.
        if (this.isShownCurtainHead != isShownCurtainHead) {
            this.isShownCurtainHead = isShownCurtainHead;
            if (!isShownCurtainHead) {
                curtainHeadDimen = 0;
            }
            invalidate();
        }
    }

    /**
     * 设置是否显示单独旋律的小遥杆
     *
     * @param isShownCurtainThumbBar
     */
    public void setShownCurtainThumbBar(boolean isShownCurtainThumbBar) {
        if (this.isShownCurtainThumbBar != isShownCurtainThumbBar) {
            this.isShownCurtainThumbBar = isShownCurtainThumbBar;
            invalidate();
        }
    }

    /**
     * 设置单独旋律线的进度。
     *
     * @param thumbBarprogress
     */
    public void setThumbBarprogress(float thumbBarprogress) {
        // Clamped to the main progress range, the same one the thumb is mapped over, and reported
        // with fromUser false.
        if (this.thumbBarprogress != thumbBarprogress) {
            // if target value outside of maximum & minimum, change it to the two end.
            if (thumbBarprogress > maxProgress) {
                this.thumbBarprogress = maxProgress;
            } else if (thumbBarprogress < minProgress) {
                this.thumbBarprogress = minProgress;
            } else {
                this.thumbBarprogress = thumbBarprogress;
            }
            if (onThumbBarProgressChangedListener != null) {
                onThumbBarProgressChangedListener.onProgressChanged(this, this.thumbBarprogress, false);
            }
            invalidate();
        }
    }

    /**
     * 设置气泡文字的字体
     *
     * @param typeFace
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    /**
     * 窗帘背景图的模式。
     */
    public enum CurtainMode {

        /**
         * 普通模式
         */
        Flat,
        /**
         * 卷帘模式
         */
        Blade,
    }

    /**
     * 窗帘画作的头部的可放置的位置摆放。
     */
    public enum CurtainHeadPosition {
        /**
         * 头部在上面。
         */
        Top,
        /**
         * 头部在左边。
         */
        Left,
        /**
         * 头部在右边。
         */
        Right,
        /**
         * 头部在下边。
         */
        Bottom,
    }

    /**
     * Receives `onAnimationEnd` from the animated `setProgress`. Since `ValueAnimator` calls
     * onAnimationEnd after a cancel too, it fires after `cancelProgressAnimation` as well.
     */
    public interface OnProgressAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * A callback that notifies clients when the progress level has been changed.
     */
    public interface OnProgressChangedListener {
        /**
         * Notification that the progress level has changed. Clients can use the fromUser parameter
         * to distinguish user-initiated changes from those that occurred programmatically.
         *
         * @param curtainSeekBar
         * @param progress The current progress level
         * @param fromUser True if the progress change was initiated by the user.
         */
        void onProgressChanged(CurtainSeekBar curtainSeekBar, float progress, boolean fromUser);

        /**
         * Notification that the user has started a touch gesture.
         *
         * @param curtainSeekBar
         */
        void onStartTrackingTouch(CurtainSeekBar curtainSeekBar);

        /**
         * Notification that the user has finished a touch gesture.
         *
         * @param curtainSeekBar
         */
        void onStopTrackingTouch(CurtainSeekBar curtainSeekBar);
    }

    /**
     * 副进度的监听对象。
     */
    public interface OnSecondProgressChangedListener {
        /**
         * Notification that the progress level has changed. Clients can use the fromUser parameter
         * to distinguish user-initiated changes from those that occurred programmatically.
         *
         * @param curtainSeekBar
         * @param secondProgress The current progress level
         * @param fromUser       True if the progress change was initiated by the user.
         */
        void onProgressChanged(CurtainSeekBar curtainSeekBar, float secondProgress, boolean fromUser);
    }

}

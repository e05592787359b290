/*
 * A seek bar whose value is a drawing angle, mToAngle, from 0 to maxAngle, drawn in one of two
 * ways. By default it draws an arc with a draggable thumb and a window panel hinged at its top and
 * swung by that angle; when either style flag is set, it draws a tilted window frame whose curtain
 * swings out by the angle. The constructors read layout attributes into the public fields, then
 * initView builds the paints and takes the starting value from the superclass progress. onMeasure
 * must run before the default drawing and touch handling, because it sets radius, centre, the
 * panel size and the rectangles they read; in the flag styles it widens the view by
 * windowLeftOffset on each side. Touches, in the default style only, become an angle around the
 * pivot and go to the OnProgressChangedListener, while setProgress and setAngleProgress set the
 * angle from code on two different scales.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.solmeno.curtain.control.R;

/**
 * In the default style, drawing and touch share one frame: x is measured from the pivot at centre,
 * y downwards from the top edge, and an angle a places a point at (−r·sin a, r·cos a), so 0 is
 * straight down and larger angles swing left.
 */
public class PushWindowView extends CurtainSeekBar {

    /**
     * 锁定转动角大小
     */
    public int maxAngle = 30;
    /**
     * minAngle and maxAngle bound the drawing angle mToAngle; factMinAngle and factMaxAngle bound
     * the number shown in the bubble, which is scaled linearly from it.
     */
    public final int minAngle = 0;
    /**
     * With the defaults 30 and 60, a drawn angle of 15 shows as 30 in the bubble.
     */
    public int factMaxAngle = 60;

    public final int factMinAngle = 0;
    /**
     * Gets start, change and stop callbacks from touches with fromUser true, and a change callback
     * with fromUser false from setProgress.
     */
    public OnProgressChangedListener onProgressChangedListener;

    /**
     * Half the bubble width. A bubble bitmap replaces it with half the bitmap's width, and it is
     * used both to centre the bubble over the thumb and as the left margin before the arc in
     * onMeasure.
     */
    public float paoRadius = dip2px(getContext(), 14);

    /**
     * Text appended to the bubble number; it comes from a string resource and is replaced by
     * bubbleTextValueUnit when the layout sets that.
     */
    public String angleUnit;

    /**
     * 气泡高度
     */
    public float paoHeight = 0;

    /**
     * Adds 0.5 before truncating, so a positive result is rounded to the nearest pixel: 14 dp at
     * density 2.75 is 38.5 + 0.5, which gives 39 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 外弧线中心X
     */
    public float centre = dip2px(getContext(), 140);
    /**
     * 外弧线半径
     */
    public float radius = 0;

    // ********************************
    /**
     * 弧线上滑动条点x
     */
    public float thumbX;
    /**
     * 弧线上滑动条点y
     */
    public float thumbY;
    /**
     * 当前转动角度
     */
    public float mToAngle = maxAngle;
    /**
     * 当前的进度值
     */
    public int progress = 0;

    /**
     * 实际高度
     */
    public float height;
    /**
     * 实际宽度
     */
    public float width;

    /**
     * 窗户背景区域
     */
    public RectF mRect_Back;
    /**
     * 外圆弧区域
     */
    public RectF mRect_Arc;

    /**
     * 弧线Paint
     */
    public Paint mPaint_Arc;
    /**
     * 背景Paint
     */
    public Paint mPaint_Back;
    /**
     * 前景Pain
     */
    public Paint mPaint_Front;
    /**
     * 文字Paint
     */
    public Paint mPaint_Text;
    /**
     * 默认画笔
     */
    public Paint mPaint;
    /**
     * 滑动条点区域
     */
    public RectF thumbRect = new RectF();

    public RectF windowFrame;

    // *****************************************
    // 各属性默认值
    /**
     * 背景线
     */
    public float strokeWidth = dip2px(getContext(), 1);

    /**
     * Gap in pixels between the top of the thumb and the bottom of the bubble.
     */
    public int bubbleMarginBottom = dip2px(getContext(), 6);

    /**
     * 字体大小
     */
    public int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
            getContext().getResources().getDisplayMetrics());
    /**
     * 字颜色
     */
    public int color_Text = 0xff000000;
    /**
     * 弧线颜色
     */
    public int color_Arc = 0xff313b4e;
    /**
     * 已过进度条颜色
     */
    public int color_Font = 0xff85B322;
    /**
     * 未过进度条颜色
     */
    public int color_Back = 0xffffffff;
    /**
     * 圆半径
     */
    public float thumbRadius = dip2px(getContext(), 14);
    /**
     * 线宽
     */
    public float lineBround = dip2px(getContext(), 3);
    /**
     * 滑块是否被按下
     */
    public boolean thumbPressed = false;

    /**
     * 是否使用第二/第三种样式
     */
    public boolean is2SndStyle = false;
    /**
     * Every check in this class tests the two flags together, so setting both behaves like setting
     * one; either switches onMeasure, onDraw and touch handling to the tilted-window drawing.
     */
    public boolean is3SndStyle = false;

    /**
     * 窗户坐标轴x轴偏移量
     */
    public float windowLeftOffset = 0;
    /**
     * 窗户宽度，高度
     */
    public float winWidth = 0, winHeight = 0;
    /**
     * 气泡绘图Bitmap
     */
    public Bitmap bubbleBitmap;
    /**
     * Arc point at maxAngle, cached by onMeasure for the limit line drawn from the pivot.
     */
    public float maxX, maxY;

    /**
     * Fill colors for the curtain and the window opening in the flag styles. The default style
     * paints with color_Font and color_Back instead, which the constructor reads from the same
     * attributes.
     */
    public int curtainColor = Color.parseColor("#85B322");
    public int windowColor = Color.WHITE;

    /**
     * 窗户边框颜色
     */
    public int windowFrameColor = Color.parseColor("#557216");
    /**
     * 窗户边距
     */
    public int windowFrameDimen = 60;
    /**
     * 窗户上边帧
     */
    public int windowFrameDimenTop = 75;
    /**
     * 窗户底边帧
     */
    public int windowFrameDimenBottom = 75;
    /**
     * 窗户左边帧
     */
    public int windowFrameDimenLeft = 60;
    /**
     * 窗户右边帧
     */
    public int windowFrameDimenRight = 60;
    /**
     * 窗户倾斜角度默认15
     */
    public float windowInclineAngle = 15;
    /**
     * 窗户边框圆角半径
     */
    public float windowFrameCornerRadius = 10;
    /**
     * 窗户边框左上角圆角半径
     */
    public float windowFrameTopLeftCornerRadius = 10;
    /**
     * 窗户边框右上角圆角半径
     */
    public float windowFrameTopRightCornerRadius = 10;
    /**
     * 窗户左下角圆角半径
     */
    public float windowFrameBottomLeftCornerRadius = 10;
    /**
     * 窗户边框右下角圆角半径
     */
    public float windowFrameBottomRightCornerRadius = 10;
    /**
     * 窗帘 左上角圆角半径
     */
    public float curtainCornerTopLeft = 10;
    /**
     * 窗帘 右上角圆角半径
     */
    public float curtainCornerTopRight = 10;
    /**
     * 窗帘 左下角圆角半径
     */
    public float curtainCornerBottomLeft = 10;
    /**
     * 窗帘 右下角圆角半径
     */
    public float curtainCornerBottomRight = 10;

    /**
     * Delegates to the two-argument constructor with no attribute set.
     */
    public PushWindowView(Context context) {
        this(context, null);
    }

    /**
     * This constructor and the three-argument one read the PushWindowView attributes and build the
     * paints through initView.
     */
    public PushWindowView(Context context, AttributeSet attrs) {
        // The superclass is built first, so its progress already exists when initView reads it at
        // the end of the attribute reading.
        super(context, attrs);
        readPushWindowAttributes(context, attrs);
    }

    /**
     * Each read falls back to the field's current value, so a field keeps its declared default
     * unless the layout sets it. The first TypedArray is recycled before the second one is
     * obtained.
     */
    private void readPushWindowAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PushWindowView);
        // 获取自己自定义的一些属性信息
        angleUnit = context.getString(R.string.angle_unit);
        // A bubble drawable read below overrides this radius.
        paoRadius = a.getFloat(R.styleable.PushWindowView_bubble_raduis, paoRadius);
        textSize = a.getDimensionPixelSize(R.styleable.PushWindowView_bubble_text_size, textSize);
        // mToAngle was initialised from the default maxAngle. The setProgress call in initView
        // then recomputes it from the superclass progress against the value read here.
        maxAngle = a.getInt(R.styleable.PushWindowView_pw_max_angle, maxAngle);
        factMaxAngle = a.getInt(R.styleable.PushWindowView_pw_fact_max_angle, factMaxAngle);

        // The drawable is cast to BitmapDrawable without a check, so it must be one. Its size
        // fixes the bubble radius and paoHeight, and onDraw shows a bubble only when paoHeight is
        // above zero.
        Drawable drawable = a.getDrawable(R.styleable.PushWindowView_bubble_drawable);
        if (drawable != null) {
            bubbleBitmap = ((BitmapDrawable) drawable).getBitmap();
            paoRadius = bubbleBitmap.getWidth() / 2;
            paoHeight = bubbleBitmap.getHeight();
        }

        curtainColor = a.getColor(R.styleable.PushWindowView_curtain_color, curtainColor);
        windowColor = a.getColor(R.styleable.PushWindowView_window_color, windowColor);
        this.thumbRadius = a.getDimension(R.styleable.PushWindowView_thumb_bar_radius, thumbRadius);
        this.bubbleMarginBottom = a.getDimensionPixelOffset(R.styleable.PushWindowView_bubble_margin_bottom,
                bubbleMarginBottom);
        this.color_Text = a.getColor(R.styleable.PushWindowView_bubble_text_color, color_Text);

        // 自定义弧形的、对应color
        this.color_Back = a.getColor(R.styleable.PushWindowView_window_color, color_Back);
        this.color_Arc = a.getColor(R.styleable.PushWindowView_arc_line_color, color_Arc);
        this.color_Font = a.getColor(R.styleable.PushWindowView_curtain_color, color_Font);
        this.lineBround = a.getDimension(R.styleable.PushWindowView_arc_line_dimen, lineBround);

        this.is2SndStyle = a.getBoolean(R.styleable.PushWindowView_style_2_ver, false);
        this.is3SndStyle = a.getBoolean(R.styleable.PushWindowView_style_3_ver, false);

        this.windowFrameColor = a.getColor(R.styleable.PushWindowView_window_frame_color, windowFrameColor);
        // In degrees. In the flag styles it sets how steeply the top and bottom edges of the frame
        // slope.
        this.windowInclineAngle = a.getFloat(R.styleable.PushWindowView_window_incline_angle, windowInclineAngle);

        // onDraw rounds corners only with the four per-corner radii; this overall radius is stored
        // and returned but not drawn.
        this.windowFrameCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius,
                windowFrameCornerRadius);
        this.windowFrameTopLeftCornerRadius = a.getDimension(
                R.styleable.PushWindowView_window_frame_corner_radius_topleft, windowFrameTopLeftCornerRadius);
        this.windowFrameTopRightCornerRadius = a.getDimension(
                R.styleable.PushWindowView_window_frame_corner_radius_topright, windowFrameTopRightCornerRadius);
        this.windowFrameBottomLeftCornerRadius = a.getDimension(
                R.styleable.PushWindowView_window_frame_corner_radius_bottomleft, windowFrameBottomLeftCornerRadius);
        this.windowFrameBottomRightCornerRadius = a.getDimension(
                R.styleable.PushWindowView_window_frame_corner_radius_bottomright, windowFrameBottomRightCornerRadius);
        // These are pixel sizes. Drawing and measuring read only the four per-side values, not
        // windowFrameDimen.
        this.windowFrameDimen = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen,
                windowFrameDimen);
        this.windowFrameDimenTop = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_top,
                windowFrameDimenTop);
        this.windowFrameDimenBottom = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_bottom,
                windowFrameDimenBottom);
        this.windowFrameDimenLeft = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_left,
                windowFrameDimenLeft);
        this.windowFrameDimenRight = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_right,
                windowFrameDimenRight);

        this.curtainCornerTopLeft = a.getDimension(R.styleable.PushWindowView_curtain_corner_topleft,
                curtainCornerTopLeft);
        this.curtainCornerTopRight = a.getDimension(R.styleable.PushWindowView_curtain_corner_topright,
                curtainCornerTopRight);
        this.curtainCornerBottomLeft = a.getDimension(R.styleable.PushWindowView_curtain_corner_bottomleft,
                curtainCornerBottomLeft);
        this.curtainCornerBottomRight = a.getDimension(R.styleable.PushWindowView_curtain_corner_bottomright,
                curtainCornerBottomRight);
        a.recycle();

        // 从AmCurtainSeekBarStyle中读取气泡文字单位
        a = context.obtainStyledAttributes(attrs, R.styleable.AmCurtainSeekBarStyle);
        // Replaces the angle_unit string read at the top when the layout sets it.
        String unit = a.getString(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnit);
        if (unit != null) {
            angleUnit = unit;
        }
        a.recycle();

        // 初始化一些view
        initView();
    }

    /**
     * Reads attributes the same way as the two-argument form; defStyle goes only to the
     * superclass.
     */
    public PushWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readPushWindowAttributes(context, attrs);
    }

    private float degreesToRadians(float degrees) {
        return (float) (degrees * Math.PI / 180);
    }

    /**
     * Builds the paints from fields the attribute reads have just set, so it must run after them.
     * A later change to color_Arc, color_Font, color_Back, color_Text, textSize or lineBround does
     * not reach these paints.
     */
    private void initView() {
        // 默认画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        // Arc
        mPaint_Arc = new Paint();
        mPaint_Arc.setAntiAlias(true);
        mPaint_Arc.setStrokeWidth(strokeWidth);
        mPaint_Arc.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Arc.setStyle(Paint.Style.STROKE);
        mPaint_Arc.setFakeBoldText(false);
        mPaint_Arc.setStrokeWidth(lineBround);
        mPaint_Arc.setColor(color_Arc);

        // 字符串
        mPaint_Text = new Paint();
        mPaint_Text.setAntiAlias(true);
        mPaint_Text.setStrokeWidth(strokeWidth);
        mPaint_Text.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Text.setStyle(Paint.Style.FILL);
        mPaint_Text.setColor(color_Text);
        mPaint_Text.setTextSize(textSize);

        // 前景
        mPaint_Front = new Paint();
        mPaint_Front.setAntiAlias(true);
        mPaint_Front.setColor(color_Font);
        mPaint_Front.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Front.setStrokeWidth(lineBround);
        // Android strokes lines whatever the paint style, so this one fill paint draws both the
        // lineBround-wide line to the thumb and the filled swung panel.
        mPaint_Front.setStyle(Paint.Style.FILL);

        mPaint_Back = new Paint();
        mPaint_Back.setAntiAlias(true);
        mPaint_Back.setColor(color_Back);
        mPaint_Back.setStrokeCap(Paint.Cap.ROUND);
        // Fills the window rectangle and the thumb disc, and is also passed when the bubble bitmap
        // is drawn.
        mPaint_Back.setStyle(Paint.Style.FILL);

        // setProgress clamps the superclass progress to its range and converts it to mToAngle.
        setProgress(super.getProgress());

    }

    /**
     * Maps the drawing angle onto the display range. With maxAngle 30 and factMaxAngle 60, an
     * angle of 12.4 gives 60 / 30 × 12.4 = 24.8, which rounds to 25; the float cast makes the
     * ratio fractional rather than integer.
     */
    public int getAngleProgress() {
        return Math.round((float) (factMaxAngle - factMinAngle) / (maxAngle - minAngle) * (mToAngle - minAngle));
    }

    public String getAngleUnit() {
        return angleUnit;
    }

    @Override
    public int getCurtainColor() {
        return curtainColor;
    }

    public float getCurtainCornerBottomLeft() {
        return curtainCornerBottomLeft;
    }

    public float getCurtainCornerBottomRight() {
        return curtainCornerBottomRight;
    }

    public float getCurtainCornerTopLeft() {
        return curtainCornerTopLeft;
    }

    public float getCurtainCornerTopRight() {
        return curtainCornerTopRight;
    }

    public int getFactMaxAngle() {
        return factMaxAngle;
    }

    /**
     * Rounds the progress for the given angle to the nearest whole value.
     */
    public int getIntProcess(float angle) {
        return Math.round(getProgress(angle));
    }

    public int getIntProgress() {
        return getIntProcess(mToAngle);
    }

    @Override
    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    /**
     * Computed from mToAngle on each call rather than stored, so it always matches the drawn
     * angle.
     */
    @Override
    public float getProgress() {
        return getProgress(mToAngle);
    }

    /**
     * Linear with no offset, so angle 0 always gives 0. With maxAngle 30 and a superclass maximum
     * of 100, 15° gives 50.
     */
    public float getProgress(float angle) {
        return angle * getMaxProgress() / maxAngle;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public float getWindowFrameBottomLeftCornerRadius() {
        return windowFrameBottomLeftCornerRadius;
    }

    public float getWindowFrameBottomRightCornerRadius() {
        return windowFrameBottomRightCornerRadius;
    }

    public int getWindowFrameColor() {
        return windowFrameColor;
    }

    public float getWindowFrameCornerRadius() {
        return windowFrameCornerRadius;
    }

    public int getWindowFrameDimen() {
        return windowFrameDimen;
    }

    public int getWindowFrameDimenBottom() {
        return windowFrameDimenBottom;
    }

    public int getWindowFrameDimenLeft() {
        return windowFrameDimenLeft;
    }

    public int getWindowFrameDimenRight() {
        return windowFrameDimenRight;
    }

    public int getWindowFrameDimenTop() {
        return windowFrameDimenTop;
    }

    public float getWindowFrameTopLeftCornerRadius() {
        return windowFrameTopLeftCornerRadius;
    }

    public float getWindowFrameTopRightCornerRadius() {
        return windowFrameTopRightCornerRadius;
    }

    public float getWindowInclineAngle() {
        return windowInclineAngle;
    }

    public boolean isIs2SndStyle() {
        return is2SndStyle;
    }

    public boolean isIs3SndStyle() {
        return is3SndStyle;
    }

    /**
     * Both branches read the position from mToAngle. The flag branch uses padding, frame sizes and
     * windowLeftOffset; the default branch uses the radii and rectangles onMeasure computed.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (is2SndStyle || is3SndStyle) {

            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();

            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();

            // r is the width before onMeasure added windowLeftOffset on each side. After the
            // translate below, the window fills that width, with the added margin free on each
            // side for the swinging curtain.
            int r = (int) (getWidth() - windowLeftOffset * 2);
            int b = getHeight();

            // sin, cos and tan of the incline give the slope of the top and bottom edges and the
            // direction along them in which the rounded corners end.
            float sin = (float) Math.sin(degreesToRadians(windowInclineAngle));
            float cos = (float) Math.cos(degreesToRadians(windowInclineAngle));
            float tan = (float) Math.tan(degreesToRadians(windowInclineAngle));

            // Vertical span inside the top and bottom frame bars. The curtain uses it as its swing
            // length: the bottom moves left by innerH·sin and up by innerH·(1 − cos) of mToAngle.
            float innerH = getHeight() - getPaddingTop() - getPaddingBottom() - (windowFrameDimenTop + windowFrameDimenBottom);

            // 窗户边框 WINDOW FRAME
            canvas.save();
            // Shifts all three paths right by windowLeftOffset; the save before and the restore at
            // the end keep the shift from outlasting this draw.
            canvas.translate(windowLeftOffset, 0);

            mPaint.setColor(windowFrameColor);
            mPaint.setStyle(Paint.Style.FILL);

            Path path = new Path();
            float angleHD2 = (90 - windowInclineAngle) / 2;
            // Each corner is a quadratic Bézier whose control point is the sharp corner, with its
            // ends on the two edges at R / tan(θ/2) from it, where θ is the inner angle: 90 −
            // incline at top-left and bottom-right, 90 + incline at the other two. For incline 15
            // and R 10, top-left gives 10 / tan 37.5° ≈ 13.0 and top-right gives 10 / tan 52.5° ≈
            // 7.7.
            float wL = (float) (windowFrameTopLeftCornerRadius / Math.tan(degreesToRadians(angleHD2)));
            // Starts wL below the corner on the vertical left side and ends wL along the top edge,
            // which runs right and down at the incline.
            path.moveTo(0 + paddingLeft, 0 + paddingTop + wL);
            path.quadTo(0 + paddingLeft, 0 + paddingTop, 0 + paddingLeft + wL * cos, 0 + paddingTop + wL * sin);

            float angleHD21 = (90 + windowInclineAngle) / 2;
            float wR = (float) (windowFrameTopRightCornerRadius / Math.tan(degreesToRadians(angleHD21)));
            // The top edge drops by tan per unit of x from paddingLeft, so the top-right corner
            // sits (r − paddingRight − paddingLeft)·tan lower than the top-left.
            path.lineTo(r - paddingRight - wR * cos, 0 + paddingTop + (r - paddingRight - paddingLeft - wR * cos) * tan);
            path.quadTo(r - paddingRight, paddingTop + (r - paddingRight - paddingLeft) * tan, r - paddingRight, paddingTop
                    + (r - paddingRight - paddingLeft) * tan + wR);

            float angleHD3 = (90 - windowInclineAngle) / 2;
            float wRb = (float) (windowFrameBottomRightCornerRadius / Math.tan(degreesToRadians(angleHD3)));
            // The right side runs straight down to the bottom-right corner at b − paddingBottom.
            path.lineTo(r - paddingRight, b - paddingBottom - wRb);
            path.quadTo(r - paddingRight, b - paddingBottom, r - paddingRight - wRb * cos, b - paddingBottom - wRb * sin);

            float angleHD4 = (90 + windowInclineAngle) / 2;
            float wL4 = (float) (windowFrameBottomLeftCornerRadius / Math.tan(degreesToRadians(angleHD4)));
            // Full horizontal span between the paddings. The bottom edge rises by this span times
            // tan from right to left, so the frame is a parallelogram with vertical sides.
            float wL4center = r - paddingLeft - paddingRight;

            path.lineTo(0 + paddingLeft + wL4 * cos, b - paddingBottom - (wL4center - wL4 * cos) * tan);
            path.quadTo(0 + paddingLeft, b - paddingBottom - (wL4center) * tan, 0 + paddingLeft, b - paddingBottom
                    - (wL4center) * tan - wL4);

            path.close();
            canvas.drawPath(path, mPaint);

            // 窗外背景
            mPaint.setColor(windowColor);

            // Uses the same four-corner outline inset by the per-side frame sizes, with its
            // corners rounded by the curtain radii rather than the frame ones.
            path.reset();
            float angleH = (90 - windowInclineAngle) / 2;
            float r2 = (float) (curtainCornerTopLeft / Math.tan(degreesToRadians(angleH)));
            path.moveTo(paddingLeft + windowFrameDimenLeft, paddingTop + windowFrameDimenTop + r2);

            path.quadTo(paddingLeft + windowFrameDimenLeft, paddingTop + windowFrameDimenTop, paddingLeft
                    + windowFrameDimenLeft + r2 * cos, paddingTop + windowFrameDimenTop + r2 * sin);

            float angleH1 = (90 + windowInclineAngle) / 2;
            float r3 = (float) (curtainCornerTopRight / Math.tan(degreesToRadians(angleH1)));

            path.lineTo(r - paddingRight - windowFrameDimenRight - r3 * cos,
                    paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenRight - windowFrameDimenLeft - r3 * cos)
                            * tan);
            path.quadTo(
                    r - paddingRight - windowFrameDimenRight,
                    paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenLeft - windowFrameDimenRight) * tan,
                    r - paddingRight - windowFrameDimenRight,
                    paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenLeft - windowFrameDimenRight) * tan + r3);

            float angleH2 = (90 - windowInclineAngle) / 2;
            float r4Bottom = (float) (curtainCornerBottomRight / Math.tan(degreesToRadians(angleH2)));

            path.lineTo(r - paddingRight - windowFrameDimenRight, b - paddingBottom - windowFrameDimenBottom - r4Bottom);
            path.quadTo(r - paddingRight - windowFrameDimenRight, b - paddingBottom - windowFrameDimenBottom,
                    r - paddingRight - windowFrameDimenRight - r4Bottom * cos,
                    b - paddingBottom - windowFrameDimenBottom - r4Bottom * sin);

            float angleH3 = (90 + windowInclineAngle) / 2;
            float r5 = (float) (curtainCornerBottomLeft / Math.tan(degreesToRadians(angleH3)));

            path.lineTo(paddingLeft + windowFrameDimenLeft + r5 * cos,
                    b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft - r5 * cos)
                            * tan);
            path.quadTo(
                    paddingLeft + windowFrameDimenLeft,
                    b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft) * tan,
                    paddingLeft + windowFrameDimenLeft,
                    b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft) * tan - r5);

            path.close();

            canvas.drawPath(path, mPaint);

            // 窗帘 CURTAIN
            mPaint.setColor(curtainColor);

            // The curtain reuses the opening's outline but is hinged along its top edge: the top
            // corners stay put and every bottom point is moved along the swing. At mToAngle 0 it
            // covers the opening exactly.
            path.reset();
            float angleH11 = (90 - windowInclineAngle) / 2;
            float r11TopL = (float) (curtainCornerTopLeft / Math.tan(degreesToRadians(angleH11)));
            // The start point lies r11TopL down the left side tilted by mToAngle rather than
            // straight down, so the top-left rounding follows the swing.
            path.moveTo((float) (paddingLeft + windowFrameDimenLeft - r11TopL * Math.sin(degreesToRadians(mToAngle))),
                    (float) (paddingTop + windowFrameDimenTop + r11TopL * Math.cos(degreesToRadians(mToAngle))));
            path.quadTo(paddingLeft + windowFrameDimenLeft, paddingTop + windowFrameDimenTop, paddingLeft
                    + windowFrameDimenLeft + r11TopL * cos, paddingTop + windowFrameDimenTop + r11TopL * sin);

            float angleH12 = (90 + windowInclineAngle) / 2;
            float r11TopR = (float) (curtainCornerTopRight / Math.tan(degreesToRadians(angleH12)));

            path.lineTo(r - paddingRight - windowFrameDimenRight - r11TopR * cos,
                    paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenRight - windowFrameDimenLeft - r11TopR * cos)
                            * tan);
            // The end of the top-right rounding likewise lies along the tilted right side.
            path.quadTo(r - paddingRight - windowFrameDimenRight,
                    paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenRight - windowFrameDimenLeft) * tan,
                    (float) (r - paddingRight - windowFrameDimenRight - r11TopR * Math.sin(degreesToRadians(mToAngle))),
                    (float) (paddingTop + windowFrameDimenTop
                            + (r - paddingRight - paddingLeft - windowFrameDimenRight - windowFrameDimenLeft) * tan
                            + r11TopR * Math.cos(degreesToRadians(mToAngle))));

            float angleH13 = (90 - windowInclineAngle) / 2;

            float r11Bottom = (float) (curtainCornerBottomRight / Math.tan(degreesToRadians(angleH13)));

            // The rounding starts r11Bottom above the swung bottom, since only innerH − r11Bottom
            // is swung here. For example, innerH 450 and mToAngle 30 move the bottom 225 left and
            // about 60 up, from 450 × (1 − 0.866).
            path.lineTo(
                    (float) (r - paddingRight - windowFrameDimenRight
                            - (innerH - r11Bottom) * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom - r11Bottom
                            - (innerH - r11Bottom) * (1 - Math.cos(degreesToRadians(mToAngle)))));

            // 窗帘尾部的贝塞尔曲线
            path.quadTo(
                    (float) (r - paddingRight - windowFrameDimenRight - innerH * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom
                            - innerH * (1 - Math.cos(degreesToRadians(mToAngle)))),
                    (float) (r - paddingRight - windowFrameDimenRight - r11Bottom * cos
                            - innerH * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom - r11Bottom * sin
                            - innerH * (1 - Math.cos(degreesToRadians(mToAngle)))));

            float angleH14 = (90 + windowInclineAngle) / 2;
            float r11Left = (float) (curtainCornerBottomLeft / Math.tan(degreesToRadians(angleH14)));

            // The bottom edge keeps its incline and is shifted by the same swing offsets, so it
            // stays parallel to the opening's bottom edge.
            path.lineTo(
                    (float) (paddingLeft + windowFrameDimenLeft + r11Left * cos
                            - innerH * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft - r11Left * cos) * tan
                            - innerH * (1 - Math.cos(degreesToRadians(mToAngle)))));

            // 左侧第一部分曲线
            path.quadTo(
                    (float) (paddingLeft + windowFrameDimenLeft - innerH * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft) * tan
                            - innerH * (1 - Math.cos(degreesToRadians(mToAngle)))),
                    (float) (paddingLeft + windowFrameDimenLeft
                            - (innerH - r11Left) * Math.sin(degreesToRadians(mToAngle))),
                    (float) (b - paddingBottom - windowFrameDimenBottom
                            - (r - paddingLeft - paddingRight - windowFrameDimenRight - windowFrameDimenLeft) * tan
                            - r11Left - (innerH - r11Left) * (1 - Math.cos(degreesToRadians(mToAngle)))));

            // Closing draws the left side back up to the tilted start point near the hinge.
            path.close();

            canvas.drawPath(path, mPaint);

            canvas.restore();

        } else {
            // The thumb and the panel's corner come from the same angle. thumbX and thumbY are
            // kept in fields because isTouchThumb tests touches against them.
            thumbX = getArcX(mToAngle);
            thumbY = getArcY(mToAngle);

            float windX = getWindX(mToAngle);
            float windY = getWindY(mToAngle);

            // Moves the origin to the pivot at centre, the same shift getconX applies to touches.
            // Android measures arc angles clockwise from 3 o'clock, so the sweep from 90 runs from
            // straight down towards the left, the path getArcX and getArcY trace.
            canvas.translate(centre, 0);
            // 画外弧
            canvas.drawArc(mRect_Arc, 90, maxAngle, false, mPaint_Arc);

            // 从0点画线到最大行角点
            canvas.drawLine(0, 0, maxX, maxY, mPaint_Arc);

            // 从0点画窗帖
            canvas.drawLine(lineBround / 2, 0, lineBround / 2, radius, mPaint_Arc);

            // 画窗户背景
            canvas.drawRect(mRect_Back, mPaint_Back);

            // 画到滑块的线
            canvas.drawLine(0, 0, thumbX, thumbY, mPaint_Front);

            // 画已过方块
            Path path = new Path();
            // Top corners stay at (0, 0) and (winWidth, 0), and the bottom edge moves to the point
            // getWindX and getWindY give. At angle 0 this fills mRect_Back; at 30° the bottom
            // shifts left by half of winHeight and rises to 0.866 of it.
            path.moveTo(0, 0);
            path.lineTo(winWidth, 0);
            path.lineTo(windX, windY);
            path.lineTo(windX - winWidth, windY);
            path.close();

            canvas.drawPath(path, mPaint_Front);

            // 画旋转点
            thumbRect.left = thumbX - thumbRadius;
            thumbRect.top = thumbY - thumbRadius;
            thumbRect.right = thumbX + thumbRadius;
            thumbRect.bottom = thumbY + thumbRadius;
            canvas.drawArc(thumbRect, 0, 360, false, mPaint_Back);

            // paoHeight is above zero only when a bubble drawable was read, which also means
            // bubbleBitmap is set.
            if (thumbPressed && paoHeight > 0) {
                // 画气泡
                canvas.drawBitmap(bubbleBitmap, thumbX - paoRadius, thumbY - thumbRadius - paoHeight
                        - bubbleMarginBottom, mPaint_Back);

                // 画字
                String progress = getAngleProgress() + angleUnit;
                float length = mPaint_Text.measureText(progress);
                // The bubble's top is at thumbY − thumbRadius − paoHeight − bubbleMarginBottom.
                // The baseline sits paoRadius + textSize / 2 below it, and the measured length
                // centres the text on thumbX. textSize / 2 is integer division, so 33 px text adds
                // 16.
                canvas.drawText(progress, thumbX - length / 2, thumbY - thumbRadius - paoHeight + paoRadius + textSize
                        / 2 - bubbleMarginBottom, mPaint_Text);
            }
        }
    }

    /**
     * A changed frame asks for another measure and layout, which runs onMeasure again on the new
     * size.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            requestLayout();
        }
    }

    /**
     * Both branches store width and height and report EXACTLY sizes.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (is2SndStyle || is3SndStyle) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);

            // The offset is recomputed only when both specs are EXACTLY; otherwise the last value,
            // 0 at first, is kept.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // How far the curtain bottom swings at maxAngle, minus the left frame bar that
                // already gives room. Height 600, bars 75 and 75 and no padding give innerH 450,
                // then 450 × sin 30° = 225, minus 60 is 165, so width 500 is measured as 830. The
                // result is negative when the swing is shorter than the left bar.
                windowLeftOffset = (float) ((height - getPaddingBottom() - getPaddingTop() - (windowFrameDimenTop + windowFrameDimenBottom))
                        * (double) Math.sin(degreesToRadians(maxAngle)))
                        - windowFrameDimenLeft;
            }
            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) (width + windowLeftOffset * 2), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // An unspecified width of 0 falls back to 900 px.
            if (width == 0) {
                width = 900f;
            }

            int specMode = MeasureSpec.getMode(heightMeasureSpec);
            // An EXACTLY spec gives the height; otherwise it follows the width. From width 900
            // this gives 765.
            if (specMode == MeasureSpec.EXACTLY) {
                height = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                height = width * 0.85f;
            }

            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));

            // The thumb at angle 0 sits at y = radius, so subtracting thumbRadius keeps its disc
            // inside the height.
            radius = height - thumbRadius;
            // getArcX is negative, so centre = paoRadius + radius·sin(maxAngle). The thumb at
            // maxAngle then lies paoRadius from the left edge, leaving room for half the bubble.
            // getArcX reads radius, so this must follow the line above.
            centre = paoRadius - getArcX(maxAngle);
            // The panel runs from the pivot to thumbRadius short of the right edge. With width
            // 900, height 765 and both radii 42, radius is 723, centre is 42 + 361.5 = 403.5,
            // winWidth is 454.5 and winHeight is 578.4.
            winWidth = width - centre - thumbRadius;
            winHeight = radius * 0.8f;

            // Square centred on the pivot, so after onDraw's translate the arc has this radius.
            mRect_Arc = new RectF(-radius, -radius, radius, radius);
            mRect_Back = new RectF(0, 0, winWidth, winHeight);

            maxX = getArcX(maxAngle);
            maxY = getArcY(maxAngle);

        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are moved into the default style's pivot frame. y needs no change because the
        // pivot sits on the top edge.
        float x = getconX(event.getX());
        float y = getconY(event.getY());
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Returning false for the down event stops the rest of the gesture from reaching this
            // view, so the flag styles ignore touch.
            if (is2SndStyle || is3SndStyle) {
                return false;
            }

            // A tap moves the angle even off the thumb; the new value is reported when it lifts.
            mToAngle = getAngle(x, y);
            if (isTouchThumb(x, y)) {
                thumbPressed = true;
            }
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onStartTrackingTouch(this);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            // Only a drag that began on the thumb moves the angle and reports progress.
            if (thumbPressed) {
                mToAngle = getAngle(x, y);
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onProgressChanged(this, getProgress(), true);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // The final value, of a drag or a tap, and onStopTrackingTouch are reported for every
            // gesture that started here.
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(this, getProgress(), true);
            }
            thumbPressed = false;
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onStopTrackingTouch(this);
            }
            break;
        }
        // Redraws after every handled event, which also shows or hides the bubble as thumbPressed
        // changes.
        postInvalidate();
        return true;

    }

    /**
     * Takes a value in the display range, clamps it to 0..factMaxAngle and converts it to a
     * drawing angle: with maxAngle 30 and factMaxAngle 60, 40 gives 20°. It redraws but does not
     * call the listener.
     */
    public void setAngleProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > factMaxAngle) {
            progress = factMaxAngle;
        }
        float angleProgress = (float) (maxAngle - minAngle) / (factMaxAngle - factMinAngle)
                * (progress - factMinAngle);
        if (mToAngle != angleProgress) {

            mToAngle = angleProgress;
            invalidate();
        }
    }

    public void setAngleUnit(String angleUnit) {
        // Null or empty units and the current unit are ignored.
        if (!TextUtils.isEmpty(angleUnit) && !angleUnit.equals(this.angleUnit)) {
            this.angleUnit = angleUnit;
            invalidate();
        }
    }

    /**
     * Changes only the flag-style curtain fill; the default style's mPaint_Front keeps its color.
     */
    @Override
    public void setCurtainColor(int curtainColor) {
        if (this.curtainColor != curtainColor) {
            this.curtainColor = curtainColor;
            invalidate();
        }
    }

    public void setCurtainCornerBottomLeft(float curtainCornerBottomLeft) {
        if (this.curtainCornerBottomLeft != curtainCornerBottomLeft) {
            this.curtainCornerBottomLeft = curtainCornerBottomLeft;
            invalidate();
        }
    }

    public void setCurtainCornerBottomRight(float curtainCornerBottomRight) {
        if (this.curtainCornerBottomRight != curtainCornerBottomRight) {
            this.curtainCornerBottomRight = curtainCornerBottomRight;
            invalidate();
        }
    }

    public void setCurtainCornerTopLeft(float curtainCornerTopLeft) {
        if (this.curtainCornerTopLeft != curtainCornerTopLeft) {
            this.curtainCornerTopLeft = curtainCornerTopLeft;
            invalidate();
        }
    }

    public void setCurtainCornerTopRight(float curtainCornerTopRight) {
        if (this.curtainCornerTopRight != curtainCornerTopRight) {
            this.curtainCornerTopRight = curtainCornerTopRight;
            invalidate();
        }
    }

    /**
     * Changes only the display scale used by the bubble and setAngleProgress. mToAngle stays, so
     * the drawing does not move.
     */
    public void setFactMaxAngle(int factMaxAngle) {
        if (this.factMaxAngle != factMaxAngle) {
            this.factMaxAngle = factMaxAngle;
            invalidate();
        }
    }

    /**
     * A style change alters both the measured size and the geometry, so layout is requested as
     * well as a redraw.
     */
    public void setIs2SndStyle(boolean is2SndStyle) {
        if (this.is2SndStyle != is2SndStyle) {
            this.is2SndStyle = is2SndStyle;
            requestLayout();
            invalidate();
        }
    }

    public void setIs3SndStyle(boolean is3SndStyle) {
        if (this.is3SndStyle != is3SndStyle) {
            this.is3SndStyle = is3SndStyle;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        // Replaces any earlier listener; null stops all callbacks.
        this.onProgressChangedListener = onProgressChangedListener;
    }

    @Override
    public void setProgress(float currentProgress) {
        // Clamps the value to the superclass range, compares it with the progress derived from
        // mToAngle, and only on a difference converts it back: with maxAngle 30 and maximum 100,
        // 50 gives 15°. The listener then gets fromUser false.
        float maxProgress = getMaxProgress();
        float minProgress = getMinProgress();
        float progress = getProgress();

        if (currentProgress > maxProgress) {
            currentProgress = maxProgress;
        } else if (currentProgress < minProgress) {
            currentProgress = minProgress;
        }
        if (currentProgress != progress) {
            mToAngle = maxAngle * currentProgress / maxProgress;
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(this, currentProgress, false);
            }
            invalidate();
        }
    }

    /**
     * Affects only the flag-style opening fill; the default style keeps color_Back.
     */
    public void setWindowColor(int windowColor) {
        if (this.windowColor != windowColor) {
            this.windowColor = windowColor;
            invalidate();
        }
    }

    public void setWindowFrameBottomLeftCornerRadius(float windowFrameBottomLeftCornerRadius) {
        if (this.windowFrameBottomLeftCornerRadius != windowFrameBottomLeftCornerRadius) {
            this.windowFrameBottomLeftCornerRadius = windowFrameBottomLeftCornerRadius;
            invalidate();
        }
    }

    public void setWindowFrameBottomRightCornerRadius(float windowFrameBottomRightCornerRadius) {
        if (this.windowFrameBottomRightCornerRadius != windowFrameBottomRightCornerRadius) {
            this.windowFrameBottomRightCornerRadius = windowFrameBottomRightCornerRadius;
            invalidate();
        }
    }

    /**
     * Used only by the flag-style frame path.
     */
    public void setWindowFrameColor(int windowFrameColor) {
        if (this.windowFrameColor != windowFrameColor) {
            this.windowFrameColor = windowFrameColor;
            invalidate();
        }
    }

    /**
     * Stored for callers; onDraw reads only the four per-corner radii.
     */
    public void setWindowFrameCornerRadius(float windowFrameCornerRadius) {
        if (this.windowFrameCornerRadius != windowFrameCornerRadius) {
            this.windowFrameCornerRadius = windowFrameCornerRadius;
            invalidate();
        }
    }

    /**
     * Stored for callers; drawing reads only the per-side sizes.
     */
    public void setWindowFrameDimen(int windowFrameDimen) {
        if (this.windowFrameDimen != windowFrameDimen) {
            this.windowFrameDimen = windowFrameDimen;
            invalidate();
        }
    }

    /**
     * The swing margin windowLeftOffset depends on the top and bottom bars but is recomputed only
     * in onMeasure, which this setter does not request.
     */
    public void setWindowFrameDimenBottom(int windowFrameDimenBottom) {
        if (this.windowFrameDimenBottom != windowFrameDimenBottom) {
            this.windowFrameDimenBottom = windowFrameDimenBottom;
            invalidate();
        }
    }

    public void setWindowFrameDimenLeft(int windowFrameDimenLeft) {
        if (this.windowFrameDimenLeft != windowFrameDimenLeft) {
            this.windowFrameDimenLeft = windowFrameDimenLeft;
            invalidate();
        }
    }

    public void setWindowFrameDimenRight(int windowFrameDimenRight) {
        if (this.windowFrameDimenRight != windowFrameDimenRight) {
            this.windowFrameDimenRight = windowFrameDimenRight;
            invalidate();
        }
    }

    public void setWindowFrameDimenTop(int windowFrameDimenTop) {
        if (this.windowFrameDimenTop != windowFrameDimenTop) {
            this.windowFrameDimenTop = windowFrameDimenTop;
            invalidate();
        }
    }

    public void setWindowFrameTopLeftCornerRadius(float windowFrameTopLeftCornerRadius) {
        if (this.windowFrameTopLeftCornerRadius != windowFrameTopLeftCornerRadius) {
            this.windowFrameTopLeftCornerRadius = windowFrameTopLeftCornerRadius;
            invalidate();
        }
    }

    public void setWindowFrameTopRightCornerRadius(float windowFrameTopRightCornerRadius) {
        if (this.windowFrameTopRightCornerRadius != windowFrameTopRightCornerRadius) {
            this.windowFrameTopRightCornerRadius = windowFrameTopRightCornerRadius;
            invalidate();
        }
    }

    public void setWindowInclineAngle(float windowInclineAngle) {
        if (this.windowInclineAngle != windowInclineAngle) {
            this.windowInclineAngle = windowInclineAngle;
            invalidate();
        }
    }

    /**
     * 鼠标坐标系转正常坐标系;
     * 
     * @param x
     * @return
     */
    private float getconX( float x) {
        // Only x is shifted, by centre, matching the translate in the default onDraw.
        return x - centre;

    }

    /**
     * 鼠标坐标系转正常坐标系;
     * 
     * @param y
     * @return
     */
    private float getconY( float y) {
        return y;
    }

    /**
     * X轴坐标
     * 
     * @param angle
     * @return
     */
    private float getArcX( float angle) {
        // Negative for positive angles, so the arc lies left of the pivot. At 30° with radius 723
        // this is −361.5, and getArcY gives about 626.1.
        return (float) (0 - radius * Math.sin(degreesToRadians(angle)));
    }

    /**
     * Y轴坐标
     * 
     * @param angle
     * @return
     */
    private float getArcY(float angle) {
        return (float) (radius * Math.cos(degreesToRadians(angle)));
    }

    /**
     * 窗户X轴坐标;
     * 
     * @param angle
     * @return
     */
    private float getWindX(float angle) {
        // Bottom-right corner of the swung panel: its bottom edge, winHeight below the hinge,
        // rotates by the angle, so x loses winHeight·sin and y becomes winHeight·cos.
        return (float) (winWidth - winHeight * Math.sin(degreesToRadians(angle)));
    }

    /**
     * 窗户Y轴坐标;
     * 
     * @param angle
     * @return
     */
    private float getWindY(float angle) {
        return (float) (winHeight * Math.cos(degreesToRadians(angle)));
    }

    /**
     * Touches right of the pivot give 0. Others give the angle from straight down, atan(|x| / |y|)
     * in degrees, capped at maxAngle, and the absolute values make a touch above the pivot count
     * like its mirror below. For (−100, 173) this is about 30°; with y 0 and x negative the float
     * division gives infinity, atan gives 90°, and the cap applies.
     */
    private float getAngle(float tX, float tY) {
        if (tX > 0) {
            return 0;
        }
        float mAngle = (float) (Math.atan(Math.abs(tX) / Math.abs(tY)) / Math.PI * 180);
        return mAngle > maxAngle ? maxAngle : mAngle;

    }

    private boolean isTouchThumb(float x, float y) {
        // Compares squared distances with 2000 square pixels added to the radius squared. A 42 px
        // thumb therefore accepts touches within about 61 px, the square root of 1764 + 2000.
        return (x - thumbX) * (x - thumbX) + (y - thumbY) * (y - thumbY) < thumbRadius * thumbRadius + 2000;
    }

}

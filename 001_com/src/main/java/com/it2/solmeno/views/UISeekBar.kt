package com.it2.solmeno.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils
import skin.support.widget.SkinCompatView

/**
 * 自定义SeekBar
 */
class UISeekBar : SkinCompatView {

    //背景画笔
    private var mPaint: Paint? = null
    //滑块图片 / 进度指示器图片
    private var mThumbDrawable: Drawable? = null

    /**
     * Second thumb drawable, loaded from the same resource as the left one, so both thumbs share
     * the size read from the left drawable in init.
     */
    private var mThumbRightDrawable: Drawable? = null
    //滑块矩形 / 进度指示器矩形
    private var mThumbRectF: RectF? = null
    /**
     * Bounds of the right thumb; onDraw updates it only in Range mode, so in other modes it keeps
     * its last bounds, which stay empty until Range mode has drawn once.
     */
    private var mThumbRightRectF: RectF? = null
    //进度条矩形
    private var mBgRectF: RectF? = null
    //进度矩形
    private var mProgressRectF: RectF? = null
    /**
     * 滑动监听
     */
    var onProgressChangedListener: OnSeekBarChangeListener? = null
    /**
     * Receives start, change and stop callbacks when the right thumb is dragged;
     * onProgressChangedListener gets them for the left thumb.
     */
    var onProgressRightChangedListener: OnSeekBarChangeListener? = null
    //Thumb高度
    private var thumbHeight: Float = 0.toFloat()
    //Thumb宽度
    private var thumbWidth: Float = 0.toFloat()
    //进度条背景高度
    private var mBgHeight: Float = 0.toFloat()
    //每个进度单位对应的距离(px)
    private var dxProgress: Float = 0.toFloat()

    //最小进度条
    var min = 0
        set(value) {
            // After the new value is stored, the left progress snaps to it, and mDirty makes the
            // next onDraw recompute dxProgress for the new range.
            field = value
            mDirty = true
            progressLeft = min.toFloat()
            invalidate()
        }
    //最大进度条
    var max = 0
        set(value) {
            field = value
            // The right progress snaps to the new maximum, which puts the right thumb at the end
            // of the track in Range mode.
            progressRight = max.toFloat()
            mDirty = true
            invalidate()
        }

    //当前进度条
    var progress: Int
        get() = progressLeft.toInt()
        set(value) {
            // No clamping happens here, so a value outside min..max is drawn as given, and the
            // thumb lands past the track ends.
            progressLeft = value.toFloat()
            invalidate()
        }

    //右边当前进度条
    fun getProgressRight(): Int {
        // Progress is stored as a Float during drags, so the Int result truncates, for example
        // 42.7 reads as 42.
        return progressRight.toInt()
    }

    fun setProgressRight(progress: Int) {
        // Like the progress setter, this does not clamp against min, max or the left progress.
        progressRight = progress.toFloat()
        invalidate()
    }

    //进度条的当前进度
    private var progressLeft: Float = 0.toFloat()
    //进度条的右边进度
    private var progressRight: Float = 0.toFloat()
    //进度条背景角弧度
    private var mCornerRadius: Float = 0.toFloat()
    /**
     * 是否手指滑动到重叠位置
     */
    private var isSamePos: Boolean = false

    /**
     * 点击和手指滑动的Thumb 默认选中左边
     * 0 左， 1 右
     */
    private var clickThumb: Int = 0
    //点击Thumb按钮时进度
    private var touchDownProgress: Float = 0.toFloat()
    //触摸监听
    private var mTouchDownX: Float = 0.toFloat()
    /**
     * Used only for the thumb hit tests on ACTION_DOWN, because dragging follows the horizontal
     * axis alone.
     */
    private var mTouchDownY: Float = 0.toFloat()
    //手指移动距离
    private var mMoveDistanceX: Float = 0.toFloat()
    //绘制判断符 / 更新标识符
    private var mDirty: Boolean = false

    /**
     * Selects the drawing and touch behaviour from the companion constants; init sets it from the
     * layout attribute, and any value besides Range, Color or Normal falls to the else branch of
     * onDraw, which draws like Normal.
     */
    var mode = Normal
        set(value) {
            field = value
            invalidate()
        }


    /**
     * 背景色
     */
    var mBgColor = ResourceUtils.getColor(context!!, R.color.seekbar_bg_color)
        set(value) {
            field = value
            invalidate() // 调用invalidate()方法重新绘制进度条对象
        }

    /**
     * 选定色
     */
    var mProgressColor = ResourceUtils.getColor(context!!, com.zf.iosdialog.R.color.seek_bg_blue)
        set(value) {
            // Used for the Normal fill and the Range fill between the thumbs; Color mode does not
            // draw it.
            field = value
            invalidate() // 调用invalidate()方法重新绘制进度条对象
        }

    /**
     * Values for mode: Normal fills from the track start to the thumb, Range fills between two
     * thumbs, and Color draws only the background track and the left thumb.
     */
    companion object {
        const val Normal = 0
        const val Range = 1
        const val Color = 2
    }

    constructor(context: Context) : super(context) {
        // mDirty is set so the first onDraw runs measure() before any geometry is used.
        mDirty = true
        init(null)

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mDirty = true
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        mDirty = true
        init(attributeSet)
    }

    /**
     * 初始化
     *
     * @param attrs 待初始化自定义属性
     */
    private fun init(attrs: AttributeSet?) {
        // Every RectF is allocated once here and reused by each onDraw, which only calls set() on
        // them.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mThumbRectF = RectF()
        mThumbRightRectF = RectF()
        mBgRectF = RectF()
        mProgressRectF = RectF()
        // Track height and corner radius are converted from dp so they scale with screen density.
        mBgHeight = dp2px(8f)
        mCornerRadius = dp2px(12f)

        //Thumb图片
        mThumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_thumb_seekbar)
        mThumbRightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_thumb_seekbar)
        // The thumb size comes from the drawable's intrinsic size; if the drawable is missing,
        // both stay 0 and the track collapses to paddingTop in measure().
        if (mThumbDrawable != null) {
            thumbHeight = mThumbDrawable!!.intrinsicHeight.toFloat()
            thumbWidth = mThumbDrawable!!.intrinsicWidth.toFloat()
        }
        var ta: TypedArray? = null
        if (attrs != null) {
            // The styled attributes are read only when inflated from XML; the single-argument
            // constructor keeps the default mode.
            ta = context.obtainStyledAttributes(attrs, R.styleable.UISeekBar)
        }
        if (ta != null) {
            // Index 0 is the first attribute of the UISeekBar styleable; assigning through the
            // mode setter also triggers invalidate.
            mode = ta.getInt(0, 0)
            ta.recycle()
        }
    }

    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context.resources.displayMetrics
        )
    }

    /**
     * 计算进度条背景矩形和每个进度单位对应的距离
     */
    private fun measure() {
        //调整进度条高度
        if (mBgRectF != null) {
            // The track spans the padded width and is centred on the thumb's vertical middle;
            // measure() then sets dxProgress as track width minus one thumb width, divided by max
            // - min. For example, width 300, no padding, thumbWidth 40, min 0 and max 100 give 2.6
            // px per unit, so max must exceed min for a finite step.
            mBgRectF!!.set(
                paddingLeft.toFloat(),
                paddingTop + thumbHeight / 2 - mBgHeight / 2,
                (width - paddingRight).toFloat(),
                paddingTop + thumbHeight / 2 + mBgHeight / 2
            )
        }
        //每个进度单位对应的距离
        dxProgress = (mBgRectF!!.right - mBgRectF!!.left - thumbWidth) / (max - min)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Geometry is recomputed only when mDirty is set, which happens in the constructors and
        // the min and max setters, not on every frame.
        if (mDirty) {
            measure()
            mDirty = false
        }
        //绘制进度条
        if (mPaint != null){
            mPaint!!.color = mBgColor
        }
        if (mPaint != null){
            mPaint!!.style = Paint.Style.FILL
        }
        // The background is drawn first so the progress fill and the thumbs paint over it.
        canvas?.drawRoundRect(mBgRectF, mCornerRadius, mCornerRadius, mPaint)

        when (mode) {
            Normal -> {
                if (mPaint != null){
                    mPaint!!.color = mProgressColor
                }
                if (mPaint != null){
                    mPaint!!.style = Paint.Style.FILL
                }
                if (mProgressRectF != null){
                    // The fill runs from the track start to the thumb centre: with dxProgress 2.6,
                    // min 0, progress 50 and thumbWidth 40, its right edge is 0 + 130 + 20 = 150.
                    mProgressRectF!!.set(
                        mBgRectF!!.left,
                        mBgRectF!!.top,
                        mBgRectF!!.left + dxProgress * (progressLeft - min) + thumbWidth / 2,
                        mBgRectF!!.bottom
                    )
                }
                // At the minimum nothing is filled, so no small rounded blob appears under the
                // thumb at the start.
                if (progressLeft != min.toFloat() && canvas != null) {
                    canvas.drawRoundRect(
                        mProgressRectF,
                        mCornerRadius,
                        mCornerRadius,
                        mPaint
                    )
                }
            }
            Range -> {
                if (mPaint != null) {
                    mPaint!!.color = mProgressColor
                }
                if (mPaint != null) {
                    mPaint!!.style = Paint.Style.FILL
                }
                if (mProgressRectF != null) {
                    // The fill spans from the left thumb centre to the right thumb centre, and it
                    // uses square corners because it sits mid-track.
                    mProgressRectF!!.set(
                        mBgRectF!!.left + dxProgress * (progressLeft - min) + thumbWidth / 2,
                        mBgRectF!!.top,
                        mBgRectF!!.left + dxProgress * (progressRight - min) + thumbWidth / 2,
                        mBgRectF!!.bottom + 1
                    )
                }
                canvas?.drawRect(mProgressRectF, mPaint)
            }
            // In Color mode no progress fill is drawn, only the background and the left thumb
            // below.
            Color -> {

            }
            else -> {
                if (mPaint != null){
                    mPaint!!.color = mProgressColor
                }
                if (mPaint != null){
                    mPaint!!.style = Paint.Style.FILL
                }
                if (mProgressRectF != null){
                    // Same geometry as the Normal branch, so unrecognised mode values draw like
                    // Normal.
                    mProgressRectF!!.set(
                        mBgRectF!!.left,
                        mBgRectF!!.top,
                        mBgRectF!!.left + dxProgress * (progressLeft - min) + thumbWidth / 2,
                        mBgRectF!!.bottom
                    )
                }
                if (progressLeft != min.toFloat() && canvas != null){
                    canvas.drawRoundRect(
                        mProgressRectF,
                        mCornerRadius,
                        mCornerRadius,
                        mPaint
                    )
                }
            }
        }
        //绘制Thumb按钮
        canvas?.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        )
        if (mThumbRectF != null){
            // The thumb's left edge moves by dxProgress per unit above min, so at max its right
            // edge meets the track's right end: 2.6 × 100 + 40 = 300.
            mThumbRectF!!.set(mBgRectF!!.left + dxProgress * (progressLeft - min),
                paddingTop.toFloat(),
                mBgRectF!!.left + dxProgress * (progressLeft - min) + thumbWidth,
                paddingTop + thumbHeight
            )

        }

        if (mThumbDrawable != null){
            // The float rectangle is truncated to integer bounds, because Drawable bounds are
            // integers.
            mThumbDrawable!!.setBounds(
                mThumbRectF!!.left.toInt(),
                mThumbRectF!!.top.toInt(),
                mThumbRectF!!.right.toInt(),
                mThumbRectF!!.bottom.toInt()
            )
        }

        if (mThumbDrawable != null){
            // The left thumb is drawn in every mode.
            mThumbDrawable!!.draw(canvas)
        }
        if (mode == Range) {
            if (mThumbRightRectF != null) {
                // The right thumb uses the same formula with progressRight and is positioned and
                // drawn only in Range mode.
                mThumbRightRectF!!.set(mBgRectF!!.left + dxProgress * (progressRight - min),
                    paddingTop.toFloat(),
                    mBgRectF!!.left + dxProgress * (progressRight - min) + thumbWidth,
                    paddingTop + thumbHeight
                )
            }

            if (mThumbRightDrawable != null) {
                mThumbRightDrawable!!.setBounds(
                    mThumbRightRectF!!.left.toInt(),
                    mThumbRightRectF!!.top.toInt(),
                    mThumbRightRectF!!.right.toInt(),
                    mThumbRightRectF!!.bottom.toInt()
                )
            }

            if (mThumbRightDrawable != null) {
                mThumbRightDrawable!!.draw(canvas)
            }
        }
    }

    /**
     * 高度不是精确值时，以Thumb高度作为最大高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            // A non-exact height is capped at the thumb's intrinsic height plus the vertical padding.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((thumbHeight + paddingTop + paddingBottom).toInt(), MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    //阻止父容器的ScrollView再次捕捉onTouchEvent导致滚动（而不是修改slider）
    private fun attemptClaimDrag() {
        if (parent != null) {
            // requestDisallowInterceptTouchEvent stops ancestors such as a ScrollView from taking
            // over the rest of the gesture while a thumb is dragged.
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //获取按下时候的坐标X,Y
                mTouchDownX = event.x
                mTouchDownY = event.y
                //dxProgress * progress 是当前进度的距离值,以左边View为起点clickThumb 默认选中左边 0 左， 1 右
                //获取Thumb进度位置矩形, 下面的mThumbRectF.contains(mTouchDownX, mTouchDownY)判断点击的点是否在Thum位置内
                if (mThumbRectF != null && mThumbRectF!!.contains(mTouchDownX, mTouchDownY) && mThumbRightRectF != null && mThumbRightRectF!!.contains(mTouchDownX, mTouchDownY)) {
                    //阻止父容器ScrollView再次捕获滚动事件
                    attemptClaimDrag()
                    // When the two progress values are exactly equal, the first ACTION_MOVE picks
                    // the thumb by direction; otherwise the thumb chosen on the previous press
                    // stays selected.
                    isSamePos = progressLeft == progressRight
                    if (clickThumb == 0) {
                        //当前滚动进度
                        touchDownProgress = progressLeft
                    } else if (clickThumb == 1) {
                        //当前滚动进度
                        touchDownProgress = progressRight
                    }
                    // In the overlap case the start callback always goes to the left listener,
                    // whichever thumb ends up moving.
                    if (onProgressChangedListener == null) {

                    } else {
                        onProgressChangedListener!!.onStartTrackingTouch(this)
                    }
                    //左边Thumb进度位置
                } else if (mThumbRectF != null && mThumbRectF!!.contains(mTouchDownX, mTouchDownY)) {
                    // The left thumb wins when only its rectangle is hit.
                    attemptClaimDrag()
                    clickThumb = 0
                    touchDownProgress = progressLeft
                    if (onProgressChangedListener == null) {

                    } else {
                        onProgressChangedListener!!.onStartTrackingTouch(this)
                    }
                    //右边Thumb进度位置
                } else if (mThumbRightRectF != null && mThumbRightRectF!!.contains(
                        mTouchDownX,
                        mTouchDownY
                    )
                ) {
                    attemptClaimDrag()
                    // The right thumb is chosen only when its rectangle alone is hit, which in
                    // practice needs Range mode to have drawn it.
                    clickThumb = 1
                    touchDownProgress = progressRight
                    if (onProgressRightChangedListener == null) {

                    } else {
                        onProgressRightChangedListener!!.onStartTrackingTouch(this)
                    }
                } else {
                    // Returning false for a press outside both thumbs declines the gesture, so the
                    // view receives no later MOVE or UP events for it.
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //获取移动的距离
                mMoveDistanceX = event.x - mTouchDownX
                //两个Thumb重叠时，按移动方向决定拖动哪一个
                if (isSamePos) {
                    // A move of exactly 0 counts as leftward and picks the left thumb.
                    if (mMoveDistanceX > 0) {
                        clickThumb = 1
                    } else {
                        clickThumb = 0
                    }
                    // Clearing the flag makes the direction choice happen once per gesture, on the
                    // first move.
                    isSamePos = !isSamePos
                }

                //mMoveDistanceX / dxProgress 表示当前移动距离对应的进度
                var touchMoveProgress = mMoveDistanceX / dxProgress
                if (clickThumb == 1) {
                    // The right value is clamped to max first and then kept at or above the left
                    // value; it has no separate min check.
                    progressRight = touchDownProgress + touchMoveProgress
                    //超过最大值
                    if (progressRight > max) {
                        progressRight = max.toFloat()
                    }
                    //右边滚动进度小于左边滚动进度
                    if (progressRight < progressLeft) {
                        progressRight = progressLeft
                    }
                    if (onProgressRightChangedListener == null) {

                    } else {
                        onProgressRightChangedListener!!.onProgressChanged(this)
                    }
                } else {
                    progressLeft = touchDownProgress + touchMoveProgress
                    // In Range mode the left value is capped at the right thumb instead of at max,
                    // so the thumbs can meet but not cross.
                    if (mode == Range) {
                        if (progressLeft > progressRight) {
                            progressLeft = progressRight
                        }
                    } else {
                        //超过最大值
                        if (progressLeft > max) {
                            progressLeft = max.toFloat()
                        }
                    }
                    //小于最小值
                    if (progressLeft < min) {
                        progressLeft = min.toFloat()
                    }
                    if (onProgressChangedListener == null) {

                    } else {
                        onProgressChangedListener!!.onProgressChanged(this@UISeekBar)
                    }
                }

                // The listener is notified before the redraw is requested, and it is called on
                // every MOVE even if clamping left the value unchanged.
                invalidate()
            }
            // The stop callback goes to the listener of the thumb selected during this gesture; a
            // cancel is reported the same way as a lift.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (clickThumb == 1) {
                if (onProgressRightChangedListener == null) {
                    return true
                }

                onProgressRightChangedListener!!.onStopTrackingTouch(this)
            } else {
                if (onProgressChangedListener == null) {
                    return true
                }

                onProgressChangedListener!!.onStopTrackingTouch(this)
            }
        }
        // Every event that reaches here is consumed, so the rest of the gesture keeps arriving at
        // this view.
        return true
    }

    /**
     * 滑动监听
     */
    interface OnSeekBarChangeListener {

        /**
         * 手指滑动进度监听
         *
         * @param seekBar 滑条
         */
        fun onProgressChanged(seekBar: UISeekBar)

        /**
         * 手指按下Thumb监听
         *
         * @param seekBar 滑条
         */
        fun onStartTrackingTouch(seekBar: UISeekBar)

        /**
         * 手指抬起监听
         *
         * @param seekBar 滑条
         */
        fun onStopTrackingTouch(seekBar: UISeekBar)
    }
}

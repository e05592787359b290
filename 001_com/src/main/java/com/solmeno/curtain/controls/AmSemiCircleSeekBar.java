/*
 * Draws a seek bar shaped as an arc of a circle, made of a background arc, a progress arc,
 * optional end ticks and a drawable thumb, and lets the user drag the thumb to change a float
 * progress between a minimum and a maximum. Horizontal mode uses the lower half of the circle.
 * Vertical mode uses an arc of mRadian degrees centred on the left side of a circle whose centre
 * sits near the right edge. The constructors or the setters fill the style fields, and initPaint
 * turns the orientation into arc angles. onDraw derives the centre and radius from the view size,
 * draws the arcs and then places the thumb. onTouchEvent turns a drag that starts on the thumb
 * into a progress change, which it reports to an optional listener.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeno.curtain.control.R;

public class AmSemiCircleSeekBar extends BaseView {

    /**
     * Fallback sizes in pixels that onMeasure uses when the parent gives no exact size; width and
     * height swap with orientation.
     */
    public static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200f;

    public static float DEFAULT_HEIGHT_ON_VERTICAL = 400f;

    public static float DEFAULT_WIDTH_ON_HORIZONTAL = 400f;

    /**
     * Only the no-attribute constructor sets this, to 4 dp; the other constructors leave it at 0.
     */
    public int bladeCellDimen;

    /**
     * Centre of the arc's circle in view pixels, recomputed on each onDraw while the radius is
     * fitted.
     */
    public int cX;

    public int cY;

    public PaintFlagsDrawFilter drawFilter;

    /**
     * Half the straight-line drag length from the touch-down point, capped at roundRadius so that
     * asin in onTouchEvent stays in range.
     */
    public float mMoveDistance;

    public float mMoveDistanceX;

    public float mMoveDistanceY;

    public OnProgressChangedListener onProgressChangedListener;

    public Paint mPaint;

    /**
     * Where the current gesture went down; every move is measured from here, not from the previous
     * move.
     */
    public float mTouchDownX;

    public float mTouchDownY;

    /**
     * Progress at touch-down; a move sets progress to this plus the drag's change, so moving back
     * to the start point restores it.
     */
    public float mTouchDownMoveProgress;

    /**
     * Radius in pixels, set by onDraw and read by both the thumb placement and the drag math; it
     * is 0 until the first draw.
     */
    public int roundRadius;

    public RectF roundRectf;

    /**
     * Arc angles in degrees in the Canvas convention: 0 points right and a positive sweep turns
     * clockwise on screen, so 90 is the bottom point.
     */
    public float startAngle;

    public float sweepAngle;

    /**
     * Thumb drawable bounds, rewritten on each draw; onTouchEvent accepts a gesture only when it
     * starts inside them.
     */
    public Rect thumbBounds;

    public int thumbHeight;

    public int thumbWidth;

    /**
     * Built on the first draw from that draw's size and reused afterwards; a move outside it is
     * not handled.
     */
    public Rect viewBounds;

    public float DEFAULT_WIDTH_ON_VERTICAL = 200f;

    public Oritention oritention = Oritention.Vertical;

    public int progressBackgroundColor;

    public int progressColor;

    public int endLineColor;

    public boolean showEndLine;

    public int endLineDimen;

    public int progressDimen;

    public float maxProgress;

    public float minProgerss;

    public float progress;

    public boolean showBlade;

    public int bladeColor;

    public int bladeCount;

    public int bladeHeight;

    public int bladeWidth;

    public Drawable thumbBarDrawable;

    /**
     * Sweep in degrees of the vertical arc, centred on the circle's leftmost point; horizontal
     * mode always sweeps 180.
     */
    public int mRadian;

    /**
     * Callbacks for a drag and for progress changes; isUser is true only for changes made by
     * dragging, and false when a setter changes or clamps progress.
     */
    public interface OnProgressChangedListener {
        void onStartTrackingTouch(AmSemiCircleSeekBar semiCircleSeekBar);

        void onStopTrackingTouch(AmSemiCircleSeekBar semiCircleSeekBar);

        void onProgressChanged(AmSemiCircleSeekBar semiCircleSeekBar, float progress, boolean isUser);
    }

    public AmSemiCircleSeekBar(Context context) {
        super(context);
        // With no attributes, init supplies every style value itself.
        init();
    }

    public AmSemiCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, 0, 0, 0);
        float scale = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmSeekBarStyle);
        progressBackgroundColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressBackgroundColor, Color.BLUE);
        progressColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressColor, Color.YELLOW);
        endLineColor = typedArray.getColor(R.styleable.AmSeekBarStyle_endLineColor, Color.BLUE);
        showEndLine = typedArray.getBoolean(R.styleable.AmSeekBarStyle_showEndLine, true);
        endLineDimen = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_endLineDimen, (int) (14 * scale));
        // Unlike the end line's default, the default stroke width is 5 raw pixels and is not
        // scaled by density.
        progressDimen = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_progressDimen, 5);
        // An orientation index of 0 means horizontal and any other value means vertical; it has to
        // be read before the blade sizes, whose defaults depend on it.
        int oritentionIndex = typedArray.getInt(R.styleable.AmSeekBarStyle_orientation, 0);
        oritention = oritentionIndex == 0 ? Oritention.Horizontal : Oritention.Vertical;
        maxProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_maxProgress, 100);
        minProgerss = typedArray.getInteger(R.styleable.AmSeekBarStyle_minProgress, 0);
        progress = typedArray.getInteger(R.styleable.AmSeekBarStyle_progress, 0);
        showBlade = typedArray.getBoolean(R.styleable.AmSeekBarStyle_showPlade, false);
        bladeColor = typedArray.getColor(R.styleable.AmSeekBarStyle_pladeColor, Color.BLUE);
        bladeCount = typedArray.getInteger(R.styleable.AmSeekBarStyle_pladeCount, 5);
        bladeHeight = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_pladeHeight, oritention == Oritention.Vertical ? (int) (scale * 73) : scale * 31);
        bladeWidth = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_pladeWidth, oritention == Oritention.Vertical ? (int) (scale * 31) : scale * 73);
        thumbBarDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_thumbBarDrawable);
        mRadian = typedArray.getInteger(R.styleable.AmSeekBarStyle_radian, 180);
        // A missing thumb drawable falls back to the library's round thumb, so the view always
        // starts with a thumb to draw.
        if (null == thumbBarDrawable) {
            thumbBarDrawable = getResources().getDrawable(R.drawable.seek_bar_round);
        }
        typedArray.recycle();
        // initPaint reads the orientation and mRadian just set, so it has to run after the
        // attributes are read.
        initPaint();
    }

    public AmSemiCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Goes straight to the two-argument constructor, so defStyleAttr has no effect.
        this(context, attrs);
    }

    /**
     * Places the thumb's centre on the arc for the current progress. joinedRadian is the share
     * (progress - min) / (max - min) of the arc's sweep, in radians. For example, min -100, max 0
     * and progress -50 give half the sweep. Equal max and min make it NaN, which casts to 0,
     * rather than throwing.
     */
    private void caculateThumbRectangleByProgress() {
        double joinedRadian = 0;
        double tempA = roundRadius * Math.PI / (maxProgress - minProgerss) * (progress - minProgerss);
        // The radius and π cancel here, so the angle does not depend on roundRadius; sweepAngle is
        // in degrees and is converted to radians.
        joinedRadian = tempA / (roundRadius * Math.PI) * Math.toRadians(sweepAngle);
        double centerX = 0, centerY = 0;
        switch (oritention) {
            case Horizontal:
                // Horizontal: the thumb walks the lower half from the left point (angle 0) through
                // the bottom (π/2) to the right point, matching the progress arc. The offset
                // centres a circle of width 2r in the view; for example, width 400 and r 148 give
                // 52, so angle 0 puts centerX at 52 and π/2 puts it at 200.
                centerX = roundRadius - roundRadius * Math.cos(joinedRadian) + (getWidth() - roundRadius * 2) / 2;
                // The y inset matches the one onDraw gives cY, so the thumb centre lands on the
                // drawn arc.
                centerY = roundRadius * Math.sin(joinedRadian) + Math.max(thumbHeight/2, Math.max(showBlade?bladeHeight/2:0, showEndLine?progressDimen:0));
                // Rounding keeps the bounds on whole pixels; thumbWidth / 2 is integer division,
                // so a 47 pixel thumb gets bounds 46 pixels wide.
                centerX = Math.round(centerX);
                centerY = Math.round(centerY);
                // thumbBounds
                thumbBounds.left = (int) (centerX - thumbWidth / 2);
                thumbBounds.right = (int) (centerX + thumbWidth / 2);
                thumbBounds.top = (int) (centerY - thumbHeight / 2);
                thumbBounds.bottom = (int) (centerY + thumbHeight / 2);
                break;
            case Vertical:
                // Vertical: a value of 0 puts the thumb at startAngle, measured here from the
                // bottom point (cY + r). The circle's centre sits at the right edge, inset by the
                // largest of half the thumb, half the blade, or the stroke.
                joinedRadian += Math.toRadians(startAngle - 90);
                // With mRadian 180, startAngle is 90 and adds nothing, so minimum progress gives
                // angle 0 and puts the centre at (cX, about H/2 + r), the bottom point, while
                // maximum gives π, the top point.
                centerX = getWidth() - roundRadius * Math.sin(joinedRadian) - Math.max(thumbWidth/2, Math.max(showBlade?bladeWidth/2:0, showEndLine?progressDimen:0));
                centerY = roundRadius + roundRadius * Math.cos(joinedRadian) + (getHeight() - roundRadius * 2) / 2;
                centerX = Math.round(centerX);
                centerY = Math.round(centerY);
                // thumbBounds
                thumbBounds.left = (int) (centerX - thumbWidth / 2);
                thumbBounds.right = (int) (centerX + thumbWidth / 2);
                thumbBounds.top = (int) (centerY - thumbHeight / 2);
                thumbBounds.bottom = (int) (centerY + thumbHeight / 2);
                break;
            default:
                break;
        }
    }

    /**
     * Defaults for views built in code: vertical, a range of -100 to 0 starting at -50, blades
     * shown and an 8 pixel stroke.
     */
    private void init() {
        setPadding(0, 0, 0, 0);
        float scale = getResources().getDisplayMetrics().density;
        oritention = Oritention.Vertical;
        progressBackgroundColor = Color.BLUE;
        progressColor = Color.YELLOW;
        endLineColor = Color.BLUE;
        showEndLine = true;
        endLineDimen = (int) (14 * scale);
        progressDimen = 8;
        maxProgress = 0.f;
        minProgerss = -100.f;
        progress = -50;
        showBlade = true;
        bladeColor = Color.BLUE;
        bladeCount = 5;
        bladeCellDimen = (int) (4 * scale);
        if (oritention == Oritention.Vertical) {
            bladeWidth = (int) (31 * scale);
            bladeHeight = (int) (73 * scale);
        } else if (oritention == Oritention.Horizontal) {
            bladeWidth = (int) (73 * scale);
            bladeHeight = (int) (31 * scale);
        }
        thumbBarDrawable = getResources().getDrawable(R.drawable.seek_bar_round);
        mRadian = 180;
        initPaint();
    }

    /**
     * Rebuilds the paint, the thumb rectangle and the arc rectangle, and turns the orientation
     * into arc angles; the stroke width is taken from progressDimen at this point.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressDimen);
        if (oritention == Oritention.Horizontal) {
            startAngle = 0;
            sweepAngle = 180;
        } else if (oritention == Oritention.Vertical) {
            // The sweep is centred on 180°, the leftmost point: mRadian 120 gives startAngle 30 +
            // 90 = 120, and the arc runs to 240. (180 - mRadian) / 2 is integer division, so an
            // odd mRadian loses half a degree.
            startAngle = (180 - mRadian) / 2 + 90;
            sweepAngle = mRadian;
        }
        float radus = getResources().getDisplayMetrics().density;
        thumbBounds = new Rect();
        // The thumb is a 47 dp square, and its bounds sit at the origin until the first draw
        // places them.
        thumbWidth = thumbHeight = (int) (47*radus);
        thumbBounds.left = 0;
        thumbBounds.right = thumbWidth;
        thumbBounds.top = 0;
        thumbBounds.bottom = thumbHeight;
        roundRectf = new RectF();
        // Turns on anti-aliasing, bitmap filtering and dithering for whatever is drawn after it is
        // set on the canvas, and clears no flags.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    }

    public int getBladeCellHeight() {
        return bladeCellDimen;
    }

    public int getBladeColor() {
        return bladeColor;
    }

    public int getBladeCount() {
        return bladeCount;
    }

    public int getBladeHeight() {
        return bladeHeight;
    }

    public int getBladeWidth() {
        return bladeWidth;
    }

    public int getEndLineColor() {
        return endLineColor;
    }

    public int getEndLineDimen() {
        return endLineDimen;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinProgerss() {
        return minProgerss;
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public Oritention getOritention() {
        return oritention;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getProgressDimen() {
        return progressDimen;
    }

    public Drawable getThumbBarDrawable() {
        return thumbBarDrawable;
    }

    public boolean isShowBlade() {
        return showBlade;
    }

    public boolean isShowEndLine() {
        return showEndLine;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewBounds
        if (null == viewBounds) {
            // The constructors force padding to 0, so in practice this covers the whole view.
            viewBounds = new Rect(getPaddingLeft(), getPaddingTop(), getWidth(), getHeight());
        }
        // 画曲线背景
        switch (oritention) {
            // Vertical: cX pulls the centre in from the right edge by the largest of half the
            // thumb, half the blade and the stroke. cY first holds a height budget for the
            // diameter, less the thumb or the end tick, and is then reset to the middle.
            case Vertical:
                if (showBlade) {
                    cX = getWidth() - Math.max(thumbWidth / 2, Math.max(bladeWidth / 2, showEndLine ? progressDimen : 0));
                    cY = getHeight() - (showEndLine ? (Math.max(thumbHeight, endLineDimen)) : thumbHeight) + progressDimen - bladeWidth / 2;
                } else {
                    cX = (getWidth() - getWidth()) + getWidth() - Math.max(thumbWidth / 2, showEndLine ? progressDimen : 0);
                    cY = getHeight() - (showEndLine ? (Math.max(thumbHeight, endLineDimen)) : thumbHeight) + progressDimen;
                }
                // For example, at density 1 with a 200 by 400 view, no blades, end lines on and a
                // 5 pixel stroke: cX = 177, the budget is 400 - 47 + 5 = 358, so the radius is 358
                // / 2 - 5 = 174.
                roundRadius = (cY) / 2 -progressDimen;
                cY = getHeight() / 2;
                // If the circle would come closer to the left edge than the thumb allows, the
                // radius is refitted to the width instead; in the example cX - r = 3 is under 23,
                // so r becomes 200 - 47 - 5 = 148.
                if (cX - roundRadius < Math.max(thumbWidth / 2, progressDimen)) {
                    roundRadius = (getWidth()-Math.max(showBlade ? bladeWidth / 2 : 0,  Math.max(thumbWidth, showEndLine?progressDimen:0))) - progressDimen;
                }
                break;
            case Horizontal:
                // Horizontal: the centre sits at the middle of the width, and cY drops from the
                // top by the largest of the stroke, half the thumb and half the blade, because the
                // arc hangs below the centre.
                cX = getWidth() / 2;
                int diameter;
                if (showBlade) {
                    cY = Math.max(Math.max(showEndLine ? progressDimen : 0, thumbHeight / 2), bladeHeight / 2);
                    diameter = getWidth() - (showEndLine ? (Math.max(thumbWidth, endLineDimen)) : thumbWidth) + progressDimen - bladeHeight / 2;
                } else {
                    cY = Math.max(showEndLine ? progressDimen : 0, thumbHeight / 2);
                    diameter = getWidth() - (showEndLine ? (Math.max(thumbWidth, endLineDimen)) : thumbWidth) + progressDimen;
                }
                // For example, a 400 by 200 view at density 1 with no blades gives cY = 23, a
                // diameter of 400 - 47 + 5 = 358, and r = 174.
                roundRadius = (diameter) / 2 - progressDimen;
                // If the lowest point plus half the thumb would pass the bottom, r is refitted to
                // the height; in the example 23 + 174 + 23 = 220 exceeds 200, so r = 200 - 47 - 5
                // = 148.
                if (cY + roundRadius + Math.max(thumbWidth / 2, progressDimen) > getHeight()-(showBlade?bladeHeight/2:0)) {
                    roundRadius = (getHeight() - Math.max(showBlade ? bladeHeight / 2 : 0,  Math.max(thumbHeight, showEndLine?progressDimen:0))) - progressDimen;
                }
                break;
            default:
                break;
        }
        // roundRectf bounds the whole circle, and drawArc picks out the part to show.
        roundRectf.top = cY - roundRadius;
        roundRectf.left = cX - roundRadius;
        roundRectf.right = cX + roundRadius;
        roundRectf.bottom = cY + roundRadius;
        // canvas
        canvas.save();
        mPaint.setColor(progressBackgroundColor);
        // The background always spans the full sweep, and the progress arc is drawn over it.
        canvas.drawArc(roundRectf, startAngle, sweepAngle, false, mPaint);
        mPaint.setColor(progressColor);
        switch (oritention) {
            case Horizontal:
                // Horizontal progress starts at the left point (180°) with a negative sweep, so it
                // grows through the bottom toward the right point; a range of -100 to 0 at -50
                // gives -90°, ending at the bottom.
                canvas.drawArc(roundRectf, sweepAngle, -(sweepAngle / (maxProgress-minProgerss)) * (progress - minProgerss), false, mPaint);
                break;
            case Vertical:
                // Vertical progress grows clockwise from startAngle, from the bottom end up toward
                // the top; a range of -100 to 0 at -50 with sweep 180 covers 90°, ending at the
                // leftmost point.
                canvas.drawArc(roundRectf, startAngle, sweepAngle / (maxProgress-minProgerss) * (progress - minProgerss), false, mPaint);
                break;
            default:
                break;
        }
        // endline
        mPaint.setColor(endLineColor);
        // Ticks of length endLineDimen, drawn with the stroke paint, cross the circle at its top
        // and bottom points when vertical or its left and right points when horizontal.
        if (showEndLine) {
            if (oritention == Oritention.Vertical) {
                canvas.drawLine(cX, cY + roundRadius + endLineDimen / 2, cX, cY + roundRadius - endLineDimen / 2, mPaint);
                canvas.drawLine(cX, cY - roundRadius - endLineDimen / 2, cX, cY - roundRadius + endLineDimen / 2, mPaint);
            } else if (oritention == Oritention.Horizontal) {
                canvas.drawLine(cX - roundRadius - endLineDimen / 2, cY, cX - roundRadius + endLineDimen / 2, cY, mPaint);
                canvas.drawLine(cX + roundRadius - endLineDimen / 2, cY, cX + roundRadius + endLineDimen / 2, cY, mPaint);
            }
        }
        // canvas restore
        canvas.restore();
        // The filter is set after restore, so it stays on the canvas for the thumb drawn next.
        canvas.setDrawFilter(drawFilter);
        // The thumb is placed only after this draw has fitted roundRadius, which the placement
        // reads.
        caculateThumbRectangleByProgress();
        thumbBarDrawable.setBounds(thumbBounds);
        thumbBarDrawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        // An exact mode from the parent is passed through as given; any other mode falls back to
        // the orientation's default, 200 by 400 pixels when vertical or 400 by 200 when
        // horizontal.
        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY){
            width = widthMeasureSpec;
        }else{
            width = MeasureSpec.makeMeasureSpec((int) (oritention==Oritention.Vertical?DEFAULT_WIDTH_ON_VERTICAL:DEFAULT_WIDTH_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        }
        int height = 0;
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY){
            height = heightMeasureSpec;
        }else{
            height = MeasureSpec.makeMeasureSpec((int) (oritention==Oritention.Vertical?DEFAULT_HEIGHT_ON_VERTICAL:DEFAULT_HEIGHT_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        }
        setMeasuredDimension(width, height);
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
    public boolean onTouchEvent(MotionEvent event) {
        int actionType = event.getAction();
        switch (actionType) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                // A touch that does not start on the thumb is refused; returning false on
                // ACTION_DOWN means this view gets none of that gesture's later events.
                if (!thumbBounds.contains((int) mTouchDownX, (int) mTouchDownY)) {
                    return false;
                }
                mTouchDownMoveProgress = progress;
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move outside viewBounds is ignored and leaves progress as it was.
                if (!viewBounds.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
                mMoveDistanceX = event.getX() - mTouchDownX;
                mMoveDistanceY = event.getY() - mTouchDownY;
                // The drag is taken as a chord of the circle: half its length divided by the
                // radius is the sine of half the central angle.
                mMoveDistance = (float) (Math.sqrt(mMoveDistanceX * mMoveDistanceX + mMoveDistanceY * mMoveDistanceY) / 2);
                if (mMoveDistance > roundRadius) {
                    mMoveDistance = roundRadius;
                }
                // progress change for the arc length covered by the drag
                double maxAngle = ((double) (maxProgress - minProgerss)) / (roundRadius * Math.PI) * (Math.asin(mMoveDistance / roundRadius) * 2 * roundRadius);
                float newProgress = (float) maxAngle;
                // The length uses both axes, but only one axis decides the sign. A rightward drag
                // raises progress when horizontal, an upward drag raises it when vertical.
                switch (oritention) {
                    case Horizontal:
                        progress = mTouchDownMoveProgress + (mMoveDistanceX > 0? newProgress : -newProgress);
                        break;
                    case Vertical:
                        progress = mTouchDownMoveProgress + (mMoveDistanceY > 0 ? -newProgress : newProgress);
                        break;
                    default:
                        progress = mTouchDownMoveProgress + newProgress;
                        break;
                }
                // Clamping comes after the sign is applied, so dragging past either end holds
                // progress at that end.
                if (progress < minProgerss) {
                    progress = minProgerss;
                }
                if (progress > maxProgress) {
                    progress = maxProgress;
                }
                // The redraw is requested before the listener runs, and the callback fires on
                // every handled move, even when clamping left progress unchanged.
                invalidate();
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onProgressChanged(this, progress, true);
                }
                break;
            // Reached only for gestures that began on the thumb, since all others were refused at
            // ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                if (null != onProgressChangedListener) {
                    onProgressChangedListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        // Handled events return true, which keeps the gesture coming to this view.
        return true;
    }

    public void setBladeCellHeight(int bladeCellHeight) {
        // Setters with this guard skip equal values, so an unchanged value causes no redraw.
        if (bladeCellHeight == bladeCellDimen) {
            return;
        }
        this.bladeCellDimen = bladeCellHeight;
        invalidate();
    }

    public void setBladeColor(int bladeColor) {
        if (this.bladeColor == bladeColor) {
            return;
        }
        this.bladeColor = bladeColor;
        invalidate();
    }

    public void setBladeCount(int bladeCount) {
        if (this.bladeCount == bladeCount) {
            return;
        }
        this.bladeCount = bladeCount;
        invalidate();
    }

    public void setBladeHeight(int bladeHeight) {
        if (this.bladeHeight == bladeHeight) {
            return;
        }
        this.bladeHeight = bladeHeight;
        invalidate();
    }

    public void setBladeWidth(int bladeWidth) {
        if (this.bladeWidth == bladeWidth) {
            return;
        }
        this.bladeWidth = bladeWidth;
        invalidate();
    }

    public void setEndLineColor(int endLineColor) {
        if (this.endLineColor == endLineColor) {
            return;
        }
        this.endLineColor = endLineColor;
        invalidate();
    }

    public void setEndLineDimen(int endLineDimen) {
        // Stored without a redraw request, so it shows on the next draw.
        this.endLineDimen = endLineDimen;
    }

    public void setMaxProgress(float maxProgress) {
        if (this.maxProgress == maxProgress) {
            return;
        }
        this.maxProgress = maxProgress;
        // Lowering the maximum below the current progress pulls progress down with it and reports
        // the change with isUser false.
        if (progress > maxProgress) {
            progress = maxProgress;
            if (null != onProgressChangedListener) {
                onProgressChangedListener.onProgressChanged(this, progress,false);
            }
        }
        invalidate();
    }

    public void setMinProgerss(float minProgerss) {
        if (this.minProgerss == minProgerss) {
            return;
        }
        this.minProgerss = minProgerss;
        // Raising the minimum above the current progress pulls progress up with it and reports the
        // change with isUser false.
        if (progress < minProgerss) {
            progress = minProgerss;
            if (null != onProgressChangedListener) {
                onProgressChangedListener.onProgressChanged(this, progress, false);
            }
        }
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        // Passing null turns off every callback, since each call site checks for null.
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public void setOritention(Oritention oritention) {
        // initPaint also rebuilds the paint and resets the thumb to 47 dp, and the next onDraw
        // refits the radius for the new orientation.
        if (this.oritention != oritention) {
            this.oritention = oritention;
            // The blades turn with the bar, so their width and height swap, as their defaults do.
            int bladeDimen = bladeWidth;
            bladeWidth = bladeHeight;
            bladeHeight = bladeDimen;
            // The arc's start and sweep angles follow the orientation.
            initPaint();
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // Unlike a drag, this stores the value as given, with no clamp to the range; the listener
        // hears of it with isUser false after the redraw request.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (null != onProgressChangedListener) {
            onProgressChangedListener.onProgressChanged(this, progress, false);
        }
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        // This setter and the ones below it store the value without a redraw request, so it shows
        // on the next draw.
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressDimen(int progressDimen) {
        // onDraw uses the new value for sizing at once, but the paint's stroke width changes only
        // when initPaint runs again, as setOritention does.
        this.progressDimen = progressDimen;
    }

    public void setShowBlade(boolean isShowBlade) {
        // The blade and end-line flags change the insets and the radius that onDraw and the thumb
        // placement compute.
        this.showBlade = isShowBlade;
    }

    public void setShowEndLine(boolean isShowEndLine) {
        this.showEndLine = isShowEndLine;
    }

    public void setThumbBarDrawable(Drawable thumbDrawable) {
        // The new drawable gets its bounds from thumbBounds on the next draw.
        this.thumbBarDrawable = thumbDrawable;
    }

}

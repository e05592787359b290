/*
 * Draws a horizontal 24-hour time ruler whose centre pin marks the time held in middleHour,
 * middleMin and middleSec, with one tick per minute spaced scaleGap pixels apart and a label every
 * ten minutes. Horizontal drags turn pixel movement into seconds, shift the pin time within 0 to
 * 24 hours and report it through OnMoveChangeListener. Releasing the finger reports which
 * RangeData the pin sits in, or the one nearest ahead of it. Ranges are painted as bars by
 * converting their second counts into pixel offsets from the pin with convertToPos. Colours are
 * resolved from stored resource ids at construction and again whenever applySkin is called, and
 * every change ends in invalidate so onDraw repaints from the shared time fields.
 */
package com.it2.solmeno.views.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.DensityUtil;
import com.it2.solmeno.views.skin.utils.ResourceUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatView;

public class RulerBar extends SkinCompatView implements SkinCompatSupportable {

    public Context context;

    //定义尺子高度
    public int height;
    //定义尺子宽度
    public int width;
    /**
     * Length in pixels of ordinary minute ticks and, in longScaleHeight, of every tenth-minute
     * tick. longScaleHeight is also the height of the range bars and sets where the labels sit.
     */
    public int shortScaleHeight;
    public int longScaleHeight;
    //每分钟刻度间距
    public int scaleGap;
    public int padding;
    public int scaleTextSize;
    public int scaleTextPaddingTop;
    public int curPinWidth;
    public int rangeColor;
    public int indexColor;
    public int scaleTextColor;
    public int scaleColor;
    /**
     * Colour resource ids are kept so applySkinResource can resolve them again after a skin
     * switch. Each stays 0 when its attribute is absent.
     */
    public int scaleTextColorResId;
    public int scaleColorResId;
    public int rangeColorResId;
    public int indexColorResId;
    /**
     * Bounds in seconds for the pin time during a drag, set in init to 0 and 86400.
     */
    public int minMiddleSec;
    public int maxMiddleSec;
    public Paint paint;
    /**
     * Ranges to paint and to match on release. The view keeps its own list, which setRangeDataList
     * refills.
     */
    public ArrayList<RangeData> rangeDataList = new ArrayList<>();

    /**
     * Raw screen coordinates of the last touch event that moved the pin, so each move measures
     * only the distance since then.
     */
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    /**
     * Time under the centre pin. Drawing, range offsets and drags all fold these into one second
     * count as hour*3600 + min*60 + sec.
     */
    public int middleHour = 0;
    public int middleMin = 0;
    public int middleSec = 0;

    public OnMoveChangeListener onMoveListener;


    public RulerBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        //自定义View的初始化自定义属性数组构造方法中获取自定义属性值
        //context：上下文对象
        //attrs：通过构造方法传入
        //R.styleable...自定义的样式属性集合，该集合自动生成
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ruler_bar, R.attr.ruler_default_values, 0);

        // Dimensions are read by index into R.styleable.ruler_bar. Each falls back to a value from
        // DensityUtil.dip2px when neither the layout nor the default style gives one.
        shortScaleHeight = typedArray.getDimensionPixelSize(10, DensityUtil.dip2px(context, 12));
        longScaleHeight = typedArray.getDimensionPixelSize(3, DensityUtil.dip2px(context, 24));
        scaleGap = typedArray.getDimensionPixelSize(5, DensityUtil.dip2px(context, 6));
        padding = typedArray.getDimensionPixelSize(2, DensityUtil.dip2px(context, 18));
        scaleTextSize = typedArray.getDimensionPixelSize(9, DensityUtil.dip2px(context, 8));
        scaleTextPaddingTop = typedArray.getDimensionPixelSize(8, DensityUtil.dip2px(context, 6));
        curPinWidth = typedArray.getDimensionPixelSize(1, DensityUtil.dip2px(context, 3));

        if (typedArray.hasValue(7)) {
            scaleTextColorResId = typedArray.getResourceId(7, 0);
        }
        if (typedArray.hasValue(6)) {
            scaleColorResId = typedArray.getResourceId(6, 0);
        }
        if (typedArray.hasValue(4)) {
            rangeColorResId = typedArray.getResourceId(4, 0);
        }
        if (typedArray.hasValue(0)) {
            indexColorResId = typedArray.getResourceId(0, 0);
        }

        typedArray.recycle();
        // The colours need only the stored ids, so the array can be recycled first. init reads
        // scaleTextSize, so it must follow the dimension reads above.
        applySkinResource();
        init();
    }

    private void applySkinResource() {
        scaleTextColor = ResourceUtils.INSTANCE.getColor(context, scaleTextColorResId, Color.parseColor("#999999"));
        scaleColor = ResourceUtils.INSTANCE.getColor(context, scaleColorResId, Color.parseColor("#dbdbdb"));
        rangeColor = ResourceUtils.INSTANCE.getColor(context, rangeColorResId, Color.parseColor("#2b2d8eff"));
        indexColor = ResourceUtils.INSTANCE.getColor(context, indexColorResId, Color.parseColor("#2d8eff"));
    }

    /**
     * Turns an absolute second count into an x offset from the pin: the difference from the pin
     * time, times scaleGap/60 pixels per second, truncated to int. With scaleGap 6 and a range
     * starting 150 s after the pin this gives (6/60)*150 = 15. Times before the pin give negative
     * offsets.
     */
    private int convertToPos(int countBySec) {
        int goStepBySec = countBySec - (middleHour * 60 * 60 + middleMin * 60 + middleSec);
        float scaleCountBySec = 60;
        int goPos = (int) ((scaleGap / scaleCountBySec) * goStepBySec);
        return goPos;
    }

    /**
     * One Paint is shared by ticks, labels, pin and range bars, and onDraw sets its colour before
     * each use. Centred text alignment puts each label midway over its tick.
     */
    private void init() {
        //初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);

        //刻度，
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(scaleTextSize);
        minMiddleSec = 0;
        maxMiddleSec = 24 * 3600;

    }

    /**
     * On a skin change, re-resolve the four colours from the stored ids and redraw.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        applySkinResource();
        invalidate();
    }

    public int getMiddleHour() {
        return middleHour;
    }

    public int getMiddleMin() {
        return middleMin;
    }

    public int getMiddleSec() {
        return middleSec;
    }

    /**
     * 移动一秒
     */
    public void moveBySecond() {
        // Adds one second to the total and splits it back into hours, minutes and seconds. Unlike
        // a drag it applies no minMiddleSec/maxMiddleSec bound, so 23:59:59 becomes 24:00:00 and
        // later calls keep counting.
        int allSecond = middleHour * 60 * 60 + middleMin * 60 + middleSec;
        allSecond = allSecond + 1;
        middleSec = allSecond % 60;
        middleMin = allSecond / 60;
        middleHour = 0;
        if (middleMin >= 60) {
            middleHour = middleMin / 60;
            middleMin = middleMin % 60;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Moves the origin to the horizontal centre, so x is the offset from the pin, the same
        // frame convertToPos returns.
        canvas.translate(width / 2, 0);
        //中间的指针在当前时分秒时，中间到第一个刻度线的距离
        float middle2firstScaleGap = 60;
        // Distance that the current minute's tick lies left of the pin, growing with the seconds.
        // With scaleGap 6 and middleSec 30 it is (30/60)*6 = 3, so the right-hand loop starts at 3
        // and the left-hand one at -3.
        int firstScaleX = (int) ((middleSec / middle2firstScaleGap) * scaleGap);
        //从中间向右侧计算指定时间刻度，x位置所在时分秒
        int curHour = middleHour;
        int curMin = middleMin;
        // Each step is the next minute, so curMin is advanced before drawing. The loop stops at
        // the edge of the view or after drawing the 24:00 tick.
        for (int i = (scaleGap - firstScaleX); i < width / 2; i += scaleGap) {
            curMin++;
            if (curMin == 60) {
                curHour++;
                curMin = 0;
            }
            // Labels show the hour plus minute/100 formatted with %05.2f, so 9 h 30 min becomes
            // 09.30. Only minutes divisible by ten get a long tick and a label.
            float minPercent = curMin * 0.01f;
            float curTime = curHour + minPercent;
            if (curMin % 10 == 0) {
                paint.setColor(scaleColor);
                canvas.drawLine(i, 0, i,
                        longScaleHeight,
                        paint);
                //绘制刻度时分秒
                paint.setColor(scaleTextColor);
                canvas.drawText(String.format("%05.2f", curTime), i, longScaleHeight + scaleTextPaddingTop + scaleTextSize, paint);
            } else {
                paint.setColor(scaleColor);
                canvas.drawLine(i, 0, i,
                        shortScaleHeight,
                        paint);
            }
            // Ends the walk once the hour reaches 24, so nothing past 24.00 is drawn.
            if (curMin >= 0 && curHour >= 24) {
                break;
            }
        }

        //从中间指针开始往左边画刻度，第一个刻度x轴的负坐标位置
        int goLeftScaleX = -firstScaleX;
        //从右侧向左侧计时计算指定时间刻度，x位置所在时分秒
        curHour = middleHour;
        curMin = middleMin;
        // Walks left from the current minute's own tick, drawing before decrementing and borrowing
        // an hour when the minute drops below zero. It stops at the left edge or at 00:00.
        for (int i = goLeftScaleX; i > -width / 2; i -= scaleGap) {
            float minPercent = curMin * 0.01f;
            float curTime = curHour + minPercent;
            if (curMin % 10 == 0) {
                paint.setColor(scaleColor);
                canvas.drawLine(i, 0, i,
                        longScaleHeight,
                        paint);
                //绘制刻度时分秒
                paint.setColor(scaleTextColor);
                canvas.drawText(String.format("%05.2f", curTime), i, longScaleHeight + scaleTextPaddingTop + scaleTextSize, paint);
            } else {
                paint.setColor(scaleColor);
                canvas.drawLine(i, 0, i,
                        shortScaleHeight,
                        paint);
            }
            if (curMin == 0 && curHour == 0) {
                //已经退到00:00的位置，没必要继续退了
                break;
            }
            curMin--;
            if (curMin == -1) {
                curHour--;
                curMin = 59;
            }
        }

        //当前时间时分秒
        paint.setColor(indexColor);
        // The pin is a curPinWidth-wide bar centred on x = 0 over the full view height, drawn
        // after the ticks so it lies on top of them.
        canvas.drawRect(-1 * curPinWidth / 2, 0, curPinWidth / 2, height, paint);

        paint.setColor(rangeColor);
        for (RangeData item : rangeDataList) {
            int startPos = convertToPos(item.getStartCountBySec());
            int endPos = convertToPos(item.getEndCountBySec());
            // Only ranges that overlap the visible span from -width/2 to width/2 are drawn, as
            // bars of longScaleHeight.
            if (startPos <= (width / 2) && endPos >= -(width / 2)) {
                canvas.drawRect(startPos, 0, endPos, longScaleHeight, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used as the exact size whatever the measure mode. They are cached for
        // centring and loop bounds in onDraw.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 实现拖动的ontouch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The drag starts from the finger's raw screen position, so the reference point
                // does not depend on where the view sits.
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (onMoveListener != null) {
                    onMoveListener.onStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - lastX;
                // The pixel delta is truncated. Moves under one pixel return without updating
                // lastX, so they add up until a whole pixel is reached.
                int diffStep = (int) x;
                if (diffStep == 0) {
                    return false;
                }
                // Pixels become seconds at 60 per scaleGap, truncated toward zero. With scaleGap
                // 6, a 9 px drag to the right is 1.5 ticks, or 90 s. The seconds are subtracted,
                // so dragging right moves the pin to an earlier time.
                float moveCount = diffStep * 1.0f / scaleGap;
                float scaleCountBySec = 60.0f;
                int goStep = (int) (moveCount * scaleCountBySec);
                Log.v("ruler", "ruler onTouchEvent移动的秒数:" + goStep);

                Log.v("ruler", "ruler onTouchEvent移动前 时:" + middleHour + " 分;" + middleMin + " 秒：" + middleSec);

                int moveSec = middleHour * 60 * 60 + middleMin * 60 + middleSec;
                moveSec = moveSec - goStep;
                // The position is held to [minMiddleSec, maxMiddleSec] after the step is
                // subtracted.
                if (moveSec > maxMiddleSec) {
                    Log.v("ruler", "ruler onTouchEvent最大：" + maxMiddleSec);
                    moveSec = maxMiddleSec;
                }
                if (moveSec < minMiddleSec) {
                    Log.v("ruler", "ruler onTouchEvent最小：" + minMiddleSec);
                    moveSec = minMiddleSec;
                }
                // Rebuilds the fields from the clamped total. For example, 86400 gives 1440
                // minutes, so hour 24 and minute 0.
                middleSec = moveSec % 60;
                middleMin = moveSec / 60;
                middleHour = 0;
                if (middleMin >= 60) {
                    middleHour = middleMin / 60;
                    middleMin = middleMin % 60;
                }
                Log.v("ruler", "ruler onTouchEvent移动后 时:" + middleHour + " 分;" + middleMin + " 秒：" + middleSec);
                invalidate();
                // The reference is updated only after a handled move, so the next delta counts
                // from here.
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (null != onMoveListener) {
                    onMoveListener.onMoving(middleHour, middleMin, middleSec);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != onMoveListener) {

                    // On release, with a listener set, ranges are scanned in list order. The first
                    // one spanning the pin (start left of it, end right of it) wins at once.
                    // Otherwise the scan keeps the one whose start is the smallest positive offset
                    // under 10000 px. A range starting exactly at the pin passes neither test.
                    int nearIndex = -1;
                    int distance = 10000;
                    int i = 0;
                    boolean inRange = false;
                    for (RangeData item : rangeDataList) {
                        int startPos = convertToPos(item.getStartCountBySec());
                        int endPos = convertToPos(item.getEndCountBySec());
                        Log.v("ruler", "ruler onTouchEvent startPos:" + startPos + " endPos;" + endPos);
                        if (startPos < 0 && endPos > 0) {
                            inRange = true;
                            nearIndex = i;
                            Log.v("ruler", "ruler onTouchEvent 满足条件1:" + nearIndex);
                            break;
                        }
                        if (startPos < distance && startPos > 0) {
                            distance = startPos;
                            nearIndex = i;
                            Log.v("ruler", "ruler onTouchEvent 满足条件2:" + nearIndex);

                        }
                        i++;
                    }
                    // Inside a range, the listener gets that index and the pin time, with
                    // outOfRang false.
                    if (inRange) {
                        Log.v("ruler", "ruler onTouchEvent in 指针位置up 时:" + middleHour + " 分;" + middleMin + " 秒：" + middleSec);
                        onMoveListener.onStop(nearIndex, middleHour, middleMin, middleSec, false);
                        return true;
                    }
                    // With no range ahead, this falls back to the last index, which is -1 for an
                    // empty list. The time is then sent as -1 values with outOfRang true.
                    if (nearIndex == -1) {
                        nearIndex = rangeDataList.size() - 1;
                    }
                    onMoveListener.onStop(nearIndex, -1, -1, -1, true);
                    Log.v("ruler", "ruler onTouchEvent out index:" + nearIndex);
                }
                break;
            default:
                break;
        }

        // Returning true consumes the event. Returning true on ACTION_DOWN is what makes later
        // move and up events arrive here.
        return true;
    }

    /**
     * 实现设置当前时分秒位置
     */

    public void setCurPinTime(int hour, int min, int sec) {
        // Values are stored as given, without normalising or clamping. The next drag folds them
        // into a total and rebuilds them.
        middleHour = hour;
        middleMin = min;
        middleSec = sec;
        invalidate();
    }

    /**
     * 实现移动改变监听器的set方法
     */
    public void setMoveChangeListener(OnMoveChangeListener listener) {
        // Without a listener, drags still move the pin, but the release scan is skipped entirely.
        onMoveListener = listener;
    }

    public void setRangeDataList(ArrayList<RangeData> list) {
        // The items are copied into the view's own list. Adding to or removing from the caller's
        // list later does not change what is drawn until this is called again.
        rangeDataList.clear();
        rangeDataList.addAll(list);
        invalidate();

    }

    /**
     * 实现移动改变监听器的接口
     * 实现拖动尺子时的监控接口
     */
    public interface OnMoveChangeListener {
        //开始拖动时
        void onStart();

        //移动改变时
        void onMoving(int hour, int minute, int second);

        //移动结束时
        void onStop(int index, int hour, int minute, int second, boolean outOfRang);
    }
}

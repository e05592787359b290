/*
 * Draws a circular joystick with four arrow chevrons and a draggable knob that carries a bitmap,
 * and turns drags into up, down, left and right reports. Construction reads sizes and colors from
 * styled attributes, then builds the paints. Measuring forces a square and recomputes the center,
 * the radii and the chevron spacing, which replaces the attribute radius. Touch events move the
 * knob, pin it to the rim through getRad and getXY, classify its position with getDirect and pass
 * direction and status to the listener, with at most one GOING report every two seconds. Lifting
 * the finger recenters the knob and reports CANCEL.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeno.moogen.ui.R;

import skin.support.widget.SkinCompatView;

public class RockerView extends SkinCompatView {
    /**
     *准备中
     */
    public static final byte STATUS_UNKNOW = 0x00;

    /**
     *进行中
     */
    public static final byte STATUS_GOING = 0x01;

    /**
     *取消
     */
    public static final byte STATUS_CANCEL = 0x02;

    /**
     *当前方向 未知
     */
    public static final byte DIRECTION_UNKNOW = 0x00;

    /**
     *上
     */
    public static final byte DIRECTION_UP = 0x01;

    /**
     *下
     */
    public static final byte DIRECTION_DOWN = 0x02;

    /**
     *左
     */
    public static final byte DIRECTION_LEFT = 0x03;

    /**
     *右
     */
    public static final byte DIRECTION_RIGHT = 0x04;

    /**
     * 摇杆内径
     */
    public int bgRadiu;

    /**
     * 摇杆拖动内径
     */
    public int dragRadiu = 140;

    /**
     * 摇杆背景色
     */
    public int colorBg = 0xff353535;

    /**
     * 摇杆拖动颜色
     */
    public int colorDrag = 0xff85b322;

    /**
     * 摇杆4条线颜色
     */
    public int colorLine = 0xff0f192a;

    /**
     * Paints are built by initPaint from the color fields, so changing a color field afterwards
     * does not change them.
     */
    public Paint paintBg;

    public Paint paintDrag;

    public Paint paintLine;

    /**
     * Knob image is decoded once at construction, and bitmapSrcRct covers the whole image so
     * onDraw scales all of it into the knob.
     */
    public Bitmap bitmap;

    public Rect bitmapSrcRct;

    /**
     * Background center, set by reMeasure to half the square side.
     */
    public float bgCenterX;

    public float bgCenterY;

    /**
     * Knob center; it starts at the background center, moves with touch or getXY, and is reset on
     * ACTION_UP.
     */
    public float dragCenterX;

    public float dragCenterY;

    /**
     * Distance of each chevron from its edge and the length of each chevron leg, width / 8 and
     * width / 16 in integer division.
     */
    public float lineMargin;

    public float lineLen;

    /**
     * Side of the square view; it keeps its previous value, starting at 0, whenever a measure spec
     * is not EXACTLY.
     */
    public int measuredHeight;

    public int measuredWidth;

    /**
     * Direction last reported as GOING; both ACTION_UP and the CANCEL sent on a direction change
     * report this value rather than the current one.
     */
    public int mCurDirect;

    public int mCurStatus;

    public RockerChangeListener mRockerChangeListener;

    /**
     * Milliseconds since curTimer, the time of the last GOING report; curTimer starts at 0, so the
     * first move always passes the 2000 ms gate.
     */
    public long timeDelta;
    public long curTimer;

    /**
     * True after a GOING report until a direction change sends CANCEL.
     */
    public boolean isControling;

    /**
     * Instantiates a new Rocker view.
     *
     * @param context the context
     */
    public RockerView(Context context) {
        super(context);
        initRockerView(context, null);
    }

    /**
     * Instantiates a new Rocker view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRockerView(context, attrs);
    }

    /**
     * Instantiates a new Rocker view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRockerView(context, attrs);
    }

    /**
     * True when x > y, the upper-right side of the square's main diagonal in screen coordinates
     * where y grows downward; a point exactly on the diagonal gives false.
     */
    private boolean calculateL1(float x, float y) {
        return (x - y) > 0;
    }

    /**
     * True when x + y < 2 * bgRadiu, the upper-left side of the diagonal running from bottom-left
     * to top-right of a square with side 2 * bgRadiu.
     */
    private boolean calculateL2(float x, float y) {
        return (bgRadiu * 2 - x - y) > 0;
    }

    private void initPaint() {
        paintBg = new Paint();
        paintBg.setColor(colorBg);
        paintBg.setAntiAlias(true);

        paintDrag = new Paint();
        paintDrag.setColor(colorDrag);
        paintDrag.setAntiAlias(true);

        paintLine = new Paint();
        paintLine.setColor(colorLine);
        paintLine.setAntiAlias(true);
    }

    /**
     * Attributes are fetched by position in the RockerView styleable; radii fall back to dimension
     * resources and colors to the fields' initial values. Paints are created last so they pick up
     * the resolved colors.
     */
    private void initRockerView(Context context, AttributeSet attrs) {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_camera_cloud);
        bitmapSrcRct = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        bgRadiu = (int) mTypedArray.getDimension(1, getResources().getDimension(R.dimen.rockerview_bg_radiu));
        dragRadiu = (int) mTypedArray.getDimension(3, getResources().getDimension(R.dimen.rockerview_drag_radiu));
        colorBg = mTypedArray.getColor(0, colorBg);
        colorDrag = mTypedArray.getColor(2, colorDrag);
        colorLine = mTypedArray.getColor(4, colorLine);
        mTypedArray.recycle();

        initPaint();
    }

    /**
     * Makes the view square from the larger EXACTLY size and derives all geometry from it; e.g. an
     * exact width of 600 with a non-exact height gives 600x600, center 300, bgRadiu 300, dragRadiu
     * at most 100, lineMargin 75 and lineLen 37.
     */
    private void reMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        measuredWidth = Math.max(measuredWidth, measuredHeight);
        measuredHeight = measuredWidth;

        // Integer division happens before the float assignment, so an odd side of 401 gives a
        // center of 200.0.
        bgCenterX = measuredWidth / 2;
        bgCenterY = measuredHeight / 2;

        bgRadiu = measuredWidth / 2;

        // The knob is recentered on every measure.
        dragCenterX = bgCenterX;
        dragCenterY = bgCenterY;
        //小球一般不起过背景半径1/3
        dragRadiu = Math.min(bgRadiu / 3, dragRadiu);

        lineMargin = measuredWidth / 8;
        lineLen = measuredWidth / 16;
    }

    /**
     * Gets direct.
     *
     * @param dragX   the drag x
     * @param dragY   the drag y
     * @param centerX the center x
     * @param centerY the center y
     * @return the direct
     */
    public int getDirect(float dragX, float dragY, float centerX, float centerY) {
        // Quadrant comes from the two diagonal tests; with bgRadiu 300, (300, 50) is UP, (550,
        // 300) RIGHT, (50, 300) LEFT and (300, 550) DOWN.
        return calculateL1(dragX, dragY) && calculateL2(dragX, dragY) ? DIRECTION_UP :
                calculateL1(dragX, dragY) && !calculateL2(dragX, dragY) ? DIRECTION_RIGHT :
                        !calculateL1(dragX, dragY) && calculateL2(dragX, dragY) ? DIRECTION_LEFT :
                                !calculateL1(dragX, dragY) && !calculateL2(dragX, dragY) ? DIRECTION_DOWN : DIRECTION_UNKNOW;
    }

    /**
     * Gets rad.
     *
     * @param cX   the c x
     * @param cY   the c y
     * @param rawX the raw x
     * @param rawY the raw y
     * @return the rad
     */
    public double getRad(float cX, float cY, float rawX, float rawY) {
        // The acos of the x offset over the distance gives an angle from 0 to π, negated when the
        // touch is above the center to match y growing downward; a touch straight above the center
        // gives -π/2.
        float retVal = 0;

        float lineA = rawX - cX;

        float lineCos = lineA / (float) Math.sqrt(Math.pow(lineA, 2) + Math.pow(cY - rawY, 2));
        retVal = (float) Math.acos(lineCos);

        if (rawY < cY) {
            retVal = -retVal;
        }

        return retVal;
    }

    /**
     * Gets xy.
     *
     * @param cX  the c x
     * @param cY  the c y
     * @param lRA the l ra
     * @param rad the rad
     */
    public void getXY(float cX, float cY, float lRA, double rad) {
        // Places the knob center lRA pixels from (cX, cY) along rad by writing the fields instead
        // of returning a value; with lRA 200 and rad -π/2 the knob lands 200 px above the center.
        dragCenterX = (float) (lRA * Math.cos(rad)) + cX;
        dragCenterY = (float) (lRA * Math.sin(rad)) + cY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background is drawn first, then the chevrons, then the knob and its bitmap on top.
        canvas.drawCircle(bgCenterX, bgCenterY, bgRadiu, paintBg);

        // Left chevron: two legs meet at (lineMargin, center) and point toward the left edge; the
        // next three pairs draw the right, top and bottom chevrons the same way.
        canvas.drawLine(lineMargin, bgCenterY, lineMargin + lineLen, bgCenterY + lineLen, paintLine);
        canvas.drawLine(lineMargin, bgCenterY, lineMargin + lineLen, bgCenterY - lineLen, paintLine);
        canvas.drawLine(measuredWidth - lineMargin, bgCenterY, measuredWidth - lineMargin - lineLen, bgCenterY - lineLen, paintLine);
        canvas.drawLine(measuredWidth - lineMargin, bgCenterY, measuredWidth - lineMargin - lineLen, bgCenterY + lineLen, paintLine);

        canvas.drawLine(bgCenterX, lineMargin, bgCenterX - lineLen, lineMargin + lineLen, paintLine);
        canvas.drawLine(bgCenterX, lineMargin, bgCenterX + lineLen, lineMargin + lineLen, paintLine);

        canvas.drawLine(bgCenterX, measuredHeight - lineMargin, bgCenterX - lineLen, measuredHeight - lineMargin - lineLen, paintLine);
        canvas.drawLine(bgCenterX, measuredHeight - lineMargin, bgCenterX + lineLen, measuredHeight - lineMargin - lineLen, paintLine);

        canvas.drawCircle(dragCenterX, dragCenterY, dragRadiu, paintDrag);
        // The whole bitmap is scaled into the knob's bounding square, which is computed from the
        // knob center on each draw.
        canvas.drawBitmap(bitmap,
                bitmapSrcRct,
                new Rect((int) (dragCenterX - dragRadiu),
                        (int) (dragCenterY - dragRadiu),
                        (int) (dragCenterX + dragRadiu),
                        (int) (dragCenterY + dragRadiu)),
                paintDrag);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // reMeasure must run first because it fills the fields passed to setMeasuredDimension.
        reMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Distance is taken from touch coordinates truncated to int.
                double distance = Math.sqrt(Math.pow(bgCenterX - (int) event.getX(), 2) + Math
                        .pow(bgCenterY - (int) event.getY(), 2));

                //点按位置不在摇杆背景内时，小球做相切运动
                if (distance >= bgRadiu - dragRadiu) {
                    // Beyond bgRadiu - dragRadiu the knob is pinned to that circle along the touch
                    // angle, so it stays inside the background; e.g. with bgRadiu 300 and
                    // dragRadiu 100, a touch 250 px right of center puts the knob 200 px right.
                    double xyRad = getRad(bgCenterX, bgCenterY, event.getX(), event.getY());
                    getXY(bgCenterX, bgCenterY, bgRadiu - dragRadiu, xyRad);
                } else {
                    // Inside the limit the knob follows the finger in whole pixels.
                    dragCenterX = (int) event.getX();
                    dragCenterY = (int) event.getY();
                }

                mCurStatus = STATUS_GOING;
                timeDelta = System.currentTimeMillis() - curTimer;
                if (null != mRockerChangeListener) {
                    int direct = getDirect(dragCenterX, dragCenterY, bgCenterX, bgCenterY);
                    // A direction change while controlling reports CANCEL for the old direction
                    // but not the new one; e.g. UP reported at 0 ms, a move to RIGHT at 500 ms
                    // gives CANCEL for UP, and RIGHT is reported at the first move after 2000 ms.
                    if (mCurDirect != direct && isControling) {
                        mRockerChangeListener.report(mCurDirect, STATUS_CANCEL);
                        isControling = false;
                    } else {
                        // Without a direction change, the same direction is reported again at most
                        // once every 2000 ms while the finger moves.
                        if (timeDelta > 2000) {
                            mCurDirect = direct;
                            mRockerChangeListener.report(mCurDirect, mCurStatus);
                            timeDelta = 0;
                            curTimer = System.currentTimeMillis();
                            isControling = true;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Release recenters the knob and reports CANCEL with the last reported direction;
                // isControling and curTimer are kept, so they still gate the next press.
                dragCenterX = bgCenterX;
                dragCenterY = bgCenterY;

                mCurStatus = STATUS_CANCEL;
                if (null != mRockerChangeListener) {
                    mRockerChangeListener.report(mCurDirect, mCurStatus);
                }
                postInvalidate();

                return true;

            default:
                break;
        }

        postInvalidate();

        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    /**
     * Sets rocker change listener.
     *
     * @param rockerChangeListener the rocker change listener
     */
    public void setRockerChangeListener(
            RockerChangeListener rockerChangeListener) {
        mRockerChangeListener = rockerChangeListener;
    }

    /**
     * The interface Rocker change listener.
     */
    public interface RockerChangeListener {
        /**
         * Report.
         *
         * @param direct the direct
         * @param status the status
         */
        public void report(int direct, int status);
    }
}

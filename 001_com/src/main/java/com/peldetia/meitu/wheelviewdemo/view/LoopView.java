/*
 * All state centres on one pixel offset. Drawing places row i at centerY + i × itemHeight −
 * offset, the selected index is offset divided by the row height and rounded, and touches, flings
 * and setters all change it. A drag shifts offset directly; release or scrollBy calls animateTo,
 * which eases offset to a whole row and then reports the index. When not looping, clamp keeps
 * offset between the first and last row and drawing skips rows outside the list. A text-size
 * change recomputes offset so the same item stays selected.
 */
package com.peldetia.meitu.wheelviewdemo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the items scroll vertically and the one between the two lines is selected. By
 * default the list wraps around; setNotLoop stops it at both ends. Dragging or flinging ends on the
 * nearest item, which is then reported to the listener.
 */
public class LoopView extends View {
    /**
     * Row height is text size times this, so 48 px text gives 96 px rows.
     */
    private static final float LINE_SPACING = 2.0f;

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean isLoop = true;
    /**
     * Rows that fit in the measured height; 7 rows of 96 px ask for 672 px plus vertical padding.
     */
    private int itemsVisible = 7;
    /**
     * Only the horizontal part is read, when placing each item.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Horizontal insets for item placement, kept apart from the View's own padding, which
     * onMeasure uses only top and bottom.
     */
    private int paddingLeft;
    private int paddingRight;
    private String withText = "";
    private int colorSelect = 0xff313131;
    private int colorNoSelect = 0xffafafaf;
    private int colorLine = 0xffc5c5c5;
    private int colorWithText = 0xff313131;
    private float textSize;
    /** Distance scrolled from item 0, in pixels. */
    private float offset;
    /**
     * Y of the previous touch event; each move adds the difference to offset.
     */
    private float lastTouchY;
    /**
     * The settle animation in progress, or null when idle; stopAnimation and the final update both
     * clear it.
     */
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default text size of 16 sp, turned into pixels for this display.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
    }

    public void setItems(List<String> items) {
        // A null list becomes empty; otherwise the given list object is kept as is.
        this.items = items == null ? new ArrayList<String>() : items;
        // The current row is wrapped by the new size and capped at the last index, or 0 for an
        // empty list; a wheel at row 8 given 5 items goes to row 3.
        setInitPosition(Math.min(getSelectedItem(), Math.max(this.items.size() - 1, 0)));
        requestLayout();
    }

    public void setInitPosition(int initPosition) {
        // Stops a settle, so its next update cannot overwrite the new offset.
        stopAnimation();
        // Row 3 with 96 px rows puts offset at 288.
        offset = initPosition * itemHeight();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotLoop() {
        isLoop = false;
    }

    /** An odd count keeps the selected item in the middle. */
    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
        requestLayout();
    }

    /** A text such as a unit, drawn after the selected item. */
    public void setWithText(String withText) {
        this.withText = withText == null ? "" : withText;
        invalidate();
    }

    public void setTextSize(float size) {
        if (size > 0) {
            // Read before the size changes, because offset is in pixels and the row comes from
            // dividing by the old row height.
            int selected = getSelectedItemUnchecked();
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            // Re-anchors offset to the same row: row 3 was 288 px with 96 px rows and becomes 192
            // px with 64 px rows.
            offset = selected * itemHeight();
            requestLayout();
        }
    }

    public void setGrivaty(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        invalidate();
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        invalidate();
    }

    public void setColorSelect(int color) {
        colorSelect = color;
        invalidate();
    }

    public void setColorNoSelect(int color) {
        colorNoSelect = color;
        invalidate();
    }

    public void setColorLine(int color) {
        colorLine = color;
        invalidate();
    }

    public void setColorWithText(int color) {
        colorWithText = color;
        invalidate();
    }

    public void setColorSelectResId(int resId) {
        setColorSelect(getResources().getColor(resId));
    }

    public void setColorNoSelectResId(int resId) {
        setColorNoSelect(getResources().getColor(resId));
    }

    public void setColorLineResId(int resId) {
        setColorLine(getResources().getColor(resId));
    }

    public void setColorWithTextResId(int resId) {
        setColorWithText(getResources().getColor(resId));
    }

    /** The index of the item between the lines. */
    public int getSelectedItem() {
        int size = items.size();
        // Returns 0 for an empty list instead of the raw row.
        return size == 0 ? 0 : getSelectedItemUnchecked();
    }

    private int getSelectedItemUnchecked() {
        int size = items.size();
        // Rounds to the nearest row: an offset of 250 with 96 px rows gives 2.6, so row 3.
        int index = Math.round(offset / itemHeight());
        // Wraps negative rows too: row −1 with 5 items gives ((−1 % 5) + 5) % 5 = 4. With no items
        // the raw row is returned.
        return size == 0 ? index : ((index % size) + size) % size;
    }

    private float itemHeight() {
        return textSize * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for itemsVisible rows; the width takes the default size for the spec.
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(colorLine);
        // The two lines sit half a row above and below the vertical centre, framing the selected
        // row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int size = items.size();
        // With no items, only the lines are drawn.
        if (size == 0) {
            return;
        }
        paint.setTextSize(textSize);
        float widest = 0;
        // Widest item at full size, capped at the view width; only left gravity uses it.
        for (String item : items) {
            widest = Math.max(widest, Math.min(paint.measureText(item), getWidth()));
        }
        // Starts one row above the top visible row. Offset 250 with 96 px rows and 7 visible gives
        // floor(2.6) − 3 − 1 = −2, and the loop runs to 7, so partly shown rows at both edges are
        // drawn.
        int first = (int) Math.floor(offset / itemHeight) - itemsVisible / 2 - 1;
        int selected = Math.round(offset / itemHeight);
        for (int i = first; i <= first + itemsVisible + 2; i++) {
            // Without looping, rows before the first item or after the last are left blank.
            if (!isLoop && (i < 0 || i >= size)) {
                continue;
            }
            // The row index is wrapped into the list, so row −2 with 5 items shows item 3.
            String text = items.get(((i % size) + size) % size);
            // Row i is centred when offset equals i × itemHeight.
            float y = centerY + i * itemHeight - offset;
            // an item wider than the wheel is drawn smaller, so it is read whole
            paint.setTextSize(textSize);
            // Example: text 600 px wide at 48 px in a 400 px view is drawn at 48 × 400 / 600 = 32
            // px; the reset above makes the measure use the full size.
            paint.setTextSize(Math.min(textSize, textSize * getWidth() / paint.measureText(text)));
            // Ascent is negative, so this sets the baseline where the text's vertical middle lands
            // on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            float width = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                // the items' column starts at paddingLeft, or further left where the widest would pass the edge
                x = Math.min(paddingLeft, getWidth() - widest);
            } else if (horizontal == Gravity.RIGHT) {
                // The item's right edge lands paddingRight in from the view's right edge.
                x = getWidth() - paddingRight - width;
            } else {
                // Centres the item in the space between paddingLeft and paddingRight.
                x = (getWidth() + paddingLeft - paddingRight - width) / 2;
            }
            // Only the row matching the rounded offset gets the selected colour.
            paint.setColor(i == selected ? colorSelect : colorNoSelect);
            canvas.drawText(text, x, baseline, paint);
            if (i == selected && withText.length() > 0) {
                paint.setColor(colorWithText);
                // Drawn half a text size after the item, at that item's size, which may have been
                // reduced.
                canvas.drawText(withText, x + width + textSize / 2, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector consumes the event, the drag handling below is skipped.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastTouchY = event.getY();
                // Stops parents such as scroll views from taking the gesture while the wheel is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises offset and brings later items to the middle; when
                // not looping, clamp stops at the ends.
                offset = clamp(offset + lastTouchY - event.getY());
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest row in 200 ms; offset 250 with 96 px rows goes to 288.
                animateTo(Math.round(offset / itemHeight()) * itemHeight(), 200);
                break;
        }
        return true;
    }

    /** A fling at the given vertical speed (pixels per second): the wheel coasts, then settles. */
    public void scrollBy(float velocityY) {
        // A speed of −2000 px/s moves the target 600 px further on before it is rounded to a row.
        float target = clamp(offset - velocityY * 0.3f);
        animateTo(Math.round(target / itemHeight()) * itemHeight(), 600);
    }

    private float clamp(float value) {
        // Looping or empty lists have no bounds.
        if (isLoop || items.isEmpty()) {
            return value;
        }
        // With 5 items and 96 px rows, offset may run from 0 to 384.
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight()));
    }

    private void animateTo(float target, long duration) {
        stopAnimation();
        // The target is clamped again, so a value past either end still stops on a real row.
        animator = ValueAnimator.ofFloat(offset, clamp(target));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
            // The last update clears animator and reports the settled index; a stopped run never
            // gets here because stopAnimation removed this listener.
            if (animation.getAnimatedFraction() >= 1f) {
                animator = null;
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(getSelectedItem());
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            // Listeners go before cancel, so the stopped run can neither move offset nor report a
            // selection.
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }
}

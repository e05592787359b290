/*
 * Compound view that ties a hue picker to a saturation seek bar, a brightness seek bar and four
 * one-step buttons. Every control writes into colorHPicker. Results go out to a single
 * OnColorChangeListener: onColorChange fires while dragging and onStopColorChange fires when a
 * gesture ends. Button taps send no immediate stop event. Instead they restart a 1.2 s handler
 * delay, and the stop event goes out once that delay runs out. The handler is dropped on detach
 * and recreated on attach.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.noveogroup.android.log.Log;

import skin.support.widget.SkinCompatLinearLayout;

public class ColorPickerHSBView extends SkinCompatLinearLayout implements View.OnClickListener{

    public ColorPickerHView colorHPicker;
    public ColorSeekBar seekBar1;
    public ColorSeekBar seekBar2;

    public OnColorChangeListener onColorChangeListener;

    /**
     * Message code for the delayed stop notification after button taps.
     */
    public final int MSG_TOUCH_BUTTON = 1;
    /**
     * Delay in milliseconds between the last button tap and onStopColorChange.
     */
    public final int TOUCH_TIMEOUT = 1200;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_TOUCH_BUTTON) {
                handleStopChange();
            }
        }
    };



    public ColorPickerHSBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public float[] getHsbColor() {
        return colorHPicker.getHsbColor();
    }

    public int getRgbColor() {
        return colorHPicker.getRgbColor();
    }

    public int getRgbPureColor() {
        return colorHPicker.getColorRgbPure();
    }

    public ColorSeekBar getSeekBar2() {
        return seekBar2;
    }

    /**
     * Reports the picker's full RGB with saturation and brightness applied. The hue callbacks
     * below report the pure hue colour instead.
     */
    public void handleChange() {
        if(onColorChangeListener != null) {

            onColorChangeListener.onColorChange(colorHPicker.getRgbColor());
        }
    }

    /**
     * Called when a seek bar is released and when the button delay runs out. It reports the
     * picker's current RGB.
     */
    public void handleStopChange() {
        float[] hsb = colorHPicker.getHsbColor();
        float[] hsbV = new float[3];

        Color.colorToHSV(colorHPicker.getRgbColor(), hsbV);

        if(onColorChangeListener != null) {
            onColorChangeListener.onStopColorChange(colorHPicker.getRgbColor());
        }
    }

    public void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.color_picker, this);

        colorHPicker = (ColorPickerHView)contentView.findViewById(R.id.colorHPicker);
        seekBar1 = (ColorSeekBar) contentView.findViewById(R.id.light_seekBar1);
        seekBar2 = (ColorSeekBar) contentView.findViewById(R.id.light_seekBar2);

        contentView.findViewById(R.id.light_seekbar1_down).setOnClickListener(this);
        contentView.findViewById(R.id.light_seekbar1_up).setOnClickListener(this);
        contentView.findViewById(R.id.light_seekbar2_down).setOnClickListener(this);
        contentView.findViewById(R.id.light_seekbar2_up).setOnClickListener(this);

        colorHPicker.setColorHChangeListener(new ColorPickerHView.OnColorHChangeListener() {
            @Override
            public void onColorHChange(float h, float s, float b) {
                float[] hsb = colorHPicker.getHsbColor();
                // While hue is dragged, only the brightness bar's gradient is refreshed. On stop,
                // both bars are refreshed.
                int rgbPure = getRgbPureColor();
                seekBar2.setLinnerColor(rgbPure, rgbPure);

                if(onColorChangeListener != null) {
                    onColorChangeListener.onColorChange(rgbPure);
                }
            }

            @Override
            public void onStopColorHChange(float h, float s, float b) {
                int rgbPure = getRgbPureColor();
                seekBar1.setLinnerColor(rgbPure, rgbPure);
                seekBar2.setLinnerColor(rgbPure, rgbPure);
                if(onColorChangeListener != null) {
                    onColorChangeListener.onStopColorChange(rgbPure);
                }
            }
        });

        seekBar2.setOnProgressChangeListener(new ColorSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(int progress) {
                // Progress from 0 to 100 becomes a value from 0 to 1. For example, 75 becomes
                // 0.75, and the bubble shows "75%".
                colorHPicker.setBValue(progress * 1.0f / 100);
                seekBar2.setBubbleTextAndShow(progress + "%");
                handleChange();

            }
            @Override
            public void onStopProgressChange(int progress) {
                colorHPicker.setBValue(progress * 1.0f / 100);
                handleStopChange();
            }
        });

        seekBar1.setOnProgressChangeListener(new ColorSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(int progress) {
                colorHPicker.setSValue(progress * 1.0f / 100);
                handleChange();
            }
            @Override
            public void onStopProgressChange(int progress) {
                colorHPicker.setSValue(progress * 1.0f / 100);
                handleStopChange();
            }
        });

    }

    public void setBValue(float v) {
        colorHPicker.setBValue(v);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;

    }

    /**
     * Defaults to keeping the colour's own brightness.
     */
    public void setRgbColor(int color) {
        setRgbColor(color, true);
    }

    public void setRgbColor(int colorRgb, boolean keepBrightness) {
        float[] hsbV = new float[3];
        Color.colorToHSV(colorRgb, hsbV);

        // Hue is rounded to whole degrees and S and B to whole percent, so the picker and the bars
        // hold the same values. For example, a V of 0.504 gives b = 50, which is stored as 0.5.
        int h = Math.round(hsbV[0]);
        int s = Math.round(hsbV[1] * 100);
        int b = Math.round(hsbV[2] * 100);

        hsbV[0] = h;
        hsbV[1] = s / 100.0f;
        if (keepBrightness) {
            hsbV[2] = b / 100.0f;
        } else {
            // Without keepBrightness, both the picker and the brightness bar are set to 0.
            hsbV[2] = 0;
            b = 0;
        }

        if(colorHPicker != null) {
            colorHPicker.setHsbColor(hsbV[0], hsbV[1], hsbV[2]);
        }


        seekBar1.setProgress(s);
        seekBar2.setProgress(b);
        Log.v("调色灯 progress："+b);
        // The saturation bar shows the pure hue colour, while the brightness bar shows the input
        // colour at both ends.
        int rgbPure = colorHPicker.getColorRgbPure();
        seekBar1.setLinnerColor(rgbPure, rgbPure);

        seekBar2.setLinnerColor(colorRgb, colorRgb);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The handler is null after an earlier detach. It is recreated here so that onClick can
        // post to it again.
        if(handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if(msg.what == MSG_TOUCH_BUTTON) {
                        handleStopChange();
                    }
                }
            };
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(handler != null) {
            // Dropping any pending message means no onStopColorChange fires after the view leaves
            // the window.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View view) {

        // Each button moves its bar by one percent within 0 to 100. At a limit the branch returns
        // before the handler step, so a tap that changes nothing schedules no stop event.
        switch(view.getId()) {
            case R.id.light_seekbar1_down:
                if(seekBar1.getProgress()>0){
                    seekBar1.setProgress(seekBar1.getProgress()-1);
                    // The picker is set from the bar's progress read back after the step, so the
                    // two stay equal.
                    colorHPicker.setSValue(seekBar1.getProgress() *  1.0f / 100);
                }else{
                    return;
                }
                break;
            case R.id.light_seekbar1_up:
                if(seekBar1.getProgress()<100){
                    seekBar1.setProgress(seekBar1.getProgress()+1);
                    colorHPicker.setSValue(seekBar1.getProgress() *  1.0f / 100);
                }else{
                    return;
                }
                break;
            case R.id.light_seekbar2_down:
                if(seekBar2.getProgress()>0){
                    seekBar2.setProgress(seekBar2.getProgress()-1);
                    seekBar2.setBubbleTextAndShow(seekBar2.getProgress()+"%");
                    colorHPicker.setBValue(seekBar2.getProgress() *  1.0f / 100);
                }else{
                    return;
                }
                break;
            case R.id.light_seekbar2_up:
                if(seekBar2.getProgress()<100){
                    seekBar2.setProgress(seekBar2.getProgress()+1);
                    seekBar2.setBubbleTextAndShow(seekBar2.getProgress()+"%");
                    colorHPicker.setBValue(seekBar2.getProgress() *  1.0f / 100);
                }else{
                    return;
                }
                break;
            default:
                return;
        }

        // Removing and re-sending restarts the timer, so a run of quick taps yields a single
        // onStopColorChange 1.2 s after the last tap.
        handler.removeMessages(MSG_TOUCH_BUTTON);
        handler.sendEmptyMessageDelayed(MSG_TOUCH_BUTTON, TOUCH_TIMEOUT);
    }

    /**
     * onColorChange arrives repeatedly during a gesture, and onStopColorChange arrives once when
     * it ends.
     */
    public interface OnColorChangeListener {
        void onColorChange(int rgbColor);
        void onStopColorChange(int rgbColor);
    }

}

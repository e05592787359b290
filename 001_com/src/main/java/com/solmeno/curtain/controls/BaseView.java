/*
 * Common base for the curtain controls: it declares the shared orientation and bubble enums and
 * default size constants, and every constructor ends by calling disabledHardwareAccelerator.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BaseView extends View{

	public static int DEFAULT_HEIGHT_ON_HORIZONTAL = 80;
	public static int DEFAULT_WIDTH_ON_HORIZONTAL = 400;
	public static int DEFAULT_HEIGHT_ON_VERTICAL = 400;
	public int DEFAULT_WIDTH_ON_VERTICAL = 80;
	
	public static enum Oritention{
		Horizontal,
		Vertical
	}
	
	public static enum BubbleAlign{
		center,
		left,
		right,
		Unknow
	}
	
	public static enum BubbleMode{
		onDrag,
		Always,
		Invisible,
		Gone,
		Unknow
	}
	
	public BaseView(Context context) {
		super(context);
		disabledHardwareAccelerator();
	}
	
	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disabledHardwareAccelerator();
	}

	public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		disabledHardwareAccelerator();
	}
	
	/**
	 * On API level 17 or lower the view gets a software layer, so its drawing bypasses hardware
	 * acceleration; newer levels keep the default layer type.
	 */
	private void disabledHardwareAccelerator(){
		if(Build.VERSION.SDK_INT <= 17)
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

}

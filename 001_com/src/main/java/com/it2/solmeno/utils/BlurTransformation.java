/*
 * Glide bitmap transformation that blurs images with RenderScript's intrinsic blur. One
 * RenderScript context is created in the constructor and reused by every transform. The cache id
 * embeds the radius, so images blurred at different radii are cached apart.
 */
package com.it2.solmeno.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BlurTransformation extends BitmapTransformation {
    public RenderScript renderScript;
    public int radius = 20;

    public BlurTransformation(Context context) {
        super(context);
        renderScript = RenderScript.create(context);
    }

    @Override
    public String getId() {
        return "blur" + radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The input is copied to a mutable ARGB_8888 bitmap because the script works on four 8-bit
        // channels and its result is written back into that copy.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Allocation input = Allocation.createFromBitmap(renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        // ScriptIntrinsicBlur supports a radius of at most 25
        if (radius > 25) {
            // The clamp writes back into the field, so getId reports 25 after such a transform.
            radius = 25;
        }
        script.setRadius(radius);
        // The blur runs from the input into a separate output allocation of the same type, and the
        // allocations and script are destroyed once the result is copied back.
        script.forEach(output);
        output.copyTo(blurredBitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        // The incoming bitmap is left to Glide, which returns it to the pool.
        return blurredBitmap;
    }
}

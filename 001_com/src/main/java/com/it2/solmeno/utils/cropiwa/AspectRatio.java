package com.it2.solmeno.utils.cropiwa;

/**
 * The width to height ratio of the crop area, for example 1:1.
 */
public class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getRatio() {
        return (float) width / height;
    }
}

package com.it2.solmeno.utils.cropiwa.config;

import com.it2.solmeno.utils.cropiwa.CropIwaView;

/**
 * How far the picture in a CropIwaView may be zoomed out, as a share of the scale at which it first
 * fills the crop area; apply() hands the settings to the view.
 */
public class CropIwaImageViewConfig {
    private final CropIwaView view;
    public float minScale = 1f;

    public CropIwaImageViewConfig(CropIwaView view) {
        this.view = view;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public void apply() {
        view.onConfigChanged();
    }
}

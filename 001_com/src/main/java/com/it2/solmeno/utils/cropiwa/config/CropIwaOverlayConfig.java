package com.it2.solmeno.utils.cropiwa.config;

import com.it2.solmeno.utils.cropiwa.AspectRatio;
import com.it2.solmeno.utils.cropiwa.CropIwaView;

/**
 * The crop area of a CropIwaView; apply() hands the settings to the view.
 */
public class CropIwaOverlayConfig {
    private final CropIwaView view;
    public AspectRatio aspectRatio = new AspectRatio(1, 1);

    public CropIwaOverlayConfig(CropIwaView view) {
        this.view = view;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public void apply() {
        view.onConfigChanged();
    }
}

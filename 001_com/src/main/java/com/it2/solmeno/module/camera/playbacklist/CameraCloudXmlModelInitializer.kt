package com.it2.solmeno.module.camera.playbacklist

import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel

// Lazy initializer for the fragment's xmlModel
internal val cameraCloudXmlModelInitializer: () -> CameraCloudXmlModel = {
    CameraCloudXmlModel()
}

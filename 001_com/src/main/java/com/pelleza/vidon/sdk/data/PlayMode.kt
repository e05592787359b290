/*
 * String values for display mode: three general modes plus five file-based left or top, 2D or 3D
 * variants.
 */
package com.pelleza.vidon.sdk.data

object PlayMode {
    const val DISPLAYMODE_AUTO="auto"
    const val DISPLAYMODE_2D="2d"
    const val DISPLAYMODE_3D="3d"

    const val DISPLAYMODE_FILE_2D="file2D"
    const val DISPLAYMODE_FILE_LEFT_3D="fileLeft3D"
    const val DISPLAYMODE_FILE_TOP_3D="fileTop3D"
    const val DISPLAYMODE_FILE_LEFT_2D="fileLeft2D"
    const val DISPLAYMODE_FILE_TOP_2D="fileTop2D"
}

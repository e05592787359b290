/*
 * Checks that the voice panel status helpers read each flag from a fixed position in the status
 * bytes, and that the app's name string resolves under Robolectric.
 */
package com.solmeno.shcp.libs.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class State4WIFIVoicePanelTest {
    @Test
    fun panelStatusBytesAreReadByPosition() {
        assertEquals("Pelleza Smart Home", RuntimeEnvironment.getApplication().getString(com.solmeno.moogen.ui.R.string.app_name))
        assertTrue(State4WIFIVoicePanel.isButtonLightOpen(byteArrayOf(0, 1, 0)))
        assertFalse(State4WIFIVoicePanel.isMicEnable(byteArrayOf(0, 1, 0)))
        // A one-byte array reports the light as off instead of throwing, so short status arrays
        // are tolerated.
        assertFalse(State4WIFIVoicePanel.isButtonLightOpen(byteArrayOf(0)))
    }
}

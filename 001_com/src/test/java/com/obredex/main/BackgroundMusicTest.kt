package com.obredex.main

import android.app.Activity
import com.obredex.contanst.COMMAND
import com.obredex.data.BoShengAction
import com.obredex.data.MusicAction
import com.obredex.data.MusicBean
import com.obredex.util.Util
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest {

    /** Joined by PellezaApplication.onCreate: the music hosts stop 5 minutes after the last screen goes, and come back with the next one. */
    @Test
    fun musicAndVidonFollowTheAppsScreens() {
        val music = BackgroundMusic.getInstance()
        music.activityCounter = 0 // the singleton outlives the other tests' screens

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, music.activityCounter)
        screen.pause().stop()
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        assertFalse(BackgroundMusic.isStop)
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertTrue(BackgroundMusic.isStop)
        screen.start()
        assertFalse(BackgroundMusic.isStop)
        screen.stop().destroy()
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES) // the restarted hosts' sockets go again: the ports are the machine's
    }

    /** A BoSheng request is a 4-byte little-endian length, then that many bytes of UTF-8 JSON. */
    @Test
    fun boShengRequestsAreLengthPrefixedJson() {
        BoShengAction.initBoShengTermId("phone1")
        val frame = BoShengAction().getLocalDir("host1", "/音乐", 20, 10)
        val length = (frame[0].toInt() and 0xff) or ((frame[1].toInt() and 0xff) shl 8) or
                ((frame[2].toInt() and 0xff) shl 16) or ((frame[3].toInt() and 0xff) shl 24)
        assertEquals(frame.size - 4, length)
        val json = JSONObject(String(frame, 4, length, Charsets.UTF_8))
        assertEquals(COMMAND.BoShengJsonCmd.GET_LOCAL_DIR.type, json.getString("cmd"))
        assertEquals("host1", json.getString("recvId"))
        assertEquals("phone1", json.getString("sendId"))
        assertEquals("/音乐", json.getJSONObject("arg").getString("directoryMid"))
        assertEquals(10, json.getJSONObject("arg").getInt("num"))

        val eq = BoShengAction().setSoundEffect("host1", MusicBean.BOSHENG_SOUND_EFFECT.CLASSIC)
        val eqJson = JSONObject(String(eq, 4, eq.size - 4, Charsets.UTF_8))
        assertEquals("Classical", eqJson.getJSONObject("arg").getString("eq"))
        assertEquals(MusicBean.BOSHENG_SOUND_EFFECT.CLASSIC, MusicBean.BOSHENG_SOUND_EFFECT.getType(eqJson.getJSONObject("arg").getString("eq")))
    }

    /** A Yodar host's rename frame carries the rename command, not the clock's. */
    @Test
    fun yodarHostRenameFrameIsARename() {
        val frame = MusicAction().setHostName("Hall", 1)
        assertEquals(COMMAND.SendType.HOST_SET_NAME, COMMAND.SendType.valueOf(frame[0].toInt() and 0xff))
    }

    /** A BoSheng room whose host is no longer known shows no host version. */
    @Test
    fun boShengRoomWithoutItsHostHasNoVersion() {
        val room = MusicBean<Any>("room-gone", BackgroundMusic.MusicType.BOSHENG)
        room.hostIp = "127.0.0.99"
        BackgroundMusic.boShengList["room-gone"] = room
        try {
            assertEquals("", BackgroundMusic.getInstance().getHostVersion("room-gone", BackgroundMusic.MusicType.BOSHENG))
        } finally {
            BackgroundMusic.boShengList.remove("room-gone")
        }
    }

    /** A firmware version is at least a threshold only when it reaches the threshold's every part. */
    @Test
    fun shorterVersionIsBelowItsLongerThreshold() {
        assertFalse(Util.versionCompare("1.6.4", "1.6.4.24"))
        assertTrue(Util.versionCompare("1.6.4.24", "1.6.4.24"))
    }
}

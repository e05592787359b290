package com.it2.solmeno.module.control.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.module.control.ControlActivity;
import com.it2.solmeno.module.control.music.library.MusicLibraryActivity;
import com.it2.solmeno.module.control.music.scene.SetPlayListActivity;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.main.BackgroundMusic;
import com.obredex.util.Util;
import com.solmeno.moogen.ui.databinding.FragBoshengMusicBinding;
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding;
import com.solmeno.moogen.ui.databinding.FragmentHopeMusicBinding;
import com.solmeno.moogen.ui.databinding.FragmentPellezaMusicBinding;
import com.solmeno.music.BoShengHost;
import com.solmeno.music.HopeHost;
import com.solmeno.music.PellezaHost;
import com.solmeno.music.YodarHost;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class MusicHostsTest {

    private FileLock ports;

    /** The app's music ports are the machine's: this test takes turns with the same test of other builds on the machine. */
    @Before
    public void takePorts() throws Exception {
        ports = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "music-hosts-test.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
    }

    @After
    public void givePorts() throws Exception {
        ports.channel().close();
    }

    /** Runs the main looper beside the music threads until the condition holds (10 s at most). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The screen is not drawn (not resumed): its bindings are applied here as a frame would. */
    private static boolean shows(ViewDataBinding b, TextView name, String song) {
        b.executePendingBindings();
        return song.equals(name.getText().toString());
    }

    private static DeviceBean device(DeviceType type, String udn) {
        DeviceBean device = new DeviceBean();
        device.setObjItemId("1000000000000011");
        device.setName("Music");
        device.setDeviceType(type);
        device.setBackMusicUdn(udn);
        return device;
    }

    /** The screen that home started, started, and its callbacks attached as on resume (resuming starts the gateway SDK, which a test of its own covers). */
    private static <T extends BaseActivity<?>> ActivityController<T> next(Activity home, Class<T> type) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create().start();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = intent.getComponent();
        shadowOf(controller.get().getSystemService(ActivityManager.class)).setTasks(List.of(task));
        controller.get().setSdkCallbacks();
        return controller;
    }

    private static ActivityController<ControlActivity> open(DeviceType type, String udn) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, device(type, udn));
        return next(home, ControlActivity.class);
    }

    /** A Yodar device found on its host: its screen shows the host's song, and play and next change the host. */
    @Test
    public void yodarScreenPlaysOnItsHost() throws Exception {
        YodarHost host = new YodarHost("59d0da0000000002", "127.0.0.3");
        host.start();
        ActivityController<ControlActivity> screen = open(DeviceType.YODAR_BACKGROUND_MUSIC, host.udn());
        BackgroundMusic.getInstance().startYodar(); // as the app does once signed in on Wi-Fi
        try {
            assertTrue(await(() -> Util.isMusicOnline(host.udn(), BackgroundMusic.MusicType.YODAR)));
            screen.stop().start(); // the user comes back to the screen once the host is found
            screen.get().setSdkCallbacks();
            FragYodarMusicBinding b = (FragYodarMusicBinding) screen.get().getDeviceFrag().getBinding();
            assertTrue(await(() -> shows(b, b.tvName, "Morning Song")));
            b.cbPlay.performClick();
            assertTrue(await(() -> host.playing));
            b.cbNext.performClick();
            assertTrue(await(() -> shows(b, b.tvName, "River Road")));
            assertEquals(1, host.song);
            // after a socket error the link starts again and finds the host: the next command reaches it
            BackgroundMusic.yodarTransManager.udpSocket.close();
            assertTrue(await(() -> !Util.isMusicOnline(host.udn(), BackgroundMusic.MusicType.YODAR)));
            assertTrue(await(() -> Util.isMusicOnline(host.udn(), BackgroundMusic.MusicType.YODAR)));
            b.cbNext.performClick();
            assertTrue(await(() -> host.song == 2));
        } finally {
            host.stop();
            BackgroundMusic.yodarTransManager.closeAll();
        }
    }

    /** A scene's Yodar play list on cloud music: the picker lists My favourite and the host's song sheet, and picking the sheet answers it. */
    @Test
    public void yodarScenePicksSongSheet() throws Exception {
        YodarHost host = new YodarHost("59d0da0000000004", "127.0.0.13");
        host.start();
        ActivityController<ControlActivity> screen = open(DeviceType.YODAR_BACKGROUND_MUSIC, host.udn());
        BackgroundMusic.getInstance().startYodar();
        try {
            // the user picks once the page shows the host on cloud music, the source the picker lists the sheets of
            assertTrue(await(() -> Util.isMusicOnline(host.udn(), BackgroundMusic.MusicType.YODAR)
                    && Util.getDevice(host.udn(), BackgroundMusic.MusicType.YODAR).getMusicSource() == MusicBean.SOUNDSOURCE.CLOUDMUSIC));
            SetPlayListActivity.Companion.start(screen.get(), device(DeviceType.YODAR_BACKGROUND_MUSIC, host.udn()), 1);
            // a phone runs the picker's create, start and resume in one go: the host's answer to the request of its create reaches it
            ActivityController<SetPlayListActivity> controller = Robolectric.buildActivity(SetPlayListActivity.class, shadowOf(screen.get()).getNextStartedActivity());
            BackgroundMusic.getInstance().setSdkCallback(controller.get());
            SetPlayListActivity picker = controller.create().start().visible().get();
            RecyclerView rows = picker.getRecyclerView();
            assertTrue("rows " + rows.getChildCount(), await(() -> rows.getChildCount() == 3)); // the list's header row, My favourite, Evening
            rows.getChildAt(2).performClick();
            assertEquals("Evening", shadowOf(picker).getResultIntent().getStringExtra("YODAR_FOLDER_NAME"));
            assertNotNull(shadowOf(picker).getResultIntent().getStringExtra("YODAR_LIST_ID"));
        } finally {
            host.stop();
            BackgroundMusic.yodarTransManager.closeAll();
        }
    }

    /** A BoSheng device on its host: play, the volume and the like (of a song liked on the host) change the host. */
    @Test
    public void boShengScreenPlaysOnItsHost() throws Exception {
        BoShengHost host = new BoShengHost("b0a1c2d3e4f50002", "127.0.0.5");
        host.sheets.get(0).add(host.library.get(0));
        host.start();
        BoShengHost other = new BoShengHost("b0a1c2d3e4f50003", "127.0.0.11");
        ActivityController<ControlActivity> screen = open(DeviceType.BOSHENG_BACKGROUND_MUSIC, host.udn());
        BackgroundMusic.getInstance().startBosheng();
        try {
            assertTrue(await(() -> Util.isMusicOnline(host.udn(), BackgroundMusic.MusicType.BOSHENG)));
            screen.stop().start();
            screen.get().setSdkCallbacks();
            FragBoshengMusicBinding b = (FragBoshengMusicBinding) screen.get().getDeviceFrag().getBinding();
            assertTrue(await(() -> shows(b, b.tvName, "Morning Song")));
            assertEquals(View.VISIBLE, b.cbCloud.getVisibility());
            assertNotNull(b.cbPlay.getDrawable());
            b.cbPlay.performClick();
            assertTrue(await(() -> host.playing));
            b.btAdd.performClick();
            assertTrue(await(() -> host.volume == 21));
            assertTrue(await(() -> b.getXmlmodel().isLike().get()));
            b.cbLike.performClick();
            assertTrue(await(() -> !host.sheets.get(0).contains(host.library.get(0))));
            b.cbSource.performClick(); // to the radio, where the volume keys show
            assertTrue(await(() -> {
                b.executePendingBindings();
                return b.btAdd.getVisibility() == View.VISIBLE;
            }));
            // after a socket error the link searches again: a host that comes up meanwhile is found
            BackgroundMusic.boShengTransManager.udpSocket.close();
            other.start();
            assertTrue(await(() -> Util.isMusicOnline(other.udn(), BackgroundMusic.MusicType.BOSHENG)));
        } finally {
            other.stop();
            host.stop();
            BackgroundMusic.boShengTransManager.closeAll();
        }
    }

    /** A Pelleza device on its host: its screen shows the host's song, and play, next and the volume change the host. */
    @Test
    public void pellezaScreenPlaysOnItsHost() throws Exception {
        PellezaHost host = new PellezaHost("5e11e2a000000002", "127.0.0.7");
        host.start();
        ActivityController<ControlActivity> screen = open(DeviceType.PELLEZA_BACKGROUND_MUSIC, host.udn);
        BackgroundMusic.getInstance().startPelleza();
        try {
            assertTrue(await(() -> Util.isMusicOnline(host.udn, BackgroundMusic.MusicType.PELLEZA)));
            screen.stop().start();
            screen.get().setSdkCallbacks();
            FragmentPellezaMusicBinding b = (FragmentPellezaMusicBinding) screen.get().getDeviceFrag().getBinding();
            assertTrue(await(() -> shows(b, b.tvName, "Morning Song")));
            b.cbPlay.performClick();
            assertTrue(await(() -> host.playing));
            b.cbNext.performClick();
            assertTrue(await(() -> shows(b, b.tvName, "River Road")));
            b.btAdd.performClick();
            assertTrue(await(() -> host.volume == 31));
            // after a socket error the link starts again and finds the host: the page shows its state, and vol+ counts from it
            BackgroundMusic.pellezaTransManager.udpSocket.close();
            host.volume = 25; // turned down at the host meanwhile
            assertTrue(await(() -> !Util.isMusicOnline(host.udn, BackgroundMusic.MusicType.PELLEZA)));
            assertTrue(await(() -> Util.isMusicOnline(host.udn, BackgroundMusic.MusicType.PELLEZA)));
            assertTrue(await(() -> shows(b, b.tvName, "River Road") && "25".equals(b.getXmlmodel().getVolume().get())));
            b.btAdd.performClick();
            assertTrue(await(() -> host.volume == 26));
        } finally {
            host.stop();
            BackgroundMusic.pellezaTransManager.closeAll();
        }
    }

    /** A song deleted in a Pelleza library folder leaves the folder on its host and the list. */
    @Test
    public void pellezaLibraryDeletesASongFromItsFolder() throws Exception {
        PellezaHost host = new PellezaHost("5e11e2a000000003", "127.0.0.8");
        host.start();
        BackgroundMusic.getInstance().startPelleza();
        try {
            assertTrue(await(() -> Util.isMusicOnline(host.udn, BackgroundMusic.MusicType.PELLEZA)));
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MusicLibraryActivity.Companion.startFolder(home, device(DeviceType.PELLEZA_BACKGROUND_MUSIC, host.udn), "1", "Favourites", 2, BackgroundMusic.pellezaList.get(host.udn));
            MusicLibraryActivity library = next(home, MusicLibraryActivity.class).get();
            assertTrue(await(() -> library.getBaseAdapter().getItemCount() == 3));
            DirItem<?> song = (DirItem<?>) library.getBaseAdapter().getItem(0);
            library.deleteItem(song);
            assertTrue(await(() -> !host.folderSongs.get("1").contains(song.getId())));
            assertTrue(await(() -> library.getBaseAdapter().getItemCount() == 2));
        } finally {
            host.stop();
            BackgroundMusic.pellezaTransManager.closeAll();
        }
    }

    /** A Hope device on its player: its screen shows the player's song, and play and next change the player. */
    @Test
    public void hopeScreenPlaysOnItsHost() throws Exception {
        HopeHost host = new HopeHost("h0be00000002", "127.0.0.9");
        host.start();
        ActivityController<ControlActivity> screen = open(DeviceType.HOPE_BACKGROUND_MUSIC, host.id);
        BackgroundMusic.getInstance().startHope();
        try {
            assertTrue(await(() -> Util.isMusicOnline(host.id, BackgroundMusic.MusicType.HOPE)));
            screen.stop().start();
            screen.get().setSdkCallbacks();
            FragmentHopeMusicBinding b = (FragmentHopeMusicBinding) screen.get().getDeviceFrag().getBinding();
            assertTrue(await(() -> shows(b, b.tvName, "Morning Song")));
            b.cbPlay.performClick();
            assertTrue(await(() -> host.playing));
            b.cbNext.performClick();
            assertTrue(await(() -> shows(b, b.tvName, "River Road")));
            assertEquals(1, host.song);
        } finally {
            host.stop();
            BackgroundMusic.hopeTransManager.closeAll();
        }
    }
}

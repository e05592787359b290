package com.pelleza.vidon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.module.control.vidon.VidonListActivity;
import com.pelleza.vidon.sdk.data.Movie;
import com.pelleza.vidon.sdk.service.DiskLogStrategy;
import com.pelleza.vidon.sdk.service.VidonSdk;
import com.solmeno.moogen.ui.databinding.ActivityVidonListBinding;
import com.solmeno.music.VidonPlayer;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class VidonPlayerTest {

    /** Runs the main looper beside the player's threads until the condition holds (15 s at most). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** A Vidon device found on its player: its screen lists the player's movies, and its play key pauses the player. */
    @Test
    public void vidonScreenListsAndPausesThePlayersMovies() throws Exception {
        VidonPlayer player = new VidonPlayer("VIDONPLAYER-0002", "127.0.0.9");
        player.start();
        VidonSdk sdk = VidonSdk.Companion.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), false);
        sdk.start(); // as the app does once signed in on Wi-Fi with a Vidon device
        try {
            assertTrue(await(() -> sdk.vidonPlayerConnected(player.id)));
            player.playing = player.movies.get(1);
            player.playState = "playing";
            DeviceBean device = new DeviceBean();
            device.setObjItemId("1000000000000016");
            device.setName("Vidon player");
            device.setDeviceType(DeviceType.TV_VIDON);
            device.setBackMusicUdn(player.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VidonListActivity.class).putExtra("object", device);
            // created only: on start the screen takes its device again from the gateway SDK, which a test of its own covers
            VidonListActivity screen = Robolectric.buildActivity(VidonListActivity.class, intent).create().get();
            assertTrue(await(() -> screen.getLocalMovies().size() == 3));
            assertEquals("Red Canyon", screen.getLocalMovies().get(0).getTitle()); // newest first, as the screen asks
            ActivityVidonListBinding b = (ActivityVidonListBinding) screen.getBinding();
            b.executePendingBindings(); // the screen is not drawn: its bindings are applied here as a frame would
            b.ivMoivePlay.performClick();
            assertTrue(await(() -> "pause".equals(player.playState)));
        } finally {
            sdk.destroy();
            player.stop();
        }
    }

    /** Playing a movie whose title holds double quotes starts that movie on the player. */
    @Test
    public void aMovieWithQuotesInItsTitlePlays() throws Exception {
        VidonPlayer player = new VidonPlayer("VIDONPLAYER-0003", "127.0.0.9");
        player.movies.add(new VidonPlayer.Movie(4, "The \"Blue\" Hour", 2019, "Drama", "UK", null, 7.0));
        player.start();
        VidonSdk sdk = VidonSdk.Companion.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), false);
        sdk.start();
        try {
            assertTrue(await(() -> sdk.vidonPlayerConnected(player.id)));
            Movie movie = new Movie();
            movie.setTitle("The \"Blue\" Hour");
            movie.setIdFile(4);
            sdk.startPlay(player.id, movie);
            assertTrue(await(() -> player.playing == player.movies.get(3)));
        } finally {
            sdk.destroy();
            player.stop();
        }
    }

    /** Of two movies of one title (a film and its remake), the one picked is the one that plays. */
    @Test
    public void theMoviePickedOfTwoWithOneTitlePlays() throws Exception {
        VidonPlayer player = new VidonPlayer("VIDONPLAYER-0004", "127.0.0.9");
        player.movies.add(new VidonPlayer.Movie(4, "Red Canyon", 1968, "Western", "USA", null, 7.2));
        player.start();
        VidonSdk sdk = VidonSdk.Companion.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), false);
        sdk.start();
        try {
            assertTrue(await(() -> sdk.vidonPlayerConnected(player.id)));
            Movie movie = new Movie();
            movie.setTitle("Red Canyon");
            movie.setIdFile(4);
            sdk.startPlay(player.id, movie);
            assertTrue(await(() -> player.playing == player.movies.get(3)));
        } finally {
            sdk.destroy();
            player.stop();
        }
    }

    /** The SDK's log file starts afresh once it has reached its size limit. */
    @Test
    public void theLogFileStartsAfreshAtItsLimit() throws Exception {
        File log = File.createTempFile("vidonsdk", ".log");
        DiskLogStrategy strategy = new DiskLogStrategy(log.getAbsolutePath());
        strategy.log(3, null, "a".repeat(DiskLogStrategy.Companion.getMAX_BYTES()));
        strategy.log(3, null, "next line\n");
        assertTrue(await(() -> new String(readAll(log)).endsWith("next line\n")));
        assertEquals("next line\n", new String(readAll(log)));
    }

    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }
}

/*
 * Tests the play-queue layer by driving its parsers and builders with handmade replies, with no
 * device or network involved. A browse callback is fed a reply directly through success(), and the
 * typed PlayQueue arrives through received(). Metadata and playlists are built to XML and parsed
 * back to check that escaping and fields survive the round trip. A DMC event string is parsed into
 * loop mode, and the static action-caller helpers are swapped for recording proxies. The helpers
 * are process-wide, so the last test puts the real implementations back before it ends.
 */
package org.teleal.cling.support.playqueue.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bravevan.library.model.AlbumInfo;
import com.bravevan.library.upnp.IWiimuPlayQueue;
import com.bravevan.library.upnp.IWiimuRenderingControl;
import com.bravevan.library.upnp.impl.WiimuPlayQueueImpl;
import com.bravevan.library.upnp.impl.WiimuRenderingControlImpl;
import com.bravevan.library.upnp.impl.WiimuUpnpActionCaller;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceType;
import org.teleal.cling.support.playqueue.callback.browsequeue.TotalQueueBrowse;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.DoubanSourceItem;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.ExtendedTotalQueue;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.PlayQueue;
import org.teleal.cling.support.playqueue.callback.model.PlayListData;
import org.teleal.cling.support.playqueue.callback.model.PlayListInfo;
import org.teleal.cling.support.playqueue.callback.task.TaskListParser;
import org.teleal.cling.support.playqueue.callback.task.TaskXmlBuilder;
import org.teleal.cling.support.playqueue.callback.task.base.DownloadTaskInfo;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.teleal.cling.support.playqueue.callback.xml.PlayQueueParser;
import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayQueueTest {

    @Test
    public void browsedQueueGivesEachSourceItsOwnFields() {
        Service service = new Service(new UDAServiceType("PlayQueue"), null, "BrowseQueue");
        // The anonymous callback can only write to an effectively final local, so a one-element
        // array carries the parsed result out to the test.
        final Object[] got = new Object[1];
        TotalQueueBrowse browse = new TotalQueueBrowse(service) {
            @Override public void received(String result, Object data) { got[0] = data; }
            @Override public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) { }
        };
        // The constructor already fills the QueueName input, so no send is needed to check it.
        assertEquals("TotalQueue", browse.getActionInvocation().getInput("QueueName").getValue());

        // The outgoing invocation doubles as the reply: QueueContext is set as its output and
        // success() is called by hand, standing in for the device's answer.
        ActionInvocation reply = browse.getActionInvocation();
        reply.setOutput("QueueContext", "<TotalQueue>2</TotalQueue>\n<CurrentPlayList>\n<Name>Douban</Name>\n</CurrentPlayList>\n"
                + "<PlayListInfo>\n"
                + "<List1><ListInfo><Name>Douban</Name><Source>Douban</Source><StationID>42</StationID><PicUrl>http://p/1.jpg</PicUrl></ListInfo></List1>\n"
                + "<List2><ListInfo><Name>Pandora</Name><Source>Pandora</Source><Login_username>ann</Login_username></ListInfo></List2>\n"
                + "</PlayListInfo>");
        // received() has run by the time success() returns, since the assertions below read got[0]
        // straight away.
        browse.success(reply);

        PlayQueue queue = (PlayQueue) got[0];
        assertEquals("2", queue.totalQueue);
        assertEquals("Douban", queue.currentPlaylistName);
        assertEquals(2, queue.items.size());
        // Each List entry becomes an item whose class depends on its Source. Douban gives a
        // DoubanSourceItem with StationID and PicUrl, and a wrong class would fail this cast with
        // ClassCastException.
        DoubanSourceItem douban = (DoubanSourceItem) queue.items.get(0);
        assertEquals("42", douban.stationId);
        assertEquals("http://p/1.jpg", douban.picUrl);
        // The Pandora entry keeps its Login_username in an ExtendedTotalQueue.
        assertEquals("ann", ((ExtendedTotalQueue) queue.items.get(1)).loginUsername);
    }

    @Test
    public void trackMetadataCrossesTheQueueEscapedAndComesBackWhole() throws Exception {
        AlbumInfo track = new AlbumInfo();
        track.title = "Rock & Roll";
        track.artist = "Band <1>";
        track.creator = "Band <1>";
        track.album = "Live";
        track.albumArtURI = "http://art/1.jpg";
        track.playUri = "http://media/1.mp3";
        track.duration = 215000;

        String metadata = XmlAlbumInfo.toXml(track);
        // The message is the metadata itself. No '<' at all means the whole document, including
        // "Band <1>", went out entity-escaped.
        assertFalse(metadata, metadata.contains("<"));

        // decode undoes that escaping before fromXml parses it. The & and <> in the values must
        // come back literal.
        AlbumInfo back = XmlAlbumInfo.fromXml(MetadataDecoder.decode(metadata));
        assertEquals("Rock & Roll", back.title);
        assertEquals("Band <1>", back.artist);
        assertEquals("Live", back.album);
        assertEquals("http://art/1.jpg", back.albumArtURI);
        assertEquals("http://media/1.mp3", back.playUri);
        assertEquals(215000, back.duration);
    }

    @Test
    public void aHostTracksDurationIsItsPlayTimeNotItsFileSize() {
        // The res element carries both size="4000000" and duration="0:03:45.000". The parser must
        // take the duration: 3 × 60 + 45 = 225 s = 225000 ms.
        String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\"><dc:title>Song</dc:title><upnp:class>object.item.audioItem.musicTrack</upnp:class>"
                + "<res protocolInfo=\"http-get:*:audio/mpeg:*\" size=\"4000000\" duration=\"0:03:45.000\">http://media/1.mp3</res></item></DIDL-Lite>";
        // The DIDL is escaped before being placed in Metadata, as a host would send it.
        PlayListData queue = PlayQueueParser.parsePlayList("<PlayList><ListName>Host</ListName><Tracks><Track1><URL>http://media/1.mp3</URL>"
                + "<Metadata>" + MetadataDecoder.escapeXml(didl) + "</Metadata></Track1></Tracks></PlayList>");
        assertEquals(225000, queue.albums.get(0).duration);
    }

    @Test
    public void customPlaylistSentToTheHostReadsBackWhole() {
        PlayListInfo info = new PlayListInfo();
        info.listName = "Party Mix";
        info.sourceName = "My Music";
        info.lastPlayIndex = 2;
        List<AlbumInfo> tracks = new ArrayList<AlbumInfo>();
        // The % in the first title checks that the builder and parser pass it through unchanged.
        for (String title : Arrays.asList("100% Love", "Summer Song")) {
            AlbumInfo track = new AlbumInfo();
            track.title = title;
            track.artist = "Band";
            track.albumArtURI = "http://art/1.jpg";
            // size() is read before add, so the URIs are media/0.mp3 then media/1.mp3, and the
            // second is checked at the end.
            track.playUri = "http://media/" + tracks.size() + ".mp3";
            tracks.add(track);
        }

        // The playlist built for the host is fed straight back to the same parser that reads host
        // playlists.
        PlayListData back = PlayQueueParser.parsePlayList(PlaylistXmlBuilder.buildWiimuCustomPlaylist(info, tracks));
        assertEquals("Party Mix", back.listInfo.name);
        assertEquals("My Music", back.listInfo.source);
        assertEquals(2, back.listInfo.lastPlayIndex);
        assertEquals(2, back.albums.size());
        assertEquals("100% Love", back.albums.get(0).title);
        assertEquals("Summer Song", back.albums.get(1).title);
        assertEquals("http://media/1.mp3", back.albums.get(1).playUri);
    }

    @Test
    public void downloadListOfAHundredSongsKeepsEverySong() throws Exception {
        List<AlbumInfo> songs = new ArrayList<AlbumInfo>();
        // Titles are 1-based, so index 98 holds "Song 99" and index 99 holds "Song 100".
        for (int i = 1; i <= 100; i++) {
            AlbumInfo song = new AlbumInfo();
            song.title = "Song " + i;
            song.playUri = "http://media/song?id=" + i;
            songs.add(song);
        }

        List<DownloadTaskInfo> tasks = TaskListParser.parseTaskList(TaskXmlBuilder.buildTaskListXml(songs));
        assertEquals(100, tasks.size());
        assertEquals("Song 99", tasks.get(98).title);
        // The last task's fileName equals its title, so a long list drops no entries and mixes up
        // no fields.
        assertEquals("Song 100", tasks.get(99).fileName);
    }

    @Test
    public void aPlayQueueEventsLoopModeIsApplied() {
        com.solmeno.shcp.libs.dlna.music.DMCEvent event = new com.solmeno.shcp.libs.dlna.music.DMCEvent("uuid:1");
        com.solmeno.shcp.libs.dlna.music.Utils.parseDMCEvent(
                "<Event xmlns=\"urn:schemas-wiimu-com:metadata-1-0/PlayQueue/\"><QueueID val=\"0\"><LoopMode val=\"1\"/></QueueID></Event>", event);
        assertEquals(com.bravevan.library.model.WiimuQueueLoopMode.wiimu_queue_singlerepeat, event.loopMode);
    }

    @Test
    public void helpersSetThroughTheCallerTakeTheLaterActions() {
        final List<String> calls = new ArrayList<String>();
        ClassLoader loader = getClass().getClassLoader();
        // Each proxy records the method name and its first argument, then returns null, so no real
        // UPnP action is sent.
        WiimuUpnpActionCaller.setPlayQueueHelper((IWiimuPlayQueue) Proxy.newProxyInstance(loader,
                new Class<?>[] {IWiimuPlayQueue.class}, (proxy, method, args) -> { calls.add(method.getName() + " " + args[0]); return null; }));
        WiimuUpnpActionCaller.setRenderingControlHelper((IWiimuRenderingControl) Proxy.newProxyInstance(loader,
                new Class<?>[] {IWiimuRenderingControl.class}, (proxy, method, args) -> { calls.add(method.getName() + " " + args[0]); return null; }));
        // try/finally puts the real implementations back even if a call throws, because the
        // helpers are static and other tests would see the proxies.
        try {
            WiimuUpnpActionCaller.getPlayQueueHelper().deleteQueue("Party Mix", null, null);
            WiimuUpnpActionCaller.getRenderingControlHelper().setVolume(30, null, null);
        } finally {
            WiimuUpnpActionCaller.setPlayQueueHelper(new WiimuPlayQueueImpl());
            WiimuUpnpActionCaller.setRenderingControlHelper(new WiimuRenderingControlImpl());
        }
        // Both calls went to the helpers set above, in call order.
        assertEquals(Arrays.asList("deleteQueue Party Mix", "setVolume 30"), calls);
    }
}

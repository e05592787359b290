/*
 * Publishes this device as a UPnP MediaServer carrying a ContentDirectoryService, and fills the
 * shared EntryRegistry root with audio and image files listed by Android's MediaStore. Loading the
 * class starts a ContentServer on PORT and exits the process if that fails. The constructor stores
 * the static host address that getServerAddress reads, so it must run before that call.
 * populateAudioItems counts and then builds MusicTrack entries, registering each one in
 * EntryRegistry and mirroring it as an AlbumInfo in MediaCache. populateImageItems adds an Images
 * container with ImageItem children, and both methods split MIME strings into type and format
 * before building each resource.
 */
package org.ralsafen;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.bravevan.library.app.WiimuUpnpApplication;
import com.bravevan.library.model.AlbumInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.teleal.cling.model.DefaultServiceManager;
import org.teleal.cling.model.ValidationException;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.ModelDetails;
import org.teleal.cling.model.types.UDADeviceType;
import org.teleal.cling.model.types.UDN;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.WriteStatus;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.MusicTrack;
import org.teleal.cling.support.playqueue.callback.xml.IPlayQueueType;
import org.teleal.common.util.MimeType;

public final class MediaServer
{
	//the port at which the local content server serves the media
	public static final int PORT = 8192;
	public static final String DEVICE_TYPE = "MediaServer";
	public static final int DEVICE_VERSION = 1;
	public static final String SERVER_NAME = "GNaP-MediaServer";
	/**
	 * Static and null until a MediaServer is constructed; each construction overwrites it for
	 * every caller of getServerAddress.
	 */
	public static InetAddress hostAddress;

	static {
		// Runs once, at class load, so the first use of MediaServer starts the content server; an
		// IOException ends the process with status -1.
		try {
			new ContentServer(PORT);
		} catch (IOException e1) {
			System.err.println( "Couldn't start server:\n" + e1 );
			System.exit(-1);
		}
	}

	public LocalDevice device;

	/**
	 * Computed per instance from SERVER_NAME and passed to the DeviceIdentity that the constructor
	 * builds.
	 */
	public UDN udn = UDN.uniqueSystemIdentifier(SERVER_NAME);

	public MediaServer(InetAddress hostAddress) throws ValidationException {
		final UDADeviceType type = new UDADeviceType(DEVICE_TYPE, DEVICE_VERSION);

		// Math.random appends a double, so the friendly name differs on each construction, e.g.
		// "Acme android server-0.4172...".
		final String ssidName = "Acme android server-" + Math.random();

		final DeviceDetails details = new DeviceDetails(
				ssidName,
				"ssidName-" + ssidName,
				"uuid-" + ssidName,
				new ManufacturerDetails(Build.MANUFACTURER),
				new ModelDetails(
						"GNaP", "GNaP MediaServer for Android", "v1"
				)
		);


		// The binder reads the annotations on ContentDirectoryService to build the service
		// metadata; the DefaultServiceManager then supplies instances of that class to handle
		// incoming actions.
		final LocalService<ContentDirectoryService> service =
				new AnnotationLocalServiceBinder().read(ContentDirectoryService.class);
		service.setManager(
				new DefaultServiceManager<ContentDirectoryService>(
						service,
						ContentDirectoryService.class
				)
		);

		device = new LocalDevice(
				new DeviceIdentity(udn),
				type,
				details,
				service);



		MediaServer.hostAddress = hostAddress;

		Log.v(SERVER_NAME, "MediaServer device created: ");
		Log.v(SERVER_NAME, "friendly name: " + details.getFriendlyName());
		Log.v(SERVER_NAME, "manufacturer: " + details.getManufacturerDetails().getManufacturer());
		Log.v(SERVER_NAME, "model: " + details.getModelDetails().getModelName());
	}

	/**
	 * Looks up the album_art column for a positive album id and returns the first row's value. It
	 * returns null when the id is zero or negative, without querying, or when no row or column
	 * comes back.
	 */
	public static String getAlbumArtUri(int albumArtId) {
		String ret = null;
		if(albumArtId<=0){return ret;}

	    String[] cols=new String[] { "album_art" };
	    Uri uri = Uri.parse("content://media/external/audio/albums/" + Integer.toString(albumArtId));
	    Cursor cur = WiimuUpnpApplication.instance.getContentResolver().query(uri, cols, null, null, null);
	    
	    if (cur.getCount() > 0 && cur.getColumnCount() > 0) {
	        // Moving from position -1 lands on the first row, which is the only one read.
	        cur.moveToNext();
	        ret = cur.getString(0);
	    }
	    cur.close();
	    return ret;
	}

	private LocalDevice getDevice() {
		return device;
	}

	/**
	 * Compared case-insensitively against nine subtypes, with null rejected. Callers pass the MIME
	 * subtype, so "audio/mpeg" passes through "mpeg" while "audio/x-wav" yields "x-wav" and is
	 * rejected.
	 */
	public static boolean isAudioFormat(final String ext) {
		if(ext != null &&
		   (ext.equalsIgnoreCase("aac") ||
		    ext.equalsIgnoreCase("m4a") ||
		    ext.equalsIgnoreCase("mp3") ||
		    ext.equalsIgnoreCase("flac") ||
		    ext.equalsIgnoreCase("ape") ||
		    ext.equalsIgnoreCase("wma") ||
		    ext.equalsIgnoreCase("mpeg") ||
		    ext.equalsIgnoreCase("mp4") ||
		    ext.equalsIgnoreCase("ogg"))) {
			return true;
		}
		return false;
	}

	public static String getServerAddress() {
		// Produces "host:8192" and needs hostAddress to be set by a constructor first.
		return hostAddress.getHostAddress() + ":" + PORT;
	}

	//populate the root container with items
	public static void populateAudioItems() {
		// Tracks are appended straight to this root container, each with parent id "2".
		final MediaEntry root = EntryRegistry.getRoot();

		//cling metadata for the Audio root folder
		final Container audiosContainer = new Container("2", "0",
		                                                "Audios", "GNaP MediaServer",
		                                                new DIDLObject.Class("object.container"), 0);
		audiosContainer.setRestricted(true);
		audiosContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);

		//the properties of interest
		final String[] cols = new String[] {
				MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.TITLE,
				MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.ARTIST,
				MediaStore.Audio.Media.MIME_TYPE,
				MediaStore.Audio.Media.SIZE,
				MediaStore.Audio.AudioColumns.DURATION,
				MediaStore.Audio.Media.ALBUM,
				MediaStore.Audio.Media.ALBUM_ID
		};

		int count = 0;
		Cursor cursor = null;
		try
		{	
			// The first pass reads only ids and MIME types to count accepted audio rows before any
			// items are built; any exception here is swallowed and leaves the count unset.
			String[] projection = new String[] {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.MIME_TYPE};
			cursor = WiimuUpnpApplication.instance.getContentResolver().query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				projection,
				null,
				null,
				null);
			
			if(cursor != null && cursor.moveToFirst()) {
				do {
					String mime = null;
					String format = "UNKNOWN";
					mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
					// The format is the text after the first slash, so "audio/mp4" gives "mp4";
					// without a slash it stays "UNKNOWN" and isAudioFormat rejects the row.
					if (mime != null && mime.contains("/"))
						try {
							format = mime.substring(mime.indexOf('/') + 1);
						} catch (Exception ex) {
							format = "UNKNOWN";
						}
					if(isAudioFormat(format)) count++;
				}while(cursor.moveToNext());

				MediaCache.getInstance().setTotalCount(count); // 缓存总的数目
			}
		}
		catch (Exception e) { }
		finally
		{
			if(cursor != null) cursor.close();
		}
		cursor = null;

		try
		{
			cursor = WiimuUpnpApplication.instance.getContentResolver().query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				cols,
				null,
				null,
				null);

			if(cursor != null && cursor.moveToFirst()) {
				List<AlbumInfo> albums = new ArrayList<AlbumInfo>();

				do
				{
					final int albumArtId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
					final String cid =
							"audio-item-" +
									cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
					final String title =
							cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
					final String creator =
							cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
					final String path =
							cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
					final String mime =
							cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
					final Long size =
							cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

					final long duration =
							cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
					//album name
					final String album =
							cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));

					String type = null;
					String format = null;
					// The type is taken before the slash and the format after it. A null MIME, or
					// one without a slash, gets format "UNKNOWN", so the row is skipped.
					if (mime != null && mime.contains("/"))
					{
						type = mime.substring(0, mime.indexOf('/'));
						try { format = mime.substring(mime.indexOf('/') + 1); } catch(Exception ex) {
							format = "UNKNOWN";
						}
					}
					else
					{
						type = mime;
						format = "UNKNOWN";
					}

					if(isAudioFormat(format))
					{

						final Res resource = new Res(new MimeType(type, format), size,
						                             "http://#IP_Param#" + cid);
						// Milliseconds are split into H:M:S without zero padding; for example,
						// 3725000 ms gives 3725000/3600000=1 hour, 125000/60000=2 minutes and
						// 5000/1000=5 seconds, so "1:2:5".
						resource.setDuration( Long.toString(duration / 3600000) + ":" +   	//HOURS
						                      Long.toString((duration % 3600000) / 60000) + ":" + 	//Minutes
						                      Long.toString((duration % 60000) / 1000));				//Seconds

						//add the song to the root container
						final MusicTrack musicTrack = new MusicTrack(
								cid,
								"2",
								title,
								creator,
								album,
								new PersonWithRole(creator, "Performer"),
								resource
						);

						root.getContainer().addItem(musicTrack);
						// The child count is kept in step by hand, rising by one for each added
						// track.
						root.getContainer().setChildCount(root.getContainer().getChildCount().intValue() + 1);

						// Maps cid to both the track and its file path, so later lookups by id can
						// reach the file.
						EntryRegistry.register(cid, new MediaEntry(cid, musicTrack, path));
						// add item to mediaCache
						AlbumInfo albumInfo = new  AlbumInfo();
						// Null album, artist and title become "unkown", so MediaCache entries
						// always carry non-null strings; albumArtURI is always "unkown" here.
						albumInfo.album = album == null ? "unkown" : album;
						albumInfo.albumArtURI = "unkown";
						albumInfo.creator = creator == null ? "unkown" : creator;
						albumInfo.artist = albumInfo.creator ;
						albumInfo.playUri = "http://##:8192/" + cid;
						albumInfo.title = title == null ? "unkown" : title;

						// Repeats the getAlbumArtUri query inline with its own try, so a failure
						// loses art for this track only; a found path is passed together with cid
						// to ArtDownloader.
						if (albumArtId > 0) {
							String albumArtUri = null;
							String[] colss=new String[] { "album_art" };
						    Uri uri = Uri.parse("content://media/external/audio/albums/" + Integer.toString(albumArtId));
							try {
								Cursor curr = WiimuUpnpApplication.instance.getContentResolver().query(uri, colss, null, null, null);
							    if (curr.getCount() > 0 && curr.getColumnCount() > 0) {
							        curr.moveToNext();
							        albumArtUri = curr.getString(0);
							    }
							    curr.close();
							} catch (Exception e) {
								e.printStackTrace();
								albumArtUri = null;
							}
							if (albumArtUri != null)
								try
							    {
									ArtDownloader.download(new String[] { albumArtUri, cid });
							    }
							    catch (Exception e)
								{
							    	e.printStackTrace();
								}
						}
						// Only rows that pass isAudioFormat reach this list, so its size counts
						// accepted tracks.
						albums .add(albumInfo);
						albumInfo.sourceType = IPlayQueueType.ExtLocalQueue;
						MediaCache.getInstance().addAlbumInfo(cid, albumInfo);
					}
				}while(cursor.moveToNext());
				
				// Replaces the count from the first pass, and only when this second query returned
				// at least one row.
				MediaCache.getInstance().setTotalCount(albums.size());
			}
		}
		catch (Exception e) { e.printStackTrace(); }
		finally
		{
			if(cursor != null) cursor.close();
		}
	}

	public static void populateImageItems(){
		final MediaEntry root = EntryRegistry.getRoot();

		// Unlike audio, images get their own container, "3", which is attached to root and
		// registered under its id before any rows are read.
		final Container pictureContainer = new Container("3", "0",
				"Images", "GNaP MediaServer",
				new DIDLObject.Class("object.container"), 0);
		pictureContainer.setRestricted(true);
		pictureContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);

		root.getContainer().addContainer(pictureContainer);
		root.getContainer().setChildCount(root.getContainer().getChildCount() + 1);
		EntryRegistry.register(pictureContainer.getId(), new MediaEntry(pictureContainer.getId(), pictureContainer));

		//the properties of interest
		final String[] cols = new String[] {
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.TITLE,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.MIME_TYPE,
				MediaStore.Images.Media.SIZE
		};

		Cursor cursor = null;
		try
		{
			cursor = WiimuUpnpApplication.instance.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				cols,
				null,
				null,
				null);

			if(cursor != null && cursor.moveToFirst())
				do{
					final String cid =
						"image-item-" +
							cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
					final String title =
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
					final String path =
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					final String mime =
						cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
					final Long size =
						cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

					String type = null;
					String format = null;

					// A null MIME throws here, and the outer catch then ends the whole scan,
					// keeping the images already registered; a MIME without a slash defaults to
					// format "jpeg".
					if(mime.contains("/"))
					{
						type = mime.substring(0, mime.indexOf("/"));

						try{
							format = mime.substring(mime.indexOf('/') + 1);
						}catch (Exception e){
							format = "jpeg";
						}
					}
					else
					{
						type = mime;
						format = "jpeg";
					}

					final Res resource = new Res(new MimeType(type, format), size,
												 "http://#IP_Param#" + cid);

					final ImageItem imageItem = new ImageItem(
							cid,
							pictureContainer.getId(),
							title,
							"unkown",
							resource);

					pictureContainer.addItem(imageItem);
					// As with audio tracks, the container's child count is raised by hand for each
					// item added.
					pictureContainer.setChildCount(pictureContainer.getChildCount() + 1);

					EntryRegistry.register(cid, new MediaEntry(cid, imageItem, path));
					// Only files whose path contains "MediaServerPics" are also put in
					// MediaCache.pictureUrls, keyed by title, so a later image with the same title
					// replaces an earlier one.
					if(path.contains("MediaServerPics"))
						MediaCache.getInstance().pictureUrls.put(title, "http://##:8192/" + cid);
				}while(cursor.moveToNext());

			if(cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}catch (Exception ignored) {}
	}
}

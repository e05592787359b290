/*
 * Static helpers over Cling DIDL-Lite objects. One reads an item's album-art property. Several
 * write verbose logcat dumps of containers and items under the "didl" tag. Three classify a
 * container as photo, video or audio by testing its search-class values. scanContainers hands each
 * top-level container of a DIDLContent to logContainer, without descending into sub-containers,
 * and the class keeps no state.
 */
package org.evdelix.didl.util;

import android.util.Log;

import java.util.List;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.DescMeta;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

public final class DidlUtils {
	public static final String TAG = "didl";

	/**
	 * Returns the value of the first property whose descriptor name matches albumArtURI, ignoring
	 * case. A null item or no match gives the sentinel "Unknown", so callers must compare against
	 * that string rather than null.
	 */
	public static String getAlbumArtUri(Item item) {
		if (item == null) {
			return "Unknown";
		}
		List<DIDLObject.Property> propertiesList = item.getProperties();
		for (DIDLObject.Property property : propertiesList) {
			if (property.getDescriptorName().equalsIgnoreCase("albumArtURI")) {
				return property.getValue().toString();
			}
		}
		return "Unknown";
	}

	/**
	 * Wraps each container's dump in an entry/over pair carrying its list index, so log lines from
	 * one container can be matched up.
	 */
	public static void scanContainers(DIDLContent didlContent) {

		List<Container> containerList = didlContent.getContainers();
		Log.v(TAG, "DIDLContent扫描器:" + " " + containerList.size());
		for (int i = 0; i < containerList.size(); i++) {
			Log.v(TAG, "scan entry >> " + i);
			Container container = containerList.get(i);
			logContainer(container);
			Log.v(TAG, "scan over >> " + i);
		}

	}

	/**
	 * Logs each search class on its own line first, then one summary line of identifiers and list
	 * sizes. A null container logs a fixed message instead of throwing, but size() is called on
	 * all four lists, so none may be null.
	 */
	public final static void logContainer(Container container) {
		String infoStr;
		if (container != null) {
			int childCount = container.getChildCount();
			String creator = container.getCreator();
			String id = container.getId();
			String title = container.getTitle();
			String parentId = container.getParentID();
			List<Item> itemList = container.getItems();
			List<DIDLObject.Property> propertiesList = container.getProperties();
			List<Container> containerList = container.getContainers();
			List<DIDLObject.Class> searchClassList = container.getSearchClasses();
			int itemSize = itemList.size();
			int propertiesSize = propertiesList.size();
			int containerSize = containerList.size();
			int searchClassSize = searchClassList.size();
			infoStr = "";
			infoStr += "id=" + id + ", ";
			infoStr += "pid=" + parentId + ", ";
			infoStr += "creator=" + creator + ", ";
			infoStr += "title=" + title + ", ";
			infoStr += "childCount=" + childCount + ", ";
			infoStr += "itemSize=" + itemSize + ", ";
			infoStr += "propSize=" + propertiesSize + ", ";
			infoStr += "subSize=" + containerSize + ", ";
			infoStr += "searchSize=" + searchClassSize;
			Log.v(TAG, "Search Class Info entry ==>");
			// Search Class Info
			for (DIDLObject.Class searchClass : searchClassList) {
				Log.v(TAG, "Search Class Info..." + searchClass.getFriendlyName() + "  ;"
						+ searchClass.getValue());
			}
			Log.v(TAG, "Search Class Info end ==>");

			infoStr = "Container Info ==>" + infoStr;
		} else {
			infoStr = "Container Info  forbidden with null container";
		}

		Log.v(TAG, infoStr);

	}

	/**
	 * Logs one line per item. It holds the identity fields and list sizes, then the resource
	 * values joined with no separator, then name:value properties, then each desc-meta object's
	 * toString(). A null item is ignored silently.
	 */
	public final static void logItem(Item item) {
		if (item == null) {
			return;
		}

		String creator = item.getCreator();
		String id = item.getId();
		String parentID = item.getParentID();
		String title = item.getTitle();
		List<DescMeta> descMetaList = item.getDescMetadata();
		List<DIDLObject.Property> propertiesList = item.getProperties();
		List<Res> resList = item.getResources();
		String logMsg = "";
		logMsg += "id=" + id + " ,";
		logMsg += "pid=" + parentID + " ,";
		logMsg += "title=" + title + " ,";
		logMsg += "creator=" + creator + " ,";
		logMsg += "metaDataSize=" + descMetaList.size() + " ,";
		logMsg += "propertiesSize=" + propertiesList.size() + " ,";
		logMsg += "ResSize=" + resList.size() + " ,";
		logMsg += "===res====>";
		for (Res res : resList) {
			logMsg += res.getValue();
		}
		logMsg += "===property====>";
		for (DIDLObject.Property property : propertiesList) {
			logMsg += property.getDescriptorName() + ":" + property.getValue() + ",";
		}
		logMsg += "===descMeta====>";
		for (DescMeta descMeta : descMetaList) {
			Object desc = descMeta.getMetadata();
			logMsg += desc.toString();
		}
		logMsg = "Item Info ==>" + logMsg;
		Log.v(TAG, logMsg);
		return;
	}

	/**
	 * Lower-cases each search-class value and tests whether it contains any of the photo or image
	 * class names. For example, object.item.imageItem.photo.extra matches. Null containers, lists
	 * and values give false rather than throwing.
	 */
	public final static boolean isPhotoContainer(Container container) {
		if (container == null) {
			return false;
		}
		List<DIDLObject.Class> classList = container.getSearchClasses();
		if (classList == null) {
			return false;
		}
		for (DIDLObject.Class searchClass : classList) {
			String type = searchClass.getValue();
			if (type != null) {
				type = type.toLowerCase();
				// The literals are lower-cased as well, so that camel-case names such as imageItem
				// can match the lower-cased value.
				boolean isPhoto = type.contains("object.item.imageItem.photo".toLowerCase())
						|| type.contains("object.container.album.photoAlbum".toLowerCase())
						|| type.contains("object.item.imageItem".toLowerCase());
				if (isPhoto) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same scan as isPhotoContainer, using the movie-actor, video-item, video-album and
	 * movie-genre names.
	 */
	public final static boolean isVideoContainer(Container container) {
		if (container == null) {
			return false;
		}
		List<DIDLObject.Class> classList = container.getSearchClasses();
		if (classList == null) {
			return false;
		}
		for (DIDLObject.Class searchClass : classList) {
			String type = searchClass.getValue();
			if (type != null) {
				type = type.toLowerCase();
				boolean isVideo = type.contains("object.container.person.movieActor".toLowerCase())
						|| type.contains("object.item.videoItem".toLowerCase())
						|| type.contains("object.container.album.videoAlbum".toLowerCase())
						|| type.contains("object.container.genre.movieGenre".toLowerCase());
				if (isVideo) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only the audio-item name is a containment test here. The genre and album names must equal
	 * the whole value, so object.container.album.musicAlbum.extra does not match through them.
	 */
	public final static boolean isAudioContainer(Container container) {
		if (container == null) {
			return false;
		}
		List<DIDLObject.Class> classList = container.getSearchClasses();
		if (classList == null) {
			return false;
		}
		for (DIDLObject.Class searchClass : classList) {
			String type = searchClass.getValue();
			if (type != null) {
				type = type.toLowerCase();
				boolean isAudio = type.contains("object.item.audioItem".toLowerCase())
						|| type.equalsIgnoreCase("object.container.genre.musicGenre".toLowerCase())
						|| type.equalsIgnoreCase("object.container.album.musicAlbum");
				if (isAudio) {
					return true;
				}
			}
		}
		return false;
	}

}

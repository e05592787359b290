// Stand-in for Cling 1.0 support (UPnP library, customized build): an item or container of DIDL-Lite metadata: its ids, title, creator, class, resources and
// other properties.
package org.teleal.cling.support.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Properties are found and replaced by descriptor name, where Cling's DIDLObject matches them by
 * Property class, so a plain Property named album, such as this stub's parser makes, still counts
 * as the album here.
 */
public abstract class DIDLObject {
	/**
	 * A metadata element: its name (as "albumArtURI"), namespace prefix and value.
	 */
	public static class Property {
		public final String namespace;
		public final String descriptorName;
		public final Object value;

		public Property(String namespace, String descriptorName, Object value) {
			this.namespace = namespace;
			this.descriptorName = descriptorName;
			this.value = value;
		}

		public String getDescriptorName() {
			return descriptorName;
		}

		public Object getValue() {
			return value;
		}

		public static class UPNP {
			public static class ALBUM_ART_URI extends Property {
				public ALBUM_ART_URI(URI value) {
					super("upnp", "albumArtURI", value);
				}
			}

			public static class ALBUM extends Property {
				public ALBUM(String value) {
					super("upnp", "album", value);
				}
			}

			public static class ARTIST extends Property {
				public ARTIST(PersonWithRole value) {
					super("upnp", "artist", value);
				}
			}
		}
	}

	/**
	 * A UPnP class such as "object.item.audioItem.musicTrack".
	 */
	public static class Class {
		public final String value;
		public final String friendlyName;

		public Class(String value) {
			this(value, null);
		}

		public Class(String value, String friendlyName) {
			this.value = value;
			this.friendlyName = friendlyName;
		}

		public String getValue() {
			return value;
		}

		public String getFriendlyName() {
			return friendlyName;
		}
	}

	public String id;
	public String parentID;
	public String title;
	public String creator;
	public boolean restricted = true;
	public WriteStatus writeStatus;
	public Class clazz;
	public List<Res> resources = new ArrayList<Res>();
	public List<Property> properties = new ArrayList<Property>();
	public List<DescMeta> descMetadata = new ArrayList<DescMeta>();

	public DIDLObject(String id, String parentID, String title, String creator, Class clazz) {
		this.id = id;
		this.parentID = parentID;
		this.title = title;
		this.creator = creator;
		this.clazz = clazz;
	}

	public String getId() {
		return id;
	}

	public String getParentID() {
		return parentID;
	}

	public String getTitle() {
		return title;
	}

	public String getCreator() {
		return creator;
	}

	public Class getClazz() {
		return clazz;
	}

	public void setRestricted(boolean restricted) {
		this.restricted = restricted;
	}

	public void setWriteStatus(WriteStatus writeStatus) {
		this.writeStatus = writeStatus;
	}

	public List<Res> getResources() {
		return resources;
	}

	public List<Property> getProperties() {
		return properties;
	}

	public List<DescMeta> getDescMetadata() {
		return descMetadata;
	}

	public Property getFirstProperty(String descriptorName) {
		for (Property p : properties) {
			if (p.descriptorName.equals(descriptorName)) {
				return p;
			}
		}
		return null;
	}

	public void addProperty(Property property) {
		properties.add(property);
	}

	/**
	 * Puts property in the place of the first one of the same name, or adds it.
	 */
	public void replaceFirstProperty(Property property) {
		for (int i = 0; i < properties.size(); i++) {
			if (properties.get(i).descriptorName.equals(property.descriptorName)) {
				properties.set(i, property);
				return;
			}
		}
		properties.add(property);
	}
}

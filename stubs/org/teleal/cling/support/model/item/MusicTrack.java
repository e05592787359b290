// Stand-in for Cling 1.0 support (UPnP library, customized build): a music track, with its album and artists as properties.
package org.teleal.cling.support.model.item;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;

/**
 * Finds album and artists by property name, not by property class as Cling does; plain artist
 * values become roleless persons.
 */
public class MusicTrack extends Item {
	public static final Class CLASS = new Class("object.item.audioItem.musicTrack");

	public MusicTrack(String id, String parentID, String title, String creator, String album, PersonWithRole artist, Res... resources) {
		super(id, parentID, title, creator, CLASS, resources);
		if (album != null) {
			addProperty(new Property.UPNP.ALBUM(album));
		}
		if (artist != null) {
			addProperty(new Property.UPNP.ARTIST(artist));
		}
	}

	public String getAlbum() {
		Property p = getFirstProperty("album");
		return p == null ? null : String.valueOf(p.getValue());
	}

	public PersonWithRole[] getArtists() {
		List<PersonWithRole> artists = new ArrayList<PersonWithRole>();
		for (Property p : properties) {
			if (p.getDescriptorName().equals("artist")) {
				artists.add(p.getValue() instanceof PersonWithRole ? (PersonWithRole) p.getValue() : new PersonWithRole(String.valueOf(p.getValue()), null));
			}
		}
		return artists.toArray(new PersonWithRole[0]);
	}
}

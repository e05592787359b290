/*
 * Serializable record of one track or album, with public fields that start as empty strings or
 * zero, except duration, which starts at 1. convertFromItem builds a new record from a DIDL item
 * and falls back to placeholder values. parse(MusicTrack) copies only the text fields from a track
 * into this object. parse(AlbumInfo) copies each field except songCount from another record. The
 * two-argument parse overloads also set sourceType.
 */
package com.bravevan.library.model;

import java.io.Serializable;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.MusicTrack;

public class AlbumInfo implements Serializable {
    public String title="";
	public String album = "";
	public String creator ="";
	public String artist="";
	public String albumArtURI="";
	public String playUri="";
 	public long duration =1;
	public int songCount=0;
	public String sourceType ="";
	public int pick_count=0;
	public int bitrate = 0;
	public long song_id=0;
	public long Singer_ID=0;
	public String Format="";
	public String Size="";
    public String publish_time ="";
	public String Type_Description="";
	public int type=0;
	public long album_id=0;
	public String song_ids ="";

    /**
     * Returns null for a null item. The creator falls back to "Unknown" and the artist copies the
     * creator. The play URI is the first non-blank resource value. Album art comes from the first
     * property named albumArtURI, matched without regard to case, and is otherwise "Unknown".
     */
    public static AlbumInfo convertFromItem(Item item){
     
    	if(item ==null )  return null;
        AlbumInfo info=new AlbumInfo();  
        info.setTitle(item.getTitle());  
        info.setCreator(item.getCreator());  
     
        info.setCreator(item.getCreator() !=null ? item.getCreator() : "Unknown");
        info.setArtist(info.getCreator());
        
       
        java.util.List<Res> resList =item.getResources();  
       
        String uri=null;  
        
       
        // For resource values "", "  " and "x.mp3" the loop skips the two blank values and picks
        // "x.mp3".
        for (Res res : resList) {  
            String value=res.getValue();  
           if(value !=null && value.trim().length() !=0){
        	   uri = value;
        	   break;
           }
        } 
        
        // With no usable resource, a fixed placeholder URL is stored instead of null.
        info.setPlayUri(uri ==null ? "http://www.unknown.com/unknown.mp3" : uri);
        
        String albumArtURI="Unknown";
        java.util.List<DIDLObject.Property> plist=item.getProperties();  
        for (DIDLObject.Property property : plist) {  
            if(property.getDescriptorName().equalsIgnoreCase("albumArtURI")) {
                albumArtURI=property.getValue().toString();  
                break;
            } 
        }  
        
        info.setAlbumArtURI(albumArtURI);
        
        return info; 
     
    }  

	public AlbumInfo() {
		super();
	}
	
	
	public String getTitle() {
		return title;
	}

	public String getAlbum() {
		return album;
	}

	public String getCreator() {
		return creator;
	}

	public String getArtist() {
		return artist;
	}



	public String getPlayUri() {
		return playUri;
	}

	public long getDuration() {
		return duration;
	}


	


	public void setTitle(String title) {
		this.title = title;
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}
	
	public void setPlayUri(String playUri) {
		this.playUri = playUri;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}


	@Override
	public String toString() {
		return "AlbumInfo [title="+title+", album="+album+", creator="+creator+", artist="+artist+", albumArtURI="+albumArtURI+", playUri="+playUri+", duration="+duration+", sourceType="+sourceType+", song_id="+song_id+", Singer_ID="+Singer_ID+", Format="+Format+", Size="+Size+", publish_time="+publish_time+", Type_Description="+Type_Description+", type="+type+", album_id="+album_id+"]";
	}



	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}


	public String getAlbumArtURI() {
		return albumArtURI;
	}


	public void setAlbumArtURI(String albumArtURI) {
		this.albumArtURI = albumArtURI;
	}
	
	public int getPick_Count() {
		return pick_count;
	}
	
	public int getBitrate() {
		return bitrate;
	}
	
	public void setPick_Count(int pick_Count) {
		this.pick_count = pick_Count;
	}
	
	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}


	/**
	 * Each value is read first and all assignments come last, so an exception while reading leaves
	 * this object unchanged; the exception is printed and swallowed.
	 */
	public void parse(MusicTrack track) {
		if(track == null) return;
		try{
			AlbumInfo rhsInfo = this;
			String title, creator, album, artist, arturi;
			
			title = track.getTitle();
			creator = track.getCreator();
			album = track.getAlbum();
			arturi = "";
			PersonWithRole[] arr = track.getArtists();
			artist = "";
			if(arr != null && arr.length > 0)
			{
				// Artist names are joined with ";" and no trailing separator, so "A" and "B" give
				// "A;B".
				for(int i = 0; i < arr.length; i++){
					if(i == arr.length - 1)
						artist += arr[i].getName();
					else
						artist += arr[i].getName() + ";";
				}
			}
			for (DIDLObject.Property property : track.getProperties())
			{
				// Lower-casing both sides gives the same match as the case-insensitive test in
				// convertFromItem.
				if(property.getDescriptorName().toLowerCase().equals("albumarturi")){
					arturi  = property.getValue().toString();
					break;
				}
			}
			// Title, creator and album keep their old values when the track gives null. Artist and
			// albumArtURI are never null here, so a track without artists or art sets them to "".
			if(title != null && !title.equals(rhsInfo.title))
				rhsInfo.title = title;
			if(creator != null && !creator.equals(rhsInfo.creator))
				rhsInfo.creator = creator;
			if(album != null && !album.equals(rhsInfo.album))
				rhsInfo.album = album;
			if(artist != null && !artist.equals(rhsInfo.artist))
				rhsInfo.artist = artist;
			if(arturi != null && !arturi.equals(rhsInfo.albumArtURI))
				rhsInfo.albumArtURI = arturi;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * sourceType is set even when track is null and parse returned without changes.
	 */
	public void parse(MusicTrack track, String type)
	{
		parse(track);
		sourceType = type;
	}
	
	
	/**
	 * Throws NullPointerException for a null rhs; string and number fields are copied by value or
	 * reference, so afterwards both objects share the same immutable strings.
	 */
	public void parse(AlbumInfo rhs){
		AlbumInfo lhs = this;
		lhs.title =rhs.title;
		lhs.album =rhs.album;
		lhs.creator= rhs.creator;
		lhs.artist=  rhs.artist;
		lhs.albumArtURI= rhs.albumArtURI;
		lhs.playUri= rhs.playUri;
		lhs.duration= rhs.duration;
		lhs.sourceType= rhs.sourceType;
		lhs.pick_count= rhs.pick_count;
		lhs.bitrate= rhs.bitrate;
		lhs.publish_time= rhs.publish_time;
		lhs.song_id= rhs.song_id;
		lhs.Singer_ID= rhs.Singer_ID;
		lhs.Format= rhs.Format;
		lhs.Size= rhs.Size;
		lhs.Type_Description= rhs.Type_Description;
		lhs.type= rhs.type;
		lhs.album_id= rhs.album_id;
		lhs.song_ids = rhs.song_ids;
	}
	
	public void parse(AlbumInfo track, String type)
	{
		parse(track);
		sourceType = type;
	}
	
	
	/**
	 * Keeps Object identity equality, and final stops subclasses from changing it.
	 */
	@Override
	public final boolean equals(Object o) {		
		return super.equals(o);
	}

}

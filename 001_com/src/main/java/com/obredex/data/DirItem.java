/*
 * Describes one entry of a browsable list, such as a file, directory, song, singer or album,
 * chosen by the type field, with optional album, singer, picture and source details. Identity
 * rests on the generic id: equals and hashCode both look at it. equals also compares the idMid and
 * directoryMid strings, but only when both sides have them. Items are Serializable so they can be
 * passed whole, as long as the id type is itself serializable.
 */
package com.obredex.data;

import android.text.TextUtils;

import java.io.Serializable;

public class DirItem<T> implements Serializable {

    public static final long serialVersionUID = -6207711737901162111L;

    /**
     * Values stored in type; nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_FILE = 0;
    public static final int TYPE_DIR = 1;
    public static final int TYPE_SONG = 2;
    public static final int TYPE_SINGER = 3;
    public static final int TYPE_ALBUM = 4;
    public int type;
    public String name;
    public int albumId; //专辑Id
    public String album; //专辑
    public String singer;  //歌手
    public String picUrl;

    public String mediaSource;
    public String idMid;
    public String albumMid;
    public String singerMid;
    public String directoryMid;
    public int singerId;
    /**
     * Key of the item. equals treats a null id on either side as unequal, except for the very same
     * object, and only String and Integer ids feed the hash.
     */
    public T id;


    public DirItem() {

    }

    public DirItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public DirItem(int type, String name, T id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * Null-safe string comparison: two nulls count as equal, a null and a non-null do not.
     */
    private boolean equal(String a, String b) {
        if (a != null) {
            if (b == null) {
                return false;
            } else {
                if (a.equals(b)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (b == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    public String getAlbum() {
        return album;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAlbumMid() {
        return albumMid;
    }

    public String getDirectoryMid() {
        return directoryMid;
    }

    public T getId() {
        return id;
    }

    public String getIdMid() {
        return idMid;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSinger() {
        return singer;
    }

    public int getSingerId() {
        return singerId;
    }

    public String getSingerMid() {
        return singerMid;
    }

    public int getType() {
        return type;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAlbumMid(String albumMid) {
        this.albumMid = albumMid;
    }

    public void setDirectoryMid(String directoryMid) {
        this.directoryMid = directoryMid;
    }

    public void setId(T id) {
        this.id = id;
    }

    public void setIdMid(String idMid) {
        this.idMid = idMid;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSingerId(int singerId) {
        this.singerId = singerId;
    }

    public void setSingerMid(String singerMid) {
        this.singerMid = singerMid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out the mid fields and mediaSource, so two items that print the same may still
        // differ.
        return "dirItem [type=" + type + ", name=" + name + ", albumId=" + albumId + ", album=" + album + ", singer=" + singer + ", picUrl=" + picUrl + ", id=" + id + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        if (id instanceof String) {
            result = prime * result + ((id == null) ? 0 : id.hashCode());
        } else if (id instanceof Integer) {
            result = prime * result + (Integer) id;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj)
            return true;
        if (!(obj instanceof DirItem))
            return false;
        DirItem other = (DirItem) obj;

        // Ids of a type other than Integer or String are not compared at all, so two such non-null
        // ids pass this step whatever their values. An Integer id never equals a String id.
        if (id != null && other.id != null) {
            if (this.id instanceof Integer) {
                if (!this.id.equals(other.id)) {
                    return false;
                }
            }
            if (this.id instanceof String) {
                if (!this.id.equals(other.id)) {
                    return false;
                }
            }
        } else {
            return false;
        }
        // mid values only count when both sides have them
        if (!TextUtils.isEmpty(idMid) && !TextUtils.isEmpty(other.idMid)) {
            if (!idMid.equals(other.idMid)) {
                return false;
            }
        }
        // Example: one side has directoryMid "a" and the other has none. This check is then
        // skipped, and the two items can still be equal.
        if (!TextUtils.isEmpty(directoryMid) && !TextUtils.isEmpty(other.directoryMid)) {
            if (!directoryMid.equals(other.directoryMid)) {
                return false;
            }
        }
        return true;
    }

}

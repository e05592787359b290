/*
 * Pairs a room id with a folder id as a value object whose equality, hash and string form all use
 * both fields.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

public class DirBean  implements Serializable {
    public static final long serialVersionUID = 1L;
    public String roomId;
    public String folderId;

    public DirBean(String roomId, String folderId) {
        this.roomId = roomId;
        this.folderId = folderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public String toString() {
        // For roomId "r1" and folderId "f2" this gives {roomId='r1', folderId='f2'}; a null field
        // prints as null.
        return new StringBuilder("{roomId='").append(roomId).append('\'').append(", folderId='").append(folderId).append('\'').append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<? extends Object> currentClass = o.getClass();
        if (DirBean.class != currentClass) {
            return false;
        }
        DirBean toEqual = (DirBean) o;
        // Each field is compared null-safely: two nulls match, while one null and one value do
        // not.
        return (roomId == null ? toEqual.getRoomId() == null : roomId.equals(toEqual.getRoomId()))
                && (folderId == null ? toEqual.getFolderId() == null : folderId.equals(toEqual.getFolderId()));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0 the result works out to 31 * hash(roomId) + hash(folderId), with a null
        // field counting as 0, so equal beans always produce the same hash.
        result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
        result = 31 * result + (folderId != null ? folderId.hashCode() : 0);
        return result;
    }
}

/*
 * Records which room each sequence belongs to, reusing SceneRoom's desc/roomdesc entry type
 * instead of defining its own. DataBase.toFile writes it to SequenceRoom.json.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 序列和房间关系
 *
 */
public class SequenceRoom extends DataBase {

    public SceneRoom.SceneRoomInfo[] sequence;

    public SequenceRoom() {

    }

    @Override
    public String getFileName() {
        return DATA_SEQUENCE_ROOM;
    }


    /**
     * @return the sequence
     */
    public SceneRoom.SceneRoomInfo[] getSequence() {
        return sequence;
    }


    /**
     * @param sequence the sequence to set
     */
    public void setSequence(SceneRoom.SceneRoomInfo[] sequence) {
        this.sequence = sequence;
    }

}

/*
 * Backup record written to SequenceRoom.json that reuses SceneRoomInfo pairs, so each sequence
 * entry links desc to roomdesc.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class SequenceRoom extends DataBase {

	private SceneRoom.SceneRoomInfo[] sequence;

	@Override
	public String getFileName() {
		return DATA_SEQUENCE_ROOM;
	}

	public SceneRoom.SceneRoomInfo[] getSequence() {
		return sequence;
	}

	public void setSequence(SceneRoom.SceneRoomInfo[] sequence) {
		this.sequence = sequence;
	}
}

/*
 * Holds one process-wide set of command action objects, built lazily, which all share a single
 * message executor. The executor is chosen by init: a Cloud2MsgExecute wrapping a LocalMsgExcute
 * when cloud use is on, otherwise a LocalMsgExcute alone. Each getter calls init with the inverse
 * of SdkConfig.isLocalLogin when its own field is still null. The first getter call therefore
 * builds every action at once, and later calls return those same objects.
 */
package com.solmeno.shcp.libs.msg;

import com.solmeno.shcp.libs.constants.SdkConfig;

public class CommandManager {
	/**
	 * Volatile so that double-checked locking in getIstance publishes a fully constructed manager
	 * to other threads.
	 */
	public volatile static CommandManager instance = null;

	public boolean useCloud;
	public Cloud2Action cloud2Action;
	public DeviceAction deviceAction;
	public MsgExecte msgExecte;
	public RoomAction roomAction;
	public ScenceAction sceneAction;
	public TimerAction timerAction;
	public SecurityAction securityAction;
	public UserAction userAction;
	public MainAction mainAction;
	public SequenceAction sequenceAction;

	/**
	 * The second null test inside the lock stops two racing first callers from each creating a
	 * manager.
	 */
	public static CommandManager getIstance() {
		if (instance == null) {
			synchronized (CommandManager.class) {
				if (instance == null) {
					instance = new CommandManager();
				}
			}
		}

		return instance;
	}

	public Cloud2Action getCloudAction() {
		if (cloud2Action == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return cloud2Action;
	}

	public DeviceAction getDeviceAction() {
		if (deviceAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return deviceAction;
	}

	public MainAction getMainAction() {
		if (mainAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return mainAction;
	}

	public MsgExecte getMsgAction() {
		if (msgExecte == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return msgExecte;
	}

	public RoomAction getRoomAction() {
		if (roomAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return roomAction;
	}

	public ScenceAction getSceneAction() {
		if (sceneAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return sceneAction;
	}

	public SecurityAction getSecurityAction() {
		if (securityAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return securityAction;
	}

	public SequenceAction getSequenceAction() {

		if (sequenceAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return sequenceAction;
	}

	public TimerAction getTimerAction() {
		if (timerAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return timerAction;
	}

	public UserAction getUserAction() {
		if (userAction == null) {
			init(!SdkConfig.isLocalLogin);
		}

		return userAction;
	}

	/**
	 * Replaces every action field with new objects, so references taken from earlier getter calls
	 * keep the executor chosen at that time.
	 */
	public void init(boolean useCloud) {
		this.useCloud = useCloud;
		msgExecte = useCloud ? new Cloud2MsgExecute(new LocalMsgExcute()) : new LocalMsgExcute();
		// cloud2Action always gets its own local executor, whatever useCloud is and apart from the
		// executor shared by the other actions.
		cloud2Action = new Cloud2Action(new LocalMsgExcute());
		deviceAction = new DeviceAction(msgExecte);
		roomAction = new RoomAction(msgExecte);
		sceneAction = new ScenceAction(msgExecte);
		timerAction = new TimerAction(msgExecte);
		securityAction = new SecurityAction(msgExecte);
		userAction = new UserAction(msgExecte);
		mainAction = new MainAction(msgExecte);
		sequenceAction = new SequenceAction(msgExecte);
	}

}

/*
 * Forwards every play-queue request to a replaceable IWiimuPlayQueue helper, which starts out as a
 * WiimuPlayQueueImpl. Each override passes its arguments on unchanged and returns nothing, so any
 * result reaches the caller only through the IWiimuActionCallback given to the helper. Callers
 * normally reach one shared object through getInstance. Replacing the helper on that object sends
 * all later requests to the new helper. A WiimuActionFailureException thrown by the helper
 * propagates out of the methods that declare it.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.model.WiimuQueueLoopMode;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuPlayQueue;

import org.teleal.cling.model.meta.Device;

@SuppressWarnings("rawtypes")
public class WiimuUpnpPlayQueueActionCaller implements IWiimuPlayQueue {
	
	/**
	 * The constructor is public, so code that builds its own caller gets a separate object with
	 * its own helper, untouched by the shared instance.
	 */
	public WiimuUpnpPlayQueueActionCaller (){
	}
	
	
	/**
	 * The JVM builds INSTANCE once, when InstanceBinder is first initialized, and holds its
	 * class-initialization lock while doing so. Concurrent first calls to getInstance therefore
	 * still receive the same object.
	 */
	public static class InstanceBinder{
		private static final WiimuUpnpPlayQueueActionCaller INSTANCE = new WiimuUpnpPlayQueueActionCaller ();
		public static WiimuUpnpPlayQueueActionCaller getCaller(){
			return INSTANCE;
		}
	}
	
	/**
	 * Always the same caller, so a helper installed through setPlayQueueHelper on it is seen by
	 * every later getInstance call.
	 */
	public static WiimuUpnpPlayQueueActionCaller getInstance(){
		return InstanceBinder.getCaller();
	}
	
	/**
	 * This field is public and reassignable, so it can be replaced directly or through
	 * setPlayQueueHelper. No forwarding method checks it for null, so a null helper makes every
	 * call throw NullPointerException.
	 */
	public IWiimuPlayQueue queueHelper = new WiimuPlayQueueImpl();
	
	

	@Override
	public void deleteQueue(String QueueName, Device device, IWiimuActionCallback callback) {
		queueHelper.deleteQueue(QueueName,device,callback);
	}

	@Override
	public void getKeyMapping(Device device, IWiimuActionCallback callback) {
		queueHelper.getKeyMapping(device,callback);
	}

	@Override
	public void getQueueLoopMode(Device device, IWiimuActionCallback callback) {
		queueHelper.getQueueLoopMode(device,callback);
	}


	@Override
	public void userRegister(String SourceID, String UserID,
			String Extension, Device device, IWiimuActionCallback callback) {
		queueHelper.userRegister(SourceID,UserID,Extension,device,callback);
	}

	/**
	 * startPosition and endPosition reach the helper exactly as given, so any range checking or
	 * failure reporting happens there.
	 */
	@Override
	public void removeTracksInQueue(String queueName,int startPosition,int endPosition,Device device,IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		queueHelper.removeTracksInQueue(queueName,startPosition,endPosition,device,callback);
	}
	
	@Override
	public void replaceQueue(String QueueContext, Device device,
			IWiimuActionCallback callback) {
		queueHelper.replaceQueue(QueueContext,device,callback);
	}

	@Override
	public void appendTracksInQueue(String QueueContext, Device device,
			IWiimuActionCallback callback) {
		queueHelper.appendTracksInQueue(QueueContext,device,callback);
	}

	/**
	 * This overload also passes NumberOfTrack, and it throws WiimuActionFailureException, which
	 * the three-argument form above does not.
	 */
	@Override
	public void appendTracksInQueue(String QueueContext, int NumberOfTrack,Device device,IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		queueHelper.appendTracksInQueue(QueueContext,NumberOfTrack,device,callback);
	}

	@Override
	public void searchQueueOnline(String SourceID, String SearchKey,
			int SearchType, Device device, IWiimuActionCallback callback) {
		queueHelper.searchQueueOnline(SourceID,SearchKey,SearchType,device,callback);
	}

	@Override
	public void browseQueue(String queueName, Device device,
			IWiimuActionCallback callback) {
		queueHelper.browseQueue(queueName,device,callback);
	}

	@Override
	public void getQueueOnline(String SourceID, String SearchKey,
			String Condition, int Context, String SortCaps, Device device,
			IWiimuActionCallback callback) {
		queueHelper.getQueueOnline(SourceID,SearchKey,Condition,Context,SortCaps,device,callback);
	}

	@Override
	public void playQueueWithIndex(String queueName, int index, Device device,
			IWiimuActionCallback callback){
		queueHelper.playQueueWithIndex(queueName,index,device,callback);
	}


	public IWiimuPlayQueue getPlayQueueHelper() {
		return queueHelper;
	}

	/**
	 * Because all users share this one field, the change affects every user at once, including
	 * code that fetched the object through getInstance earlier.
	 */
	public void setPlayQueueHelper(IWiimuPlayQueue queueHelper) {
		this.queueHelper = queueHelper;
	}


	@Override
	public void setQueueLoopMode(WiimuQueueLoopMode queueLoopMode,
			Device device, IWiimuActionCallback callback) {
		queueHelper.setQueueLoopMode(queueLoopMode,device,callback);
	}


	@Override
	public void createQueue(String queueName, Device device,
			IWiimuActionCallback callback) {
		queueHelper.createQueue(queueName,device,callback);
		
	}


	@Override
	public void setKeyMapping(String mapping, Device device,
			IWiimuActionCallback callback) {
		queueHelper.setKeyMapping(mapping,device,callback);
	}

	@Override
	public void backupQueue(String slotID, Device device,
			IWiimuActionCallback callback) {
		queueHelper.backupQueue(slotID,device,callback);
	}

	@Override
	public void setSongsRecord(String sourceID, String songID, String fillter,
			Device device, IWiimuActionCallback callback) {
		queueHelper.setSongsRecord(sourceID,songID,fillter,device,callback);	
	}

	@Override
	public void setQueueRecord(String queueKey, String value, String sourceID,
			Device device, IWiimuActionCallback callback) {
		queueHelper.setQueueRecord(queueKey, value, sourceID, device, callback);
	}

	@Override
	public void setQueuePolicy(String policyTable, Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		queueHelper.setQueuePolicy(policyTable, device, callback);
	}
}

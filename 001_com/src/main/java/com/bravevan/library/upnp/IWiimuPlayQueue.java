/*
 * Declares play-queue actions sent to a UPnP device: user registration, fetching and searching
 * online queues, creating, deleting, backing up and replacing named queues, recording tracks,
 * appending, browsing and removing tracks, playing from an index, and shuffle, loop-mode and
 * key-mapping settings. Each method returns void and takes the target Device and an
 * IWiimuActionCallback for its result.
 */
package com.bravevan.library.upnp;

import com.bravevan.library.model.WiimuQueueLoopMode;
import com.bravevan.library.upnp.impl.WiimuActionFailureException;

import org.teleal.cling.model.meta.Device;

public interface IWiimuPlayQueue {
	void userRegister(String name, String pwd, String memo, Device device,IWiimuActionCallback actionCallback);
	void getQueueOnline( String queueType, String from, String encodeInfo, int version, String dev, Device device,IWiimuActionCallback actionCallback);
	void searchQueueOnline(String searchInfo, String encodeInfo, int version,Device device,IWiimuActionCallback actionCallback) ;
	
	void createQueue(String queueName, Device device,IWiimuActionCallback actionCallback);
	void deleteQueue(String queueName, Device device,IWiimuActionCallback actionCallback);
	void backupQueue(String queueName, Device device,IWiimuActionCallback actionCallback);
	void replaceQueue(String queueName, Device device,IWiimuActionCallback actionCallback);
	
	void setQueueRecord(String playUrl, String action, String trackCommon, Device device,	IWiimuActionCallback actionCallback);
	void setSongsRecord(String args1, String queueName, String songs, Device device,IWiimuActionCallback actionCallback);
	
	/**
	 * Two overloads share this name: one takes a songs string, the other a queue name with an int
	 * position and may throw WiimuActionFailureException.
	 */
	void appendTracksInQueue(String songs, Device device,	IWiimuActionCallback actionCallback);	
	void appendTracksInQueue(String queueName, int position, Device device,	IWiimuActionCallback actionCallback) throws WiimuActionFailureException;

	void browseQueue(String items, Device device,	IWiimuActionCallback actionCallback);
	
	/**
	 * Takes a start and an end position together with the items string.
	 */
	void removeTracksInQueue(String items, int startPos, int endPos, Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	
	void playQueueWithIndex(String queueName, int index, Device device,	IWiimuActionCallback actionCallback);
	
	/**
	 * Shuffle is passed as a String, unlike loop mode, which uses the WiimuQueueLoopMode type.
	 */
	void setQueuePolicy(String shuffle, Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;

	void getQueueLoopMode(Device device,IWiimuActionCallback actionCallback) ;

	void setQueueLoopMode(WiimuQueueLoopMode loopMode, Device device,IWiimuActionCallback actionCallback);
	
	void getKeyMapping(Device device,IWiimuActionCallback actionCallback);
	void setKeyMapping(String mappings, Device device,IWiimuActionCallback actionCallback);
}

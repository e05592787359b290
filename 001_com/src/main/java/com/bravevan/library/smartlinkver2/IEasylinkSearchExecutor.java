package com.bravevan.library.smartlinkver2;

/**
 * Searches for the devices that EasyLink just put on the network.
 */
public interface IEasylinkSearchExecutor {
	void executeEasylinkSearch();
}

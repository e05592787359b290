/*
 * Sends a UPnP search carrying an EASYLINKHeader through the application's shared control point,
 * and does nothing until a bound UPnP service has been stored in WiimuUpnpApplication.
 */
package com.bravevan.library.smartlinkver2;

import com.bravevan.library.app.WiimuUpnpApplication;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.message.header.EASYLINKHeader;

public class SampleEasylinkSearchImpl implements IEasylinkSearchExecutor {
	@Override
	public void executeEasylinkSearch() {
		AndroidUpnpService upnpservice = WiimuUpnpApplication.upnpservice;
		if (upnpservice == null)
			return;

		upnpservice.getControlPoint().search(
				new EASYLINKHeader());
	}
}

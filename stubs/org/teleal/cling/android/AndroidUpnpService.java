// Stand-in for Cling 1.0 (UPnP library, customized build): what the bound UPnP service gives the app.
package org.teleal.cling.android;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

public interface AndroidUpnpService {
	ControlPoint getControlPoint();

	Registry getRegistry();
}

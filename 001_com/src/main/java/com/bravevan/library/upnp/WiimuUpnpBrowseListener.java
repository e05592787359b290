package com.bravevan.library.upnp;

import org.teleal.cling.registry.RegistryListener;

/**
 * Hears the devices the UPnP search finds and loses; the application gives one.
 */
public abstract class WiimuUpnpBrowseListener implements RegistryListener {
}

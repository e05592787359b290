/*
 * Binds the Android UPnP service and drives device discovery through it. initUpnpSearch binds
 * AndroidUpnpServiceImpl; once the service connects, the connection callback stores it here and in
 * WiimuUpnpApplication, attaches the registry listener and starts a search. Until then upnpService
 * is null, so the search methods and getters do nothing or return null. stopUpnpSearch detaches
 * the listener, unbinds and clears the state, after which initUpnpSearch can bind again.
 */
package com.bravevan.library.upnp;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bravevan.library.app.LogUtils;
import com.bravevan.library.app.WiimuUpnpApplication;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.android.AndroidUpnpServiceImpl;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryListener;

public class WiimuUpnpTemplate {
	public final static String UpnpLog="UpnpLog";
	public Application app;
	/**
	 * Stays null until onServiceConnected receives an AndroidUpnpService, and is reset to null on
	 * disconnect or stop.
	 */
	public AndroidUpnpService upnpService;
	public RegistryListener registryListener;
	
	public WiimuUpnpTemplate(Application app){
		this.app = app;
	}
	
	public WiimuUpnpTemplate(Application app, RegistryListener l){
		this.app = app;
		registryListener=l;
	}
	
	 public ControlPoint getControlPoint() {
			return upnpService != null ? upnpService.getControlPoint() : null;
	 }
	    
	/**
	 * Returns the service's Registry, not the listener field, or null before the service is
	 * connected.
	 */
	public Registry getRegistryListener() {
		return upnpService != null ? upnpService.getRegistry() : null;
	}
	
	   public void setRegistryListener(RegistryListener l){
	    	registryListener  = l;
	    }
	    
	/**
	 * Set only by the connection callback, so it stays false between a successful bindService call
	 * and the actual connection.
	 */
	public boolean serviceIsBinded = false;
	   public   ServiceConnection serviceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder service) {
				serviceIsBinded = true;
				String clsName = service.getClass().getSimpleName();
				// A binder that is not an AndroidUpnpService still marks the connection bound but
				// leaves upnpService null.
				boolean is = (service instanceof AndroidUpnpService);
				LogUtils.log(UpnpLog, "<<initUpnpSearch onServiceConnected... isAndroidUpnpService="+clsName+":"+is);
				if (is) {
					upnpService = (AndroidUpnpService) service;
					WiimuUpnpApplication.upnpservice = upnpService;
					// The listener is added before the search so devices found by this first
					// search are reported to it.
					upnpService.getRegistry().addListener(registryListener);
					upnpService.getControlPoint().search();
					LogUtils.log(UpnpLog, "<<Service Creating  Ssuccess...");
				}
			}
			 
			public void onServiceDisconnected(ComponentName className) {
				if (upnpService != null && registryListener != null)
					upnpService.getRegistry().removeListener(registryListener);
				upnpService = null;
				serviceIsBinded=false;
				LogUtils.log(UpnpLog, "<<Service Disconnected Success...");
		   }
	    };
	    
	 public static class StrictModeUtil{
	 	
	 }
	    /**
	     * Uses the control point's searchOld variant instead of search; both do nothing before the
	     * service connects.
	     */
	    public void executeUpnpSearchOld() {
			if (upnpService == null)
				return;

			upnpService.getControlPoint().searchOld();
		}
	    public void executeUpnpSearch() {
			if (upnpService == null)
				return;

			upnpService.getControlPoint().search();
		}
	    public synchronized boolean initUpnpSearch() {
				// app must be a WiimuUpnpApplication, otherwise this cast throws
				// ClassCastException.
				WiimuUpnpApplication application = (WiimuUpnpApplication)app;
				// registry items expire after the application's configured max age
				AndroidUpnpServiceImpl.setMaxAgeSecons(application.getRegisterItemMaintainMaxAgeSeconds());
				// Returns whether binding was requested; the service itself arrives later through
				// onServiceConnected.
				return app.bindService(new Intent(app,AndroidUpnpServiceImpl.class),serviceConnection,Context.BIND_AUTO_CREATE);
		}
	    public synchronized void stopUpnpSearch() {
			// unbind only when bound, so the service is not leaked or unbound twice
			if (serviceIsBinded && serviceConnection!=null) {
				// The listener is removed while the service is still known, before unbinding drops
				// it.
				if (upnpService != null && registryListener != null)
					upnpService.getRegistry().removeListener(registryListener);
				app.unbindService(serviceConnection);
				// Unbinding does not trigger onServiceDisconnected, so the state is cleared here.
				upnpService = null;
				serviceIsBinded=false;
			}
		}
	    public AndroidUpnpService getUpnpService(){
	    	return upnpService;
	    }
}

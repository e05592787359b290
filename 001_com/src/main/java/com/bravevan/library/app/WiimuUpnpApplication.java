/*
 * Base Android Application that sets up a UPnP search helper at startup and runs a device search
 * every 3 seconds on a timer. onCreate stores the static instance and then calls init. init sets
 * logging, takes the browse listener from the subclass, which must not be null, and builds the
 * template with that listener attached. It then registers the connectivity receiver and starts the
 * timer. When Wi-Fi reaches CONNECTED, the receiver holds the write lock while it calls the
 * subclass hook, removes the registry's devices and restarts the search. Subclasses decide
 * logging, whether searching runs, and what happens on reconnect.
 */
package com.bravevan.library.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravevan.library.upnp.WiimuUpnpBrowseListener;
import com.bravevan.library.upnp.WiimuUpnpTemplate;

import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;
import org.teleal.cling.registry.Registry;

public abstract class WiimuUpnpApplication extends Application{
	/**
	 * Set in onCreate, so it is null until the Application object has been created.
	 */
	public  static WiimuUpnpApplication instance;
	public  static AndroidUpnpService upnpservice;
	public  WiimuUpnpTemplate wiimuUpnpTemplate;
	public  WiimuUpnpBrowseListener wiimuUpnpBrowseListener;
	/**
	 * Held as a write lock for the whole reconnect handling, so anything taking this lock waits
	 * until devices are cleared and the search is restarted.
	 */
	public   ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	public Timer timer = null;
	public static final String ACTION_EASY_LINK_OK="easy link successful";
	/**
	 * Called once from init; returning null makes init throw, which aborts application startup.
	 */
	public abstract WiimuUpnpBrowseListener newWiimuUpnpBrowseListener();
	
	@Override
	public void onCreate() {
		super.onCreate();
		this.instance = this;
		init();
	}

	private void init(){
		WiimuLog.setEnabled(enableWiimuLogger());
		
		wiimuUpnpBrowseListener = newWiimuUpnpBrowseListener();
		if(wiimuUpnpBrowseListener ==null){
		   throw new IllegalArgumentException("the method newWiimuUpnpBrowseListener() returns null");
		}
		wiimuUpnpTemplate = new WiimuUpnpTemplate(this);
		
		wiimuUpnpTemplate.setRegistryListener(wiimuUpnpBrowseListener);
		
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);			
		registerReceiver(wifiChangedCast, intentFilter);
		
		// Started last so the template already exists when the first tick runs.
		executeUpnpSearchByTimer();
		
		
	}
	
	public int getRegisterItemMaintainMaxAgeSeconds(){
		return 60;
	}
	
	private void executeUpnpSearchByTimer() {
		if(timer ==null){
			timer = new Timer();
		}
		// First run is after 1500 ms, then every 3000 ms; each tick checks enableSearchDevice, so
		// a subclass can pause searching without cancelling the timer.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public final void run() {
				if(!enableSearchDevice()) return;
				if(getWiimuUpnpTemplate()!=null)
				    getWiimuUpnpTemplate().executeUpnpSearch();
				
			}
		}, 1500, 3*1000);
	}
	

	private void setEnableWiimuLoger(boolean enabled) {
		WiimuLog.setEnabled(enabled);
	}
	
	public abstract boolean enableWiimuLogger();
	public abstract boolean enableSearchDevice();
	
	public WiimuUpnpBrowseListener getWiimuUpnpBrowseListener(){
		return wiimuUpnpBrowseListener;
	}
	
	public  WiimuUpnpTemplate getWiimuUpnpTemplate(){
		return wiimuUpnpTemplate;
	}
	
	public BroadcastReceiver wifiChangedCast= new BroadcastReceiver() {
		
		@Override
		public final void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				// getNetworkInfo gives null when the device has no Wi-Fi interface, and then
				// nothing happens.
				if (wifiInfo == null) return;
				NetworkInfo.State state = wifiInfo.getState();
				if (state == NetworkInfo.State.CONNECTED) {
					lock.writeLock().lock();
					WiimuLog.log("wfstate","wifi changed and State="+state);
					onWifiReconnected();
					restartSearchAfterWifiChange();
					lock.writeLock().unlock();
				}else if(state == NetworkInfo.State.DISCONNECTED || state == NetworkInfo.State.UNKNOWN){
				}else if(state ==NetworkInfo.State.CONNECTING){
				}
			}
		}
		
		// The registry is emptied before the search is stopped and re-initialised, so devices
		// found on the old network do not survive the reconnect.
		private void restartSearchAfterWifiChange() {
			WiimuUpnpTemplate template = getWiimuUpnpTemplate();
			if(template !=null){

				removeAndrefreshDevices();
				
				template.stopUpnpSearch();
				template.initUpnpSearch();
			}
		}
		
		
	};
	
	public abstract void onWifiReconnected();

	public void removeAndrefreshDevices() {
		WiimuUpnpTemplate template = getWiimuUpnpTemplate();
		if(template ==null )  return;
		Registry registryListener = template.getRegistryListener();
		if(registryListener ==null ) return;
		Collection<Device> devices = registryListener.getDevices();
		for(Device device: devices){
			// A null service or a null entry is skipped rather than ending the loop.
			AndroidUpnpService upnpService = template.getUpnpService();
			if (upnpService == null || device == null)
			{
				continue;
			}
			// The registry has separate removeDevice overloads for local and remote devices, so
			// the cast selects the right one; other Device types are left in place.
			if (device instanceof LocalDevice)
			{
				upnpService.getRegistry().removeDevice((LocalDevice)device);
			}
			else if (device instanceof RemoteDevice)
			{
				upnpService.getRegistry().removeDevice((RemoteDevice)device);
			}
		}
	}

}

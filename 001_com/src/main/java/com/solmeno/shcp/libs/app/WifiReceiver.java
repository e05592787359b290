/*
 * Handles the screen and connectivity broadcasts this receiver is given, on behalf of an
 * ShService. Every action is first forwarded to the service as MSG_NETWORK_CHANGE. Screen on and
 * off set the SDK's screen flag, and a connectivity change rewrites the service's netInfo. When
 * Wi-Fi is connected, its SSID is compared with SdkConfig.ssid to set SdkConfig.isWifiChange. When
 * neither network is connected, netInfo is reset and MSG_NETWORK_DISABLE may be sent.
 */
package com.solmeno.shcp.libs.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.socket.NetInfo;
import com.orhanobut.logger.Logger;

/**
 * 广播接收，监听屏幕状态与网络改变
 */
public class WifiReceiver extends BroadcastReceiver {
	public ShService mService;
	/**
	 * Static, so each new receiver replaces the manager that every instance uses to read the SSID
	 * in onReceive.
	 */
	public static WifiManager mWifiMng;
	public String tag="Pelleza_WifiReceiver"; 
	
	public PellezaSdk pellezaSdk;
	public WifiReceiver(ShService service, WifiManager mWifiMng) {
		mService=service;
		WifiReceiver.mWifiMng=mWifiMng;
		// Captured once at construction, and onReceive uses this reference rather than fetching
		// the instance again.
		pellezaSdk=PellezaSdk.getSharedInstance();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();//得到action
		
		// Sent before any branch is chosen, so the main side receives every action under
		// MSG_NETWORK_CHANGE, screen events included.
		mService.sendMassageToMain(ServiceConst.MSG_NETWORK_CHANGE, action);
		if (Intent.ACTION_SCREEN_OFF.equals(action)){
			// 屏幕灭屏广播
			if(pellezaSdk!=null){
				pellezaSdk.setScreenOn(false);
			}
		} else if (Intent.ACTION_USER_PRESENT .equals(action)){
			// 屏幕解锁广播
		} else if (Intent.ACTION_SCREEN_ON.equals(action)){
			// 屏幕亮屏广播
			if(pellezaSdk!=null){
				pellezaSdk.setScreenOn(true);
			}
		} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {//网络改变
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo= cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Entered when either mobile or Wi-Fi reports CONNECTED. The inner test checks Wi-Fi
			// first, so when both are connected netInfo describes Wi-Fi.
			if ((mobileInfo!=null&&mobileInfo.getState().equals(State.CONNECTED))||
					(wifiInfo!=null&&wifiInfo.getState().equals(State.CONNECTED))) {//3g 或者wifi连接
				if (wifiInfo!=null&&wifiInfo.getState().equals(State.CONNECTED)) {
					WifiInfo info = mWifiMng.getConnectionInfo();
					String	NewSSID=info.getSSID();
					Logger.d("WIFI INFO-SSID:"+NewSSID);
					
					// The net name comes from the NetworkInfo extra info, while the SSID logged
					// above comes from WifiManager.
					mService.netInfo.setNetName(wifiInfo.getExtraInfo());
					mService.netInfo.setNetStatus(wifiInfo.getState());
					mService.netInfo.setNetType("wifi");
					
					// If the stored ssid is empty or equals the new one, the flag is cleared. For
					// example, a stored "home" and a new "work" set it to true.
					if(!SdkConfig.ssid.equals("")&&!SdkConfig.ssid.equals(NewSSID))//wifi的ssid与上次不一样
					{
						pellezaSdk.isActive();
						SdkConfig.isWifiChange=true;
					}
					else
					{
						SdkConfig.isWifiChange=false;
					}
				}
				else
				{
					// Reached only when mobile is CONNECTED and Wi-Fi is not, so mobileInfo is
					// non-null here.
					mService.netInfo.setNetName("3G");
					mService.netInfo.setNetStatus(mobileInfo.getState());
					mService.netInfo.setNetType("3G");
					pellezaSdk.isActive();
				}
			} else {//当前没有网络
				// A new object replaces the old one rather than clearing it, so code still holding
				// the previous netInfo reference keeps the old values.
				mService.netInfo =new NetInfo();//清空网路信息
				Logger.d("WIFI INFO-"+"网络断开"+" sdk isActive："+pellezaSdk.isActive()+"  sdk isLogout:"+ShService.connecting);
				// MSG_NETWORK_DISABLE goes out only when the SDK reports active and
				// ShService.connecting is false.
				if(pellezaSdk.isActive()&&ShService.connecting==false){//之前为登录状态
					mService.sendMassageToMain(ServiceConst.MSG_NETWORK_DISABLE, null);
				}
			}
		}
	}

}

/*
 * Keeps the app's gateway address, login, cloud-host and protocol settings in one shared object
 * and stores them in the private file "config.txt" as CRLF-separated "key:value" lines.
 * getSharedInstance records the application context and reads the AES key from a string resource,
 * then fills the object through loadConfig, or builds defaults and writes them out. Setters change
 * memory only; saveConfig writes the whole object back. The host and protocol helpers and
 * delCloudHost call it themselves. hostid, remindpassword and remoteMac are AES-CBC encrypted on
 * save and decrypted on load with the same aesKey, so the key must be set before either runs.
 */
package com.solmeno.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;

import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.CloudProtolInfo;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Settings live in public fields with getters and setters; the process-wide object sits in the
 * static field instance, which loadConfig fills and saveConfig serialises directly.
 */
public class ShConfig {
	/**
	 * Tags stored in the cloudHost field of host and protocol records; getCurrentProtolInfo
	 * matches them by exact string equality.
	 */
	public static final String PELLEZA = "PELLEZA";
	public static final String SOLMENO = "SOLMENO";
	/**
	 * isDemoUser accepts a login only when both the user and the password equal these constants.
	 */
	public static final String DEMO_USER = "pelleza";
	public static final String DEMO_USER_PWD = "pelleza";
	
	public String host;// 局域网网关地址
	/**
	 * Loaded with Integer.decode, so the file may hold decimal, "0x" hex or leading-zero octal;
	 * "010" gives 8, not 10.
	 */
	public int port;
	
	public String remindUser;//远程账号
	public String remindPassword;//远程密码
	public boolean savedUser;//是否记录账号
	public boolean autoLogin;//是否自动登录
	public boolean cloudOnOff;//是否云关联
	public String remoteMac;// mac地址
	public String hostID;// 云端hostid
	public String cloudType;//云组件类型
	public String otaNewVersion;//新版本号
	public String otaUrl;//新版本url
	public String otaMd5;//新版本md5
	public String ipAddress;//IP地址
	public String ipPort;//IP端口号
	public String ipGateway;//子网网关
	public String ipMask;//子网掩码
	public String ipMac;//网关的mac地址
	public String clientID;//用户标识ID
	/**
	 * Only this host's ID is written to the file, on a "currentCloudHost:" line; loadConfig
	 * restores nothing else about it.
	 */
	public CloudHostInfo  currentCloudHost;
	
	/**
	 * Each entry is saved as a "cloudHost:" line with five "::=="-joined fields: name, ID,
	 * protype, tag and domain. The loader accepts two to five fields.
	 */
	public ArrayList<CloudHostInfo> hostList = new ArrayList<CloudHostInfo>();
	/**
	 * Each entry is saved as a "cloudProtol:" line with six "::=="-joined fields: app ID, K1, K2,
	 * name, tag and domain. The loader accepts four to six fields.
	 */
	public ArrayList<CloudProtolInfo> protolList = new ArrayList<CloudProtolInfo>();
	
	/**
	 * loadConfig and saveConfig open the file through this context, so getSharedInstance must
	 * first have run with a non-null context.
	 */
	public static Context mContext = null;
	public static ShConfig instance;
	public static String aesKey;
	
	/**
	 * A null context returns null without touching any existing instance. Storing the application
	 * context rather than the caller's context keeps the static reference from holding an Activity
	 * alive.
	 */
	public static ShConfig getSharedInstance(Context context){
		if(context != null){
			mContext = context.getApplicationContext();
		}else{
			return null;
		}
		
		// Creation runs under the PellezaSdk class lock, so two threads cannot both load or both
		// write the defaults, and no thread sees an instance that is still being filled.
		synchronized(PellezaSdk.class){
			if(instance == null){
				if(instance==null){
					// The key must be read before loadConfig, because loading decrypts hostid,
					// remindpassword and remoteMac with it.
					aesKey = mContext.getString(R.string.pelleza_app_aes_secret);
					instance = loadConfig();
					// This is null on the first run when the file is missing or empty, or when an
					// I/O error hits before loadConfig creates the object.
					if(instance == null){
						instance = new ShConfig();
						instance.setHost(new String("192.168.1.246"));
						instance.setPort(9000);
						instance.setRemindUser(new String(""));
						instance.setRemindPassword(new String(""));
						instance.setCloudType(new String("is-cloud"));
						instance.setHostID(new String(""));
						instance.setSaveUser(false);
						instance.setAutoLogin(false);
						instance.setCloudOnOff(false);
						instance.setRemoteMac(new String(""));
						instance.currentCloudHost = new CloudHostInfo();
						// saveConfig serialises the static instance, which was assigned above, so
						// the freshly built defaults are what get written.
						instance.saveConfig();
					}
				}
			}
		}
		
		return instance;
	}
	
	public static boolean isDemoUser(String user, String pwd){
		return DEMO_USER.equals(user) && DEMO_USER_PWD.equals(pwd);
	}
	
	/**
	 * Reads the whole file into one buffer, decodes it as UTF-8, splits it on CRLF and applies
	 * each line by its key prefix. Entries go into the static instance, which is created if
	 * absent, and that instance is returned. An empty file gives null. A missing file or a read
	 * error returns whatever instance already held. Lines with unknown keys are ignored.
	 */
	public static ShConfig loadConfig(){
		FileInputStream fs = null;
		int len;
		
		String result;
		try {
			fs = mContext.openFileInput("config.txt");
			
			// available() is taken as the file length, and one read is expected to fill the
			// buffer.
			len = fs.available();
			if(len>0){
				if(instance == null){
					instance = new ShConfig();
				}
				byte[] buf = new byte[len];
				
				fs.read(buf);
				result = new String(buf, "UTF-8");
				
				String[] item = result.split("\r\n");
				
				// Parse the data
				String entry;
				for(int i = 0; i < item.length; i++){
					entry = item[i];
					
					// Each substring offset equals its prefix length; "host:" is 5 characters.
					// "hostid:" cannot match here, because its sixth character is 'i', not ':'.
					if(entry.startsWith("host:")){
						instance.setHost(new String(entry.substring(5)));
					}else if(entry.startsWith("port:")){
						instance.setPort(Integer.decode(entry.substring(5)));
					}else if(entry.startsWith("cloudType:")){
						instance.setCloudType(new String(entry.substring(10)));
					}else if(entry.startsWith("hostid:")){
						// The reverse of the encryption in saveConfig; the value after the prefix
						// is ciphertext.
						instance.setHostID(AesEncrypt.decryptWithAesCbc(new String(entry.substring(7)),aesKey));
					}else if(entry.startsWith("reminduser:")){
						instance.setRemindUser(new String(entry.substring(11)));
					}else if(entry.startsWith("remindpassword:")){
						instance.setRemindPassword(AesEncrypt.decryptWithAesCbc(new String(entry.substring(15)),aesKey));
					}else if(entry.startsWith("saveuser:")){
						// Only "true" in any letter case sets the flag. "TRUE" gives true, while
						// "yes" or an empty value gives false.
						if(entry.substring(9).compareToIgnoreCase("true")==0){
							instance.setSaveUser(true);
						}else{
							instance.setSaveUser(false);
						}
					}else if(entry.startsWith("autologin:")){
						if(entry.substring(10).compareToIgnoreCase("true")==0){
							instance.setAutoLogin(true);
						}else{
							instance.setAutoLogin(false);
						}
					}else if(entry.startsWith("cloudOnOff:")){
						if(entry.substring(11).compareToIgnoreCase("true")==0){
							instance.setCloudOnOff(true);
						}else{
							instance.setCloudOnOff(false);
						}
					}else if(entry.startsWith("remoteMac:")){
						instance.setRemoteMac(AesEncrypt.decryptWithAesCbc(new String(entry.substring(10)),aesKey));
					}else if(entry.startsWith("currentCloudHost:")){
						// Only the ID is restored; the name, protype, tag and domain keep the
						// defaults of a new CloudHostInfo.
						instance.currentCloudHost = new CloudHostInfo();
						instance.currentCloudHost.setCloudHostID(new String(entry.substring(17)));
					}else if(entry.startsWith("cloudHost:")){
						CloudHostInfo c;
						// Example: "Hall::==H1::==moorgencp" splits into 3 fields, giving name
						// Hall, ID H1, protype moorgencp and tag PELLEZA. Lines with any other
						// field count are dropped.
						String[] host = new String(entry.substring(10)).split("::==");
						if(host.length == 2){
							c = new CloudHostInfo();
							c.setCloudHostID(host[1]);
							c.setCloudHostName(host[0]);
							instance.hostList.add(c);
						} else if(host.length ==3){
							c = new CloudHostInfo();
							c.setCloudHostID(host[1]);
							c.setCloudHostName(host[0]);
							c.setProType(host[2]);
							// Three-field entries carry no vendor tag, so one is derived: protype
							// "moorgencp" gives PELLEZA, anything else gives SOLMENO.
							c.setCloudHost(c.getProType().equals("moorgencp")?PELLEZA:SOLMENO);
							instance.hostList.add(c);
						} else if(host.length ==4){
							c = new CloudHostInfo();
							c.setCloudHostID(host[1]);
							c.setCloudHostName(host[0]);
							c.setProType(host[2]);
							c.setCloudHost(host[3]);
							instance.hostList.add(c);
						} else if(host.length ==5){
							c = new CloudHostInfo();
							c.setCloudHostID(host[1]);
							c.setCloudHostName(host[0]);
							c.setProType(host[2]);
							c.setCloudHost(host[3]);
							c.setCloudDomainName(host[4]);
							instance.hostList.add(c);
						}
					}else if(entry.startsWith("cloudProtol:")){
						CloudProtolInfo c;
						// Fields are positional: app ID, K1, K2, name, then an optional tag and an
						// optional domain.
						String[] protol = new String(entry.substring(12)).split("::==");
						if(protol.length == 4){
							c = new CloudProtolInfo();
							c.setCloudAppID(protol[0]);
							c.setCloudK1(protol[1]);
							c.setCloudK2(protol[2]);
							c.setProtolName(protol[3]);
							instance.protolList.add(c);
						} else if(protol.length ==5){
							c = new CloudProtolInfo();
							c.setCloudAppID(protol[0]);
							c.setCloudK1(protol[1]);
							c.setCloudK2(protol[2]);
							c.setProtolName(protol[3]);
							c.setCloudHost(protol[4]);
							instance.protolList.add(c);
						} else if(protol.length ==6){
							c = new CloudProtolInfo();
							c.setCloudAppID(protol[0]);
							c.setCloudK1(protol[1]);
							c.setCloudK2(protol[2]);
							c.setProtolName(protol[3]);
							c.setCloudHost(protol[4]);
							c.setCloudDomainName(protol[5]);
							instance.protolList.add(c);
						}
					}else if(entry.startsWith("ota_newVersion:")){
						// The OTA, IP and clientID keys are plain text and appear only if they
						// were non-null when saved.
						instance.setOtaNewVersion(new String(entry.substring(15)));
					}else if(entry.startsWith("ota_md5:")){
						instance.setOtaMd5(new String(entry.substring(8)));
					}else if(entry.startsWith("ota_url:")){
						instance.setOtaUrl(new String(entry.substring(8)));
					}else if(entry.startsWith("ip_address:")){
						instance.setIpAddress(new String(entry.substring(11)));
					}else if(entry.startsWith("ip_port:")){
						instance.setIpPort(new String(entry.substring(8)));
					}else if(entry.startsWith("ip_gateway:")){
						instance.setIpGateway(new String(entry.substring(11)));
					}else if(entry.startsWith("ip_mask:")){
						instance.setIpMask(new String(entry.substring(8)));
					}else if(entry.startsWith("ip_mac:")){
						instance.setIpMac(new String(entry.substring(7)));
					}else if(entry.startsWith("clientID:")){
						instance.setClientID(new String(entry.substring(9)));
					}
				}								
			}else{
				return null;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fs != null){
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return instance;
	}
	
	/**
	 * Builds the full text first, then writes it in one call. MODE_PRIVATE replaces the previous
	 * contents. Returns true only when the write succeeds and false after any I/O error. It reads
	 * the static instance, not this.
	 */
	public boolean saveConfig(){
		FileOutputStream fs = null;
		
		try {
			fs = mContext.openFileOutput("config.txt", Context.MODE_PRIVATE);	
			
			StringBuilder strbuilder = new StringBuilder();
			
			strbuilder.append("host:").append(instance.getHost()).append("\r\n");
			strbuilder.append("port:").append(instance.getPort()).append("\r\n");
			// cloudType is left out when null, so a later load leaves it null as well.
			if(instance.getCloudType() != null){
				strbuilder.append("cloudType:").append(instance.getCloudType()).append("\r\n");
			}
			// Encrypted with aesKey; loadConfig decrypts it under the same key.
			strbuilder.append("hostid:").append(AesEncrypt.encryptWithAesCbc(instance.getHostID(),aesKey)).append("\r\n");
			strbuilder.append("reminduser:").append(instance.getRemindUser()).append("\r\n");
			strbuilder.append("remindpassword:").append(AesEncrypt.encryptWithAesCbc(instance.getRemindPassword(),aesKey)).append("\r\n");
			strbuilder.append("saveuser:").append(instance.isSaveUser()).append("\r\n");
			strbuilder.append("autologin:").append(instance.isAutoLogin()).append("\r\n");
			strbuilder.append("cloudOnOff:").append(instance.isCloudOnOff()).append("\r\n");
			strbuilder.append("remoteMac:").append(AesEncrypt.encryptWithAesCbc(instance.getRemoteMac(),aesKey)).append("\r\n");
			
			// Null values are left out entirely, and the loader then leaves those fields null.
			appendIfSet(strbuilder, "ota_newVersion:", instance.getOtaNewVersion());
			appendIfSet(strbuilder, "ota_md5:", instance.getOtaMd5());
			appendIfSet(strbuilder, "ota_url:", instance.getOtaUrl());
			appendIfSet(strbuilder, "ip_address:", instance.getIpAddress());
			appendIfSet(strbuilder, "ip_port:", instance.getIpPort());
			appendIfSet(strbuilder, "ip_gateway:", instance.getIpGateway());
			appendIfSet(strbuilder, "ip_mask:", instance.getIpMask());
			appendIfSet(strbuilder, "ip_mac:", instance.getIpMac());
			appendIfSet(strbuilder, "clientID:", instance.getClientID());
			
			// Only the ID is saved; the full record is expected to sit in hostList.
			if(instance.currentCloudHost != null && instance.currentCloudHost.getCloudHostID() != null){
				strbuilder.append("currentCloudHost:").append(instance.currentCloudHost.getCloudHostID()).append("\r\n");
			}
			if(!instance.hostList.isEmpty()){
				for(CloudHostInfo entry: instance.hostList){
						// Five fields are written for every host, so no value may contain "::==".
						// A value that did would shift every later field on reload.
						strbuilder.append("cloudHost:").append(entry.getCloudHostName()+"::=="+entry.getCloudHostID() +"::=="+entry.getProType()
								+"::=="+entry.getCloudHost()+"::=="+entry.getCloudDomainName())
							.append("\r\n");
				}
			}
			if(!instance.protolList.isEmpty()){
				for(CloudProtolInfo entry: instance.protolList){
						strbuilder.append("cloudProtol:").append(entry.getCloudAppID()+"::=="+entry.getCloudK1() +"::=="+entry.getCloudK2()
								+"::=="+entry.getProtolName()+"::=="+entry.getCloudHost()+"::=="+entry.getCloudDomainName())
							.append("\r\n");
				}
			}
			// UTF-8 here matches the decoding in loadConfig.
			fs.write(strbuilder.toString().getBytes("UTF-8"));
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fs != null){
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
		return false;
	}
	
	/**
	 * Skips null values only; an empty string is still written as "key:" followed by CRLF.
	 */
	private static void appendIfSet(StringBuilder sb, String key, String value){
		if(value != null){
			sb.append(key).append(value).append("\r\n");
		}
	}
	
	/**
	 * Removes the first list element that CloudHostInfo.equals matches to info, then saves. A null
	 * info leaves both the list and the file untouched.
	 */
	public void delCloudHost(CloudHostInfo info){
		if (hostList != null && info !=null) {
			hostList.remove(info);
			saveConfig();
		}
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
	
	public String getRemindUser() {
		return remindUser;
	}


	public void setRemindUser(String remindUser) {
		this.remindUser = remindUser;
	}


	public String getRemindPassword() {
		return remindPassword;
	}


	public void setRemindPassword(String remindPassword) {
		this.remindPassword = remindPassword;
	}


	public boolean isSaveUser() {
		return savedUser;
	}


	public void setSaveUser(boolean savedUser) {
		this.savedUser = savedUser;
	}


	public boolean isAutoLogin() {
		return autoLogin;
	}


	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}


	public boolean isCloudOnOff() {
		return cloudOnOff;
	}


	public void setCloudOnOff(boolean cloudOnOff) {
		this.cloudOnOff = cloudOnOff;
	}


	public String getRemoteMac() {
		return remoteMac;
	}


	public void setRemoteMac(String remoteMac) {
		this.remoteMac = remoteMac;
	}

	public String getHostID() {
		return hostID;
	}

	public void setHostID(String hostID) {
		this.hostID = hostID;
	}

	public String getCloudType() {
		return cloudType;
	}

	public void setCloudType(String cloudType) {
		this.cloudType = cloudType;
	}
	
	/**
	 * Returns the live list; changes made through it are stored only at the next saveConfig.
	 */
	public ArrayList<CloudHostInfo> getHostList() {
		return hostList;
	}

	public void setHostList(ArrayList<CloudHostInfo> hostList) {
		this.hostList = hostList;
	}
	
	public String getOtaNewVersion() {
		return otaNewVersion;
	}

	public void setOtaNewVersion(String otaNewVersion) {
		this.otaNewVersion = otaNewVersion;
	}
	public String getOtaUrl() {
		return otaUrl;
	}

	public void setOtaUrl(String otaUrl) {
		this.otaUrl = otaUrl;
	}
	public String getOtaMd5() {
		return otaMd5;
	}

	public void setOtaMd5(String otaMd5) {
		this.otaMd5 = otaMd5;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpPort() {
		return ipPort;
	}

	public void setIpPort(String ipPort) {
		this.ipPort = ipPort;
	}
	public String getIpGateway() {
		return ipGateway;
	}

	public void setIpGateway(String ipGateway) {
		this.ipGateway = ipGateway;
	}
	
	public String getIpMask() {
		return ipMask;
	}

	public void setIpMask(String ipMask) {
		this.ipMask = ipMask;
	}
	
	public String getIpMac() {
		return ipMac;
	}

	public void setIpMac(String ipMac) {
		this.ipMac = ipMac;
	}
	
	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	/**
	 * A null name clears the current host and returns without saving. Otherwise it updates the
	 * current host in place and builds a separate copy. The copy replaces an equal entry in
	 * hostList or is appended. The domain found in the list is copied back to the current host
	 * before saving.
	 */
	public void setCurrentCloudHost(String cloudHostName, String cloudHostID,String protype, String cloudHost){
		if (cloudHostName == null) {
			currentCloudHost = null;
			return ;
		}
		
		if(currentCloudHost == null){
			currentCloudHost = new CloudHostInfo();
		}
		currentCloudHost.setCloudHostID(cloudHostID);
		currentCloudHost.setCloudHostName(cloudHostName);
		currentCloudHost.setProType(protype);
		currentCloudHost.setCloudHost(cloudHost);
		
		CloudHostInfo current = new CloudHostInfo();
		current.setCloudHostID(cloudHostID);
		current.setCloudHostName(cloudHostName);
		current.setProType(protype);
		current.setCloudHost(cloudHost);

		if (hostList == null) {
			hostList = new ArrayList<CloudHostInfo>();
		}
		int index = hostList.indexOf(current);
		if (index>-1) {
			// This overload takes no domain argument, so the domain of the old entry is carried
			// over. A new host is appended with a null domain.
			CloudHostInfo old = hostList.get(index);
			if (old != null) {
				current.setCloudDomainName(old.getCloudDomainName());
			}
			hostList.set(index, current);
		}else {
			hostList.add(current);
		}
		currentCloudHost.setCloudDomainName(current.getCloudDomainName());
		
		saveConfig();
	}
	
	/**
	 * The name falls back to the ID, then to SdkConfig.hostmac. For example, name "" with ID "H1"
	 * becomes "H1". The tag and domain come from isSolmeno. An equal entry in hostList is replaced
	 * outright, domain included, and the result is saved.
	 */
	public void setCurrentCloudHost(String cloudHostName, String cloudHostID,String protype, boolean isSolmeno){//配置domain和cloudhost
		if (TextUtils.isEmpty(cloudHostName)) {
			cloudHostName = cloudHostID;
		}
		if (TextUtils.isEmpty(cloudHostName)) {
			cloudHostName = SdkConfig.hostmac;
		}
		if(currentCloudHost == null){
			currentCloudHost = new CloudHostInfo();
		}
		currentCloudHost.setCloudHostID(cloudHostID);
		currentCloudHost.setCloudHostName(cloudHostName);
		currentCloudHost.setProType(protype);
		// Tag and domain are set as a pair, so getCurrentProtolInfo can later find the matching
		// protocol record by both.
		if (isSolmeno) {
			currentCloudHost.setCloudHost(SOLMENO);
			currentCloudHost.setCloudDomainName("cloud.vendor.example");
		} else {
			currentCloudHost.setCloudHost(PELLEZA);
			currentCloudHost.setCloudDomainName(SdkConfig.CLOUD_HOST_PELLEZA);
		}
		
		CloudHostInfo current = new CloudHostInfo();
		current.setCloudHostID(cloudHostID);
		current.setCloudHostName(cloudHostName);
		current.setProType(protype);
		current.setCloudDomainName(currentCloudHost.getCloudDomainName());
		current.setCloudHost(currentCloudHost.getCloudHost());

		if (hostList == null) {
			hostList = new ArrayList<CloudHostInfo>();
		}
		int index = hostList.indexOf(current);
		if (index>-1) {
			hostList.set(index, current);
		}else {
			hostList.add(current);
		}
		
		saveConfig();
	}
	
	public CloudHostInfo getCurrentCloudHost(){
		return currentCloudHost;
	}
	
	/**
	 * Returns the first record whose domain equals domainName and whose tag is SOLMENO when
	 * isSolmeno is set, or PELLEZA when it is not. Records with an empty domain or tag are
	 * skipped, and null is returned if nothing matches.
	 */
	public CloudProtolInfo getCurrentProtolInfo(String domainName ,boolean isSolmeno) {
		CloudProtolInfo info = null;
		if (protolList!=null) {
			for(int i=0;i<protolList.size();i++){
				CloudProtolInfo ci = protolList.get(i);
				if (!TextUtils.isEmpty(ci.getCloudDomainName()) && ci.getCloudDomainName().equals(domainName)) {
					if (!TextUtils.isEmpty(ci.getCloudHost())) {
						if (isSolmeno) {
							if (ci.getCloudHost().equals(SOLMENO)) {
								info = ci;
								break;
							}
						}else {
							if (ci.getCloudHost().equals(PELLEZA)) {
								info = ci;
								break;
							}
						}
					}
				}
			}
		}
		return info;
	}
	
	/**
	 * Builds a protocol record tagged and given a domain from isSolmeno. It replaces an equal
	 * record in protolList, by CloudProtolInfo.equals, or is appended, and the list is then saved.
	 */
	public void setCurrentProtolInfo(boolean isSolmeno,String protoName,String cloudid,String k1, String k2){
		CloudProtolInfo ci = new CloudProtolInfo();
		ci.setProtolName(protoName);
		ci.setCloudAppID(cloudid);
		ci.setCloudK1(k1);
		ci.setCloudK2(k2);
		if (isSolmeno) {
			ci.setCloudHost(SOLMENO);
			ci.setCloudDomainName("cloud.vendor.example");
		} else {
			ci.setCloudHost(PELLEZA);
			ci.setCloudDomainName(SdkConfig.CLOUD_HOST_PELLEZA);
		}
		if (protolList == null) {
			protolList = new ArrayList<CloudProtolInfo>();
		}
		
		int index = protolList.indexOf(ci);
		if (index > -1) {
			protolList.set(index, ci);
		}else {
			protolList.add(ci);
		}
		saveConfig();
	}
}

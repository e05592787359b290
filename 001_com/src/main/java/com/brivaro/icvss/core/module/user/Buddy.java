/*
 * Holds one peer device or client record: identifiers, names, status, version numbers, LAN address
 * and two optional sockets. isInternet and isWLan read connectivity straight from the socket
 * references, while isWebOnLine depends only on status. clone produces a separate record that
 * still shares the same socket objects, and merge folds a newer record into this one in place,
 * keeping existing values wherever the incoming ones are empty.
 */
package com.brivaro.icvss.core.module.user;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;

public class Buddy {
	public String nid;
	public String bid;
    public String name;
    public String nickname;
    public String uid;
    public int type;
    public BuddyStatus status;
    public int remoteupg,dupg,ver,fup,version;
    public String pt, lanIP = null;
    public int lanPort;
	/**
	 * A non-null value here is what makes isInternet return true; lanSocket plays the same role
	 * for isWLan.
	 */
	public SimpleWebSocket webSocket;
	public SimpleWebSocket lanSocket;
    public static final String TAG = "Buddy";
    
	public String getBid() {
		return bid;
	}
	public int getDupg() {
		return dupg;
	}
	public int getFup() {
		return fup;
	}
	public String getLanIP() {
		return lanIP;
	}
	public int getLanPort() {
		return lanPort;
	}
	public SimpleWebSocket getLanSocket() {
		return lanSocket;
	}
	public String getName() {
		return name;
	}
	public String getNickname() {
		return nickname;
	}
	public String getNid() {
		return nid;
	}
	public String getPt() {
		return pt;
	}
	public int getRemoteupg() {
		return remoteupg;
	}
	public BuddyStatus getStatus() {
		return status;
	}
	public int getType() {
		return type;
	}
	public String getUid() {
		return uid;
	}
	public int getVer() {
		return ver;
	}
	public int getVersion() {
		return version;
	}
	public SimpleWebSocket getWebSocket() {
		return webSocket;
	}
	public boolean isInternet(){
		return webSocket != null;
	}
	public boolean isWLan(){
		return lanSocket != null;
	}
	public boolean isWebOnLine(){
		return BuddyStatus.ONLINE == status;
	}
	public void setBid(String bid) {
		this.bid = bid;
	}
	public void setDupg(int dupg) {
		this.dupg = dupg;
	}
	public void setFup(int fup) {
		this.fup = fup;
	}
	public void setLanIP(String lanIP) {
		this.lanIP = lanIP;
	}
	public void setLanPort(int lanPort) {
		this.lanPort = lanPort;
	}
	public void setLanSocket(SimpleWebSocket lanSocket) {
		this.lanSocket = lanSocket;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setNid(String nid) {
		this.nid = nid;
	}
	public void setPt(String pt) {
		this.pt = pt;
	}
	public void setRemoteupg(int remoteupg) {
		this.remoteupg = remoteupg;
	}

	public void setStatus(BuddyStatus status) {
		this.status = status;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setVer(int ver) {
		this.ver = ver;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public void setWebSocket(SimpleWebSocket webSocket) {
		this.webSocket = webSocket;
	}
	
	/**
	 * The two sockets are copied as references, so the copy and the original drive the same
	 * connections. For the CLIENT role a null nid falls back to name, e.g. nid null and name
	 * "door1" gives a copy with nid "door1"; for any other role nid is copied as is, null
	 * included.
	 */
	public Buddy clone(ICVSSRoleType roleType){
		Buddy buddy = new Buddy();
		buddy.nid = roleType == ICVSSRoleType.CLIENT ? (this.nid != null ? this.nid : name) : this.nid;
		buddy.bid = bid;
		buddy.name = name;
		buddy.nickname = nickname;
		buddy.uid = uid;
		buddy.type = type;
		buddy.status = status;
	
		buddy.remoteupg = remoteupg;
		buddy.dupg = dupg;
		
	    buddy.ver   = ver;
	    buddy.fup   = fup;
	    buddy.version = version;
	    buddy.pt = pt;
	    buddy.lanIP = lanIP;
	    buddy.lanPort = lanPort;
	    
	    buddy.webSocket = webSocket;
	    buddy.lanSocket = lanSocket;
        
		return buddy;
	}
	
	/**
	 * Mutates and returns this rather than a new object. The bid check refuses only when both
	 * sides have a bid and they differ; if either is null the merge proceeds and a non-empty
	 * incoming bid is adopted.
	 */
	public Buddy merge(Buddy buddy){
		if (this.bid != null && buddy.bid != null) {
			if (!this.bid.equals(buddy.bid)) {
				ELog.e(TAG, "can not merge, bid different");
				return this;
			}
		}
		
		// Strings replace the current value only when non-null and non-empty, so an update
		// carrying "" cannot blank out a known field.
		if (buddy.nid != null && buddy.nid.length() > 0) {
			this.nid = buddy.nid;
		}
		
		if (buddy.uid != null && buddy.uid.length() > 0){
			this.uid =  buddy.uid;
		}
		
        if (buddy.bid != null && buddy.bid.length() > 0){
            this.bid =  buddy.bid;
        }
        
        if (buddy.nickname != null && buddy.nickname.length() > 0){
            this.nickname =  buddy.nickname;
        }
        
        if (buddy.name != null && buddy.name.length() > 0) {
			this.name = buddy.name;
		}
		
		if (buddy.status != null && this.status != buddy.status){
			this.status =  buddy.status;
		}
		
		// Unlike the other fields this one is copied unconditionally, so an incoming 0 overwrites
		// any earlier value.
		this.remoteupg = buddy.remoteupg;
		
		// Sockets are only ever set here, never cleared, so a merge cannot make isInternet or
		// isWLan turn false; type, the version fields, pt and the LAN address are not merged at
		// all.
		if (buddy.webSocket != null) {
			this.webSocket = buddy.webSocket;
		}
		if (buddy.lanSocket != null) {
			this.lanSocket = buddy.lanSocket;
		}
		
		return this;
	}
	
	/**
	 * Compares nid, uid, nickname and status only. This buddy's nid, uid and nickname must be
	 * non-null or a NullPointerException is thrown; the argument's may be null. Taking a Buddy
	 * parameter, it overloads rather than overrides equals(Object), so calls through an Object
	 * reference use identity.
	 */
	public boolean equals(Buddy b) {
		if (null == b)
			return false;
		
		if (!(nid.equals(b.nid)))
			return false;
		
		if (!(uid.equals(b.uid)))
			return false;
		
		if (!(nickname.equals(b.nickname)))
			return false;
		
		return status == b.status;
	}
	
	@Override
	public String toString() {
		return "Buddy [nid=" + nid + ", bid=" + bid + ", name=" + name
				+ ", nickname=" + nickname + ", uid=" + uid + ", type=" + type
				+ ", status=" + status + ", remoteupg=" + remoteupg + ", dupg="
				+ dupg + ", ver=" + ver + ", fup=" + fup + ", version="
				+ version + ", pt=" + pt + ", lanIP=" + lanIP + ", lanPort="
				+ lanPort + ", webSocket=" + webSocket + ", lanSocket="
				+ lanSocket + "]";
	}
}

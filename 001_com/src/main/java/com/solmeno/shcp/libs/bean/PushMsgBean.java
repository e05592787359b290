/*
 * Holds one push message: its numeric pushId, host id, message text and content, type and info
 * codes, tag and language. Two beans are equal when their pushId values match, and hashCode comes
 * from pushId alone. So a set or map of these keeps one entry per push id, even if the texts
 * differ.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

public class PushMsgBean implements Serializable{
	public static final long serialVersionUID = 1L;
	public static int MSG_TYPE_UNKNOW = -1;
    public static int MSG_TYPE_AUTOMATE = 1;
    public static int MSG_TYPE_DEVICE = 2;
    public static int MSG_TYPE_SERVER_UPGRADE = 3;
    public static int MSG_TYPE_APP_UPGRADE = 4;
    public static int MSG_TYPE_HOST_UPGRADE = 5;
    public static int MSG_TYPE_DOORBELL = 6;
    public static short MSG_TYPE_VISUAL_CALL_STAR_NET = 7;
    
    public static int INFO_TYPE_HIJACK = 1;    //防劫持
    public static int INFO_TYPE_TAMPER = 2;   //防拆

	
	public long pushId;
	public String hostId;
	public String pushMsg;
	public String tag;
	public int infoType;
	public String msgContent;
	public String msgId;
	/**
	 * Starts at MSG_TYPE_UNKNOW, -1, read when the bean is created, and keeps it until setMsgType
	 * is called.
	 */
	public int msgType = MSG_TYPE_UNKNOW;
	public int msgLang;
	
	public PushMsgBean() {
		
	}
	
	/**
	 * Sets only pushId and pushMsg; every other field keeps its default, with msgType at -1.
	 */
	public PushMsgBean(long pushId, String pushMsg) {
		this.pushId = pushId;
		this.pushMsg = pushMsg;
	}
	
	public String getHostId() {
		return hostId;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if(this == obj)
			return true;
		
		// The classes must match exactly, so an instance of a subclass never equals a plain
		// PushMsgBean.
		if(obj == null || PushMsgBean.class != obj.getClass())
			return false;
		
		PushMsgBean pushBean = (PushMsgBean)obj;
		
		return this.pushId == pushBean.getPushId();
	}

    public int getInfoType() {
        return infoType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getPushId() {
		return pushId;
	}
	
	public String getPushMsg() {
		return pushMsg;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public int hashCode() {
		// Adds 31 to pushId and keeps the low 32 bits of the long, so pushId 5 gives 36. Equal ids
		// always hash alike, which matches equals.
		return (int) (this.getPushId()+31);
	}
	
	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPushId(long pushId) {
		this.pushId = pushId;
	}
	
	public void setPushMsg(String pushMsg) {
		this.pushMsg = pushMsg;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}

    public int getMsgLang() {
        return msgLang;
    }

    public void setMsgLang(int lang) {
        this.msgLang = lang;
    }
}

/*
 * Groups per-channel actions: a Channel is identified by its number and holds a list of
 * ChannelData entries. Each entry describes one action against a scene, sequence or device,
 * together with its payload and a back reference to its owning Channel. Entries are built from an
 * EmitterItemBean, either through the Channel bean constructor or the ChannelData constructor.
 * putChannelData adds an entry or replaces one that is equal by action and object id, and
 * getChannelData reads entries back filtered and sorted. The bean constructor also copies its
 * entry's values into the deprecated objectId, type and data fields.
 */
package com.it2.solmeno.utils;

import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType;
import com.solmeno.shcp.libs.cmd.Cmd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Channel implements Serializable, Cloneable {


    public static final long serialVersionUID = 132187971611484112L;
    public int no = 0;// 通道号

    @Deprecated
    public String objectId;

    /**
     * Backing list of action entries. setChannelData and setChannelDatas add whatever they
     * receive, including null, so the getters below filter out null entries and entries without an
     * action.
     */
    public ArrayList<ChannelData> channelDatas = new ArrayList<ChannelData>();

    public int shakeDirect;

    @Deprecated
    public ChannelType type;
    @Deprecated
    public Object data;

    public Channel() {
        super();
    }

    public Channel(int no) {
        this.no = no;
    }

    /**
     * Builds one ChannelData from the bean and fills the deprecated objectId, type and data fields
     * with the same values; a null bean leaves the channel with no entries.
     */
    public Channel(int no, EmitterItemBean bean) {
        this.no = no;
        if (null != bean) {
            ChannelData data = new ChannelData();
            ChannelData.putObjectId(data, bean.getObjId());
            this.objectId = bean.getObjId();
            Cmd cmd = bean.getCmd();
            // A Device with no command becomes ONOFF and one with a command becomes NORMALDEVICE.
            // Any other bean type sets no type, so the entry keeps UNKNOW and the deprecated type
            // stays null.
            if (bean.getType() == ItemType.Scene) {
                ChannelData.putChannelType(data, ChannelType.SCENE);
                this.type = ChannelType.SCENE;
            } else if (bean.getType() == ItemType.Sequence) {
                ChannelData.putChannelType(data, ChannelType.SEQUENCE);
                this.type = ChannelType.SEQUENCE;
            } else if (bean.getType() == ItemType.Device) {
                if (null == cmd) {
                    ChannelData.putChannelType(data, ChannelType.ONOFF);
                    this.type = ChannelType.ONOFF;
                } else {
                    ChannelData.putChannelType(data, ChannelType.NORMALDEVICE);
                    this.type = ChannelType.NORMALDEVICE;
                }
            }
            ChannelData.putChNo(data, bean.getChannelno());
            ChannelData.putPayload(data, cmd);
            ChannelData.putAction(data, bean.getActionType());
            // The entry points back to this channel, so the two objects reference each other.
            ChannelData.putOwner(data, this);
            this.data = cmd;
            this.channelDatas.add(data);
        }
    }

    @Deprecated
    public Channel(int no, ChannelType type) {
        super();
        this.type = type;
        this.no = no;
    }

    @Deprecated
    public Channel(int no, ChannelType type, String objectId, Object data) {
        this.no = no;
        this.type = type;
        this.objectId = objectId;
        this.data = data;
    }

    /**
     * Channels compare by number only, so two channels with the same number but different entries
     * are equal; hashCode below follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Channel other = (Channel) obj;
        if (no != other.no)
            return false;
        return true;
    }

    public int getActionDataSize() {
        return channelDatas.size();
    }

    /**
     * Returns a new list, so callers may reorder it without touching channelDatas, though the
     * entry objects themselves are shared.
     */
    public ArrayList<ChannelData> getChannelData() {
        ArrayList<ChannelData> list = new ArrayList<Channel.ChannelData>();
        for (ChannelData channelData : this.channelDatas) {
            // Entries that are null or have no action are dropped before sorting.
            if (null != channelData && null != ChannelData.actionOf(channelData)) {
                list.add(channelData);
            }
        }
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<ChannelData>() {
                @Override
                public int compare(ChannelData lhs, ChannelData rhs) {
                    ActionType lType = ChannelData.actionOf(lhs);
                    ActionType rType = ChannelData.actionOf(rhs);
                    if (null == lType || null == rType) {
                        return -1;
                    }
                    // Sorts ascending by the action type's numeric getType value, e.g. types 3, 1,
                    // 2 come out as 1, 2, 3. Collections.sort is stable, so entries with equal
                    // action types keep their insertion order.
                    return lType.getType() - rType.getType();
                }
            });
        }
        return list;
    }

    @Deprecated
    public Object getData() {
        return data;
    }

    @Deprecated
    public String getId() {
        return objectId;
    }

    public int getNo() {
        return no;
    }

    public int getShakeDirect() {
        return shakeDirect;
    }

    @Deprecated
    public ChannelType getType() {
        return type;
    }

    /**
     * Counts entries that have an action and pass the id and payload test below, reading them
     * through ChannelData's overrides of getId and getData.
     */
    public int getValideActionDataSize() {
        int size = 0;
        for (ChannelData channelData : this.channelDatas) {
            // && binds tighter than ||, so the test reads: action set and either (NORMALDEVICE
            // with an id and a payload) or any non-null id.
            if (null != channelData && null != channelData.getAction()
                    && (ChannelData.getChannelType(channelData) == ChannelType.NORMALDEVICE
                    && null != channelData.getId() && null != channelData.getData()
                    || null != channelData.getId())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Counts entries with a non-null action, without the id test used above.
     */
    public int getValideActionSize() {
        int size = 0;
        for (ChannelData channelData : this.channelDatas) {
            if (null != channelData && null != channelData.getAction()) {
                size++;
            }
        }
        return size;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + no;
        return result;
    }

    /**
     * Ignores null. Otherwise indexOf finds the first entry equal by action and object id (see
     * ChannelData.equals), which is replaced; if there is none, the entry is appended. Filled only
     * this way, the list holds at most one entry per action and id pair.
     */
    public void putChannelData(ChannelData channelData) {
        if (null == channelData) {
            return;
        }

        int pos = channelDatas.indexOf(channelData);
        if (pos < 0) {
            channelDatas.add(channelData);
        } else {
            channelDatas.set(pos, channelData);
        }
    }

    public void removeChannelData(ChannelData channelData) {
        channelDatas.remove(channelData);
    }

    /**
     * Appends without the duplicate check that putChannelData does, and accepts null.
     */
    public void setChannelData(ChannelData data) {
        if (null != this.channelDatas) {
            channelDatas.add(data);
        }
    }

    /**
     * 设置data
     *
     * @param datas
     */
    public void setChannelDatas(ArrayList<ChannelData> datas) {
        // Replaces the contents in place rather than the list reference, so existing references to
        // channelDatas see the change; a null argument just empties it.
        channelDatas.clear();
        if (null != datas) {
            channelDatas.addAll(datas);
        }
    }

    @Deprecated
    public void setData(Object data) {
        this.data = data;
    }

    @Deprecated
    public void setId(String objectId) {
        this.objectId = objectId;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setShakeDirect(int shakeDirect) {
        this.shakeDirect = shakeDirect;
    }

    @Deprecated
    public void setType(ChannelType type) {
        this.type = type;
    }

    public enum ChannelType {
        NORMALDEVICE(1), SCENE(2), SEQUENCE(3), ONOFF(4), UNKNOW(-1);
        public int value;

        private ChannelType(int v) {
            this.value = v;
        }

        /**
         * Maps a stored integer back to its constant, e.g. 3 gives SEQUENCE; a value with no match
         * gives UNKNOW instead of throwing.
         */
        public static ChannelType valueOf(int value) {
            for (ChannelType type : ChannelType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * One action entry. It extends Channel so it can be handled as one, and it overrides getId,
     * getData, getType and their setters to use its own fields. Those fields hide the deprecated
     * fields of the same names in Channel.
     */
    public static final class ChannelData extends Channel implements Serializable, Cloneable {
        public static final long serialVersionUID = -7691369469647925836L;
        /**
         * Stays UNKNOW unless a constructor or setType assigns a type.
         */
        public ChannelType channelType = ChannelType.UNKNOW;
        public String objectId;
        public int chNo;
        public Object payload;
        public Channel owner;

        public ChannelData() {
        }

        /**
         * Applies the same type rules as the Channel bean constructor; a null bean leaves every
         * field at its default.
         */
        public ChannelData(EmitterItemBean bean, Channel owner) {
            if (null == bean) {
                return;
            }

            action = bean.getActionType();
            Cmd cmd = bean.getCmd();
            if (bean.getType() == ItemType.Scene) {
                channelType = ChannelType.SCENE;
            } else if (bean.getType() == ItemType.Sequence) {
                channelType = ChannelType.SEQUENCE;
            } else if (bean.getType() == ItemType.Device) {
                if (null == cmd) {
                    channelType = ChannelType.ONOFF;
                } else {
                    channelType = ChannelType.NORMALDEVICE;
                }
            }
            objectId = bean.getObjId();
            payload = cmd;
            chNo = bean.getChannelno();
            this.owner = owner;
        }


        /**
         * Each static put method assigns one field and returns the value it was given, so a call
         * can be used inline.
         */
        public static int putChNo(ChannelData data, int chNo) {
            data.chNo = chNo;
            return chNo;
        }

        public static ActionType putAction(ChannelData data, ActionType action) {
            data.action = action;
            return action;
        }

        public static ChannelType getChannelType(ChannelData data) {
            return data.channelType;
        }

        public static ChannelType putChannelType(ChannelData data, ChannelType channelType) {
            data.channelType = channelType;
            return channelType;
        }

        public static Channel putOwner(ChannelData data, Channel owner) {
            data.owner = owner;
            return owner;
        }

        public static Object putPayload(ChannelData data, Object payload) {
            data.payload = payload;
            return payload;
        }

        public static String putObjectId(ChannelData data, String objectId) {
            data.objectId = objectId;
            return objectId;
        }

        public static ActionType actionOf(ChannelData data) {
            return data.action;
        }

        public ActionType action;

        @Override
        public ChannelData clone() {
            try {
                return (ChannelData) super.clone();
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }

        /**
         * Equality uses action and objectId only, ignoring channelType, chNo, payload and owner.
         * putChannelData and removeChannelData rely on this through indexOf and remove, so two
         * entries for the same object and action count as one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ChannelData other = (ChannelData) obj;
            if (action != other.action)
                return false;
            if (objectId == null) {
                if (other.objectId != null)
                    return false;
            } else if (!objectId.equals(other.objectId))
                return false;
            return true;
        }

        public ActionType getAction() {
            return action;
        }

        public int getChNo() {
            return chNo;
        }


        @Override
        public Object getData() {
            return payload;
        }

        @Override
        public String getId() {
            return objectId;
        }

        public Channel getOwner() {
            return owner;
        }

        @Override
        public ChannelType getType() {
            return channelType;
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries always share a hash
         * code.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((action == null) ? 0 : action.hashCode());
            result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
            return result;
        }

        public void setAction(ActionType action) {
            this.action = action;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        @Override
        public void setData(Object payload) {
            this.payload = payload;
        }

        @Override
        public void setId(String objectId) {
            this.objectId = objectId;
        }

        public void setOwner(Channel owner) {
            this.owner = owner;
        }

        @Override
        public void setType(ChannelType type) {
            this.channelType = type;
        }
    }
}

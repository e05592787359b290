/*
 * Base record that the room, scene, sequence and security beans extend. It holds an id, name,
 * image, floor, sort order, click count and a spare tag, and mainType says which kind of object it
 * is. Identity rests on objItemId alone: equals and hashCode both use only that field, so in sets
 * and maps two beans with the same id count as one, whatever their other fields hold. Setting the
 * name also refills pinyin unless other is 1. While SdkConfig.isHostForSolmeno is false, the image
 * getter and setter keep imagePath and pic in step. clone makes a field-by-field copy, and
 * subclasses override it to copy their own lists.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.util.PinYinUtils;

import java.io.Serializable;

public class MainBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;
    public static final int RESOURCE_SELF = 0;// 自己的
    public static final int RESOURCE_SHARE = 1;// 他的

    /**
     * Kind codes for mainType. Each subclass constructor sets its own code, e.g. SceneBean sets
     * SCENE (2) and RoomBean sets ROOM (3).
     */
    public static final int DEVICE = 1;
    public static final int SCENE = 2;
    public static final int ROOM = 3;
    public static final int SEQUENCE = 4;
    public static final int SECURITY = 5;
    public static final int EMITTER = 6;
    public static final int FLOOR = 7;
    public static final int TIMER = 8;
    public static final int USER = 9;
    public static final int FAVORITE = 10;
    public static final int FOLDER = 11;

    public String objItemId;// 内部编号ID
    public String name;// 名字
    public String imagePath;// 图片的路径
    public String floorId;
    /**
     * When this is 1, setName stores the name but leaves pinyin as it was.
     */
    public int other;
    public int resourceType;
    public int mainType;// 主对象类别
    public String createTime;
    public int clickNum;
    public int pic = 0;// 图标的索引
    public int sortId;// 排序编号索引
    public Object tag;// 备用TAG标签
    /**
     * Starts empty, not null, and setName refreshes it while other is not 1.
     */
    public String pinyin = "";

    @Override
    public MainBean clone() {
        // Object.clone copies each field by value, so the copy shares the strings and the tag
        // object; subclasses then swap in their own list copies.
        MainBean bean = null;
        try {
            bean = (MainBean) super.clone();

        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return bean;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFloorId() {
        return floorId;
    }

    /**
     * This getter has a side effect. When not on a Solmeno host and pic is above 0, it overwrites
     * imagePath with pic as text, e.g. pic 3 gives "3". With pic 0 it keeps imagePath as is.
     */
    public String getImagePath() {
        if (!SdkConfig.isHostForSolmeno) {
            if (pic > 0) {
                imagePath = String.valueOf(pic);
            }
        }
        return imagePath;
    }

    public int getMainType() {
        return mainType;
    }

    public String getName() {
        return name;
    }

    public String getObjItemId() {
        return objItemId;
    }

    public int getOther() {
        return other;
    }

    public int getPic() {
        return pic;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSortId() {
        return sortId;
    }

    public Object getTag() {
        return tag;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    /**
     * When not on a Solmeno host, pic follows imagePath if it parses as an integer. A null or
     * non-numeric path leaves pic unchanged.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        if (!SdkConfig.isHostForSolmeno) {
            try {
                this.pic = Integer.valueOf(imagePath);
            } catch (Exception e) {
            }
        }
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public void setName(String name) {
        // Pinyin is worked out before the name is stored. With other equal to 1 the old pinyin
        // stays, so it can differ from the new name.
        if (this.other != 1) {
            this.pinyin = PinYinUtils.toPinYinString(name);
        }
        this.name = name;
    }

    public void setObjItemId(String objItemId) {
        this.objItemId = objItemId;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Only the id and the name are printed; other fields are left out.
        StringBuilder sb = new StringBuilder("{");
        sb.append("objItemId='").append(objItemId).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        
        if(this == obj) {
            return true;
        }
        
        if(getClass() != obj.getClass()) {
            return false;
        }
        
        MainBean other = (MainBean)obj;
        // Two different beans whose ids are both null never match; such a bean equals only itself,
        // through the identity check above.
        if(getObjItemId() == null || other.getObjItemId() == null) {
            return false;
        }else if (!this.getObjItemId().equals(other.getObjItemId())) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = prime;
        // With prime 31 the result is 961 plus the id's hash, or 961 when the id is null, so equal
        // ids always give equal hashes, as equals needs.
        result = prime * result + ((getObjItemId() == null) ? 0 : getObjItemId().hashCode());
        return result;
    }
}

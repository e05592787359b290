package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.constants.RoomConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;

import java.io.Serializable;

/**
 * A room. The icon index and the image name are kept in step through RoomConstant.imagename when
 * on a Solmeno host.
 */
public class RoomBean extends MainBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public RoomBean() {
        mainType = ROOM;
    }

    @Override
    public RoomBean clone() {
        RoomBean bean = (RoomBean) super.clone();
        return bean;
    }

    @Override
    public int getMainType() {
        return mainType;
    }

    /**
     * On a Solmeno host, pic becomes the index of imagePath in imagename. With no match, or a null
     * path, pic keeps its value.
     */
    @Override
    public int getPic() {
        if (SdkConfig.isHostForSolmeno && imagePath != null) {
            for (int i = 0; i < RoomConstant.imagename.length; i++) {
                if (imagePath.equals(RoomConstant.imagename[i])) {
                    pic = i;
                    break;
                }
            }
        }
        return pic;
    }

    /**
     * An index past the end of the table maps to entry 0. pic must not be negative.
     */
    @Override
    public void setPic(int pic) {
        this.pic = pic;
        if (SdkConfig.isHostForSolmeno) {
            imagePath = RoomConstant.imagename[pic >= RoomConstant.imagename.length ? 0 : pic];
        }
    }
}

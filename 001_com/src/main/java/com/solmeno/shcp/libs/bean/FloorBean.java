/*
 * Floor entry built on MainBean with its type fixed to FLOOR. It keeps a pinyin form of the name
 * in step with the name unless other is 1.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.internal.util.PinYinUtils;

/**
 * 楼层类
 *
 */
public class FloorBean extends MainBean {

    public static final long serialVersionUID = -5045338353187337880L;

    public FloorBean() {
        super();
        this.mainType = FLOOR;
    }

    public FloorBean(String name, int pic) {
        super();
        this.mainType = FLOOR;
        this.name = name;
        // The constructor always computes pinyin, without the other check that setName applies.
        setPinyin(PinYinUtils.toPinYinString(name));
        this.pic = pic;
    }

    @Override
    public FloorBean clone() {
        return (FloorBean) super.clone();
    }

    @Override
    public void setName(String name) {
        // When other is 1 the stored pinyin is left as it was, so it can stop matching the new
        // name.
        if (other != 1) {
            setPinyin(PinYinUtils.toPinYinString(name));
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return new StringBuilder("FloorBean{objItemId='").append(objItemId).append('\'')
                .append(", name='").append(name).append('\'').append('}').toString();
    }
}

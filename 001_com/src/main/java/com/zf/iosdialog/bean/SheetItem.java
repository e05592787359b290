/*
 * Holds the data for one action-sheet row: its text, a code telling which row was clicked, an
 * icon, a second icon, a text colour and an enabled flag. Every field is public and also has a
 * getter and setter. The constructors fill different subsets of the fields, and any field not
 * filled keeps the Java default.
 */
package com.zf.iosdialog.bean;

import android.content.res.ColorStateList;

public class SheetItem {
    public String strItemName;// 条目显示的文字

    public int itemCode;// 条目代码（用于判断点击了某项）

    /**
     * Stays 0 unless set by the four- or five-argument constructor or by setIconRes.
     */
    public int iconRes;

    /**
     * Set only by the five-argument constructor, where it arrives as nextIcon, or by setIcGointo;
     * otherwise 0.
     */
    public int icGointo;

    /**
     * Null unless a constructor or setter supplies it; a ColorStateList picks the colour according
     * to view state.
     */
    public ColorStateList textColor;

    /**
     * Defaults to true, so only the three-argument constructor or setEnable can produce a disabled
     * row.
     */
    public boolean isEnable = true;

    public int getIcGointo() {
        return icGointo;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getItemCode() {
        return itemCode;
    }

    public String getStrItemName() {
        return strItemName;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    /**
     * Leaves the name null, the code 0 and the row enabled.
     */
    public SheetItem() {
        super();
    }

    public SheetItem(String strItemName, int itemCode, boolean isEnable) {
        this.strItemName = strItemName;
        this.itemCode = itemCode;
        this.isEnable = isEnable;
    }

    public SheetItem(String strItemName, int itemCode) {
        this.strItemName = strItemName;
        this.itemCode = itemCode;
    }

    public SheetItem(String strItemName, int itemCode, int iconRes,
                     ColorStateList textColor) {
        this.strItemName = strItemName;
        this.itemCode = itemCode;
        this.iconRes = iconRes;
        this.textColor = textColor;
    }

    public SheetItem(String strItemName, int itemCode, int iconRes,
                     ColorStateList textColor, int nextIcon) {
        this.strItemName = strItemName;
        this.itemCode = itemCode;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.icGointo = nextIcon;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setIcGointo(int icGointo) {
        this.icGointo = icGointo;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setItemCode(int itemCode) {
        this.itemCode = itemCode;
    }

    public void setStrItemName(String strItemName) {
        this.strItemName = strItemName;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    /**
     * Includes only the name and code, not the icons, colour or enabled flag.
     */
    @Override
    public String toString() {
        return "SheetItem [strItemName=" + strItemName + ", ITEM_CODE="
                + itemCode + "]";
    }

}

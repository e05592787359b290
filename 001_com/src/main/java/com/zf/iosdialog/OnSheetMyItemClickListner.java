package com.zf.iosdialog;

/**
 * Told the item code of the sheet entry that was tapped.
 */
public interface OnSheetMyItemClickListner {
    void onClickItem(int position);
}

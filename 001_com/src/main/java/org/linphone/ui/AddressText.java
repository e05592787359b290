package org.linphone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field that holds the address to call, with the name to show for it.
 */
public class AddressText extends EditText {
	public String displayedName;

	public AddressText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDisplayedName(String displayedName) {
		this.displayedName = displayedName;
	}

	public String getDisplayedName() {
		return displayedName;
	}
}

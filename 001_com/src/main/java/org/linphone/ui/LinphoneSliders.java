package org.linphone.ui;

/**
 * The answer / decline slider of the incoming call screen: the screen hears which handle was
 * pulled.
 */
public class LinphoneSliders {
	public interface LinphoneSliderTriggered {
		void onLeftHandleTriggered();

		void onRightHandleTriggered();
	}
}

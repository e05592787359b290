package org.linphone;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the intercom client's screens.
 */
public class LinphoneGenericActivity extends FragmentActivity {
}

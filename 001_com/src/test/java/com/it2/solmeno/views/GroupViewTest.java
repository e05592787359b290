/*
 * Checks under Robolectric that a GroupView builds one child view per drawable resource it is
 * given, and that giving it a second set removes the earlier children instead of adding to them.
 */
package com.it2.solmeno.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solmeno.moogen.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupViewTest {

    /** Items set anew replace the buttons: three items, then two, leave two buttons. */
    @Test
    public void newItemsReplaceTheButtons() {
        GroupView group = new GroupView(Robolectric.buildActivity(Activity.class).setup().get());
        group.setItemImageAndTextResources(new int[]{R.drawable.air_mode_cold_invalid, R.drawable.air_mode_hot_invalid, R.drawable.air_mode_wind_invalid}, null);
        group.setItemImageAndTextResources(new int[]{R.drawable.air_mode_cold_invalid, R.drawable.air_mode_hot_invalid}, null);
        // Keeping the first three and adding two would give five children, so a count of two shows
        // the first set was removed.
        assertEquals(2, group.getChildCount());
    }
}

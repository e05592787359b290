/*
 * Inflates the app's layouts in a themed Robolectric AppCompatActivity and checks their structure.
 * Every layout known to the data-binding mapper must yield a binding whose view and nested-binding
 * fields are all set. Plain layouts must contain the ids listed for them, title bars must hold the
 * ids their screens look up, and chosen views must sit inside given scroll views. Reflection on
 * R.layout and R.id turns layout and id names into resource ids, so a misspelt or removed name
 * ends a test with NoSuchFieldException. One shared inflater serves most layouts, while the
 * fragment hosts get an activity of their own.
 */
package com.solmeno.moogen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Layouts that host a QuikPlayFragment: an activity holds one fragment under an id, so each gets an activity of its own. */
    private static final List<String> QUICK_PLAY_HOSTS = Arrays.asList("activity_bosheng_collect_music", "activity_bosheng_search",
            "activity_cloud_music", "activity_cloud_sort", "activity_collect_music", "activity_hope_sheets", "activity_hope_songs",
            "activity_library", "activity_search_album", "activity_search_singer", "activity_song_list", "activity_yodar_music_search");

    /** Layouts that host the intercom's video fragment, which resumes into the VoIP core that only the signed-in app starts: each is inflated in an activity that is only created. */
    private static final List<String> VIDEO_HOSTS = Arrays.asList("activity_weiju_call", "activity_weiju_ipcplay");

    /**
     * Shorthand for the inflater of a fully set-up activity, which most layouts use.
     */
    private static LayoutInflater inflater() {
        return inflater(true);
    }

    /**
     * Each call builds a new activity, so fragments inflated from a layout attach to an activity
     * that no other layout has used.
     */
    private static LayoutInflater inflater(boolean resumed) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup or create because AppCompatActivity requires an AppCompat
        // theme by the time onCreate runs.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // setup() takes the activity through create, start and resume, while create() runs only
        // onCreate. The inflater's context is that activity.
        return LayoutInflater.from(resumed ? controller.setup().get() : controller.create().get());
    }

    /** Each layout that the mapper knows inflates into its binding, every view and included binding of which is filled. */
    @Test
    public void everyBindingLayoutFillsItsBinding() throws Exception {
        // Shared by every layout that hosts no fragment; the host layouts get their own inflater,
        // picked by name below.
        LayoutInflater inflater = inflater();
        // Keys are the layout resource ids that the generated mapper can bind; the values are not
        // used here.
        SparseIntArray entries = DataBinderMapperImpl.layoutIds;
        for (int i = 0; i < entries.size(); i++) {
            int id = entries.keyAt(i);
            // The entry name, such as activity_library, picks the inflater and labels every
            // failure message.
            String name = inflater.getContext().getResources().getResourceEntryName(id);
            // A null parent with attachToParent false inflates each layout as a standalone tree. A
            // null binding means the mapper could not bind that id.
            ViewDataBinding binding = DataBindingUtil.inflate(QUICK_PLAY_HOSTS.contains(name) ? inflater() : VIDEO_HOSTS.contains(name) ? inflater(false) : inflater, id, null, false);
            assertNotNull(name, binding);
            // Fields may be declared on the concrete binding class or on any superclass between it
            // and ViewDataBinding, so the declared fields of each level are checked. The fields of
            // ViewDataBinding itself are left out.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only views and included bindings must be filled; other fields, such as bound
                    // variables that nothing sets here, may stay null.
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        // Needed for fields that are not public; without it, get throws
                        // IllegalAccessException.
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
        // The count is pinned, so adding or removing a binding layout fails here even when every
        // layout inflates. At that point QUICK_PLAY_HOSTS and VIDEO_HOSTS need checking against
        // the new set.
        assertEquals(399, entries.size());
    }

    /** The plain layouts hold the ids that their dialogs, views and screens look up. */
    @Test
    public void plainLayoutsHoldTheIdsTheirCodeLooksUp() throws Exception {
        LayoutInflater inflater = inflater();
        // Each row is a layout name followed by the ids that must be found under its root,
        // separated by single spaces. A double space would yield an empty name, which getField
        // rejects.
        String[] layouts = {
            "acitivity_device_cmd_dialog layTitle iv_back txt_title txt_sure list txt_cancel",
            "acitivity_device_cmd_light_dialog layTitle iv_back txt_title txt_sure list txt_percent seekbar",
            "activity_capture preview_view viewfinder_view txtResult enterResult lightStatus ckbLight",
            "color_picker colorHPicker light_seekbar1_down light_seekBar1 light_seekbar1_up light_seekbar2_down light_seekBar2 light_seekbar2_up",
            "dialog_edit_new tv_title tv_content et_values tv_limit tv_warning bt_cancle bt_OK",
            "dialog_loading_new progressBar1 detail_tv",
            "dialog_progress tv_title tv_content",
            "dialog_progress_new tv_title tv_content",
            "dialog_seekbar tv_value seekbar tv_left tv_right",
            "dialog_sigle_new tv_title tv_content bt_OK",
            "dialog_two_button_new tv_title tv_content bt_cancle bt_OK",
            "dslv_footview progressbar tv_loading",
            "footer_dialog_curtain_percent iv_status1 twoValueSeekBar2 iv_status2",
            "footer_dialog_light_percent status twoValueSeekBar1 lay_custom",
            "incall_stats call_stats_audio callStatsAudio codec_audio downloadBandwith_audio uploadBandwith_audio ice_audio ip_audio senderLossRateAudio receiverLossRateAudio encoder_audio decoder_audio call_stats_video callStatsVideo codec_video downloadBandwith_video uploadBandwith_video ice_video ip_video senderLossRateVideo receiverLossRateVideo encoder_video decoder_video video_resolution_sent video_resolution_received",
            "item_dialog_device_cmd iv_status tv_title v_line",
            "item_popview iv_icon tv_name iv_true",
            "layout_bottom_dialog_list container",
            "layout_bottom_dialog_pm2dot5 lp_left lp_right",
            "layout_bottom_dialog_range status seekbar leftText rightText",
            "layout_bottom_dialog_spyhole_warn lp_left tv_unit",
            "layout_bottom_dialog_time lp_am lp_hour lp_minute",
            "layout_titlebar titlebar titleBack titleIcon titleName titleRightText titleright titleComplete titleRightImg titleRightImgScan icon_rignt iv_right iv_right_1",
            "layout_toast lay",
            "popup_window iv_set tv_title iv_close top_left top_center top_right center_left center center_right bottom_left bottom_center bottom_right bottom_reverse motoLayout lv_pop bt_delete tv_complete",
            "view_actionlist txt_title list",
            "view_actionlist_item iv_point tv_title switchButton iv_arrow",
            "view_actionlist_item_aircon text",
            "view_actionsheet layTitle iv_back txt_title txt_sure sLayout_content lLayout_content txt_cancel",
            "view_alertdialog lLayout_bg txt_title txt_msg img_line btn_neg btn_pos",
            "view_bubble_actionlist iv_top txt_title list iv_bottom",
            "view_bubble_actionlist_aircon iv_top txt_title list iv_bottom",
            "view_bubble_actionsheet title lay_volume iv_volume yodar_volume_seekbar tv_volume sLayout_content lLayout_content",
            "view_calculagraphpicker_dialog tv_cancel txt_title tv_ok lp_minute lp_second lp_msec",
            "view_calculagraphpicker_dialog_2 tv_cancel txt_title tv_ok lp_minute lp_second lp_msec",
            "view_date_select_dialog back title complete lp_month lp_am lp_hour lp_minute",
            "view_dialog_range tv_title tv_content lay_range_seekbar bt_cancle bt_OK",
        };
        for (String row : layouts) {
            String[] names = row.split(" ");
            // Inflated with no parent; findViewById below searches the root and all of its
            // descendants.
            View root = inflater.inflate(R.layout.class.getField(names[0]).getInt(null), null);
            for (int i = 1; i < names.length; i++) {
                // The message names the row and the id that was not found.
                assertNotNull(row + ": " + names[i], root.findViewById(R.id.class.getField(names[i]).getInt(null)));
            }
        }
    }

    /** The title bars hold the views that BaseActivity.initToolBar (titleBack, titleName) and each screen's own initToolBar find in them. */
    @Test
    public void titleBarsHoldTheViewsTheirScreensFind() throws Exception {
        LayoutInflater inflater = inflater();
        // Each row lists the ids a group of layouts needs beyond titleBack and titleName, then ":
        // ", then the layouts. The last row has no extra ids, so it checks only those two.
        String[] rows = {
            "titleComplete: activity_name activity_host_select activity_floor_setting activity_device_setting activity_fingerprint_edit "
                    + "activity_parameter_set activity_weiju_add_pass activity_weiju_add_qr activity_weiju_alarmmode activity_weiju_capture "
                    + "activity_weiju_elevator_floor activity_weiju_set_device activity_wireless_spyhole_detect activity_wireless_spyhole_edit "
                    + "activity_wireless_spyhole_name activity_bosheng_collect_music activity_collect_music activity_filter activity_music_effect "
                    + "activity_picture_crop activity_search_album activity_select_source activity_set_volume activity_user_auth activity_automate_edit activity_scene_setting_new activity_timer_multtarget_edit",
            "iv_right titleComplete: activity_folder_setting activity_room_setting_new",
            "iv_right iv_right_1: activity_spyhole",
            "icon_rignt: activity_moto_setting",
            "titleRightText: activity_allocation",
            "titleRightText titleRightImg: activity_weiju_password_list activity_weiju_qr_list",
            "titleRightText titleRightImg titleRightImgScan: activity_config_list",
            ": activity_cloud_sort activity_floor_manager activity_folder activity_folder_add_device activity_lock_edit activity_scene_set_playlist "
                    + "activity_search_singer activity_song_edit activity_song_list activity_user_setting activity_wireless activity_yodar_song_edit",
        };
        for (String row : rows) {
            // parts[0] holds the extra ids, which are empty on the last row, and parts[1] holds
            // the layout names.
            String[] parts = row.split(": ");
            for (String layout : parts[1].split(" ")) {
                // Ids are looked up inside the included titlebar view, not the whole screen, so a
                // matching id elsewhere on the screen does not pass. Quick-play hosts still need
                // their own activity; no video host is listed here.
                View bar = (QUICK_PLAY_HOSTS.contains(layout) ? inflater() : inflater).inflate(R.layout.class.getField(layout).getInt(null), null).findViewById(R.id.titlebar);
                assertNotNull(layout, bar);
                // For example, "iv_right titleComplete" becomes four ids: titleBack titleName
                // iv_right titleComplete. On the last row, trim drops the trailing space so that
                // only the two base ids are split out.
                for (String id : ("titleBack titleName " + parts[0]).trim().split(" ")) {
                    assertNotNull(layout + ": " + id, bar.findViewById(R.id.class.getField(id).getInt(null)));
                }
            }
        }
    }

    /** The lists that their screens page on scrolling to the bottom (or refresh on pulling down, or centre a tab in) sit inside the scroll view they watch. */
    @Test
    public void listsSitInsideTheScrollViewsTheirScreensWatch() throws Exception {
        // Each row is a layout, the scroll view's id, then the id of a view expected somewhere
        // below it. A layout may appear in several rows, each inflated afresh.
        // activity_permission_description does this to check scrollView2 nested in scrollView1 and
        // a view under each.
        LayoutInflater inflater = inflater();
        String[] rows = {
            "activity_edit_song_list scrollView recyclerView", "activity_ezcamera_msg scrollView mRecyclerView",
            "activity_scene_set_playlist scrollView recyclerView", "fragment_bosheng_search scrollView recyclerView",
            "activity_bosheng_collect_music scrollView recyclerView", "activity_yodar_music_search scrollView recyclerView",
            "activity_cloud_sort scrollView recyclerView1", "activity_camera_list scrollView mRecyclerView",
            "fragment_room scroll_rg rg_2", "fragment_favorite scroll_rg rg_2", "activity_permission_description scrollView3 tx1_4",
            "activity_permission_description scrollView1 scrollView2", "activity_permission_description scrollView2 img15_1",
        };
        for (String row : rows) {
            String[] names = row.split(" ");
            View root = (QUICK_PLAY_HOSTS.contains(names[0]) ? inflater() : inflater).inflate(R.layout.class.getField(names[0]).getInt(null), null);
            View scroll = root.findViewById(R.id.class.getField(names[1]).getInt(null));
            // The climb starts at the inner view's direct parent; a missing inner view throws
            // NullPointerException here.
            ViewParent parent = root.findViewById(R.id.class.getField(names[2]).getInt(null)).getParent();
            while (parent != null && parent != scroll) parent = parent.getParent();
            // assertSame compares identity. When the inner view is not below the scroll view, the
            // climb runs past the inflated root, whose parent is null.
            assertSame(row, scroll, parent);
        }
    }
}

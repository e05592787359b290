package android.databinding;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solmeno.moogen.ui.R;

/**
 * Utility class to create and use Data Binding.
 */
public class DataBindingUtil {
    private static DataBinderMapper a = new com.solmeno.moogen.ui.DataBinderMapperImpl();
    /**
     * This is the default component for every overload that takes no component argument. It is a
     * process-wide static and stays null until setDefaultComponent is called.
     */
    private static DataBindingComponent b = null;

    /**
     * All members are static, so instances are never needed.
     */
    private DataBindingUtil() {
    }

    // Always yields no binding.
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return null;
    }

    /**
     * This binds a single, already inflated root view directly. It is used when inflate did not
     * attach the hierarchy to a parent.
     */
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View view,
                                           int layoutId) {
        // The cast to T is unchecked. A mismatch between T and the layout's binding class surfaces
        // at the caller's assignment.
        return (T) a.getDataBinder(bindingComponent, view, layoutId);
    }

    private static <T extends ViewDataBinding> T a(
            DataBindingComponent bindingComponent, ViewGroup parent, int firstChildIndex, int layoutId) {
        T binding;
        // This is the number of children added since firstChildIndex. For example, if the parent
        // had 3 children and the inflate added 1, the count is 1 and the new root sits at index 3.
        final int count = parent.getChildCount() - firstChildIndex;
        // Only a single new root is bound. Zero added children and several added children both
        // fall through to a null result.
        if (count == 1) {
            // With count equal to 1, this index works out to firstChildIndex, the one new child.
            View child = parent.getChildAt(firstChildIndex + count - 1);
            binding = (T) a.getDataBinder(bindingComponent, child, layoutId);
        } else {
            // several added roots are collected but not bound
            View[] children = new View[count];
            for (int i = 0; i < count; i++) {
                children[i] = parent.getChildAt(i + firstChildIndex);
            }
            // Callers of inflate and setContentView receive null in this case and must check for
            // it.
            binding = null;
        }
        return binding;
    }

    /**
     * Wraps an already inflated root into a data binding.
     *
     * @param root The root view to wrap.
     * @param <T> The type of the binding.
     * @return The data binding of the view.
     * @throws IllegalArgumentException if the view is not a binding layout.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        // This uses the current default component, which is null unless one was set earlier.
        return bind(root, b);
    }

    /**
     * Wraps an already inflated root into a data binding.
     *
     * @param root The root view to wrap.
     * @param bindingComponent The component to use for binding.
     * @param <T> The type of the binding.
     * @return The data binding of the view.
     * @throws IllegalArgumentException if the view is not a binding layout.
     */
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        // A root that already carries a binding is returned as is, so binding the same root twice
        // yields the same object and does not create a second binding.
        T result = (T) getBinding(root);
        if (result == null) {
            // Zero means no tag matched. It is never used as a real layout id, because the check
            // below throws before it reaches the mapper.
            int layoutId = 0;
            final Object tagObj = root.getTag();
            // A null tag or a tag that is not a String skips the lookup entirely, so such a root
            // always leads to the exception below.
            if (tagObj instanceof String) {
                String tag = (String) tagObj;
                // The tags listed here resolve directly. Each one is "layout/" plus the layout
                // name plus "_0", mapped to that layout's resource id. Any other string is looked
                // up in the app's mapper, and one that it doesn't know either, such as a tag with a
                // qualified folder like "layout-land/...", leaves layoutId at 0.
                switch(tag) {
                    case "layout/activity_push_msg_list_0": layoutId = R.layout.activity_push_msg_list; break;
                    case "layout/activity_fingerprint_edit_0": layoutId = R.layout.activity_fingerprint_edit; break;
                    case "layout/frag_yodar_music_0": layoutId = R.layout.frag_yodar_music; break;
                    case "layout/item_scene_0": layoutId = R.layout.item_scene; break;
                    case "layout/fragment_music_library_0": layoutId = R.layout.fragment_music_library; break;
                    case "layout/activity_library_0": layoutId = R.layout.activity_library; break;
                    case "layout/item_automate_event_device_0": layoutId = R.layout.item_automate_event_device; break;
                    case "layout/activity_favor_set_0": layoutId = R.layout.activity_favor_set; break;
                    case "layout/roller_bottom_cnt_grp_layout_0": layoutId = R.layout.roller_bottom_cnt_grp_layout; break;
                    case "layout/view_footer_currentlist_0": layoutId = R.layout.view_footer_currentlist; break;
                    case "layout/activity_edit_song_list_0": layoutId = R.layout.activity_edit_song_list; break;
                    case "layout/fragment_air_quality_sensor_0": layoutId = R.layout.fragment_air_quality_sensor; break;
                    case "layout/fragment_aircon_knx_0": layoutId = R.layout.fragment_aircon_knx; break;
                    case "layout/item_spyhole_pictrue_0": layoutId = R.layout.item_spyhole_pictrue; break;
                    case "layout/activity_scene_setting_0": layoutId = R.layout.activity_scene_setting; break;
                    case "layout/item_scene_adddevice_0": layoutId = R.layout.item_scene_adddevice; break;
                    case "layout/view_footer_resouce_fp_0": layoutId = R.layout.view_footer_resouce_fp; break;
                    case "layout/item_copy_scene_0": layoutId = R.layout.item_copy_scene; break;
                    case "layout/activity_bosheng_collect_music_0": layoutId = R.layout.activity_bosheng_collect_music; break;
                    case "layout/view_room_setting_head_0": layoutId = R.layout.view_room_setting_head; break;
                    case "layout/activity_list_new_manage_0": layoutId = R.layout.activity_list_new_manage; break;
                    case "layout/frag_spyhole_0": layoutId = R.layout.frag_spyhole; break;
                    case "layout/popwindow_music_volume_0": layoutId = R.layout.popwindow_music_volume; break;
                    case "layout/view_head_addto_list_0": layoutId = R.layout.view_head_addto_list; break;
                    case "layout/item_in_message_top_0": layoutId = R.layout.item_in_message_top; break;
                    case "layout/item_user_habit_0": layoutId = R.layout.item_user_habit; break;
                    case "layout/item_select_room_0": layoutId = R.layout.item_select_room; break;
                    case "layout/activity_network_setting_0": layoutId = R.layout.activity_network_setting; break;
                    case "layout/activity_automate_event_0": layoutId = R.layout.activity_automate_event; break;
                    case "layout/activity_lock_change_password_0": layoutId = R.layout.activity_lock_change_password; break;
                    case "layout/activity_about_0": layoutId = R.layout.activity_about; break;
                    case "layout/activity_search_scenes_0": layoutId = R.layout.activity_search_scenes; break;
                    case "layout/layout_media_top_onoff_0": layoutId = R.layout.layout_media_top_onoff; break;
                    case "layout/activity_scene_setting_new_0": layoutId = R.layout.activity_scene_setting_new; break;
                    case "layout/activity_wireless_recycler_0": layoutId = R.layout.activity_wireless_recycler; break;
                    case "layout/item_layout_emmiter_channel_data_0": layoutId = R.layout.item_layout_emmiter_channel_data; break;
                    case "layout/fragment_my_0": layoutId = R.layout.fragment_my; break;
                    case "layout/item_host_0": layoutId = R.layout.item_host; break;
                    case "layout/activity_cloud_music_0": layoutId = R.layout.activity_cloud_music; break;
                    case "layout/view_footer_effect_0": layoutId = R.layout.view_footer_effect; break;
                    case "layout/fragment_automate_event_0": layoutId = R.layout.fragment_automate_event; break;
                    case "layout/activity_bosheng_current_play_list_0": layoutId = R.layout.activity_bosheng_current_play_list; break;
                    case "layout/activity_filter_0": layoutId = R.layout.activity_filter; break;
                    case "layout/item_movie_list_0": layoutId = R.layout.item_movie_list; break;
                    case "layout/frag_moto_setting_0": layoutId = R.layout.frag_moto_setting; break;
                    case "layout/fragment_light_colorw_0": layoutId = R.layout.fragment_light_colorw; break;
                    case "layout/activity_song_edit_0": layoutId = R.layout.activity_song_edit; break;
                    case "layout/activity_yodar_music_library_0": layoutId = R.layout.activity_yodar_music_library; break;
                    case "layout/activity_setting_0": layoutId = R.layout.activity_setting; break;
                    case "layout/frag_favorite_set_0": layoutId = R.layout.frag_favorite_set; break;
                    case "layout/activity_room_manager_0": layoutId = R.layout.activity_room_manager; break;
                    case "layout/activity_wireless_spyhole_detect_0": layoutId = R.layout.activity_wireless_spyhole_detect; break;
                    case "layout/activity_moto_parameter_setting_0": layoutId = R.layout.activity_moto_parameter_setting; break;
                    case "layout/layout_media_control_1_0": layoutId = R.layout.layout_media_control_1; break;
                    case "layout/layout_media_control_2_0": layoutId = R.layout.layout_media_control_2; break;
                    case "layout/view_footer_filter_0": layoutId = R.layout.view_footer_filter; break;
                    case "layout/item_user_0": layoutId = R.layout.item_user; break;
                    case "layout/activity_song_list_0": layoutId = R.layout.activity_song_list; break;
                    case "layout/fragment_media_tv_0": layoutId = R.layout.fragment_media_tv; break;
                    case "layout/item_in_scene_0": layoutId = R.layout.item_in_scene; break;
                    case "layout/view_head_currentlist_0": layoutId = R.layout.view_head_currentlist; break;
                    case "layout/fragment_wireless_add1_0": layoutId = R.layout.fragment_wireless_add1; break;
                    case "layout/fragment_wireless_add2_0": layoutId = R.layout.fragment_wireless_add2; break;
                    case "layout/fragment_wireless_add3_0": layoutId = R.layout.fragment_wireless_add3; break;
                    case "layout/layout_media_control_2copy_0": layoutId = R.layout.layout_media_control_2copy; break;
                    case "layout/frag_timer_add_scene_0": layoutId = R.layout.frag_timer_add_scene; break;
                    case "layout/item_current_play_list_0": layoutId = R.layout.item_current_play_list; break;
                    case "layout/frag_allocation_0": layoutId = R.layout.frag_allocation; break;
                    case "layout/item_filter_0": layoutId = R.layout.item_filter; break;
                    case "layout/item_layout_emmiter_head_0": layoutId = R.layout.item_layout_emmiter_head; break;
                    case "layout/view_camera_control_full_screen_0": layoutId = R.layout.view_camera_control_full_screen; break;
                    case "layout/fragment_device_c4_0": layoutId = R.layout.fragment_device_c4; break;
                    case "layout/fragment_media_hmd_tv_0": layoutId = R.layout.fragment_media_hmd_tv; break;
                    case "layout/item_timer_0": layoutId = R.layout.item_timer; break;
                    case "layout/item_in_room_0": layoutId = R.layout.item_in_room; break;
                    case "layout/activity_hope_sheets_0": layoutId = R.layout.activity_hope_sheets; break;
                    case "layout/fragment_wireless_add_robot_0": layoutId = R.layout.fragment_wireless_add_robot; break;
                    case "layout/view_scene_set_setting_bottom_0": layoutId = R.layout.view_scene_set_setting_bottom; break;
                    case "layout/fragment_newwind_0": layoutId = R.layout.fragment_newwind; break;
                    case "layout/activity_automate_edit_0": layoutId = R.layout.activity_automate_edit; break;
                    case "layout/view_footer_addto_list_0": layoutId = R.layout.view_footer_addto_list; break;
                    case "layout/activity_floor_setting_0": layoutId = R.layout.activity_floor_setting; break;
                    case "layout/activity_folder_setting_0": layoutId = R.layout.activity_folder_setting; break;
                    case "layout/fragment_room_0": layoutId = R.layout.fragment_room; break;
                    case "layout/item_in_floder_0": layoutId = R.layout.item_in_floder; break;
                    case "layout/activity_camera_list_0": layoutId = R.layout.activity_camera_list; break;
                    case "layout/activity_parameter_set_0": layoutId = R.layout.activity_parameter_set; break;
                    case "layout/view_ip_camera_control_bottom_0": layoutId = R.layout.view_ip_camera_control_bottom; break;
                    case "layout/frag_emmiter_list_0": layoutId = R.layout.frag_emmiter_list; break;
                    case "layout/activity_lock_edit_0": layoutId = R.layout.activity_lock_edit; break;
                    case "layout/activity_room_setting_new_0": layoutId = R.layout.activity_room_setting_new; break;
                    case "layout/view_footer_addto_folder_0": layoutId = R.layout.view_footer_addto_folder; break;
                    case "layout/activity_automate_name_0": layoutId = R.layout.activity_automate_name; break;
                    case "layout/activity_add_fingerprint_0": layoutId = R.layout.activity_add_fingerprint; break;
                    case "layout/fragment_none_route_roller_0": layoutId = R.layout.fragment_none_route_roller; break;
                    case "layout/item_music_scene_0": layoutId = R.layout.item_music_scene; break;
                    case "layout/activity_music_library_0": layoutId = R.layout.activity_music_library; break;
                    case "layout/item_camera_0": layoutId = R.layout.item_camera; break;
                    case "layout/item_musiclibrary_0": layoutId = R.layout.item_musiclibrary; break;
                    case "layout/activity_pelleza_music_library_0": layoutId = R.layout.activity_pelleza_music_library; break;
                    case "layout/activity_add_wireless_device_0": layoutId = R.layout.activity_add_wireless_device; break;
                    case "layout/fragment_smart_lock_0": layoutId = R.layout.fragment_smart_lock; break;
                    case "layout/activity_user_auth_0": layoutId = R.layout.activity_user_auth; break;
                    case "layout/fragment_media_hometheater_0": layoutId = R.layout.fragment_media_hometheater; break;
                    case "layout/activity_wifi_connect_0": layoutId = R.layout.activity_wifi_connect; break;
                    case "layout/item_select_pictrue_0": layoutId = R.layout.item_select_pictrue; break;
                    case "layout/activity_folder_0": layoutId = R.layout.activity_folder; break;
                    case "layout/activity_search_singer_0": layoutId = R.layout.activity_search_singer; break;
                    case "layout/activity_scene_copy_list_0": layoutId = R.layout.activity_scene_copy_list; break;
                    case "layout/activity_signin_0": layoutId = R.layout.activity_signin; break;
                    case "layout/fragment_cloud_0": layoutId = R.layout.fragment_cloud; break;
                    case "layout/item_automate_0": layoutId = R.layout.item_automate; break;
                    case "layout/activity_edit_ezcamera_0": layoutId = R.layout.activity_edit_ezcamera; break;
                    case "layout/fragment_hope_music_0": layoutId = R.layout.fragment_hope_music; break;
                    case "layout/activity_edit_ipcamera_0": layoutId = R.layout.activity_edit_ipcamera; break;
                    case "layout/layout_media_tv_control_0": layoutId = R.layout.layout_media_tv_control; break;
                    case "layout/activity_allocation_0": layoutId = R.layout.activity_allocation; break;
                    case "layout/activity_add_to_list_0": layoutId = R.layout.activity_add_to_list; break;
                    case "layout/activity_moto_list_0": layoutId = R.layout.activity_moto_list; break;
                    case "layout/activity_login_0": layoutId = R.layout.activity_login; break;
                    case "layout/activity_device_control_0": layoutId = R.layout.activity_device_control; break;
                    case "layout/view_head_effect_0": layoutId = R.layout.view_head_effect; break;
                    case "layout/activity_scene_set_playlist_0": layoutId = R.layout.activity_scene_set_playlist; break;
                    case "layout/layout_media_control_1_1_0": layoutId = R.layout.layout_media_control_1_1; break;
                    case "layout/activity_hope_songs_0": layoutId = R.layout.activity_hope_songs; break;
                    case "layout/fragment_roller_base_0": layoutId = R.layout.fragment_roller_base; break;
                    case "layout/activity_ip_port_0": layoutId = R.layout.activity_ip_port; break;
                    case "layout/activity_automate_0": layoutId = R.layout.activity_automate; break;
                    case "layout/activity_select_floor_0": layoutId = R.layout.activity_select_floor; break;
                    case "layout/view_scene_set_setting_head_0": layoutId = R.layout.view_scene_set_setting_head; break;
                    case "layout/fragment_ezcamera_add1_0": layoutId = R.layout.fragment_ezcamera_add1; break;
                    case "layout/fragment_ezcamera_add2_0": layoutId = R.layout.fragment_ezcamera_add2; break;
                    case "layout/fragment_ezcamera_add3_0": layoutId = R.layout.fragment_ezcamera_add3; break;
                    case "layout/fragment_ezcamera_add4_0": layoutId = R.layout.fragment_ezcamera_add4; break;
                    case "layout/fragment_bosheng_cloud_0": layoutId = R.layout.fragment_bosheng_cloud; break;
                    case "layout/view_head_filter_0": layoutId = R.layout.view_head_filter; break;
                    case "layout/activity_search_0": layoutId = R.layout.activity_search; break;
                    case "layout/view_camera_control_bottom_0": layoutId = R.layout.view_camera_control_bottom; break;
                    case "layout/view_ip_camera_control_full_screen_0": layoutId = R.layout.view_ip_camera_control_full_screen; break;
                    case "layout/activity_moto_setting_0": layoutId = R.layout.activity_moto_setting; break;
                    case "layout/item_wireless_0": layoutId = R.layout.item_wireless; break;
                    case "layout/fragment_wireless_add_spyhole_0": layoutId = R.layout.fragment_wireless_add_spyhole; break;
                    case "layout/activity_user_check_psw_0": layoutId = R.layout.activity_user_check_psw; break;
                    case "layout/activity_wireless_spyhole_edit_0": layoutId = R.layout.activity_wireless_spyhole_edit; break;
                    case "layout/item_in_scene_delay_0": layoutId = R.layout.item_in_scene_delay; break;
                    case "layout/activity_lock_forget_password_0": layoutId = R.layout.activity_lock_forget_password; break;
                    case "layout/fragment_floorheat_0": layoutId = R.layout.fragment_floorheat; break;
                    case "layout/activity_scene_add_other_0": layoutId = R.layout.activity_scene_add_other; break;
                    case "layout/activity_spyhole_call_dialog_0": layoutId = R.layout.activity_spyhole_call_dialog; break;
                    case "layout/view_head_library_0": layoutId = R.layout.view_head_library; break;
                    case "layout/activity_spyhole_0": layoutId = R.layout.activity_spyhole; break;
                    case "layout/activity_folder_add_device_0": layoutId = R.layout.activity_folder_add_device; break;
                    case "layout/fragment_media_dvd_0": layoutId = R.layout.fragment_media_dvd; break;
                    case "layout/fragment_quik_play_0": layoutId = R.layout.fragment_quik_play; break;
                    case "layout/activity_main_0": layoutId = R.layout.activity_main; break;
                    case "layout/activity_name_0": layoutId = R.layout.activity_name; break;
                    case "layout/item_search_0": layoutId = R.layout.item_search; break;
                    case "layout/activity_camera_control_0": layoutId = R.layout.activity_camera_control; break;
                    case "layout/item_layout_emmiter_cmd_0": layoutId = R.layout.item_layout_emmiter_cmd; break;
                    case "layout/activity_wireless_spyhole_name_0": layoutId = R.layout.activity_wireless_spyhole_name; break;
                    case "layout/activity_user_setting_0": layoutId = R.layout.activity_user_setting; break;
                    case "layout/item_allocation_0": layoutId = R.layout.item_allocation; break;
                    case "layout/device_cnt_status_layout_0": layoutId = R.layout.device_cnt_status_layout; break;
                    case "layout/activity_wireless_0": layoutId = R.layout.activity_wireless; break;
                    case "layout/activity_room_setting_0": layoutId = R.layout.activity_room_setting; break;
                    case "layout/fragment_scene_add_device_0": layoutId = R.layout.fragment_scene_add_device; break;
                    case "layout/view_footer_load_0": layoutId = R.layout.view_footer_load; break;
                    case "layout/frag_simple_music_0": layoutId = R.layout.frag_simple_music; break;
                    case "layout/item_device_0": layoutId = R.layout.item_device; break;
                    case "layout/view_head_addto_folder_0": layoutId = R.layout.view_head_addto_folder; break;
                    case "layout/fragment_light_normal_0": layoutId = R.layout.fragment_light_normal; break;
                    case "layout/fragment_ip_camera_control_0": layoutId = R.layout.fragment_ip_camera_control; break;
                    case "layout/frag_bosheng_music_0": layoutId = R.layout.frag_bosheng_music; break;
                    case "layout/item_favorite_set_0": layoutId = R.layout.item_favorite_set; break;
                    case "layout/activity_simple_music_effect_0": layoutId = R.layout.activity_simple_music_effect; break;
                    case "layout/activity_yodar_music_search_0": layoutId = R.layout.activity_yodar_music_search; break;
                    case "layout/activity_week_select_0": layoutId = R.layout.activity_week_select; break;
                    case "layout/activity_emmiter_cmd_list_0": layoutId = R.layout.activity_emmiter_cmd_list; break;
                    case "layout/frag_search_0": layoutId = R.layout.frag_search; break;
                    case "layout/frag_favorite_0": layoutId = R.layout.frag_favorite; break;
                    case "layout/fragment_pelleza_music_0": layoutId = R.layout.fragment_pelleza_music; break;
                    case "layout/layout_custom_dialog_0": layoutId = R.layout.layout_custom_dialog; break;
                    case "layout/activity_welcome_0": layoutId = R.layout.activity_welcome; break;
                    case "layout/activity_scene_add_device_0": layoutId = R.layout.activity_scene_add_device; break;
                    case "layout/activity_search_album_0": layoutId = R.layout.activity_search_album; break;
                    case "layout/view_head_add_device_0": layoutId = R.layout.view_head_add_device; break;
                    case "layout/item_searchlist_0": layoutId = R.layout.item_searchlist; break;
                    case "layout/view_favor_mng_head_0": layoutId = R.layout.view_favor_mng_head; break;
                    case "layout/fragment_aircon_0": layoutId = R.layout.fragment_aircon; break;
                    case "layout/activity_host_select_0": layoutId = R.layout.activity_host_select; break;
                    case "layout/activity_ipcamera_set_0": layoutId = R.layout.activity_ipcamera_set; break;
                    case "layout/activity_user_password_0": layoutId = R.layout.activity_user_password; break;
                    case "layout/item_push_msg_0": layoutId = R.layout.item_push_msg; break;
                    case "layout/view_footer_library_0": layoutId = R.layout.view_footer_library; break;
                    case "layout/frag_room_0": layoutId = R.layout.frag_room; break;
                    case "layout/view_room_setting_bottom_0": layoutId = R.layout.view_room_setting_bottom; break;
                    case "layout/frag_allocation_floor_0": layoutId = R.layout.frag_allocation_floor; break;
                    case "layout/item_automate_event_0": layoutId = R.layout.item_automate_event; break;
                    case "layout/activity_wireless_roomselect_0": layoutId = R.layout.activity_wireless_roomselect; break;
                    case "layout/activity_cloud_sort_0": layoutId = R.layout.activity_cloud_sort; break;
                    case "layout/activity_set_volume_0": layoutId = R.layout.activity_set_volume; break;
                    case "layout/layout_media_player_control_0": layoutId = R.layout.layout_media_player_control; break;
                    case "layout/activity_scene_list_0": layoutId = R.layout.activity_scene_list; break;
                    case "layout/fragment_ys_camera_control_0": layoutId = R.layout.fragment_ys_camera_control; break;
                    case "layout/activity_hub_internet_setting_0": layoutId = R.layout.activity_hub_internet_setting; break;
                    case "layout/activity_hub_edit_detail_0": layoutId = R.layout.activity_hub_edit_detail; break;
                    case "layout/activity_add_camera_0": layoutId = R.layout.activity_add_camera; break;
                    case "layout/view_camera_control_center_0": layoutId = R.layout.view_camera_control_center; break;
                    case "layout/activity_timers_0": layoutId = R.layout.activity_timers; break;
                    case "layout/fragment_media_projector_0": layoutId = R.layout.fragment_media_projector; break;
                    case "layout/activity_select_room_0": layoutId = R.layout.activity_select_room; break;
                    case "layout/activity_floor_manager_0": layoutId = R.layout.activity_floor_manager; break;
                    case "layout/activity_user_account_0": layoutId = R.layout.activity_user_account; break;
                    case "layout/layout_media_key_0": layoutId = R.layout.layout_media_key; break;
                    case "layout/activity_user_habit_0": layoutId = R.layout.activity_user_habit; break;
                    case "layout/activity_bosheng_search_0": layoutId = R.layout.activity_bosheng_search; break;
                    case "layout/activity_music_effect_0": layoutId = R.layout.activity_music_effect; break;
                    case "layout/layout_media_divider_title_0": layoutId = R.layout.layout_media_divider_title; break;
                    case "layout/fragment_favorite_0": layoutId = R.layout.fragment_favorite; break;
                    case "layout/fragment_light_color_0": layoutId = R.layout.fragment_light_color; break;
                    case "layout/activity_timer_add_scene_0": layoutId = R.layout.activity_timer_add_scene; break;
                    case "layout/item_music_0": layoutId = R.layout.item_music; break;
                    case "layout/activity_device_setting_0": layoutId = R.layout.activity_device_setting; break;
                    case "layout/layout_titlebar_device_0": layoutId = R.layout.layout_titlebar_device; break;
                    case "layout/fragment_media_matrix_0": layoutId = R.layout.fragment_media_matrix; break;
                    case "layout/activity_user_detail_0": layoutId = R.layout.activity_user_detail; break;
                    case "layout/fragment_media_radio_0": layoutId = R.layout.fragment_media_radio; break;
                    case "layout/activity_push_detail_0": layoutId = R.layout.activity_push_detail; break;
                    case "layout/activity_favorites_set_0": layoutId = R.layout.activity_favorites_set; break;
                    case "layout/activity_wireless_spyhole_add_0": layoutId = R.layout.activity_wireless_spyhole_add; break;
                    case "layout/fragment_bosheng_search_0": layoutId = R.layout.fragment_bosheng_search; break;
                    case "layout/activity_search_list_0": layoutId = R.layout.activity_search_list; break;
                    case "layout/activity_movie_list_0": layoutId = R.layout.activity_movie_list; break;
                    case "layout/layout_media_key_hmd_0": layoutId = R.layout.layout_media_key_hmd; break;
                    case "layout/activity_picture_crop_0": layoutId = R.layout.activity_picture_crop; break;
                    case "layout/item_layout_emmiter_channel_0": layoutId = R.layout.item_layout_emmiter_channel; break;
                    case "layout/activity_collect_music_0": layoutId = R.layout.activity_collect_music; break;
                    case "layout/activity_emmiter_details_edit_0": layoutId = R.layout.activity_emmiter_details_edit; break;
                    case "layout/fragment_temperature_0": layoutId = R.layout.fragment_temperature; break;
                    case "layout/activity_current_play_list_0": layoutId = R.layout.activity_current_play_list; break;
                    case "layout/view_footer_add_device_0": layoutId = R.layout.view_footer_add_device; break;
                    case "layout/activity_select_source_0": layoutId = R.layout.activity_select_source; break;
                    case "layout/activity_picture_grid_0": layoutId = R.layout.activity_picture_grid; break;
                    case "layout/activity_timer_edit_0": layoutId = R.layout.activity_timer_edit; break;
                    case "layout/activity_set_wireless_pm25gate_0": layoutId = R.layout.activity_set_wireless_pm25gate; break;
                    case "layout/item_in_scene_cmd_0": layoutId = R.layout.item_in_scene_cmd; break;
                    default: layoutId = a.getLayoutId(tag); break;
                }
            }
            // The exception is thrown only when no binding was already attached and the tag did
            // not resolve to a listed layout.
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout");
            } else {
                // The cast to T is unchecked. If the caller expects the wrong binding type, the
                // failure appears as a ClassCastException where the result is assigned, not here.
                result = (T)a.getDataBinder(bindingComponent, root, layoutId);
            }
        }
        return result;
    }


    /**
     * Converts a given BR id into the associated field name.
     *
     * @param id The BR id to look up
     * @return The field name of the given ID or null if the ID does not match a field.
     */
    public static String convertBrIdToString(int id) {
        // Ids are used as array indexes. A negative id, or one equal to or beyond the table
        // length, returns null instead of throwing. For example, with 10 keys, id 10 gives null
        // and id 9 gives the last key.
        if (id < 0 || id >= DataBinderMapper.InnerBrLookup.sKeys.length) {
            return null;
        }
        // The table is indexed by BR id, so position id holds that id's field name.
        return DataBinderMapper.InnerBrLookup.sKeys[id];
    }

    /**
     * Returns an already bound binding that encloses the given View.
     *
     * @param view The View whose binding will be returned
     * @param <T> The type of the ViewDataBinding to be returned
     * @return An already bound ViewDataBinding that encloses the given View or null if the
     *                View is not enclosed by a binding.
     */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        T result = null;
        // The walk goes upward from the given view. It ends at the first view that already has a
        // binding, at an unbound layout root, or when the parent is not a View.
        while (view != null) {
            result = (T) ViewDataBinding.getBinding(view);
            if (result != null) {
                break;
            }

            // a layout root that has not been bound yet ends the search
            final Object tagValue = view.getTag();
            // Tags that are not Strings, or that do not follow the "layout..._0" form, never end
            // the search, and the walk continues upward.
            if (tagValue instanceof String) {
                String tag = (String) tagValue;
                if (tag.startsWith("layout") && tag.endsWith("_0")) {
                    // Any tag that passed the check above has at least 8 characters, because
                    // "layout" and a trailing "_0" cannot overlap, so reading index 6 is in
                    // bounds. Index 6 is the character right after "layout": a '/' for the plain
                    // folder, or a '-' when a qualifier such as "-land" follows.
                    final char nextChar = tag.charAt(6);
                    // This looks for a second slash after the folder separator. With
                    // "layout/item_scene_0" there is none, so the result is -1. With
                    // "layout-land/item_scene_0" the search from index 7 finds the slash at index
                    // 11.
                    final int slashIndex = tag.indexOf('/', 7);
                    boolean noBinding = false;
                    // A plain tag counts as a layout root only when it has exactly one slash. So
                    // "layout/item_scene_0" stops the walk, while a tag with a deeper path does
                    // not.
                    if (nextChar == '/') {
                        noBinding = slashIndex == -1;
                    } else if (nextChar == '-' && slashIndex != -1) {
                        noBinding = tag.indexOf('/', slashIndex + 1) == -1;
                    }
                    if (noBinding) {
                        // Stopping here returns null rather than searching higher up. The view is
                        // the root of a binding layout that has not been bound yet, so a binding
                        // further up belongs to a different layout and must not be returned.
                        break;
                    }
                }
            }
            final ViewParent parent = view.getParent();
            // The parent of the topmost view in a window is not a View, so the walk ends there
            // with result still null.
            view = (parent instanceof View) ? (View) parent : null;
        }

        return result;
    }

    /**
     * Gets the binding that was inflate for the View.
     *
     * @param view The view for which the binding should be returned
     * @param <T> An subclass type of ViewDataBinding for convenience
     * @return The binding for the given view or null if the view was not inflated via a binding.
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // This only looks at the given view itself and does not search parent views. Use
        // findBinding to search upward.
        return (T) ViewDataBinding.getBinding(view);
    }

    public static DataBindingComponent getDefaultComponent() {
        // This returns null until a component has been set.
        return b;
    }

    /**
     * Inflates a binding layout and binds to the root.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param layoutId The layout resource ID of the layout to inflate.
     * @param parent Optional view to be the parent of the generated hierarchy or if attachToParent
     *               is true, the parent in which this ViewDataBinding should be attached to the
     *               hierarchy.
     * @param attachToParent True if the inflated hierarchy should be attached to the parent view.
     *                       If false, parent is only used to create the correct subclass of LayoutParams
     *                       for the root view in the XML.
     * @param <T> The type of the ViewDataBinding to be returned
     * @return The ViewDataBinding created to bind to the inflated root view or null if the
     *                 root layout does not contain a binding or more than one root was added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // This uses the current default component, so a later setDefaultComponent call affects
        // only bindings created after it.
        return inflate(inflater, layoutId, parent, attachToParent, b);
    }

    /**
     * Inflates a binding layout and binds to the root.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param layoutId The layout resource ID of the layout to inflate.
     * @param parent Optional view to be the parent of the generated hierarchy or if attachToParent
     *               is true, the parent in which this ViewDataBinding should be attached to the
     *               hierarchy.
     * @param attachToParent True if the inflated hierarchy should be attached to the parent view.
     *                       If false, parent is only used to create the correct subclass of LayoutParams
     *                       for the root view in the XML.
     * @param bindingComponent The DataBindingComponent to use with this binding.
     * @param <T> The type of the ViewDataBinding to be returned
     * @return The ViewDataBinding created to bind to the inflated root view or null if the
     *                 root layout does not contain a binding or more than one root was added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // When the inflated layout is attached to a parent, inflate returns the parent rather than
        // the new root. The binding then has to be found among the children the inflate added.
        // Otherwise the returned view is itself the root.
        final boolean useChildren = parent != null && attachToParent;
        // The child count must be read before inflating, because attaching appends the new roots
        // after the existing children. If this read is moved after the inflate call, the new
        // children can no longer be told apart from the old ones.
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // This path binds only when exactly one root was added to the parent. A layout that
            // adds several roots, or none, gives null.
            return a(bindingComponent, parent, startChildren, layoutId);
        } else {
            // The view here is the inflated root itself, because the layout was either not
            // attached or had no parent.
            return bind(bindingComponent, view, layoutId);
        }
    }

    /**
     * Sets the contentView of an Activity to the root view inflated from the given layoutId.
     *
     * @param activity The Activity whose content will be set to the given layout
     * @param layoutId The layout to inflate for the Activity content.
     * @param <T> The subclass type of the resulting ViewDataBinding
     * @return The binding for the Activity's content layout
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        // This uses the current default component, which is null unless one was set earlier.
        return setContentView(activity, layoutId, b);
    }

    /**
     * Sets the contentView of an Activity to the root view inflated from the given layoutId.
     *
     * @param activity The Activity whose content will be set to the given layout
     * @param layoutId The layout to inflate for the Activity content.
     * @param bindingComponent The DataBinderComponent to use to configure the binding.
     * @param <T> The subclass type of the resulting ViewDataBinding
     * @return The binding for the Activity's content layout
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent bindingComponent) {
        // Setting the content view first fills the content frame. Binding can only happen after
        // that, on the views this call created.
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        // The layout's roots become the children of the content frame, which starts out empty.
        // That is why the search begins at child index 0.
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        // A layout that places more than one root directly into the content frame yields null
        // here, not a binding.
        return a(bindingComponent, contentView, 0, layoutId);
    }

    /**
     * Set the default DataBindingComponent to use when creating bindings. The default is a null
     * {@link DataBindingComponent}.
     *
     * @param bindingComponent The default DataBindingComponent to use when creating new bindings.
     * @see #getDefaultComponent()
     */
    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        // Only bindings created after this call through the overloads without a component pick up
        // the new value. Bindings that already exist keep the component they were created with.
        // Passing null restores the initial state.
        b = bindingComponent;
    }

    /**
     * Called by the application once skin-support is set up. The skin library themes the views that
     * an activity's LayoutInflater creates, and every inflate here goes through the given or the
     * activity's inflater, so bindings need nothing more.
     */
    public static void enableSkinCompat(boolean enable) {
        // Nothing to switch here: binding layouts inflate through the activity's LayoutInflater,
        // whose factory skin-support's SkinCompatManager installs, so their views are skin views.
    }

}

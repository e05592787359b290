package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.HashMap;

/**
 * Links layout resources to their tags and binding ids to variable names. Each table is built once
 * in a static block and only read after that; final fixes the references, but the maps stay
 * mutable and unsynchronized, so any later change needs outside coordination.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal layout indices; filled elsewhere in this class.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(399);

  // Binding resource ids to the names of their variables.
  public static class BrIdNames {
    /**
     * A nested static class is initialized on its first use, not when the outer class loads, so
     * these puts run only when BrIdNames is first touched. The capacity of 3 is a starting size;
     * SparseArray grows as needed, and only two ids are put here. SparseArray.get returns null for
     * an id that was never put. For example, id 2 yields null here, so callers must handle a null
     * name.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" entry, which stands for every property at once rather than one
      // variable. Its key must stay 0 to line up with the binding ids it is looked up by.
      namesById.put(0, "_all");
      // Id 1 names the only variable listed. The string must match the variable name in the
      // layouts exactly, case included, because a name lookup compares the whole string.
      namesById.put(1, "xmlmodel");
    }
  }

  // Layout tags ("layout/<name>_0") to layout resource ids.
  public static class LayoutKeys {
    /**
     * 399 is the number of puts below. With HashMap's default load factor of 0.75, the table
     * starts at 512 buckets with a threshold of 384. Putting the 385th key doubles it once to
     * 1024, so adding tags moves that point but never breaks a lookup. Like BrIdNames, this class
     * is initialized lazily, on the first access to layoutIdsByKey.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(399);

    static {
      // Each key is "layout/" plus the full resource name plus "_0", and the value is that
      // layout's id. A tag must match the key character for character; HashMap.get returns null
      // for anything else. The Integer must be checked for null before unboxing, or a missing tag
      // throws NullPointerException. The keys appear in alphabetical order only for reading;
      // HashMap keeps no order, so where a line goes has no effect on lookups. A repeated key
      // would silently replace the earlier value, which is why each name appears once.
      layoutIdsByKey.put("layout/activity__emmiter_finger_print_0", R.layout.activity__emmiter_finger_print);
      layoutIdsByKey.put("layout/activity_about_0", R.layout.activity_about);
      layoutIdsByKey.put("layout/activity_add_camera_0", R.layout.activity_add_camera);
      layoutIdsByKey.put("layout/activity_add_fingerprint_0", R.layout.activity_add_fingerprint);
      layoutIdsByKey.put("layout/activity_add_intercom_group_0", R.layout.activity_add_intercom_group);
      layoutIdsByKey.put("layout/activity_add_to_list_0", R.layout.activity_add_to_list);
      layoutIdsByKey.put("layout/activity_add_wifi_channel_0", R.layout.activity_add_wifi_channel);
      layoutIdsByKey.put("layout/activity_add_wireless_device_0", R.layout.activity_add_wireless_device);
      layoutIdsByKey.put("layout/activity_allocation_0", R.layout.activity_allocation);
      layoutIdsByKey.put("layout/activity_automate_0", R.layout.activity_automate);
      layoutIdsByKey.put("layout/activity_automate_edit_0", R.layout.activity_automate_edit);
      layoutIdsByKey.put("layout/activity_automate_event_0", R.layout.activity_automate_event);
      layoutIdsByKey.put("layout/activity_automate_name_0", R.layout.activity_automate_name);
      layoutIdsByKey.put("layout/activity_bosheng_collect_music_0", R.layout.activity_bosheng_collect_music);
      layoutIdsByKey.put("layout/activity_bosheng_current_play_list_0", R.layout.activity_bosheng_current_play_list);
      layoutIdsByKey.put("layout/activity_bosheng_search_0", R.layout.activity_bosheng_search);
      layoutIdsByKey.put("layout/activity_calendar_0", R.layout.activity_calendar);
      layoutIdsByKey.put("layout/activity_camera_cloud_control_0", R.layout.activity_camera_cloud_control);
      layoutIdsByKey.put("layout/activity_camera_control_0", R.layout.activity_camera_control);
      layoutIdsByKey.put("layout/activity_camera_device_control_0", R.layout.activity_camera_device_control);
      layoutIdsByKey.put("layout/activity_camera_list_0", R.layout.activity_camera_list);
      layoutIdsByKey.put("layout/activity_cloud_music_0", R.layout.activity_cloud_music);
      layoutIdsByKey.put("layout/activity_cloud_sort_0", R.layout.activity_cloud_sort);
      layoutIdsByKey.put("layout/activity_collect_music_0", R.layout.activity_collect_music);
      layoutIdsByKey.put("layout/activity_config_list_0", R.layout.activity_config_list);
      layoutIdsByKey.put("layout/activity_config_qr_0", R.layout.activity_config_qr);
      layoutIdsByKey.put("layout/activity_current_play_list_0", R.layout.activity_current_play_list);
      layoutIdsByKey.put("layout/activity_dbox_bells_0", R.layout.activity_dbox_bells);
      layoutIdsByKey.put("layout/activity_dbox_setting_0", R.layout.activity_dbox_setting);
      layoutIdsByKey.put("layout/activity_device_control_0", R.layout.activity_device_control);
      layoutIdsByKey.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      layoutIdsByKey.put("layout/activity_edit_ezcamera_0", R.layout.activity_edit_ezcamera);
      layoutIdsByKey.put("layout/activity_edit_ipcamera_0", R.layout.activity_edit_ipcamera);
      layoutIdsByKey.put("layout/activity_edit_song_list_0", R.layout.activity_edit_song_list);
      layoutIdsByKey.put("layout/activity_emmiter_12keyset_0", R.layout.activity_emmiter_12keyset);
      layoutIdsByKey.put("layout/activity_emmiter_16keyset_0", R.layout.activity_emmiter_16keyset);
      layoutIdsByKey.put("layout/activity_emmiter_24keyset_0", R.layout.activity_emmiter_24keyset);
      layoutIdsByKey.put("layout/activity_emmiter_35keyset_0", R.layout.activity_emmiter_35keyset);
      layoutIdsByKey.put("layout/activity_emmiter_42keyset_0", R.layout.activity_emmiter_42keyset);
      layoutIdsByKey.put("layout/activity_emmiter_54keyset_0", R.layout.activity_emmiter_54keyset);
      layoutIdsByKey.put("layout/activity_emmiter_channl_edit_0", R.layout.activity_emmiter_channl_edit);
      layoutIdsByKey.put("layout/activity_emmiter_cmd_list_0", R.layout.activity_emmiter_cmd_list);
      layoutIdsByKey.put("layout/activity_emmiter_details_edit_0", R.layout.activity_emmiter_details_edit);
      layoutIdsByKey.put("layout/activity_emmiter_fingerprint_edit_0", R.layout.activity_emmiter_fingerprint_edit);
      layoutIdsByKey.put("layout/activity_emmiter_key_function_0", R.layout.activity_emmiter_key_function);
      layoutIdsByKey.put("layout/activity_emmiter_media_33keyset_0", R.layout.activity_emmiter_media_33keyset);
      layoutIdsByKey.put("layout/activity_emmiter_media_42keyset_0", R.layout.activity_emmiter_media_42keyset);
      layoutIdsByKey.put("layout/activity_emmiter_media_54keyset_0", R.layout.activity_emmiter_media_54keyset);
      layoutIdsByKey.put("layout/activity_emmiter_media_set_0", R.layout.activity_emmiter_media_set);
      layoutIdsByKey.put("layout/activity_ezcamera_msg_0", R.layout.activity_ezcamera_msg);
      layoutIdsByKey.put("layout/activity_ezmsg_edit_0", R.layout.activity_ezmsg_edit);
      layoutIdsByKey.put("layout/activity_favor_set_0", R.layout.activity_favor_set);
      layoutIdsByKey.put("layout/activity_favorites_set_0", R.layout.activity_favorites_set);
      layoutIdsByKey.put("layout/activity_filter_0", R.layout.activity_filter);
      layoutIdsByKey.put("layout/activity_fingerprint_edit_0", R.layout.activity_fingerprint_edit);
      layoutIdsByKey.put("layout/activity_floor_manager_0", R.layout.activity_floor_manager);
      layoutIdsByKey.put("layout/activity_floor_setting_0", R.layout.activity_floor_setting);
      layoutIdsByKey.put("layout/activity_folder_0", R.layout.activity_folder);
      layoutIdsByKey.put("layout/activity_folder_add_device_0", R.layout.activity_folder_add_device);
      layoutIdsByKey.put("layout/activity_folder_setting_0", R.layout.activity_folder_setting);
      layoutIdsByKey.put("layout/activity_hope_sheets_0", R.layout.activity_hope_sheets);
      layoutIdsByKey.put("layout/activity_hope_songs_0", R.layout.activity_hope_songs);
      layoutIdsByKey.put("layout/activity_host_select_0", R.layout.activity_host_select);
      layoutIdsByKey.put("layout/activity_hub_edit_detail_0", R.layout.activity_hub_edit_detail);
      layoutIdsByKey.put("layout/activity_hub_internet_setting_0", R.layout.activity_hub_internet_setting);
      layoutIdsByKey.put("layout/activity_intercom_group_0", R.layout.activity_intercom_group);
      layoutIdsByKey.put("layout/activity_intercom_group_add_device_0", R.layout.activity_intercom_group_add_device);
      layoutIdsByKey.put("layout/activity_ip_port_0", R.layout.activity_ip_port);
      layoutIdsByKey.put("layout/activity_ipcamera_set_0", R.layout.activity_ipcamera_set);
      layoutIdsByKey.put("layout/activity_library_0", R.layout.activity_library);
      layoutIdsByKey.put("layout/activity_list_new_manage_0", R.layout.activity_list_new_manage);
      layoutIdsByKey.put("layout/activity_lock_change_password_0", R.layout.activity_lock_change_password);
      layoutIdsByKey.put("layout/activity_lock_edit_0", R.layout.activity_lock_edit);
      layoutIdsByKey.put("layout/activity_lock_forget_password_0", R.layout.activity_lock_forget_password);
      layoutIdsByKey.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByKey.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByKey.put("layout/activity_pelleza_music_library_0", R.layout.activity_pelleza_music_library);
      layoutIdsByKey.put("layout/activity_moto_list_0", R.layout.activity_moto_list);
      layoutIdsByKey.put("layout/activity_moto_parameter_setting_0", R.layout.activity_moto_parameter_setting);
      layoutIdsByKey.put("layout/activity_moto_setting_0", R.layout.activity_moto_setting);
      layoutIdsByKey.put("layout/activity_movie_list_0", R.layout.activity_movie_list);
      layoutIdsByKey.put("layout/activity_music_effect_0", R.layout.activity_music_effect);
      layoutIdsByKey.put("layout/activity_music_library_0", R.layout.activity_music_library);
      layoutIdsByKey.put("layout/activity_name_0", R.layout.activity_name);
      layoutIdsByKey.put("layout/activity_network_setting_0", R.layout.activity_network_setting);
      layoutIdsByKey.put("layout/activity_parameter_set_0", R.layout.activity_parameter_set);
      layoutIdsByKey.put("layout/activity_passage_set_0", R.layout.activity_passage_set);
      layoutIdsByKey.put("layout/activity_permission_description_0", R.layout.activity_permission_description);
      layoutIdsByKey.put("layout/activity_picture_crop_0", R.layout.activity_picture_crop);
      layoutIdsByKey.put("layout/activity_picture_grid_0", R.layout.activity_picture_grid);
      layoutIdsByKey.put("layout/activity_push_detail_0", R.layout.activity_push_detail);
      layoutIdsByKey.put("layout/activity_push_msg_list_0", R.layout.activity_push_msg_list);
      layoutIdsByKey.put("layout/activity_realtime_intercom_0", R.layout.activity_realtime_intercom);
      layoutIdsByKey.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
      layoutIdsByKey.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
      layoutIdsByKey.put("layout/activity_room_setting_new_0", R.layout.activity_room_setting_new);
      layoutIdsByKey.put("layout/activity_scene_add_device_0", R.layout.activity_scene_add_device);
      layoutIdsByKey.put("layout/activity_scene_add_other_0", R.layout.activity_scene_add_other);
      layoutIdsByKey.put("layout/activity_scene_copy_list_0", R.layout.activity_scene_copy_list);
      layoutIdsByKey.put("layout/activity_scene_device_classify_add_0", R.layout.activity_scene_device_classify_add);
      layoutIdsByKey.put("layout/activity_scene_list_0", R.layout.activity_scene_list);
      layoutIdsByKey.put("layout/activity_scene_set_playlist_0", R.layout.activity_scene_set_playlist);
      layoutIdsByKey.put("layout/activity_scene_setting_0", R.layout.activity_scene_setting);
      layoutIdsByKey.put("layout/activity_scene_setting_new_0", R.layout.activity_scene_setting_new);
      layoutIdsByKey.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdsByKey.put("layout/activity_search_album_0", R.layout.activity_search_album);
      layoutIdsByKey.put("layout/activity_search_list_0", R.layout.activity_search_list);
      layoutIdsByKey.put("layout/activity_search_scenes_0", R.layout.activity_search_scenes);
      layoutIdsByKey.put("layout/activity_search_singer_0", R.layout.activity_search_singer);
      layoutIdsByKey.put("layout/activity_select_floor_0", R.layout.activity_select_floor);
      layoutIdsByKey.put("layout/activity_select_room_0", R.layout.activity_select_room);
      layoutIdsByKey.put("layout/activity_select_source_0", R.layout.activity_select_source);
      layoutIdsByKey.put("layout/activity_set_volume_0", R.layout.activity_set_volume);
      layoutIdsByKey.put("layout/activity_set_wifichannel_0", R.layout.activity_set_wifichannel);
      layoutIdsByKey.put("layout/activity_set_wireless_pm25gate_0", R.layout.activity_set_wireless_pm25gate);
      layoutIdsByKey.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdsByKey.put("layout/activity_setting_dbox_display_0", R.layout.activity_setting_dbox_display);
      layoutIdsByKey.put("layout/activity_setting_skin_0", R.layout.activity_setting_skin);
      layoutIdsByKey.put("layout/activity_signin_0", R.layout.activity_signin);
      layoutIdsByKey.put("layout/activity_simple_music_effect_0", R.layout.activity_simple_music_effect);
      layoutIdsByKey.put("layout/activity_song_edit_0", R.layout.activity_song_edit);
      layoutIdsByKey.put("layout/activity_song_list_0", R.layout.activity_song_list);
      layoutIdsByKey.put("layout/activity_spyhole_0", R.layout.activity_spyhole);
      layoutIdsByKey.put("layout/activity_spyhole_call_dialog_0", R.layout.activity_spyhole_call_dialog);
      layoutIdsByKey.put("layout/activity_tft_channel_clean_mode_edit_0", R.layout.activity_tft_channel_clean_mode_edit);
      layoutIdsByKey.put("layout/activity_tft_channl_edit_0", R.layout.activity_tft_channl_edit);
      layoutIdsByKey.put("layout/activity_tft_device_set_0", R.layout.activity_tft_device_set);
      layoutIdsByKey.put("layout/activity_tft_device_switch_0", R.layout.activity_tft_device_switch);
      layoutIdsByKey.put("layout/activity_tft_panel_set_0", R.layout.activity_tft_panel_set);
      layoutIdsByKey.put("layout/activity_timer_add_scene_0", R.layout.activity_timer_add_scene);
      layoutIdsByKey.put("layout/activity_timer_edit_0", R.layout.activity_timer_edit);
      layoutIdsByKey.put("layout/activity_timer_multtarget_edit_0", R.layout.activity_timer_multtarget_edit);
      layoutIdsByKey.put("layout/activity_timers_0", R.layout.activity_timers);
      layoutIdsByKey.put("layout/activity_user_account_0", R.layout.activity_user_account);
      layoutIdsByKey.put("layout/activity_user_auth_0", R.layout.activity_user_auth);
      layoutIdsByKey.put("layout/activity_user_check_psw_0", R.layout.activity_user_check_psw);
      layoutIdsByKey.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      layoutIdsByKey.put("layout/activity_user_habit_0", R.layout.activity_user_habit);
      layoutIdsByKey.put("layout/activity_user_password_0", R.layout.activity_user_password);
      layoutIdsByKey.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      layoutIdsByKey.put("layout/activity_vidon_fliter_0", R.layout.activity_vidon_fliter);
      layoutIdsByKey.put("layout/activity_vidon_fliter_head_0", R.layout.activity_vidon_fliter_head);
      layoutIdsByKey.put("layout/activity_vidon_list_0", R.layout.activity_vidon_list);
      layoutIdsByKey.put("layout/activity_vidon_movinfo_0", R.layout.activity_vidon_movinfo);
      // The digit in the resource name stays in the key, and "_0" still follows it.
      // activity_vidon_movinfo1 gives "layout/activity_vidon_movinfo1_0", which is a different key
      // from "layout/activity_vidon_movinfo_0" on the line above.
      layoutIdsByKey.put("layout/activity_vidon_movinfo1_0", R.layout.activity_vidon_movinfo1);
      layoutIdsByKey.put("layout/activity_vidon_play_0", R.layout.activity_vidon_play);
      layoutIdsByKey.put("layout/activity_vidon_play_card_0", R.layout.activity_vidon_play_card);
      layoutIdsByKey.put("layout/activity_vidon_remote_0", R.layout.activity_vidon_remote);
      layoutIdsByKey.put("layout/activity_vidon_search_0", R.layout.activity_vidon_search);
      layoutIdsByKey.put("layout/activity_vtalk_0", R.layout.activity_vtalk);
      layoutIdsByKey.put("layout/activity_week_select_0", R.layout.activity_week_select);
      layoutIdsByKey.put("layout/activity_weiju_add_pass_0", R.layout.activity_weiju_add_pass);
      layoutIdsByKey.put("layout/activity_weiju_add_qr_0", R.layout.activity_weiju_add_qr);
      layoutIdsByKey.put("layout/activity_weiju_adding_0", R.layout.activity_weiju_adding);
      layoutIdsByKey.put("layout/activity_weiju_alarmmode_0", R.layout.activity_weiju_alarmmode);
      layoutIdsByKey.put("layout/activity_weiju_call_0", R.layout.activity_weiju_call);
      layoutIdsByKey.put("layout/activity_weiju_call_dialog_0", R.layout.activity_weiju_call_dialog);
      layoutIdsByKey.put("layout/activity_weiju_capture_0", R.layout.activity_weiju_capture);
      layoutIdsByKey.put("layout/activity_weiju_elevator_floor_0", R.layout.activity_weiju_elevator_floor);
      layoutIdsByKey.put("layout/activity_weiju_elevator_list_0", R.layout.activity_weiju_elevator_list);
      layoutIdsByKey.put("layout/activity_weiju_enter_apartment_0", R.layout.activity_weiju_enter_apartment);
      layoutIdsByKey.put("layout/activity_weiju_ipcplay_0", R.layout.activity_weiju_ipcplay);
      layoutIdsByKey.put("layout/activity_weiju_password_list_0", R.layout.activity_weiju_password_list);
      layoutIdsByKey.put("layout/activity_weiju_qr_0", R.layout.activity_weiju_qr);
      layoutIdsByKey.put("layout/activity_weiju_qr_list_0", R.layout.activity_weiju_qr_list);
      layoutIdsByKey.put("layout/activity_weiju_set_device_0", R.layout.activity_weiju_set_device);
      layoutIdsByKey.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutIdsByKey.put("layout/activity_wifi_connect_0", R.layout.activity_wifi_connect);
      layoutIdsByKey.put("layout/activity_wifichannel_certification_0", R.layout.activity_wifichannel_certification);
      layoutIdsByKey.put("layout/activity_wifichannel_keyset_0", R.layout.activity_wifichannel_keyset);
      layoutIdsByKey.put("layout/activity_wifichannel_web_0", R.layout.activity_wifichannel_web);
      layoutIdsByKey.put("layout/activity_wireless_0", R.layout.activity_wireless);
      layoutIdsByKey.put("layout/activity_wireless_recycler_0", R.layout.activity_wireless_recycler);
      layoutIdsByKey.put("layout/activity_wireless_roomselect_0", R.layout.activity_wireless_roomselect);
      layoutIdsByKey.put("layout/activity_wireless_spyhole_add_0", R.layout.activity_wireless_spyhole_add);
      layoutIdsByKey.put("layout/activity_wireless_spyhole_detect_0", R.layout.activity_wireless_spyhole_detect);
      layoutIdsByKey.put("layout/activity_wireless_spyhole_edit_0", R.layout.activity_wireless_spyhole_edit);
      layoutIdsByKey.put("layout/activity_wireless_spyhole_name_0", R.layout.activity_wireless_spyhole_name);
      layoutIdsByKey.put("layout/activity_yodar_music_library_0", R.layout.activity_yodar_music_library);
      layoutIdsByKey.put("layout/activity_yodar_music_search_0", R.layout.activity_yodar_music_search);
      layoutIdsByKey.put("layout/activity_yodar_song_edit_0", R.layout.activity_yodar_song_edit);
      layoutIdsByKey.put("layout/activity_yutong_call_dialog_0", R.layout.activity_yutong_call_dialog);
      layoutIdsByKey.put("layout/activity_yutong_capture_0", R.layout.activity_yutong_capture);
      layoutIdsByKey.put("layout/activity_yutongtest_0", R.layout.activity_yutongtest);
      layoutIdsByKey.put("layout/activity_zigbeehub_edit_0", R.layout.activity_zigbeehub_edit);
      layoutIdsByKey.put("layout/activity_zigbeehub_list_0", R.layout.activity_zigbeehub_list);
      layoutIdsByKey.put("layout/center_emmiter_33keyset_0", R.layout.center_emmiter_33keyset);
      layoutIdsByKey.put("layout/center_emmiter_35keyset_0", R.layout.center_emmiter_35keyset);
      layoutIdsByKey.put("layout/center_emmiter_42keyset_0", R.layout.center_emmiter_42keyset);
      layoutIdsByKey.put("layout/center_emmiter_54keyset_0", R.layout.center_emmiter_54keyset);
      layoutIdsByKey.put("layout/device_cnt_status_layout_0", R.layout.device_cnt_status_layout);
      layoutIdsByKey.put("layout/dialog_ezmsg_share_0", R.layout.dialog_ezmsg_share);
      layoutIdsByKey.put("layout/dialog_weiju_share_0", R.layout.dialog_weiju_share);
      // The frag_ and fragment_ prefixes belong to separate resources. For example, frag_room and
      // fragment_room are two layouts with two keys and two ids, so a tag must carry the exact
      // prefix.
      layoutIdsByKey.put("layout/frag_allocation_0", R.layout.frag_allocation);
      layoutIdsByKey.put("layout/frag_allocation_floor_0", R.layout.frag_allocation_floor);
      layoutIdsByKey.put("layout/frag_bosheng_music_0", R.layout.frag_bosheng_music);
      layoutIdsByKey.put("layout/frag_emmiter_list_0", R.layout.frag_emmiter_list);
      layoutIdsByKey.put("layout/frag_emmiter_sortlist_0", R.layout.frag_emmiter_sortlist);
      // frag_favorite is a different layout from fragment_favorite further down; their keys differ
      // only in the prefix and must not be merged.
      layoutIdsByKey.put("layout/frag_favorite_0", R.layout.frag_favorite);
      layoutIdsByKey.put("layout/frag_favorite_set_0", R.layout.frag_favorite_set);
      layoutIdsByKey.put("layout/frag_moto_setting_0", R.layout.frag_moto_setting);
      layoutIdsByKey.put("layout/frag_panel_password_0", R.layout.frag_panel_password);
      layoutIdsByKey.put("layout/frag_room_0", R.layout.frag_room);
      layoutIdsByKey.put("layout/frag_search_0", R.layout.frag_search);
      layoutIdsByKey.put("layout/frag_simple_music_0", R.layout.frag_simple_music);
      layoutIdsByKey.put("layout/frag_spyhole_0", R.layout.frag_spyhole);
      layoutIdsByKey.put("layout/frag_tft_panel_set_0", R.layout.frag_tft_panel_set);
      layoutIdsByKey.put("layout/frag_timer_add_scene_0", R.layout.frag_timer_add_scene);
      layoutIdsByKey.put("layout/frag_yodar_music_0", R.layout.frag_yodar_music);
      layoutIdsByKey.put("layout/frag_yutong_0", R.layout.frag_yutong);
      layoutIdsByKey.put("layout/fragment_air_quality_sensor_0", R.layout.fragment_air_quality_sensor);
      layoutIdsByKey.put("layout/fragment_aircon_0", R.layout.fragment_aircon);
      layoutIdsByKey.put("layout/fragment_aircon_knx_0", R.layout.fragment_aircon_knx);
      layoutIdsByKey.put("layout/fragment_automate_event_0", R.layout.fragment_automate_event);
      layoutIdsByKey.put("layout/fragment_bosheng_cloud_0", R.layout.fragment_bosheng_cloud);
      layoutIdsByKey.put("layout/fragment_bosheng_search_0", R.layout.fragment_bosheng_search);
      layoutIdsByKey.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
      layoutIdsByKey.put("layout/fragment_device_c4_0", R.layout.fragment_device_c4);
      layoutIdsByKey.put("layout/fragment_ezcamera_add1_0", R.layout.fragment_ezcamera_add1);
      layoutIdsByKey.put("layout/fragment_ezcamera_add2_0", R.layout.fragment_ezcamera_add2);
      layoutIdsByKey.put("layout/fragment_ezcamera_add3_0", R.layout.fragment_ezcamera_add3);
      layoutIdsByKey.put("layout/fragment_ezcamera_add4_0", R.layout.fragment_ezcamera_add4);
      layoutIdsByKey.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      layoutIdsByKey.put("layout/fragment_floorheat_0", R.layout.fragment_floorheat);
      layoutIdsByKey.put("layout/fragment_hope_music_0", R.layout.fragment_hope_music);
      layoutIdsByKey.put("layout/fragment_ip_camera_control_0", R.layout.fragment_ip_camera_control);
      layoutIdsByKey.put("layout/fragment_light_color_0", R.layout.fragment_light_color);
      // The whole name, including the "0x25" part, goes into the key before the "_0" suffix,
      // giving "layout/fragment_light_color0x25_0".
      layoutIdsByKey.put("layout/fragment_light_color0x25_0", R.layout.fragment_light_color0x25);
      layoutIdsByKey.put("layout/fragment_light_colorw_0", R.layout.fragment_light_colorw);
      layoutIdsByKey.put("layout/fragment_light_ct_0", R.layout.fragment_light_ct);
      layoutIdsByKey.put("layout/fragment_light_normal_0", R.layout.fragment_light_normal);
      layoutIdsByKey.put("layout/fragment_media_dvd_0", R.layout.fragment_media_dvd);
      layoutIdsByKey.put("layout/fragment_media_hmd_tv_0", R.layout.fragment_media_hmd_tv);
      layoutIdsByKey.put("layout/fragment_media_hometheater_0", R.layout.fragment_media_hometheater);
      layoutIdsByKey.put("layout/fragment_media_hometheater_viewtype1_0", R.layout.fragment_media_hometheater_viewtype1);
      layoutIdsByKey.put("layout/fragment_media_matrix_0", R.layout.fragment_media_matrix);
      layoutIdsByKey.put("layout/fragment_media_player_0", R.layout.fragment_media_player);
      layoutIdsByKey.put("layout/fragment_media_projector_0", R.layout.fragment_media_projector);
      layoutIdsByKey.put("layout/fragment_media_radio_0", R.layout.fragment_media_radio);
      layoutIdsByKey.put("layout/fragment_media_tv_0", R.layout.fragment_media_tv);
      layoutIdsByKey.put("layout/fragment_pelleza_music_0", R.layout.fragment_pelleza_music);
      layoutIdsByKey.put("layout/fragment_music_library_0", R.layout.fragment_music_library);
      layoutIdsByKey.put("layout/fragment_my_0", R.layout.fragment_my);
      layoutIdsByKey.put("layout/fragment_newwind_0", R.layout.fragment_newwind);
      layoutIdsByKey.put("layout/fragment_none_route_roller_0", R.layout.fragment_none_route_roller);
      layoutIdsByKey.put("layout/fragment_quik_play_0", R.layout.fragment_quik_play);
      layoutIdsByKey.put("layout/fragment_roller_base_0", R.layout.fragment_roller_base);
      layoutIdsByKey.put("layout/fragment_room_0", R.layout.fragment_room);
      layoutIdsByKey.put("layout/fragment_scene_add_device_0", R.layout.fragment_scene_add_device);
      layoutIdsByKey.put("layout/fragment_scene_add_device_classify_0", R.layout.fragment_scene_add_device_classify);
      layoutIdsByKey.put("layout/fragment_smart_lock_0", R.layout.fragment_smart_lock);
      layoutIdsByKey.put("layout/fragment_temperature_0", R.layout.fragment_temperature);
      layoutIdsByKey.put("layout/fragment_temperature_knx_0", R.layout.fragment_temperature_knx);
      layoutIdsByKey.put("layout/fragment_vidon_scenecontrol_0", R.layout.fragment_vidon_scenecontrol);
      layoutIdsByKey.put("layout/fragment_weiju_0", R.layout.fragment_weiju);
      layoutIdsByKey.put("layout/fragment_wieless_wifilist_0", R.layout.fragment_wieless_wifilist);
      layoutIdsByKey.put("layout/fragment_wifichannel_0", R.layout.fragment_wifichannel);
      layoutIdsByKey.put("layout/fragment_wireless_add1_0", R.layout.fragment_wireless_add1);
      layoutIdsByKey.put("layout/fragment_wireless_add2_0", R.layout.fragment_wireless_add2);
      layoutIdsByKey.put("layout/fragment_wireless_add3_0", R.layout.fragment_wireless_add3);
      layoutIdsByKey.put("layout/fragment_wireless_add_robot_0", R.layout.fragment_wireless_add_robot);
      layoutIdsByKey.put("layout/fragment_wireless_add_spyhole_0", R.layout.fragment_wireless_add_spyhole);
      layoutIdsByKey.put("layout/fragment_ys_camera_control_0", R.layout.fragment_ys_camera_control);
      layoutIdsByKey.put("layout/fragment_ys_cloud_panel_0", R.layout.fragment_ys_cloud_panel);
      layoutIdsByKey.put("layout/fragment_ys_local_panel_0", R.layout.fragment_ys_local_panel);
      layoutIdsByKey.put("layout/item_allocation_0", R.layout.item_allocation);
      layoutIdsByKey.put("layout/item_automate_0", R.layout.item_automate);
      layoutIdsByKey.put("layout/item_automate_event_0", R.layout.item_automate_event);
      layoutIdsByKey.put("layout/item_automate_event_device_0", R.layout.item_automate_event_device);
      layoutIdsByKey.put("layout/item_camera_0", R.layout.item_camera);
      layoutIdsByKey.put("layout/item_config_0", R.layout.item_config);
      layoutIdsByKey.put("layout/item_copy_scene_0", R.layout.item_copy_scene);
      layoutIdsByKey.put("layout/item_current_play_list_0", R.layout.item_current_play_list);
      layoutIdsByKey.put("layout/item_device_card_0", R.layout.item_device_card);
      layoutIdsByKey.put("layout/item_device_list_0", R.layout.item_device_list);
      layoutIdsByKey.put("layout/item_emitter_0", R.layout.item_emitter);
      // The item_emmiter_*keyset, activity_emmiter_*keyset and center_emmiter_*keyset layouts
      // share keyset numbers but are separate resources, each with its own key. A keyset number in
      // one group does not imply an entry in another; for example, 33 appears under item_ and
      // center_ but not as a plain activity_emmiter_33keyset.
      layoutIdsByKey.put("layout/item_emmiter_12keyset_0", R.layout.item_emmiter_12keyset);
      layoutIdsByKey.put("layout/item_emmiter_16keyset_0", R.layout.item_emmiter_16keyset);
      layoutIdsByKey.put("layout/item_emmiter_24keyset_0", R.layout.item_emmiter_24keyset);
      layoutIdsByKey.put("layout/item_emmiter_33keyset_0", R.layout.item_emmiter_33keyset);
      layoutIdsByKey.put("layout/item_emmiter_54keyset_0", R.layout.item_emmiter_54keyset);
      layoutIdsByKey.put("layout/item_ezmsg_1_0", R.layout.item_ezmsg_1);
      layoutIdsByKey.put("layout/item_ezmsg_2_0", R.layout.item_ezmsg_2);
      layoutIdsByKey.put("layout/item_ezmsg_3_0", R.layout.item_ezmsg_3);
      layoutIdsByKey.put("layout/item_ezmsg_4_0", R.layout.item_ezmsg_4);
      layoutIdsByKey.put("layout/item_favorite_set_0", R.layout.item_favorite_set);
      layoutIdsByKey.put("layout/item_filter_0", R.layout.item_filter);
      layoutIdsByKey.put("layout/item_finger_print_0", R.layout.item_finger_print);
      layoutIdsByKey.put("layout/item_horizontalscroll_pic_0", R.layout.item_horizontalscroll_pic);
      layoutIdsByKey.put("layout/item_host_0", R.layout.item_host);
      layoutIdsByKey.put("layout/item_in_floder_0", R.layout.item_in_floder);
      layoutIdsByKey.put("layout/item_in_message_top_0", R.layout.item_in_message_top);
      layoutIdsByKey.put("layout/item_in_room_0", R.layout.item_in_room);
      layoutIdsByKey.put("layout/item_in_scene_0", R.layout.item_in_scene);
      layoutIdsByKey.put("layout/item_in_scene_cmd_0", R.layout.item_in_scene_cmd);
      layoutIdsByKey.put("layout/item_in_scene_delay_0", R.layout.item_in_scene_delay);
      layoutIdsByKey.put("layout/item_intercom_0", R.layout.item_intercom);
      layoutIdsByKey.put("layout/item_intercom_music_0", R.layout.item_intercom_music);
      layoutIdsByKey.put("layout/item_layout_emmiter_channel_0", R.layout.item_layout_emmiter_channel);
      layoutIdsByKey.put("layout/item_layout_emmiter_channel_bttom_0", R.layout.item_layout_emmiter_channel_bttom);
      layoutIdsByKey.put("layout/item_layout_emmiter_channel_data_0", R.layout.item_layout_emmiter_channel_data);
      layoutIdsByKey.put("layout/item_layout_emmiter_channel_data_invalide_0", R.layout.item_layout_emmiter_channel_data_invalide);
      layoutIdsByKey.put("layout/item_layout_emmiter_channel_top_0", R.layout.item_layout_emmiter_channel_top);
      layoutIdsByKey.put("layout/item_layout_emmiter_cmd_0", R.layout.item_layout_emmiter_cmd);
      layoutIdsByKey.put("layout/item_layout_emmiter_head_0", R.layout.item_layout_emmiter_head);
      layoutIdsByKey.put("layout/item_list_jump_dialog_0", R.layout.item_list_jump_dialog);
      layoutIdsByKey.put("layout/item_movie_list_0", R.layout.item_movie_list);
      layoutIdsByKey.put("layout/item_music_0", R.layout.item_music);
      layoutIdsByKey.put("layout/item_music_group_0", R.layout.item_music_group);
      layoutIdsByKey.put("layout/item_music_scene_0", R.layout.item_music_scene);
      layoutIdsByKey.put("layout/item_musiclibrary_0", R.layout.item_musiclibrary);
      layoutIdsByKey.put("layout/item_night_mode_0", R.layout.item_night_mode);
      layoutIdsByKey.put("layout/item_push_msg_0", R.layout.item_push_msg);
      layoutIdsByKey.put("layout/item_qr_password_0", R.layout.item_qr_password);
      layoutIdsByKey.put("layout/item_scene_0", R.layout.item_scene);
      layoutIdsByKey.put("layout/item_scene_adddevice_0", R.layout.item_scene_adddevice);
      layoutIdsByKey.put("layout/item_search_0", R.layout.item_search);
      layoutIdsByKey.put("layout/item_searchlist_0", R.layout.item_searchlist);
      layoutIdsByKey.put("layout/item_select_pictrue_0", R.layout.item_select_pictrue);
      layoutIdsByKey.put("layout/item_select_room_0", R.layout.item_select_room);
      layoutIdsByKey.put("layout/item_spyhole_pictrue_0", R.layout.item_spyhole_pictrue);
      layoutIdsByKey.put("layout/item_tft_device_switch_0", R.layout.item_tft_device_switch);
      layoutIdsByKey.put("layout/item_tft_panel_0", R.layout.item_tft_panel);
      layoutIdsByKey.put("layout/item_timer_0", R.layout.item_timer);
      layoutIdsByKey.put("layout/item_user_0", R.layout.item_user);
      layoutIdsByKey.put("layout/item_user_habit_0", R.layout.item_user_habit);
      layoutIdsByKey.put("layout/item_vidon_card_0", R.layout.item_vidon_card);
      layoutIdsByKey.put("layout/item_weiju_elevator_0", R.layout.item_weiju_elevator);
      layoutIdsByKey.put("layout/item_wireless_0", R.layout.item_wireless);
      layoutIdsByKey.put("layout/item_zigbee_hub_0", R.layout.item_zigbee_hub);
      layoutIdsByKey.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      // The "_0" suffix is always appended after the full name, so a tag cannot be split at the
      // first underscore followed by a digit. layout_media_control_1 gives
      // "layout/layout_media_control_1_0", while layout_media_control_1_1 on the next line gives
      // "layout/layout_media_control_1_1_0". Both keys exist and map to different ids.
      layoutIdsByKey.put("layout/layout_media_control_1_0", R.layout.layout_media_control_1);
      layoutIdsByKey.put("layout/layout_media_control_1_1_0", R.layout.layout_media_control_1_1);
      layoutIdsByKey.put("layout/layout_media_control_2_0", R.layout.layout_media_control_2);
      // layout_media_control_2copy is its own resource with its own key,
      // "layout/layout_media_control_2copy_0", next to the one for layout_media_control_2.
      layoutIdsByKey.put("layout/layout_media_control_2copy_0", R.layout.layout_media_control_2copy);
      layoutIdsByKey.put("layout/layout_media_control_player_0", R.layout.layout_media_control_player);
      layoutIdsByKey.put("layout/layout_media_divider_title_0", R.layout.layout_media_divider_title);
      layoutIdsByKey.put("layout/layout_media_key_0", R.layout.layout_media_key);
      layoutIdsByKey.put("layout/layout_media_key_hmd_0", R.layout.layout_media_key_hmd);
      layoutIdsByKey.put("layout/layout_media_player_control_0", R.layout.layout_media_player_control);
      layoutIdsByKey.put("layout/layout_media_top_onoff_0", R.layout.layout_media_top_onoff);
      layoutIdsByKey.put("layout/layout_media_tv_control_0", R.layout.layout_media_tv_control);
      layoutIdsByKey.put("layout/layout_titlebar_device_0", R.layout.layout_titlebar_device);
      layoutIdsByKey.put("layout/popwindow_hub_setnet_time_0", R.layout.popwindow_hub_setnet_time);
      layoutIdsByKey.put("layout/popwindow_music_volume_0", R.layout.popwindow_music_volume);
      layoutIdsByKey.put("layout/roller_bottom_cnt_grp_layout_0", R.layout.roller_bottom_cnt_grp_layout);
      layoutIdsByKey.put("layout/view_bottom_line_0", R.layout.view_bottom_line);
      layoutIdsByKey.put("layout/view_camera_cloud_bottom_0", R.layout.view_camera_cloud_bottom);
      layoutIdsByKey.put("layout/view_camera_cloud_full_screen_0", R.layout.view_camera_cloud_full_screen);
      layoutIdsByKey.put("layout/view_camera_control_bottom_0", R.layout.view_camera_control_bottom);
      layoutIdsByKey.put("layout/view_camera_control_center_0", R.layout.view_camera_control_center);
      layoutIdsByKey.put("layout/view_camera_control_full_screen_0", R.layout.view_camera_control_full_screen);
      layoutIdsByKey.put("layout/view_camera_local_full_screen_0", R.layout.view_camera_local_full_screen);
      layoutIdsByKey.put("layout/view_favor_mng_head_0", R.layout.view_favor_mng_head);
      layoutIdsByKey.put("layout/view_finger_print_footer_0", R.layout.view_finger_print_footer);
      layoutIdsByKey.put("layout/view_finger_print_head_0", R.layout.view_finger_print_head);
      layoutIdsByKey.put("layout/view_folder_setting_bottom_0", R.layout.view_folder_setting_bottom);
      layoutIdsByKey.put("layout/view_folder_setting_head_0", R.layout.view_folder_setting_head);
      layoutIdsByKey.put("layout/view_footer_12key_0", R.layout.view_footer_12key);
      layoutIdsByKey.put("layout/view_footer_add_device_0", R.layout.view_footer_add_device);
      layoutIdsByKey.put("layout/view_footer_addto_folder_0", R.layout.view_footer_addto_folder);
      layoutIdsByKey.put("layout/view_footer_addto_list_0", R.layout.view_footer_addto_list);
      layoutIdsByKey.put("layout/view_footer_channl_edit_0", R.layout.view_footer_channl_edit);
      layoutIdsByKey.put("layout/view_footer_collect_0", R.layout.view_footer_collect);
      layoutIdsByKey.put("layout/view_footer_currentlist_0", R.layout.view_footer_currentlist);
      layoutIdsByKey.put("layout/view_footer_device_list_0", R.layout.view_footer_device_list);
      layoutIdsByKey.put("layout/view_footer_effect_0", R.layout.view_footer_effect);
      layoutIdsByKey.put("layout/view_footer_filter_0", R.layout.view_footer_filter);
      layoutIdsByKey.put("layout/view_footer_intercom_group_0", R.layout.view_footer_intercom_group);
      layoutIdsByKey.put("layout/view_footer_library_0", R.layout.view_footer_library);
      layoutIdsByKey.put("layout/view_footer_load_0", R.layout.view_footer_load);
      layoutIdsByKey.put("layout/view_footer_push_msg_0", R.layout.view_footer_push_msg);
      layoutIdsByKey.put("layout/view_footer_resouce_fp_0", R.layout.view_footer_resouce_fp);
      layoutIdsByKey.put("layout/view_footer_vidon_loadmore_0", R.layout.view_footer_vidon_loadmore);
      layoutIdsByKey.put("layout/view_head_12key_0", R.layout.view_head_12key);
      layoutIdsByKey.put("layout/view_head_add_device_0", R.layout.view_head_add_device);
      layoutIdsByKey.put("layout/view_head_addto_folder_0", R.layout.view_head_addto_folder);
      layoutIdsByKey.put("layout/view_head_addto_list_0", R.layout.view_head_addto_list);
      layoutIdsByKey.put("layout/view_head_channl_edit_0", R.layout.view_head_channl_edit);
      layoutIdsByKey.put("layout/view_head_collect_0", R.layout.view_head_collect);
      layoutIdsByKey.put("layout/view_head_currentlist_0", R.layout.view_head_currentlist);
      layoutIdsByKey.put("layout/view_head_dbox_bel_0", R.layout.view_head_dbox_bel);
      layoutIdsByKey.put("layout/view_head_device_card_0", R.layout.view_head_device_card);
      layoutIdsByKey.put("layout/view_head_device_list_0", R.layout.view_head_device_list);
      layoutIdsByKey.put("layout/view_head_effect_0", R.layout.view_head_effect);
      layoutIdsByKey.put("layout/view_head_filter_0", R.layout.view_head_filter);
      layoutIdsByKey.put("layout/view_head_intercom_group_0", R.layout.view_head_intercom_group);
      layoutIdsByKey.put("layout/view_head_library_0", R.layout.view_head_library);
      layoutIdsByKey.put("layout/view_head_push_msg_0", R.layout.view_head_push_msg);
      layoutIdsByKey.put("layout/view_head_tft_channl_edit_0", R.layout.view_head_tft_channl_edit);
      layoutIdsByKey.put("layout/view_ip_camera_control_bottom_0", R.layout.view_ip_camera_control_bottom);
      layoutIdsByKey.put("layout/view_ip_camera_control_full_screen_0", R.layout.view_ip_camera_control_full_screen);
      layoutIdsByKey.put("layout/view_list_card_select_0", R.layout.view_list_card_select);
      layoutIdsByKey.put("layout/view_room_setting_bottom_0", R.layout.view_room_setting_bottom);
      layoutIdsByKey.put("layout/view_room_setting_head_0", R.layout.view_room_setting_head);
      layoutIdsByKey.put("layout/view_scene_set_setting_bottom_0", R.layout.view_scene_set_setting_bottom);
      layoutIdsByKey.put("layout/view_scene_set_setting_head_0", R.layout.view_scene_set_setting_head);
      layoutIdsByKey.put("layout/view_timer_edit_bottom_0", R.layout.view_timer_edit_bottom);
      // This is the 399th put, the count that the capacities of layoutIdsByKey and layoutIndexById
      // are sized for. When a layout is added or removed here, change both capacities to keep them
      // equal to the number of entries.
      layoutIdsByKey.put("layout/view_timer_edit_head_0", R.layout.view_timer_edit_head);
    }
  }
}

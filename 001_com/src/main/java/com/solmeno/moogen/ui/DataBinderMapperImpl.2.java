package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

// Maps layout resource IDs to the index used to pick the binding class for each layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized to 399, the exact number of put() calls below, so the static block never has to grow the
   * backing arrays. Only the reference is final: the map itself stays writable by any caller,
   * since the field is public. SparseIntArray.get(key) returns 0 for a key it doesn't hold.
   * Because no entry here stores 0, a lookup result of 0 can only mean the layout has no entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(399);
  static {
    // Runs once when the class is initialised, so every lookup sees the full table. The numbers
    // run from 1 to 399 without gaps, in ascending order of the layout names compared character by
    // character. This name sorts first because '_' (0x5F) is lower than 'a' (0x61), so
    // "activity__" comes before "activity_about". Each number is tied to its position in the list.
    // Inserting a layout in the middle renumbers every entry after it, so anything that acts on
    // these numbers has to be updated too. Every key and every value must be unique. put() on a
    // key that is already present overwrites it, so a layout listed twice would keep only its
    // later number and leave a gap. Two layouts sharing one number would resolve to the same
    // binding class.
    layoutIds.put(R.layout.activity__emmiter_finger_print, 1);
    layoutIds.put(R.layout.activity_about, 2);
    layoutIds.put(R.layout.activity_add_camera, 3);
    layoutIds.put(R.layout.activity_add_fingerprint, 4);
    layoutIds.put(R.layout.activity_add_intercom_group, 5);
    layoutIds.put(R.layout.activity_add_to_list, 6);
    layoutIds.put(R.layout.activity_add_wifi_channel, 7);
    layoutIds.put(R.layout.activity_add_wireless_device, 8);
    layoutIds.put(R.layout.activity_allocation, 9);
    layoutIds.put(R.layout.activity_automate, 10);
    layoutIds.put(R.layout.activity_automate_edit, 11);
    layoutIds.put(R.layout.activity_automate_event, 12);
    layoutIds.put(R.layout.activity_automate_name, 13);
    layoutIds.put(R.layout.activity_bosheng_collect_music, 14);
    layoutIds.put(R.layout.activity_bosheng_current_play_list, 15);
    layoutIds.put(R.layout.activity_bosheng_search, 16);
    layoutIds.put(R.layout.activity_calendar, 17);
    layoutIds.put(R.layout.activity_camera_cloud_control, 18);
    layoutIds.put(R.layout.activity_camera_control, 19);
    layoutIds.put(R.layout.activity_camera_device_control, 20);
    layoutIds.put(R.layout.activity_camera_list, 21);
    layoutIds.put(R.layout.activity_cloud_music, 22);
    layoutIds.put(R.layout.activity_cloud_sort, 23);
    layoutIds.put(R.layout.activity_collect_music, 24);
    layoutIds.put(R.layout.activity_config_list, 25);
    layoutIds.put(R.layout.activity_config_qr, 26);
    layoutIds.put(R.layout.activity_current_play_list, 27);
    layoutIds.put(R.layout.activity_dbox_bells, 28);
    layoutIds.put(R.layout.activity_dbox_setting, 29);
    layoutIds.put(R.layout.activity_device_control, 30);
    layoutIds.put(R.layout.activity_device_setting, 31);
    layoutIds.put(R.layout.activity_edit_ezcamera, 32);
    layoutIds.put(R.layout.activity_edit_ipcamera, 33);
    layoutIds.put(R.layout.activity_edit_song_list, 34);
    layoutIds.put(R.layout.activity_emmiter_12keyset, 35);
    layoutIds.put(R.layout.activity_emmiter_16keyset, 36);
    layoutIds.put(R.layout.activity_emmiter_24keyset, 37);
    layoutIds.put(R.layout.activity_emmiter_35keyset, 38);
    layoutIds.put(R.layout.activity_emmiter_42keyset, 39);
    layoutIds.put(R.layout.activity_emmiter_54keyset, 40);
    layoutIds.put(R.layout.activity_emmiter_channl_edit, 41);
    layoutIds.put(R.layout.activity_emmiter_cmd_list, 42);
    layoutIds.put(R.layout.activity_emmiter_details_edit, 43);
    layoutIds.put(R.layout.activity_emmiter_fingerprint_edit, 44);
    layoutIds.put(R.layout.activity_emmiter_key_function, 45);
    layoutIds.put(R.layout.activity_emmiter_media_33keyset, 46);
    layoutIds.put(R.layout.activity_emmiter_media_42keyset, 47);
    layoutIds.put(R.layout.activity_emmiter_media_54keyset, 48);
    layoutIds.put(R.layout.activity_emmiter_media_set, 49);
    layoutIds.put(R.layout.activity_ezcamera_msg, 50);
    layoutIds.put(R.layout.activity_ezmsg_edit, 51);
    layoutIds.put(R.layout.activity_favor_set, 52);
    layoutIds.put(R.layout.activity_favorites_set, 53);
    layoutIds.put(R.layout.activity_filter, 54);
    layoutIds.put(R.layout.activity_fingerprint_edit, 55);
    layoutIds.put(R.layout.activity_floor_manager, 56);
    layoutIds.put(R.layout.activity_floor_setting, 57);
    layoutIds.put(R.layout.activity_folder, 58);
    layoutIds.put(R.layout.activity_folder_add_device, 59);
    layoutIds.put(R.layout.activity_folder_setting, 60);
    layoutIds.put(R.layout.activity_hope_sheets, 61);
    layoutIds.put(R.layout.activity_hope_songs, 62);
    layoutIds.put(R.layout.activity_host_select, 63);
    layoutIds.put(R.layout.activity_hub_edit_detail, 64);
    layoutIds.put(R.layout.activity_hub_internet_setting, 65);
    layoutIds.put(R.layout.activity_intercom_group, 66);
    layoutIds.put(R.layout.activity_intercom_group_add_device, 67);
    layoutIds.put(R.layout.activity_ip_port, 68);
    layoutIds.put(R.layout.activity_ipcamera_set, 69);
    layoutIds.put(R.layout.activity_library, 70);
    layoutIds.put(R.layout.activity_list_new_manage, 71);
    layoutIds.put(R.layout.activity_lock_change_password, 72);
    layoutIds.put(R.layout.activity_lock_edit, 73);
    layoutIds.put(R.layout.activity_lock_forget_password, 74);
    layoutIds.put(R.layout.activity_login, 75);
    layoutIds.put(R.layout.activity_main, 76);
    layoutIds.put(R.layout.activity_pelleza_music_library, 77);
    layoutIds.put(R.layout.activity_moto_list, 78);
    layoutIds.put(R.layout.activity_moto_parameter_setting, 79);
    layoutIds.put(R.layout.activity_moto_setting, 80);
    layoutIds.put(R.layout.activity_movie_list, 81);
    layoutIds.put(R.layout.activity_music_effect, 82);
    layoutIds.put(R.layout.activity_music_library, 83);
    layoutIds.put(R.layout.activity_name, 84);
    layoutIds.put(R.layout.activity_network_setting, 85);
    layoutIds.put(R.layout.activity_parameter_set, 86);
    layoutIds.put(R.layout.activity_passage_set, 87);
    layoutIds.put(R.layout.activity_permission_description, 88);
    layoutIds.put(R.layout.activity_picture_crop, 89);
    layoutIds.put(R.layout.activity_picture_grid, 90);
    layoutIds.put(R.layout.activity_push_detail, 91);
    layoutIds.put(R.layout.activity_push_msg_list, 92);
    layoutIds.put(R.layout.activity_realtime_intercom, 93);
    layoutIds.put(R.layout.activity_room_manager, 94);
    layoutIds.put(R.layout.activity_room_setting, 95);
    layoutIds.put(R.layout.activity_room_setting_new, 96);
    layoutIds.put(R.layout.activity_scene_add_device, 97);
    layoutIds.put(R.layout.activity_scene_add_other, 98);
    layoutIds.put(R.layout.activity_scene_copy_list, 99);
    layoutIds.put(R.layout.activity_scene_device_classify_add, 100);
    layoutIds.put(R.layout.activity_scene_list, 101);
    layoutIds.put(R.layout.activity_scene_set_playlist, 102);
    layoutIds.put(R.layout.activity_scene_setting, 103);
    layoutIds.put(R.layout.activity_scene_setting_new, 104);
    layoutIds.put(R.layout.activity_search, 105);
    layoutIds.put(R.layout.activity_search_album, 106);
    layoutIds.put(R.layout.activity_search_list, 107);
    layoutIds.put(R.layout.activity_search_scenes, 108);
    layoutIds.put(R.layout.activity_search_singer, 109);
    layoutIds.put(R.layout.activity_select_floor, 110);
    layoutIds.put(R.layout.activity_select_room, 111);
    layoutIds.put(R.layout.activity_select_source, 112);
    layoutIds.put(R.layout.activity_set_volume, 113);
    layoutIds.put(R.layout.activity_set_wifichannel, 114);
    layoutIds.put(R.layout.activity_set_wireless_pm25gate, 115);
    layoutIds.put(R.layout.activity_setting, 116);
    layoutIds.put(R.layout.activity_setting_dbox_display, 117);
    layoutIds.put(R.layout.activity_setting_skin, 118);
    layoutIds.put(R.layout.activity_signin, 119);
    layoutIds.put(R.layout.activity_simple_music_effect, 120);
    layoutIds.put(R.layout.activity_song_edit, 121);
    layoutIds.put(R.layout.activity_song_list, 122);
    layoutIds.put(R.layout.activity_spyhole, 123);
    layoutIds.put(R.layout.activity_spyhole_call_dialog, 124);
    layoutIds.put(R.layout.activity_tft_channel_clean_mode_edit, 125);
    layoutIds.put(R.layout.activity_tft_channl_edit, 126);
    layoutIds.put(R.layout.activity_tft_device_set, 127);
    layoutIds.put(R.layout.activity_tft_device_switch, 128);
    layoutIds.put(R.layout.activity_tft_panel_set, 129);
    layoutIds.put(R.layout.activity_timer_add_scene, 130);
    layoutIds.put(R.layout.activity_timer_edit, 131);
    layoutIds.put(R.layout.activity_timer_multtarget_edit, 132);
    layoutIds.put(R.layout.activity_timers, 133);
    layoutIds.put(R.layout.activity_user_account, 134);
    // A name that is a prefix of another sorts first, so "movinfo" (144) comes before "movinfo1".
    layoutIds.put(R.layout.activity_user_auth, 135);
    layoutIds.put(R.layout.activity_user_check_psw, 136);
    layoutIds.put(R.layout.activity_user_detail, 137);
    layoutIds.put(R.layout.activity_user_habit, 138);
    layoutIds.put(R.layout.activity_user_password, 139);
    layoutIds.put(R.layout.activity_user_setting, 140);
    layoutIds.put(R.layout.activity_vidon_fliter, 141);
    layoutIds.put(R.layout.activity_vidon_fliter_head, 142);
    layoutIds.put(R.layout.activity_vidon_list, 143);
    layoutIds.put(R.layout.activity_vidon_movinfo, 144);
    // Here "ipcplay" sorts after "enter_apartment" and before "password_list", because the
    // comparison is on the whole name and not on any word inside it.
    layoutIds.put(R.layout.activity_vidon_movinfo1, 145);
    layoutIds.put(R.layout.activity_vidon_play, 146);
    layoutIds.put(R.layout.activity_vidon_play_card, 147);
    layoutIds.put(R.layout.activity_vidon_remote, 148);
    layoutIds.put(R.layout.activity_vidon_search, 149);
    layoutIds.put(R.layout.activity_vtalk, 150);
    layoutIds.put(R.layout.activity_week_select, 151);
    layoutIds.put(R.layout.activity_weiju_add_pass, 152);
    layoutIds.put(R.layout.activity_weiju_add_qr, 153);
    layoutIds.put(R.layout.activity_weiju_adding, 154);
    layoutIds.put(R.layout.activity_weiju_alarmmode, 155);
    layoutIds.put(R.layout.activity_weiju_call, 156);
    layoutIds.put(R.layout.activity_weiju_call_dialog, 157);
    layoutIds.put(R.layout.activity_weiju_capture, 158);
    layoutIds.put(R.layout.activity_weiju_elevator_floor, 159);
    layoutIds.put(R.layout.activity_weiju_elevator_list, 160);
    layoutIds.put(R.layout.activity_weiju_enter_apartment, 161);
    layoutIds.put(R.layout.activity_weiju_ipcplay, 162);
    layoutIds.put(R.layout.activity_weiju_password_list, 163);
    layoutIds.put(R.layout.activity_weiju_qr, 164);
    layoutIds.put(R.layout.activity_weiju_qr_list, 165);
    layoutIds.put(R.layout.activity_weiju_set_device, 166);
    layoutIds.put(R.layout.activity_welcome, 167);
    layoutIds.put(R.layout.activity_wifi_connect, 168);
    layoutIds.put(R.layout.activity_wifichannel_certification, 169);
    layoutIds.put(R.layout.activity_wifichannel_keyset, 170);
    layoutIds.put(R.layout.activity_wifichannel_web, 171);
    layoutIds.put(R.layout.activity_wireless, 172);
    layoutIds.put(R.layout.activity_wireless_recycler, 173);
    layoutIds.put(R.layout.activity_wireless_roomselect, 174);
    layoutIds.put(R.layout.activity_wireless_spyhole_add, 175);
    layoutIds.put(R.layout.activity_wireless_spyhole_detect, 176);
    // The "center_" group follows all "activity_" names, because 'c' is greater than 'a'.
    layoutIds.put(R.layout.activity_wireless_spyhole_edit, 177);
    layoutIds.put(R.layout.activity_wireless_spyhole_name, 178);
    layoutIds.put(R.layout.activity_yodar_music_library, 179);
    layoutIds.put(R.layout.activity_yodar_music_search, 180);
    layoutIds.put(R.layout.activity_yodar_song_edit, 181);
    layoutIds.put(R.layout.activity_yutong_call_dialog, 182);
    layoutIds.put(R.layout.activity_yutong_capture, 183);
    layoutIds.put(R.layout.activity_yutongtest, 184);
    layoutIds.put(R.layout.activity_zigbeehub_edit, 185);
    layoutIds.put(R.layout.activity_zigbeehub_list, 186);
    layoutIds.put(R.layout.center_emmiter_33keyset, 187);
    layoutIds.put(R.layout.center_emmiter_35keyset, 188);
    layoutIds.put(R.layout.center_emmiter_42keyset, 189);
    layoutIds.put(R.layout.center_emmiter_54keyset, 190);
    layoutIds.put(R.layout.device_cnt_status_layout, 191);
    layoutIds.put(R.layout.dialog_ezmsg_share, 192);
    layoutIds.put(R.layout.dialog_weiju_share, 193);
    // "frag_" layouts come before "fragment_" ones. After the shared "frag", the characters '_'
    // (0x5F) and 'm' (0x6D) are compared, and '_' is lower.
    layoutIds.put(R.layout.frag_allocation, 194);
    layoutIds.put(R.layout.frag_allocation_floor, 195);
    layoutIds.put(R.layout.frag_bosheng_music, 196);
    layoutIds.put(R.layout.frag_emmiter_list, 197);
    layoutIds.put(R.layout.frag_emmiter_sortlist, 198);
    layoutIds.put(R.layout.frag_favorite, 199);
    layoutIds.put(R.layout.frag_favorite_set, 200);
    layoutIds.put(R.layout.frag_moto_setting, 201);
    layoutIds.put(R.layout.frag_panel_password, 202);
    layoutIds.put(R.layout.frag_room, 203);
    layoutIds.put(R.layout.frag_search, 204);
    layoutIds.put(R.layout.frag_simple_music, 205);
    layoutIds.put(R.layout.frag_spyhole, 206);
    layoutIds.put(R.layout.frag_tft_panel_set, 207);
    layoutIds.put(R.layout.frag_timer_add_scene, 208);
    layoutIds.put(R.layout.frag_yodar_music, 209);
    layoutIds.put(R.layout.frag_yutong, 210);
    // The "fragment_" block starts here and runs to 265.
    layoutIds.put(R.layout.fragment_air_quality_sensor, 211);
    layoutIds.put(R.layout.fragment_aircon, 212);
    layoutIds.put(R.layout.fragment_aircon_knx, 213);
    layoutIds.put(R.layout.fragment_automate_event, 214);
    layoutIds.put(R.layout.fragment_bosheng_cloud, 215);
    layoutIds.put(R.layout.fragment_bosheng_search, 216);
    // Three names share "fragment_light_color". The bare name comes first, then "color0x25" ('0'
    // is 0x30), then "colorw" ('w' is 0x77). The suffixes are compared only as characters.
    layoutIds.put(R.layout.fragment_cloud, 217);
    layoutIds.put(R.layout.fragment_device_c4, 218);
    layoutIds.put(R.layout.fragment_ezcamera_add1, 219);
    layoutIds.put(R.layout.fragment_ezcamera_add2, 220);
    layoutIds.put(R.layout.fragment_ezcamera_add3, 221);
    layoutIds.put(R.layout.fragment_ezcamera_add4, 222);
    layoutIds.put(R.layout.fragment_favorite, 223);
    layoutIds.put(R.layout.fragment_floorheat, 224);
    layoutIds.put(R.layout.fragment_hope_music, 225);
    layoutIds.put(R.layout.fragment_ip_camera_control, 226);
    layoutIds.put(R.layout.fragment_light_color, 227);
    layoutIds.put(R.layout.fragment_light_color0x25, 228);
    layoutIds.put(R.layout.fragment_light_colorw, 229);
    layoutIds.put(R.layout.fragment_light_ct, 230);
    layoutIds.put(R.layout.fragment_light_normal, 231);
    layoutIds.put(R.layout.fragment_media_dvd, 232);
    layoutIds.put(R.layout.fragment_media_hmd_tv, 233);
    layoutIds.put(R.layout.fragment_media_hometheater, 234);
    layoutIds.put(R.layout.fragment_media_hometheater_viewtype1, 235);
    layoutIds.put(R.layout.fragment_media_matrix, 236);
    layoutIds.put(R.layout.fragment_media_player, 237);
    layoutIds.put(R.layout.fragment_media_projector, 238);
    layoutIds.put(R.layout.fragment_media_radio, 239);
    layoutIds.put(R.layout.fragment_media_tv, 240);
    layoutIds.put(R.layout.fragment_pelleza_music, 241);
    layoutIds.put(R.layout.fragment_music_library, 242);
    layoutIds.put(R.layout.fragment_my, 243);
    layoutIds.put(R.layout.fragment_newwind, 244);
    layoutIds.put(R.layout.fragment_none_route_roller, 245);
    layoutIds.put(R.layout.fragment_quik_play, 246);
    layoutIds.put(R.layout.fragment_roller_base, 247);
    layoutIds.put(R.layout.fragment_room, 248);
    layoutIds.put(R.layout.fragment_scene_add_device, 249);
    layoutIds.put(R.layout.fragment_scene_add_device_classify, 250);
    layoutIds.put(R.layout.fragment_smart_lock, 251);
    layoutIds.put(R.layout.fragment_temperature, 252);
    layoutIds.put(R.layout.fragment_temperature_knx, 253);
    layoutIds.put(R.layout.fragment_vidon_scenecontrol, 254);
    layoutIds.put(R.layout.fragment_weiju, 255);
    layoutIds.put(R.layout.fragment_wieless_wifilist, 256);
    layoutIds.put(R.layout.fragment_wifichannel, 257);
    layoutIds.put(R.layout.fragment_wireless_add1, 258);
    layoutIds.put(R.layout.fragment_wireless_add2, 259);
    layoutIds.put(R.layout.fragment_wireless_add3, 260);
    layoutIds.put(R.layout.fragment_wireless_add_robot, 261);
    layoutIds.put(R.layout.fragment_wireless_add_spyhole, 262);
    layoutIds.put(R.layout.fragment_ys_camera_control, 263);
    layoutIds.put(R.layout.fragment_ys_cloud_panel, 264);
    layoutIds.put(R.layout.fragment_ys_local_panel, 265);
    // The "item_" block runs from here to 330. A layout added with this prefix lands inside it and
    // shifts every later number.
    layoutIds.put(R.layout.item_allocation, 266);
    layoutIds.put(R.layout.item_automate, 267);
    layoutIds.put(R.layout.item_automate_event, 268);
    layoutIds.put(R.layout.item_automate_event_device, 269);
    layoutIds.put(R.layout.item_camera, 270);
    layoutIds.put(R.layout.item_config, 271);
    layoutIds.put(R.layout.item_copy_scene, 272);
    layoutIds.put(R.layout.item_current_play_list, 273);
    layoutIds.put(R.layout.item_device_card, 274);
    layoutIds.put(R.layout.item_device_list, 275);
    layoutIds.put(R.layout.item_emitter, 276);
    layoutIds.put(R.layout.item_emmiter_12keyset, 277);
    layoutIds.put(R.layout.item_emmiter_16keyset, 278);
    layoutIds.put(R.layout.item_emmiter_24keyset, 279);
    layoutIds.put(R.layout.item_emmiter_33keyset, 280);
    layoutIds.put(R.layout.item_emmiter_54keyset, 281);
    layoutIds.put(R.layout.item_ezmsg_1, 282);
    layoutIds.put(R.layout.item_ezmsg_2, 283);
    layoutIds.put(R.layout.item_ezmsg_3, 284);
    layoutIds.put(R.layout.item_ezmsg_4, 285);
    layoutIds.put(R.layout.item_favorite_set, 286);
    layoutIds.put(R.layout.item_filter, 287);
    layoutIds.put(R.layout.item_finger_print, 288);
    // The shortest name of this family comes first, then its extensions in character order:
    // "_bttom", "_data", "_data_invalide", "_top". The names are kept exactly as the resources
    // spell them, because R.layout fields must match the resource file names.
    layoutIds.put(R.layout.item_horizontalscroll_pic, 289);
    layoutIds.put(R.layout.item_host, 290);
    layoutIds.put(R.layout.item_in_floder, 291);
    layoutIds.put(R.layout.item_in_message_top, 292);
    layoutIds.put(R.layout.item_in_room, 293);
    layoutIds.put(R.layout.item_in_scene, 294);
    layoutIds.put(R.layout.item_in_scene_cmd, 295);
    layoutIds.put(R.layout.item_in_scene_delay, 296);
    layoutIds.put(R.layout.item_intercom, 297);
    layoutIds.put(R.layout.item_intercom_music, 298);
    // "item_music_group" and "item_music_scene" sort before "item_musiclibrary" (311), because '_'
    // is lower than 'l'.
    layoutIds.put(R.layout.item_layout_emmiter_channel, 299);
    layoutIds.put(R.layout.item_layout_emmiter_channel_bttom, 300);
    layoutIds.put(R.layout.item_layout_emmiter_channel_data, 301);
    layoutIds.put(R.layout.item_layout_emmiter_channel_data_invalide, 302);
    layoutIds.put(R.layout.item_layout_emmiter_channel_top, 303);
    layoutIds.put(R.layout.item_layout_emmiter_cmd, 304);
    layoutIds.put(R.layout.item_layout_emmiter_head, 305);
    layoutIds.put(R.layout.item_list_jump_dialog, 306);
    layoutIds.put(R.layout.item_movie_list, 307);
    layoutIds.put(R.layout.item_music, 308);
    layoutIds.put(R.layout.item_music_group, 309);
    layoutIds.put(R.layout.item_music_scene, 310);
    layoutIds.put(R.layout.item_musiclibrary, 311);
    layoutIds.put(R.layout.item_night_mode, 312);
    layoutIds.put(R.layout.item_push_msg, 313);
    layoutIds.put(R.layout.item_qr_password, 314);
    layoutIds.put(R.layout.item_scene, 315);
    layoutIds.put(R.layout.item_scene_adddevice, 316);
    layoutIds.put(R.layout.item_search, 317);
    layoutIds.put(R.layout.item_searchlist, 318);
    layoutIds.put(R.layout.item_select_pictrue, 319);
    layoutIds.put(R.layout.item_select_room, 320);
    layoutIds.put(R.layout.item_spyhole_pictrue, 321);
    layoutIds.put(R.layout.item_tft_device_switch, 322);
    layoutIds.put(R.layout.item_tft_panel, 323);
    layoutIds.put(R.layout.item_timer, 324);
    // "2copy" follows "2", because the shorter name wins once the shared prefix ends.
    layoutIds.put(R.layout.item_user, 325);
    layoutIds.put(R.layout.item_user_habit, 326);
    layoutIds.put(R.layout.item_vidon_card, 327);
    layoutIds.put(R.layout.item_weiju_elevator, 328);
    layoutIds.put(R.layout.item_wireless, 329);
    layoutIds.put(R.layout.item_zigbee_hub, 330);
    // The "layout_", "popwindow_" and "roller_" names fill 331 to 346, in that order of their
    // first letters.
    layoutIds.put(R.layout.layout_custom_dialog, 331);
    layoutIds.put(R.layout.layout_media_control_1, 332);
    layoutIds.put(R.layout.layout_media_control_1_1, 333);
    layoutIds.put(R.layout.layout_media_control_2, 334);
    layoutIds.put(R.layout.layout_media_control_2copy, 335);
    layoutIds.put(R.layout.layout_media_control_player, 336);
    layoutIds.put(R.layout.layout_media_divider_title, 337);
    layoutIds.put(R.layout.layout_media_key, 338);
    layoutIds.put(R.layout.layout_media_key_hmd, 339);
    layoutIds.put(R.layout.layout_media_player_control, 340);
    layoutIds.put(R.layout.layout_media_top_onoff, 341);
    layoutIds.put(R.layout.layout_media_tv_control, 342);
    layoutIds.put(R.layout.layout_titlebar_device, 343);
    layoutIds.put(R.layout.popwindow_hub_setnet_time, 344);
    layoutIds.put(R.layout.popwindow_music_volume, 345);
    layoutIds.put(R.layout.roller_bottom_cnt_grp_layout, 346);
    // The "view_" block runs to the end of the table. Its "view_footer_" names (359 to 374) come
    // before "view_head_" (375 to 390), because 'f' is lower than 'h'.
    layoutIds.put(R.layout.view_bottom_line, 347);
    layoutIds.put(R.layout.view_camera_cloud_bottom, 348);
    layoutIds.put(R.layout.view_camera_cloud_full_screen, 349);
    layoutIds.put(R.layout.view_camera_control_bottom, 350);
    layoutIds.put(R.layout.view_camera_control_center, 351);
    layoutIds.put(R.layout.view_camera_control_full_screen, 352);
    layoutIds.put(R.layout.view_camera_local_full_screen, 353);
    layoutIds.put(R.layout.view_favor_mng_head, 354);
    layoutIds.put(R.layout.view_finger_print_footer, 355);
    layoutIds.put(R.layout.view_finger_print_head, 356);
    layoutIds.put(R.layout.view_folder_setting_bottom, 357);
    layoutIds.put(R.layout.view_folder_setting_head, 358);
    layoutIds.put(R.layout.view_footer_12key, 359);
    layoutIds.put(R.layout.view_footer_add_device, 360);
    layoutIds.put(R.layout.view_footer_addto_folder, 361);
    layoutIds.put(R.layout.view_footer_addto_list, 362);
    layoutIds.put(R.layout.view_footer_channl_edit, 363);
    layoutIds.put(R.layout.view_footer_collect, 364);
    layoutIds.put(R.layout.view_footer_currentlist, 365);
    layoutIds.put(R.layout.view_footer_device_list, 366);
    layoutIds.put(R.layout.view_footer_effect, 367);
    layoutIds.put(R.layout.view_footer_filter, 368);
    layoutIds.put(R.layout.view_footer_intercom_group, 369);
    layoutIds.put(R.layout.view_footer_library, 370);
    layoutIds.put(R.layout.view_footer_load, 371);
    layoutIds.put(R.layout.view_footer_push_msg, 372);
    layoutIds.put(R.layout.view_footer_resouce_fp, 373);
    layoutIds.put(R.layout.view_footer_vidon_loadmore, 374);
    layoutIds.put(R.layout.view_head_12key, 375);
    layoutIds.put(R.layout.view_head_add_device, 376);
    layoutIds.put(R.layout.view_head_addto_folder, 377);
    layoutIds.put(R.layout.view_head_addto_list, 378);
    layoutIds.put(R.layout.view_head_channl_edit, 379);
    layoutIds.put(R.layout.view_head_collect, 380);
    layoutIds.put(R.layout.view_head_currentlist, 381);
    layoutIds.put(R.layout.view_head_dbox_bel, 382);
    layoutIds.put(R.layout.view_head_device_card, 383);
    layoutIds.put(R.layout.view_head_device_list, 384);
    layoutIds.put(R.layout.view_head_effect, 385);
    layoutIds.put(R.layout.view_head_filter, 386);
    layoutIds.put(R.layout.view_head_intercom_group, 387);
    layoutIds.put(R.layout.view_head_library, 388);
    layoutIds.put(R.layout.view_head_push_msg, 389);
    layoutIds.put(R.layout.view_head_tft_channl_edit, 390);
    layoutIds.put(R.layout.view_ip_camera_control_bottom, 391);
    layoutIds.put(R.layout.view_ip_camera_control_full_screen, 392);
    layoutIds.put(R.layout.view_list_card_select, 393);
    layoutIds.put(R.layout.view_room_setting_bottom, 394);
    layoutIds.put(R.layout.view_room_setting_head, 395);
    layoutIds.put(R.layout.view_scene_set_setting_bottom, 396);
    layoutIds.put(R.layout.view_scene_set_setting_head, 397);
    layoutIds.put(R.layout.view_timer_edit_bottom, 398);
    // The last number equals both the entry count and the capacity given above. Adding a layout
    // means raising the capacity to keep the table at exact size. A capacity left at 399 would
    // only cost one array growth during class initialisation.
    layoutIds.put(R.layout.view_timer_edit_head, 399);
  }
}

package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.solmeno.moogen.ui.databinding.ActivityEzmsgEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFavorSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFavoritesSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFilterBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFingerprintEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFloorManagerBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFloorSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFolderAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFolderBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityFolderSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityHopeSheetsBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityHopeSongsBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityHostSelectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityHubEditDetailBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityHubInternetSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityIntercomGroupAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityIntercomGroupBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityIpPortBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityIpcameraSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityListNewManageBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityLockChangePasswordBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityLockEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityLockForgetPasswordBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityLoginBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMainBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPellezaMusicLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMotoListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMotoParameterSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMotoSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMovieListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMusicEffectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityMusicLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityNameBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityNetworkSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityParameterSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPassageSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPermissionDescriptionBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPictureCropBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPictureGridBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPushDetailBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityPushMsgListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityRealtimeIntercomBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityRoomManagerBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityRoomSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityRoomSettingNewBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneAddOtherBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneCopyListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneDeviceClassifyAddBindingImpl;

/**
 * Resolves layout indexes 51 through 100 to their binding classes, one class per index. Any other
 * index gives back null instead of an exception, so every caller has to handle a null result. Each
 * listed index has exactly one tag it accepts and one class it builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout index and its tag to the generated binding implementation for that screen.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The index picks the layout and the tag only confirms it. A view whose tag names another
        // layout is rejected here, not sent on to the case that would accept it. For example,
        // index 75 with tag "layout/activity_login_0" builds ActivityLoginBindingImpl. Index 75
        // with "layout/activity_main_0" throws, even though index 76 accepts that exact tag. The
        // cases follow the alphabetical order of layout names with consecutive indexes, so the
        // index a caller passes for a layout has to stay in step with this table.
        switch(localizedLayoutId) {
            case 51: {
                // The literal is on the left of equals, so a null tag compares false and reaches
                // the throw below instead of raising a NullPointerException. Only the tag ending
                // in "_0" is accepted for this layout, and any other suffix for the same layout
                // name is refused.
                if ("layout/activity_ezmsg_edit_0".equals(tag)) {
                    return new ActivityEzmsgEditBindingImpl(component, view);
                }
                // A known layout whose view carries the wrong tag throws here. An index outside
                // this table returns null from the default branch instead. String concatenation
                // prints a null tag as "Received: null".
                throw new IllegalArgumentException("The tag for activity_ezmsg_edit is invalid. Received: " + tag);
            }
            case 52: {
                // activity_favor_set and activity_favorites_set in the next case are separate
                // layouts. The comparison is exact equality, so neither case accepts the other's
                // tag.
                if ("layout/activity_favor_set_0".equals(tag)) {
                    return new ActivityFavorSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favor_set is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_favorites_set_0".equals(tag)) {
                    return new ActivityFavoritesSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorites_set is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_filter_0".equals(tag)) {
                    return new ActivityFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_fingerprint_edit_0".equals(tag)) {
                    return new ActivityFingerprintEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fingerprint_edit is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_floor_manager_0".equals(tag)) {
                    return new ActivityFloorManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_floor_manager is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_floor_setting_0".equals(tag)) {
                    return new ActivityFloorSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_floor_setting is invalid. Received: " + tag);
            }
            case 58: {
                // Exact matching means this tag does not cover the activity_folder_add_device or
                // activity_folder_setting tags checked in the next two cases, even though they
                // share its prefix.
                if ("layout/activity_folder_0".equals(tag)) {
                    return new ActivityFolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_folder_add_device_0".equals(tag)) {
                    return new ActivityFolderAddDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_add_device is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_folder_setting_0".equals(tag)) {
                    return new ActivityFolderSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_setting is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_hope_sheets_0".equals(tag)) {
                    return new ActivityHopeSheetsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hope_sheets is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_hope_songs_0".equals(tag)) {
                    return new ActivityHopeSongsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hope_songs is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_host_select_0".equals(tag)) {
                    return new ActivityHostSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_host_select is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_hub_edit_detail_0".equals(tag)) {
                    return new ActivityHubEditDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hub_edit_detail is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_hub_internet_setting_0".equals(tag)) {
                    return new ActivityHubInternetSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hub_internet_setting is invalid. Received: " + tag);
            }
            case 66: {
                // activity_intercom_group and activity_intercom_group_add_device each need their
                // own full tag. A view from one layout passed with the other's index throws
                // instead of binding.
                if ("layout/activity_intercom_group_0".equals(tag)) {
                    return new ActivityIntercomGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intercom_group is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_intercom_group_add_device_0".equals(tag)) {
                    return new ActivityIntercomGroupAddDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intercom_group_add_device is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_ip_port_0".equals(tag)) {
                    return new ActivityIpPortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ip_port is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_ipcamera_set_0".equals(tag)) {
                    return new ActivityIpcameraSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ipcamera_set is invalid. Received: " + tag);
            }
            case 70: {
                // activity_library here, activity_pelleza_music_library at 77 and
                // activity_music_library at 83 are three distinct layouts. Each one matches only
                // its own complete tag string.
                if ("layout/activity_library_0".equals(tag)) {
                    return new ActivityLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_list_new_manage_0".equals(tag)) {
                    return new ActivityListNewManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_new_manage is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_lock_change_password_0".equals(tag)) {
                    return new ActivityLockChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_change_password is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_lock_edit_0".equals(tag)) {
                    return new ActivityLockEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_edit is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_lock_forget_password_0".equals(tag)) {
                    return new ActivityLockForgetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_forget_password is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_pelleza_music_library_0".equals(tag)) {
                    return new ActivityPellezaMusicLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pelleza_music_library is invalid. Received: " + tag);
            }
            case 78: {
                // activity_moto_list, activity_moto_parameter_setting and activity_moto_setting
                // sit at consecutive indexes 78 to 80. Swapping two of these indexes would throw
                // on every view, because the tags would no longer line up.
                if ("layout/activity_moto_list_0".equals(tag)) {
                    return new ActivityMotoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moto_list is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_moto_parameter_setting_0".equals(tag)) {
                    return new ActivityMotoParameterSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moto_parameter_setting is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_moto_setting_0".equals(tag)) {
                    return new ActivityMotoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moto_setting is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_movie_list_0".equals(tag)) {
                    return new ActivityMovieListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_movie_list is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_music_effect_0".equals(tag)) {
                    return new ActivityMusicEffectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_music_effect is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_music_library_0".equals(tag)) {
                    return new ActivityMusicLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_music_library is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/activity_name_0".equals(tag)) {
                    return new ActivityNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/activity_network_setting_0".equals(tag)) {
                    return new ActivityNetworkSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network_setting is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/activity_parameter_set_0".equals(tag)) {
                    return new ActivityParameterSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parameter_set is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/activity_passage_set_0".equals(tag)) {
                    return new ActivityPassageSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_passage_set is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/activity_permission_description_0".equals(tag)) {
                    return new ActivityPermissionDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_description is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/activity_picture_crop_0".equals(tag)) {
                    return new ActivityPictureCropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_crop is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/activity_picture_grid_0".equals(tag)) {
                    return new ActivityPictureGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_grid is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/activity_push_detail_0".equals(tag)) {
                    return new ActivityPushDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_push_detail is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/activity_push_msg_list_0".equals(tag)) {
                    return new ActivityPushMsgListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_push_msg_list is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/activity_realtime_intercom_0".equals(tag)) {
                    return new ActivityRealtimeIntercomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_realtime_intercom is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/activity_room_manager_0".equals(tag)) {
                    return new ActivityRoomManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
            }
            case 95: {
                // activity_room_setting and activity_room_setting_new at 96 are separate entries
                // with separate binding classes. The shorter tag is not a prefix match for the
                // longer one.
                if ("layout/activity_room_setting_0".equals(tag)) {
                    return new ActivityRoomSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/activity_room_setting_new_0".equals(tag)) {
                    return new ActivityRoomSettingNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_setting_new is invalid. Received: " + tag);
            }
            case 97: {
                // activity_scene_add_device and activity_scene_add_other at 98 share a prefix but
                // are matched in full. A scene screen bound with the wrong one of these two
                // indexes throws.
                if ("layout/activity_scene_add_device_0".equals(tag)) {
                    return new ActivitySceneAddDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scene_add_device is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/activity_scene_add_other_0".equals(tag)) {
                    return new ActivitySceneAddOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scene_add_other is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/activity_scene_copy_list_0".equals(tag)) {
                    return new ActivitySceneCopyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scene_copy_list is invalid. Received: " + tag);
            }
            case 100: {
                // This is the highest index handled here, so any value above 100, and any value
                // below 51, goes to the default branch.
                if ("layout/activity_scene_device_classify_add_0".equals(tag)) {
                    return new ActivitySceneDeviceClassifyAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scene_device_classify_add is invalid. Received: " + tag);
            }
            // This branch covers indexes this mapper does not list, including zero and negatives.
            // It is the only path that neither builds a binding nor throws. The tag is not checked
            // on this path, so even a well-formed tag for a listed layout yields null when paired
            // with an unlisted index.
            default:
                return null;
        }
    }
}

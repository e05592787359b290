package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.databinding.ActivityAboutBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddCameraBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddFingerprintBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddIntercomGroupBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddToListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddWifiChannelBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAddWirelessDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAllocationBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAutomateBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAutomateEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAutomateEventBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityAutomateNameBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityBoshengCollectMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityBoshengCurrentPlayListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityBoshengSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCalendarBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCameraCloudControlBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCameraControlBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCameraDeviceControlBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCameraListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCloudMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCloudSortBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCollectMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityConfigListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityConfigQrBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityCurrentPlayListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityDboxBellsBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityDboxSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityDeviceControlBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityDeviceSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEditEzcameraBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEditIpcameraBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEditSongListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter12keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter16keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter24keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter35keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter42keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiter54keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterChannlEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterCmdListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterDetailsEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterFingerPrintBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterFingerprintEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterKeyFunctionBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia33keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia42keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMedia54keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMediaSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityEzcameraMsgBindingImpl;

/**
 * Binder mapper that maps layout ids to the generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The 399 is only an initial capacity for the SparseIntArray, not a limit, since the array
     * grows when more keys are put into it. Nothing in this class reads or writes layoutIds.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(399);

    /**
     * Creates the binding for the layouts numbered 1 to 50, checking the view's tag first.
     * Returns null for any other number.
     */
    public final ViewDataBinding createBinding(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        // Each case block ends in a return or a throw, so control never falls through into the
        // next case and no break is needed. A case added here that can finish normally would run
        // on into the case after it.
        switch(localizedLayoutId) {
            // Case numbers follow the ASCII order of the layout names. That is why the
            // double-underscore name in case 1 comes ahead of activity_about, since an underscore
            // sorts before any lowercase letter.
            case 1: {
                // equals is called on the literal, so a null tag gives false and ends in the
                // IllegalArgumentException below rather than a NullPointerException. The match is
                // exact and case-sensitive, including the layout/ prefix, the _0 suffix and the
                // double underscore in this name.
                if ("layout/activity__emmiter_finger_print_0".equals(tag)) {
                    // Every call builds a new binding from the given component and view, so two
                    // calls with the same view give two separate instances.
                    return new ActivityEmmiterFingerPrintBindingImpl(mComponent, view);
                }
                // String concatenation turns a null tag into the text null, so the message reads
                // "Received: null". The message names the layout without the layout/ prefix or the
                // _0 suffix that the check requires.
                throw new IllegalArgumentException("The tag for activity__emmiter_finger_print is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_add_camera_0".equals(tag)) {
                    return new ActivityAddCameraBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_camera is invalid. Received: " + tag);
            }
            case 4: {
                // activity_add_fingerprint here, activity__emmiter_finger_print in case 1 and
                // activity_emmiter_fingerprint_edit in case 44 are three separate layouts with
                // three separate binding classes. A view tagged for one of them is rejected by the
                // other two cases.
                if ("layout/activity_add_fingerprint_0".equals(tag)) {
                    return new ActivityAddFingerprintBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_fingerprint is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_add_intercom_group_0".equals(tag)) {
                    return new ActivityAddIntercomGroupBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_intercom_group is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_add_to_list_0".equals(tag)) {
                    return new ActivityAddToListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_to_list is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_add_wifi_channel_0".equals(tag)) {
                    return new ActivityAddWifiChannelBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_wifi_channel is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_add_wireless_device_0".equals(tag)) {
                    return new ActivityAddWirelessDeviceBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_wireless_device is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_allocation_0".equals(tag)) {
                    return new ActivityAllocationBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_allocation is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_automate_0".equals(tag)) {
                    return new ActivityAutomateBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_automate is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_automate_edit_0".equals(tag)) {
                    return new ActivityAutomateEditBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_automate_edit is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_automate_event_0".equals(tag)) {
                    return new ActivityAutomateEventBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_automate_event is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_automate_name_0".equals(tag)) {
                    return new ActivityAutomateNameBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_automate_name is invalid. Received: " + tag);
            }
            case 14: {
                // activity_bosheng_collect_music and activity_collect_music in case 24 are
                // different layouts with different binding classes. The same holds for
                // activity_bosheng_current_play_list here in case 15 and
                // activity_current_play_list in case 27.
                if ("layout/activity_bosheng_collect_music_0".equals(tag)) {
                    return new ActivityBoshengCollectMusicBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bosheng_collect_music is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_bosheng_current_play_list_0".equals(tag)) {
                    return new ActivityBoshengCurrentPlayListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bosheng_current_play_list is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_bosheng_search_0".equals(tag)) {
                    return new ActivityBoshengSearchBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bosheng_search is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_calendar_0".equals(tag)) {
                    return new ActivityCalendarBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_camera_cloud_control_0".equals(tag)) {
                    return new ActivityCameraCloudControlBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_cloud_control is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_camera_control_0".equals(tag)) {
                    return new ActivityCameraControlBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_control is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_camera_device_control_0".equals(tag)) {
                    return new ActivityCameraDeviceControlBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_device_control is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_camera_list_0".equals(tag)) {
                    return new ActivityCameraListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_list is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_cloud_music_0".equals(tag)) {
                    return new ActivityCloudMusicBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cloud_music is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_cloud_sort_0".equals(tag)) {
                    return new ActivityCloudSortBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cloud_sort is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_collect_music_0".equals(tag)) {
                    return new ActivityCollectMusicBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_music is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_config_list_0".equals(tag)) {
                    return new ActivityConfigListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_config_list is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_config_qr_0".equals(tag)) {
                    return new ActivityConfigQrBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_config_qr is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_current_play_list_0".equals(tag)) {
                    return new ActivityCurrentPlayListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_current_play_list is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_dbox_bells_0".equals(tag)) {
                    return new ActivityDboxBellsBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dbox_bells is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_dbox_setting_0".equals(tag)) {
                    return new ActivityDboxSettingBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dbox_setting is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_device_control_0".equals(tag)) {
                    return new ActivityDeviceControlBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_control is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_device_setting_0".equals(tag)) {
                    return new ActivityDeviceSettingBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
            }
            case 32: {
                // activity_edit_ezcamera and activity_ezcamera_msg in case 50 share a word but not
                // a binding. Each case accepts only its own tag.
                if ("layout/activity_edit_ezcamera_0".equals(tag)) {
                    return new ActivityEditEzcameraBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_ezcamera is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_edit_ipcamera_0".equals(tag)) {
                    return new ActivityEditIpcameraBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_ipcamera is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_edit_song_list_0".equals(tag)) {
                    return new ActivityEditSongListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_song_list is invalid. Received: " + tag);
            }
            case 35: {
                // The digits in the keyset layout names are not case numbers. For example,
                // activity_emmiter_42keyset is case 39 and activity_emmiter_media_42keyset is case
                // 47, and each accepts only its own tag.
                if ("layout/activity_emmiter_12keyset_0".equals(tag)) {
                    return new ActivityEmmiter12keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_12keyset is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_emmiter_16keyset_0".equals(tag)) {
                    return new ActivityEmmiter16keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_16keyset is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_emmiter_24keyset_0".equals(tag)) {
                    return new ActivityEmmiter24keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_24keyset is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_emmiter_35keyset_0".equals(tag)) {
                    return new ActivityEmmiter35keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_35keyset is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_emmiter_42keyset_0".equals(tag)) {
                    return new ActivityEmmiter42keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_42keyset is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_emmiter_54keyset_0".equals(tag)) {
                    return new ActivityEmmiter54keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_54keyset is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_emmiter_channl_edit_0".equals(tag)) {
                    return new ActivityEmmiterChannlEditBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_channl_edit is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_emmiter_cmd_list_0".equals(tag)) {
                    return new ActivityEmmiterCmdListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_cmd_list is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_emmiter_details_edit_0".equals(tag)) {
                    return new ActivityEmmiterDetailsEditBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_details_edit is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_emmiter_fingerprint_edit_0".equals(tag)) {
                    return new ActivityEmmiterFingerprintEditBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_fingerprint_edit is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_emmiter_key_function_0".equals(tag)) {
                    return new ActivityEmmiterKeyFunctionBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_key_function is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_emmiter_media_33keyset_0".equals(tag)) {
                    return new ActivityEmmiterMedia33keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_media_33keyset is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_emmiter_media_42keyset_0".equals(tag)) {
                    return new ActivityEmmiterMedia42keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_media_42keyset is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_emmiter_media_54keyset_0".equals(tag)) {
                    return new ActivityEmmiterMedia54keysetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_media_54keyset is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_emmiter_media_set_0".equals(tag)) {
                    return new ActivityEmmiterMediaSetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_media_set is invalid. Received: " + tag);
            }
            // Case 50 is the highest number handled. The range of 1 to 50 given in the method
            // comment matches the cases exactly.
            case 50: {
                if ("layout/activity_ezcamera_msg_0".equals(tag)) {
                    return new ActivityEzcameraMsgBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ezcamera_msg is invalid. Received: " + tag);
            }
        }
        // This line is reached only when no case matches, for example for 0, a negative number or
        // anything above 50. A known number with a wrong or null tag never gets here, because its
        // case throws instead.
        return null;
    }

}

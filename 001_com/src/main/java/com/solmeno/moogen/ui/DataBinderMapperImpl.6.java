package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.solmeno.moogen.ui.databinding.ActivityWeekSelectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddPassBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddQrBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuAlarmmodeBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuCallBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuCallDialogBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuCaptureBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuElevatorFloorBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuElevatorListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuEnterApartmentBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuIpcplayBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuPasswordListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuQrBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuQrListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWeijuSetDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWelcomeBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWifiConnectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWifichannelCertificationBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWifichannelKeysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWifichannelWebBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessRecyclerBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessRoomselectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeAddBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeDetectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeNameBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYodarMusicLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYodarMusicSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYodarSongEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYutongCallDialogBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYutongCaptureBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityYutongtestBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityZigbeehubEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityZigbeehubListBindingImpl;
import com.solmeno.moogen.ui.databinding.CenterEmmiter33keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.CenterEmmiter35keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.CenterEmmiter42keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.CenterEmmiter54keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBindingImpl;
import com.solmeno.moogen.ui.databinding.DialogEzmsgShareBindingImpl;
import com.solmeno.moogen.ui.databinding.DialogWeijuShareBindingImpl;
import com.solmeno.moogen.ui.databinding.FragAllocationBindingImpl;
import com.solmeno.moogen.ui.databinding.FragAllocationFloorBindingImpl;
import com.solmeno.moogen.ui.databinding.FragBoshengMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.FragEmmiterListBindingImpl;
import com.solmeno.moogen.ui.databinding.FragEmmiterSortlistBindingImpl;
import com.solmeno.moogen.ui.databinding.FragFavoriteBindingImpl;
import com.solmeno.moogen.ui.databinding.FragFavoriteSetBindingImpl;

/**
 * Maps integer layout ids to binding classes, checking the inflated view's tag before building
 * each binding. This part covers 50 ids, 151 through 200, with one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so none falls through into the next. The cases can be
    // reordered freely, but each id must name exactly one layout; pairing an id with the wrong tag
    // string would make every inflation of that layout throw.
    switch(layoutId) {
      // First id of this range; ids 150 and below reach the default branch here.
      case 151: {
        // The tag must equal this exact string, "_0" suffix and letter case included. Because
        // equals is called on the literal, a null tag yields false instead of a
        // NullPointerException and reaches the throw below.
        if ("layout/activity_week_select_0".equals(tag)) {
          // A new binding object is built on every call from the given component and view. Nothing
          // is cached here, so two calls for the same view give two separate bindings.
          return new ActivityWeekSelectBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as an error rather than a miss, which keeps
        // it distinct from the null that unknown ids get. The message carries the received tag, so
        // a view with no tag reports "Received: null".
        throw new IllegalArgumentException("The tag for activity_week_select is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_weiju_add_pass_0".equals(tag)) {
          return new ActivityWeijuAddPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_add_pass is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_weiju_add_qr_0".equals(tag)) {
          return new ActivityWeijuAddQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_add_qr is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_weiju_adding_0".equals(tag)) {
          return new ActivityWeijuAddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_adding is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_weiju_alarmmode_0".equals(tag)) {
          return new ActivityWeijuAlarmmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_alarmmode is invalid. Received: " + tag);
      }
      case 156: {
        // Names that share a prefix, such as activity_weiju_call and activity_weiju_call_dialog,
        // stay apart because the match is on the whole string, never on a prefix.
        if ("layout/activity_weiju_call_0".equals(tag)) {
          return new ActivityWeijuCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_call is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_weiju_call_dialog_0".equals(tag)) {
          return new ActivityWeijuCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_call_dialog is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_weiju_capture_0".equals(tag)) {
          return new ActivityWeijuCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_capture is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_weiju_elevator_floor_0".equals(tag)) {
          return new ActivityWeijuElevatorFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_elevator_floor is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_weiju_elevator_list_0".equals(tag)) {
          return new ActivityWeijuElevatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_elevator_list is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_weiju_enter_apartment_0".equals(tag)) {
          return new ActivityWeijuEnterApartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_enter_apartment is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_weiju_ipcplay_0".equals(tag)) {
          return new ActivityWeijuIpcplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_ipcplay is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_weiju_password_list_0".equals(tag)) {
          return new ActivityWeijuPasswordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_password_list is invalid. Received: " + tag);
      }
      case 164: {
        // activity_weiju_qr and activity_weiju_qr_list differ only by a suffix, and each is
        // accepted only by its own case.
        if ("layout/activity_weiju_qr_0".equals(tag)) {
          return new ActivityWeijuQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_qr is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/activity_weiju_qr_list_0".equals(tag)) {
          return new ActivityWeijuQrListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_qr_list is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/activity_weiju_set_device_0".equals(tag)) {
          return new ActivityWeijuSetDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weiju_set_device is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_wifi_connect_0".equals(tag)) {
          return new ActivityWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_connect is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_wifichannel_certification_0".equals(tag)) {
          return new ActivityWifichannelCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifichannel_certification is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_wifichannel_keyset_0".equals(tag)) {
          return new ActivityWifichannelKeysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifichannel_keyset is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_wifichannel_web_0".equals(tag)) {
          return new ActivityWifichannelWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifichannel_web is invalid. Received: " + tag);
      }
      case 172: {
        // activity_wireless is matched exactly, so the longer activity_wireless_* tags of the
        // cases below never satisfy this check.
        if ("layout/activity_wireless_0".equals(tag)) {
          return new ActivityWirelessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_wireless_recycler_0".equals(tag)) {
          return new ActivityWirelessRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_recycler is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_wireless_roomselect_0".equals(tag)) {
          return new ActivityWirelessRoomselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_roomselect is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_wireless_spyhole_add_0".equals(tag)) {
          return new ActivityWirelessSpyholeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_spyhole_add is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_wireless_spyhole_detect_0".equals(tag)) {
          return new ActivityWirelessSpyholeDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_spyhole_detect is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_wireless_spyhole_edit_0".equals(tag)) {
          return new ActivityWirelessSpyholeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_spyhole_edit is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_wireless_spyhole_name_0".equals(tag)) {
          return new ActivityWirelessSpyholeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_spyhole_name is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_yodar_music_library_0".equals(tag)) {
          return new ActivityYodarMusicLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yodar_music_library is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_yodar_music_search_0".equals(tag)) {
          return new ActivityYodarMusicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yodar_music_search is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_yodar_song_edit_0".equals(tag)) {
          return new ActivityYodarSongEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yodar_song_edit is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_yutong_call_dialog_0".equals(tag)) {
          return new ActivityYutongCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yutong_call_dialog is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/activity_yutong_capture_0".equals(tag)) {
          return new ActivityYutongCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yutong_capture is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/activity_yutongtest_0".equals(tag)) {
          return new ActivityYutongtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yutongtest is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/activity_zigbeehub_edit_0".equals(tag)) {
          return new ActivityZigbeehubEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zigbeehub_edit is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/activity_zigbeehub_list_0".equals(tag)) {
          return new ActivityZigbeehubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zigbeehub_list is invalid. Received: " + tag);
      }
      case 187: {
        // The four center_emmiter keyset layouts differ only in the number inside the name. Each
        // tag is accepted only by its own id, so swapping two ids would make both layouts throw.
        if ("layout/center_emmiter_33keyset_0".equals(tag)) {
          return new CenterEmmiter33keysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_emmiter_33keyset is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/center_emmiter_35keyset_0".equals(tag)) {
          return new CenterEmmiter35keysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_emmiter_35keyset is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/center_emmiter_42keyset_0".equals(tag)) {
          return new CenterEmmiter42keysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_emmiter_42keyset is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/center_emmiter_54keyset_0".equals(tag)) {
          return new CenterEmmiter54keysetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_emmiter_54keyset is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/device_cnt_status_layout_0".equals(tag)) {
          return new DeviceCntStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_cnt_status_layout is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/dialog_ezmsg_share_0".equals(tag)) {
          return new DialogEzmsgShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ezmsg_share is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/dialog_weiju_share_0".equals(tag)) {
          return new DialogWeijuShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weiju_share is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/frag_allocation_0".equals(tag)) {
          return new FragAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_allocation is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/frag_allocation_floor_0".equals(tag)) {
          return new FragAllocationFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_allocation_floor is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/frag_bosheng_music_0".equals(tag)) {
          return new FragBoshengMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_bosheng_music is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/frag_emmiter_list_0".equals(tag)) {
          return new FragEmmiterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_emmiter_list is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/frag_emmiter_sortlist_0".equals(tag)) {
          return new FragEmmiterSortlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_emmiter_sortlist is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/frag_favorite_0".equals(tag)) {
          return new FragFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_favorite is invalid. Received: " + tag);
      }
      // Last id of this range. A layout numbered 201 or above reaches the default branch and gets
      // null.
      case 200: {
        if ("layout/frag_favorite_set_0".equals(tag)) {
          return new FragFavoriteSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_favorite_set is invalid. Received: " + tag);
      }
      // Ids outside 151 to 200 fall here and get null, so a caller can tell "not in this range"
      // apart from "right id, wrong tag", which always throws. This is the only path in the method
      // that neither builds a binding nor throws.
      default:
        return null;
    }
  }
}

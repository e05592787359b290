package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.solmeno.moogen.ui.databinding.FragmentSmartLockBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentTemperatureBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentTemperatureKnxBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentVidonScenecontrolBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWeijuBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWielessWifilistBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWifichannelBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd1BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd2BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWirelessAdd3BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWirelessAddRobotBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentWirelessAddSpyholeBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentYsCameraControlBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentYsCloudPanelBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentYsLocalPanelBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemAllocationBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemAutomateBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemAutomateEventBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemAutomateEventDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemCameraBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemConfigBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemCopySceneBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemCurrentPlayListBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemDeviceCardBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemDeviceListBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmitterBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmmiter12keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmmiter16keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmmiter24keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmmiter33keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEmmiter54keysetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEzmsg1BindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEzmsg2BindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEzmsg3BindingImpl;
import com.solmeno.moogen.ui.databinding.ItemEzmsg4BindingImpl;
import com.solmeno.moogen.ui.databinding.ItemFavoriteSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemFilterBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemFingerPrintBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemHorizontalscrollPicBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemHostBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInFloderBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInMessageTopBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInRoomBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInSceneBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInSceneCmdBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemInSceneDelayBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemIntercomBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemIntercomMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelBttomBindingImpl;

/**
 * Maps a fixed set of layout ids to binding classes. A result is returned only when both the id
 * and the view's tag agree on the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Turns a layout id and the view's tag into the matching generated binding for that layout.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Case ids run without gaps from 251 to 300, one per binding class. Adding a layout means
    // adding a case whose id, tag string, binding class and message all name the same layout. If
    // the id and tag disagree here, every inflation of that layout throws instead of binding.
    switch(layoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It simply fails the match and falls through to the throw, and the
        // message then ends in "null". The comparison is exact and case-sensitive, so a tag with
        // any other prefix, suffix or casing is rejected.
        if ("layout/fragment_smart_lock_0".equals(tag)) {
          // The binding receives the view and component exactly as passed. This method checks
          // neither argument for null, so any such check happens only inside the binding class.
          return new FragmentSmartLockBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag is treated as a caller error and throws, unlike an unknown
        // id, which returns null. Every case repeats this check-then-throw pair, and the layout
        // name in the message has to stay in step with the literal tested above it.
        throw new IllegalArgumentException("The tag for fragment_smart_lock is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_temperature_0".equals(tag)) {
          return new FragmentTemperatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_temperature_knx_0".equals(tag)) {
          return new FragmentTemperatureKnxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_knx is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_vidon_scenecontrol_0".equals(tag)) {
          return new FragmentVidonScenecontrolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vidon_scenecontrol is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_weiju_0".equals(tag)) {
          return new FragmentWeijuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weiju is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_wieless_wifilist_0".equals(tag)) {
          return new FragmentWielessWifilistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wieless_wifilist is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_wifichannel_0".equals(tag)) {
          return new FragmentWifichannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifichannel is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_wireless_add1_0".equals(tag)) {
          return new FragmentWirelessAdd1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_add1 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_wireless_add2_0".equals(tag)) {
          return new FragmentWirelessAdd2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_add2 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_wireless_add3_0".equals(tag)) {
          return new FragmentWirelessAdd3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_add3 is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_wireless_add_robot_0".equals(tag)) {
          return new FragmentWirelessAddRobotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_add_robot is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_wireless_add_spyhole_0".equals(tag)) {
          return new FragmentWirelessAddSpyholeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_add_spyhole is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_ys_camera_control_0".equals(tag)) {
          return new FragmentYsCameraControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ys_camera_control is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_ys_cloud_panel_0".equals(tag)) {
          return new FragmentYsCloudPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ys_cloud_panel is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_ys_local_panel_0".equals(tag)) {
          return new FragmentYsLocalPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ys_local_panel is invalid. Received: " + tag);
      }
      // From this id on, the layouts are list items rather than fragments. The lookup is the same
      // for both: match the id, check the tag, then build the binding.
      case  266: {
        if ("layout/item_allocation_0".equals(tag)) {
          return new ItemAllocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_allocation is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_automate_0".equals(tag)) {
          return new ItemAutomateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_automate is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_automate_event_0".equals(tag)) {
          return new ItemAutomateEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_automate_event is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_automate_event_device_0".equals(tag)) {
          return new ItemAutomateEventDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_automate_event_device is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_camera_0".equals(tag)) {
          return new ItemCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_config_0".equals(tag)) {
          return new ItemConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_config is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_copy_scene_0".equals(tag)) {
          return new ItemCopySceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_scene is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_current_play_list_0".equals(tag)) {
          return new ItemCurrentPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_current_play_list is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_device_card_0".equals(tag)) {
          return new ItemDeviceCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_card is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new ItemDeviceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_emitter_0".equals(tag)) {
          return new ItemEmitterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emitter is invalid. Received: " + tag);
      }
      // The five emmiter keyset layouts differ only in the key count in their names, and each has
      // its own binding class. The id passed must therefore match the key count in the tag, or the
      // call throws rather than picking a near match.
      case  277: {
        if ("layout/item_emmiter_12keyset_0".equals(tag)) {
          return new ItemEmmiter12keysetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emmiter_12keyset is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_emmiter_16keyset_0".equals(tag)) {
          return new ItemEmmiter16keysetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emmiter_16keyset is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_emmiter_24keyset_0".equals(tag)) {
          return new ItemEmmiter24keysetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emmiter_24keyset is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_emmiter_33keyset_0".equals(tag)) {
          return new ItemEmmiter33keysetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emmiter_33keyset is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_emmiter_54keyset_0".equals(tag)) {
          return new ItemEmmiter54keysetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emmiter_54keyset is invalid. Received: " + tag);
      }
      // The four ezmsg layouts use consecutive ids 282 to 285 with separate bindings. Passing a
      // neighbouring id together with this tag throws, because the switch matches on the id alone
      // before the tag is compared.
      case  282: {
        if ("layout/item_ezmsg_1_0".equals(tag)) {
          return new ItemEzmsg1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ezmsg_1 is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_ezmsg_2_0".equals(tag)) {
          return new ItemEzmsg2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ezmsg_2 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_ezmsg_3_0".equals(tag)) {
          return new ItemEzmsg3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ezmsg_3 is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_ezmsg_4_0".equals(tag)) {
          return new ItemEzmsg4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ezmsg_4 is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_favorite_set_0".equals(tag)) {
          return new ItemFavoriteSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_set is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_finger_print_0".equals(tag)) {
          return new ItemFingerPrintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_finger_print is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_horizontalscroll_pic_0".equals(tag)) {
          return new ItemHorizontalscrollPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontalscroll_pic is invalid. Received: " + tag);
      }
      // The two emmiter channel layouts at 299 and 300 use different bindings. Each tag must match
      // its full name exactly, so item_layout_emmiter_channel_0 never matches the bttom variant,
      // and the bttom tag never matches here.
      case  290: {
        if ("layout/item_host_0".equals(tag)) {
          return new ItemHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_in_floder_0".equals(tag)) {
          return new ItemInFloderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_floder is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_in_message_top_0".equals(tag)) {
          return new ItemInMessageTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_message_top is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_in_room_0".equals(tag)) {
          return new ItemInRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_room is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_in_scene_0".equals(tag)) {
          return new ItemInSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_scene is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_in_scene_cmd_0".equals(tag)) {
          return new ItemInSceneCmdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_scene_cmd is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_in_scene_delay_0".equals(tag)) {
          return new ItemInSceneDelayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_scene_delay is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_intercom_0".equals(tag)) {
          return new ItemIntercomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intercom is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_intercom_music_0".equals(tag)) {
          return new ItemIntercomMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intercom_music is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_layout_emmiter_channel_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel is invalid. Received: " + tag);
      }
      // This is the last case, so 300 is the highest id handled. An id of 301 or above reaches the
      // default and returns null.
      case  300: {
        if ("layout/item_layout_emmiter_channel_bttom_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelBttomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_bttom is invalid. Received: " + tag);
      }
      // An id with no case here yields null instead of an exception, so callers must treat null as
      // "not handled by this mapper" and never use the result unchecked. Only ids 251 through 300
      // produce a binding; anything below or above, including zero and negative ids, lands here.
      default:
        return null;
    }
  }
}

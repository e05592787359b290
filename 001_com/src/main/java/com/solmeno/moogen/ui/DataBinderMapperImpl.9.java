package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelDataBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelDataInvalideBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelTopBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterCmdBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemListJumpDialogBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemMovieListBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemMusicGroupBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemMusicSceneBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemMusiclibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemNightModeBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemPushMsgBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemQrPasswordBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSceneAdddeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSceneBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSearchlistBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSelectPictrueBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSelectRoomBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemSpyholePictrueBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemTftDeviceSwitchBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemTftPanelBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemTimerBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemUserBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemUserHabitBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemVidonCardBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemWeijuElevatorBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemWirelessBindingImpl;
import com.solmeno.moogen.ui.databinding.ItemZigbeeHubBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutCustomDialogBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaControl11BindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaControl1BindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaControl2BindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaControl2copyBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaControlPlayerBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaDividerTitleBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaKeyBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaKeyHmdBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutMediaTvControlBindingImpl;
import com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.PopwindowHubSetnetTimeBindingImpl;
import com.solmeno.moogen.ui.databinding.PopwindowMusicVolumeBindingImpl;
import com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewBottomLineBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraCloudBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraCloudFullScreenBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraControlBottomBindingImpl;

/**
 * Turns a layout id plus an inflated view into its binding object. Internal ids are split into
 * blocks of 50, and each block is handled by its own method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids starting at 1. 399 is only the
   * initial capacity; SparseIntArray grows past it as entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(399)
          ;

  // Checks the view's tag for internal layout ids 301..350 and builds the matching binding.
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent,
                                                         View view, int internalId, Object tag) {
    // Each case ties one internal id to one expected tag and one binding class. All three must
    // stay in step: a wrong tag makes the view fail the check, and a wrong class gives the view a
    // binding for another layout.
    switch (internalId) {
      case 301: {
        // The tag must equal this literal exactly, including the trailing suffix. Calling equals
        // on the literal means a null tag just fails the match and reaches the throw below instead
        // of causing a NullPointerException.
        if ("layout/item_layout_emmiter_channel_data_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelDataBindingImpl(bindingComponent, view);
        }
        // A tag that does not fit its id is rejected with an exception rather than a null return.
        // The message names the expected layout and the tag actually received.
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_data is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_layout_emmiter_channel_data_invalide_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelDataInvalideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_data_invalide is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_layout_emmiter_channel_top_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_top is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_layout_emmiter_cmd_0".equals(tag)) {
          return new ItemLayoutEmmiterCmdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_cmd is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_layout_emmiter_head_0".equals(tag)) {
          return new ItemLayoutEmmiterHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_head is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_list_jump_dialog_0".equals(tag)) {
          return new ItemListJumpDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_jump_dialog is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_movie_list_0".equals(tag)) {
          return new ItemMovieListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_music_group_0".equals(tag)) {
          return new ItemMusicGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_music_group is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_music_scene_0".equals(tag)) {
          return new ItemMusicSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_music_scene is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_musiclibrary_0".equals(tag)) {
          return new ItemMusiclibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_musiclibrary is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_night_mode_0".equals(tag)) {
          return new ItemNightModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_night_mode is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_push_msg_0".equals(tag)) {
          return new ItemPushMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_push_msg is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_qr_password_0".equals(tag)) {
          return new ItemQrPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_password is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_scene_adddevice_0".equals(tag)) {
          return new ItemSceneAdddeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_adddevice is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_searchlist_0".equals(tag)) {
          return new ItemSearchlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_searchlist is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_select_pictrue_0".equals(tag)) {
          return new ItemSelectPictrueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pictrue is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_select_room_0".equals(tag)) {
          return new ItemSelectRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_room is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_spyhole_pictrue_0".equals(tag)) {
          return new ItemSpyholePictrueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spyhole_pictrue is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_tft_device_switch_0".equals(tag)) {
          return new ItemTftDeviceSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tft_device_switch is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_tft_panel_0".equals(tag)) {
          return new ItemTftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tft_panel is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_timer_0".equals(tag)) {
          return new ItemTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timer is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_user_habit_0".equals(tag)) {
          return new ItemUserHabitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_habit is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_vidon_card_0".equals(tag)) {
          return new ItemVidonCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vidon_card is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_weiju_elevator_0".equals(tag)) {
          return new ItemWeijuElevatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weiju_elevator is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_wireless_0".equals(tag)) {
          return new ItemWirelessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wireless is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_zigbee_hub_0".equals(tag)) {
          return new ItemZigbeeHubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zigbee_hub is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_custom_dialog_0".equals(tag)) {
          return new LayoutCustomDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/layout_media_control_1_0".equals(tag)) {
          return new LayoutMediaControl1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_control_1 is invalid. Received: " + tag);
      }
      // Id 333 uses the layout with the extra _1 suffix and the class
      // LayoutMediaControl11BindingImpl. Its names differ from those of id 332 only by that
      // suffix, so keep the two apart when editing.
      case 333: {
        if ("layout/layout_media_control_1_1_0".equals(tag)) {
          return new LayoutMediaControl11BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_control_1_1 is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_media_control_2_0".equals(tag)) {
          return new LayoutMediaControl2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_control_2 is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/layout_media_control_2copy_0".equals(tag)) {
          return new LayoutMediaControl2copyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_control_2copy is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_media_control_player_0".equals(tag)) {
          return new LayoutMediaControlPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_control_player is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_media_divider_title_0".equals(tag)) {
          return new LayoutMediaDividerTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_divider_title is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_media_key_0".equals(tag)) {
          return new LayoutMediaKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_key is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_media_key_hmd_0".equals(tag)) {
          return new LayoutMediaKeyHmdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_key_hmd is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_media_player_control_0".equals(tag)) {
          return new LayoutMediaPlayerControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_player_control is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_media_top_onoff_0".equals(tag)) {
          return new LayoutMediaTopOnoffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_top_onoff is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_media_tv_control_0".equals(tag)) {
          return new LayoutMediaTvControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_tv_control is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_titlebar_device_0".equals(tag)) {
          return new LayoutTitlebarDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_titlebar_device is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/popwindow_hub_setnet_time_0".equals(tag)) {
          return new PopwindowHubSetnetTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_hub_setnet_time is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/popwindow_music_volume_0".equals(tag)) {
          // The 2copy layout has its own id, tag and class, separate from the
          // layout_media_control_2 entry above.
          return new PopwindowMusicVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_music_volume is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/roller_bottom_cnt_grp_layout_0".equals(tag)) {
          return new RollerBottomCntGrpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roller_bottom_cnt_grp_layout is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/view_bottom_line_0".equals(tag)) {
          return new ViewBottomLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_line is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/view_camera_cloud_bottom_0".equals(tag)) {
          return new ViewCameraCloudBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_cloud_bottom is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/view_camera_cloud_full_screen_0".equals(tag)) {
          return new ViewCameraCloudFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_cloud_full_screen is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/view_camera_control_bottom_0".equals(tag)) {
          return new ViewCameraControlBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_control_bottom is invalid. Received: " + tag);
      }
    }
    // Ids outside 301..350 match no case and get null here rather than an exception.
    return null;
  }

  /**
   * Returns the binding for layoutId, or null if the layout is unknown. Throws if a known layout's
   * view has no tag. For ids 301..350 it also throws when the tag does not match the id.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Internal ids start at 1, so 0 means
    // this mapper does not know the layout. The method then returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout found in the table needs a tag on its view. A missing tag fails here for
        // all blocks, before any case compares tag text.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      switch((localizedLayoutId-1)/50) {
        // Worked numbers for this switch: ids 1 and 50 both give 0, and 51 gives 1. Ids 301 and
        // 350 both give 6, and 351 gives 7. An id of 401 or more gives 8, matches no case and
        // falls through to the return null at the end.
        case 0: {
          return input0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return input1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return input2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return input3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return input4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return input5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 (ids 301 to 350) goes to createBindingForLayoutTag in this class. Its case
        // numbers must stay inside that range. An id in 301..350 with no case there comes back as
        // null, not as an error.
        case 6: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return input7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers two cases: a layout id missing from the lookup table, or an internal id
    // past the last block handled above.
    return null;
  }
}

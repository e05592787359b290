package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.solmeno.moogen.ui.databinding.ViewCameraControlCenterBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraControlFullScreenBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraLocalFullScreenBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFavorMngHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFingerPrintFooterBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFingerPrintHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFolderSettingBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFolderSettingHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooter12keyBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterAddtoFolderBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterAddtoListBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterChannlEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterCollectBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterCurrentlistBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterDeviceListBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterEffectBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterFilterBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterIntercomGroupBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterLoadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterPushMsgBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterResouceFpBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewFooterVidonLoadmoreBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHead12keyBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadAddtoFolderBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadAddtoListBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadChannlEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadCollectBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadCurrentlistBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadDboxBelBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceCardBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadDeviceListBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadEffectBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadFilterBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadIntercomGroupBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadPushMsgBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewHeadTftChannlEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewIpCameraControlBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewIpCameraControlFullScreenBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewListCardSelectBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewRoomSettingBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewRoomSettingHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewSceneSetSettingHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewTimerEditBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewTimerEditHeadBindingImpl;
import java.util.HashMap;

/**
 * Maps layout ids and view tags to generated binding classes. Every lookup here uses 0 as the "no
 * layout" result, and Android resource ids are never 0, so 0 cannot clash with a real id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 here means "not a data-binding
   * layout" and every check against this table tests for a value above 0. The 399 is only an
   * initial capacity; the array grows if more keys are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(399);

  // Creates the bindings for the view_* layouts (local ids 351 to 399).
  public final ViewDataBinding getDataBinderForViewLayouts(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id, not the R.layout id. Any id outside 351 to 399 skips every
    // case and reaches the null return below, so null means "not in this range", while a known id
    // with a bad tag always throws instead.
    switch(localizedLayoutId) {
      case  351: {
        // The constant is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the test and reaches the throw instead of raising NullPointerException. The
        // trailing "_0" is part of the exact text. For example, local id 351 with tag
        // "layout/view_camera_control_center_0" builds the binding, while
        // "layout/view_camera_control_center_1" on the same id throws.
        if ("layout/view_camera_control_center_0".equals(tag)) {
          return new ViewCameraControlCenterBindingImpl(bindingComponent, view);
        }
        // Concatenation prints a null tag as "null", so the message still shows what was received.
        // This throw, rather than a null return, separates a matched id with the wrong tag from an
        // id outside this range.
        throw new IllegalArgumentException("The tag for view_camera_control_center is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/view_camera_control_full_screen_0".equals(tag)) {
          return new ViewCameraControlFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_control_full_screen is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/view_camera_local_full_screen_0".equals(tag)) {
          return new ViewCameraLocalFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_local_full_screen is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/view_favor_mng_head_0".equals(tag)) {
          return new ViewFavorMngHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_favor_mng_head is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/view_finger_print_footer_0".equals(tag)) {
          return new ViewFingerPrintFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_finger_print_footer is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/view_finger_print_head_0".equals(tag)) {
          return new ViewFingerPrintHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_finger_print_head is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/view_folder_setting_bottom_0".equals(tag)) {
          return new ViewFolderSettingBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_folder_setting_bottom is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/view_folder_setting_head_0".equals(tag)) {
          return new ViewFolderSettingHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_folder_setting_head is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/view_footer_12key_0".equals(tag)) {
          return new ViewFooter12keyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_12key is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/view_footer_add_device_0".equals(tag)) {
          return new ViewFooterAddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_add_device is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/view_footer_addto_folder_0".equals(tag)) {
          return new ViewFooterAddtoFolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_addto_folder is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/view_footer_addto_list_0".equals(tag)) {
          return new ViewFooterAddtoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_addto_list is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/view_footer_channl_edit_0".equals(tag)) {
          return new ViewFooterChannlEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_channl_edit is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/view_footer_collect_0".equals(tag)) {
          return new ViewFooterCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_collect is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/view_footer_currentlist_0".equals(tag)) {
          return new ViewFooterCurrentlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_currentlist is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/view_footer_device_list_0".equals(tag)) {
          return new ViewFooterDeviceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_device_list is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/view_footer_effect_0".equals(tag)) {
          return new ViewFooterEffectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_effect is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/view_footer_filter_0".equals(tag)) {
          return new ViewFooterFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_filter is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/view_footer_intercom_group_0".equals(tag)) {
          return new ViewFooterIntercomGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_intercom_group is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/view_footer_library_0".equals(tag)) {
          return new ViewFooterLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_library is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/view_footer_load_0".equals(tag)) {
          return new ViewFooterLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_load is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/view_footer_push_msg_0".equals(tag)) {
          return new ViewFooterPushMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_push_msg is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/view_footer_resouce_fp_0".equals(tag)) {
          return new ViewFooterResouceFpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_resouce_fp is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/view_footer_vidon_loadmore_0".equals(tag)) {
          return new ViewFooterVidonLoadmoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_vidon_loadmore is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/view_head_12key_0".equals(tag)) {
          return new ViewHead12keyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_12key is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/view_head_add_device_0".equals(tag)) {
          return new ViewHeadAddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_add_device is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/view_head_addto_folder_0".equals(tag)) {
          return new ViewHeadAddtoFolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_addto_folder is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/view_head_addto_list_0".equals(tag)) {
          return new ViewHeadAddtoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_addto_list is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/view_head_channl_edit_0".equals(tag)) {
          return new ViewHeadChannlEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_channl_edit is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/view_head_collect_0".equals(tag)) {
          return new ViewHeadCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_collect is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/view_head_currentlist_0".equals(tag)) {
          return new ViewHeadCurrentlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_currentlist is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/view_head_dbox_bel_0".equals(tag)) {
          return new ViewHeadDboxBelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_dbox_bel is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/view_head_device_card_0".equals(tag)) {
          return new ViewHeadDeviceCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_device_card is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/view_head_device_list_0".equals(tag)) {
          return new ViewHeadDeviceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_device_list is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/view_head_effect_0".equals(tag)) {
          return new ViewHeadEffectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_effect is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/view_head_filter_0".equals(tag)) {
          return new ViewHeadFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_filter is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/view_head_intercom_group_0".equals(tag)) {
          return new ViewHeadIntercomGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_intercom_group is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/view_head_library_0".equals(tag)) {
          return new ViewHeadLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_library is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/view_head_push_msg_0".equals(tag)) {
          return new ViewHeadPushMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_push_msg is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/view_head_tft_channl_edit_0".equals(tag)) {
          return new ViewHeadTftChannlEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_tft_channl_edit is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/view_ip_camera_control_bottom_0".equals(tag)) {
          return new ViewIpCameraControlBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ip_camera_control_bottom is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/view_ip_camera_control_full_screen_0".equals(tag)) {
          return new ViewIpCameraControlFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ip_camera_control_full_screen is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/view_list_card_select_0".equals(tag)) {
          return new ViewListCardSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_list_card_select is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/view_room_setting_bottom_0".equals(tag)) {
          return new ViewRoomSettingBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_setting_bottom is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/view_room_setting_head_0".equals(tag)) {
          return new ViewRoomSettingHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_setting_head is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/view_scene_set_setting_bottom_0".equals(tag)) {
          return new ViewSceneSetSettingBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scene_set_setting_bottom is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/view_scene_set_setting_head_0".equals(tag)) {
          return new ViewSceneSetSettingHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scene_set_setting_head is invalid. Received: " + tag);
      }
      case  398: {
        // Local id 398 and tag "layout/view_timer_edit_bottom_0" must stay paired with
        // ViewTimerEditBottomBindingImpl. Renumbering one case without the matching lookup entry
        // would send that tag to a different binding or to the throw.
        if ("layout/view_timer_edit_bottom_0".equals(tag)) {
          return new ViewTimerEditBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_edit_bottom is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/view_timer_edit_head_0".equals(tag)) {
          return new ViewTimerEditHeadBindingImpl(bindingComponent, view);
        }
        // The 12key, head and footer layouts are separate cases, so view_footer_12key (359) and
        // view_head_12key (375) never share a binding class even though their names differ only in
        // one word.
        throw new IllegalArgumentException("The tag for view_timer_edit_head is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matched no case. Every matched case either returns a
    // binding or throws, so null never stands for a rejected tag.
    return null;
  }

  /**
   * Multi-view entry point. The only outcomes are a RuntimeException for an untagged first view of
   * a known layout, or null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Throws only when all three hold: at least one view, a layout id the lookup table knows (a
    // value above 0), and no tag on the first view. Any other case, including a null or empty
    // array, falls through to null. Only views[0] is read, so tags on later views never affect the
    // result.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/view_footer_load_0" into its layout id through
   * InnerLayoutIdLookup.sKeys. A null tag and an unknown tag both give 0, so a caller cannot tell
   * the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so without this early return get(null) would still run and give
    // null. Returning at once keeps null on the same 0 path as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before it is unboxed; returning it directly when it is null would throw
    // NullPointerException on the implicit intValue call.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static holder for the tag-to-id map. As a nested static class it is initialised only when
   * getLayoutId first reads sKeys, not when DataBinderMapperImpl loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings in the form "layout/<name>_0", the same text the switch compares
     * against. The 399 is an initial capacity: HashMap rounds it up to a table of 512, and with
     * the default 0.75 load factor that table holds 384 entries before it resizes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(399);
  }
}

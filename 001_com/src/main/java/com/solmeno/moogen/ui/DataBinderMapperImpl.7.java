package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.solmeno.moogen.ui.databinding.FragMotoSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.FragPanelPasswordBindingImpl;
import com.solmeno.moogen.ui.databinding.FragRoomBindingImpl;
import com.solmeno.moogen.ui.databinding.FragSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.FragSimpleMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.FragSpyholeBindingImpl;
import com.solmeno.moogen.ui.databinding.FragTftPanelSetBindingImpl;
import com.solmeno.moogen.ui.databinding.FragTimerAddSceneBindingImpl;
import com.solmeno.moogen.ui.databinding.FragYodarMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.FragYutongBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentAirQualitySensorBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentAirconBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentAirconKnxBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentAutomateEventBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentBoshengCloudBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentBoshengSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentCloudBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentDeviceC4BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd1BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd2BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd3BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd4BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentFavoriteBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentFloorheatBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentHopeMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentIpCameraControlBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentLightColor0x25BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentLightColorBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentLightColorwBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentLightCtBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentLightNormalBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaDvdBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaHmdTvBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaHometheaterBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaHometheaterViewtype1BindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaMatrixBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaPlayerBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaProjectorBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaRadioBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMediaTvBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentPellezaMusicBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMusicLibraryBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentMyBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentNewwindBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentNoneRouteRollerBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentQuikPlayBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentRollerBaseBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentRoomBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentSceneAddDeviceBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentSceneAddDeviceClassifyBindingImpl;

// Maps internal layout ids in the 201–250 range to their binding classes,
// validating each tag before creating the binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is the internalId for one layout, and the numbers follow the alphabetical order
   * of the layout names, with frag_ before fragment_. Each value must be unique within this range,
   * since two equal case labels will not compile. Each must also equal the number the caller
   * passes for that layout, or the wrong case runs.
   */
  private static final int LAYOUT_FRAGMOTOSETTING = 201;

  private static final int LAYOUT_FRAGPANELPASSWORD = 202;

  /**
   * frag_room (203) and fragment_room (248) are separate layouts with separate binding classes.
   * Keep their ids and tags apart when editing.
   */
  private static final int LAYOUT_FRAGROOM = 203;

  private static final int LAYOUT_FRAGSEARCH = 204;

  private static final int LAYOUT_FRAGSIMPLEMUSIC = 205;

  private static final int LAYOUT_FRAGSPYHOLE = 206;

  private static final int LAYOUT_FRAGTFTPANELSET = 207;

  private static final int LAYOUT_FRAGTIMERADDSCENE = 208;

  private static final int LAYOUT_FRAGYODARMUSIC = 209;

  private static final int LAYOUT_FRAGYUTONG = 210;

  private static final int LAYOUT_FRAGMENTAIRQUALITYSENSOR = 211;

  private static final int LAYOUT_FRAGMENTAIRCON = 212;

  private static final int LAYOUT_FRAGMENTAIRCONKNX = 213;

  private static final int LAYOUT_FRAGMENTAUTOMATEEVENT = 214;

  private static final int LAYOUT_FRAGMENTBOSHENGCLOUD = 215;

  private static final int LAYOUT_FRAGMENTBOSHENGSEARCH = 216;

  private static final int LAYOUT_FRAGMENTCLOUD = 217;

  private static final int LAYOUT_FRAGMENTDEVICEC4 = 218;

  private static final int LAYOUT_FRAGMENTEZCAMERAADD1 = 219;

  private static final int LAYOUT_FRAGMENTEZCAMERAADD2 = 220;

  private static final int LAYOUT_FRAGMENTEZCAMERAADD3 = 221;

  private static final int LAYOUT_FRAGMENTEZCAMERAADD4 = 222;

  private static final int LAYOUT_FRAGMENTFAVORITE = 223;

  private static final int LAYOUT_FRAGMENTFLOORHEAT = 224;

  private static final int LAYOUT_FRAGMENTHOPEMUSIC = 225;

  private static final int LAYOUT_FRAGMENTIPCAMERACONTROL = 226;

  private static final int LAYOUT_FRAGMENTLIGHTCOLOR = 227;

  /**
   * fragment_light_color0x25 sits between fragment_light_color and fragment_light_colorw by name
   * order, not by import order.
   */
  private static final int LAYOUT_FRAGMENTLIGHTCOLOR0X25 = 228;

  private static final int LAYOUT_FRAGMENTLIGHTCOLORW = 229;

  private static final int LAYOUT_FRAGMENTLIGHTCT = 230;

  private static final int LAYOUT_FRAGMENTLIGHTNORMAL = 231;

  private static final int LAYOUT_FRAGMENTMEDIADVD = 232;

  private static final int LAYOUT_FRAGMENTMEDIAHMDTV = 233;

  private static final int LAYOUT_FRAGMENTMEDIAHOMETHEATER = 234;

  private static final int LAYOUT_FRAGMENTMEDIAHOMETHEATERVIEWTYPE1 = 235;

  private static final int LAYOUT_FRAGMENTMEDIAMATRIX = 236;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYER = 237;

  private static final int LAYOUT_FRAGMENTMEDIAPROJECTOR = 238;

  private static final int LAYOUT_FRAGMENTMEDIARADIO = 239;

  private static final int LAYOUT_FRAGMENTMEDIATV = 240;

  private static final int LAYOUT_FRAGMENTMOORGENMUSIC = 241;

  private static final int LAYOUT_FRAGMENTMUSICLIBRARY = 242;

  private static final int LAYOUT_FRAGMENTMY = 243;

  private static final int LAYOUT_FRAGMENTNEWWIND = 244;

  private static final int LAYOUT_FRAGMENTNONEROUTEROLLER = 245;

  private static final int LAYOUT_FRAGMENTQUIKPLAY = 246;

  private static final int LAYOUT_FRAGMENTROLLERBASE = 247;

  /**
   * This is fragment_room, distinct from frag_room at 203.
   */
  private static final int LAYOUT_FRAGMENTROOM = 248;

  private static final int LAYOUT_FRAGMENTSCENEADDDEVICE = 249;

  private static final int LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY = 250;

  /**
   * Builds the binding for a single root view whose layout id falls in 201–250. Any other id
   * returns null rather than throwing, so a caller can try other ranges. A known id with a
   * non-matching tag throws instead. bindingComponent and view go straight to the binding
   * constructor.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case follows the same contract. It checks the tag for that layout, builds the matching
    // BindingImpl on success, and throws otherwise. It never falls through to the null return.
    switch(internalId) {
      case  LAYOUT_FRAGMOTOSETTING: {
        // The literal is the receiver of equals(), so a null tag makes the test false and throws
        // IllegalArgumentException with "Received: null" instead of a NullPointerException. The
        // match is exact and case-sensitive. Only "layout/<name>_0" is accepted, so a root tagged
        // with any other suffix for the same layout is rejected.
        if ("layout/frag_moto_setting_0".equals(tag)) {
          return new FragMotoSettingBindingImpl(bindingComponent, view);
        }
        // The message names the layout and echoes the tag that arrived, so a mismatched or missing
        // tag can be traced to the view that carried it.
        throw new IllegalArgumentException("The tag for frag_moto_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPANELPASSWORD: {
        if ("layout/frag_panel_password_0".equals(tag)) {
          return new FragPanelPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_panel_password is invalid. Received: " + tag);
      }
      // Tag, id and class must all refer to frag_room. Swapping in fragment_room's tag here would
      // reject real frag_room views.
      case  LAYOUT_FRAGROOM: {
        if ("layout/frag_room_0".equals(tag)) {
          return new FragRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCH: {
        if ("layout/frag_search_0".equals(tag)) {
          return new FragSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSIMPLEMUSIC: {
        if ("layout/frag_simple_music_0".equals(tag)) {
          return new FragSimpleMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_simple_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSPYHOLE: {
        if ("layout/frag_spyhole_0".equals(tag)) {
          return new FragSpyholeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_spyhole is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTFTPANELSET: {
        if ("layout/frag_tft_panel_set_0".equals(tag)) {
          return new FragTftPanelSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_tft_panel_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTIMERADDSCENE: {
        if ("layout/frag_timer_add_scene_0".equals(tag)) {
          return new FragTimerAddSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_timer_add_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGYODARMUSIC: {
        if ("layout/frag_yodar_music_0".equals(tag)) {
          return new FragYodarMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_yodar_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGYUTONG: {
        if ("layout/frag_yutong_0".equals(tag)) {
          return new FragYutongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_yutong is invalid. Received: " + tag);
      }
      // From here the layout names use the fragment_ prefix. The pattern is unchanged: the tag is
      // "layout/" plus the layout name plus "_0".
      case  LAYOUT_FRAGMENTAIRQUALITYSENSOR: {
        if ("layout/fragment_air_quality_sensor_0".equals(tag)) {
          return new FragmentAirQualitySensorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRCON: {
        if ("layout/fragment_aircon_0".equals(tag)) {
          return new FragmentAirconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aircon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRCONKNX: {
        if ("layout/fragment_aircon_knx_0".equals(tag)) {
          return new FragmentAirconKnxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aircon_knx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOMATEEVENT: {
        if ("layout/fragment_automate_event_0".equals(tag)) {
          return new FragmentAutomateEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automate_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOSHENGCLOUD: {
        if ("layout/fragment_bosheng_cloud_0".equals(tag)) {
          return new FragmentBoshengCloudBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bosheng_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOSHENGSEARCH: {
        if ("layout/fragment_bosheng_search_0".equals(tag)) {
          return new FragmentBoshengSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bosheng_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUD: {
        if ("layout/fragment_cloud_0".equals(tag)) {
          return new FragmentCloudBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
      }
      // The layout name ends in c4 and the tag appends _0 after it, giving "fragment_device_c4_0".
      case  LAYOUT_FRAGMENTDEVICEC4: {
        if ("layout/fragment_device_c4_0".equals(tag)) {
          return new FragmentDeviceC4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_c4 is invalid. Received: " + tag);
      }
      // The four ezcamera_add layouts (219–222) differ only by their trailing digit. The tag, id
      // and class in each case must carry the same digit.
      case  LAYOUT_FRAGMENTEZCAMERAADD1: {
        if ("layout/fragment_ezcamera_add1_0".equals(tag)) {
          return new FragmentEzcameraAdd1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ezcamera_add1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEZCAMERAADD2: {
        if ("layout/fragment_ezcamera_add2_0".equals(tag)) {
          return new FragmentEzcameraAdd2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ezcamera_add2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEZCAMERAADD3: {
        if ("layout/fragment_ezcamera_add3_0".equals(tag)) {
          return new FragmentEzcameraAdd3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ezcamera_add3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEZCAMERAADD4: {
        if ("layout/fragment_ezcamera_add4_0".equals(tag)) {
          return new FragmentEzcameraAdd4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ezcamera_add4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORHEAT: {
        if ("layout/fragment_floorheat_0".equals(tag)) {
          return new FragmentFloorheatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floorheat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOPEMUSIC: {
        if ("layout/fragment_hope_music_0".equals(tag)) {
          return new FragmentHopeMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hope_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIPCAMERACONTROL: {
        if ("layout/fragment_ip_camera_control_0".equals(tag)) {
          return new FragmentIpCameraControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ip_camera_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTCOLOR: {
        if ("layout/fragment_light_color_0".equals(tag)) {
          return new FragmentLightColorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_color is invalid. Received: " + tag);
      }
      // The tag keeps "0x25" as part of the layout name, so the expected string is
      // "layout/fragment_light_color0x25_0". Renaming the layout means changing this tag, the
      // constant name and the class together.
      case  LAYOUT_FRAGMENTLIGHTCOLOR0X25: {
        if ("layout/fragment_light_color0x25_0".equals(tag)) {
          return new FragmentLightColor0x25BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_color0x25 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTCOLORW: {
        if ("layout/fragment_light_colorw_0".equals(tag)) {
          return new FragmentLightColorwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_colorw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTCT: {
        if ("layout/fragment_light_ct_0".equals(tag)) {
          return new FragmentLightCtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_ct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTNORMAL: {
        if ("layout/fragment_light_normal_0".equals(tag)) {
          return new FragmentLightNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIADVD: {
        if ("layout/fragment_media_dvd_0".equals(tag)) {
          return new FragmentMediaDvdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_dvd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAHMDTV: {
        if ("layout/fragment_media_hmd_tv_0".equals(tag)) {
          return new FragmentMediaHmdTvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_hmd_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAHOMETHEATER: {
        if ("layout/fragment_media_hometheater_0".equals(tag)) {
          return new FragmentMediaHometheaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_hometheater is invalid. Received: " + tag);
      }
      // The viewtype1 layout has its own id and tag. Its tag starts with the same text as
      // fragment_media_hometheater, but equals() compares the whole string, so the two never match
      // each other.
      case  LAYOUT_FRAGMENTMEDIAHOMETHEATERVIEWTYPE1: {
        if ("layout/fragment_media_hometheater_viewtype1_0".equals(tag)) {
          return new FragmentMediaHometheaterViewtype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_hometheater_viewtype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAMATRIX: {
        if ("layout/fragment_media_matrix_0".equals(tag)) {
          return new FragmentMediaMatrixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPLAYER: {
        if ("layout/fragment_media_player_0".equals(tag)) {
          return new FragmentMediaPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPROJECTOR: {
        if ("layout/fragment_media_projector_0".equals(tag)) {
          return new FragmentMediaProjectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_projector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIARADIO: {
        if ("layout/fragment_media_radio_0".equals(tag)) {
          return new FragmentMediaRadioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIATV: {
        if ("layout/fragment_media_tv_0".equals(tag)) {
          return new FragmentMediaTvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOORGENMUSIC: {
        if ("layout/fragment_pelleza_music_0".equals(tag)) {
          return new FragmentPellezaMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pelleza_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICLIBRARY: {
        if ("layout/fragment_music_library_0".equals(tag)) {
          return new FragmentMusicLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWWIND: {
        if ("layout/fragment_newwind_0".equals(tag)) {
          return new FragmentNewwindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newwind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONEROUTEROLLER: {
        if ("layout/fragment_none_route_roller_0".equals(tag)) {
          return new FragmentNoneRouteRollerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_none_route_roller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIKPLAY: {
        if ("layout/fragment_quik_play_0".equals(tag)) {
          return new FragmentQuikPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quik_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLLERBASE: {
        if ("layout/fragment_roller_base_0".equals(tag)) {
          return new FragmentRollerBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roller_base is invalid. Received: " + tag);
      }
      // Tag, id and class here all belong to fragment_room, not frag_room.
      case  LAYOUT_FRAGMENTROOM: {
        if ("layout/fragment_room_0".equals(tag)) {
          return new FragmentRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENEADDDEVICE: {
        if ("layout/fragment_scene_add_device_0".equals(tag)) {
          return new FragmentSceneAddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_add_device is invalid. Received: " + tag);
      }
      // This is the last id in the range (250). A new layout added beyond it needs a new constant,
      // a new case and a matching tag string, or its id reaches the null return below.
      case  LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY: {
        if ("layout/fragment_scene_add_device_classify_0".equals(tag)) {
          return new FragmentSceneAddDeviceClassifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_add_device_classify is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 201–250, because every listed case either returns or
    // throws. A null result means "not handled here", not "tag invalid".
    return null;
  }

}

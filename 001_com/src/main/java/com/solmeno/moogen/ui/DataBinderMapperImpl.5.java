package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.solmeno.moogen.ui.databinding.ActivitySceneListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneSetPlaylistBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySceneSettingNewBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySearchAlbumBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySearchBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySearchListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySearchScenesBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySearchSingerBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySelectFloorBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySelectRoomBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySelectSourceBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySetVolumeBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySetWifichannelBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySetWirelessPm25gateBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySettingDboxDisplayBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySettingSkinBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySigninBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySimpleMusicEffectBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySongEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySongListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySpyholeBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivitySpyholeCallDialogBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTftChannelCleanModeEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTftChannlEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTftDeviceSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTftDeviceSwitchBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTftPanelSetBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTimerAddSceneBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTimerEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTimerMulttargetEditBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityTimersBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserAccountBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserAuthBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserCheckPswBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserDetailBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserHabitBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserPasswordBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityUserSettingBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonFliterBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonFliterHeadBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonListBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonMovinfo1BindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonMovinfoBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonPlayBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonPlayCardBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonRemoteBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVidonSearchBindingImpl;
import com.solmeno.moogen.ui.databinding.ActivityVtalkBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the internal layout ids below to their binding classes, checking each view's tag before it
 * constructs a binding. An id this class does not know yields null from createBindingForTag, not
 * an exception, so a caller that holds several mappers can move on to the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 399 is only an initial capacity that presizes the backing arrays. A SparseIntArray grows
   * past it if more keys are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(399);

  /**
   * The internal ids in this block run from 101 to 150 with no gaps, one per layout, in the order
   * the layout names sort. Each value must stay distinct because each one becomes a case label in
   * createBindingForTag, and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYSCENELIST = 101;

  private static final int LAYOUT_ACTIVITYSCENESETPLAYLIST = 102;

  private static final int LAYOUT_ACTIVITYSCENESETTING = 103;

  private static final int LAYOUT_ACTIVITYSCENESETTINGNEW = 104;

  private static final int LAYOUT_ACTIVITYSEARCH = 105;

  private static final int LAYOUT_ACTIVITYSEARCHALBUM = 106;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 107;

  private static final int LAYOUT_ACTIVITYSEARCHSCENES = 108;

  private static final int LAYOUT_ACTIVITYSEARCHSINGER = 109;

  private static final int LAYOUT_ACTIVITYSELECTFLOOR = 110;

  private static final int LAYOUT_ACTIVITYSELECTROOM = 111;

  private static final int LAYOUT_ACTIVITYSELECTSOURCE = 112;

  private static final int LAYOUT_ACTIVITYSETVOLUME = 113;

  private static final int LAYOUT_ACTIVITYSETWIFICHANNEL = 114;

  private static final int LAYOUT_ACTIVITYSETWIRELESSPM25GATE = 115;

  /**
   * This id comes after LAYOUT_ACTIVITYSETWIRELESSPM25GATE (115) because the names are ordered
   * character by character. "activity_set_wireless..." and "activity_setting" first differ at the
   * character after "activity_set", and there '_' (0x5F) sorts before 't' (0x74).
   */
  private static final int LAYOUT_ACTIVITYSETTING = 116;

  private static final int LAYOUT_ACTIVITYSETTINGDBOXDISPLAY = 117;

  private static final int LAYOUT_ACTIVITYSETTINGSKIN = 118;

  private static final int LAYOUT_ACTIVITYSIGNIN = 119;

  private static final int LAYOUT_ACTIVITYSIMPLEMUSICEFFECT = 120;

  private static final int LAYOUT_ACTIVITYSONGEDIT = 121;

  private static final int LAYOUT_ACTIVITYSONGLIST = 122;

  private static final int LAYOUT_ACTIVITYSPYHOLE = 123;

  private static final int LAYOUT_ACTIVITYSPYHOLECALLDIALOG = 124;

  private static final int LAYOUT_ACTIVITYTFTCHANNELCLEANMODEEDIT = 125;

  private static final int LAYOUT_ACTIVITYTFTCHANNLEDIT = 126;

  private static final int LAYOUT_ACTIVITYTFTDEVICESET = 127;

  private static final int LAYOUT_ACTIVITYTFTDEVICESWITCH = 128;

  private static final int LAYOUT_ACTIVITYTFTPANELSET = 129;

  private static final int LAYOUT_ACTIVITYTIMERADDSCENE = 130;

  private static final int LAYOUT_ACTIVITYTIMEREDIT = 131;

  private static final int LAYOUT_ACTIVITYTIMERMULTTARGETEDIT = 132;

  private static final int LAYOUT_ACTIVITYTIMERS = 133;

  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 134;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 135;

  private static final int LAYOUT_ACTIVITYUSERCHECKPSW = 136;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 137;

  private static final int LAYOUT_ACTIVITYUSERHABIT = 138;

  private static final int LAYOUT_ACTIVITYUSERPASSWORD = 139;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 140;

  private static final int LAYOUT_ACTIVITYVIDONFLITER = 141;

  private static final int LAYOUT_ACTIVITYVIDONFLITERHEAD = 142;

  private static final int LAYOUT_ACTIVITYVIDONLIST = 143;

  /**
   * MOVINFO (144) comes before MOVINFO1 (145) because "activity_vidon_movinfo" is a prefix of
   * "activity_vidon_movinfo1", and a prefix sorts first. The import list puts the two classes the
   * other way round, which has no effect on the ids.
   */
  private static final int LAYOUT_ACTIVITYVIDONMOVINFO = 144;

  private static final int LAYOUT_ACTIVITYVIDONMOVINFO1 = 145;

  private static final int LAYOUT_ACTIVITYVIDONPLAY = 146;

  private static final int LAYOUT_ACTIVITYVIDONPLAYCARD = 147;

  private static final int LAYOUT_ACTIVITYVIDONREMOTE = 148;

  private static final int LAYOUT_ACTIVITYVIDONSEARCH = 149;

  private static final int LAYOUT_ACTIVITYVTALK = 150;

  // Creates the binding for an internal layout id once the view's tag matches the expected layout tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Only the values 101 to 150 defined above match a case. Any other value falls through to
      // default and returns null without looking at the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCENELIST: {
          // The literal is the receiver of equals, so a null tag never throws NullPointerException
          // here. It just fails the match and reaches the IllegalArgumentException below, whose
          // message then reads "Received: null". The trailing "_0" is part of the expected tag, so
          // "layout/activity_scene_list" without it is rejected too.
          if ("layout/activity_scene_list_0".equals(tag)) {
            // Each call builds a new binding object. Nothing here caches or reuses an earlier
            // binding for the same view.
            return new ActivitySceneListBindingImpl(component, view);
          }
          // A known id with a mismatched tag is an error rather than a null result, because the id
          // says this mapper owns the layout while the view lacks the tag that layout's binding
          // expects. Every case below follows the same check-then-throw pattern, so adding a
          // layout means adding its constant, its tag literal and its binding class together.
          throw new IllegalArgumentException("The tag for activity_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESETPLAYLIST: {
          if ("layout/activity_scene_set_playlist_0".equals(tag)) {
            return new ActivitySceneSetPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_set_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESETTING: {
          if ("layout/activity_scene_setting_0".equals(tag)) {
            return new ActivitySceneSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESETTINGNEW: {
          if ("layout/activity_scene_setting_new_0".equals(tag)) {
            return new ActivitySceneSettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHALBUM: {
          if ("layout/activity_search_album_0".equals(tag)) {
            return new ActivitySearchAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new ActivitySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCENES: {
          if ("layout/activity_search_scenes_0".equals(tag)) {
            return new ActivitySearchScenesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_scenes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSINGER: {
          if ("layout/activity_search_singer_0".equals(tag)) {
            return new ActivitySearchSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFLOOR: {
          if ("layout/activity_select_floor_0".equals(tag)) {
            return new ActivitySelectFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROOM: {
          if ("layout/activity_select_room_0".equals(tag)) {
            return new ActivitySelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSOURCE: {
          if ("layout/activity_select_source_0".equals(tag)) {
            return new ActivitySelectSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETVOLUME: {
          if ("layout/activity_set_volume_0".equals(tag)) {
            return new ActivitySetVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWIFICHANNEL: {
          if ("layout/activity_set_wifichannel_0".equals(tag)) {
            return new ActivitySetWifichannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wifichannel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWIRELESSPM25GATE: {
          if ("layout/activity_set_wireless_pm25gate_0".equals(tag)) {
            return new ActivitySetWirelessPm25gateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wireless_pm25gate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDBOXDISPLAY: {
          if ("layout/activity_setting_dbox_display_0".equals(tag)) {
            return new ActivitySettingDboxDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_dbox_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSKIN: {
          if ("layout/activity_setting_skin_0".equals(tag)) {
            return new ActivitySettingSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEMUSICEFFECT: {
          if ("layout/activity_simple_music_effect_0".equals(tag)) {
            return new ActivitySimpleMusicEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_music_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGEDIT: {
          if ("layout/activity_song_edit_0".equals(tag)) {
            return new ActivitySongEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGLIST: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new ActivitySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPYHOLE: {
          if ("layout/activity_spyhole_0".equals(tag)) {
            return new ActivitySpyholeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spyhole is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPYHOLECALLDIALOG: {
          if ("layout/activity_spyhole_call_dialog_0".equals(tag)) {
            return new ActivitySpyholeCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spyhole_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFTCHANNELCLEANMODEEDIT: {
          if ("layout/activity_tft_channel_clean_mode_edit_0".equals(tag)) {
            return new ActivityTftChannelCleanModeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tft_channel_clean_mode_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFTCHANNLEDIT: {
          if ("layout/activity_tft_channl_edit_0".equals(tag)) {
            return new ActivityTftChannlEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tft_channl_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFTDEVICESET: {
          if ("layout/activity_tft_device_set_0".equals(tag)) {
            return new ActivityTftDeviceSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tft_device_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFTDEVICESWITCH: {
          if ("layout/activity_tft_device_switch_0".equals(tag)) {
            return new ActivityTftDeviceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tft_device_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFTPANELSET: {
          if ("layout/activity_tft_panel_set_0".equals(tag)) {
            return new ActivityTftPanelSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tft_panel_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMERADDSCENE: {
          if ("layout/activity_timer_add_scene_0".equals(tag)) {
            return new ActivityTimerAddSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_add_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEREDIT: {
          if ("layout/activity_timer_edit_0".equals(tag)) {
            return new ActivityTimerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMERMULTTARGETEDIT: {
          if ("layout/activity_timer_multtarget_edit_0".equals(tag)) {
            return new ActivityTimerMulttargetEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_multtarget_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMERS: {
          if ("layout/activity_timers_0".equals(tag)) {
            return new ActivityTimersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCOUNT: {
          if ("layout/activity_user_account_0".equals(tag)) {
            return new ActivityUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAUTH: {
          if ("layout/activity_user_auth_0".equals(tag)) {
            return new ActivityUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHECKPSW: {
          if ("layout/activity_user_check_psw_0".equals(tag)) {
            return new ActivityUserCheckPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_check_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHABIT: {
          if ("layout/activity_user_habit_0".equals(tag)) {
            return new ActivityUserHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPASSWORD: {
          if ("layout/activity_user_password_0".equals(tag)) {
            return new ActivityUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONFLITER: {
          if ("layout/activity_vidon_fliter_0".equals(tag)) {
            return new ActivityVidonFliterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_fliter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONFLITERHEAD: {
          if ("layout/activity_vidon_fliter_head_0".equals(tag)) {
            return new ActivityVidonFliterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_fliter_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONLIST: {
          if ("layout/activity_vidon_list_0".equals(tag)) {
            return new ActivityVidonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONMOVINFO: {
          if ("layout/activity_vidon_movinfo_0".equals(tag)) {
            return new ActivityVidonMovinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_movinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONMOVINFO1: {
          if ("layout/activity_vidon_movinfo1_0".equals(tag)) {
            return new ActivityVidonMovinfo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_movinfo1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONPLAY: {
          if ("layout/activity_vidon_play_0".equals(tag)) {
            return new ActivityVidonPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONPLAYCARD: {
          if ("layout/activity_vidon_play_card_0".equals(tag)) {
            return new ActivityVidonPlayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_play_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONREMOTE: {
          if ("layout/activity_vidon_remote_0".equals(tag)) {
            return new ActivityVidonRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDONSEARCH: {
          if ("layout/activity_vidon_search_0".equals(tag)) {
            return new ActivityVidonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vidon_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVTALK: {
          if ("layout/activity_vtalk_0".equals(tag)) {
            return new ActivityVtalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vtalk is invalid. Received: " + tag);
        }
        // Returning null, not throwing, marks the id as unknown to this mapper. The tag is ignored
        // on this path.
        default:
          return null;
      }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR id is used as the key into InnerBrLookup.sKeys, and whatever name is stored under it
    // is returned as is.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized 1 because exactly one dependency mapper is added. A new list and a new
    // dependency mapper are made on every call, so callers get no shared instance, and changes
    // they make to the list do not persist here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Turns an Android layout resource id plus an inflated root view into that layout's generated
 * binding, and maps tag strings back to layout ids and binding variable ids to names.
 * getDataBinder reads an index from 1 to 399 out of layoutIds, requires a view tag, and hands the
 * index to one of eight range methods chosen by (index-1)/50. Each range method picks its case
 * from the index alone, checks the tag against one "layout/<name>_0" literal, and either builds
 * the BindingImpl or throws IllegalArgumentException. The static tables must stay in step: a
 * layout's index, its case label, its tag literal and its LayoutKeys entry.
 */
package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper that maps layout ids to the generated binding implementations.
 *
 * Turns a layout id plus an inflated view into its binding object. Internal ids are split into
 * blocks of 50, and each block is handled by its own method.
 *
 * Maps layout ids and view tags to generated binding classes. Every lookup here uses 0 as the "no
 * layout" result, and Android resource ids are never 0, so 0 cannot clash with a real id.
 *
 * Links layout resources to their tags and binding ids to variable names. Each table is built once
 * in a static block and only read after that; final fixes the references, but the maps stay
 * mutable and unsynchronized, so any later change needs outside coordination.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to the index used to pick the binding class for each layout.
  public static final SparseIntArray layoutIds = new SparseIntArray(399);
  static {
    // The stored values run from 1 to 399 in order, with no gaps and no repeats, one per layout.
    // getDataBinder passes the stored value straight through as localizedLayoutId, so it must
    // equal the case label that builds this layout's binding. Here 1 selects input0's case 1,
    // which expects the tag "layout/activity__emmiter_finger_print_0" with its double underscore
    // kept exactly as in the resource name.
    layoutIds.put(R.layout.activity__emmiter_finger_print, 1);
    // Worked path for activity_about: layoutIds.get returns 2, (2-1)/50 is 0 in integer division,
    // so getDataBinder calls input0, and its case 2 builds ActivityAboutBindingImpl only when the
    // view's tag equals "layout/activity_about_0". Any other tag on that view ends in
    // IllegalArgumentException rather than a search for a better match.
    layoutIds.put(R.layout.activity_about, 2);
    // Values 3 to 8 cover the six activity_add_ layouts. Their tags all begin
    // "layout/activity_add_" and differ only afterwards, but the range methods compare whole
    // strings with equals, so the shared beginning never lets one layout's tag pass the check of
    // another. Renumbering any one of them means changing its case label in input0 as well.
    layoutIds.put(R.layout.activity_add_camera, 3);
    layoutIds.put(R.layout.activity_add_fingerprint, 4);
    layoutIds.put(R.layout.activity_add_intercom_group, 5);
    layoutIds.put(R.layout.activity_add_to_list, 6);
    layoutIds.put(R.layout.activity_add_wifi_channel, 7);
    layoutIds.put(R.layout.activity_add_wireless_device, 8);
    layoutIds.put(R.layout.activity_allocation, 9);
    // activity_automate, activity_automate_edit, activity_automate_event and
    // activity_automate_name take 10 to 13. The case is chosen from this number, not from the tag,
    // so a view looked up under R.layout.activity_automate but tagged
    // "layout/activity_automate_edit_0" lands in case 10 and throws IllegalArgumentException
    // instead of being routed to case 11.
    layoutIds.put(R.layout.activity_automate, 10);
    layoutIds.put(R.layout.activity_automate_edit, 11);
    layoutIds.put(R.layout.activity_automate_event, 12);
    layoutIds.put(R.layout.activity_automate_name, 13);
    // The three bosheng activity layouts take 14 to 16, while the plain activity_collect_music and
    // activity_current_play_list take 24 and 27. The shared words in these names play no part in
    // the lookup, which keys on the resource id alone; each of the five has its own tag literal
    // and binding class in input0.
    layoutIds.put(R.layout.activity_bosheng_collect_music, 14);
    layoutIds.put(R.layout.activity_bosheng_current_play_list, 15);
    layoutIds.put(R.layout.activity_bosheng_search, 16);
    layoutIds.put(R.layout.activity_calendar, 17);
    // The camera activity layouts take 18 to 21, all within 1 to 50, so input0 builds every one of
    // them. The camera view_ layouts further down take 348 to 353 and are split between
    // createBindingForLayoutTag, which handles up to 350, and getDataBinderForViewLayouts, which
    // handles 351 and above.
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
    // The activity_emmiter key-set layouts for 12, 16, 24, 35, 42 and 54 keys take 35 to 40, and
    // the media key-set ones take 46 to 48; both groups sit inside input0's range. The
    // center_emmiter group takes 187 to 190 and is built by createBindingForLayouts151To200, and
    // the item_emmiter group takes 277 to 281 in input5.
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
    // 50 is the highest value input0 handles: (50-1)/50 is 0 in integer division, whereas 51 on
    // the next entry gives (51-1)/50 = 1 and moves to input1. Without the subtraction, 50/50 would
    // be 1 and this layout would be sent to input1, which has no case 50 and would return null.
    layoutIds.put(R.layout.activity_ezcamera_msg, 50);
    layoutIds.put(R.layout.activity_ezmsg_edit, 51);
    // activity_favor_set (52) and activity_favorites_set (53) are two layouts with two binding
    // classes. Were their numbers swapped here but not in input1, case 52 would compare a
    // "layout/activity_favorites_set_0" tag against "layout/activity_favor_set_0" and throw for a
    // view that was inflated correctly.
    layoutIds.put(R.layout.activity_favor_set, 52);
    layoutIds.put(R.layout.activity_favorites_set, 53);
    layoutIds.put(R.layout.activity_filter, 54);
    layoutIds.put(R.layout.activity_fingerprint_edit, 55);
    layoutIds.put(R.layout.activity_floor_manager, 56);
    layoutIds.put(R.layout.activity_floor_setting, 57);
    // activity_folder (58), activity_folder_add_device (59) and activity_folder_setting (60) are
    // consecutive, with the bare name first. input1 uses the same three numbers as its case
    // labels; the folder view_ head and bottom layouts at 357 and 358 are unrelated entries with
    // their own indexes.
    layoutIds.put(R.layout.activity_folder, 58);
    layoutIds.put(R.layout.activity_folder_add_device, 59);
    layoutIds.put(R.layout.activity_folder_setting, 60);
    layoutIds.put(R.layout.activity_hope_sheets, 61);
    layoutIds.put(R.layout.activity_hope_songs, 62);
    layoutIds.put(R.layout.activity_host_select, 63);
    layoutIds.put(R.layout.activity_hub_edit_detail, 64);
    layoutIds.put(R.layout.activity_hub_internet_setting, 65);
    // activity_intercom_group is 66 and activity_intercom_group_add_device is 67, while
    // activity_add_intercom_group is 5. The three are separate layouts served by two range
    // methods, input0 for 5 and input1 for 66 and 67, so renumbering one leaves the other two
    // untouched.
    layoutIds.put(R.layout.activity_intercom_group, 66);
    layoutIds.put(R.layout.activity_intercom_group_add_device, 67);
    layoutIds.put(R.layout.activity_ip_port, 68);
    layoutIds.put(R.layout.activity_ipcamera_set, 69);
    layoutIds.put(R.layout.activity_library, 70);
    layoutIds.put(R.layout.activity_list_new_manage, 71);
    // The three activity_lock_ layouts take 72 to 74. Nothing in the numbering ties them together
    // beyond adjacency; any one can be renumbered as long as its case label in input1 moves with
    // it and the new value is not already used by another layout.
    layoutIds.put(R.layout.activity_lock_change_password, 72);
    layoutIds.put(R.layout.activity_lock_edit, 73);
    layoutIds.put(R.layout.activity_lock_forget_password, 74);
    layoutIds.put(R.layout.activity_login, 75);
    // activity_pelleza_music_library takes 77, between activity_main and activity_moto_list, so
    // the numbers follow the order of this list rather than the alphabetical order of the names.
    // What has to hold is only that input1's case 77 builds this same layout and checks this
    // layout's tag.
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
    // 100, activity_scene_device_classify_add, is the top of input1's range, since (100-1)/50 = 1.
    // The remaining activity_scene_ layouts, 101 to 104, continue in the next block, so the scene
    // screens are built by two different range methods.
    layoutIds.put(R.layout.activity_scene_device_classify_add, 100);
    // 101 starts the block handled by createBindingForTag, because (101-1)/50 = 2. That method
    // names its cases through LAYOUT_ constants rather than literals, so this value must also
    // equal LAYOUT_ACTIVITYSCENELIST, which holds 101; if the two disagreed, activity_scene_list
    // would reach the default and get null.
    layoutIds.put(R.layout.activity_scene_list, 101);
    layoutIds.put(R.layout.activity_scene_set_playlist, 102);
    layoutIds.put(R.layout.activity_scene_setting, 103);
    layoutIds.put(R.layout.activity_scene_setting_new, 104);
    // activity_search (105) and the search variants at 106 to 109 each map to their own constant
    // in createBindingForTag, for example 106 to LAYOUT_ACTIVITYSEARCHALBUM. item_search and
    // item_searchlist, at 317 and 318, are item layouts handled much later by
    // createBindingForLayoutTag.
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
    // activity_setting gets 116, the value of LAYOUT_ACTIVITYSETTING;
    // activity_setting_dbox_display and activity_setting_skin follow at 117 and 118 and match
    // LAYOUT_ACTIVITYSETTINGDBOXDISPLAY and LAYOUT_ACTIVITYSETTINGSKIN. All three tags start
    // "layout/activity_setting", and only the full string decides which case accepts them.
    layoutIds.put(R.layout.activity_setting, 116);
    layoutIds.put(R.layout.activity_setting_dbox_display, 117);
    layoutIds.put(R.layout.activity_setting_skin, 118);
    layoutIds.put(R.layout.activity_signin, 119);
    layoutIds.put(R.layout.activity_simple_music_effect, 120);
    layoutIds.put(R.layout.activity_song_edit, 121);
    layoutIds.put(R.layout.activity_song_list, 122);
    layoutIds.put(R.layout.activity_spyhole, 123);
    layoutIds.put(R.layout.activity_spyhole_call_dialog, 124);
    // activity_tft_channel_clean_mode_edit (125) and activity_tft_channl_edit (126) are spelled
    // differently, and their tag literals keep those spellings exactly, so neither tag is accepted
    // in the other's case. The matching constants, LAYOUT_ACTIVITYTFTCHANNELCLEANMODEEDIT and
    // LAYOUT_ACTIVITYTFTCHANNLEDIT, carry the same two spellings.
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
    layoutIds.put(R.layout.activity_user_auth, 135);
    layoutIds.put(R.layout.activity_user_check_psw, 136);
    layoutIds.put(R.layout.activity_user_detail, 137);
    layoutIds.put(R.layout.activity_user_habit, 138);
    layoutIds.put(R.layout.activity_user_password, 139);
    layoutIds.put(R.layout.activity_user_setting, 140);
    layoutIds.put(R.layout.activity_vidon_fliter, 141);
    layoutIds.put(R.layout.activity_vidon_fliter_head, 142);
    layoutIds.put(R.layout.activity_vidon_list, 143);
    // activity_vidon_movinfo (144) and activity_vidon_movinfo1 (145) differ only by the trailing
    // 1. Their tags "layout/activity_vidon_movinfo_0" and "layout/activity_vidon_movinfo1_0" still
    // differ as whole strings, so equals keeps them apart and a swap of these two numbers would
    // make both cases throw.
    layoutIds.put(R.layout.activity_vidon_movinfo, 144);
    layoutIds.put(R.layout.activity_vidon_movinfo1, 145);
    layoutIds.put(R.layout.activity_vidon_play, 146);
    layoutIds.put(R.layout.activity_vidon_play_card, 147);
    layoutIds.put(R.layout.activity_vidon_remote, 148);
    layoutIds.put(R.layout.activity_vidon_search, 149);
    // 150, activity_vtalk, is the last value createBindingForTag handles: (150-1)/50 = 2. It is
    // also the value of LAYOUT_ACTIVITYVTALK, the highest of that method's constants.
    layoutIds.put(R.layout.activity_vtalk, 150);
    // 151 opens the block of createBindingForLayouts151To200, since (151-1)/50 = 3. Unlike the
    // block before it, that method writes its case labels as plain numbers, so only this table and
    // the literal labels have to agree.
    layoutIds.put(R.layout.activity_week_select, 151);
    // The activity_weiju_ layouts take 152 to 166 in one run, all inside
    // createBindingForLayouts151To200. fragment_weiju at 255 and item_weiju_elevator at 328 share
    // the word but are handled by input5 and createBindingForLayoutTag.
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
    // center_emmiter_33keyset to center_emmiter_54keyset take 187 to 190 and build the
    // CenterEmmiter33keyset to CenterEmmiter54keyset binding classes. Their tags start
    // "layout/center_" rather than "layout/activity_", which the lookup treats like any other
    // name.
    layoutIds.put(R.layout.center_emmiter_33keyset, 187);
    layoutIds.put(R.layout.center_emmiter_35keyset, 188);
    layoutIds.put(R.layout.center_emmiter_42keyset, 189);
    layoutIds.put(R.layout.center_emmiter_54keyset, 190);
    // device_cnt_status_layout (191) and dialog_ezmsg_share and dialog_weiju_share (192, 193)
    // share a block with activity_ layouts. Blocks are cut purely by number, every 50 values,
    // regardless of what kind of layout a number belongs to.
    layoutIds.put(R.layout.device_cnt_status_layout, 191);
    layoutIds.put(R.layout.dialog_ezmsg_share, 192);
    layoutIds.put(R.layout.dialog_weiju_share, 193);
    // frag_allocation is 194 while activity_allocation is 9 and item_allocation is 266. Each gets
    // its own index and lands in a different range method: input0, createBindingForLayouts151To200
    // and input5 in turn.
    layoutIds.put(R.layout.frag_allocation, 194);
    layoutIds.put(R.layout.frag_allocation_floor, 195);
    layoutIds.put(R.layout.frag_bosheng_music, 196);
    layoutIds.put(R.layout.frag_emmiter_list, 197);
    layoutIds.put(R.layout.frag_emmiter_sortlist, 198);
    layoutIds.put(R.layout.frag_favorite, 199);
    // 200, frag_favorite_set, is the top of createBindingForLayouts151To200; (200-1)/50 = 3,
    // whereas the next value, 201, gives 4. That boundary is why frag_favorite and
    // frag_favorite_set are built by one method and frag_moto_setting by the next.
    layoutIds.put(R.layout.frag_favorite_set, 200);
    // 201, frag_moto_setting, opens getDataBinder2's block and equals LAYOUT_FRAGMOTOSETTING.
    // activity_moto_setting at 80 is a different layout with a different tag, built in input1.
    layoutIds.put(R.layout.frag_moto_setting, 201);
    layoutIds.put(R.layout.frag_panel_password, 202);
    // frag_room is 203 and fragment_room is 248. The frag_ and fragment_ prefixes name separate
    // layouts with separate tags and binding classes, and both happen to fall in getDataBinder2's
    // range of 201 to 250.
    layoutIds.put(R.layout.frag_room, 203);
    layoutIds.put(R.layout.frag_search, 204);
    layoutIds.put(R.layout.frag_simple_music, 205);
    layoutIds.put(R.layout.frag_spyhole, 206);
    layoutIds.put(R.layout.frag_tft_panel_set, 207);
    layoutIds.put(R.layout.frag_timer_add_scene, 208);
    layoutIds.put(R.layout.frag_yodar_music, 209);
    layoutIds.put(R.layout.frag_yutong, 210);
    // fragment_ layouts begin at 211; fragment_air_quality_sensor matches
    // LAYOUT_FRAGMENTAIRQUALITYSENSOR. From here to 265 every name begins with fragment_, and the
    // run crosses from getDataBinder2 into input5 at 251.
    layoutIds.put(R.layout.fragment_air_quality_sensor, 211);
    layoutIds.put(R.layout.fragment_aircon, 212);
    layoutIds.put(R.layout.fragment_aircon_knx, 213);
    layoutIds.put(R.layout.fragment_automate_event, 214);
    layoutIds.put(R.layout.fragment_bosheng_cloud, 215);
    layoutIds.put(R.layout.fragment_bosheng_search, 216);
    layoutIds.put(R.layout.fragment_cloud, 217);
    layoutIds.put(R.layout.fragment_device_c4, 218);
    // The four fragment_ezcamera_add layouts take 219 to 222 in the order of their digit suffix.
    // activity_add_camera at 3 and activity_edit_ezcamera at 32 are separate layouts with their
    // own numbers.
    layoutIds.put(R.layout.fragment_ezcamera_add1, 219);
    layoutIds.put(R.layout.fragment_ezcamera_add2, 220);
    layoutIds.put(R.layout.fragment_ezcamera_add3, 221);
    layoutIds.put(R.layout.fragment_ezcamera_add4, 222);
    layoutIds.put(R.layout.fragment_favorite, 223);
    layoutIds.put(R.layout.fragment_floorheat, 224);
    layoutIds.put(R.layout.fragment_hope_music, 225);
    layoutIds.put(R.layout.fragment_ip_camera_control, 226);
    // fragment_light_color (227), fragment_light_color0x25 (228) and fragment_light_colorw (229)
    // have tags that share "layout/fragment_light_color" and diverge only after it. The equals
    // check on the whole literal keeps each case strict, so none of the three accepts a
    // neighbour's tag.
    layoutIds.put(R.layout.fragment_light_color, 227);
    layoutIds.put(R.layout.fragment_light_color0x25, 228);
    layoutIds.put(R.layout.fragment_light_colorw, 229);
    layoutIds.put(R.layout.fragment_light_ct, 230);
    layoutIds.put(R.layout.fragment_light_normal, 231);
    layoutIds.put(R.layout.fragment_media_dvd, 232);
    layoutIds.put(R.layout.fragment_media_hmd_tv, 233);
    // fragment_media_hometheater (234) and fragment_media_hometheater_viewtype1 (235) are two
    // layouts. The longer tag is not accepted by case 234 and the shorter one not by case 235,
    // even though one begins with the other apart from the suffix.
    layoutIds.put(R.layout.fragment_media_hometheater, 234);
    layoutIds.put(R.layout.fragment_media_hometheater_viewtype1, 235);
    layoutIds.put(R.layout.fragment_media_matrix, 236);
    layoutIds.put(R.layout.fragment_media_player, 237);
    layoutIds.put(R.layout.fragment_media_projector, 238);
    layoutIds.put(R.layout.fragment_media_radio, 239);
    layoutIds.put(R.layout.fragment_media_tv, 240);
    // fragment_pelleza_music takes 241, the value of the constant LAYOUT_FRAGMENTMOORGENMUSIC,
    // which getDataBinder2 uses as the case label that builds FragmentPellezaMusicBindingImpl.
    // Only the value links them; the constant's name is not compared anywhere.
    layoutIds.put(R.layout.fragment_pelleza_music, 241);
    layoutIds.put(R.layout.fragment_music_library, 242);
    layoutIds.put(R.layout.fragment_my, 243);
    layoutIds.put(R.layout.fragment_newwind, 244);
    layoutIds.put(R.layout.fragment_none_route_roller, 245);
    layoutIds.put(R.layout.fragment_quik_play, 246);
    layoutIds.put(R.layout.fragment_roller_base, 247);
    layoutIds.put(R.layout.fragment_room, 248);
    layoutIds.put(R.layout.fragment_scene_add_device, 249);
    // 250 is the top of getDataBinder2's range: (250-1)/50 = 4. fragment_scene_add_device_classify
    // is therefore the last layout that method builds, matching
    // LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY.
    layoutIds.put(R.layout.fragment_scene_add_device_classify, 250);
    // 251 starts input5's block: (251-1)/50 = 5. fragment_smart_lock is the first layout input5
    // builds, and its case label is the literal 251.
    layoutIds.put(R.layout.fragment_smart_lock, 251);
    // fragment_temperature (252) and fragment_temperature_knx (253) sit side by side, as
    // fragment_aircon (212) and fragment_aircon_knx (213) do earlier. Each knx tag adds "_knx"
    // before the "_0" suffix, so each pair stays apart under exact comparison.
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
    // item_ layouts start at 266 while still inside input5's range, which runs up to 300, so
    // input5 builds both fragment_ and item_ bindings. The item_ run continues past 300 into
    // createBindingForLayoutTag.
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
    // item_emitter (276) and item_emmiter_12keyset through item_emmiter_54keyset (277 to 281)
    // carry different spellings, and each tag literal keeps its own. The item_emmiter group has no
    // 35 or 42 entry, unlike the activity_ and center_ groups.
    layoutIds.put(R.layout.item_emitter, 276);
    layoutIds.put(R.layout.item_emmiter_12keyset, 277);
    layoutIds.put(R.layout.item_emmiter_16keyset, 278);
    layoutIds.put(R.layout.item_emmiter_24keyset, 279);
    layoutIds.put(R.layout.item_emmiter_33keyset, 280);
    layoutIds.put(R.layout.item_emmiter_54keyset, 281);
    // item_ezmsg_1 to item_ezmsg_4 take 282 to 285. Their tags put "_0" after the digit, as in
    // "layout/item_ezmsg_1_0", so the final underscore and zero form the tag suffix and the digit
    // before it belongs to the layout name.
    layoutIds.put(R.layout.item_ezmsg_1, 282);
    layoutIds.put(R.layout.item_ezmsg_2, 283);
    layoutIds.put(R.layout.item_ezmsg_3, 284);
    layoutIds.put(R.layout.item_ezmsg_4, 285);
    layoutIds.put(R.layout.item_favorite_set, 286);
    layoutIds.put(R.layout.item_filter, 287);
    layoutIds.put(R.layout.item_finger_print, 288);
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
    layoutIds.put(R.layout.item_layout_emmiter_channel, 299);
    // 300 is input5's last value: (300-1)/50 = 5. item_layout_emmiter_channel_bttom is the last
    // layout input5 builds, while the rest of the item_layout_emmiter_ group goes to the next
    // method.
    layoutIds.put(R.layout.item_layout_emmiter_channel_bttom, 300);
    // 301 starts createBindingForLayoutTag's block: (301-1)/50 = 6. The item_layout_emmiter_
    // group, which began at 299, is split across input5 and this method by the arithmetic alone.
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
    layoutIds.put(R.layout.item_user, 325);
    layoutIds.put(R.layout.item_user_habit, 326);
    layoutIds.put(R.layout.item_vidon_card, 327);
    layoutIds.put(R.layout.item_weiju_elevator, 328);
    layoutIds.put(R.layout.item_wireless, 329);
    layoutIds.put(R.layout.item_zigbee_hub, 330);
    layoutIds.put(R.layout.layout_custom_dialog, 331);
    // layout_media_control_1 (332) and layout_media_control_1_1 (333) have tags
    // "layout/layout_media_control_1_0" and "layout/layout_media_control_1_1_0". They differ only
    // in the middle, and exact comparison keeps them apart, so each builds only its own class,
    // LayoutMediaControl1BindingImpl or LayoutMediaControl11BindingImpl.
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
    // view_bottom_line (347) is the first view_ layout. The view_ layouts continue past 350, so
    // they are split between createBindingForLayoutTag and getDataBinderForViewLayouts by number
    // alone.
    layoutIds.put(R.layout.view_bottom_line, 347);
    layoutIds.put(R.layout.view_camera_cloud_bottom, 348);
    layoutIds.put(R.layout.view_camera_cloud_full_screen, 349);
    // 350 is createBindingForLayoutTag's last value: (350-1)/50 = 6. view_camera_control_bottom is
    // built there while view_camera_control_center, next at 351, is built in
    // getDataBinderForViewLayouts.
    layoutIds.put(R.layout.view_camera_control_bottom, 350);
    // 351 opens getDataBinderForViewLayouts, since (351-1)/50 = 7. That method holds only 49
    // cases, 351 to 399, because the table stops at 399.
    layoutIds.put(R.layout.view_camera_control_center, 351);
    layoutIds.put(R.layout.view_camera_control_full_screen, 352);
    layoutIds.put(R.layout.view_camera_local_full_screen, 353);
    layoutIds.put(R.layout.view_favor_mng_head, 354);
    layoutIds.put(R.layout.view_finger_print_footer, 355);
    layoutIds.put(R.layout.view_finger_print_head, 356);
    layoutIds.put(R.layout.view_folder_setting_bottom, 357);
    layoutIds.put(R.layout.view_folder_setting_head, 358);
    // view_footer_12key (359) and view_head_12key (375) are distinct layouts; the footer and head
    // runs occupy 359 to 374 and 375 to 390. Most footer names have a head counterpart, but each
    // pair member has its own index, tag and case.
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
    // 399 is the largest value; (399-1)/50 = 7 is getDataBinder's last case. A layout numbered 400
    // would be sent to getDataBinderForViewLayouts and need a case there, while one numbered 401
    // would compute 8, which getDataBinder's switch lacks, so it would get null until a case 8 and
    // another range method existed.
    layoutIds.put(R.layout.view_timer_edit_head, 399);
  }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(399);

  // Maps layout resource ids to the internal layout indices; filled elsewhere in this class.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(399);

    /**
     * Creates the binding for the layouts numbered 1 to 50, checking the view's tag first.
     * Returns null for any other number.
     */
    public final ViewDataBinding input0(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        // Every case below ends in either return or throw, so no break is needed and control never
        // falls into the following case. Values 1 to 50 from getDataBinder always hit a case,
        // because this switch lists all fifty.
        switch(localizedLayoutId) {
            // Reached for R.layout.activity__emmiter_finger_print, which layoutIds maps to 1. The
            // double underscore must stay in the literal below, because the check compares the tag
            // character by character.
            case 1: {
                // Putting the literal on the left means a null tag gives false instead of
                // NullPointerException, and a non-String tag also gives false because
                // String.equals matches only String arguments with the same characters. Either way
                // control moves to the throw below.
                if ("layout/activity__emmiter_finger_print_0".equals(tag)) {
                    // The binding is built from the component and view passed in; this method
                    // keeps no reference to it and creates a new object on every call, so two
                    // calls for the same view give two separate bindings.
                    return new ActivityEmmiterFingerPrintBindingImpl(mComponent, view);
                }
                // The message names the expected layout and appends the received tag by string
                // concatenation, so a null tag prints as "null" and a non-String tag prints
                // through its toString. Throwing here ends the call; no later case is tried.
                throw new IllegalArgumentException("The tag for activity__emmiter_finger_print is invalid. Received: " + tag);
            }
            case 2: {
                // The check for case 2 is exact and case-sensitive: "layout/Activity_about_0", or
                // "layout/activity_about_0" with a trailing space, fails and reaches the throw
                // with that text in the message.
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
            // Cases 3 to 8 cover the activity_add_ layouts. For case 4 only
            // "layout/activity_add_fingerprint_0" passes; the tags of
            // activity_emmiter_fingerprint_edit and activity_fingerprint_edit do not, although all
            // three names contain "fingerprint".
            case 4: {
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
            // Case 7 is reached for R.layout.activity_add_wifi_channel. A view inflated from
            // another layout but looked up under this id throws here, because the case is picked
            // from the id and the tag only confirms it.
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
            // For activity_automate the accepted tag ends "_automate_0". A tag ending
            // "_automate_edit_0" belongs to case 11, and since the switch has already chosen case
            // 10 it throws rather than trying case 11.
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
            // Case 14 accepts "layout/activity_bosheng_collect_music_0" only; the plain
            // activity_collect_music layout is case 24, with the tag
            // "layout/activity_collect_music_0", and the two never accept each other's tag.
            case 14: {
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
            // Worked path for case 21: R.layout.activity_camera_list yields 21 from layoutIds,
            // (21-1)/50 = 0, so getDataBinder calls input0, and this case checks
            // "layout/activity_camera_list_0" before building ActivityCameraListBindingImpl.
            case 21: {
                if ("layout/activity_camera_list_0".equals(tag)) {
                    return new ActivityCameraListBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_list is invalid. Received: " + tag);
            }
            // activity_cloud_music (22) and activity_cloud_sort (23) share the word cloud but have
            // separate tags. A mix-up between these two throws here rather than silently building
            // the neighbour's binding.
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
            // activity_dbox_bells (28) and activity_dbox_setting (29) are adjacent cases. Swapping
            // their values in layoutIds without swapping the labels here would make both throw for
            // correctly tagged views, since each case checks only its own literal.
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
            // Case 32 pairs with case 33: activity_edit_ezcamera and activity_edit_ipcamera have
            // distinct tags and distinct BindingImpl classes, and neither tag passes the other's
            // check.
            case 32: {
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
            // Case 35 is the first of six activity_emmiter key-set cases, 35 to 40. Each builds
            // its own binding class named after its key count, ActivityEmmiter12keysetBindingImpl
            // here, and each tag carries that count.
            case 35: {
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
            // Case 41 keeps the spelling "channl" in both the tag literal and the message. If the
            // layout's name changed, this literal, the layoutIds key and the LayoutKeys entry
            // would all have to change together, or a correctly inflated view would start to
            // throw.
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
            // Case 44 expects "layout/activity_emmiter_fingerprint_edit_0", while case 1 expects
            // the double-underscore "layout/activity__emmiter_finger_print_0". The two names
            // differ in more than one place, so neither tag satisfies the other case.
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
            // Cases 46 to 48 are the media key-set layouts for 33, 42 and 54 keys. This table has
            // no 12, 16 or 24 media variant, so those counts exist only in the non-media
            // activity_emmiter cases above.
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
            // Case 49 builds ActivityEmmiterMediaSetBindingImpl. It is the last emmiter layout
            // below 51; the next emmiter ones are the center_emmiter layouts at 187 to 190.
            case 49: {
                if ("layout/activity_emmiter_media_set_0".equals(tag)) {
                    return new ActivityEmmiterMediaSetBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_emmiter_media_set is invalid. Received: " + tag);
            }
            // Case 50 is the top of input0's range. activity_ezcamera_msg is 50 while
            // activity_ezmsg_edit, next in layoutIds, is 51 and is checked in input1.
            case 50: {
                if ("layout/activity_ezcamera_msg_0".equals(tag)) {
                    return new ActivityEzcameraMsgBindingImpl(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ezcamera_msg is invalid. Received: " + tag);
            }
        }
        // Reached only when the number matched no case. getDataBinder sends only 1 to 50 here, all
        // of which are listed, so from that path this null does not occur; a direct call with 0,
        // 51 or a negative number ends here.
        return null;
    }

    /**
     * Resolves layout indexes 51 through 100 to their binding classes, one class per index. Any other
     * index gives back null instead of an exception, so every caller has to handle a null result. Each
     * listed index has exactly one tag it accepts and one class it builds.
     */
    // Maps a layout index and its tag to the generated binding implementation for that screen.
    public final ViewDataBinding input1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Worked path: R.layout.activity_login yields 75 from layoutIds, (75-1)/50 = 1, so
        // getDataBinder calls this method with 75 and the tag read from the view, and case 75
        // performs the check.
        switch(localizedLayoutId) {
            // Case 51 opens the range. activity_ezmsg_edit's tag is
            // "layout/activity_ezmsg_edit_0", unrelated to activity_ezcamera_msg at 50 in input0,
            // although the two indexes are adjacent.
            case 51: {
                if ("layout/activity_ezmsg_edit_0".equals(tag)) {
                    // The binding class comes from the layout name with underscores removed and
                    // words capitalised, ActivityEzmsgEditBindingImpl here; the constructor
                    // receives the same component and view that reached this method.
                    return new ActivityEzmsgEditBindingImpl(component, view);
                }
                // For example, a view tagged "layout/activity_favor_set_0" but looked up as 51
                // produces "The tag for activity_ezmsg_edit is invalid. Received:
                // layout/activity_favor_set_0", naming both the expected layout and the tag found.
                throw new IllegalArgumentException("The tag for activity_ezmsg_edit is invalid. Received: " + tag);
            }
            // A view tagged "layout/activity_favorites_set_0" but looked up under
            // activity_favor_set arrives here and throws with "Received:
            // layout/activity_favorites_set_0", since case 52 checks only its own literal.
            case 52: {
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
            // Case 55, activity_fingerprint_edit, differs from activity_emmiter_fingerprint_edit
            // at 44 in input0. Both binding classes carry FingerprintEdit in their names, but they
            // are separate classes built in separate methods.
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
            // Although "layout/activity_folder_" begins the tags of cases 58 to 60, equals needs
            // the whole string, so case 58 rejects the tag "layout/activity_folder_add_device_0"
            // that belongs to case 59.
            case 58: {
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
            // activity_hope_sheets (61) and activity_hope_songs (62) differ in the last word only;
            // each case accepts its own tag, and fragment_hope_music at 225 is a third, separate
            // layout.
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
            // Case 64, activity_hub_edit_detail, and case 65, activity_hub_internet_setting, are
            // the only activity_hub_ entries. The zigbeehub layouts are separate names at 185 and
            // 186 in createBindingForLayouts151To200.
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
            // Cases 66 and 67 are the intercom group layouts; activity_add_intercom_group is
            // elsewhere at 5, handled by input0, so renumbering one of the three does not affect
            // the others.
            case 66: {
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
            // Case 68, activity_ip_port, and case 69, activity_ipcamera_set: the second has no
            // underscore between "ip" and "camera", and the tag literal keeps that form exactly.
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
            // Cases 72 to 74 build the lock activity bindings. Case 72 expects
            // "layout/activity_lock_change_password_0" and rejects activity_user_password's tag,
            // which belongs to 139 in createBindingForTag.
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
            // Case 75, activity_login, and case 119, activity_signin, are separate layouts handled
            // by different range methods, input1 and createBindingForTag.
            case 75: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Case 76 builds ActivityMainBindingImpl for "layout/activity_main_0"; worked path:
            // (76-1)/50 = 1 sends activity_main here.
            case 76: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Case 77 matches the layoutIds entry that places activity_pelleza_music_library
            // between activity_main and activity_moto_list. The order of cases inside a switch has
            // no effect on which case runs, only the label value does.
            case 77: {
                if ("layout/activity_pelleza_music_library_0".equals(tag)) {
                    return new ActivityPellezaMusicLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pelleza_music_library is invalid. Received: " + tag);
            }
            // Cases 78 to 80 build the moto bindings. Case 79's tag,
            // "layout/activity_moto_parameter_setting_0", is longer than case 80's
            // "layout/activity_moto_setting_0", and each is accepted only by its own case.
            case 78: {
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
            // Case 82, activity_music_effect, and case 120, activity_simple_music_effect, are
            // different layouts in different range methods; the shared words do not let one tag
            // satisfy the other case.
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
            // Case 84's tag "layout/activity_name_0" is the whole accepted string.
            // activity_automate_name's tag also ends in "_name_0" but is handled by case 13 in
            // input0 and fails here.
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
            // Case 88 builds ActivityPermissionDescriptionBindingImpl. Like every case, it passes
            // on whatever component getDataBinder received; this method does not check it.
            case 88: {
                if ("layout/activity_permission_description_0".equals(tag)) {
                    return new ActivityPermissionDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_description is invalid. Received: " + tag);
            }
            // Cases 89 and 90 share the "activity_picture_" start; the crop and grid tags differ
            // after it, and each case accepts only its own.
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
            // Case 91, activity_push_detail, and case 92, activity_push_msg_list, are separate
            // from item_push_msg at 313 and the view_ push_msg head and footer at 389 and 372;
            // each has its own number and case.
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
            // activity_room_setting (95) and activity_room_setting_new (96): the second tag
            // extends the first before the "_0" suffix, yet case 95 rejects it because equals
            // compares full strings.
            case 95: {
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
            // Cases 97 to 100 build scene activities; the rest of the activity_scene_ layouts, 101
            // to 104, continue in createBindingForTag.
            case 97: {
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
            // Case 100 is input1's last. activity_scene_device_classify_add is distinct from
            // fragment_scene_add_device_classify at 250, although the two names share most of
            // their words.
            case 100: {
                if ("layout/activity_scene_device_classify_add_0".equals(tag)) {
                    return new ActivitySceneDeviceClassifyAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scene_device_classify_add is invalid. Received: " + tag);
            }
            // Reached for numbers outside 51 to 100. getDataBinder does not send such numbers
            // here, so on that path this default does not run.
            default:
                return null;
        }
    }

  /**
   * LAYOUT_ACTIVITYSCENELIST and the following constants up to LAYOUT_ACTIVITYVTALK hold 101 to
   * 150, the labels of createBindingForTag's cases. Each must equal the value layoutIds gives its
   * layout; activity_scene_list is 101 in both places.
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
   * LAYOUT_ACTIVITYSETTING is 116, matching layoutIds.put(R.layout.activity_setting, 116).
   * Changing it to 117 would clash with LAYOUT_ACTIVITYSETTINGDBOXDISPLAY and fail to compile,
   * since case labels must be distinct; changing it to an unused number would leave 116 without a
   * case, and activity_setting would get null.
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

  private static final int LAYOUT_ACTIVITYVIDONMOVINFO = 144;

  /**
   * LAYOUT_ACTIVITYVIDONMOVINFO1 is 145 and LAYOUT_ACTIVITYVIDONMOVINFO is 144; the digit in the
   * constant name follows the layout name, not the value.
   */
  private static final int LAYOUT_ACTIVITYVIDONMOVINFO1 = 145;

  private static final int LAYOUT_ACTIVITYVIDONPLAY = 146;

  private static final int LAYOUT_ACTIVITYVIDONPLAYCARD = 147;

  private static final int LAYOUT_ACTIVITYVIDONREMOTE = 148;

  private static final int LAYOUT_ACTIVITYVIDONSEARCH = 149;

  /**
   * LAYOUT_ACTIVITYVTALK, 150, is the last constant in this range. If it said 151 while layoutIds
   * said 150, getDataBinder would send 150 to createBindingForTag, no case would match, and
   * activity_vtalk would get null.
   */
  private static final int LAYOUT_ACTIVITYVTALK = 150;

  // Creates the binding for an internal layout id once the view's tag matches the expected layout tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The labels are private static final int fields set from literals, which makes them
      // compile-time constants as Java requires for case labels; the switch behaves the same as
      // one written with 101 to 150 directly.
      switch(localizedLayoutId) {
        // Worked path: R.layout.activity_scene_list gives 101, (101-1)/50 = 2, and getDataBinder
        // calls this method, which lands on this case first.
        case  LAYOUT_ACTIVITYSCENELIST: {
          // The tag must be "layout/activity_scene_list_0"; the tag of item_scene,
          // "layout/item_scene_0", or of activity_scene_setting does not pass.
          if ("layout/activity_scene_list_0".equals(tag)) {
            // The constructor receives the component and view that getDataBinder passed along;
            // this method adds nothing to either.
            return new ActivitySceneListBindingImpl(component, view);
          }
          // Throwing here ends the call; the next case is never tried for a wrong tag, so a
          // mislabelled view surfaces as an exception rather than as a different binding.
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
        // LAYOUT_ACTIVITYSEARCH (105) accepts only "layout/activity_search_0"; the search variants
        // at 106 to 109 add a word before the "_0" suffix and fail this check.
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
        // Cases 110 to 112 are the select layouts. activity_select_room (111) differs from
        // item_select_room (320), which createBindingForLayoutTag builds.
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
        // LAYOUT_ACTIVITYSETWIFICHANNEL, 114, expects "layout/activity_set_wifichannel_0";
        // activity_add_wifi_channel at 7 spells the name with an underscore and is handled in
        // input0.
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
        // LAYOUT_ACTIVITYSETTING accepts "layout/activity_setting_0" only; the tags for 117 and
        // 118 begin the same way and still fail here.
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
        // LAYOUT_ACTIVITYSPYHOLE (123) and LAYOUT_ACTIVITYSPYHOLECALLDIALOG (124) are separate
        // cases; the wireless spyhole activities at 175 to 178 and frag_spyhole at 206 are handled
        // in other range methods.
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
        // The constant and tag use "channel" for 125, while 126's constant and tag use "channl";
        // each literal must match the tag its own layout carries, or a correctly inflated view
        // throws.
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
        // LAYOUT_ACTIVITYTIMEREDIT (131) and LAYOUT_ACTIVITYTIMERMULTTARGETEDIT (132) are
        // distinct; view_timer_edit_bottom and view_timer_edit_head at 398 and 399 are separate
        // view_ layouts built in getDataBinderForViewLayouts.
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
        // Cases 134 to 140 build the seven activity_user_ bindings; each literal starts
        // "layout/activity_user_" and only the remainder tells them apart.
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
        // LAYOUT_ACTIVITYVIDONFLITER (141) and LAYOUT_ACTIVITYVIDONFLITERHEAD (142): the tags keep
        // the "fliter" spelling, and a tag with any other spelling throws.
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
        // LAYOUT_ACTIVITYVIDONMOVINFO is case 144; a view tagged
        // "layout/activity_vidon_movinfo1_0" reaching here throws, because the extra digit makes
        // the strings unequal.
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
        // LAYOUT_ACTIVITYVTALK is the last case; the range closes at 150, matching the end of
        // getDataBinder's case 2.
        case  LAYOUT_ACTIVITYVTALK: {
          if ("layout/activity_vtalk_0".equals(tag)) {
            return new ActivityVtalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vtalk is invalid. Received: " + tag);
        }
        // Any number outside 101 to 150 ends here with null, including the 1 to 100 that belong to
        // input0 and input1.
        default:
          return null;
      }
  }

  /**
   * SparseArray.get returns null for a key with no entry, so with the two names in BrIdNames, 0
   * gives "_all", 1 gives "xmlmodel", and any other id, such as 2, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The BR id is used as the key into BrIdNames.namesById, and whatever name is stored under it
    // is returned as is.
    return BrIdNames.namesById.get(localId);
  }

  /**
   * Builds a new list on each call; the capacity of 1 fits the single mapper added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper from the baseAdapters package is created each time this is called; nothing here
    // caches it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer layout ids to binding classes, checking the inflated view's tag before building
   * each binding. This part covers 50 ids, 151 through 200, with one case per layout.
   */
  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Worked path: R.layout.activity_welcome yields 167, (167-1)/50 = 3, so getDataBinder calls
    // this method with 167. The labels here are literal numbers, unlike the constants used for 101
    // to 150.
    switch(layoutId) {
      // Case 151, activity_week_select, opens the range. getDataBinder sends 151 here and 150 to
      // createBindingForTag, so the boundary between the two methods sits exactly between these
      // values.
      case 151: {
        if ("layout/activity_week_select_0".equals(tag)) {
          return new ActivityWeekSelectBindingImpl(component, view);
        }
        // For a view tagged "layout/activity_weiju_qr_0" but looked up as 151, the message reads
        // "The tag for activity_week_select is invalid. Received: layout/activity_weiju_qr_0".
        throw new IllegalArgumentException("The tag for activity_week_select is invalid. Received: " + tag);
      }
      // Cases 152 to 166 cover the activity_weiju_ layouts; case 152 accepts only
      // "layout/activity_weiju_add_pass_0".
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
      // Case 156, activity_weiju_call, and case 157, activity_weiju_call_dialog: the dialog's tag
      // adds "_dialog" before "_0", so it fails case 156's check.
      case 156: {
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
      // Case 164, activity_weiju_qr, is separate from 153 (activity_weiju_add_qr) and 165
      // (activity_weiju_qr_list); each of the three accepts its own tag only.
      case 164: {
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
      // Case 168, activity_wifi_connect, and cases 169 to 171, the activity_wifichannel_ layouts,
      // differ by the underscore after "wifi"; fragment_wifichannel at 257 is in input5.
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
      // Case 172 accepts "layout/activity_wireless_0"; the tags for 173 to 178 extend that name
      // before "_0" and fail here.
      case 172: {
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
      // Cases 175 to 178 build the wireless spyhole activities; fragment_wireless_add_spyhole, at
      // 262, is a different layout handled by input5.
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
      // Cases 179 to 181 build the yodar activity bindings; frag_yodar_music at 209 is in
      // getDataBinder2.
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
      // Cases 182 to 184 are the activity_yutong layouts; case 184's tag
      // "layout/activity_yutongtest_0" has no underscore before "test", and the literal must keep
      // that form.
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
      // Cases 185 and 186 build the zigbeehub activity bindings; item_zigbee_hub at 330 spells the
      // name with an underscore and is a separate case in createBindingForLayoutTag.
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
      // Case 187 begins the center_emmiter group; these tags start "layout/center_" and build the
      // CenterEmmiter classes, with 187 to 190 carrying 33, 35, 42 and 54 in their names.
      case 187: {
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
      // Case 191's tag "layout/device_cnt_status_layout_0" ends in "_layout_0" because the
      // layout's own name ends in "layout"; only the final "_0" is the suffix.
      case 191: {
        if ("layout/device_cnt_status_layout_0".equals(tag)) {
          return new DeviceCntStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_cnt_status_layout is invalid. Received: " + tag);
      }
      // Cases 192 and 193 are the only dialog_ layouts in the table; each accepts only its own
      // share tag.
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
      // Case 197, frag_emmiter_list, and case 198, frag_emmiter_sortlist, differ only in "sort";
      // exact comparison keeps them apart.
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
      // Case 199 accepts "layout/frag_favorite_0"; the fragment_favorite layout at 223 has the tag
      // "layout/fragment_favorite_0" and is handled by getDataBinder2.
      case 199: {
        if ("layout/frag_favorite_0".equals(tag)) {
          return new FragFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_favorite is invalid. Received: " + tag);
      }
      // Case 200 closes the range; getDataBinder computes (200-1)/50 = 3 for it, so
      // frag_favorite_set is the last layout built here.
      case 200: {
        if ("layout/frag_favorite_set_0".equals(tag)) {
          return new FragFavoriteSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_favorite_set is invalid. Received: " + tag);
      }
      // Reached for any number other than 151 to 200, which getDataBinder's arithmetic does not
      // send here.
      default:
        return null;
    }
  }

  // Maps internal layout ids in the 201–250 range to their binding classes,
  // validating each tag before creating the binding.
  private static final int LAYOUT_FRAGMOTOSETTING = 201;

  /**
   * LAYOUT_FRAGPANELPASSWORD and its neighbours hold 202 upward, one per layout, ending at 250.
   * Each value must equal layoutIds; frag_panel_password is 202 in both places.
   */
  private static final int LAYOUT_FRAGPANELPASSWORD = 202;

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

  /**
   * LAYOUT_FRAGMENTFAVORITE is 223; layoutIds gives fragment_favorite 223 and frag_favorite 199,
   * so this constant belongs to the fragment_ layout only.
   */
  private static final int LAYOUT_FRAGMENTFAVORITE = 223;

  private static final int LAYOUT_FRAGMENTFLOORHEAT = 224;

  private static final int LAYOUT_FRAGMENTHOPEMUSIC = 225;

  private static final int LAYOUT_FRAGMENTIPCAMERACONTROL = 226;

  private static final int LAYOUT_FRAGMENTLIGHTCOLOR = 227;

  /**
   * The constant's value is 228, the index layoutIds gives fragment_light_color0x25; the digits in
   * the constant's name play no part in the lookup.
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

  /**
   * LAYOUT_FRAGMENTMOORGENMUSIC holds 241, the index layoutIds gives fragment_pelleza_music, and
   * its case builds FragmentPellezaMusicBindingImpl; only the value takes part in the lookup.
   */
  private static final int LAYOUT_FRAGMENTMOORGENMUSIC = 241;

  private static final int LAYOUT_FRAGMENTMUSICLIBRARY = 242;

  private static final int LAYOUT_FRAGMENTMY = 243;

  private static final int LAYOUT_FRAGMENTNEWWIND = 244;

  private static final int LAYOUT_FRAGMENTNONEROUTEROLLER = 245;

  private static final int LAYOUT_FRAGMENTQUIKPLAY = 246;

  private static final int LAYOUT_FRAGMENTROLLERBASE = 247;

  private static final int LAYOUT_FRAGMENTROOM = 248;

  private static final int LAYOUT_FRAGMENTSCENEADDDEVICE = 249;

  /**
   * LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY, 250, is the highest constant here, matching the top of
   * getDataBinder's case 4.
   */
  private static final int LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY = 250;

  /**
   * Worked path: R.layout.fragment_aircon yields 212 from layoutIds, (212-1)/50 = 4, and
   * getDataBinder passes 212 here as internalId.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The switch has no default; a number with no case leaves the switch and reaches the return
    // null after it.
    switch(internalId) {
      // Case 201 accepts only "layout/frag_moto_setting_0"; activity_moto_setting at 80 has its
      // own tag and case in input1.
      case  LAYOUT_FRAGMOTOSETTING: {
        if ("layout/frag_moto_setting_0".equals(tag)) {
          return new FragMotoSettingBindingImpl(bindingComponent, view);
        }
        // For a view tagged "layout/activity_moto_setting_0" but looked up as 201, the message
        // reads "The tag for frag_moto_setting is invalid. Received:
        // layout/activity_moto_setting_0".
        throw new IllegalArgumentException("The tag for frag_moto_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPANELPASSWORD: {
        if ("layout/frag_panel_password_0".equals(tag)) {
          return new FragPanelPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_panel_password is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGROOM accepts "layout/frag_room_0" only; a fragment_room view, tagged
      // "layout/fragment_room_0", looked up under frag_room would throw here.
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
      // LAYOUT_FRAGYUTONG, 210, is the last frag_ layout; from 211 the layout names begin with
      // fragment_.
      case  LAYOUT_FRAGYUTONG: {
        if ("layout/frag_yutong_0".equals(tag)) {
          return new FragYutongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_yutong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRQUALITYSENSOR: {
        if ("layout/fragment_air_quality_sensor_0".equals(tag)) {
          return new FragmentAirQualitySensorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality_sensor is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTAIRCON (212) and LAYOUT_FRAGMENTAIRCONKNX (213): the knx tag adds "_knx"
      // before "_0", so neither case accepts the other's tag.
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
      case  LAYOUT_FRAGMENTDEVICEC4: {
        if ("layout/fragment_device_c4_0".equals(tag)) {
          return new FragmentDeviceC4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_c4 is invalid. Received: " + tag);
      }
      // Cases 219 to 222 build the four fragment_ezcamera_add bindings; each checks a tag with its
      // own digit, such as "layout/fragment_ezcamera_add1_0".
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
      // The case accepts "layout/fragment_light_color0x25_0"; the tag keeps the lower-case x of
      // the layout name, and the upper-case X in the constant's name does not matter to the check.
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
      // LAYOUT_FRAGMENTMEDIAHOMETHEATERVIEWTYPE1 (235) expects
      // "layout/fragment_media_hometheater_viewtype1_0"; a plain hometheater tag throws here.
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
      // This case builds FragmentPellezaMusicBindingImpl and checks
      // "layout/fragment_pelleza_music_0"; its label constant carries a different name, which has
      // no effect because only the value 241 is compared.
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
      // LAYOUT_FRAGMENTROOM (248) accepts "layout/fragment_room_0"; frag_room is LAYOUT_FRAGROOM
      // at 203.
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
      // LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY closes the range at 250; fragment_scene_add_device
      // at 249 has the shorter tag and is rejected by this case.
      case  LAYOUT_FRAGMENTSCENEADDDEVICECLASSIFY: {
        if ("layout/fragment_scene_add_device_classify_0".equals(tag)) {
          return new FragmentSceneAddDeviceClassifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_add_device_classify is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matched no case; getDataBinder sends only 201 to 250 here, all of
    // which have cases, so on that path this line is not reached.
    return null;
  }

  /**
   * Maps a fixed set of layout ids to binding classes. A result is returned only when both the id
   * and the view's tag agree on the same layout.
   */
  // Turns a layout id and the view's tag into the matching generated binding for that layout.
  public final ViewDataBinding input5(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Worked path: R.layout.item_camera yields 270, (270-1)/50 = 5, so getDataBinder calls this
    // method with 270.
    switch(layoutId) {
      // Case 251, fragment_smart_lock, is the first value this method handles; 250 belongs to
      // getDataBinder2.
      case  251: {
        if ("layout/fragment_smart_lock_0".equals(tag)) {
          return new FragmentSmartLockBindingImpl(bindingComponent, view);
        }
        // For a view tagged "layout/activity_lock_edit_0" but looked up as 251, the message reads
        // "The tag for fragment_smart_lock is invalid. Received: layout/activity_lock_edit_0".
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
      // Case 256 keeps the spelling "wieless" in its tag literal,
      // "layout/fragment_wieless_wifilist_0"; a tag spelled another way throws.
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
      // Cases 258 to 260 build the three numbered fragment_wireless_add bindings; 261 and 262 use
      // words instead of digits, add_robot and add_spyhole.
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
      // Cases 263 to 265 are the fragment_ys_ layouts: camera control, cloud panel and local
      // panel, each with its own tag.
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
      // Case 266 is the first item_ layout; input5 therefore builds fragment_ bindings for 251 to
      // 265 and item_ bindings for 266 to 300.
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
      // Case 276 is item_emitter; a view tagged "layout/item_emmiter_12keyset_0" but looked up
      // under item_emitter throws here, because the spellings and the rest of the names differ.
      case  276: {
        if ("layout/item_emitter_0".equals(tag)) {
          return new ItemEmitterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emitter is invalid. Received: " + tag);
      }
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
      // Case 282 accepts "layout/item_ezmsg_1_0"; the 1 belongs to the layout name and the
      // trailing _0 is the suffix that every literal here carries.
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
      case  290: {
        if ("layout/item_host_0".equals(tag)) {
          return new ItemHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_host is invalid. Received: " + tag);
      }
      // Case 291 keeps "floder" in its tag, "layout/item_in_floder_0"; the folder activity layouts
      // at 58 to 60 use "folder", so their tags never satisfy this case.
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
      // Cases 294 to 296 are item_in_scene and its cmd and delay variants; the bare item_in_scene
      // tag is the shortest, and each case rejects the others' tags.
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
      // Case 298, item_intercom_music, differs from item_intercom at 297 by the added word; both
      // belong to input5.
      case  298: {
        if ("layout/item_intercom_music_0".equals(tag)) {
          return new ItemIntercomMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intercom_music is invalid. Received: " + tag);
      }
      // Case 299 opens the item_layout_emmiter_ group, which runs from 299 to 305 and so crosses
      // into createBindingForLayoutTag at 301.
      case  299: {
        if ("layout/item_layout_emmiter_channel_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel is invalid. Received: " + tag);
      }
      // Case 300 is the last in input5; its tag keeps "bttom" as spelled, and the next layout,
      // 301, is checked in createBindingForLayoutTag.
      case  300: {
        if ("layout/item_layout_emmiter_channel_bttom_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelBttomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_bttom is invalid. Received: " + tag);
      }
      // Numbers outside 251 to 300 reach this default and give null; getDataBinder's arithmetic
      // does not produce them for this method.
      default:
        return null;
    }
  }

  // Checks the view's tag for internal layout ids 301..350 and builds the matching binding.
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent,
                                                         View view, int internalId, Object tag) {
    // Worked path: R.layout.item_music yields 308, (308-1)/50 = 6, and getDataBinder calls this
    // method with 308 as internalId.
    switch (internalId) {
      // Case 301 continues the item_layout_emmiter_ group begun in input5; the split at 300 comes
      // from the division, not from the layout names.
      case 301: {
        if ("layout/item_layout_emmiter_channel_data_0".equals(tag)) {
          return new ItemLayoutEmmiterChannelDataBindingImpl(bindingComponent, view);
        }
        // For a view tagged "layout/item_layout_emmiter_channel_0" but looked up as 301, the
        // message reads "The tag for item_layout_emmiter_channel_data is invalid. Received:
        // layout/item_layout_emmiter_channel_0".
        throw new IllegalArgumentException("The tag for item_layout_emmiter_channel_data is invalid. Received: " + tag);
      }
      // Case 302's tag begins like case 301's but adds "_invalide"; equals keeps them apart, and
      // the "invalide" spelling must stay exactly as it is for the check to pass.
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
      // Cases 308 to 311 are item_music, item_music_group, item_music_scene and item_musiclibrary;
      // the last has no underscore before "library", and its tag keeps that form.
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
      // Case 315, item_scene, and case 316, item_scene_adddevice, differ after "item_scene";
      // item_in_scene at 294 and item_copy_scene at 272 are separate cases in input5.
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
      // Case 317 accepts "layout/item_search_0" while case 318 accepts "layout/item_searchlist_0",
      // with no underscore inside "searchlist".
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
      // Cases 319 and 321 keep "pictrue" in their tags; the select and spyhole picture items
      // differ in the word before it.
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
      // Case 324 builds ItemTimerBindingImpl; item_timer is distinct from activity_timers at 133
      // and activity_timer_edit at 131, which createBindingForTag builds.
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
      // Case 331, layout_custom_dialog, is the first name beginning with "layout_", so its tag
      // reads "layout/layout_custom_dialog_0" with the word twice.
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
      // Case 333 accepts "layout/layout_media_control_1_1_0" and builds
      // LayoutMediaControl11BindingImpl; case 332's tag lacks the second "_1", so the two never
      // cross.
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
      // Case 335 accepts "layout/layout_media_control_2copy_0"; case 334's tag
      // "layout/layout_media_control_2_0" is a different string.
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
          return new PopwindowMusicVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_music_volume is invalid. Received: " + tag);
      }
      // Case 346, roller_bottom_cnt_grp_layout, like device_cnt_status_layout at 191, ends its
      // name in "layout", and the literal carries "_layout_0".
      case 346: {
        if ("layout/roller_bottom_cnt_grp_layout_0".equals(tag)) {
          return new RollerBottomCntGrpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roller_bottom_cnt_grp_layout is invalid. Received: " + tag);
      }
      // Case 347 is the first view_ layout; the view_ run continues to 399, but only 347 to 350
      // are built here, and the rest fall to getDataBinderForViewLayouts.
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
      // Case 350, view_camera_control_bottom, is the last in this method;
      // view_ip_camera_control_bottom at 391 has a different tag, with "ip_" inserted.
      case 350: {
        if ("layout/view_camera_control_bottom_0".equals(tag)) {
          return new ViewCameraControlBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_control_bottom is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matched no case; getDataBinder only sends 301 to 350, all of which
    // are listed, so on that path null does not come from here.
    return null;
  }

  /**
   * Resolves in three steps: an index from layoutIds, a non-null tag from the view, then a range
   * method picked by (index-1)/50. Results: a binding on success, null for an id missing from
   * layoutIds, RuntimeException for a missing tag, and IllegalArgumentException from the range
   * method for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any id outside the 399 entries
    // skips the whole block below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Stored values are all between 1 and 399, so "> 0" is true exactly for the ids put in the
    // static block.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the range method, which compares it against one
      // literal; the view is not read again before the binding is built.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any range method runs, so on this
      // path the range methods receive a non-null tag and their message never prints "null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      switch((localizedLayoutId-1)/50) {
        // Case 0 covers 1 to 50: (1-1)/50 = 0 and (50-1)/50 = 0.
        case 0: {
          return input0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 1 covers 51 to 100, for example (51-1)/50 = 1 and (100-1)/50 = 1.
        case 1: {
          return input1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 2 covers 101 to 150, the values named by the LAYOUT_ACTIVITY constants.
        case 2: {
          return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 3 covers 151 to 200; (151-1)/50 = 3 and (200-1)/50 = 3.
        case 3: {
          return createBindingForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 4 covers 201 to 250, the values named by the LAYOUT_FRAG constants.
        case 4: {
          return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 5 covers 251 to 300, from fragment_smart_lock at 251 to
        // item_layout_emmiter_channel_bttom at 300.
        case 5: {
          return input5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 6 covers 301 to 350, from item_layout_emmiter_channel_data at 301 to
        // view_camera_control_bottom at 350.
        case 6: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 7 covers 351 to 399, 49 values, one fewer than the other blocks because the table
        // ends at 399.
        case 7: {
          return getDataBinderForViewLayouts(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutIds had no entry, so the mapper answers null rather than throwing; no
    // case is missing for 1 to 399, so a stored index does not end here.
    return null;
  }

  // Creates the bindings for the view_* layouts (local ids 351 to 399).
  public final ViewDataBinding getDataBinderForViewLayouts(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Worked path: R.layout.view_head_filter yields 386 from layoutIds, (386-1)/50 = 7, and
    // getDataBinder calls this method with 386.
    switch(localizedLayoutId) {
      // Case 351 accepts "layout/view_camera_control_center_0"; the camera views 348 to 350 were
      // handled by createBindingForLayoutTag, so the camera view_ group spans two methods.
      case  351: {
        if ("layout/view_camera_control_center_0".equals(tag)) {
          return new ViewCameraControlCenterBindingImpl(bindingComponent, view);
        }
        // For a view tagged "layout/view_camera_control_bottom_0" but looked up as 351, the
        // message reads "The tag for view_camera_control_center is invalid. Received:
        // layout/view_camera_control_bottom_0".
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
      // Case 355, view_finger_print_footer, and case 356, view_finger_print_head, differ only in
      // the last word before "_0".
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
      // Case 359 accepts "layout/view_footer_12key_0"; view_head_12key is case 375, with "head" in
      // place of "footer".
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
      // Case 370, view_footer_library, and case 388, view_head_library, form a pair by name; each
      // checks only its own tag.
      case  370: {
        if ("layout/view_footer_library_0".equals(tag)) {
          return new ViewFooterLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_library is invalid. Received: " + tag);
      }
      // Case 371 is the layout named in getLayoutId's documentation:
      // getLayoutId("layout/view_footer_load_0") returns R.layout.view_footer_load, and
      // getDataBinder with that id lands in this case.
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
      // Case 374, view_footer_vidon_loadmore, is distinct from view_footer_load at 371; its tag
      // adds "_vidon" and "more".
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
      // Case 382 keeps "bel" in "layout/view_head_dbox_bel_0"; activity_dbox_bells at 28 uses a
      // different word and a different case.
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
      // Case 390, view_head_tft_channl_edit, sits beside view_head_channl_edit at 379; the added
      // "tft_" makes the two tags differ.
      case  390: {
        if ("layout/view_head_tft_channl_edit_0".equals(tag)) {
          return new ViewHeadTftChannlEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_tft_channl_edit is invalid. Received: " + tag);
      }
      // Cases 391 and 392 are the ip camera control views; their tags include "ip_" and so differ
      // from view_camera_control_bottom (350) and view_camera_control_full_screen (352).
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
      // Cases 394 to 397 are the room setting and scene set setting head and bottom views; each
      // head and bottom pair differs only in that word.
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
        if ("layout/view_timer_edit_bottom_0".equals(tag)) {
          return new ViewTimerEditBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_edit_bottom is invalid. Received: " + tag);
      }
      // Case 399 is the highest index in the table; getDataBinder sends it here because (399-1)/50
      // = 7.
      case  399: {
        if ("layout/view_timer_edit_head_0".equals(tag)) {
          return new ViewTimerEditHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_edit_head is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case; getDataBinder sends only 351 to 399 here and all have
    // cases, so that path does not return null from this point.
    return null;
  }

  /**
   * Handles the multi-root form only as far as a tag check: it throws RuntimeException when the
   * array has a first view without a tag for a known layout id, and otherwise returns null without
   * building any binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The && chain stops early, so a null or empty array never reaches views[0].getTag(), and a
    // layout id missing from layoutIds also skips the check. Only views[0] is tested; tags on
    // later views are not read.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/view_footer_load_0" into its layout id through
   * LayoutKeys.layoutIdsByKey. A null tag and an unknown tag both give 0, so a caller cannot tell
   * the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map; HashMap accepts a null key, so without this check a lookup
    // would still run and find nothing, since no null key is put.
    if (tag == null) {
      return 0;
    }
    // The key must be the whole tag: "layout/view_footer_load_0" finds R.layout.view_footer_load,
    // but "layout/view_footer_load" or "view_footer_load_0" finds nothing.
    final Integer tmpVal = LayoutKeys.layoutIdsByKey.get(tag);
    // The null test has to come before unboxing, since converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(399);
  }

  // Binding resource ids to the names of their variables.
  public static class BrIdNames {
    /**
     * Capacity 3 holds the two entries put below without growing; keys 0 and 1 are the only
     * binding ids convertBrIdToString can turn into names.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all"; convertBrIdToString(0) returns this string.
      namesById.put(0, "_all");
      // Id 1 is named "xmlmodel"; this is the highest id stored, so ids from 2 up give null.
      namesById.put(1, "xmlmodel");
    }
  }

  // Layout tags ("layout/<name>_0") to layout resource ids.
  public static class LayoutKeys {
    /**
     * Keyed by the full tag text, the same literals the range methods compare, and valued by
     * R.layout ids rather than by the 1 to 399 indexes. Going from a tag to an index takes
     * getLayoutId and then layoutIds: "layout/item_timer_0" gives R.layout.item_timer, and
     * layoutIds turns that into 324.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(399);

    static {
      // The key keeps the double underscore of activity__emmiter_finger_print, matching input0's
      // case 1 literal exactly.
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
      // activity_library, activity_pelleza_music_library and activity_music_library each have
      // their own key; removing one key would make getLayoutId return 0 for that tag while
      // getDataBinder would still build the binding from the resource id.
      layoutIdsByKey.put("layout/activity_library_0", R.layout.activity_library);
      layoutIdsByKey.put("layout/activity_list_new_manage_0", R.layout.activity_list_new_manage);
      layoutIdsByKey.put("layout/activity_lock_change_password_0", R.layout.activity_lock_change_password);
      layoutIdsByKey.put("layout/activity_lock_edit_0", R.layout.activity_lock_edit);
      layoutIdsByKey.put("layout/activity_lock_forget_password_0", R.layout.activity_lock_forget_password);
      layoutIdsByKey.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByKey.put("layout/activity_main_0", R.layout.activity_main);
      // This key sits between activity_main and activity_moto_list, the same place index 77 takes
      // in layoutIds; the HashMap itself ignores insertion order.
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
      // activity_scene_list opens the entries whose indexes createBindingForTag handles; this map
      // has no such grouping and stores every tag at the same level.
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
      // "layout/activity_vidon_movinfo1_0" maps to R.layout.activity_vidon_movinfo1; dropping the
      // "1" from the key would collide with the previous key, and HashMap.put would replace that
      // entry's value.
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
      layoutIdsByKey.put("layout/frag_allocation_0", R.layout.frag_allocation);
      layoutIdsByKey.put("layout/frag_allocation_floor_0", R.layout.frag_allocation_floor);
      layoutIdsByKey.put("layout/frag_bosheng_music_0", R.layout.frag_bosheng_music);
      layoutIdsByKey.put("layout/frag_emmiter_list_0", R.layout.frag_emmiter_list);
      layoutIdsByKey.put("layout/frag_emmiter_sortlist_0", R.layout.frag_emmiter_sortlist);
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
      // The key keeps the lower-case "0x25" exactly as the tag literal in getDataBinder2 does; a
      // key written another way would miss.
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
      // "layout/fragment_pelleza_music_0" maps to R.layout.fragment_pelleza_music, whose index in
      // layoutIds is 241, the value of LAYOUT_FRAGMENTMOORGENMUSIC.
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
      layoutIdsByKey.put("layout/item_emmiter_12keyset_0", R.layout.item_emmiter_12keyset);
      layoutIdsByKey.put("layout/item_emmiter_16keyset_0", R.layout.item_emmiter_16keyset);
      layoutIdsByKey.put("layout/item_emmiter_24keyset_0", R.layout.item_emmiter_24keyset);
      layoutIdsByKey.put("layout/item_emmiter_33keyset_0", R.layout.item_emmiter_33keyset);
      layoutIdsByKey.put("layout/item_emmiter_54keyset_0", R.layout.item_emmiter_54keyset);
      // Removing the "layout/" prefix and the final "_0" from a key gives the layout name, so
      // "layout/item_ezmsg_1_0" belongs to R.layout.item_ezmsg_1.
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
      // The key for item_layout_emmiter_channel_data_invalide is distinct from the one before it
      // for item_layout_emmiter_channel_data; the two point to different R.layout ids.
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
      layoutIdsByKey.put("layout/layout_media_control_1_0", R.layout.layout_media_control_1);
      // "layout/layout_media_control_1_1_0" maps to R.layout.layout_media_control_1_1, and the
      // previous key, with one fewer "_1", to layout_media_control_1.
      layoutIdsByKey.put("layout/layout_media_control_1_1_0", R.layout.layout_media_control_1_1);
      layoutIdsByKey.put("layout/layout_media_control_2_0", R.layout.layout_media_control_2);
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
      // getLayoutId returns the R.layout.view_footer_load value stored here for the tag its
      // documentation uses as an example.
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
      // The last of the 399 puts; the keys are all distinct, so the map ends with 399 entries, one
      // per index in layoutIds.
      layoutIdsByKey.put("layout/view_timer_edit_head_0", R.layout.view_timer_edit_head);
    }
  }
}

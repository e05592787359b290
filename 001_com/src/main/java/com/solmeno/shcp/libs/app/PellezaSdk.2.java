package com.solmeno.shcp.libs.app;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.RoomConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.DemoInit;
import com.solmeno.shcp.libs.internal.util.MetaDataUtil;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.igexin.sdk.PushManager;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PellezaSdk {

    public static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    public ShService mService = null;
    public Context mContext;
    public boolean isDemoMode = false;
    public Handler handler;
    public PellezaSdkInterface sdkCallback;

    /**
     * Collects the devices, scenes and sequences placed directly in one folder of one room. An
     * empty parent_id, or no content flag set, returns an empty list. Folders themselves are never
     * returned here.
     */
    private ArrayList<MainBean> getDataInFolder(String room_id, String parent_id, boolean isDevice, boolean isScene, boolean isSequence, boolean isFavos, boolean isOnlyOnlineDevice, SortType sortType) {
        long time = System.currentTimeMillis();
        ArrayList<MainBean> tmplist = new ArrayList<MainBean>();
        if (TextUtils.isEmpty(parent_id) || !(isDevice || isScene || isSequence)) {
            return tmplist;
        }
        // An empty room id falls back to the public room, so the equals checks below never see
        // null.
        if (TextUtils.isEmpty(room_id)) {
            room_id = "PUBLIC_ROOM_ID";
        }

        // Keys have the form "<id>-<tail>". The tail picks the kind: 1 or 6 for devices, 2 for
        // scenes, 4 for sequences. The id is the text before the first dash.
        for (Map.Entry<String, DirBean> entry : DataSet.roomFolderMaps.entrySet()) {

            String key = entry.getKey();
            DirBean dirBean = entry.getValue();
            if (dirBean != null && room_id.equals(dirBean.getRoomId())
                    && parent_id.equals(dirBean.getFolderId())) {

                if (isDevice && (Utils.isKeyMatchTailNumber(key, 1)
                        || Utils.isKeyMatchTailNumber(key, 6))) {
                    DeviceBean tmpDeviceBean = getDevice(key.substring(0, key.indexOf("-")), false);
                    if (tmpDeviceBean != null) {
                        // A continue here skips the rest of this entry, not just the device
                        // branch.
                        if (isOnlyOnlineDevice && !tmpDeviceBean.isOnline()) continue;
                        if (isFavos && !hasFavorite(tmpDeviceBean.getObjItemId(), tmpDeviceBean.getMainType())) continue;
                        tmplist.add(tmpDeviceBean);
                    }
                }
                if (isScene && Utils.isKeyMatchTailNumber(key, 2)) {
                    SceneBean tmpSceneBean = getScene(key.substring(0, key.indexOf("-")));
                    if (tmpSceneBean != null) {
                        if (isFavos && !hasFavorite(tmpSceneBean.getObjItemId(), tmpSceneBean.getMainType())) continue;
                        tmplist.add(tmpSceneBean);
                    }
                }
                if (isSequence && Utils.isKeyMatchTailNumber(key, 4)) {
                    SequenceBean tmpSequenceBean = getSequence(key.substring(0, key.indexOf("-")));
                    if (tmpSequenceBean != null) {
                        if (isFavos && !hasFavorite(tmpSequenceBean.getObjItemId(), tmpSequenceBean.getMainType())) continue;
                        tmplist.add(tmpSequenceBean);
                    }
                }

            }

        }
        if (tmplist.size() > 0) {
            // Favorite lists take their order from the shared "sortFavos" map. Other folder lists
            // use the map stored under parent_id + "-11". For example, folder "f1" reads key
            // "f1-11", and an entry "abc-1" -> 3 gives that bean sortId 3.
            if (sortType == SortType.Normal) {//只有按普通排序的在数组中取出存储的序列号,其余排序不需要设置对应的sortId
                Map<String, Integer> sortidMap;

                if (isFavos) {
                    sortidMap = DataSet.sortByTypeMaps.get("sortFavos");
                } else {
                    sortidMap = DataSet.sortInParentMaps.get(parent_id + "-11");
                }

                for (MainBean mainBean : tmplist) {
                    if (sortidMap != null && sortidMap.size() > 0) {
                        Integer sortValue = sortidMap.get(mainBean.getObjItemId() + "-" + mainBean.getMainType());
                        if (sortValue != null) {
                            mainBean.setSortId(sortValue);
                        } else {
                            mainBean.setSortId(0);
                        }
                    } else {
                        mainBean.setSortId(0);
                    }
                    // A bean with no stored position but with a create time gets -1 instead of 0,
                    // so the sort can tell it apart from beans that have neither.
                    if (mainBean.getSortId() == 0 && mainBean.getCreateTime() != null) {
                        mainBean.setSortId(-1);
                    }
                }

            }
            Utils.sortMainBeanList(tmplist, sortType);

        }

        Log.d("getDataInFolder, roomId = %s  folder id = %s ,time used %d: ", room_id, parent_id,
                System.currentTimeMillis() - time);
        return tmplist;
    }


    /**
     * Builds the content list of one room. For the public room, it also takes items whose room
     * does not resolve to a known room bean. sortType values: 1 is stored order, 2 is click count,
     * 3 is last use, 5 is name, 6 is time. Any other value keeps insertion order: devices, then
     * scenes, then sequences, then folders.
     */
    private ArrayList<MainBean> getDataInRoom(String roomId, boolean isDevice,
                                              boolean isScene, boolean isFolder,
                                              boolean isSequence, boolean isNeedFolderDevice, int sortType, boolean isVisibleGroupDeviceInRoom) {
        long time = System.currentTimeMillis();
        ArrayList<MainBean> tmplist = new ArrayList<MainBean>();

        if (isDevice) {
            // Iterates over a copy, so changes to the shared list made while looping do not
            // disturb the walk.
            ArrayList<DeviceBean> tmpDevices = new ArrayList<DeviceBean>(DataSet.deviceList);
            for (DeviceBean dv : tmpDevices) {

                if (dv.getType() == CmdTools.DeviceType.UNKNOW) {
                    continue;
                }

                String rId = dv.getRoom();

                boolean isAddDev = false;
                if ((!TextUtils.isEmpty(rId) && rId.equals(roomId))) {
                    isAddDev = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(rId) == null) {
                        isAddDev = true;
                    }
                }
                if (isAddDev) {
                    // With isNeedFolderDevice false, items already placed in a folder of this room
                    // are left out of the room level.
                    if (!isNeedFolderDevice && Utils.isBeanInFolder(dv, roomId)) {
                        continue;
                    }

                    // Group devices are only shown when the caller asks for them, even if they
                    // fail the normal visibility check.
                    if (Utils.isVisibleDeviceInRoom(dv) || (isVisibleGroupDeviceInRoom && CmdTools.DeviceType.isGroupDevice(dv.getType()))) {
                        tmplist.add(dv);
                    }


                }
            }
        }
        if (isScene) {
            ArrayList<SceneBean> tmpScenes = new ArrayList<SceneBean>(DataSet.sceneList);
            for (SceneBean sc : tmpScenes) {
                boolean isAddScene = false;
                if (Utils.isBeanInRoom(sc, roomId)) {
                    isAddScene = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(sc.getRoomId()) == null) {
                        isAddScene = true;
                    }
                }
                if (isAddScene) {
                    // This writes the room id back onto the shared scene bean, so it persists
                    // beyond this call.
                    if (!"PUBLIC_ROOM_ID".equals(roomId)) {
                        sc.setRoomId(roomId);
                    }

                    if (!isNeedFolderDevice && Utils.isBeanInFolder(sc, roomId)) {
                        continue;
                    }
                    tmplist.add(sc);
                }
            }
        }
        if (isSequence) {
            ArrayList<SequenceBean> tmpSequences = new ArrayList<SequenceBean>(DataSet.sequenceList);

            for (SequenceBean sc : tmpSequences) {
                boolean isAddScene = false;
                if (Utils.isBeanInRoom(sc, roomId)) {
                    isAddScene = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(sc.getRoomId()) == null) {
                        isAddScene = true;
                    }
                }
                if (isAddScene) {
                    if (!"PUBLIC_ROOM_ID".equals(roomId)) {
                        sc.setRoomId(roomId);
                    }
                    if (!isNeedFolderDevice && Utils.isBeanInFolder(sc, roomId)) {
                        continue;
                    }
                    tmplist.add(sc);
                }
            }
        }
        if (isFolder) {
            Map<String, FolderBean> folderBeans = DataSet.folderMaps1.get(roomId);
            if (folderBeans != null) {
                ArrayList<FolderBean> tmpFolderBeans = new ArrayList<FolderBean>(folderBeans.values());
                tmplist.addAll(tmpFolderBeans);
            }
        }

        if (tmplist.size() > 0) {
            if (sortType == 1) {//只有按普通排序的在数组中取出存储的序列号,其余排序不需要设置对应的sortId
                // Room-level order is kept in sortInParentMaps under roomId + "-3".
                Map<String, Integer> sortidMap = DataSet.sortInParentMaps.get(roomId + "-3");
                for (MainBean mainBean : tmplist) {
                    if (sortidMap != null && sortidMap.size() > 0) {
                        Integer sortValue = sortidMap.get(mainBean.getObjItemId() + "-" + mainBean.getMainType());
                        if (sortValue != null) {
                            mainBean.setSortId(sortValue);
                        } else {
                            mainBean.setSortId(0);
                        }
                    } else {
                        mainBean.setSortId(0);
                    }
                    if (mainBean.getSortId() == 0 && mainBean.getCreateTime() != null) {
                        mainBean.setSortId(-1);
                    }

                }
                Utils.sortMainBeanList(tmplist, SortType.Normal);
            } else {
                switch (sortType) {

                    case 6:
                        Utils.sortMainBeanList(tmplist, SortType.Time);
                        break;
                    case 5:
                        Utils.sortMainBeanList(tmplist, SortType.Name);
                        break;
                    // This case overwrites sortId with the click count. Any stored sort position
                    // set earlier is lost for these beans.
                    case 2:
                        for (MainBean bean : tmplist) {
                            String key = bean.getObjItemId() + "-" + bean.getMainType();
                            Integer value = DataSet.clickCountMaps.get(key);
                            if (value != null) {
                                //has Clickid
                                bean.setSortId(value);
                            } else {
                                bean.setSortId(0);
                            }
                        }
                        // Highest click count comes first. Beans never clicked count as 0 and sink
                        // to the end.
                        Collections.sort(tmplist, new Comparator() {
                            @Override
                            public int compare(Object lhs, Object rhs) {
                                // 比较使用次数
                                MainBean left = (MainBean) lhs;
                                MainBean right = (MainBean) rhs;
                                // 倒序排序
                                return right.getSortId() - left.getSortId();
                            }
                        });
                        break;
                    case 3:
                        for (MainBean bean : tmplist) {
                            String timeString = DataSet.lastUseMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                            if (timeString != null) {
                                bean.setTag(timeString);
                            }
                        }
                        // Most recently used comes first. The tag holds the yyyyMMddHHmmss string
                        // written by modifyUseData.
                        Collections.sort(tmplist, new Comparator() {
                            @Override
                            public int compare(Object lhs, Object rhs) {
                                // 比较最后使用的时间, 倒序排序
                                MainBean left = (MainBean) lhs;
                                MainBean right = (MainBean) rhs;
                                long leftLong = Utils.getLastTime(left.getTag());
                                long rightLong = Utils.getLastTime(right.getTag());

                                return rightLong - leftLong > 0 ? 1 : (leftLong == rightLong ? 0 : -1);
                            }
                        });
                        break;
                    default:
                        break;

                }
            }

        }


        Log.d("getDataInRoom, roomId = %s time used %d: ", roomId, System.currentTimeMillis() - time);
        return tmplist;
    }



    /**
     * Created lazily under the class lock. The second null check stops two threads that both saw
     * null from creating two instances.
     */
    public static PellezaSdk getSharedInstance() {
        if (instance == null) {

            synchronized (PellezaSdk.class) {
                if (instance == null) {
                    instance = new PellezaSdk();
                }
            }
        }
        return instance;
    }

    private void initDemoData() {
        DemoInit.initDemoData(mContext);
    }

    public static PellezaSdk instance;

    private void init() {

        com.orhanobut.logger.Logger.t("LOGIN").i(new StringBuilder("Product Info Model: ")
                .append(Build.MODEL).append(",")
                .append(Build.VERSION.SDK_INT).append(",").append(Build.VERSION.RELEASE).
                toString());

        com.orhanobut.logger.Logger.t("LOGIN").i("current sdk version :%s, app package name ;%s" + "  app version: %s", "4.3.2.3", Utils.getPackageName(this.mContext), Utils.getVersion(this.mContext));

        enableMainThreadNetOperation();

        try {

            // Reads the application's manifest meta-data. If this throws, the error is only
            // printed and init carries on with the previous SdkConfig values.
            Bundle bundle = MetaDataUtil.getAppBundle(mContext);
            if (bundle != null) {

                SdkConfig.appId = bundle.getString("PUSH_APPID");
                SdkConfig.pellezaAppKey = bundle.getString("PELLEZA_APPKEY");
                SdkConfig.pellezaAppSecret = bundle.getString("PELLEZA_APPSECRET");
                SdkConfig.appOwnerCode = bundle.getString("APP_OWNER_CODE");
                SdkConfig.appProductCode = bundle.getString("APP_PRODUCT_CODE");
                SdkConfig.DATA_CLASSIFY_BY_FOLDER = bundle.getBoolean("DATA_CLASSIFY_BY_FOLDER", false);

                // Without an APPID entry, the protocol and encryption flags are left as they were.
                String curAppId = bundle.getString("APPID");
                if (curAppId != null) {
                    SdkConfig.UI_APPID = curAppId;
                    // Only the app id matching R.string.is_id uses the unencrypted Solmeno protocol.
                    // Every other id turns on encryption with the host connect key and allows
                    // cloud login.
                    if (mContext.getString(R.string.is_id).equals(curAppId)) {
                        SdkConfig.isProtocalForSolmeno = true;
                        SdkConfig.isEncrypt = false;
                        SdkConfig.isUiForIs = true;
                    } else {
                        SdkConfig.isProtocalForSolmeno = false;
                        SdkConfig.isUiForIs = false;
                        SdkConfig.isEncrypt = true;
                        SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
                        SdkConfig.isAllowedCloudLogin = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //5 分钟
        handler.sendEmptyMessageDelayed(4, 1000 * 60 * 5);


    }

    /**
     * Clears the music device flags, so they are only true once devices of that kind are seen
     * again.
     */
    private void initStaticParameter() {
        SdkConfig.hasBoshengDevice = false;
        SdkConfig.hasPellezaMusicDevice = false;
        SdkConfig.hasYodarDevice = false;
        SdkConfig.hasHopeMusicDevice = false;
        VersionUtil.initVersion("");
    }

    public static void turnOffGeTuiPush(Application app) {
        // A null app is ignored rather than passed to the push manager.
        if (app != null) {
            PushManager.getInstance().turnOffPush(app);
        }
    }

    private void release() {


        // The database is closed before the service is finished.
        closeDb();
        if (mService
                != null) {
            mService.finishService();
        }

    }

    /**
     * Applies a room edit and moves the given items into that room. A room without an id is
     * ignored.
     */
    private void room_edit_inner(RoomBean solmenoRoomBean, ArrayList<MainBean> items, boolean isFromSdk) {
        if (TextUtils.isEmpty(solmenoRoomBean.getObjItemId())) {
            return;
        }

        // In demo mode, nothing is sent. A new room goes to the front of the list, and an existing
        // one (by equals) is replaced in place.
        if (isDemoMode) {
            int index = DataSet.roomlist.indexOf(solmenoRoomBean);
            if (index < 0) {
                DataSet.roomlist.add(0, solmenoRoomBean);
            } else {
                DataSet.roomlist.set(index, solmenoRoomBean);
            }
            if (sdkCallback != null) {
                sdkCallback.roomUpdated(solmenoRoomBean);
            }

        } else {


            // Edits that came from the SDK itself are not sent back to the host.
            if (!isFromSdk) {
                String imageName = String.valueOf(solmenoRoomBean.getPic());
                if (SdkConfig.isHostForSolmeno) {
                    if (solmenoRoomBean.getPic() < RoomConstant.imagename.length) {
                        imageName = RoomConstant.imagename[solmenoRoomBean.getPic()];
                    } else {
                        imageName = RoomConstant.imagename[0];
                    }
                }


                if (mService != null) {
                    byte[] data = CommandManager.getIstance().getRoomAction().room_edit(solmenoRoomBean);
                    mService.sendData(data);
                }
            }

            if (items != null) {
                ArrayList<MainBean> sceneBeans = new ArrayList<MainBean>();
                for (MainBean mb : items) {
                    if (mb instanceof DeviceBean) {

                        DeviceBean db = (DeviceBean) mb;
                        // Only devices not already in this room are touched. The host is told
                        // first, then the local bean is changed.
                        if (db != null && !db.getRoom().equals(solmenoRoomBean.getObjItemId())) {
                            dev_update_some(mb.getObjItemId(), null, solmenoRoomBean.getObjItemId());
                            db.setRoom(solmenoRoomBean.getObjItemId());
                        }

                    } else if (mb instanceof SequenceBean || mb instanceof SceneBean) {

                        // Hosts without scene-room support never receive scene or sequence room
                        // changes. They are collected here and kept only locally, in memory, the
                        // database and both user backups.
                        if (!VersionUtil.isSupportSceneRoom()) {
                            sceneBeans.add(mb);
                            continue;
                        }

                        if (mb instanceof SequenceBean) {
                            SequenceBean sb = (SequenceBean) mb;
                            if (sb != null && !sb.getRoomId().equals(solmenoRoomBean.getObjItemId())) {
                                sb.setRoomId(solmenoRoomBean.getObjItemId());
                                sequence_update(sb, true);
                            }
                        } else if (mb instanceof SceneBean) {
                            SceneBean sb = (SceneBean) mb;
                            if (sb != null && !sb.getRoomId().equals(solmenoRoomBean.getObjItemId())) {
                                sb.setRoomId(solmenoRoomBean.getObjItemId());
                                scene_update(sb, true);
                            }
                        }


                    }
                }
                if (sceneBeans.size() > 0) {
                    for (MainBean mainBean : sceneBeans) {
                        DataSet.sceneAddToRoom1(mainBean, solmenoRoomBean.getObjItemId());
                    }

                    // The database and backup writes run on the long-task thread. If there is no
                    // service, they are dropped, while the in-memory change above still stays.
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {

                            DataBaseManager.getIstance().getTableMap().updateRoomInfo(getHostId(false), sceneBeans, solmenoRoomBean.getObjItemId());

                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);
                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);
                        }
                    });


                }
            }
        }


    }

    /**
     * Records one use: the click count starts at 1 and goes up by one. The last-use time is stored
     * as 14 digits, year first, so comparing the strings gives the same order as comparing the
     * times.
     */
    private void modifyUseData(String deviceId, int mainType){

        Integer clickCount = DataSet.clickCountMaps.get(deviceId + "-" + mainType);
        if(clickCount == null){
            clickCount = 1;
        }else{
            clickCount ++;
        }
        DataSet.clickCountMaps.put(deviceId + "-" + mainType, clickCount);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = formatter.format(System.currentTimeMillis());
        DataSet.lastUseMaps.put(deviceId + "-" + mainType, str);

        // Marks the habits as changed so they get saved later.
        DataSet.isNeedSaveUserHabit = true;
    }

    private void modifyUseData(MainBean mainBean){
        String deviceId = mainBean.getObjItemId();
        int mainType = mainBean.getMainType();
        modifyUseData(deviceId, mainType);
    }

    /**
     * Silently does nothing if there is no service.
     */
    private void runMainThreadTask(Runnable runnable) {
        if (runnable != null && mService != null) {
            mService.postMainThreadJob(runnable);
        }
    }

    /**
     * Needs a service instance even though the job is posted through a static method.
     */
    private void runLongTask(Runnable runnable) {
        if (runnable != null && mService != null) {
            ShService.postLongRunJob(runnable);
        }
    }

    /**
     * Demo mode only. Sequences not already in the list are not added and get no callback.
     */
    private void sequenceEditInDemo(SequenceBean solmenoSequenceBean) {
       if(solmenoSequenceBean == null){
           return;
       }
        int index = DataSet.sequenceList.indexOf(solmenoSequenceBean);
        if (index > -1) {
            DataSet.sequenceList.set(index, solmenoSequenceBean);
            if (sdkCallback != null) {
                sdkCallback.sequenceUpdated(solmenoSequenceBean);
            }
        }
    }

    private void timer_edit(TimerBean timerBean, boolean on) {
        if(timerBean == null){
            return;
        }
        // The on/off state is set before the mode branch, so it applies in demo mode too.
        timerBean.setOn(on);

        if (isDemoMode) {

            int index = DataSet.timerList.indexOf(timerBean);
            if (index < 0) {
                DataSet.timerList.add(0, timerBean);
            } else {
                DataSet.timerList.set(index, timerBean);
            }

            if (sdkCallback != null) {
                sdkCallback.timerUpdated(timerBean);
            }

        } else {
            boolean[] boolRepeats = timerBean.getRepeat();
            boolean isRepeat = false;
            for (boolean isR : boolRepeats) {
                if (isR) {
                    isRepeat = true;
                    break;
                }
            }

            // The timer counts as repeating if any one day flag is set.
            timerBean.setRepeat(isRepeat);
            String[] info = null;
            if (timerBean.getTimerbegin() != null) {
                info = timerBean.getTimerbegin().split("-");
                // Only a 13-field string gets the new hour and minute. Fields 0 to 2 are the date,
                // 3 and 4 are hour and minute, and 6 to 12 are day flags.
                if (info != null && info.length == 13) {
                    info[3] = String.format("%02d", timerBean.getHour());
                    info[4] = String.format("%02d", timerBean.getMinute());
                }

            }
            // Without a previous start string, the date comes from today's Calendar fields.
            if (info == null) {
                info = new String[13];
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                info[0] = String.valueOf(year);
                info[1] = String.format("%02d", month);
                info[2] = String.format("%02d", day);
                info[3] = String.format("%02d", timerBean.getHour());
                info[4] = String.format("%02d", timerBean.getMinute());
            }

            StringBuilder sb = new StringBuilder();

            // Rebuilds the string. Example: hour 7, minute 5, repeating on the first and third day
            // gives "...-07-05-...-01-00-03-00-00-00-00". getRepeat() must hold at least seven
            // entries.
            for (int i = 0; i < 13; i++) {
                if (i < 6) {
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(info[i]);
                } else {
                    int index = i - 6;
                    if (timerBean.getRepeat()[index]) {
                        sb.append("-0").append(index + 1);
                    } else {
                        sb.append("-00");
                    }
                }

            }
            timerBean.setTimerbegin(sb.toString());
            // Media commands are converted only when the host version allows several targets per
            // timer.
            if (VersionUtil.isTimerSupportMultiExecuteTarget()) {

                convertMediaCmdInTimerBean(timerBean);
            }

            if (mService != null) {
                byte[] data = CommandManager.getIstance().getTimerAction().timer_edit(timerBean);
                mService.sendData(data);
            }
        }


    }

    /**
     * Posts message 3 five seconds later, carrying the lower-cased device id.
     */
    private void triggerDeviceRespTimeout(String bdDeviceId) {
        if (!TextUtils.isEmpty(bdDeviceId)) {
            bdDeviceId = bdDeviceId.toLowerCase();
            // The id is interned, so any code that interns the same lower-cased id gets the
            // identical object. Handler matches the message by that object when removing it.
            Message msg = handler.obtainMessage(3, bdDeviceId.intern());
            handler.sendMessageDelayed(msg, 5 * 1000);
        }

    }



    public boolean addIpCamera(IpCameraBean ipCameraBean) {
        if (ipCameraBean == null) {
            return false;
        }

        // The insert is keyed by host mac and current user id. The backup below runs even if the
        // insert fails, and the method returns the insert result.
        boolean isSuc = DataBaseManager.getIstance().getTalbeIpCamera().insert(ipCameraBean, SdkConfig.hostmac, getCurLoginUser().getObjItemId());

        BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
        return isSuc;
    }


}

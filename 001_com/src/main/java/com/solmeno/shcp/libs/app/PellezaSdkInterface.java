package com.solmeno.shcp.libs.app;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;

import java.util.ArrayList;

/**
 * sdk回调上层的接口
 */
public interface PellezaSdkInterface {
    /**
     * 数据初始化成功后，通知上层
     */
    void sdkInitSuccess(boolean init);

    /**
     * 需要通过协议查询数据的标记
     * @param key
     * @param pass
     */
    void cacheDataLoadStatus(String key,boolean pass);

    /**
     * 需要提示服务器错误信息
     * @param message
     */
    void showTipMessage(String message);

    /**
     * 用户信息的提交结果
     * @param result
     */
    void userInfoPostToServer(boolean result,String newUserName);

    /**
     * 服务器登录的结果
     * @param result
     */
    void loginResult(boolean result,int loginResult,String aesKey);

    /**
     * 用户信息获取自服务器
     * @param result
     */
    void userInfoGetFromServer(boolean result,String userName);

    /**
     * 网络的通断状态
     */
    void networkState(boolean internet, boolean Online, boolean position);

    /**
     * 主机时间的更新
     * @param hostTime
     */
    void hostTimeUpdated(int hostTime,int day_start_time,int day_end_time,int timeZone,int reserved);

    /**
     * 主机时间的模式更新
     * @param hostTimeMode
     */
    void hostTimeModeUpdated(int hostTimeMode);

    /**
     * 主机网络名称的更新
     * @param hostName
     */
    void hostNameUpdated(String hostName);

    /**
     * 主机IP地址的更新
     * @param hostIp
     */
    void hostIpUpdated(byte[] hostIp);

    /**
     * 系统语言的更新
     * @param hostLanguage
     */
    void systemLanguageUpdate(CmdTools.Language hostLanguage);
    /**
     * Wifi配置协议响应
     * @param state 结果
     * @param message 消息内容
     */
    void onWifiConfigResult(boolean state,Object message);
    /**
     * 系统错误
     * @param code
     * @param message
     * */
    void systemException(int code,String message);
    /**
     * Every method in this interface is abstract, so an implementing class must define all of
     * them, even with empty bodies.
     */
    void dataLoadingSateUpdate(boolean init,int percent);
    /***
     * 房间的创建、更新、删除
     */
    void roomCreated(RoomBean roomBean);
    void roomUpdated(RoomBean roomBean);
    void roomdDeleted(RoomBean roomBean);

    /***
     * 楼层数据
     */
    void floorCreated(FloorBean floorBean);
    /**
     * Floors use their own FloorBean callbacks, separate from the room callbacks above.
     */
    void floorUpdated(FloorBean floorBean);
    void floorDeleted(FloorBean floorBean);

    /***
     * 设备数据创建、删除、更新
     */
    void deviceCreated(DeviceBean deviceBean);
    void deviceDeleted(DeviceBean deviceBean);
    /**
     * Unlike the other update callbacks, this one takes a second argument, rpb, that
     * implementations must accept.
     */
    void deviceUpdated(DeviceBean deviceBean,boolean rpb);

    /***
     * 设备通道的更新
     */
    void emitterUpdated(EmitterBean emitterBean);

    /***
     * 设备配置的创建、更新和删除
     */
    void deviceConfigCreated(DeviceBean deviceBean);
    /**
     * Configuration callbacks pass the same DeviceBean type as deviceCreated and deviceUpdated, so
     * the callback itself, not the argument type, tells a configuration change from a device
     * change.
     */
    void deviceConfigUpdated(DeviceBean deviceBean);
    void deviceConfigDeleted(DeviceBean deviceBean);

    /***
     * 设备参数的变化
     */
    void deviceParameterUpdate(String smac, CmdTools.DeviceType deviceType, byte[] gsData);
    /***
     * 场景的创建、更新和删除
     */
    void sceneCreated(SceneBean scene);
    void sceneUpdated(SceneBean scene);
    /**
     * Full scene detail arrives through the separate sceneDetailData callback.
     */
    void sceneDeleted(SceneBean scene);

    /***
     * 用户的创建、更新和删除
     */
    void userCreated(UserBean user);
    void userUpdated(UserBean user);
    /**
     * User deletion passes a UserBean, the same type used for creation and update.
     */
    void userDeleted(UserBean user);

    /***
     * 收藏夹的创建、更新和删除
     */
    void favoriteCreated(FavoriteBean favoriteBean);
    void favoriteUpdated(FavoriteBean favoriteBean);
    void favoriteDeleted(FavoriteBean favoriteBean);

    /***
     * SecurityBean 的创建、更新和删除
     */
    void securityCreated(SecurityBean securityBean);
    /**
     * Security entries follow the same create, update and delete triple as rooms, scenes and
     * users.
     */
    void securityUpdated(SecurityBean securityBean);
    void securityDeleted(SecurityBean securityBean);

    /***
     * 定时的创建、更新和删除
     */
    void timerCreated(TimerBean timerBean);
    void timerUpdated(TimerBean timerBean);
    /**
     * Timer detail arrives through the separate timerDetailData callback.
     */
    void timerDeleted(TimerBean timerBean);

    /***
     * 定时详情数据
     */
    void timerDetailData(TimerBean timerBean);

    /***
     * SequenceBean 的创建、更新、删除
     */
    void sequenceCreated(SequenceBean sequenceBean);
    void sequenceUpdated(SequenceBean sequenceBean);
    /**
     * Sequence detail arrives through the separate sequenceDetailData callback.
     */
    void sequenceDeleted(SequenceBean sequenceBean);

    /***
     * SequenceBean 的详情
     */
    void sequenceDetailData(SequenceBean sequenceBean);

    /***
     * 文件夹的创建、更新、删除
     */
    void folderCreated(FolderBean folderBean);
    void folderUpdated(FolderBean folderBean);
    /**
     * Folders follow the same create, update and delete pattern, and this interface declares no
     * detail callback for folders.
     */
    void folderDeleted(FolderBean folderBean);

    /***
     * 手机推送的更新和删除
     */
    void pushMessageUpdated(PushMsgBean message);
    /**
     * Push messages have update and delete callbacks only, and this interface declares no creation
     * callback for them.
     */
    void pushMessageDeleted(PushMsgBean message);

    /**
     * 发送/请求命令的执行结果反馈
     * @param exeCode 执行结果
     */
    void exeFeedback(int exeCode);
    /**
     * 场景的详情
     */
    void sceneDetailData(SceneBean sceneBean);
    /**
     * 推送状态的回调
     */
    void pushStateUpdated(boolean state);

    /**
     * 环境参数的变化
     * @param type
     */
    void environmentalChange(String type);
    /**
     * OTA升级apk的返回
     * @param force 强制升级
     * @param versionCode 版本code
     * @param fileSize 文件大小
     * @param versionSummary 版本说明
     * @param downUrl 下载地址
     */
    void apkHasNewVersion(boolean force, int versionCode, int fileSize, String versionSummary, String downUrl);
    /**
     * OTA升级最新Firmware版本信息返回代码
     * @param customerID 客户ID
     * @param versionNumber 版本号
     * @param filePath 文件路径
     * @param versionSummary 版本说明
     */
    void firmWareLatestVersion(int customerID, String versionNumber, String filePath, String versionSummary);
    /**
     * 设备升级状态
     * @param mac 设备mac
     * @param progress 进度
     * @param type 升级状态
     */
    void firmwareUpdate(String mac, int progress, int type);
    /**
     * 上传用户配置文件返回代码
     * @param fileName 配置文件名称
     * @param success 上传结果
     * @param errorMessage 错误信息
     */
    void onUploadUserConfigFile(String fileName, Boolean success, String errorMessage);
    /**
     * 下载用户配置文件返回代码
     * @param userConfigFile 下载的配置文件名称
     * @param success 下载成功与否
     * @param errorMessage 错误信息
     */
    void onDownloadUserConfigFile(String userConfigFile, Boolean success, String errorMessage);
    /**
     * 用户配置文件列表返回代码
     * @param userConfigFileList 用户文件列表
     * @param errorMessage 错误信息
     */
    void onListUserConfigFile(ArrayList<String> userConfigFileList, String errorMessage);
    /**
     * 删除用户配置文件返回代码
     * @param userConfigFile 删除的配置文件名称
     * @param success 删除成功与否
     * @param errorMessage 错误信息
     */
    void onDeleteUserConfigFile(String userConfigFile, Boolean success, String errorMessage);



    /**
     * 上传日志文件结果回调
     * @param state true 上传成功  false 上传失败
     * @param result 上传失败信息
     */
    void uploadLogFileResult(boolean state,String result);

}

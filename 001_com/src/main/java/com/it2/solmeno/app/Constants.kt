/*
 * Groups shared string keys and integer codes into nested interfaces, each holding its values as
 * compile-time constants in a companion object, so that the side that writes a value and the side
 * that reads it share one definition instead of repeating literals. The groups cover keys passed
 * between screens, device-adding flows, music values, request codes, share IDs, display modes and
 * a few plain numbers. Nothing here keeps state or runs logic. Correctness depends on both sides
 * of an exchange using the same constant, and on the values within a group staying distinct
 * wherever a receiver compares them.
 */
package com.it2.solmeno.app

/**
 * The outer interface only serves as a namespace. Members are reached as Constants.Group.Name, for
 * example Constants.IntentParam.Tag, and nothing ever implements it.
 */
interface Constants {

    /**
     * Activity间传值名
     */
    interface IntentParam {
        /**
         * Because these are const val, they are inlined at each use and can appear in when
         * branches and annotation arguments. Changing a value therefore needs every user to be
         * recompiled.
         */
        companion object {
            /**
             * A key's string value and its constant name often differ, here "tag" against Tag.
             * Lookups are case-sensitive, so code must use the constant rather than retype the
             * name.
             */
            const val Tag = "tag"
            const val actionType = "actionType"
            const val Ip = "ip"
            const val Port = "port"

            /**
             * Key strings only have to be unique among the keys put into the same carrier. Two
             * keys with equal strings would overwrite each other there.
             */
            const val Intent = "Intent"

            const val PushMsg = "PushMsg"

            const val Object = "object"

            const val Id = "Id"

            const val Bean = "Bean"

            const val ButtonName = "ButtonName"

            const val UnlockQrcodeInfo = "UnlockQrcodeInfo"

            const val Cmds = "cmds"

            const val From = "from"

            const val Extra = "extra"

            const val RoomBeanId = "RoomBeanId"

            const val TalkGroupId = "TalkGroupId"

            const val cameraInfo = "cameraInfo"

            const val sdkInfo = "sdkInfo"

            const val alarmInfo = "alarmInfo"

            const val Cmd = "cmd"

            const val ShakeList = "ShakeList"
            const val DeviceList = "DeviceList"

            const val EmmiterItemBeans = "EmmiterItemBeans"

            const val MOTOSORTLIST = "MOTOSORTLIST"

            const val filterText = "filterText"

            const val Emmiter54Key = "Emmiter54Key"

            const val Title = "title"

            const val isAddByEmitter = "isAddByEmitter"
            const val isSettingFirst = "isSettingFirst"

            const val curRoomId = "curRoomId"
            const val curFavorRoomId = "curFavorRoomId"
            const val curHapitRoomId = "curHapitRoomId"

            /**
             * The trailing underscore in boolean_ only keeps the name apart from the others in
             * this group. The string it holds is "boolean".
             */
            const val boolean_ = "boolean"
            const val bool0 = "bool0"
            const val bool1 = "bool1"

            const val TalkGroup = "TalkGroup"

            const val TalkGroupRoomList = "TalkGroupRoomList"

            const val PUBLIC_FLOOR_ID = "PUBLIC_FLOOR_ID"

            const val deviceInfo = "deviceInfo"

            const val ezVideoDateYear = "ezVideoDateYear"
            const val ezVideoDateMonth = "ezVideoDateMonth"
            const val ezVideoDateDay = "ezVideoDateDay"

            const val pictype = "pictype"
            const val picNo = "picNo"

            const val oldName = "oldName"

            const val UNKNOW = "unknow"

            // 场景选择模式
            const val Scene_Select_Room = "Scene_Select_Room"

            const val WX_Share_Tag = "WX_Share_Tag"

            // isFourButton用来记录是否是四按钮设备
            const val isFourButton = "isFourButton"

            /**
             * These three keys hold short strings ("roomFloor", "favFloor", "hapitFloor") that do
             * not match their constant names. A reader that types the name literally would miss
             * the value.
             */
            const val curRoomFloor = "roomFloor"
            const val curFavFloor = "favFloor"
            const val curHapitFloor = "hapitFloor"

            const val mainBean = "mainBean"

            const val NAME_LIST = "name_list"

            const val ApartmentInfo = "ApartmentInfo"

            const val deviceBean = "deviceBean"

            const val roomBean = "roomBean"

            const val isSupportScene = "isSupportScene"

            const val Floor = "Floor"

            const val isFavor = "isFavor"

            const val Position = "Position"

            const val configName = "configName"

            /**
             * BEAN_CREATE, BEAN_UPDATE and BEAN_DELETE are Int values 0, 1 and 2 inside a group
             * that is otherwise made of String keys. They are compared as values, not used as
             * keys, so they must stay distinct from one another.
             */
            const val BEAN_CREATE = 0

            const val BEAN_UPDATE = 1

            const val BEAN_DELETE = 2
        }
    }

    /**
     * 设备添加时会涉及到不同的流程
     */
    interface DeviceAddType {
        /**
         * Each value names a device-adding flow, and a receiver can branch on it with string
         * equality. Every string here is distinct.
         */
        companion object {
            const val AddNormalForEmitter = "AddNormalForEmitter"

            const val AddDeviceForRoom = "AddDeviceForRoom"
            const val AddDeviceForScene = "AddDeviceForScene"
            /**
             * The stored string is "AddFourButtonForEmitter", with "For" in it, while the constant
             * name has no "For". Matching must go through the constant.
             */
            const val AddFourButtonEmitter = "AddFourButtonForEmitter"

            const val AddNormalFor54Emitter = "AddNormalFor54Emitter"
            const val AddMediaShakeFor54Emitter = "AddMediaShakeFor54Emitter"

            const val AddDeviceSceneSequenceForTimer = "AddDeviceSceneSequenceForTimer"
            const val AddScenesSequencesForTimer = "AddScenesSequencesForTimer"

            const val AddSceneSequenceForEmitter = "AddSceneSequenceForEmitter"
            const val AddSceneIncludeSequenceForEmitter = "AddSceneIncludeSequenceForEmitter"//情景带序列开关
            const val AddSceneExcludeSequenceForEmitter = "AddSceneExcludeSequenceForEmitter"//情景无序列开关
            const val AddNormalDeviceSceneSequenceForEmitter = "AddNormalDeviceSceneSequenceForEmitter" //普通设备
            const val AddOnOffLightForEmitter = "AddOnOffLightForEmitter"
            const val AddOnOffMotoForEmitter = "AddOnOffMotoForEmitter"
            const val AddScenesForSequence = "AddScenesForSequence"

            const val AddLogicForTrigger = "AddLogicForTrigger"
            const val AddEventForTrigger = "AddEventForTrigger"

            const val AddNormalForTFT = "AddNormalForTFT"
        }
    }

    /**
     * 音乐相关传值名
     */
    interface Music {
        /**
         * String keys for music values. Names ending in Pos, Str, Id or List are grouped only by
         * name. Their value types are not fixed anywhere in this code.
         */
        companion object {
            const val Source = "Source"
            const val Mode = "Mode"
            const val Volume = "Volume"
            const val VolumeLow = "VolumeLow"
            const val VolumeHigh = "VolumeHigh"
            const val IsLook = "IsLook"
            const val VolumeStart = "VolumeStart"
            const val VolumeEnd = "VolumeEnd"
            const val IndexPos = "IndexPos"
            const val TypePos = "TypePos"
            const val ZonePos = "ZonePos"
            const val TimePos = "TimePos"
            const val IndexStr = "IndexStr"
            const val TypeStr = "TypeStr"
            const val Page = "Page"
            const val IsVolume = "IsVolume"
            const val MusicEffect = "MusicEffect"
            const val DirItem = "DirItem"
            const val DirItemName = "DirItemName"
            const val DirItemMid = "DirItemMid"
            const val DirItemId = "DirItemId"
            const val DirItemList = "DirItemList"
            const val MusicBean = "MusicBean"
            const val SceneVolume = "SceneVolume"
            const val SceneVolumeStart = "SceneVolumeStart"
            const val SceneVolumeEnd = "SceneVolumeEnd"
            const val SceneVolumeTime = "SceneVolumeTime"
            const val SearchStr = "SearchStr"
            const val SongList = "SongList"
            const val CurrentId = "CurrentId"
            const val Dir = "Dir"
            const val Dir_Path = "Dir_Path"
            const val SongInfo = "SongInfo"
            const val AlbumId = "AlbumId"
            const val SongInfoId = "SongInfoId"
            const val FilterName = "FilterName"
            const val IsDeleteList = "IsDeleteList"
            const val IS_FOLDER = "IS_FOLDER"

            /**
             * These keys are upper-case strings, while most others in this group use mixed case.
             * Each must be matched exactly as written.
             */
            const val YODAR_FOLDER_NAME = "YODAR_FOLDER_NAME"
            const val YODAR_LIST_ID = "YODAR_LIST_ID"
            const val CMD_DATA = "CMD_DATA"
            const val hasUpdate = "hasUpdate"
        }
    }

    /**
     * 请求Code
     */
    interface RequestCode {

        /**
         * Int request codes, all positive, to be matched against the code a returning screen
         * reports. Since Request_For_Object is 1 and Request_For_Name is 2, the numbers do not
         * follow declaration order.
         */
        companion object {
            const val Request_For_Name = 2
            const val Request_For_Object = 1
            const val Request_For_Pic = 3
            const val Request_For_List = 4
            const val Request_Name = 5
            const val Request_For_Folder = 6
            const val Request_For_Cmd = 7
            const val Request_For_YodarDir = 8
            //请求自动化的选择条件
            const val Request_For_Automate_Condition = 9
            /**
             * Request_For_Automate_Result and Request_For_Automate_Custom_Info continue the
             * sequence from 9 as 10 and 11.
             */
            const val Request_For_Automate_Result = 10
            const val Request_For_Automate_Custom_Info = 11
            const val Request_For_Singer_filter = 12
            const val Request_For_Classi_filter = 13
            const val Request_For_Album_filter = 14

            // 声道
            const val Request_For_Waggle_Channel_Set = 15
            // ez 摄像头
            const val Request_For_EZCamera_Set = 16
            // ipcamera
            const val Request_For_IpCamera_Set = 16
            /**
             * Request_Addto_List takes 17, and the codes after it count up by one through
             * Request_Call_Ring at 43.
             */
            const val Request_Addto_List = 17
            // ipcamera new
            const val Request_For_ipCamera_Set = 18

            const val Request_Music_Source = 19

            const val Request_Music_Volume = 20

            const val Request_Music_Volume_Auto = 21

            const val Request_Music_List = 22
            //房间列表页面请求代码
            const val Request_For_Room = 23
            //楼层列表页面请求代码
            const val Request_For_Floor = 24
            //设置按键界面请求代码
            const val Request_For_KeySet = 25
            //请求音乐播放模式代码
            const val Request_Music_Mode = 26
            //编辑音乐列表
            const val Request_For_Edit_MusicList = 27

            const val Request_For_Copy_Scene = 28

            const val Request_For_EZ_Date = 29

            const val Request_For_EZ_Msg = 30

            /**
             * Four consecutive codes, 31 to 34, one per key slot. A receiver can tell the slot
             * apart by its code alone.
             */
            const val Request_For_Key1 = 31
            const val Request_For_Key2 = 32
            const val Request_For_Key3 = 33
            const val Request_For_Key4 = 34

            const val Request_For_ItemBeans_List = 35

            const val Request_For_Group_Rooms = 36

            const val Request_For_Shake_Cmd = 37

            const val Request_For_TFT_CleanMode_ItemBean = 38

            const val Request_Vidon_Movie = 39

            const val Request_Vidon_Movie_Search = 40

            const val Request_Vidon_Refresh = 41

            const val Request_Time_System = 42

            const val Request_Call_Ring = 43
        }
    }

    /**
     * 许多分享要用到ID
     */
    interface ShareId {
        companion object {
            const val WXApp_id = "YOUR_WX_APP_ID"
            const val TencentApp_id = "YOUR_TENCENT_APP_ID"
        }
    }

    /**
     * Show_Mode is the key, and Room, Folder, Hapit and Fav are the string values it can carry. A
     * reader compares the stored value against these four.
     */
    interface ShowMode {
        companion object {
            const val Show_Mode = "ShowMode"
            const val Room = "Room"
            const val Folder = "Folder"
            const val Hapit = "Hapit"
            const val Fav = "Fav"
        }
    }

    interface Camera {
        companion object {

            const val Date = "Date"
        }
    }

    /**
     * Named numeric values. Each name spells out its number, so changing a value would make its
     * name false.
     */
    interface Parameter {
        companion object {
            const val Zero = 0
            const val Thousand = 1000
            const val Hundred = 100
            const val Ten = 10
            const val Twohundred_and_fifty = 250
            const val Four = 4
            const val Thirty = 30
            /**
             * 2500 is 250 times 10, and Twohundred_and_fifty_Hundred below is 250 times 100, which
             * gives 25000.
             */
            const val Twohundred_and_fifty_Ten = 2500
            const val Twohundred_and_fifty_Hundred = 25000
        }
    }

    interface Config {
        companion object {
            /**
             * A plain Int of 10. Its unit is set by whoever reads it, not here.
             */
            const val EDIT_DATA_TIME_OUT = 10
        }
    }

    interface Lock {
        companion object {

            /**
             * Lock has a single key, so anything that reads it depends only on this string.
             */
            const val IsPassword = "IsPassword"
        }
    }

    interface Spyhole {

        companion object {

            /**
             * Spyhole keys are plain strings. DeviceUid, IsAudio, IsVideo, URL and CallId are all
             * distinct, so they can sit together in one carrier.
             */
            const val DeviceUid = "DeviceUid"
            const val IsAudio = "IsAudio"
            const val IsVideo = "IsVideo"
            const val URL = "URL"
            const val CallId = "CallId"
        }
    }

    interface Vidon {
        companion object {

            // 是否情景模式进入
            const val isForScene = "isForScene"
            /**
             * The sceneVolume key is lower camel case, "sceneVolume", and differs from
             * Music.SceneVolume only by its first letter. The two are therefore separate keys.
             */
            const val sceneVolume = "sceneVolume"

            // 电影
            const val sceneMovie = "sceneMovie"
            // 电影名字，传递的是String
            const val sceneMovieName = "sceneMovieName"

        }
    }

    /**
     * 情景序列标记
     */
    interface SceneAddItemType {
        companion object {
            /**
             * The first two values start with a lower-case letter ("addRoomForScene",
             * "addFloorForScene") while the rest start upper-case. Equality checks must use these
             * exact strings.
             */
            const val AddRoomForScene = "addRoomForScene"
            const val AddFloorForScene = "addFloorForScene"
            const val AddDeviceTypeForScene = "AddDeviceTypeForScene"
            const val AddTimerForScene = "AddTimerForScene"
            const val AddTriggleForScene = "AddTriggleForScene"
        }
    }
}

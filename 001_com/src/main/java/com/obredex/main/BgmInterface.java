/*
 * Declares the void callbacks through which background-music device events reach a listener:
 * device discovery, song and folder listings, playback state, FM channels, timers, file
 * operations, system versions, cascade state and talk-group changes. Every method ends with a
 * BackgroundMusic.MusicType argument, so one implementation can serve several music types and tell
 * them apart on each call. Most callbacks report their outcome as an int such as isSuc, status or
 * action passed next to the data, rather than by throwing. Several methods are generic in C and
 * pass an opaque object whose type the caller picks, so an implementation receives it unchecked
 * and must cast it itself.
 */
package com.obredex.main;

import com.obredex.contanst.COMMAND;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.MusicTimer;
import com.obredex.data.SongInfo;
import com.obredex.data.TalkGroup;

import java.util.ArrayList;

/**
 * Paged listings such as songInfoUpdate and cloudDirInfo carry totalNumber and currentPage with
 * each batch, which lets a receiver place one page within the whole listing.
 */
public  interface BgmInterface {
    /**
     * Reports a host together with its music type; unlike most callbacks here it carries no
     * success, status or action code.
     */
    void  addDevice(MusicHost musicHost, BackgroundMusic.MusicType musicType);

    //歌曲信息更新
    void songInfoUpdate(MusicBean musicBean, ArrayList<SongInfo> songList,
                        int isSuc ,int totalNumber,int currentPage,BackgroundMusic.MusicType musicType);

    //播放状态更新
    <C> void musicDeviceUpdate(COMMAND.ReceiveType type,C c, MusicBean musicBean, int isSuc,
                               BackgroundMusic.MusicType musicType);
    //FM 列表更新
    <C> void fmListUpdate(MusicBean musicBean,ArrayList<Float>  fmChannel, C c, int isSuc, BackgroundMusic.MusicType musicType);
    //开始搜索fm 回调
    void startSearchFm(int isSuc,BackgroundMusic.MusicType musicType);
    //停止搜索fm回调
    void stopSearchFm(int isSuc,BackgroundMusic.MusicType musicType);
    //歌单更新回调
    <C> void songSheetUpdate(MusicBean musicBean, ArrayList<SongInfo> songInfos,C obj, int index,
                             int current,BackgroundMusic.MusicType musicType);
    //闹钟更新
    void timerListUpdate(ArrayList<MusicTimer> timerList,int isSuc,BackgroundMusic.MusicType musicType);
    //系统版本信息
    <C> void systemUpdateInfo(C obj,int isSuc,boolean isSystem,String sysVsrsion,String sysInfo,BackgroundMusic.MusicType musicType);
    //主机级连情况
    void musicHostCascadeState(MusicHost musicHost,int state, BackgroundMusic.MusicType musicType);
    //云端文件回调
    void cloudDirInfo(MusicBean musicBean, ArrayList<DirItem> items, int status,
                 int totalNumber, int currentPage,int cmdIndex, BackgroundMusic.MusicType musicType);
    //本地文件夹信息回调
    void dirInfo(MusicBean musicBean, ArrayList<DirItem> items, String path, int totalNumber, int status, BackgroundMusic.MusicType musicType);
    //当前音频是否在对讲或通话
    public void  talkingStateUpdate(int action, boolean  isTalking, int index, BackgroundMusic.MusicType musicType);
    //分区相关信息
    void partyInfo(MusicBean musicBean, int action, int status, BackgroundMusic.MusicType musicType);
    //文件删除回调
    void fileRemoveUpdate(MusicBean musicBean, boolean onlyFile, int action, BackgroundMusic.MusicType musicType);
    //文件重命名回调
    void fileRenameUpdate(MusicBean musicBean, boolean onlyFile, int action, BackgroundMusic.MusicType musicType);
    //文件移动回调
    void fileMoveUpdate(MusicBean musicBean, boolean onlyFile, int action, BackgroundMusic.MusicType musicType);
    //文件创造回调
    void fileCreateUpdate(MusicBean musicBean, boolean onlyFile, int action, BackgroundMusic.MusicType musicType);
    //创建通信组
    void addTalkGroupUpdate(TalkGroup talkGroup,int action, BackgroundMusic.MusicType musicType);
    //通信组对讲状态更新
    void talkGroupStateUpdate(int action, boolean isTalking, int index, BackgroundMusic.MusicType musicType);
    //删除通信组
    void delTalkGroupUpdate(int groupId, int index, BackgroundMusic.MusicType musicType);
    //退出通信组
    void quitTalkGroup(int groupId, int index, BackgroundMusic.MusicType musicType);
    //获取对讲组列表
    void  getTalkGroupList( ArrayList<TalkGroup> newData, int index, BackgroundMusic.MusicType musicType);
    //获取通信组成员列表
    void  getTalkGroupRooms(int groupId, ArrayList<TalkGroup.Room> rooms, int index, BackgroundMusic.MusicType musicType);
    //通信组 编辑成员列表回调
    <C> void  editTalkGroupRoomsUpdate(int action,ArrayList<TalkGroup.Room> rooms, int index, C obj, BackgroundMusic.MusicType musicType);
    //获取通信组对讲状态
    void  getTalkGroupState(int groupId,boolean onlyFile, int index, BackgroundMusic.MusicType musicType);
    //重命名 分区名称回调
    void  renameGroupStateUpdate(int action, String groupName, int index, BackgroundMusic.MusicType musicType);
}

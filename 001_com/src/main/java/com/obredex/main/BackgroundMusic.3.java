package com.obredex.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.HopeAction;
import com.obredex.data.PellezaAction;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.util.Util;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Facade that sends each request to the host family chosen by MusicType. It looks the device up by
 * udn, builds the packet with that family's action object and hands it to that family's transport
 * manager. When the type has no branch or no host is found, the method quietly sends nothing.
 */
public class BackgroundMusic {

    public static BoShengAction boShengAction;
    public static MusicAction musicAction;
    public static PellezaAction pellezaAction;
    public static HopeAction hopeAction;

    public static YodarTransManager yodarTransManager;
    public static BoShengTransManager boShengTransManager;
    public static PellezaTransManager pellezaTransManager;
    public static HopeTransManager hopeTransManager;

    //保存正宇主机信息
    public static ConcurrentHashMap<String, MusicHost> yodarHostList;
    public static ConcurrentHashMap<String, MusicBean> boShengList;
    public static ConcurrentHashMap<String, MusicBean> pellezaList;
    public static ConcurrentHashMap<String, MusicBean> hopeList;

    public static Handler boshengHandler;

    static {
        boShengAction = new BoShengAction();
        musicAction = new MusicAction();
        pellezaAction = new PellezaAction();
        hopeAction = new HopeAction();

        yodarTransManager = YodarTransManager.getInstance();
        boShengTransManager = BoShengTransManager.getInstance();
        pellezaTransManager = PellezaTransManager.getInstance();
        hopeTransManager = HopeTransManager.getInstance();

        // ConcurrentHashMap rejects null keys. Each method's empty-udn guard runs before any get,
        // so a null udn returns early instead of throwing.
        yodarHostList = new ConcurrentHashMap<>();
        boShengList = new ConcurrentHashMap<>();
        pellezaList = new ConcurrentHashMap<>();
        hopeList = new ConcurrentHashMap<>();

        boshengHandler = new BoShengHandler();
    }

    public enum MusicType {
        YODAR, BOSHENG, PELLEZA, HOPE
    }

    /**
     * Yodar requests are queued with addSendItem, while BoSheng requests go straight out through
     * sentTcpData. PELLEZA and HOPE are ignored here.
     */
    public void downloadCurSong(String udn, String currentLocalSong, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            // A negative channel is treated as unusable, so nothing is queued without both a host
            // entry and a channel.
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                // terminal number in the high nibble, channel in the low nibble
                byte id = (byte) (((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.player_download(id, currentLocalSong), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                SongInfo songInfo = new SongInfo();
                songInfo.setAlbumID(bean.getAlbumId());
                songInfo.setSongID(bean.getSongId());
                songInfo.setSongMid(bean.getSongMid());
                songInfo.setAlbumMid(bean.getAlbumMid());
                songInfo.setSongName(bean.getSongName());
                songInfo.setAlbumName(bean.getAlbumName());
                // Every BoSheng download is tagged with the "cloudMusic" source, whatever the bean
                // holds.
                songInfo.setMediaSource("cloudMusic");
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.downLoad(udn, songInfo, null), bean.getHostIp()));
            }
        }

    }

    public void editFmInHost(String udn, int fmChannel, float fmFreq, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                // Worked example of the id byte: terminal 3 and channel 5 give 0x35. Only the low
                // four bits of each survive, so a terminal or channel above 15 wraps into another
                // id.
                byte id = (byte) (((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.edit_fm(id, (int)(fmFreq * 10.0F), fmChannel), host.getIp()));
            }
        }
    }

    /**
     * The seven ints are passed to getCloudAlbum unchanged and in order.
     */
    public void getCloudAlbum(String udn, int first, int second, int third, int fourth, int fifth, int sixth,
                              int seventh, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudAlbum(udn, first, second, third,
                        fourth, fifth, sixth, seventh), bean.getHostIp()));
            }
        }
    }

    public void getCloudAlbumSong(String udn, String albumId, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudAlbumSong(udn, albumId),
                        bean.getHostIp()));
            }
        }
    }

    public void getCloudSinger(String udn, String first, String second, int index, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSinger(udn, first, second, index),
                        bean.getHostIp()));
            }
        }
    }

    public void getCloudSingerSong(String udn, String first, String second, int index, int size, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSingerSong(udn, first, second,
                        index, size), bean.getHostIp()));
            }
        }
    }

    public void getCloudSort(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSort(udn), bean.getHostIp()));
            }
        }
    }

    public void getCloudSortSong(String udn, String first, String second, int index, int size, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSortSong(udn, first, second,
                        index, size), bean.getHostIp()));
            }
        }
    }

    public void getCloudTopList(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudTopList(udn), bean.getHostIp()));
            }
        }
    }

    public void getCloudTopListSong(String udn, String first, String second, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudTopListSong(udn, first, second),
                        bean.getHostIp()));
            }
        }
    }

    public void getInfo(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                // Same high-nibble terminal, low-nibble channel id as the other Yodar requests.
                // Without the extra parentheses, & binds tighter than |, so the result is
                // unchanged.
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.get_channel_info(id), host.getIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(udn);
            if(bean != null){
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getPlayState(udn), bean.getHostIp()));
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(udn);
            if(bean != null){
                // HOPE requests identify this client by HopeTransManager.myId instead of the udn.
                hopeTransManager.addSendItem(new DataPacket(
                        hopeAction.getInfo(HopeTransManager.myId, true,
                                null, 0, null), bean.getHostIp()));
            }
        }
    }

    /**
     * Returns "" for an empty udn, for any type other than BOSHENG, or when no bean is registered
     * for the udn.
     */
    public String getHostVersion(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return "";
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean!=null){
                return Util.getHost(bean.getHostIp(), MusicType.BOSHENG).getVersion();
            }
        }
        return "";
    }

    /**
     * flagOrPath and endOrSize mean different things per family. They are a path and size for
     * BoSheng and Pelleza, and a flag and end index for Yodar. HOPE ignores the path and always
     * reads the "main" sheet.
     */
    public void getDirContent(String udn, String flagOrPath,
                              int start, int endOrSize, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.getDirNodeList(id, flagOrPath, 2, start, endOrSize), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            MusicHost host = Util.getHostFromDeviceUnd(udn, MusicType.BOSHENG);
            if(bean != null && host != null){
                boolean isSupportLocal =
                        Util.isUnisetHost(udn, host.getHostType(), MusicType.BOSHENG);
                // Unlike the PELLEZA branch, this uses equals rather than isEmpty, so flagOrPath
                // must not be null for BOSHENG.
                if(!flagOrPath.equals("")){
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn, flagOrPath, start, endOrSize),
                            bean.getHostIp()));
                }else {
                    ArrayList folder = bean.getRootPaths();
                    // With no known root paths, a host that passes isUnisetHost is asked for its
                    // local directory at the empty path, and any other host is asked for its root
                    // directory list.
                    if (folder.size() == 0) {
                        if (isSupportLocal) {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn, "", start, endOrSize),
                                    bean.getHostIp()));
                        } else {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.getRootDir(udn), bean.getHostIp()));
                        }
                    }else if(folder.size() == 1){
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn,
                                (String) folder.get(0), start, endOrSize), bean.getHostIp()));
                    }else{
                        // several root folders: hand the choice over to the handler
                        Message message = boshengHandler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("MUSICBEAN", bean);
                        bundle.putInt("RESULT_CODE", 0);
                        message.setData(bundle);
                        // The handler tells this request apart by the command in obj. The bean and
                        // a result code of 0 travel in the bundle under the "MUSICBEAN" and
                        // "RESULT_CODE" keys.
                        message.obj = COMMAND.BoShengJsonCmd.GET_ROOT_DIR;
                        boshengHandler.sendMessage(message);
                    }
                }
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(udn);
            if(bean != null){
                if(TextUtils.isEmpty(flagOrPath)){
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getFolderList(udn, start, endOrSize), bean.getHostIp()));
                }else{
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getFilesInFolder(udn, flagOrPath, start, endOrSize), bean.getHostIp()));
                }
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(udn);
            if(bean != null){
                // Converts an item offset into a 1-based page number, e.g. start 40 with size 20
                // gives page 3. An offset that is not a multiple of the size rounds down (30/20
                // gives page 2). endOrSize must not be zero, or the integer division throws.
                int page = start/endOrSize + 1;
                hopeTransManager.addSendItem(new DataPacket(hopeAction.getSongsInSheet(page, endOrSize, "main"), bean.getHostIp()));
            }
        }
    }

    public void getFavoState(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.isInFavorite(deviceUdn, bean),
                        bean.getHostIp()));
            }
        }
    }

    public Map<String, String> getFmList(String deviceUdn, Context context, MusicType type){
        // There is no empty or null check here, and type is ignored. deviceUdn is used as the
        // preferences file name, and every entry in that file is returned.
        SharedPreferences fmShared = context.getSharedPreferences(deviceUdn, Context.MODE_PRIVATE);
        return (Map<String, String>)fmShared.getAll();
    }

    public void getFmListFromHost(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                byte[] sendData = musicAction.getFmList(id);
                yodarTransManager.addSendItem(new DataPacket(sendData, host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                // The fixed "0" is passed unchanged to the BoSheng FM frequency request.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalFmFreq(deviceUdn, "0"), bean.getHostIp()));
            }
        }
    }

    /**
     * Returns null for an empty hostUdn, whereas getFmList has no such check.
     */
    public Map<String, String> getFolderListFromLocal(String hostUdn, Context context, MusicType type){
        if(TextUtils.isEmpty(hostUdn)){
            return null;
        }
        String folderUdn;
        if(type == MusicType.YODAR){
            // Yodar folder lists are stored per host, not per channel. The last character of the
            // udn is replaced by "0", so "abc3" and "abc5" both read the file "folderabc0". The
            // empty-udn guard above keeps substring from getting a negative end.
            folderUdn = "folder" + hostUdn.substring(0, hostUdn.length()-1) + "0";
        }else {
            folderUdn = "folder" + hostUdn;
        }

        SharedPreferences folderShared = context.getSharedPreferences(folderUdn, Context.MODE_PRIVATE);
        return (Map<String, String>)folderShared.getAll();
    }

    public void getOpenStateForTalkGroup(String deviceUdn, int group, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getOpenStateForTalkGroup(deviceUdn, group),
                        bean.getHostIp()));
            }
        }
    }

    public void getPartyInfo(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getPartyInfo(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            // This is the only branch that rechecks the BoSheng action and manager. The other
            // branches rely on the static initializer having set them and nothing having cleared
            // them since.
            if(bean != null && boShengAction != null && boShengTransManager != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getPartyState(deviceUdn), bean.getHostIp()));
            }
        }
    }

    public void getMuteState(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getMute(deviceUdn), bean.getHostIp()));
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(deviceUdn);
        }
    }

    public void getHighVolume(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getHighVoice(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                // High and low volume queries differ only in this selector: 2 here and 1 in
                // getLowVolume.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getVolume(deviceUdn, 2), bean.getHostIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(deviceUdn);
            if(bean != null){
                // Pelleza has one query for both levels, so getHighVolume and getLowVolume send
                // the same packet.
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getHighLowVolume(deviceUdn), bean.getHostIp()));
            }
        }
    }

    public void getLowVolume(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getLowVoice(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getVolume(deviceUdn, 1),bean.getHostIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(deviceUdn);
            if(bean != null){
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getHighLowVolume(deviceUdn), bean.getHostIp()));
            }
        }
    }

    public void getHostTime(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getHostTime(id), host.getIp()));
            }
        }
    }

    /**
     * Unlike getDirContent, this passes start and end indexes straight to dirContent and supports
     * only Yodar.
     */
    public void getDirNodeList(String hostUdn, int startIndex, int endIndex, int isKeep, int flag, MusicType type){
        if(TextUtils.isEmpty(hostUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(hostUdn);
            MusicHost host = Util.getHostFromUdn(hostUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.dirContent(id, startIndex, endIndex,
                        isKeep, flag), host.getIp()));
            }
        }
    }
}

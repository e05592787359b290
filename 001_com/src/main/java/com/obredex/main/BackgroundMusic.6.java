package com.obredex.main;
import android.text.TextUtils;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.HopeAction;
import com.obredex.data.PellezaAction;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.util.Util;
import com.obredex.util.VersionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 *  背景音乐服务类
 */

public class BackgroundMusic {

    /**
     * These builders, transport managers and host maps are static, so every BackgroundMusic
     * instance shares the same state. Hosts and players registered through any instance are
     * visible to all of them.
     */
    public static BoShengAction boShengAction = new BoShengAction();
    public static MusicAction musicAction = new MusicAction();// 尧达消息
    public static PellezaAction pellezaAction = new PellezaAction();//摩根智能
    public static HopeAction hopeAction = new HopeAction();//寰宇天成
    public static YodarTransManager yodarTransManager = YodarTransManager
            .getInstance();// tcp发送机制
    public static BoShengTransManager boShengTransManager = BoShengTransManager.getInstance();//博声发送机制
    public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();//摩根智能
    public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();//寰宇天成
    /**
     * Yodar targets are resolved from this map through Util.getHostFromUdn. The other three maps
     * are looked up directly with the id passed into each method.
     */
    public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();// 尧达主机列表
    public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();// 博声主机列表
    public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();// 摩根智能列表
    public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();// 寰宇天成主机列表
    public BgmInterface sdkCallback;

    /**
     * Selects which builder, transport manager and map a call uses. Each method handles only some
     * brands; an unhandled brand makes the call do nothing.
     */
    public static enum MusicType {
        YODAR, BOSHENG,PELLEZA,HOPE
    }


    
    /**
     * 设置高音音量
     * @param source 背景音乐id
     * @param volume 音量值
     * @param type 背景音乐类型
     */
    public void setHighVolume(String source, int volume, MusicType type){
        // This guard also keeps a null key away from ConcurrentHashMap.get, which throws
        // NullPointerException for null keys.
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            // A negative channel or an unknown host drops the command without sending. destaddr
            // keeps the channel in the low nibble and the terminal in the high nibble: terminal 2,
            // channel 3 gives 0x23. Either value above 15 loses its upper bits.
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // The first argument true selects the high (treble) setting; setLowVolume passes
            // false.
            byte[] hex = musicAction.setVoice(true,volume, destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                // Level 2 is the high-volume setting for BoSheng; setLowVolume sends 1 through the
                // same call.
                DataPacket dataPacket = new DataPacket(boShengAction.setVolume(source, volume, 2), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setHightVolume(source, volume), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 设置级联主机
     * @param list 需级联的主机 list
     * @param cascade true添加级联，false取消级联
     * @param type 背景音乐类型
     */
    public void setHostCascade(ArrayList<MusicHost> list, boolean cascade,
                               MusicType type) {
        // A null or empty list sends nothing. Only BoSheng is handled.
        if (list == null || list.isEmpty())
            return;
        if (type == MusicType.BOSHENG) {
            if (boShengAction == null
                    || boShengTransManager == null)
                return;
            ArrayList<String> hostAddrs = new ArrayList<>();
            // This pass edits the caller's list: hosts without a cascade type are removed from it.
            // Only hosts that have a cascade type contribute their IP.
            for (Iterator<MusicHost> iterator = list.iterator(); iterator
                    .hasNext();) {
                MusicHost musicHost = iterator.next();
                if (musicHost != null)
                    if (musicHost.getCascadeType() != null)
                        hostAddrs.add(musicHost.getIp());
                    else
                        iterator.remove();
            }
            // Every remaining host gets its own packet, and each packet carries the full address
            // list built above. So the first pass must finish before any packet is sent.
            for (Iterator<MusicHost> iterator = list.iterator(); iterator
                    .hasNext();) {
                MusicHost musicHost = iterator.next();
                byte[] data = boShengAction.setHostCascade(musicHost,
                        hostAddrs, cascade);
                DataPacket dataPacket = new DataPacket(data,
                        musicHost.getIp());
                boShengTransManager
                        .sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 单曲循环
     * @param source 背景音乐id
     * @param isLoop true单曲循环，false取消循环
     * @param type 背景音乐类型
     */
    public void setLoop(String source, boolean isLoop,MusicType type ) {
        // Only Yodar sends anything here; the BoSheng branch is empty.
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // Looping and cancelling use two separate commands rather than one flag.
            if (isLoop) {
                // 回路音单曲循环
                byte[] singlesong_loop = musicAction.single_song_loop(destaddr);
                yodarTransManager.addSendItem(new DataPacket(singlesong_loop, musicHost
                        .getIp()));
            } else {
                byte[] singlesong_loop_cancle = musicAction.single_song_loop_cancel(destaddr);
                yodarTransManager.addSendItem(new DataPacket(singlesong_loop_cancle, musicHost
                        .getIp()));
            }
        }else if (type == MusicType.BOSHENG) {

        }

    }


    /**
     * 设置低音音量
     * @param source 背景音乐id
     * @param volume 音量值
     * @param type 背景音乐类型
     */
    public void setLowVolume(String source, int volume, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;

        // Same routing as setHighVolume. Only Yodar, BoSheng and Pelleza are handled; HOPE is
        // ignored.
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] hex = musicAction.setVoice(false,volume, destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                // Level 1 is the low-volume setting for BoSheng, matching the 2 in setHighVolume.
                DataPacket dataPacket = new DataPacket(boShengAction.setVolume(source, volume, 1), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setLowVolume(source, volume), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
    }

    
	/* ########################################################################
	                                常用操作函数
	   ########################################################################
     */
    /**
     * 静音或取消
     * @param source 背景音乐id
     * @param type 背景音乐类型
     */
    public void setMuteOrCancel(String source,MusicType type){
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // The Yodar command is a single toggle, so no local mute state is read.
            byte[] hex = musicAction.muteOrCancel(destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                // BoSheng has no toggle command here. The cached isMute value decides whether to
                // send mute or unmute. If the cache is stale, the command goes the wrong way.
                if (musicBean.isMute() == true){
                    DataPacket dataPacket = new DataPacket(boShengAction.setMute(source, false), musicBean.getHostIp());
                    boShengTransManager.sentTcpData(dataPacket);
                }else{
                    DataPacket dataPacket = new DataPacket(boShengAction.setMute(source, true), musicBean.getHostIp());
                    boShengTransManager.sentTcpData(dataPacket);
                }

            }
        }else if(type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                // Pelleza gets a reverse command, so the cached state is not read.
                DataPacket dataPacket = new DataPacket(pellezaAction.setMuteReverse(source), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if(type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(source);
            if(musicBean != null){
                // Same cache-driven toggle as BoSheng. control takes positional arguments; only
                // the mute slot is set, and the seconds slot is 0.
                if (musicBean.isMute() == true){
                    DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"unmute",null,null,0,null), musicBean.getHostIp());
                    hopeTransManager.addSendItem(dataPacket);
                } else {
                    DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"mute",null,null,0,null), musicBean.getHostIp());
                    hopeTransManager.addSendItem(dataPacket);
                }

            }
        }
    }

    /**
     * 寰宇天成静音或取消（不区分背景音乐类型）
     * @param source 背景音乐id
     * @param type 背景音乐类型
     * @param unmute true取消静音，false静音
     */
    public void setMuteOrCancel(String source, MusicType type, boolean unmute){
        // The type argument is never read: this overload always looks up hopeList and sends an
        // explicit mute or unmute. It does not toggle.
        if (TextUtils.isEmpty(source))
            return;
        MusicBean musicBean = hopeList.get(source);
        if(musicBean != null){
            if(unmute){
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"unmute",null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            } else{
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"mute",null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 全部打开
     * @param source 背景音乐id
     * @param type 背景音乐类型
     */
    public void setOpenAll(String source, MusicType type) {
        // Only Yodar and BoSheng are handled; other types do nothing.
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] open_all = musicAction.open_all(destaddr);
            yodarTransManager.addSendItem(new DataPacket(open_all, musicHost.getIp()));
        } else if (type == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                // The same BoSheng call with false would close all; this method only ever opens.
                DataPacket dataPacket = new DataPacket(boShengAction.open_or_close_all(
                        source, Boolean.valueOf(true)), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 配乐开或关
     * @param source 背景音乐id
     * @param isOpen true打开，false关闭
     * @param type 背景音乐类型
     */
    public void setPartyOpen(String source, boolean isOpen,MusicType type) {
        if (TextUtils.isEmpty(source))
            return;
        // Only BoSheng is handled. setPartyInfo routes flags 2 and 3 here.
        if (type == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.party_open_or_close(
                        source, Boolean.valueOf(isOpen)), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }

    }

    /**
     * 配乐开关
     * @param source 背景音乐id
     * @param type type 背景音乐类型
     */
    public void setPartyOpenAll(String source, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;
        // Only Yodar is handled.
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] open_party_all = musicAction.open_party_all(destaddr);
            yodarTransManager.addSendItem(new DataPacket(open_party_all, musicHost.getIp()));
        }
    }

    /**
     * 设置播放模式（列表、单曲、随机、重复）
     * @param id 背景音乐id
     * @param playModel 播放模式
     * @param type 背景音乐类型
     */
    public void setPlayMode(String id, MusicBean.PLAY_MODE playModel,MusicType type){
        if (TextUtils.isEmpty(id))
            return;
        // Only BoSheng, Pelleza and HOPE are handled; Yodar does nothing.
        if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(boShengAction.setPlayMode(id, playModel), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setPlayMode(id, playModel), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if (type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                // Any mode not listed below, including plain list play, is sent as "list".
                String modeStr = "list";
                switch (playModel) {
                    case SINGLE:
                        modeStr = "single";
                        break;
                    case CIRCLE:
                        modeStr = "cycle";
                        break;
                    case SHUFFLE:
                        modeStr = "random";
                        break;
                    default:
                        break;
                }
                // Only the play-mode slot of control is filled.
                DataPacket DataPacket = new DataPacket(
                        hopeAction.control(null,null,null,modeStr,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(DataPacket);
            }
        }
    }

    public void setSdkCallback(BgmInterface sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    /**
     * 设置播放时间
     * @param id 背景音乐id
     * @param minute 分钟
     * @param second 秒
     * @param type 背景音乐类型
     */
    public void setSongPlayTime(String id, int minute, int second, MusicType type){
        if (TextUtils.isEmpty(id))
            return;
        // Yodar sends minutes and seconds as separate values. The other brands take one total in
        // seconds.
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(id);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(id, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] hex = musicAction.setSongPlayTime(destaddr, minute, second);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(id);
            if(musicBean != null){
                // Converts to total seconds: 2 minutes 5 seconds gives 125.
                int second2 = 60 * minute + second;
                DataPacket dataPacket = new DataPacket(boShengAction.setPlayTime(id, second2), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                int second2 = 60 * minute + second;
                DataPacket dataPacket = new DataPacket(pellezaAction.setPlayTime(id, second2), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if(type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                int second2 = 60 * minute + second;
                // The position is sent together with the "play" command in the same control call.
                DataPacket DataPacket = new DataPacket(
                        hopeAction.control(null,null,null,null,"play",second2,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(DataPacket);
            }
        }
    }

    /**
     * 设置音效
     *
     * @param source 背景音乐id
     * @param soundEffect 音效，类型随背景音乐类型而定
     * @param musicType 背景音乐类型
     */
    public <S> void setSoundEffect(String source, S soundEffect, MusicType musicType) {
        // The runtime class of soundEffect must match the brand. Yodar and HOPE cast to
        // MusicBean.SOUNDEFFECT, BoSheng to BOSHENG_SOUND_EFFECT, and Pelleza to
        // PELLEZA_SOUND_EFFECT. A mismatch throws ClassCastException.
        if (TextUtils.isEmpty(source))
            return;
        if (musicType == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // The effect's type value is narrowed to a byte; only its low eight bits are sent.
            byte[] data = musicAction.setEQ((byte)((MusicBean.SOUNDEFFECT) soundEffect).getType(), destaddr);
            yodarTransManager.addSendItem(new DataPacket(data, musicHost.getIp()));
        } else if (musicType == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.setSoundEffect(source,
                        (MusicBean.BOSHENG_SOUND_EFFECT) soundEffect), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
        else if(musicType == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setSoundEffect(source,(MusicBean.PELLEZA_SOUND_EFFECT)soundEffect), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
        else if(musicType == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(source);
            if(musicBean != null){
                // An effect not listed below is sent as "original".
                String modeStr = "original";
                switch ((MusicBean.SOUNDEFFECT) soundEffect) {
                    case CLASSIC:
                        modeStr = "classical";
                        break;
                    case ROCK:
                        modeStr = "rockroll";
                        break;
                    case POP:
                        modeStr = "pop";
                        break;
                    case MODERN:
                        modeStr = "modern";
                        break;
                    case DANCE:
                        modeStr = "dance";
                        break;
                    default:
                        break;
                }
                DataPacket dataPacket = new DataPacket(hopeAction.control(modeStr,null,null,null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 设置音源
     * @param id 背景音乐id
     * @param soundSource 音源类型
     * @param musicType 背景音乐类型
     */
    public void setSoundSource(String id, MusicBean.SOUNDSOURCE soundSource, MusicType musicType) {
        // Each brand has its own source mapping, and the enum values each one understands differ.
        if (TextUtils.isEmpty(id))
            return;
        if (musicType == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(id);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(id, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));

            // Sources without a case here, such as FM or BLUETOOTH, fall back to 0x0a.
            int ySource;
            switch (soundSource) {
                case LOCAL:
                    ySource = 0x0b;
                    break;
                case WEBRADIO:
                    ySource = 0x04;
                    break;
                case AUX:
                    ySource = 0x06;
                    break;
                case CLOUDMUSIC:
                    ySource = 0x0f;
                    break;
                case DVD:
                    ySource = 0x0c;
                    break;
                default:
                    ySource = 0x0a;
                    break;
            }
            byte[] data = musicAction.setVoiceSource((byte) ySource,destaddr);
            yodarTransManager.addSendItem(new DataPacket(data, musicHost.getIp()));
        } else if (musicType == MusicType.BOSHENG) {
            // A null bSource means the source has no BoSheng mapping. aux stays 0 for every source
            // except AUX.
            String bSource = null;
            int aux = 0;
            switch (soundSource) {
                case LOCAL:
                    bSource = "localMusic";
                    break;
                case WEBRADIO:
                    bSource = "netRadio";
                    break;
                case FM:
                    bSource = "fm";
                    break;
                case CLOUDMUSIC:
                    bSource = "cloudMusic";
                    break;
                case AUX:
                    // AUX与DVD同为"aux"音源，AUX另带标志1
                    aux = 1;
                case DVD:
                    bSource = "aux";
                    break;
                default:
                    break;
            }
            
            // An unmapped source returns before the player lookup, so nothing is sent.
            if (bSource == null)
                return;
            
            MusicBean musicBean = boShengList.get(id);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.setAudioSource(
                        id, bSource, aux), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
        else if (musicType ==  MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setSoundSource(id, soundSource), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
        else if (musicType ==  MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                // Sources other than LOCAL, AUX and BLUETOOTH are sent as "local".
                String modeStr = "local";
                switch (soundSource) {
                    case LOCAL:
                        modeStr = "local";
                        break;
                    case AUX:
                        modeStr = "linein";
                        break;
                    case BLUETOOTH:
                        modeStr = "bluetooth";
                        break;
                    default:
                        break;
                }
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,modeStr, null,null, null,0, null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 单个开启麦克
     * @param udn id
     * @param port 麦克端口
     * @param isOpen true打开麦克,false关闭麦克
     * @param musicType 背景音乐类型
     */
    public void setOpenStateForTalkGroup(String udn,int port,boolean isOpen,MusicType musicType){
        if (TextUtils.isEmpty(udn))
            return;
        // Only BoSheng is handled.
        if (musicType == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(udn);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(
                        boShengAction.setOpenStateForTalkGroup(udn, port, isOpen),
                        musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 配乐同步或异步
     * @param source id
     * @param flag 配乐标志
     * @param type 背景音乐类型
     */
    public void setPartyInfo(String source, int flag, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;

        // Yodar passes the flag through unchanged. BoSheng instead splits it between joinParty and
        // setPartyOpen.
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] party_info = musicAction.setPartyInfo(destaddr, flag);
            yodarTransManager.addSendItem(new DataPacket(party_info, musicHost
                    .getIp()));
        } else if (type == MusicType.BOSHENG) {
            // Flag 0 joins without immediate join. Flag 1 joins immediately, but only when
            // VersionUtil reports support for this source.
            if (flag == 0 || (flag == 1
                    && VersionUtil.isBoShengSupportChannelPartyAndStageFunc(source))) {
                boolean isImmediateJoin = false;
                if (flag==1) {
                    isImmediateJoin = true;
                }
                joinParty(new String[] { source }, isImmediateJoin, type);
            } else if (flag == 3 || flag == 2) {
                boolean isOpen = false;
                if (flag == 3) {
                    isOpen = true;
                }
                setPartyOpen(source, isOpen, type);
            }
        }
    }
    

}

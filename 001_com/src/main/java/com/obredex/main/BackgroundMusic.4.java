package com.obredex.main;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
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
 * Entry point that routes each request to one of four vendor protocols. A udn is looked up in that
 * vendor's map, and the packet is sent to the host address stored there. If the udn is unknown,
 * the call silently does nothing.
 */
public class BackgroundMusic {
    /**
     * Set by init to the application context, which lives as long as the process, so holding it
     * statically keeps no Activity alive.
     */
    public static Context context;   //上下文
    public static BoShengAction boShengAction = new BoShengAction();
    public static MusicAction musicAction = new MusicAction();
    public static PellezaAction pellezaAction = new PellezaAction();
    public static HopeAction hopeAction = new HopeAction();

    public static YodarTransManager yodarTransManager = YodarTransManager.getInstance();
    public static BoShengTransManager boShengTransManager = BoShengTransManager.getInstance();
    public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();
    public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();


    public BgmInterface sdkCallback;
    public ActivityLifecycleCallbacksImpl activityLifecycleCallbacks;

    /**
     * Selects the vendor branch in every request. A type with no matching branch in a method makes
     * the call a no-op.
     */
    public enum MusicType {
        YODAR,
        BOSHENG,
        PELLEZA,
        HOPE;
    }

    /**
     * These maps are keyed by udn, and ConcurrentHashMap lets them be read and filled from
     * different threads. They reject null keys and values.
     */
    public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();

    /**
     * 获取播放器信息
     *
     * @param udn
     */
    public void getPlayInfo(String udn, MusicType type) {
        // Unlike the other requests, this one also rejects a null type. ConcurrentHashMap.get
        // throws on a null key, so a null udn must never reach the lookups.
        if (udn == null || type == null) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            // A channel of -1 means the udn yielded no channel, so nothing is sent for it.
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                // Packs the host terminal into the high nibble and the channel into the low
                // nibble, so terminal 2 and channel 3 give 0x23. Only the low four bits of each
                // survive, so a terminal of 18 lands as 2 and a channel of 17 as 1.
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.player_info(terminal), musicHost.getIp());
                yodarTransManager.addSendItem(packet);

                // The player_info request is queued before getInfo is called, so it goes out
                // first.
                getInfo(udn, type);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getPlayTime(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);

                // Two requests go out per call, play time first and room status second. Each reply
                // arrives separately.
                DataPacket packet1 = new DataPacket(boShengAction.getRoomStatInfo(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet1);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.getAllStates(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
                DataPacket packet1 = new DataPacket(pellezaAction.getCurPlayInfo(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet1);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                // HOPE needs a single request, and it takes no udn: the host address alone picks
                // the target.
                DataPacket packet = new DataPacket(hopeAction.getInfo(null, false, null, 0, null), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * 获取播放列表 （队列）
     *
     * @param udn
     * @param listtype 列表类型 （like-喜欢的音乐 history-历史记录 play 播放列表）
     */
    public void getPlayList(String udn, int listtype, int pagenum, int pagesize, MusicType type) {
        // Only the udn is checked. A null type matches no branch, so nothing is sent.
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                String type_list = "play";
                // 1 maps to "like" and 2 to "history". Every other value, 0 included, falls back
                // to "play".
                if (listtype == 1) {
                    type_list = "like";
                } else if (listtype == 2) {
                    type_list = "history";
                }
                DataPacket packet = new DataPacket(musicAction.getPlayList(terminal, type_list, pagenum, pagesize), musicHost.getIp());

                yodarTransManager.addSendItem(packet);

            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // This turns an item offset into a 1-based page number: pagenum 20 with pagesize
                // 10 asks for page 3. A pagesize of 0 throws ArithmeticException here.
                DataPacket packet = new DataPacket(boShengAction.getCurrentPlayList(udn, pagenum / pagesize + 1, pagesize), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.getCurPlayList(udn, pagenum, pagesize), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null && pagesize != 0) {
                // The nonzero check above is what keeps this division from throwing. "curr"
                // selects the current queue rather than a named sheet.
                DataPacket packet = new DataPacket(hopeAction.getSongsInSheet(pagenum / pagesize + 1, pagesize, "curr"), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }

    /**
     * 获取定时任务列表
     *
     * @param udn
     * @param pagenum
     * @param pagesize
     */
    public void getTimerList(String udn, int pagenum, int pagesize, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));

                DataPacket packet = new DataPacket(musicAction.getTimerList(terminal, pagenum, pagesize), musicHost.getIp());

                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {

        }
    }

    /**
     * 获取专辑列表
     *
     * @param udn
     * @param pagenum
     * @param pagesize
     */
    public void getSongSheetList(String udn, int pagenum, int pagesize, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.getAlbumList(terminal, pagenum, pagesize), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getFavoritePlayList(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(hopeAction.getSheetsList(), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * @param udn
     * @param fileid
     * @param pagenum  第几页
     * @param pagesize 每页数量
     * @param type
     */
    public <T> void getSongsInSheet(String udn, T fileid, int pagenum, int pagesize, int filetype, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // YODAR and BOSHENG both cast fileid to Integer, so a String id throws
                // ClassCastException and nothing is queued.
                DataPacket packet = new DataPacket(musicAction.getAlbumNodeList(terminal, (Integer) fileid, pagenum, pagesize, filetype), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getSongsInSheet(udn, (Integer) fileid, pagenum, pagesize), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                // Same offset-to-page conversion as the play list, so pagesize must not be 0. For
                // this branch fileid has to be a String sheet id.
                DataPacket packet = new DataPacket(hopeAction.getSongsInSheet(pagenum / pagesize + 1, pagesize, (String) fileid), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * 获取音效
     *
     * @param udn
     * @param type
     */
    public void getSoundEffect(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getSoundEffect(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.getSoundEffect(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * 修改通道名称
     *
     * @param udn
     * @param channelName
     * @param type
     */
    public void modifyChannelName(String udn, String channelName, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.modifyChannelName(terminal, channelName), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.renameChannle(udn, channelName), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 文件移动
     *
     * @param udn
     * @param sourcetype 源类型
     * @param sourcefile 源文件名
     * @param targetfile 目标文件名
     * @param type
     */
    public void moveFile(String udn, String sourcetype, String sourcefile, String targetfile, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // YODAR and BOSHENG expect "sourcetype/sourcefile" as one path. PELLEZA takes the
                // two parts separately.
                sourcefile = sourcetype + "/" + sourcefile;
                DataPacket packet = new DataPacket(musicAction.moveFile(terminal, sourcefile, targetfile), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.moveLocalFile(udn, sourcetype + "/" + sourcefile, targetfile), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.moveFileLocal(udn, sourcetype, sourcefile, targetfile), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * 设备开始工作
     *
     * @param udn
     */
    public void open(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.open(terminal), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.setDeviceState(udn, "open"), bean.getHostIp());

                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.setPowerOpen(udn, true), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        }

    }

    /**
     * 调频
     *
     * @param udn
     */
    public void operFm(String udn, Context context, String frequency, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                try {
                    // The frequency string is sent as tenths, so "98.5" becomes 985; any further
                    // digits are cut off, not rounded. A null or unparsable string throws inside
                    // the try, and nothing is sent.
                    int frequencys = (int) (Float.valueOf(frequency) * 10);
                    byte[] command = musicAction.play_at_fm(frequencys, terminal);
                    DataPacket packet = new DataPacket(command, musicHost.getIp());
                    yodarTransManager.addSendItem(packet);
                } catch (Exception e) {
                }
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // BOSHENG passes the frequency string through unchanged, without the scaling used
                // for YODAR.
                DataPacket packet = new DataPacket(boShengAction.playFm(udn, frequency, "0"), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }


    /**
     * 从播放列表中播放
     *
     * @param udn
     * @param listtype
     * @param at_play_mode 播放模式
     * @param artist
     * @param album
     * @param title
     * @param type
     */
    public void play(String udn, int listtype, int at_play_mode, String artist, String album, String title, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(MusicAction.player_play(musicAction, terminal, listtype, at_play_mode, artist, album, title), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {

        }
    }

    /**
     * 根据数据类型进行播放    SongInfo 或 DirItem
     *
     * @param udn
     * @param songInfo
     * @param type
     * @param index
     * @param listtype  0- 根据songinfo进行播放  1- 当前播放队列中的歌曲 2-收藏列表
     */
    public <S> void play(String udn, S songInfo, MusicType type, int index, int listtype) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null && songInfo != null) {
                // listtype 0 plays the given item directly, 1 picks from the current queue and 2
                // from favourites. Any other value, or a DirItem with 1 or 2, sends nothing.
                if (listtype == 0) {
                    //获取云端媒资
                    if (songInfo instanceof SongInfo) {
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCloudMusic(udn, songInfo), bean.getHostIp()));
                    } else if (songInfo instanceof DirItem) {
                        DirItem dirItem = (DirItem) songInfo;
                        // Only a DirItem tagged "cloudMusic" goes the cloud route. An untagged
                        // DirItem is treated as a local file.
                        if (dirItem.getMediaSource() != null && dirItem.getMediaSource().equals("cloudMusic")) {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCloudMusic(udn, songInfo), bean.getHostIp()));
                        } else {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.playLocalMusic(udn, (DirItem) songInfo), bean.getHostIp()));
                        }
                    }

                } else if (listtype == 1) {
                    //播放当前播放列表中的歌曲
                    if (songInfo instanceof SongInfo) {
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCurrentPlayList(udn, (SongInfo) songInfo), bean.getHostIp()));
                    }

                } else if (listtype == 2) {
                    //收藏列表播放
                    if (songInfo instanceof SongInfo) {
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playFavorite(udn, (SongInfo) songInfo, index), bean.getHostIp()));
                    }
                }
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                String fileId = null;
                if (songInfo instanceof SongInfo) {
                    // PELLEZA expects a String id from either SongInfo or DirItem. Any other
                    // object leaves fileId null, and nothing is sent.
                    fileId = (String) ((SongInfo) songInfo).getSongID();
                } else if (songInfo instanceof DirItem) {
                    fileId = (String) ((DirItem) songInfo).getId();
                }
                if (fileId != null) {
                    DataPacket packet = new DataPacket(pellezaAction.playSong(udn, fileId), bean.getHostIp());
                    pellezaTransManager.addSendItem(packet);
                }
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null && songInfo != null && songInfo instanceof SongInfo) {
                // HOPE song ids must be Integer, while the PELLEZA branch casts them to String. A
                // SongInfo from the other vendor throws ClassCastException here.
                Integer songId = (Integer) ((SongInfo) songInfo).getSongID();
                DataPacket packet = new DataPacket(hopeAction.control(null, null, null, null, "play", 0, songId.toString()), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * @param udn
     * @param songInfos
     * @param type:MusicType
     */

    public <T> void playCloudMusicList(String udn, ArrayList<T> songInfos, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet;
                // A single entry uses the one-song request and must be a SongInfo. An empty list
                // still takes the list request, and a null list throws.
                if (songInfos.size() == 1) {
                    packet = new DataPacket(boShengAction.playCloudMusic(udn, (SongInfo) songInfos.get(0)), bean.getHostIp());
                } else {
                    packet = new DataPacket(boShengAction.playCloudMusicList(udn, songInfos), bean.getHostIp());
                }
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 加入组队
     *
     * @param udns
     * @param join
     * @param type
     */
    public void joinParty(String[] udns, boolean join, MusicType type) {
        if (udns == null || udns.length == 0) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            // Each udn is looked up on its own. Unknown ones are skipped and the rest still get
            // their request.
            for (String udn : udns) {
                MusicBean bean = boShengList.get(udn);
                if (bean != null) {
                    DataPacket packet = new DataPacket(boShengAction.jointParty(udn, join), bean.getHostIp());
                    boShengTransManager.sentTcpData(packet);
                }
            }
        }
    }


    public BgmInterface getSdkCallback() {
        return sdkCallback;
    }

    /**
     * 获取对讲组
     *
     * @param udn
     * @param type
     */
    public void getTalkGroupList(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getTalkGroupList(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 获取对讲组中的房间列表
     *
     * @param udn
     * @param type
     * @param tid  群udn tid
     */
    public void getRoomListInTalkGroup(String udn, int tid, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getRoomListInTalkGroup(udn, tid), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }


    /**
     * A null application leaves context unset and registers no callbacks.
     */
    public void init(Application application) {
        if (application != null) {
            context = application.getApplicationContext();
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }

    }


    public Map<String, String> getSheetListFromLocal(String name, Context context, MusicType type) {
        // The preference file name is "sheet" plus name, and the cast is unchecked. A value stored
        // with another type only fails, with ClassCastException, when it is read as a String.
        return (Map<String, String>) context.getSharedPreferences("sheet" + name, Context.MODE_PRIVATE).getAll();
    }


}

package com.obredex.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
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
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes each speaker control to the selected brand's command builder and its transport. Brands
 * that a method does not handle are ignored. BoSheng packets go out through sentTcpData, and the
 * other brands are queued with addSendItem.
 */
public class BackgroundMusic {

    public enum MusicType {
        YODAR, BOSHENG, PELLEZA, HOPE
    }

    public static BoShengAction boShengAction=new BoShengAction();
    public static MusicAction musicAction = new MusicAction();
    public static PellezaAction pellezaAction = new PellezaAction();
    public static HopeAction hopeAction=new HopeAction();
    public static YodarTransManager yodarTransManager = YodarTransManager.getInstance();
    public static BoShengTransManager boShengTransManager=BoShengTransManager.getInstance();
    public static PellezaTransManager pellezaTransManager=PellezaTransManager.getInstance();
    public static HopeTransManager hopeTransManager=HopeTransManager.getInstance();

    /**
     * The lists are static and shared by every instance. The bean lists are looked up by the
     * speaker ID that callers pass in.
     */
    public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<String, MusicHost>();
    public static ConcurrentHashMap<String, MusicBean> boShengList =new ConcurrentHashMap<String, MusicBean>();
    public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<String, MusicBean>();
    public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<String, MusicBean>();

    //播放收音机
    public void playFmInHost(String musicID, int fmBand, float fmFrequency, MusicType brand) {
        // A null or empty speaker ID sends nothing. Only YODAR and BOSHENG support the radio.
        if (TextUtils.isEmpty(musicID)) return;
        
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            // If the UDN yields no host or a negative channel, the command is dropped without
            // notice.
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            // The low 4 bits carry the channel and the high 4 bits carry the host terminal number.
            // For example, channel 2 on terminal 3 gives 0x32. Values above 15 lose their upper
            // bits, so channel 18 is packed the same as channel 2.
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            // The YODAR command takes the frequency in tenths as an int, so 98.5 becomes 985. The
            // cast truncates rather than rounds.
            byte[] play_command = musicAction.play_at_fm((int) (fmFrequency * 10), host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        } else if (brand== MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                // BoSheng takes the frequency as text, unscaled, so 98.5 is sent as "98.5".
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playFm(musicID, String.valueOf(fmFrequency),"0"),musicBean.getHostIp()));
            }
        }

    }

    //播放下一首
    //@param musicId 某个音响的UDN
    public void playNext(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        
        if (brand==MusicType.YODAR){
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_command = musicAction.chooseSongNext(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"next"),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.nextSong(musicID), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                // HOPE control commands pass only the action word. All other fields are null or 0.
                hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"next",0,null),musicBean.getHostIp()));
            }
        }

    }


    //播放暂停音乐
    //@param musicId 某个音响的唯一标识
    public void playOrStop(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;

            //低4位为通道号，高4位为主机终端号
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));

            //播放停止命令
            byte[] play_options = musicAction.playOrStop(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                // A paused speaker gets "resume" and a playing one gets "pause". Every other
                // state, including stop, also gets "resume", so the command always leans toward
                // playback.
                if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"resume"),musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"pause"),musicBean.getHostIp()));
                }else {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"resume"),musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPlay(musicID,MusicBean.STATE.PAUSE), musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPlay(musicID,MusicBean.STATE.PLAY), musicBean.getHostIp()));
                } else {
                    if (musicBean.getState() != MusicBean.STATE.STOP)
                        return;
                    // A stopped Pelleza speaker is sent a power-on command rather than a play
                    // command. Any state other than PLAY, PAUSE or STOP sends nothing.
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPowerOpen(musicID,true), musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                // HOPE mirrors the BoSheng toggle: only PLAY sends "pause", and every other state
                // sends "play".
                if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"play",0,null),musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"pause",0,null),musicBean.getHostIp()));
                } else {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"play",0,null),musicBean.getHostIp()));
                }
            }
        }

    }

    //播放上一首
    //@param musicId 某个音响的UDN
    public void playPrevious(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand==MusicType.YODAR){
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_command = musicAction.chooseSongPre(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"prev"),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.previousSong(musicID), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"prev",0,null),musicBean.getHostIp()));
            }
        }

    }


    public <T> void play_sheet(String musicID, T object, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                // The object must be a String sheet ID. Any other type throws ClassCastException
                // here.
                hopeTransManager.addSendItem(new DataPacket(hopeAction.playSheet(((String) object),true), musicBean.getHostIp()));
            }
        }
    }

    //删除专辑或歌曲
    public void removeFile(String musicID, String filePath, String fileName, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));

            String path = filePath + "/" + fileName;
            byte[] file_remove = musicAction.removeFile(host1_channel1_id, path);
            yodarTransManager.addSendItem(new DataPacket(file_remove, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                // An empty or null file name means the whole folder at filePath is deleted.
                // Otherwise only the single file is deleted.
                if (TextUtils.isEmpty(fileName)) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.delLocalDir(musicID,filePath),musicBean.getHostIp()));
                }else {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.delLocalFile(musicID,filePath+"/"+fileName),musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                if (TextUtils.isEmpty(fileName)) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.delFolder(musicID, filePath), musicBean.getHostIp()));
                } else {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.delFileLocal(musicID, filePath, fileName), musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
        }

    }

    //重命名文件夹
    //@param musicId 某个音响的UDN
    //@param fileName 要重命名的文件夹名字
    //@param newName 文件夹要修改的新名字
    public void renameFile(String musicID, String fileName, String newName, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] rename_options = musicAction.renameFile(host1_channel1_id, fileName, newName);
            yodarTransManager.addSendItem(new DataPacket(rename_options, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.moveLocalDir(musicID,fileName,newName), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                // renameFolder receives the new name before the old one, which is the reverse of
                // this method's parameter order.
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.renameFolder(musicID, newName, fileName), musicBean.getHostIp()));
            }
        }
    }
    public void renameTalkGroup( String musicID, int id, String groupName, MusicType brand ) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.renameTalkGroup(musicID,id,groupName),musicBean.getHostIp()));
            }
        }
    }

    public void reqHostCascadeStatus( MusicHost host, MusicType brand ){
        // The host is addressed directly by its own IP, with no speaker bean lookup.
        if(host == null) return;

        if(brand == MusicType.BOSHENG){
            if(boShengAction != null && boShengTransManager != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getHostCascadeStatus(host),host.getIp()));
            }
        }
    }

    public void requestSystemVersion( String musicID, MusicType brand ){
        // Only null is rejected here, unlike the other methods. An empty ID simply finds no bean,
        // and nothing is sent.
        if(musicID == null) return;

        if(brand == MusicType.BOSHENG){
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                // The host is looked up by the bean's IP, and its ID goes into the request. If no
                // host matches, nothing is sent.
                MusicHost host = Util.getHost(musicBean.getHostIp(), MusicType.BOSHENG);
                if(host != null){
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.system_update_request(host.getId(),"ba76Server"),musicBean.getHostIp()));
                }
            }
        }
    }

    //保存当前专辑列表到本地
    public void saveSheetListToLocal( String sheetID, Context context, ArrayList<SongInfo> sheetList ) {
        // A null or empty list, or a missing context, leaves any previously saved sheet untouched.
        if (sheetList == null || sheetList.size() < 1 || context == null) return;
        // Each sheet gets its own preferences file, named "sheet" followed by the ID.
        SharedPreferences preferenceUtils = context.getSharedPreferences("sheet" + sheetID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceUtils.edit();
        // Clearing first keeps songs that were dropped from the sheet out of the stored copy.
        editor.clear();
        for (SongInfo songInfo : sheetList) {
            // Song IDs are the keys, so two songs sharing an ID keep only the last name.
            editor.putString(String.valueOf(songInfo.getSongID()), songInfo.getSongName());
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * This overload serves YODAR only. BoSheng searches go through the index and page overload
     * below, and any other brand sends nothing.
     */
    public void searchCloudInfo(String musicID, String searchWord, int page, int channel, int sheetId,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.YODAR) {
            // The speaker channel comes from the UDN. The channel parameter is a separate value
            // passed through to the search command.
            int musicChannel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || musicChannel <= -1)
                return;
            byte host1_channel1_id = (byte) ((musicChannel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] search = musicAction.search(host1_channel1_id, searchWord, page, channel, sheetId);
            yodarTransManager.addSendItem(new DataPacket(search, host.getIp()));
        }
    }

    /**
     * This overload serves BoSheng only. Other brands send nothing.
     */
    public void searchCloudInfo(String musicID, String searchWord, int index, int page,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.searchCloudInfo(musicID,searchWord,index,page),musicBean.getHostIp()));
            }
        }
    }

    //搜索广播
    public void searchRadio(String musicId,MusicType brand) {
        if (TextUtils.isEmpty(musicId)) return;

        if (brand == MusicType.YODAR) {
            int channel_idx = Util.getChannelFromUdn(musicId);
            MusicHost host = Util.getHostFromUdn(musicId, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel_idx <= -1)
                return;

            byte host1_channel1_id = (byte) ((channel_idx & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] searchRadioInfo = musicAction.searchRadioStation(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(searchRadioInfo, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(musicId);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.searchFm(musicId,0,"search"),musicBean.getHostIp()));
            }
        }
    }

    //全关
    public void setCloseAll(String musicID,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel_idx = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel_idx <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel_idx & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] closeAll = musicAction.close_all(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(closeAll, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                // false selects close rather than open.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.open_or_close_all(musicID,false),musicBean.getHostIp()));
            }
        }
    }

    //收藏(喜欢)
    //musicID: 某个音响的UDN
    public <T> void setFavo(String musicID,boolean favo, T object, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;

            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_options;
            if (favo) {
                play_options = musicAction.player_like(host1_channel1_id, 0);
                yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
            } else {
                play_options = musicAction.player_unlike(host1_channel1_id, 0);
                yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
            }
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.addFavorite(musicID,musicBean,favo,0),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null && musicBean.getSongId() != null) {
                if (favo) {
                    // getSongId() must hold an Integer for this cast. The null check above keeps
                    // the unboxing from throwing.
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.addSongToSheet("favorite",((Integer) musicBean.getSongId()).intValue()), musicBean.getHostIp()));
                } else {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.delSongInSheet("favorite",((Integer) musicBean.getSongId()).intValue()), musicBean.getHostIp()));
                }
            }
        }
    }

}

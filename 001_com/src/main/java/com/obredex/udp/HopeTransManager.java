/*
 * Finds music hosts with UDP multicast and talks to each host over its own TCP connection.
 * Newline-separated JSON commands are parsed into shared host and device state, then passed to
 * BackgroundMusic.hopeHandler. start() opens two multicast sockets and starts three threads:
 * SendUdp repeats a find packet, ReceiveUdp queues datagrams into getPacketList, and
 * HandleGetDataThread drains that queue into handleMessage. TCP receive threads feed the same
 * queue. A FIND reply registers the host, starts TcpSendThread to drain remoteBytelist into lazily
 * opened connections, and starts the heartbeat loop in handler, which drops hosts that stop
 * answering. closeAll stops every thread and clears the shared maps, and start() can then run
 * again.
 */
package com.obredex.udp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND.HopeJsonCmd;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.HopeAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicBean.PLAY_MODE;
import com.obredex.data.MusicBean.SOUNDEFFECT;
import com.obredex.data.MusicBean.SOUNDSOURCE;
import com.obredex.data.MusicBean.STATE;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.main.BackgroundMusic;
import com.obredex.main.BackgroundMusic.MusicType;
import com.obredex.util.StringToByte16;
import com.obredex.util.Util;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.IOException;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HopeTransManager {
	protected static final Logger Log = LoggerManager.getLogger(HopeTransManager.class);
	
	/**
	 * SEND_PORT is both the local port of the send socket and the destination port of every find
	 * datagram; RECEIVE_PORT is only the local port of the receive socket.
	 */
	public final int  SEND_PORT = 19601;
	public final int  RECEIVE_PORT = 19602;
	private MulticastSocket udpSendSocket;
	private MulticastSocket udpReceiveSocket;
	/**
	 * Set by start() and cleared by closeAll(); while true, start() returns at once, so repeated
	 * calls do not open a second set of sockets and threads.
	 */
	private volatile boolean udpRuningFlag = false;
	private volatile boolean tcpRuningFlag = false;
	private final int udp_middle_time = 200;
	/**
	 * Outbound packets waiting for TcpSendThread; addSendItem fills in a missing port before
	 * queueing.
	 */
	private BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<DataPacket>();
	/**
	 * Inbound bytes from the UDP receiver and from every TCP receive thread; one
	 * HandleGetDataThread takes from it, so all JSON handling runs on that single thread.
	 */
	private BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<DataPacket>();
	private HopeAction musicAction = new HopeAction();
	/**
	 * Connections keyed by host IP string; static, so every instance shares them, and
	 * checkHostConnectOrConnectHost locks on this map while it looks up or reconnects.
	 */
	public  static ConcurrentHashMap<String, TcpConnection> tcpConnections= new ConcurrentHashMap<String, TcpConnection>();
	/**
	 * At most one receive thread per connection, kept so by createTcpReceiveTask and removed when
	 * the thread ends or its host times out.
	 */
	public static ConcurrentHashMap<TcpConnection, TcpReceiveThread > receiveThreads= new ConcurrentHashMap<TcpConnection, TcpReceiveThread>();

	private ReceiveUdp receiveUdp;
	private SendUdp sendUdp;
	private HandleGetDataThread  handleGetDataThread;
	private TcpSendThread tcpSendThread;
	
	/**
	 * Copies whichever known keys are present into the bean and leaves other fields untouched.
	 * Unrecognised enum strings change nothing. Any JSON type error stops the remaining keys
	 * silently, because the whole body sits in one try.
	 */
	private void handleInfo(JSONObject cmdObj, MusicBean musicBean){
		if (cmdObj == null || musicBean == null) {
			return;
		}
		try {
			if (cmdObj.has("currSong")) {
				JSONObject inner = cmdObj.getJSONObject("currSong");
				if (inner != null) {
					if (inner.has("album")) {
						musicBean.setAlbumName(inner.getString("album"));
					}
					if (inner.has("artist")) {
						musicBean.setArtist(inner.getString("artist"));
					}
					if (inner.has("duration")) {
						int duration = inner.getInt("duration");
						// Duration is in seconds and is split into minutes and remainder, e.g. 245
						// gives minute 4 and second 245 - 4*60 = 5.
						musicBean.setPlayMinuteOfTotal(duration / 60);
						musicBean
								.setPlaySecondOfTotal(duration - musicBean
										.getPlayMinuteOfTotal() * 60);
					}
					if (inner.has("id")) {
						 musicBean.setSongId(inner.getInt("id"));
					}
					if (inner.has("title")) {
						musicBean.setSongName(inner.getString("title"));
					}
					if (inner.has("favorite")) {
						musicBean.setCurSongFavo(inner.getBoolean("favorite"));
					}
				}
			}
			// The lower-case spelling is handled the same way; if both spellings arrive, this
			// later block wins.
			if (cmdObj.has("currsong")) {
				JSONObject inner = cmdObj.getJSONObject("currsong");
				if (inner != null) {
					if (inner.has("album")) {
						musicBean.setAlbumName(inner.getString("album"));
					}
					if (inner.has("artist")) {
						musicBean.setArtist(inner.getString("artist"));
					}
					if (inner.has("duration")) {
						int duration = inner.getInt("duration");
						musicBean.setPlayMinuteOfTotal(duration/60 );
						musicBean
								.setPlaySecondOfTotal(duration- musicBean
										.getPlayMinuteOfTotal()  *60);
					}
					if (inner.has("id")) {
						musicBean.setSongId(inner.getInt("id"));
					}
					if(inner.has("title")){
						musicBean.setSongName(inner.getString("title"));
					}
					if(inner.has("favorite")){
						musicBean.setCurSongFavo(inner.getBoolean("favorite"));
					}
				}
			}
			if (cmdObj.has("effect")) {
				String val = cmdObj.getString("effect");
				if (val != null) {
					if (val.equals("classical")) {
						musicBean.setMusicStyle(SOUNDEFFECT.CLASSIC);
					} else if (val.equals("modern")) {
						musicBean.setMusicStyle(SOUNDEFFECT.MODERN);
					} else if (val.equals("rockroll")) {
						musicBean.setMusicStyle(SOUNDEFFECT.ROCK);
					} else if (val.equals("pop")) {
						musicBean.setMusicStyle(SOUNDEFFECT.POP);
					} else if (val.equals("dance")) {
						musicBean.setMusicStyle(SOUNDEFFECT.DANCE);
					} else if (val.equals("original")) {
						musicBean.setMusicStyle(SOUNDEFFECT.NORMAL);
					}
				}
			}
			if (cmdObj.has("mode")) {
				String val = cmdObj.getString("mode");
				if (val != null) {
					if (val.equals("random")) {
						musicBean.setPlayMode(PLAY_MODE.SHUFFLE);
					} else if (val.equals("single")) {
						musicBean.setPlayMode(PLAY_MODE.SINGLE);
					} else if (val.equals("cycle")) {
						musicBean.setPlayMode(PLAY_MODE.CIRCLE);
					} else if (val.equals("list")) {
						musicBean.setPlayMode(PLAY_MODE.NORMAL);
					}
				}
			}
			if (cmdObj.has("playstate")) {
				String val = cmdObj.getString("playstate");
				if (val != null) {
					if (val.equals("play")) {
						musicBean.setState(STATE.PLAY);
					} else if (val.equals("pause")) {
						musicBean.setState(STATE.PAUSE);
					}
					// Any playstate value, even an unrecognised one, marks the device as open.
					musicBean.setOpen(true);
				}
			}
			if(cmdObj.has("process")){
				// The position is split like the duration, e.g. 130 gives 2:10; if both "process"
				// and "progress" are present, "progress" is applied last and wins.
				int val = cmdObj.getInt("process");
				musicBean.setCurPlayMinute(val/60);
				musicBean.setCurPlaySecond(val - musicBean.getCurPlayMinute() * 60);
			}
			if (cmdObj.has("progress")) {
				int val = cmdObj.getInt("progress");
				musicBean.setCurPlayMinute(val / 60);
				musicBean.setCurPlaySecond(val - musicBean.getCurPlayMinute()
						* 60);
			}
			if (cmdObj.has("volume")) {
				String op = cmdObj.getString("volume");
				if (op != null) {
					// The words inc, dec and mute set the mute flag and unmute clears it. Any
					// other string is parsed as an integer volume, and a non-numeric value is
					// ignored.
					switch (op) {
					case "inc":
						musicBean.setMute(true);
						break;
					case "dec":
						musicBean.setMute(true);
						break;
					case "mute":
						musicBean.setMute(true);
						break;
					case "unmute":
						musicBean.setMute(false);
						break;
					default:
						try{
							int vol = Integer.valueOf(op);
							musicBean.setVolume(vol);
					     }catch(Exception e){
					     }
						break;
					}
				}
			}
			// An explicit mute key overrides the volume branch. A packet with neither mute nor
			// volume clears mute, so any info update without them unmutes the bean.
			if (cmdObj.has("mute")) {
				boolean val = cmdObj.getBoolean("mute");
				musicBean.setMute(val);
			} else if (!cmdObj.has("volume")) {
				musicBean.setMute(false);
			}

			if (cmdObj.has("source")) {
				String val = cmdObj.getString("source");
				if (val != null) {
					if (val.equals("local")) {
						musicBean.setMusicSource(SOUNDSOURCE.LOCAL);
					} else if (val.equals("bluetooth")) {
						musicBean.setMusicSource(SOUNDSOURCE.BLUETOOTH);
					} else if (val.equals("linein")) {
						musicBean.setMusicSource(SOUNDSOURCE.AUX);
					}
				}
			}
		} catch (Exception e) {
		}

	}
	
	/**
	 * Copies album, artist (as singer), id and title (as name) into a DirItem; a value of the
	 * wrong JSON type stops the copy at that key and prints the stack trace.
	 */
	private void handleMediaObj(JSONObject cmdObj, DirItem  dirItem){
		if (cmdObj == null && dirItem  == null) {
			return;
		}
		try {
			if (cmdObj.has("album")) {
				String album = cmdObj.getString("album");
				dirItem.setAlbum(album);
			}
			
			if (cmdObj.has("artist")) {
				String artist = cmdObj.getString("artist");
				dirItem.setSinger(artist);
			}

			if (cmdObj.has("id")) {
				int id = cmdObj.getInt("id");
				dirItem.setId(id);
			}

			if (cmdObj.has("title")) {
				String name = cmdObj.getString("title");
				dirItem.setName(name);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fills one SongInfo from a song object; GET_SONGS_IN_SHEET calls it for each entry of the
	 * playlist's songs array.
	 */
	private void handleMediaObj(JSONObject cmdObj, SongInfo songInfo){
		if (cmdObj == null && songInfo == null) {
			return;
		}
		try {
			if (cmdObj.has("album")) {
				String album = cmdObj.getString("album");
				songInfo.setAlbumName(album);
			}
			
			if (cmdObj.has("artist")) {
				String artist = cmdObj.getString("artist");
				songInfo.setArtist(artist);
			}

			if (cmdObj.has("duration")) {
				int duration = cmdObj.getInt("duration");
				songInfo.setDuration(duration);
			}

			if (cmdObj.has("id")) {
				int id = cmdObj.getInt("id");
				songInfo.setSongID(id);
			}
			
			if (cmdObj.has("title")) {
				String title = cmdObj.getString("title");
				songInfo.setSongName(title);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	public HopeTransManager(){
	}
	/**
	 * Own identifier, passed into the find, info-request and heartbeat packets built by
	 * musicAction.
	 */
	public static String myId = "e076d092265b";

	/**
	 * The position of a host IP in this list is the Handler message code for that host's timeout.
	 * Entries are only appended, never removed, so each index stays tied to one IP for the life of
	 * the instance.
	 */
	private ArrayList<String> ipList =new ArrayList<String>();
	
	/**
	 * Seconds; used both as the heartbeat period and as the per-host reply timeout, i.e. 60 * 1000
	 * = 60000 ms.
	 */
	private final int TIME_OUT = 60;
	
    /**
     * Negative, so it can never collide with an ipList index, which is always 0 or more.
     */
    private final int MSG_HEAR_BEAT_TIMER = -1;
	
	/**
	 * Expects {"cmd": name, "params": {...}}. A missing key or wrong type anywhere throws, and the
	 * whole message is dropped after a stack trace. ip is the sender's address and selects the
	 * device bean for every case except FIND.
	 */
	public void handleJsonCmd(String msgStr, String ip) {
		try {
			JSONObject allInfo = new JSONObject(msgStr);
			String cmd = allInfo.getString("cmd");
			JSONObject cmdObj = allInfo.getJSONObject("params");
			HopeJsonCmd hopeCmd = HopeJsonCmd.getCmd(cmd);
			switch (hopeCmd) {
			case FIND:
				String terminalId = cmdObj.getString("hopeid");
				int terminal = cmdObj.getInt("hopeport");
				String ipAddress = cmdObj.getString("hopeip");
				Log.d("hope find host ip:"+ipAddress+"  port:"+terminal);
				// Hosts are keyed by the IP inside the payload and beans by the host id; the name
				// and id are set only the first time a host is seen.
				MusicHost musicHost = BackgroundMusic.hopeHostList.get(ipAddress);
				if(musicHost == null){
					musicHost = new MusicHost();
					musicHost.setName(cmdObj.getString("versionname"));
					BackgroundMusic.hopeHostList.put(ipAddress, musicHost);
					musicHost.setId(terminalId);
				}
				musicHost.setTerminal(terminal);
				musicHost.setIp(ipAddress);
				MusicBean hopeBean = BackgroundMusic.hopeList.get(terminalId);
				if (hopeBean == null) {
					hopeBean = new MusicBean(terminalId, MusicType.HOPE);
					hopeBean.setHostId(terminalId);
					BackgroundMusic.hopeList.put(terminalId, hopeBean);
					// The TCP sender is created once, on the first new bean; closeAll nulls it,
					// and start() resets it so the next discovery starts it again.
					if(tcpSendThread == null){
						tcpRuningFlag =true;
						tcpSendThread = new TcpSendThread();
						tcpSendThread.start();
					}
				}
				hopeBean.setHostIp(ipAddress);
				// startHearBeat is true after start(), so only the first FIND of a run starts the
				// self-rescheduling heartbeat loop.
				if(startHearBeat){
					handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);//hope 搜索 开启心跳
					startHearBeat =false;
					Log.d("hope 搜索 开始 发送心跳");
				}
				break;
			case INFO:
				hopeBean = Util.getDevice(ip ,0, MusicType.HOPE);
				// A report that carries a position is announced as PROGRESS; any other report is
				// announced as INFO. Both first update the bean through handleInfo.
				if (cmdObj.has("progress")) {
					handleInfo(cmdObj, hopeBean);
					Bundle b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					sendMessage(HopeJsonCmd.PROGRESS, b, 0);
				} else {
					handleInfo(cmdObj, hopeBean);
					Bundle b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					sendMessage(hopeCmd, b, 0);
				}
				// Any INFO reply counts as the heartbeat answer. It removes every pending timeout
				// message for this IP's index, so the host is not dropped. The lock is needed
				// because the handler thread appends to ipList.
				int index;
				synchronized (ipList) {
					index = ipList.indexOf(ip);
				}
			    Log.v("hope 搜索 收到心跳包:"+ip+"  index:"+index+"  ipsize:"+ipList.size());
				if(index>-1){
					// 收到心跳，取消该ip的超时消息
					handler.removeMessages(index);
				}
				break;
			case CONTROL:
				hopeBean = Util.getDevice(ip,0, MusicType.HOPE);
				handleInfo(cmdObj, hopeBean);
				Bundle b = new Bundle();
				b.putSerializable("MUSICBEAN", hopeBean);
				// A control reply that carries a position is reported as PROGRESS, so listeners
				// treat it like a progress update.
				if(cmdObj.has("progress")){
					hopeCmd = HopeJsonCmd.PROGRESS;
				}
				sendMessage(hopeCmd , b, 0);  
				break;
			case OPER_LIST:
				hopeBean = Util.getDevice(ip,0, MusicType.HOPE);
		        //新建、删除歌单 ,添加收藏  ;删除收藏 删除歌单歌曲 播放 
				//获取歌单列表
				if(cmdObj.has(HopeJsonCmd.NEW_SHEET.getType())){
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					hopeCmd = HopeJsonCmd.NEW_SHEET;
				}else if(cmdObj.has(HopeJsonCmd.DELETE_SHEET.getType())){
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					hopeCmd = HopeJsonCmd.DELETE_SHEET;
				}else if(cmdObj.has(HopeJsonCmd.ADD_SONGS_TO_SHEET.getType())){
					JSONObject jo = cmdObj.getJSONObject(HopeJsonCmd.ADD_SONGS_TO_SHEET.getType());
					if(jo.has("id")){
						String sheetId = jo.getString("id");
						// Only changes to the "favorite" sheet touch the bean. The current song's
						// favourite flag changes only when one of the listed song ids equals the
						// bean's song id.
						if(sheetId.equals("favorite")){
							JSONArray arr = jo.getJSONArray("songs");//添加收藏
							for(int i=0;i<arr.length();i++){
								JSONObject songObj = arr.getJSONObject(i);
								int songId = songObj.getInt("id");
								if(hopeBean.getSongId().equals(songId)){
									hopeBean.setCurSongFavo(true);
								}
							}
						}
					}
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					hopeCmd = HopeJsonCmd.ADD_SONGS_TO_SHEET;
				}else if(cmdObj.has(HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType())){
					JSONObject jo = cmdObj.getJSONObject(HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType());
					if(jo.has("id")){
						String sheetId = jo.getString("id");
						if(sheetId.equals("favorite")){
							JSONArray arr = jo.getJSONArray("songs");//删除收藏
							for(int i=0;i<arr.length();i++){
								JSONObject songObj = arr.getJSONObject(i);
								int songId = songObj.getInt("id");
								if(hopeBean.getSongId().equals(songId)){
									hopeBean.setCurSongFavo(false);
								}
							}
						}
					}
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					hopeCmd = HopeJsonCmd.DELETE_SONGS_IN_SHEET;
				}else if(cmdObj.has(HopeJsonCmd.PLAY_SHEET.getType())){
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					hopeCmd = HopeJsonCmd.PLAY_SHEET;
				}else if(cmdObj.has(HopeJsonCmd.GET_SHEET_LIST.getType())){
				   // Each sheet entry must have id and name strings and favorite and isScene
				   // booleans. A missing field throws and drops the whole message.
				   JSONArray sheetlist	= cmdObj.getJSONArray("getplaylist");  
				   List<SongInfo> songList = new ArrayList<SongInfo>();
				   for(int i=0;i<sheetlist.length();i++){
					  JSONObject jo= sheetlist.getJSONObject(i);
					  SongInfo song = new SongInfo ();
					  song.setSongID(jo.getString("id"));
					  song.setSongName(jo .getString("name"));
					  jo.getBoolean("favorite");
					  jo.getBoolean("isScene");
					  songList.add(song);
				   }
				
					b = new Bundle();
					b.putSerializable("MUSICBEAN", hopeBean);
					b.putSerializable("SONGLIST", (Serializable)songList);
					hopeCmd = HopeJsonCmd.GET_SHEET_LIST;
				}else{
					return;
				}
				sendMessage(hopeCmd , b, 0);  
				break;
			case GET_SONGS_IN_SHEET:
				hopeBean = Util.getDevice(ip,0, MusicType.HOPE);
				  //获取歌单中 的歌曲
				if(cmdObj.has("playlist")){
				   // The playlist id travels as KEY and the parsed songs as SONGLIST. "total" is
				   // required and goes as TOTAL. Without a "playlist" key, nothing is sent.
				   JSONObject  jo = cmdObj.getJSONObject("playlist");
				   String key = jo.getString("id");
				   JSONArray songs = null;
				   List<SongInfo> songList = new ArrayList<SongInfo>();
				   
				   if(jo != null ){
					   if(jo.has("songs")){
				          songs=	jo.getJSONArray("songs");   
				          for(int i=0;i<songs.length();i++){
				        	  JSONObject j = songs.getJSONObject(i);
				        	  SongInfo song = new SongInfo ();
							  handleMediaObj(j, song);
				        	  songList.add(song);
				          }
				        
				      }
				   }
				   int total =  cmdObj.getInt("total");
				   b = new Bundle();
				   b.putSerializable("MUSICBEAN", hopeBean);
				   b.putSerializable("SONGLIST", (Serializable)songList);
				   b.putSerializable("KEY", key);
				   b.putInt("TOTAL", total);
				   
				}else{
					return;
				}
				sendMessage(hopeCmd , b, 0);  
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Decodes with the platform default charset and splits on newlines, so one datagram or TCP
	 * frame may hold several commands. split drops trailing empty strings, so "a\n" yields just
	 * "a".
	 */
	public void handleMessage(byte[] tmpByte, String ipAddress,boolean tcp) {
		String json = new String(tmpByte);
		String[] infoJsons = json.split("\n");
		String log = tcp ?"tcp":"udp";
		for (String str:infoJsons) {
			Log.d("hope %s 处理json 数据(%s)： %s", log,ipAddress,str);
			handleJsonCmd(str, ipAddress);
		}
	}
	
	/**
	 * A port of 0 means the host's known terminal port. If the host is not known yet, the port
	 * stays 0 and TcpSendThread discards the packet.
	 */
	public void addSendItem(DataPacket data) {
		if(remoteBytelist == null){
			remoteBytelist = new LinkedBlockingQueue<DataPacket>();
		}
		try {
			MusicHost hoest = Util.getHost(data.getIpAddress(), MusicType.HOPE);
			if(data.getPort() == 0 && hoest != null){
				data.setPort(hoest.getTerminal());
			}
			remoteBytelist.put(data);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public class SendUdp extends Thread {
		volatile boolean isStop = false;
		/**
		 * Built once per thread; every round sends these same bytes to the multicast group on
		 * SEND_PORT.
		 */
		byte[] searchByte  = musicAction.find(myId);
		private int searchInterval = 2 ;
		/**
		 * A random value that appears only in this thread's error log line.
		 */
		private String serialnum =String.valueOf(Math.random());
		InetAddress searchAddress ;
		public SendUdp(){
			try {
				searchAddress = InetAddress.getByName("224.0.0.1");
			} catch (Exception e) {
			}
		}
		/**
		 * Called after a host times out, so the next find goes out within 2 seconds instead of
		 * after the backed-off delay.
		 */
		public void initSearchInterval(){
			Log.v( "bosheng-搜索-udp going 初始化时长间隔");
			searchInterval  =  2;
		}
		
		@Override
		public void run() {
			try {
				while (!isStop) {
					DatagramPacket pack = new DatagramPacket(searchByte,
							searchByte.length, searchAddress,
							SEND_PORT);
				 
					udpSendSocket.send(pack);
					Log.v( "hope 搜索-udp going searchIntervel:"+searchInterval);
					// The delay doubles after every send and caps at 128 s: 2, 4, 8, 16, 32, 64,
					// then 128 for every later round.
					sleep(searchInterval *1000);
					searchInterval *= 2;
					if(searchInterval>=128){
						searchInterval =128;
					}
				}
			} catch (Exception e) {
				com.orhanobut.logger.Logger.d( "hope socket -SendUdp异常：serialnum = %s ,%s",serialnum,e.toString());
			} finally {
				// An end not requested by closeAll (isStop still false) waits 2 s, tears
				// everything down and calls start() again. That works because closeAll clears
				// udpRuningFlag.
				if (!isStop) {
					com.orhanobut.logger.Logger.w( "hope udp数据发送异常,2000ms后重新初始化");
					try {
						Thread.sleep(2000);
					} catch (Exception e) {
					}
					closeAll();
					HopeTransManager.this.start();
				}
			}
		}
	}

	public class ReceiveUdp extends Thread {
		DatagramPacket receivePacket = null;
		/**
		 * A 10 KiB buffer reused for every receive; a longer datagram is cut to this size by the
		 * socket.
		 */
		byte[] receiveData = new byte[1024*10];
		volatile boolean isStop = false;
		public ReceiveUdp() {
			receivePacket = new DatagramPacket(receiveData, receiveData.length);
		}

		@Override
		public void run() {
			try { 
				while (!isStop) {
					udpReceiveSocket.receive(receivePacket);
					String recivIp = receivePacket.getAddress().getHostAddress();
					// The bytes must be copied out because receiveData is overwritten by the next
					// receive.
					byte[] tmpByte = new byte[receivePacket.getLength()];
					System.arraycopy(receiveData, 0, tmpByte, 0, tmpByte.length);
					try {
						getPacketList.put(new DataPacket(tmpByte, recivIp));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				com.orhanobut.logger.Logger.d( "hope udp socket -ReceiveUdp异常：%s",e.toString());
			} finally {
				// Same restart rule as SendUdp. closeAll closes the socket first, so a deliberate
				// stop unblocks receive() with isStop already true and does not restart.
				if (!isStop) {
					com.orhanobut.logger.Logger.w( "hope udp数据接收异常,2000ms后重新初始化");
					try {
						Thread.sleep(2000);
					} catch (Exception e) {
					}
					closeAll();
					HopeTransManager.this.start();
				}
			}

		}
	}

	/**
	 * The only consumer of getPacketList; take() blocks, and the interrupt from closeAll ends the
	 * wait after isStop is set.
	 */
	public class HandleGetDataThread  extends Thread {
		volatile boolean isStop = false;
		public void run(){
			while(!isStop){
				try {
					 DataPacket data =  getPacketList.take();
					 if(data != null){
						 handleMessage(data.getData(),data.getIpAddress(),data.isTcp());
					 }
				} catch (Exception e) {
					Log.d("hope 数据处理异常：%s",e.toString());
				}
			}
		}
		
	}
	
	/**
	 * Sends queued packets one at a time. A packet without data, IP or a non-zero port is dropped
	 * silently, and the connection is reused or opened on demand.
	 */
	public class TcpSendThread extends Thread {
		
		volatile boolean isStop = false;

		@Override
		public void run() {
			DataPacket content = null;
			while (!isStop) {
				try {
					content = remoteBytelist.take();
					if (content != null && content.getData() != null
							&& content.getData().length != 0 && content.getIpAddress()!=null && content.getPort() !=0) {
						TcpConnection  tcpConnection = checkHostConnectOrConnectHost(content.getIpAddress() ,content.getPort());
						if (tcpConnection != null) {
							tcpConnection.sendByte(content.getData());
						}else{
							Log.e("hope tcp data(%s) send to %s error",content.getIpAddress() , StringToByte16.toHexString(content.getData()));
						}
					}
				} catch (Exception e) {
					// The interrupt from closeAll arrives as InterruptedException and is not
					// logged; the loop then sees isStop and ends.
					if(!(e instanceof InterruptedException)){
						Log.e("hope tcp data send to %s error: %s",content.getIpAddress(),  e.toString());
					}
				}
			}
			Log.w("hope tcp 发送线程主动结束");
		}

	}
	
	/**
	 * Rebuilds newline-terminated frames from a TCP stream and queues each completed frame as a
	 * TCP DataPacket.
	 */
	public class TcpReceiveThread extends Thread {
		
		byte[] receiveData = new byte[1024  * 10];// tcp缓冲区
		byte[] bufferData = new byte[1024 * 10];
		volatile boolean isStop = false;
		private TcpConnection tcpConnection;
		private byte[] buffer =null;
		private int curPos=0;
		
		public TcpReceiveThread(TcpConnection tcpConnection) {
			this.tcpConnection = tcpConnection;
			setName( String.format("hope(%s:%d)",
					tcpConnection.getCurHostIp(), tcpConnection.getCurPort()));
		}
		boolean isConnectionHealthy(){
			return tcpConnection !=null && tcpConnection.isConnAlive();
		}
			
		@Override
		public void run() {
			if (tcpConnection == null) {
				return;
			}
			// Asks the host for its current info as soon as the receiver starts; the request goes
			// through the send queue.
			addSendItem(new DataPacket(musicAction.getInfo(myId, true, null, 0, null),
					tcpConnection.getCurHostIp()));
			try {
				while (!isStop && tcpConnection.isConnAlive()) {
					try {
						int readLen = tcpConnection.read(receiveData);
						if (readLen > 0) {
							// A frame ends only when a read ends with '\n'. For example, a
							// 300-byte read without a newline leaves curPos at 300, and a
							// following 50-byte read ending in '\n' queues one 350-byte buffer and
							// resets curPos to 0.
							if(receiveData[readLen - 1] == '\n'){
								if(curPos > 0){
									buffer = new byte[curPos + readLen];
									System.arraycopy(bufferData, 0, buffer, 0, curPos);
									System.arraycopy(receiveData, 0, buffer, curPos, readLen);
									getPacketList.put(new DataPacket(
											buffer, tcpConnection.getCurHostIp(),
											tcpConnection.getCurPort(), true));
									curPos = 0;
								}else{
									buffer = new byte[readLen];
									System.arraycopy(receiveData, 0, buffer, 0, buffer.length);
									getPacketList.put(new DataPacket(
											buffer, tcpConnection.getCurHostIp(),
											tcpConnection.getCurPort(), true));
								}
								
							}else{
								// The buffer grows to at least double, e.g. a 10240-byte buffer
								// with curPos 9000 and a 3000-byte read grows to max(20480, 12000)
								// = 20480.
								if (curPos + readLen > bufferData.length) {
									bufferData = Arrays.copyOf(bufferData, Math.max(bufferData.length * 2, curPos + readLen));
								}
								System.arraycopy(receiveData, 0, bufferData, curPos, readLen);
								curPos +=readLen;
							}
						} else {
							Log.w("hope  tcp(%s:%d)收到数据包没有结束,读到数据长度 -1",
									tcpConnection.getCurHostIp(),
									tcpConnection.getCurPort());
						}
					} catch (Exception e) {
						// A read timeout only repeats the loop; any other error leaves it and goes
						// to the reconnect logic below.
						if (e instanceof SocketTimeoutException) {
							Log.w("hope read from %s:%d timeout, retry",
									tcpConnection.getCurHostIp(),
									tcpConnection.getCurPort());
						} else {
							throw e;
						}
					}
				}
			} catch (Exception e) {
				Log.e("hope  tcp read from %s:%d error %s",
						tcpConnection.getCurHostIp(),
						tcpConnection.getCurPort(), e.toString());
			} finally {
				// An end not requested by a stop removes only this thread's own map entry, waits 1
				// s, then reconnects. A successful reconnect starts a fresh receive thread.
				if (tcpConnection != null && !isStop) {
					receiveThreads.remove(tcpConnection, this);
					Log.w("hope tcp(%s:%d) read over, release related resources, 1 seconds later tcp connection will be set up again. ",
							tcpConnection.getCurHostIp(),
							tcpConnection.getCurPort());
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					checkHostConnectOrConnectHost(tcpConnection.getCurHostIp(),
							tcpConnection.getCurPort());
				}
			}
		}

	}
	
	/**
	 * Returns the live connection for the IP or tries to (re)connect it, creating the entry on
	 * first use. Holding the map lock means two threads asking for the same IP cannot build two
	 * connections. Returns null for an empty IP or a failed connect.
	 */
	private TcpConnection checkHostConnectOrConnectHost(String tcpKey,
			int terminal) {
		if(TextUtils.isEmpty(tcpKey)){
			return null;
		}
		synchronized (tcpConnections) {
			TcpConnection tcp = tcpConnections.get(tcpKey);
			if (tcp != null && tcp.isConnAlive()) {
				return tcp;
			}
			if (tcp == null) {
				tcp = new TcpConnection();
				tcpConnections.put(tcpKey, tcp);
			}
			tcp.creatConnect(tcpKey, terminal, 6000, 1000 * 60);
			if (tcp.isConnAlive()) {
				createTcpReceiveTask(tcp);
				return tcp;
			}
			return null;
		}

	}
	
	/**
	 * 连接成功 创建接收任务
	 * @param connection
	 */
	private void createTcpReceiveTask(TcpConnection connection){
		// Starts a receiver only if the connection has none or its receiver's connection is no
		// longer alive, so a live connection never gets two readers.
		if(connection == null){
			return ;
		}
		synchronized (receiveThreads) {
			TcpReceiveThread tcpReceiveThread = receiveThreads.get(connection);
			if (tcpReceiveThread == null || !tcpReceiveThread.isConnectionHealthy()) {
				TcpReceiveThread temp = new TcpReceiveThread(connection);
				receiveThreads.put(connection, temp);
				temp.start();
			}
		}
	}
	
	/**
	 * Sets the stop flags before closing the sockets, so the UDP threads blocked in I/O fail with
	 * isStop true and do not restart. It then interrupts the other threads, closes all TCP links
	 * and clears the shared maps. Finally it posts HEART_BEAT, the same notice sent when a host
	 * times out.
	 */
	public  synchronized void closeAll() {
        if(sendUdp != null){
            sendUdp.isStop = true;
        }
        if(receiveUdp != null){
            receiveUdp.isStop = true;
        }
        if (udpSendSocket != null) {
            udpSendSocket.close();
            Log.d("udp socket-主动关闭");
            udpReceiveSocket.close();
        }
        if(sendUdp != null){
            sendUdp.isStop = true;
            sendUdp.interrupt();
            sendUdp = null;
        }
        if(receiveUdp != null){
            receiveUdp.isStop = true;
            receiveUdp.interrupt();
            receiveUdp = null;
        }
        if(handleGetDataThread != null){
        	handleGetDataThread.isStop = true;
        	handleGetDataThread.interrupt();
        	handleGetDataThread = null;
        }
        
        if(tcpSendThread != null){
        	tcpSendThread.isStop = true;
        	tcpSendThread.interrupt();
        	tcpSendThread = null;
        }
		for(TcpReceiveThread receiver : receiveThreads.values()){
			receiver.isStop = true;
			receiver.interrupt();
		}
		for(TcpConnection tcp:tcpConnections.values()){
			tcp.closeConnect();
		} 
		receiveThreads.clear();
		tcpConnections.clear();
        udpRuningFlag = false;
        tcpRuningFlag =false;
        BackgroundMusic.hopeHostList.clear();
        BackgroundMusic.hopeList.clear();
        Message newMsg = BackgroundMusic.hopeHandler.obtainMessage();
		newMsg.obj = HopeJsonCmd.HEART_BEAT;
		BackgroundMusic.hopeHandler.sendMessage(newMsg);
        Log.d("主动关闭 - 关闭所有线程");
    }
	
	/**
	 * Only the send socket is checked; start() recreates both sockets when this is true.
	 */
	public  synchronized boolean isClosed(){
		return udpSendSocket == null || udpSendSocket.isClosed();//只判断发送通道
	}

	/**
	 * Resets TCP state and re-arms the heartbeat start. It opens new sockets and threads only when
	 * the send socket is missing or closed.
	 */
	public synchronized void start() {
		if(udpRuningFlag ){
			return ;
		}
		Log.d("udp socket start");
		tcpSendThread = null;
		tcpConnections.clear();
        receiveThreads.clear();
		udpRuningFlag = false;
		tcpRuningFlag =false;
		startHearBeat= true;
		if (isClosed()) {
			udpRuningFlag = true;
			if (udpSendSocket != null) {
				if (!udpSendSocket.isClosed()) {
					udpSendSocket.close();
					Log.d("udp send socket close");
				}
			}
			if (udpReceiveSocket != null) {
				if (!udpReceiveSocket.isClosed()) {
					udpReceiveSocket.close();
					Log.d("udp receive socket close");
				}
			}
			try {
				// 创建发送、接收socket
				udpSendSocket = new MulticastSocket(SEND_PORT);
				udpSendSocket.joinGroup(InetAddress.getByName("224.0.0.1"));
				udpSendSocket.setReuseAddress(true);
				udpReceiveSocket = new MulticastSocket(RECEIVE_PORT);
				udpReceiveSocket.joinGroup(InetAddress.getByName("224.0.0.1"));
				udpReceiveSocket.setReuseAddress(true);
			} catch (SocketException e) {
				com.orhanobut.logger.Logger.d( "Hope udp socket创建异常 %s",e.toString());
			} catch (Exception e) {
				com.orhanobut.logger.Logger.d( "Hope udp socket创建异常 %s",e.toString());
			}
			sendUdp = new SendUdp();
			sendUdp.start();
			receiveUdp = new ReceiveUdp();
			receiveUdp.start();
			handleGetDataThread = new HandleGetDataThread();
			handleGetDataThread.start();
		}
		
	}

	/**
	 * The result code is stored as RESULT_CODE only when a bundle is given; the command always
	 * travels in message.obj.
	 */
	public void sendMessage(HopeJsonCmd cmd ,Bundle b, int result) {
		Message message = BackgroundMusic.hopeHandler.obtainMessage();
		if(b != null){
			b.putInt("RESULT_CODE", result);
			message.setData(b );
		}
		message.obj = cmd;
		BackgroundMusic.hopeHandler.sendMessage(message);
	}
	private  boolean  startHearBeat =true;
	
	/**
	 * Created in a field initializer with no Looper argument, so it runs on the Looper of the
	 * thread that constructs this manager.
	 */
	private Handler  handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == MSG_HEAR_BEAT_TIMER ){
				if(BackgroundMusic.hopeHostList != null){
					 Collection<MusicHost> list = BackgroundMusic.hopeHostList.values();//hope列表
					 if(list!= null){
						 for(MusicHost host:list){
							 // Each round sends a heartbeat to every known host and schedules that
							 // host's timeout under its ipList index. It then reschedules itself
							 // after TIME_OUT seconds.
							 addSendItem(new DataPacket(musicAction.heartBeating(myId),host.getIp(), host.getTerminal(),true));//hope心跳
							 int ipIndex = ipList.indexOf(host.getIp());
							 Log.d("hope 搜索 发送心跳 ip:"+host.getIp()+" index:"+ipIndex+" id:"+host.getId()+" beansize:"+list.size());
					          if(ipIndex<0){
					        	   synchronized (ipList) {
					        		   ipList.add(host.getIp());
					        	   }
					        	   ipIndex = ipList.indexOf(host.getIp());
					          }
							  if(ipIndex >-1){
								  sendEmptyMessageDelayed(ipIndex, 1000*TIME_OUT);//记录某个ip的心跳包
							  }
						 }
					 }
					 sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, 1000*TIME_OUT);
				 }
			}else{
				// A timeout code is an ipList index. The matching host entries and beans are
				// removed, its TCP receiver and connection are shut down, and discovery speeds up
				// again.
				int index = msg.what;
				Log.d("hope 搜索 心跳包超时："+index);
				
				if(index <ipList.size()){
					String ip = ipList.get(index);//超时的ip
					Iterator<Entry<String, MusicHost>> beans = BackgroundMusic.hopeHostList.entrySet().iterator();
				    while(beans.hasNext()){
					  Entry<String, MusicHost> entry = beans.next();
					  String key = entry.getKey();
					  MusicHost bean = entry.getValue();
					    if(!TextUtils.isEmpty(ip) &&  ip.equals( bean.getIp())){
					    	Log.d("hope 搜索 通知掉线前 hostisze"+BackgroundMusic.hopeHostList.size());
					    	beans.remove();
					    	//通知播放音源改变
					    	Message newMsg = BackgroundMusic.hopeHandler.obtainMessage();
							newMsg.obj = HopeJsonCmd.HEART_BEAT;
							BackgroundMusic.hopeHandler.sendMessage(newMsg);
					    	Log.d("hope 搜索 通知掉线后 hostisze"+BackgroundMusic.hopeHostList.size());
					    }
				    }
				   Iterator<Entry<String, MusicBean>> musicBeans = BackgroundMusic.hopeList.entrySet().iterator();
				   while(musicBeans.hasNext()){
					  Entry<String, MusicBean> entry = musicBeans.next();
					  String key = entry.getKey();
					  MusicBean musicBean  = entry.getValue();
					  if(!TextUtils.isEmpty(ip) &&  ip.equals( musicBean.getHostIp())){
					    	Log.d("hope 搜索 去掉musicbean前 size:"+BackgroundMusic.hopeList.size());
					    	musicBeans.remove();
					    	Log.d("hope 搜索 去掉musicbean后 size:"+BackgroundMusic.hopeList.size());
					    }
				   }
				   TcpConnection tcp =  tcpConnections.get(ip);//关闭掉
				   if(tcp != null){
					   Log.d("hope 搜索 关掉相关的tcp连接");
					   TcpReceiveThread receiver = receiveThreads.get(tcp);
					   if(receiver != null){
						   Log.d("hope 搜索 关掉相关的 receiveThread");
						   // Setting isStop before closing the connection makes the receiver's
						   // finally block skip its reconnect.
						   receiveThreads.remove(tcp);
						   receiver.isStop = true;
					   }
					   tcpConnections.remove(ip);
					   tcp.closeConnect();
				   }
				}
				 if(sendUdp != null ){
					 sendUdp.initSearchInterval();
				 }
				
			}
		};
	};
}

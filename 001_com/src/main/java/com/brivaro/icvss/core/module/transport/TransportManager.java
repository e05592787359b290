/*
 * Sets up and tracks peer connections of four kinds: UDP hole punching ("punch"), TURN, relay and
 * LAN. It trades JSON signalling messages with the remote buddy through the sender and keeps every
 * live session in one map keyed by session id. Incoming messages reach onMessage, which dispatches
 * on "method" to a handler that acts on the message "state" (open, try, ok, close). The create
 * methods start a session on the local side, and the removeSession overloads tell the peer "close"
 * and drop the entry. Native transport callbacks come in through the inner listener classes, which
 * mostly do their session work inside tasks posted to the engine.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.jni.NativeLanListener;
import com.brivaro.icvss.jni.NativeP2PListener;
import com.brivaro.icvss.jni.NativeRelayClientListener;
import com.brivaro.icvss.jni.NativeRelayPeerListener;
import com.brivaro.icvss.jni.NativeTurnClientListener;
import com.brivaro.icvss.jni.NativeTurnPeerListener;
import com.brivaro.icvss.jni.TransportLanPeer;
import com.brivaro.icvss.jni.TransportLanServer;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportRelayClient;
import com.brivaro.icvss.jni.TransportRelayPeer;
import com.brivaro.icvss.jni.TransportTurnClient;
import com.brivaro.icvss.jni.TransportTurnPeer;
import com.brivaro.icvss.utils.DeviceAddress;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.websocket.WSClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an EngineHandler, the engine drives this class through onMessage, onRoleChange and onStop;
 * everything else is called directly by session code or by whoever opens connections.
 */
public class TransportManager implements EngineHandler {
	
    /**
     * Builds the DeviceAddress (from, to, socket) for a buddy; every outgoing signalling message
     * in this class is addressed and sent through it.
     */
    public ICVSSInstanceImpl sender = null;
	
    /**
     * Passed to every new session and used to post EngineTasks from the native listener callbacks.
     */
    public ICVSSEngineImpl engine = null;
    
    public static final String TRANSPORT_TAG = "transport";

    /**
     * Stays null until onRoleChange runs; TransportP2P gets true as its third constructor argument
     * only when this is DEVICE.
     */
    public ICVSSRoleType roleType = null;  
    /**
     * Resolves the "from" uid of incoming messages to a known Buddy.
     */
    public UserManager buddyManager = null;
    /**
     * Constant port advertised to the peer in the LAN "ok" reply; no setter changes it.
     */
    public final int lanPort = 9020;
    /**
     * STUN endpoint handed to every TransportP2P; stunPort is written by setLanPort and stays 0
     * until a positive value is given.
     */
    public String stunHost = null;
    public int stunPort = 0;
    /**
     * Server used by the TransportTurnClient that the answering side starts when a TURN "open"
     * arrives.
     */
    public String turnHost = null;
    public int turnPort = 0;
    /**
     * Server used by the TransportRelayClient that the answering side starts when a relay "open"
     * arrives.
     */
    public String relayHost = null;
    public int relayPort = 0;
    /**
     * Applied to the TURN client only when both username and password are non-blank.
     */
    public String turnUsername = null;
    public String turnPassword = null;
    /**
     * When non-blank, createTurnSession and createRelaySession skip STUN gathering and send this
     * value as the "srvflx" token directly.
     */
    public String turnServerAddress = null;
    public TransportLanServer lanServer = null;
 
    /**
     * Holds sessions of every kind under their session id; each handler casts the lookup to the
     * class for its method, so an id is expected to name one kind of session. The concurrent map
     * lets the handlers, create and remove methods, and the task posted by onStop touch it without
     * outside locking.
     */
    public ConcurrentHashMap<String, TransportSession> sessions =
    		new ConcurrentHashMap<String, TransportSession>();
    
    /**
     * Only written by setEnabled and read by isEnabled; the session logic in this class does not
     * check it.
     */
    public boolean enabled = false;
    
    /**
     * Stores collaborators only; STUN, TURN and relay endpoints stay unset until their setters
     * run, and roleType until onRoleChange.
     */
    public TransportManager(ICVSSInstanceImpl sender,
                             ICVSSEngineImpl engine,
                             UserManager buddyManager) {
        this.sender = sender;
        this.engine = engine;
        this.buddyManager = buddyManager;
    }

    /**
     * Handles "punch" messages. sid, state and from are required; a missing key throws
     * JSONException, which onMessage catches. On "open" the answering side builds its own session.
     * On "try" the opening side learns the peer endpoints and punches. "ok" marks success and
     * "close" ends the session. Any other state is ignored.
     */
    public void handlePunchMessage(IncomingMessage msg) throws JSONException {
        JSONObject obj = msg.data;
        String sid = obj.getString("sid");
        String state = obj.getString("state");
        String uid = obj.getString("from");
        boolean intercept = msg.socket instanceof WSClient;

        // A sender not in the buddy list gets a temporary Buddy tied to the socket the message
        // came in on, so sender.buildSender can still address replies to it.
        Buddy buddy = buddyManager.findBuddyByUid(uid);
        if (buddy == null) {
            ELog.e(TRANSPORT_TAG, "received a lan call from stranger, intercept: false");
            buddy = new Buddy();
            buddy.setWebSocket(msg.socket);
            buddy.setUid(uid);
        }

        // An entry under this sid that is not a P2PSession makes the cast throw
        // ClassCastException, which onMessage does not catch.
        P2PSession session = (P2PSession) sessions.get(sid);   
        // "open" must be the first message for a sid; a second open for a known sid is logged and
        // dropped.
        if (state.equals("open")) {
            if (session != null) {
                ELog.e(TRANSPORT_TAG, "invalid punch open mesage: sid already exist");
                return;
            }

            // The answering session is marked trying before gather, so when
            // P2PListenerImpl.onGatherSuccess runs it sends "try" and starts punching instead of
            // sending another "open".
            session = new P2PSession(engine, this, sid);
            session.setBuddy(buddy);

            TransportP2P transport = new TransportP2P(stunHost, stunPort,
            		roleType == ICVSSRoleType.DEVICE);
            transport.setListener(new P2PListenerImpl(session));
            session.setTransport(transport);
            session.markTrying();
            
            // Both endpoints arrive as "host:port" text, e.g. "hostA:5000" splits into ["hostA",
            // "5000"], giving port 5000. A value with no colon throws
            // ArrayIndexOutOfBoundsException and a non-numeric port throws NumberFormatException.
            String[] host0 = obj.getString("host").split(":");
            String[] host1 = obj.getString("srvflx").split(":");

            int port0 = Integer.valueOf(host0[1]);
            int port1 = Integer.valueOf(host1[1]);
            session.setRemoteEndpoint(host0[0], port0, host1[0], port1);
            // Gathering starts before the session is put into the map, and the result is handled
            // in P2PListenerImpl.
            transport.gather();
            sessions.put(sid, session);

        } else if (state.equals("try")) {
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the punch session not exist");
                return;
            }

            String[] host0 = obj.getString("host").split(":");
            String[] host1 = obj.getString("srvflx").split(":");

            int port0 = Integer.valueOf(host0[1]);
            int port1 = Integer.valueOf(host1[1]);
            
            session.setRemoteEndpoint(host0[0], port0, host1[0], port1);
            session.punchHole();

        } else if (state.equals("ok")) {
        	
        	ELog.v(TRANSPORT_TAG, "received punch ok");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the punch session not exist");
                return;
            }

            // The peer's onPunchSuccess sent this "ok"; marking it here is how this side learns
            // that the punch worked.
            session.markOk();

        } else if (state.equals("close")) {
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the punch session not exist");
                return;
            }

            // The peer sent "close"; handleEvent gets code 4000, the code used for every remote
            // close in this class.
            session.handleEvent(4000);
        }
    }

    /**
     * Handles "turn" messages. On "open" the answering side takes the peer's srvflx token, replies
     * "try" and starts a TURN client. On "ok" the opening side connects a TransportTurnPeer to the
     * relay address the peer sent. "try" needs no action, and "close" ends the session.
     */
    private void handleTurnMessage(IncomingMessage msg) throws JSONException {
        JSONObject obj = msg.data;
        String sid = obj.getString("sid");
        String state = obj.getString("state");
        String uid = obj.getString("from");
        boolean intercept = msg.socket instanceof WSClient;

        Buddy buddy = buddyManager.findBuddyByUid(uid);
        if (buddy == null) {
            ELog.e(TRANSPORT_TAG, "received a lan call from stranger, intercept: false");
            buddy = new Buddy();
            buddy.setWebSocket(msg.socket);
            buddy.setUid(uid);
        }

        TurnSession session = (TurnSession) sessions.get(sid);
        if (state.equals("open")) {
            if (session != null) {
                ELog.e(TRANSPORT_TAG, "invalid punch open mesage: sid already exist");
                return;
            }

            // The answering session is marked trying before any network work, and it goes into the
            // map only after the reply and client start both succeed.
            session = new TurnSession(engine, this, sid);
            session.setBuddy(buddy);
            session.markTrying();
            
            // The peer's server-reflexive token, sent as "srvflx", is both stored on the session
            // and given to the TURN client.
            String token = obj.getString("srvflx");
            session.setAddress(token);
   
            JSONObject msgObj = new JSONObject();
            try {
                DeviceAddress address = sender.buildSender(buddy);
                msgObj.put("method", "turn");
                msgObj.put("from", address.from);
                msgObj.put("to", address.to);
                msgObj.put("sid", sid);
                msgObj.put("state", "try");
                // The "try" reply is sent before the TURN client starts; if sending throws, the
                // client is never created.
                address.socket.sendMessage(msgObj.toString());
                
                TransportTurnClient tClient = new TransportTurnClient(turnHost, turnPort, token, new TurnClientListenerImpl(session));
                if (StringUtils.isNotBlank(turnUsername) && StringUtils.isNotBlank(turnPassword)) {
                    tClient.setCredential(turnUsername, turnPassword);
                }
                session.setClient(tClient);
                // Permission results come back in TurnClientListenerImpl.onPermitSuccess, which
                // marks the session ok and sends the relay address to the peer.
                tClient.start();
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the session is closed and never registered, so later messages for
                // this sid find no session.
                session.close();
                return;
            }
            sessions.put(sid, session);

        } else if (state.equals("try")) {

        } else if (state.equals("ok")) {
        	
        	ELog.v(TRANSPORT_TAG, "turn msg: ok");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the turn session not exist");
                return;
            }
            
            // An "ok" that arrives after the session has closed is ignored instead of opening a
            // peer connection.
            if (session.isClosed()) {
            	ELog.e(TRANSPORT_TAG, "this turn session already closed");
            	return;
            }
            
            // The "relay" value is the "ip:port" the answering side got from
            // session.getRelayIp/getRelayPort, split the same way as the punch endpoints.
            String relayToken = obj.getString("relay");
            String[] peerHost = relayToken.split(":");
            String peerIp = peerHost[0];
            int peerPort = Integer.valueOf(peerHost[1]);
            
            try {
            	// The TransportTurnPeer constructor does the connecting: an IOException here means
            	// the relay address could not be reached, and success is reported later through
            	// TurnPeerListenerImpl.onSuccess.
            	TransportTurnPeer tPeer = new TransportTurnPeer(peerIp, peerPort, new TurnPeerListenerImpl(session));
            	session.setPeer(tPeer);
            	
				ELog.v(TRANSPORT_TAG, "TurnSession ----> session.setTurnPeer(turnClient) ");	 
            	
            } catch (IOException e) {
            	// The failure is reported twice: the peer gets "close" with code 4003 and a
            	// reason, and the local session gets handleEvent(4003). A send error is only
            	// printed, so local handling goes ahead.
            	JSONObject msgObj = new JSONObject();
       		 	DeviceAddress address = sender.buildSender(session.getBuddy());
       		 	msgObj.put("method", "turn");
       		 	msgObj.put("from", address.from);
       		 	msgObj.put("to", address.to);
       		 	msgObj.put("sid", sid);
       		 	msgObj.put("state", "close");
       		 	msgObj.put("code", 4003);
       		 	msgObj.put("reason", "connect to relay address failed");
       		 	try {
       		 		address.socket.sendMessage(msgObj.toString());
       		 	} catch (IOException e1) {
       		 		e1.printStackTrace();
       		 	}
       		 e.printStackTrace();
       		 session.handleEvent(4003);
			}

        } else if (state.equals("close")) {
        	
        	ELog.v(TRANSPORT_TAG, "turn msg: close");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the turn session not exist");
                return;
            }

            // The remote close maps to handleEvent(4000), as for punch and relay.
            session.handleEvent(4000);
        }
    }
    
    /**
     * Handles "relay" messages with the same open/ok/close flow as TURN. It differs in three ways:
     * it uses relayHost and relayPort, it passes the sid to both the relay client and the relay
     * peer, and it never applies credentials.
     */
    private void handleRelayMessage(IncomingMessage msg) throws JSONException {
        JSONObject obj = msg.data;
        String sid = obj.getString("sid");
        String state = obj.getString("state");
        String uid = obj.getString("from");
        boolean intercept = msg.socket instanceof WSClient;

        Buddy buddy = buddyManager.findBuddyByUid(uid);
        if (buddy == null) {
            ELog.e(TRANSPORT_TAG, "received a lan call from stranger, intercept: false");
            buddy = new Buddy();
            buddy.setWebSocket(msg.socket);
            buddy.setUid(uid);
        }

        RelaySession session = (RelaySession) sessions.get(sid);
        
        if (state.equals("open")) {
        	ELog.i(TRANSPORT_TAG," RelaySession ----> open ");  
            if (session != null) {
                ELog.e(TRANSPORT_TAG, "invalid punch open mesage: sid already exist");
                return;
            }

        	ELog.i(TRANSPORT_TAG," RelaySession ----> new RelaySession ");
            // Marked trying at once; the session is put into the map only after the "try" reply is
            // sent and the relay client has started.
            session = new RelaySession(engine, this, sid);
            session.setBuddy(buddy);
            session.markTrying();

            String token = obj.getString("srvflx");
            session.setAddress(token);
            
            JSONObject msgObj = new JSONObject();
            try {
            	ELog.i(TRANSPORT_TAG," RelaySession ----> core.getSender(buddy) ");
                DeviceAddress address = sender.buildSender(buddy);
                msgObj.put("method", "relay");
                msgObj.put("from", address.from);
                msgObj.put("to", address.to);
                msgObj.put("sid", sid);
                msgObj.put("state", "try");
                address.socket.sendMessage(msgObj.toString());
                ELog.i(TRANSPORT_TAG," RelaySession ---->send relay try Message...");

                // The relay client gets the peer's token and the sid; RelayClientListenerImpl
                // reports permission or errors back to this session.
                TransportRelayClient rClient = new TransportRelayClient(relayHost, relayPort, token, sid, new RelayClientListenerImpl(session));
                session.setClient(rClient);
                rClient.start();
                
                ELog.i(TRANSPORT_TAG," RelaySession ----> start ");
            } catch (Exception e) {
                e.printStackTrace();
                // A failed open closes the session without registering it, so a later "ok" or
                // "close" for this sid is logged as missing.
                session.close();
                return;
            }
            sessions.put(sid, session);

        } else if (state.equals("try")) {

        } else if (state.equals("ok")) {
        	
        	ELog.v(TRANSPORT_TAG, "relay msg: ok");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the relay session not exist:", sid);
                return;
            }
            
            // "ok" for a session that has already closed is dropped.
            if (session.isClosed()) {
            	ELog.e(TRANSPORT_TAG, "this relay session already closed");
            	return;
            }
            
            String relayToken = obj.getString("relay");
            String[] peerHost = relayToken.split(":");
            String peerIp = peerHost[0];
            int peerPort = Integer.valueOf(peerHost[1]);
            
            try {
            	// Connecting to the relay address happens in the constructor; success arrives
            	// later in RelayPeerListenerImpl.onSuccess.
            	TransportRelayPeer rPeer = new TransportRelayPeer(peerIp, peerPort, sid, new RelayPeerListenerImpl(session));
            	session.setPeer(rPeer);
            } catch (IOException e) {
            	// On connect failure the peer gets "close" with code 4003, then the local session
            	// gets handleEvent(4003); a failed send is only printed.
            	JSONObject msgObj = new JSONObject();
       		 	DeviceAddress address = sender.buildSender(session.getBuddy());
       		 	msgObj.put("method", "relay");
       		 	msgObj.put("from", address.from);
       		 	msgObj.put("to", address.to);
       		 	msgObj.put("sid", sid);
       		 	msgObj.put("state", "close");
       		 	msgObj.put("code", 4003);
       		 	msgObj.put("reason", "connect to relay address failed");
       		 	try {
       		 		address.socket.sendMessage(msgObj.toString());
       		 	} catch (IOException e1) {
       		 		e1.printStackTrace();
       		 	}
       		 e.printStackTrace();
       		 session.handleEvent(4003);
			}

        } else if (state.equals("close")) {
        	
        	ELog.v(TRANSPORT_TAG, "relay msg: close");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the relay session not exist:", sid);
                return;
            }

            session.handleEvent(4000);
        }
    }
    
    /**
     * Handles "lan" messages. On "open" the answering side starts a LAN server, replies "ok" with
     * lanPort and marks itself ok at once. On "ok" the opening side connects a TransportLanPeer to
     * the given port. "try" needs no action, and "close" ends the session.
     */
    private void handleLanMessage(IncomingMessage msg) throws JSONException {
        JSONObject obj = msg.data;
        String sid = obj.getString("sid");
        String state = obj.getString("state");
        String uid = obj.getString("from");
        boolean intercept = msg.socket instanceof WSClient;

        Buddy buddy = buddyManager.findBuddyByUid(uid);
        if (buddy == null) {
            ELog.e(TRANSPORT_TAG, "received a lan call from stranger, intercept: false");
            buddy = new Buddy();
            buddy.setWebSocket(msg.socket);
            buddy.setUid(uid);
        }

        LanSession session = (LanSession) sessions.get(sid);
        
        if (state.equals("open")) {
            if (session != null) {
                ELog.e(TRANSPORT_TAG, "invalid punch open mesage: sid already exist");
                return;            	
            }

            // The answering session never waits for a connect result before markOk;
            // LanPeerListenerImpl.onSuccess only logs.
            session = new LanSession(engine, this, sid);
            session.setBuddy(buddy);
            session.markTrying();
            
            
            JSONObject msgObj = new JSONObject();
            try {
            	// The server is created before the reply is sent, so a failure to build it closes
            	// the session before the peer ever gets "ok".
            	session.setServer(new TransportLanServer(new LanPeerListenerImpl(session)));
            	DeviceAddress address = sender.buildSender(buddy);
            	// Echoes the incoming method, which is always "lan" here because onMessage sends
            	// only "lan" messages to this handler.
            	msgObj.put("method", msg.method);
            	msgObj.put("from", address.from);
            	msgObj.put("to", address.to);
            	msgObj.put("sid", sid);
            	msgObj.put("state", "ok");
            	// The advertised port is the constant lanPort; the opening side connects to
            	// whatever port it receives here.
            	msgObj.put("port", lanPort);
            	address.socket.sendMessage(msgObj.toString());
            	 
            	session.markOk();
            	
			} catch (Exception e) {
				e.printStackTrace();
				session.close();
				return;
			}
            
            sessions.put(sid, session);
        } else if (state.equals("try")) {

        } else if (state.equals("ok")) {
        	
        	ELog.v(TRANSPORT_TAG, "lan msg: ok");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "the lan session not exist");
                return;
            }
            
            if (session.isClosed()) {
            	ELog.e(TRANSPORT_TAG, "this lan session already closed");
            	return;
            }
            
            // getInt throws JSONException when "port" is missing or not numeric.
            int port = obj.getInt("port");
            
            try {
            	TransportLanPeer lClient = new TransportLanPeer();
            	lClient.setListener(new LanConnectListenerImpl(session));
            	session.setPeer(lClient);
            	// The connect target uses the token set in createLanSession, the host address of
            	// the buddy's LAN socket, together with the sid and the peer's advertised port.
            	lClient.connect(sid, session.getToken(), port);
            } catch (IOException e) {
            	
            	// Only the peer is told about the failure; on this path the local session's
            	// handleEvent is not called.
            	JSONObject msgObj = new JSONObject();
       		 	DeviceAddress address = sender.buildSender(session.getBuddy());
       		 	msgObj.put("method", "lan");
       		 	msgObj.put("from", address.from);
       		 	msgObj.put("to", address.to);
       		 	msgObj.put("sid", sid);
       		 	msgObj.put("state", "close");
       		 	msgObj.put("code", 4003);
       		 	msgObj.put("reason", "connect to lan address failed");
       		 	try {
       		 		address.socket.sendMessage(msgObj.toString());
       		 	} catch (IOException e1) {
       		 		e1.printStackTrace();
       		 	}
       		 e.printStackTrace();
			}

        } else if (state.equals("close")) {
        	
        	ELog.v(TRANSPORT_TAG, "lan msg: close");
        	
            if (session == null) {
                ELog.e(TRANSPORT_TAG, "lan turn session not exist");
                return;
            }

            // The remote close is passed on as handleEvent(4000).
            session.handleEvent(4000);
        }
    }
    
    /**
     * Returns null when no session is registered under that id.
     */
    public TransportSession getSession(String owner, String address) {
    	// sessions are keyed by session id; the owner is not used for lookup
   		TransportSession session = sessions.get(address);
    	return session;
    }
    
    /**
     * Applies only to TransportP2P objects built afterwards; transports that already exist keep
     * the DEVICE flag they were built with.
     */
    @Override
    public void onRoleChange(ICVSSRoleType roleType) {
    	this.roleType = roleType;
    }

	/**
	 * Messages whose method is not one of the four transport kinds are ignored. JSONException from
	 * a handler is printed, but other runtime exceptions, such as a bad port number or a session
	 * cast mismatch, reach the caller.
	 */
	@Override
	public void onMessage(IncomingMessage msg) {
		
		String method = msg.method;
		
		try {
            if ("punch".equals(method)) {	
                handlePunchMessage(msg);
                
            } else if ("turn".equals(method)) {
                handleTurnMessage(msg);

            } else if ("lan".equals(method)) {
            	handleLanMessage(msg);
            	
            } else if ("relay".equals(method)) {
                handleRelayMessage(msg);
            }
        } catch (JSONException e) {
        	e.printStackTrace();
		}
	}

	/**
	 * Closing runs as a posted engine task rather than inline. The map is not cleared here, and if
	 * close removes entries through removeSession, the concurrent map's iterator does not throw
	 * ConcurrentModificationException.
	 */
	@Override
	public void onStop() {
		engine.postTask(new EngineTask() {
			public String getName(){
				return "TransportManager_close";
			}
			public void run() {
    			Set<Map.Entry<String, TransportSession>> entries = sessions.entrySet();
    			for (Map.Entry<String, TransportSession> entry : entries) {
    				TransportSession worker = entry.getValue();
    				worker.close();
    			}
			}
		});
	}
	
	/**
	 * Blank values are ignored, so the previous STUN host stays.
	 */
	public void setStunHost(String stunHost) {
		if (StringUtils.isNotBlank(stunHost))
			this.stunHost = stunHost;
	}

	/**
	 * Stores the value into stunPort, the port paired with stunHost for each TransportP2P; zero or
	 * negative values leave the old port.
	 */
	public void setLanPort(int stunPort) {
		if (stunPort > 0)
			this.stunPort = stunPort;
	}

    /**
     * Only a null host and a non-positive port are skipped, so a blank host is still stored.
     * Credentials and turnServerAddress are always overwritten, even with null, and a null address
     * sends later TURN and relay sessions back to STUN gathering.
     */
    public void setTurnServer(String turnHost, 
    		                  int turnPort, 
    		                  String turnUsername, 
    		                  String turnPassword, 
    		                  String turnServerAddress) {
        if (turnHost != null)
        	this.turnHost = turnHost;

        if (turnPort > 0)
        	this.turnPort = turnPort;

        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
        this.turnServerAddress = turnServerAddress;
    }
    
    /**
     * Blank host values are ignored.
     */
    public void setRelayHost(String relayHost) {
    	if (StringUtils.isNotBlank(relayHost))
			this.relayHost = relayHost;
    }
    
    /**
     * Zero or negative ports are ignored.
     */
    public void setRelayPort(int relayPort) {
    	if (relayPort > 0)
			this.relayPort = relayPort;
    }

    /**
     * The holder receives this manager and the engine and nothing else.
     */
    public TransportSessionHolder createSessionHolder() {
    	
    	TransportSessionHolder holder = new TransportSessionHolder();
    	holder.sessionManager = this;
    	holder.engine = engine;
    	
    	return holder;
    }
    
    /**
     * Tells the peer "close", then drops the session. Removal runs even when building or sending
     * the message throws, because the catch only prints.
     */
    public void removeSession(LanSession session) {
    	
    	JSONObject msgObj = new JSONObject();
        try {
        	DeviceAddress address = sender.buildSender(session.getBuddy());
        	msgObj.put("method", "lan");
        	msgObj.put("from", address.from);
        	msgObj.put("to", address.to);
        	msgObj.put("sid", session.getSessionId());
        	msgObj.put("state", "close");
            address.socket.sendMessage(msgObj.toString());
       	 
		} catch (Exception e) {
			e.printStackTrace();
		}
        sessions.remove(session.getSessionId());
    }
    
    /**
     * The only overload that checks for a null address; in the others a null address leads to an
     * exception that the catch prints, and the session is still removed.
     */
    public void removeSession(P2PSession session) {
       
    	JSONObject msgObj = new JSONObject();
        try {
        	DeviceAddress address = sender.buildSender(session.getBuddy());
        	if(address != null){
        		msgObj.put("method", "punch");
        		msgObj.put("from", address.from);
        		msgObj.put("to", address.to);
        		msgObj.put("sid", session.getSessionId());
        		msgObj.put("state", "close");
        		address.socket.sendMessage(msgObj.toString());
        	}
       	 
		} catch (Exception e) {
			e.printStackTrace();
		}
        sessions.remove(session.getSessionId());
    }
    
    public void removeSession(RelaySession session) {
    	
    	JSONObject msgObj = new JSONObject();
        try {
        	DeviceAddress address = sender.buildSender(session.getBuddy());
        	msgObj.put("method", "relay");
        	msgObj.put("from", address.from);
        	msgObj.put("to", address.to);
        	msgObj.put("sid", session.getSessionId());
        	msgObj.put("state", "close");
            address.socket.sendMessage(msgObj.toString());
       	 
		} catch (Exception e) {
			e.printStackTrace();
		}
        sessions.remove(session.getSessionId());
    }
    
    public void removeSession(TurnSession session) {
    	
    	JSONObject msgObj = new JSONObject();
        try {
        	DeviceAddress address = sender.buildSender(session.getBuddy());
        	msgObj.put("method", "turn");
        	msgObj.put("from", address.from);
        	msgObj.put("to", address.to);
        	msgObj.put("sid", session.getSessionId());
        	msgObj.put("state", "close");
            address.socket.sendMessage(msgObj.toString());
       	 
		} catch (Exception e) {
			e.printStackTrace();
		}
        sessions.remove(session.getSessionId());
    }
    
    /**
     * Opening side of a LAN session: a random 16-character alphanumeric id, a token taken from the
     * buddy's LAN socket, and an "open" to the peer. The buddy must have a LAN socket or this
     * throws. It returns null and registers nothing when sending fails.
     */
    public LanSession createLanSession(Buddy buddy, TransportListener listener) {
    	LanSession session = new LanSession(engine, this, RandomStringUtils.random(16, true, true));
    	session.setListener(listener);
    	// This host address is what the session later connects to once the peer's "ok" brings the
    	// port.
    	session.setToken(buddy.getLanSocket().getRemoteAddress().getAddress().getHostAddress());
    	session.setBuddy(buddy);
    	
    	JSONObject msgObj = new JSONObject();
        try {
        	DeviceAddress address = sender.buildSender(session.getBuddy());
        	msgObj.put("method", "lan");
        	msgObj.put("from", address.from);
        	msgObj.put("to", address.to);
        	msgObj.put("state", "open");
        	msgObj.put("sid", session.getSessionId());
            address.socket.sendMessage(msgObj.toString());
       	 
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
        sessions.put(session.getSessionId(), session);
    	
    	return session;
    }
    
    /**
     * Opening side of a TURN session. Without turnServerAddress it first gathers via STUN, and
     * TurnGatherListenerImpl sends "open" once the server-reflexive host is known. Otherwise it
     * sends "open" now with turnServerAddress as srvflx. On the gather path the session is
     * registered before its token exists.
     */
    public TurnSession createTurnSession(Buddy buddy, TransportListener listener) {
    	
    	TurnSession session = new TurnSession(engine, this, RandomStringUtils.random(16, true, true));
    	session.setListener(listener);
    	session.setBuddy(buddy);
   	
        if (StringUtils.isBlank(turnServerAddress)) {
        	TransportP2P transport = new TransportP2P(stunHost, stunPort, roleType == ICVSSRoleType.DEVICE);
        	transport.setListener(new TurnGatherListenerImpl(session));
        	session.setP2p(transport);
        	transport.gather();
        } else {
        	
        	// Setting the token here also makes TurnGatherListenerImpl's "already gathered" check
        	// stop any later gather result.
        	session.setToken(turnServerAddress);
        	JSONObject msgObj = new JSONObject();
            try {
            	DeviceAddress address = sender.buildSender(session.getBuddy());
            	msgObj.put("method", "turn");
            	msgObj.put("from", address.from);
            	msgObj.put("to", address.to);
            	msgObj.put("state", "open");
            	msgObj.put("sid", session.getSessionId());
            	msgObj.put("srvflx", session.getToken());
                address.socket.sendMessage(msgObj.toString());
           	 
    		} catch (Exception e) {
    			e.printStackTrace();
    			// A failed send on the direct path returns null and leaves the session
    			// unregistered.
    			return null;
    		}
        }
        this.sessions.put(session.getSessionId(), session);
    	return session;
    }
    
    /**
     * Same two paths as createTurnSession, but with "relay" messages and RelayGatherListenerImpl;
     * the relay path also takes turnServerAddress, not relayHost, as its direct token.
     */
    public RelaySession createRelaySession(Buddy buddy, TransportListener listener) {
    	
    	RelaySession session = new RelaySession(engine, this, RandomStringUtils.random(16, true, true));
    	session.setListener(listener);
    	session.setBuddy(buddy);
   	
        if (StringUtils.isBlank(turnServerAddress)) {
        	TransportP2P transport = new TransportP2P(stunHost, stunPort, roleType == ICVSSRoleType.DEVICE);
        	transport.setListener(new RelayGatherListenerImpl(session));
        	session.setP2p(transport);
        	transport.gather();
        } else {
        	
        	session.setToken(turnServerAddress);
        	JSONObject msgObj = new JSONObject();
            try {
            	DeviceAddress address = sender.buildSender(session.getBuddy());
            	msgObj.put("method", "relay");
            	msgObj.put("from", address.from);
            	msgObj.put("to", address.to);
            	msgObj.put("state", "open");
            	msgObj.put("sid", session.getSessionId());
            	msgObj.put("srvflx", session.getToken());
                address.socket.sendMessage(msgObj.toString());
           	 
    		} catch (Exception e) {
    			e.printStackTrace();
    			return null;
    		}
        }
        this.sessions.put(session.getSessionId(), session);
    	return session;
    }
    
    /**
     * Opening side of a punch session. No message is sent here: the new session is not yet trying,
     * and P2PListenerImpl.onGatherSuccess sends "open" once endpoints are gathered. type is passed
     * to the transport unchanged.
     */
    public P2PSession createP2pSession(Buddy buddy, int type, TransportListener listener) {
    	P2PSession session = new P2PSession(engine, this, RandomStringUtils.random(16, true, true));
    	session.setListener(listener);
    	
        TransportP2P transport = new TransportP2P(stunHost, stunPort, roleType == ICVSSRoleType.DEVICE);
        transport.setType(type);       	
    	session.setTransport(transport);
    	
    	// The buddy is set before gather starts because the gather callback needs it to address
    	// the "open" message.
    	session.setBuddy(buddy);
        transport.setListener(new P2PListenerImpl(session));
        transport.gather();
        this.sessions.put(session.getSessionId(), session);
        
        return session;
    }
    
    public void setEnabled(boolean enabled) {
    	this.enabled = enabled;
    }
    
    public boolean isEnabled() {
    	return enabled;
    }
    
    /**
     * Writes the session count and each session's type and state to the log.
     */
    public void logSessions() {
    	ELog.i(TRANSPORT_TAG, "transport count: ", sessions.size());
    	for (Map.Entry<String, TransportSession> e : sessions.entrySet()) {
    		
    		TransportSession transaction = e.getValue();
    		
    		ELog.i(TRANSPORT_TAG, transaction.getType(),
    				" state: ", transaction.getState());
    	}
    }
    
    /**
     * Bridges native hole-punching callbacks for one P2PSession; the same class serves both the
     * opening and the answering side, which differ only in session state.
     */
    public class P2PListenerImpl implements NativeP2PListener {
    	
    	public P2PSession session;
    	
    	public P2PListenerImpl(P2PSession session) {
    		this.session = session;
    	}
    	
    	private P2PSession getP2pSession() {
    		return session;
    	}

		/**
		 * The native error code is passed unchanged to session.handleEvent in a posted task.
		 */
		@Override
		public void onError(final int code) {

			ELog.e(TRANSPORT_TAG, "NativeP2PListenerImpl, error, code: ", code);
   			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeP2PListenerImpl_onError";
				}
				public void run() {
	   				P2PSession session = getP2pSession();
	   				session.handleEvent(code);
				}
			});
			
		}

		/**
		 * The isConfigured check and setLocalEndpoint run right away in the callback, before any
		 * task is posted, so a repeated gather result is dropped. The message itself is built in
		 * the posted task.
		 */
		@Override
		public void onGatherSuccess(final String host, final int port, final String srvHost, final int srvPort) {

			ELog.i(TRANSPORT_TAG, "p2p onGatherSuccess");

			if (session.isConfigured()) {
				ELog.e(TRANSPORT_TAG, "warning, is already gathered");
				return;
			}

			session.setLocalEndpoint(host, port, srvHost, srvPort);
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeP2PListenerImpl_onGatherSuccess";
				}
				public void run() {

					P2PSession session = getP2pSession();
					// A session that ended while the task waited is left alone.
					if (session.isFinished()) {
						ELog.e(TRANSPORT_TAG, "p2p session is died");
						return;
					}

					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						JSONObject msgObj = new JSONObject();
						msgObj.put("method", "punch");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);

						String state = null;
						// A prepared session comes from createP2pSession and sends "open". A
						// trying one answers an incoming open and sends "try". Any other state
						// gets handleEvent(4500).
						if (session.isPrepare()) {
							state = "open";

						} else if (session.isTrying()) {
							state = "try";

						} else {
							ELog.e(TRANSPORT_TAG, "p2p session invalid state: " + session.getState());
							session.handleEvent(4500);
							return;
						}

						msgObj.put("state", state);
						msgObj.put("sid", session.getSessionId());
						msgObj.put("host", host + ":" + port);
						// Sends both the local host endpoint and the STUN-mapped endpoint as
						// "host:port" text, the format handlePunchMessage splits.
						msgObj.put("srvflx", srvHost + ":" + srvPort);
						address.socket.sendMessage(msgObj.toString());

					} catch (Exception e) {
						session.handleEvent(4500);
						return;
					}

					// Only the answering side punches here, right after its "try" leaves. The
					// opening side punches when that "try" reaches handlePunchMessage.
					if (session.isTrying()) {
						session.punchHole();
					}
				}
			});
		}

		/**
		 * Sends "ok" to the peer, whose handler then calls markOk. This callback does not mark the
		 * local session; a send failure gives handleEvent(4003).
		 */
		@Override
		public void onPunchSuccess() {
			ELog.v(TRANSPORT_TAG, "P2P onPunchSuccess");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeP2PListenerImpl_onPunchSuccess";
				}
				public void run() {

					P2PSession session = getP2pSession();
					if (session.isFinished()) {
						ELog.v(TRANSPORT_TAG, "P2P session already died");
						return;
					}

					JSONObject msgObj = new JSONObject();
					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						msgObj.put("method", "punch");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);
						msgObj.put("state", "ok");
						msgObj.put("sid", session.getSessionId());
						address.socket.sendMessage(msgObj.toString());

					} catch (Exception e) {
						e.printStackTrace();
						session.handleEvent(4003);
					}
				}
			});
		}
    }
    
    /**
     * Uses a TransportP2P only to learn the server-reflexive host for a TURN session; the gathered
     * host and ports other than srvHost are not used.
     */
    public class TurnGatherListenerImpl implements NativeP2PListener {

    	public TurnSession session = null;
    	
    	public TurnGatherListenerImpl(TurnSession session) {
    		this.session = session;
    	}
    	
    	private TurnSession getTurnSession() {
    		return session;
    	}

		/**
		 * Gather failure ends the TURN session through handleEvent with the native code.
		 */
		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "gather srvflx ip for turn session failed");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnGatherListener_onError";
				}
				public void run() {
					TurnSession session = getTurnSession();
					session.handleEvent(code);
				}
			});			
		}

		@Override
		public void onGatherSuccess(String host, int port, String srvHost, int srvPort) {
			
			ELog.i(TRANSPORT_TAG, "TURN onGatherSuccess: ", srvHost);
			
			// A non-null token means the session already has an address, from an earlier gather or
			// from turnServerAddress, so this result is ignored.
			if (session.getToken() != null) {
				ELog.w(TRANSPORT_TAG, "warning, this turn session is already gathered");
				return;
			}	

			// The token is set at once in the callback, which makes a second callback stop at the
			// check above even before the task runs.
			session.setToken(srvHost);			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnGatherListener_onGatherSuccess";
				}
				public void run() {
					
					TurnSession session = getTurnSession();
					if (session.isFinished()) {
						ELog.w(TRANSPORT_TAG, "turn session already died");
						return;
					}			
					// The gather transport is closed before "open" is sent because the TURN client
					// takes over from here.
					session.closeP2p();					
					
					JSONObject msgObj = new JSONObject();
					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						msgObj.put("method", "turn");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);
						msgObj.put("state", "open");
						msgObj.put("sid", session.getSessionId());
						msgObj.put("srvflx", session.getToken());
						address.socket.sendMessage(msgObj.toString());
						
					} catch (Exception e) {
						e.printStackTrace();
						session.handleEvent(4003);
					}
				}
			});
		}

		/**
		 * Empty: this transport only gathers, and no punch is started on it.
		 */
		@Override
		public void onPunchSuccess() {
		}
    }
    
    /**
     * Relay twin of TurnGatherListenerImpl: it learns the server-reflexive host, closes the gather
     * transport and sends a relay "open" carrying it.
     */
    public class RelayGatherListenerImpl implements NativeP2PListener {

    	public RelaySession session = null;
    	
    	public RelayGatherListenerImpl(RelaySession session) {
    		this.session = session;
    	}
    	
    	private RelaySession getRelaySession() {
    		return session;
    	}

		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "gather srvflx ip for Relay session failed");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayGatherListener_onError";
				}
				public void run() {
					RelaySession session = getRelaySession();
					session.handleEvent(code);
				}
			});			
		}

		@Override
		public void onGatherSuccess(String host, int port, String srvHost, int srvPort) {
			
			ELog.i(TRANSPORT_TAG, "Relay onGatherSuccess: ", srvHost);
			
			// A token already set, by a previous gather or by turnServerAddress, makes this result
			// a no-op.
			if (session.getToken() != null) {
				ELog.w(TRANSPORT_TAG, "warning, this Relay session is already gathered");
				return;
			}	

			session.setToken(srvHost);			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayGatherListener_onGatherSuccess";
				}
				public void run() {
					
					RelaySession session = getRelaySession();
					if (session.isFinished()) {
						ELog.w(TRANSPORT_TAG, "Relay session already died");
						return;
					}			
					session.closeP2p();					
					
					JSONObject msgObj = new JSONObject();
					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						msgObj.put("method", "relay");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);
						msgObj.put("state", "open");
						msgObj.put("sid", session.getSessionId());
						msgObj.put("srvflx", session.getToken());
						address.socket.sendMessage(msgObj.toString());
						
					} catch (Exception e) {
						e.printStackTrace();
						session.handleEvent(4003);
					}
				}
			});
		}

		/**
		 * Empty: the relay gather transport never punches.
		 */
		@Override
		public void onPunchSuccess() {
		}
    }
    
    /**
     * Callbacks from the answering side's TURN client. Errors go to handleEvent, and a granted
     * permission marks the session ok and sends the relay address to the opening side.
     */
    public class TurnClientListenerImpl implements NativeTurnClientListener {

    	public TurnSession session = null;
    	
    	public TurnClientListenerImpl(TurnSession session) {
    		this.session = session;
    	}

		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "TurnClientListenerImpl, error code: ", code);
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnClientListenerImpl_onError";
				}
				public void run() {
				   	session.handleEvent(code);
				}
			});	
		}  	
    	
		/**
		 * The relay address sent to the peer comes from session.getRelayIp/getRelayPort, not from
		 * this callback's host and port.
		 */
		@Override
		public void onPermitSuccess(String host, int port) {
			
			ELog.v(TRANSPORT_TAG, "onPermitSuccess");
			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnClientListenerImpl_onPermitSuccess";
				}
				public void run() {
			   					
					if (session.isFinished()) {
						ELog.e(TRANSPORT_TAG, "call session died");
						return;
					}
					
					// The answering side is marked ok before the peer is told; a send failure then
					// gives handleEvent(4003).
					session.markOk();
					
					JSONObject msgObj = new JSONObject();
					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						msgObj.put("method", "turn");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);
						msgObj.put("state", "ok");
						msgObj.put("sid", session.getSessionId());
						msgObj.put("relay", session.getRelayIp() + ":" + session.getRelayPort());
						address.socket.sendMessage(msgObj.toString());
						
					} catch (Exception e) {
						e.printStackTrace();
						session.handleEvent(4003);
					}
				}
			});					
		}
    } 

	/**
	 * Callbacks from the answering side's relay client, in the same shape as
	 * TurnClientListenerImpl but with "relay" messages.
	 */
	public class RelayClientListenerImpl implements NativeRelayClientListener {

		public RelaySession session = null;

		public RelayClientListenerImpl(RelaySession session) {
			this.session = session;
		}

		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "RelayClientListenerImpl, error code: ", code);
			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayClientListenerImpl_onError";
				}

				public void run() {
					session.handleEvent(code);
				}
			});
		}

		@Override
		public void onPermitSuccess(String host, int port) {

			ELog.v(TRANSPORT_TAG, " Relay onPermitSuccess");

			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayClientListenerImpl_onPermitSuccess";
				}

				public void run() {

					if (session.isFinished()) {
						ELog.e(TRANSPORT_TAG, "call session died");
						return;
					}

					// Marked ok first, then the relay address goes out as "ip:port" for
					// handleRelayMessage's "ok" branch.
					session.markOk();

					JSONObject msgObj = new JSONObject();
					try {
						DeviceAddress address = sender.buildSender(session.getBuddy());
						msgObj.put("method", "relay");
						msgObj.put("from", address.from);
						msgObj.put("to", address.to);
						msgObj.put("state", "ok");
						msgObj.put("sid", session.getSessionId());
						msgObj.put("relay", session.getRelayIp() + ":" + session.getRelayPort());
						address.socket.sendMessage(msgObj.toString());

					} catch (Exception e) {
						e.printStackTrace();
						session.handleEvent(4003);
					}
				}
			});
		}
	}
     
    /**
     * Callbacks from the opening side's TransportTurnPeer, created when the peer's "ok" arrives.
     */
    public class TurnPeerListenerImpl implements NativeTurnPeerListener {

    	public TurnSession session = null;
    	
    	public TurnPeerListenerImpl(TurnSession session) {
    		this.session = session;
    	}

		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "TurnPeerListenerImpl, error, code: ", code);
			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnPeerListenerImpl onError";
				}
				public void run() {
			   		session.handleEvent(code);
				}
			});		
		}
    	
		@Override
		public void onSuccess() {
			ELog.i(TRANSPORT_TAG, "TurnPeerListenerImpl, onSuccess");
			
			engine.postTask(new EngineTask() {
				public String getName() {
					return "TurnPeerListenerImpl_onSuccess";				}
				public void run() {
				   					
					if (session.isFinished()) {
						ELog.e(TRANSPORT_TAG, "this turn session is already closed");
						return;
					}					
					// A connected TURN peer marks the opening side ok; no message goes to the
					// peer, which marked itself ok on permission.
					session.markOk();
				}
			});				
		}
    }

	/**
	 * Callbacks from the opening side's TransportRelayPeer, in the same shape as
	 * TurnPeerListenerImpl.
	 */
	public class RelayPeerListenerImpl implements NativeRelayPeerListener {

		public RelaySession session = null;

		public RelayPeerListenerImpl(RelaySession session) {
			this.session = session;
		}

		@Override
		public void onError(final int code) {
			ELog.e(TRANSPORT_TAG, "RelayPeerListenerImpl, error, code: ", code);

			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayPeerListenerImpl onError";
				}

				public void run() {
					session.handleEvent(code);
				}
			});
		}

		@Override
		public void onSuccess() {
			ELog.i(TRANSPORT_TAG, "RelayPeerListenerImpl, onSuccess");

			engine.postTask(new EngineTask() {
				public String getName() {
					return "RelayPeerListenerImpl_onSuccess";
				}

				public void run() {

					if (session.isFinished()) {
						ELog.e(TRANSPORT_TAG, "this Relay session is already closed");
						return;
					}
					// The opening side is marked ok only if the session has not finished
					// meanwhile.
					session.markOk();
				}
			});
		}
	}
    
    /**
     * Callbacks from the TransportLanPeer that the opening side connects after the peer's "ok".
     */
    public class LanConnectListenerImpl implements NativeLanListener {

    	public LanSession session;
    	
    	public LanConnectListenerImpl(LanSession session) {
    		this.session = session;
    	}
    	
    	private LanSession getLanSession() {
    		return session;
    	}

		/**
		 * The native error code goes unchanged to handleEvent in a posted task.
		 */
		@Override
		public void onError(final int code) {
			ELog.i("lan peer connect success");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeLanPeerListenerImpl:onSuccess";
				}
				public void run() {
					LanSession session = getLanSession();
					session.handleEvent(code);
				}
			});		
		}
		
		/**
		 * Unlike the TURN and relay peer listeners, markOk runs here with no isFinished check.
		 */
		@Override
		public void onSuccess() {
			ELog.i("lan peer connect success");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeLanPeerListenerImpl:onSuccess";
				}
				public void run() {
					LanSession session = getLanSession();
					session.markOk();
				}
			});		
		}
    }
    
    /**
     * Callbacks from the answering side's TransportLanServer; only errors change session state.
     */
    public class LanPeerListenerImpl implements NativeLanListener {

    	public LanSession session;
    	
    	public LanPeerListenerImpl(LanSession session) {
    		this.session = session;
    	}
    	
    	private LanSession getLanSession() {
    		return session;
    	}

		@Override
		public void onError(final int code) {
			ELog.i("lan peer connect success");
			engine.postTask(new EngineTask() {
				public String getName() {
					return "NativeLanPeerListenerImpl:onSuccess";
				}
				public void run() {
					LanSession session = getLanSession();
					session.handleEvent(code);
				}
			});		
		}
		
		/**
		 * Only logs: the answering session was already marked ok when its "ok" reply was sent.
		 */
		@Override
		public void onSuccess() {
			ELog.i("not support");
		}
    }
}

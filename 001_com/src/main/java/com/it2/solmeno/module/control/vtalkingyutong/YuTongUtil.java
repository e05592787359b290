package com.it2.solmeno.module.control.vtalkingyutong;

import android.content.Context;

import com.obtavex.libppuser.PPUserManager;
import com.obtavex.pplinphone.core.call.Call;
import com.obtavex.pplinphone.core.data.Account;
import com.obtavex.pplinphone.core.data.AddressBook;
import com.obtavex.pplinphone.core.mode.ModeManager;

import org.linphone.LinphoneManager;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCallParams;
import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCoreListenerBase;
import org.linphone.mg.core.LinphoneProxyConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The YuTong video intercom: starts the intercom service (the ObtaVex mode of pplinphone and its
 * call core), checks that the phone is bound to a door station, loads the stations of its address
 * book, and places, answers and ends calls. Each step reports to the one listener that is set,
 * normally the page in front.
 */
public class YuTongUtil {

    public interface OnYuTongListener {
        void onYuTongServiceReady(boolean isOk, String message);

        void onYuTongLoginReady(boolean isOk, int state);

        void onYuTongRegisterReady(boolean isOk, int state);

        void onYuTongAuthResult(boolean isOk, String tip);

        void onYuTongAddressList(String error, List<AddressBook.Item> list, boolean isFromNetwork);

        void onYuTongDeleteResult(boolean isOk, String response, String error);

        void onYuTongCallIn();

        void onYuTongCallOut();

        void onYuTongCallState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message);
    }

    private static final YuTongUtil INSTANCE = new YuTongUtil();
    private Context context;
    private OnYuTongListener listener;
    private boolean debugEnabled;
    private boolean listening;
    private final List<String> address = new ArrayList<>();

    private final LinphoneCoreListenerBase coreListener = new LinphoneCoreListenerBase() {
        @Override
        public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
            if (listener == null) {
                return;
            }
            if (state == LinphoneCall.State.IncomingReceived) {
                listener.onYuTongCallIn();
            } else if (state == LinphoneCall.State.OutgoingInit) {
                listener.onYuTongCallOut();
            }
            listener.onYuTongCallState(lc, call, state, message);
        }

        @Override
        public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message) {
            if (listener != null) {
                listener.onYuTongRegisterReady(state == LinphoneCore.RegistrationState.RegistrationOk, state.ordinal());
            }
        }
    };

    public static YuTongUtil get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setYuTongListener(OnYuTongListener listener) {
        this.listener = listener;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /** Starts the intercom service and its call core. */
    public void startService() {
        try {
            if (!LinphoneManager.isInstanciated()) {
                LinphoneManager.createAndStart(context);
            }
            ModeManager.INSTANCE.run(ModeManager.INSTANCE.getObtavexMode(), context);
            onResumeService();
            if (listener != null) {
                listener.onYuTongServiceReady(true, null);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onYuTongServiceReady(false, e.toString());
            }
        }
    }

    /** Reports whether this phone is bound to a door station, with the service's state. */
    public void login() {
        boolean authed = isAuthDone();
        if (listener != null) {
            listener.onYuTongLoginReady(authed, PPUserManager.getInstance().getPPUserStat());
        }
    }

    public boolean isAuthDone() {
        return context != null && PPUserManager.getInstance().isAuthed(context);
    }

    /** Loads the stations of the bound group, from disk or else from the network. */
    public void getAddressList() {
        new AddressBook(context, Account.Companion.getInstance(context).getGroup(), (error, list, isFromNetwork) -> {
            address.clear();
            for (AddressBook.Item item : list) {
                address.add(item.getRo().replace("-", ""));
            }
            if (listener != null) {
                listener.onYuTongAddressList(error, list, isFromNetwork);
            }
        }).load();
    }

    /** The ids of the stations in the address book last loaded. */
    public List<String> getAddress() {
        return address;
    }

    /** A station is online while it is in the address book and the service is connected. */
    public boolean isDeviceOnline(String id) {
        return address.contains(id) && PPUserManager.getInstance().isObtaVexServiceConnected();
    }

    /** Unbinds this phone: its account and address book are cleared. */
    public void delete() {
        PPUserManager.getInstance().clearAccount(context);
        Account.Companion.getInstance(context).clear();
        address.clear();
        if (listener != null) {
            listener.onYuTongDeleteResult(true, "", "");
        }
    }

    /** Stops the service, as on logging out. */
    public void quit() {
        onPauseService();
        ModeManager.INSTANCE.destroy(context);
    }

    /** Calls stop reaching the listener while the app is in the background. */
    public void onPauseService() {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && listening) {
            lc.removeListener(coreListener);
            listening = false;
        }
    }

    public void onResumeService() {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && !listening) {
            lc.addListener(coreListener);
            listening = true;
        }
    }

    public void newCall(String id, String name) {
        Call.Companion.getInstance(context).newMonitorCall(id, name);
    }

    /** The call that is ringing, or null. */
    public LinphoneCall getReceivedCall() {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            for (LinphoneCall call : lc.getCalls()) {
                if (call.getState() == LinphoneCall.State.IncomingReceived || call.getState() == LinphoneCall.State.CallIncomingEarlyMedia) {
                    return call;
                }
            }
        }
        return null;
    }

    /** Shows the caller's picture before answering. */
    public boolean addEarlyMedia(LinphoneCall call) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            return false;
        }
        lc.acceptEarlyMediaWithParams(call, lc.createCallParams(call));
        return true;
    }

    public boolean answerCall(LinphoneCall call, boolean video) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            return false;
        }
        LinphoneCallParams params = lc.createCallParams(call);
        params.setVideoEnabled(video);
        return LinphoneManager.getInstance().acceptCallWithParams(call, params);
    }

    public void terminalCall(LinphoneCall call) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && call != null) {
            lc.terminateCall(call);
        }
    }

    public void terminalAllCall() {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            for (LinphoneCall call : lc.getCalls()) {
                lc.terminateCall(call);
            }
        }
    }
}

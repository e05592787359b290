/*
 * Exposes a device's play queue actions to callers through IWiimuPlayQueue. Each call takes a
 * Device and resolves its play queue service with WiimuServiceScanner. It then builds one cling
 * action subclass bound to that service and the call's arguments, and hands it to
 * WiimuUpnpActionCaller.execute. Results reach the caller only through the IWiimuActionCallback
 * passed in. The class has no fields, so calls share no state and need no set-up order, and three
 * methods (appendTracksInQueue with a direction, removeTracksInQueue and setQueuePolicy) build no
 * action but throw an exception made by makeNoActionException.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.model.WiimuQueueLoopMode;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuPlayQueue;

import java.util.HashMap;
import java.util.Map;

import org.teleal.cling.model.action.ActionArgumentValue;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * Every implemented method follows one pattern. It looks up the play queue service on the given
 * device and wraps one action in an anonymous callback. On success it forwards the invocation's
 * output map (getQueueLoopMode converts LoopMode to a WiimuQueueLoopMode first), keyed by argument
 * name; on failure it forwards a WiimuActionFailureException built
 * from the invocation, response and message. A null callback is allowed throughout: the action
 * still runs and its result is dropped.
 */
public class WiimuPlayQueueImpl implements IWiimuPlayQueue {

    /**
     * Unlike the three-argument overload, this variant sends nothing: it resolves the service and
     * then throws, so callers must catch WiimuActionFailureException, and the callback passed in
     * is never invoked.
     */
    @Override
    public void appendTracksInQueue(String queueName, int direction, Device device, final IWiimuActionCallback callback) throws WiimuActionFailureException {
        // The lookup result is discarded, but the lookup still runs first, so any exception it
        // raises for this device surfaces instead of the no-action exception.
        WiimuServiceScanner.findPlayQueueService(device);

        // The exception is built from the method name and the name of the parameter, direction.
        throw WiimuActionFailureException.makeNoActionException("appendTracksInQueue", "direction");
    }

    /**
     * Sends the queue name only; having no direction argument is what separates this overload from
     * the one that throws.
     */
    @Override
    public void appendTracksInQueue(String queueName, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        org.teleal.cling.support.playqueue.callback.AppendTracksInQueue appendTracksInQueue =
                new org.teleal.cling.support.playqueue.callback.AppendTracksInQueue(service, queueName) {
                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        // This is the only method here that calls the base class's failure and
                        // success before forwarding, so whatever the base AppendTracksInQueue does
                        // on completion runs first and the caller is told afterwards; dropping the
                        // super calls would skip that handling.
                        super.failure(invocation, operation, defaultMsg);
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }

                    @Override
                    public void success(ActionInvocation invocation) {
                        super.success(invocation);
                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }
                };

        // Execution is the last step, after the anonymous subclass is fully built; the outcome
        // comes back through the overridden success and failure rather than through a return
        // value.
        WiimuUpnpActionCaller.execute(appendTracksInQueue);
    }

    @Override
    public void backupQueue(String queueName, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The anonymous subclass goes straight to execute, and its success and failure replace the
        // base BackUpQueue ones without calling super, so only the caller's callback sees the
        // outcome.
        WiimuUpnpActionCaller.execute(new org.teleal.cling.support.playqueue.callback.BackUpQueue(service, queueName) {
            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }
            }
        });
    }

    @Override
    public void browseQueue(String queueName, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // BrowseQueue comes from a browsequeue subpackage and carries a received hook besides
        // success and failure; all three are overridden here.
        WiimuUpnpActionCaller.execute(new org.teleal.cling.support.playqueue.callback.browsequeue.BrowseQueue(service, queueName) {

            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }
            }

            // With received left empty, any data delivered through it is dropped, so the caller
            // learns the browse result only from success, whose output map holds the device's
            // arguments unconverted.
            @Override
            public void received(String result, Object data) {
                /**
                 * push 不处理
                 */
            }
        });
    }

    @Override
    public void createQueue(String queueName, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The queue name goes to the action unchecked, so a null or empty name is passed on as
        // given and any rejection arrives through failure like any other error.
        org.teleal.cling.support.playqueue.callback.CreateQueue createQueue = new org.teleal.cling.support.playqueue.callback.CreateQueue(service, queueName) {

            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }
            }
        };
        WiimuUpnpActionCaller.execute(createQueue);
    }

    @Override
    public void deleteQueue(String queueName, Device device, final IWiimuActionCallback callback) {


        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // Same shape as createQueue: only the queue name is sent, and the output map is forwarded
        // untouched on success.
        org.teleal.cling.support.playqueue.callback.DeleteQueue deleteQueue = new org.teleal.cling.support.playqueue.callback.DeleteQueue(service, queueName) {


            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }
            }
        };
        WiimuUpnpActionCaller.execute(deleteQueue);
    }

    @Override
    public void getKeyMapping(Device device, final IWiimuActionCallback callback) {


        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // Takes no queue name: key mappings are requested from the service as a whole, and the
        // output map is forwarded unchanged.
        org.teleal.cling.support.playqueue.callback.keymapping.GetKeyMappingCallback getKeyMappingCallback = new org.teleal.cling.support.playqueue.callback.keymapping.GetKeyMappingCallback(service) {

            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }

            }
        };
        WiimuUpnpActionCaller.execute(getKeyMappingCallback);
    }

    @Override
    public void getQueueLoopMode(Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        org.teleal.cling.support.playqueue.callback.GetQueueLoopMode getQueueLoopMode =
                new org.teleal.cling.support.playqueue.callback.GetQueueLoopMode(service) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) {

                            // The conversion runs only when a callback exists, so with a null
                            // callback the output is never parsed and bad values cannot throw.
                            Map<String, ActionArgumentValue> out = invocation.getOutputMap();

                            // The argument value is turned into text and parsed, so a value of 2
                            // yields the integer 2; a missing LoopMode entry throws
                            // NullPointerException and non-numeric text throws
                            // NumberFormatException, both inside success, so the caller's failure
                            // is not called in those cases.
                            Integer loopMode = Integer.parseInt(out.get("LoopMode").getValue().toString());
                            // The new map holds only LoopMode; any other output arguments the
                            // device returned are not passed on.
                            Map<String, WiimuQueueLoopMode> outWith = new HashMap<String, WiimuQueueLoopMode>();

                            // The integer is used as an enum index, the reverse of
                            // setQueueLoopMode sending ordinal(): a device value of 1 maps to the
                            // second constant. A value at or above the number of constants throws
                            // ArrayIndexOutOfBoundsException, and reordering WiimuQueueLoopMode
                            // would change the mapping both ways.
                            outWith.put("LoopMode", WiimuQueueLoopMode.values()[loopMode]);


                            // The caller receives the converted map, so LoopMode arrives as a
                            // WiimuQueueLoopMode, not as the device's own argument value.
                            callback.success((Map)outWith);

                        }
                    }


                    // Failures are forwarded as in every other method; only the success path
                    // converts LoopMode.
                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(getQueueLoopMode);
    }

    @Override
    public void getQueueOnline(String mediaUrl, String sourceURL, String sourceID, int maxSize, String sortcriteria, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The five query values go to the action in the order its constructor takes them, with
        // maxSize as a plain int; the output is forwarded untouched, so reading the returned queue
        // is left to the caller.
        org.teleal.cling.support.playqueue.callback.GetQueueOnline getQueueOnline =
                new org.teleal.cling.support.playqueue.callback.GetQueueOnline(service,
                        mediaUrl, sourceURL, sourceID, maxSize, sortcriteria) {
                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }

                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }
                };

        WiimuUpnpActionCaller.execute(getQueueOnline);

    }

    @Override
    public void playQueueWithIndex(String queueName, int index, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The int index is wrapped as an unsigned four-byte value for the action argument, so
        // index 0 reaches the device as 0; a negative int has no unsigned equivalent.
        org.teleal.cling.support.playqueue.callback.PlayQueueWithIndex playQueueWithIndex =
                new org.teleal.cling.support.playqueue.callback.PlayQueueWithIndex(service, queueName, new UnsignedIntegerFourBytes(index)) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(playQueueWithIndex);
    }

    /**
     * Like the direction overload, this only resolves the service and throws: the range bounds are
     * neither checked nor sent, and the callback is never used.
     */
    @Override
    public void removeTracksInQueue(String queueName, int rangeStart, int rangeEnd, Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {
        WiimuServiceScanner.findPlayQueueService(device);

        // The second argument lists the three parameter names in a single string, as written.
        throw WiimuActionFailureException.makeNoActionException("removeTracksInQueue", "queueName , rangeStart ,rangeEnd");
    }

    @Override
    public void replaceQueue(String mediaUrl, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The media URL is the only input besides the service, and the reply's output map goes to
        // the caller as it is.
        org.teleal.cling.support.playqueue.callback.ReplaceQueueCallback replaceQueueCallback =
                new org.teleal.cling.support.playqueue.callback.ReplaceQueueCallback(service, mediaUrl) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(replaceQueueCallback);
    }

    @Override
    public void searchQueueOnline(String mediaUrl, String key, int maxSize, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The media URL, search key and maxSize are passed to the action as given; no limits are
        // applied to maxSize here.
        org.teleal.cling.support.playqueue.callback.SearchQueueOnlineCallback searchQueueOnlineCallback =
                new org.teleal.cling.support.playqueue.callback.SearchQueueOnlineCallback(service,
                        mediaUrl, key, maxSize) {
                    // An empty received discards anything handed to it, as in browseQueue, leaving
                    // success and failure as the caller's only signals.
                    @Override
                    public void received(String result, Object data) {

                    }

                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(searchQueueOnlineCallback);
    }

    @Override
    public void setKeyMapping(String keyPairs, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);


        // keyPairs is passed through as one string and is not checked or split here.
        org.teleal.cling.support.playqueue.callback.keymapping.SetKeyMappingCallback keyMappingCallback = new org.teleal.cling.support.playqueue.callback.keymapping.SetKeyMappingCallback(service, keyPairs) {
            @Override
            public void success(ActionInvocation invocation) {

                if (callback != null) {
                    callback.success(invocation.getOutputMap());
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

                if (callback != null) {
                    callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                }
            }
        };

        WiimuUpnpActionCaller.execute(keyMappingCallback);
    }

    @Override
    public void setQueueLoopMode(WiimuQueueLoopMode wiimuQueueLoopMode, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The enum is sent as its ordinal, so a mode in position 2 is sent as 2. A null mode
        // throws NullPointerException while the action is built, after the service lookup and
        // before execute.
        org.teleal.cling.support.playqueue.callback.SetQueueLoopModeCallback setQueueLoopMode =
                new org.teleal.cling.support.playqueue.callback.SetQueueLoopModeCallback(service, wiimuQueueLoopMode.ordinal()) {
                    @Override
                    public void success(ActionInvocation invocation) {

                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(setQueueLoopMode);

    }

    /**
     * Throws after the lookup in every case; queueName and callback are never used.
     */
    @Override
    public void setQueuePolicy(String queueName, Device device, IWiimuActionCallback callback) throws WiimuActionFailureException {

        WiimuServiceScanner.findPlayQueueService(device);

        // Built from the method name and the single parameter name, queueName.
        throw WiimuActionFailureException.makeNoActionException("setQueuePolicy", "queueName");
    }

    @Override
    public void setQueueRecord(String key, String mediaUrl, String sourceURL, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // setQueueRecord, setSongsRecord and userRegister take the same key, mediaUrl and
        // sourceURL arguments in the same order and differ only in the action class they build.
        org.teleal.cling.support.playqueue.callback.SetQueueRecordCallback setQueueRecord =
                new org.teleal.cling.support.playqueue.callback.SetQueueRecordCallback(service, key, mediaUrl, sourceURL) {
                    @Override
                    public void success(ActionInvocation invocation) {

                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };
        WiimuUpnpActionCaller.execute(setQueueRecord);
    }

    @Override
    public void setSongsRecord(String key, String mediaUrl, String sourceURL, Device device, final IWiimuActionCallback callback) {
        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // The three strings reach SetSongsRecordCallback in the same order as in setQueueRecord,
        // and the output map is forwarded unchanged.
        org.teleal.cling.support.playqueue.callback.SetSongsRecordCallback setSongsRecord =
                new org.teleal.cling.support.playqueue.callback.SetSongsRecordCallback(service, key, mediaUrl, sourceURL) {


                    // failure is declared before success here; the order of declaration has no
                    // effect on which one runs.
                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }

                    @Override
                    public void success(ActionInvocation invocation) {

                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }
                };

        WiimuUpnpActionCaller.execute(setSongsRecord);
    }

    @Override
    public void userRegister(String key, String mediaUrl, String sourceURL, Device device, final IWiimuActionCallback callback) {

        Service service = WiimuServiceScanner.findPlayQueueService(device);

        // Built and executed the same way as the action in setQueueRecord, but with
        // UserRegisterCallback, so only the action sent to the device differs.
        org.teleal.cling.support.playqueue.callback.UserRegisterCallback setQueueRecord =
                new org.teleal.cling.support.playqueue.callback.UserRegisterCallback(service, key, mediaUrl, sourceURL) {
                    @Override
                    public void success(ActionInvocation invocation) {

                        if (callback != null) {
                            callback.success(invocation.getOutputMap());
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

                        if (callback != null) {
                            callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
                        }
                    }
                };

        WiimuUpnpActionCaller.execute(setQueueRecord);
    }
}

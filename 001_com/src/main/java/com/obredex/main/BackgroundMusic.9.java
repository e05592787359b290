package com.obredex.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 音响控制类 用于和音箱交互
 */
public class BackgroundMusic {
    public int activityCounter;
    public Boolean shouldDealwithMulticastLock;

    /**
     * 音箱类型
     */
    public enum MusicType {
        YODAR,
        BOSHENG,
        PELLEZA,
        HOPE

    }

    //后台超时后停止的任务
    public class BackgroundStopTask implements Runnable {

        /**
         * The private constructor lets only the enclosing BackgroundMusic create this task, bound
         * to that instance.
         */
        private BackgroundStopTask() {
        }

        @Override
        public void run() {
            com.orhanobut.logger.Logger.i("app goes into background exceeding  5 minutes, so stop by hand");
            stop();
        }
    }

    public static class Misc {

        public static MusicBean getDevice(String hostIp, int boxId, MusicType type) {
            if (hostIp == null || boxId < 0 || type == null) {
                return null;
            }
            // The host must already be registered for every type. BOSHENG and PELLEZA then fall
            // through to null even when a host is found.
            MusicHost host = getHost(hostIp, type);
            if (host == null) {
                return null;
            }
            if (type == MusicType.YODAR) {
                String HostMac = host.getId();
                //构造udn 由host id + 两位十六进制后缀组成
                String udn = HostMac + String.format("%02x", boxId);
                if (yodarList == null) {
                    yodarList = new ConcurrentHashMap<>();
                }
                MusicBean bean = yodarList.get(udn);
                // The bean is created and registered on first lookup, so later calls with the same
                // host and boxId return the same instance.
                if (bean == null) {

                    bean = new MusicBean(udn, MusicType.YODAR);
                    yodarList.put(udn, bean);
                }
                return bean;
            } else if (type == MusicType.HOPE) {
                // HOPE returns the first bean whose host ip matches; boxId is not used to choose
                // among several.
                Collection<MusicBean> devise = hopeList.values();
                if (devise != null) {
                    for (MusicBean de : devise) {
                        if (hostIp.equals(de.getHostIp())) {
                            MusicBean bean = de;
                            return bean;
                        }
                    }
                }
            }
            return null;
        }

        public static MusicBean getDevice(String udn, MusicType type) {
            if (type == MusicType.YODAR) {
                if (udn == null || yodarList == null) {
                    return null;
                }
                MusicBean device = yodarList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.BOSHENG) {
                if (udn == null || boShengList == null) {
                    return null;
                }
                MusicBean device = boShengList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.PELLEZA) {
                if (udn == null || pellezaList == null) {
                    return null;
                }
                MusicBean device = pellezaList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.HOPE) {
                if (udn == null || hopeList == null) {
                    return null;
                }
                MusicBean device = hopeList.get(udn);
                if (device != null) {
                    return device;
                }
            }
            return null;
        }

        public static ArrayList<MusicBean> getDevices(String hostAddr, MusicType type) {
            // Null or empty hostAddr returns null rather than an empty list. An unmatched type
            // returns an empty list.
            if (TextUtils.isEmpty(hostAddr)) {
                return null;
            }
            ConcurrentHashMap<String, MusicBean> map = null;
            Collection<MusicBean> devises = new ArrayList<>();
            if (type == MusicType.YODAR) {
                map = yodarList;
                devises.addAll(map.values());
            } else if (type == MusicType.BOSHENG) {
                map = boShengList;
                devises.addAll(map.values());
            } else if (type == MusicType.PELLEZA) {
                map = pellezaList;
                devises.addAll(map.values());
            } else if (type == MusicType.HOPE) {
                map = hopeList;
                devises.addAll(map.values());
            }
            ArrayList<MusicBean> beanList = new ArrayList<>();
            for (MusicBean tem : devises) {
                if (tem.getHostIp().equals(hostAddr)) {
                    beanList.add(tem);
                }
            }
            return beanList;

        }

        public static MusicHost getHost(String hostIp) {
            MusicBean bean = boShengList.get(hostIp);
            if (bean != null) {
                return Util.getHost(bean.getHostIp(), MusicType.BOSHENG);
            }
            return null;
        }

        /**
         * Linear scan; the first host whose ip matches wins.
         */
        public static MusicHost getHost(String ip, MusicType type) {
            if (TextUtils.isEmpty(ip)) {
                return null;
            }
            if (type == MusicType.YODAR) {
                Collection<MusicHost> yodarHostCollection = yodarHostList.values();
                if (yodarHostCollection != null) {
                    for (MusicHost host : yodarHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.BOSHENG) {
                Collection<MusicHost> boShengHostCollection = boShengHostList.values();
                if (boShengHostCollection != null) {
                    for (MusicHost host : boShengHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.PELLEZA) {
                Collection<MusicHost> pellezaHostCollection = pellezaHostList.values();
                if (pellezaHostCollection != null) {
                    for (MusicHost host : pellezaHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.HOPE) {
                Collection<MusicHost> hopeHostCollection = hopeHostList.values();
                if (hopeHostCollection != null) {
                    for (MusicHost host : hopeHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            }

            return null;
        }

        /**
         * Every host map except YODAR's is looked up with the udn exactly as given.
         */
        public static MusicHost getHostFromUdn(String udn, MusicType type) {
            MusicHost hostDevice = null;
            if (udn == null || udn.length() < 1) {
                return hostDevice;
            }
            ConcurrentHashMap<String, MusicHost> list = null;
            if (type == MusicType.YODAR) {
                if (udn == null || yodarHostList == null || udn.length() < 1) {
                    return hostDevice;
                }
                // Turns a udn built by getDevice back into its host key, e.g. "AB0a" becomes "AB".
                // The udn must be at least two characters long, or substring throws.
                udn = udn.substring(0, udn.length() - 2);
                list = yodarHostList;
            } else if (type == MusicType.BOSHENG) {
                list = boShengHostList;
            } else if (type == MusicType.PELLEZA) {
                list = pellezaHostList;
            } else if (type == MusicType.HOPE) {
                list = hopeHostList;
            } else {
                return hostDevice;
            }
            hostDevice = list.get(udn);
            return hostDevice;
        }

        /**
         * Returns a new list, so callers can change it without touching the registry. An unmatched
         * type gives an empty list.
         */
        public static ArrayList<MusicBean> getMusicBeanList(MusicType type) {
            ArrayList<MusicBean> list = new ArrayList<>();
            if (type == MusicType.YODAR) {
                list.addAll(yodarList.values());
            } else if (type == MusicType.BOSHENG) {
                list.addAll(boShengList.values());
            } else if (type == MusicType.PELLEZA) {
                list.addAll(pellezaList.values());
            } else if (type == MusicType.HOPE) {
                list.addAll(hopeList.values());
            }
            return list;
        }

        /**
         * type must not be null, or the switch throws. YODAR and PELLEZA have nothing to notify.
         */
        public static void notifyOnlineState(MusicType type) {
            switch (type) {
                case YODAR:
                    break;
                case BOSHENG:
                    BoShengTransManager.notifyOnlineStateChanged();
                    break;
                case PELLEZA:
                    break;
                case HOPE:
                    HopeTransManager.notifyOnlineStateChanged();
                    break;
            }
        }

    }

    public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

        /**
         * The private constructor lets only the enclosing instance create these callbacks, so the
         * counter and lock state stay in one place.
         */
        private ActivityLifecycleCallbacksImpl() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++activityCounter;
            // shouldDealwithMulticastLock is a Boolean, so it must be set before the first
            // activity starts, or unboxing throws.
            if (shouldDealwithMulticastLock) {
                acquireMulticastLock();
            }
            //这里终止掉后台停止任务
            removeBackgroundStopTask();

            // This runs on every activity start, including moves between activities of the app.
            restart();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //开始测试host 在线状态
            tryTestHostOnlineState();
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // activityCounter counts activities started but not yet stopped. Reaching zero means
            // the app has no visible activity.
            --activityCounter;
            if (0 == activityCounter) {
                // The lock is acquired on every start but released only once the last activity
                // stops.
                releaseMulticastLock();

                //抛出一个定时任务,来了何时终止,没有来的话一定时间后自动停止
                triggerBackgroundStopTask();

            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * These registries are static, so they are shared by every BackgroundMusic instance. Their
     * concurrent maps allow access from several threads.
     */
    public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();//设备的集合--udn

    public static ConcurrentHashMap<String, MusicBean> yodarList = new ConcurrentHashMap<>();//设备的集合--udn
    public static ConcurrentHashMap<String, MusicHost> boShengHostList = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, MusicHost> pellezaHostList = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, MusicHost> hopeHostList = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();

}

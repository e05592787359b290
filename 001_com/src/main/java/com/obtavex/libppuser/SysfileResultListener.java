package com.obtavex.libppuser;

/**
 * Hears the outcome of a sysfile download for an auth key: a PPUserStat AUTH_ code.
 */
public interface SysfileResultListener {
    void onResult(int result);
}

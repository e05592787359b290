package com.obtavex.libppuser;

/**
 * 穿透内核状态监听；通过 {@link PPUserManager#addListener(PPUserStatListener)} 注册，获取{@link PPUserStat}。
 */
public interface PPUserStatListener {
    /**
     * @param stat 状态，见 {@link PPUserStat}
     */
    void onStateUpdated(int stat);
}

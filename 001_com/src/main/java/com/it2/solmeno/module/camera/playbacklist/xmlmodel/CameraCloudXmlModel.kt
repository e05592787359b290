/*
 * Holds the bindable state and handlers for a camera playback screen. Views bound to the
 * Observable fields are updated when those fields change through set(). The listener properties
 * are plain vars that start null, so this class does not signal their assignment to a binding.
 * Flags start false, strings start empty, rotateAnimation starts null and videoLevel starts at 0.
 */
package com.it2.solmeno.module.camera.playbacklist.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import android.view.animation.Animation
import android.widget.RadioGroup

import com.it2.solmeno.base.BaseXmlModel

/**
 * Several flags describe overlapping playback states: isPlaying, isVideoPlayingOk,
 * isVideoPlayingGoing, isPlayingPaused and isVideoPlayingError. No code here links them to each
 * other, so whoever sets one must keep the others consistent.
 */
class CameraCloudXmlModel:BaseXmlModel() {
    /**
     * Kept separate from pauseStartClick below, and both start null; which control uses which is
     * decided wherever they are assigned.
     */
    var playPauseClick: View.OnClickListener? = null
    //播放上一天
    var lastDateClick: View.OnClickListener? = null
    //播放下一天
    var nextDateClick: View.OnClickListener? = null
    //静音
    var muteClick: View.OnClickListener? = null
    //分辨率设置
    var resulutionClick: View.OnClickListener? = null
    //全屏模式
    var fullScreenClick: View.OnClickListener? = null
    //录像
    var videoRecorder: View.OnClickListener? = null
    //抓拍图片
    var pictureCapture: View.OnClickListener? = null
    //控制更新开始播放按钮的显示状态
    var surfaceClick: View.OnClickListener? = null
    //选定回放日期
    var calendarClick: View.OnClickListener? = null
    //监控拉流失败（远程回放中）时尝试重新启动拉流
    var videoReconnect: View.OnClickListener? = null
    //全屏后，再触摸全屏退出全屏模式
    var quitFullScreenClick: View.OnClickListener? = null
    //暂停/开始 远程回放
    var pauseStartClick: View.OnClickListener? = null
    /**
     * Receives the RadioGroup and the checked id rather than a level value, so any change to
     * videoLevel has to happen in the assigned listener.
     */
    var onCheckedChanged: RadioGroup.OnCheckedChangeListener? = null

    //视频声音开关
    var isMute= ObservableBoolean(false)
    //视频录像中
    var isVideoRecorderGoing= ObservableBoolean(false)
    //视频录像时间
    var videoRecorderTimeString= ObservableField<String>("")
    //视频播放成功（包括暂停）
    var isVideoPlayingOk= ObservableBoolean(false)
    //视频播放中
    var isVideoPlayingGoing= ObservableBoolean(false)
    //全屏模式
    var isFullScrenMode= ObservableBoolean(false)
    //全屏模式触摸超时状态
    var isFullTouchedTimeout= ObservableBoolean(false)
    //视频录像时旋转动画
    var rotateAnimation= ObservableField<Animation>()
    //是否显示分辨率设置页面
    var showResolutionPanel= ObservableBoolean(false)
    //播放完全暂停状态
    var isPlayingPaused= ObservableBoolean(false)
    //视频清晰度
    var videoLevel= ObservableInt(0)
    //是否支持视频操作
    var isSurportPtz= ObservableBoolean(false)
    //视频播放失败提示文本
    var playFailedMessage= ObservableField<String>("")
    //视频正在播放（包括暂停中）
    var isPlaying= ObservableBoolean(false)
    //日期和播放时间
    var dateAndTimeString= ObservableField<String>("")
    //视频播放出错
    var isVideoPlayingError= ObservableBoolean(false)
    //长时回放时播放下一段按钮显隐
    var isNextBtnValid= ObservableBoolean(false)
}

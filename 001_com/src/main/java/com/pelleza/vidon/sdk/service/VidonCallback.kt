package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.AudioChannelsInfo
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.SubTitlesInfo
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.data.VolumeInfo

/**
 * 回调接口
 */
interface VidonCallback {

    //回调播放器信息:包括名称，播放状态,音量,音轨,字幕,播放列表
    fun vidonPlayerUpdate(vidonPlayer: VidonPlayer?);

    //回调播放状态
    fun vidonPlayerStatusChanged(vidonPlayer: VidonPlayer?, status: PlayingStatus?)

    //回调控制结果
    fun vidonPlayerControlResult(vidonPlayer: VidonPlayer?, callId: String?, result: Boolean?)

    //回调音量
    fun vidonPlayerVolumeInfo(vidonPlayer: VidonPlayer?,volumeInfo:VolumeInfo?)

    //回调音轨
    fun vidonPlayerAudioChannelsInfo(vidonPlayer: VidonPlayer?,audioChannelsInfo: AudioChannelsInfo?)

    //回调字幕
    fun vidonPlayerSubtitlesInfo(vidonPlayer: VidonPlayer?,subTitlesInfo: SubTitlesInfo?)


}

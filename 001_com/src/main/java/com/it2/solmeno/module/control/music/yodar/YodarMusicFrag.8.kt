package com.it2.solmeno.module.control.music.yodar

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import com.obredex.data.MusicBean
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragYodarMusicBinding
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.music.MusicControlBaseFragment
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

// This file holds one section of the YodarMusicFrag class. It covers the download and
// collection feedback dialogs, the search-in-progress handling, the sound source UI,
// and the setters for the list and flag arrays. Members used here but declared in
// other sections of the class:
//   val xmlModel: YodarMusicXmlModel
//   fun hasCloudMusic(): Boolean
class YodarMusicFrag : MusicControlBaseFragment<FragYodarMusicBinding>() {

    companion object {
        var UPLOAD_INFO_TIME = 5*1000
        var UPLOAD_INFO_MSG = 0
    }
    private var loaded = false
    private var favorite = false
    private var collectPending = false
    var viewHolder: BaseBindingViewHolder? = null
    var showSwitch: BooleanArray? = null
    var showOpen: BooleanArray? = null
    var arrow: BooleanArray? = null
    lateinit var popList: ArrayList<String>
    private var downloadState = 0// 1 方法已经被回调,并告知歌曲是否被缓存   2 方法已经被回调,歌曲没有被缓存 3 歌曲缓存失败,可以重新下载
    private var downloading = false //记录是否正在下载,防止再次收到下载信息，显示下载信息
    private var currentMusic: MusicBean<*>?=null
    private var soundSource:MusicBean.SOUNDSOURCE?=null
    private var refreshing = false
    private val handler = object : Handler() {
    }

    /**
     * On confirm, playback is reopened on the current device's backMusicUdn. If getMusicSdk()
     * returns null, confirming does nothing.
     */
    fun showStopAttentionDialog(){
        CustomDialog.showCustomDialog(activity!!,
                getString(R.string.title_attention),
                getString(R.string.yodar_stop_attention),
                getString(org.linphone.R.string.confirm), DialogInterface.OnClickListener { di, i ->
            getMusicSdk()?.open((getCurDevice()?.backMusicUdn), PellezaUtils.getMusicType(getCurDevice()?.type))
        })
    }

    fun updateDownloadButton(){
        //更新下载的状态
        if (downloadState==1){
            // The dialog appears only when a download was started here. Clearing downloading makes
            // a repeated state-1 callback update only the button, with no second dialog.
            if (downloading){
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
                val loadDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_download_success,R.string.yodar_download_success)
                loadDialog.detail = resources.getString(R.string.yodar_download_success)
                loadDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                loadDialog.show(1000)
                downloading = false
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
            }

            // Once the song is cached the button stops taking clicks. States 2 and 3 and any other
            // value leave it clickable so the song can be downloaded again.
            getBinding()?.cbDownload?.setClickable(false)
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_has_download)
        }else if (downloadState==2){
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }else if (downloadState==3){
            if (downloading){
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
                val loadDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.loading_failure,R.string.loading_failure)
                loadDialog.detail = resources.getString(R.string.loading_failure)
                loadDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_failure))
                loadDialog.show(1000)
                downloading = false
                (activity as ControlActivity).reloginhandler?.removeMessages(UPLOAD_INFO_MSG)
            }
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }else{
            getBinding()?.cbDownload?.setImageResource(R.drawable.ic_download_selector)
            getBinding()?.cbDownload?.setClickable(true)
        }
    }

    override fun startSearchFm(resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.startSearchFm(resultCode, musicType)
        // Only a search begun by a refresh shows the loading dialog. Other searches still reach
        // the base class without it.
        if (refreshing){
            showLoadingDialog(getString(R.string.fm_search))
        }
    }

    override fun stopSearchFm(resultCode: Int, musicType: BackgroundMusic.MusicType?) {
        super.stopSearchFm(resultCode, musicType)
        // Clearing refreshing here makes later search callbacks leave the loading dialog alone.
        // removeMessages(0) drops any pending what=0 message on this fragment's handler.
        if (refreshing){
            handler.removeMessages(0)
            closeLoadingDialog()
            refreshing = false
        }
    }
    fun showCollectResult() {
        // collectPending is cleared before the dialog is built, so one collect request yields at
        // most one result dialog. favorite picks the text, and both outcomes use the OK icon.
        if(collectPending) {
            collectPending = false
            val collectDialog: DialogHelp
            if(favorite) {
                collectDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_colloct_success,R.string.yodar_colloct_success)
                collectDialog.detail = resources.getString(R.string.yodar_colloct_success)
                collectDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                collectDialog.show(1000)
            } else {
                collectDialog = DialogHelp(activity!!, DialogHelp.DialogType.Execute,R.string.yodar_no_colloct_success,R.string.yodar_no_colloct_success)
                collectDialog.detail = resources.getString(R.string.yodar_no_colloct_success)
                collectDialog.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
                collectDialog.show(1000)
            }
        }
    }

    /**
     * The subtitle view is always made visible, even when the else branch sets its text to empty.
     */
    fun updateSourceUi(){
        toolbarSubTitle?.visibility = View.VISIBLE
        when(soundSource){
            MusicBean.SOUNDSOURCE.LOCAL ->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(true)
                xmlModel.isFm.set(false)
                toolbarSubTitle?.text = getString(R.string.yodar_music_library)
                // The subtitle falls back from artist to albumName, then to an empty string.
                if(currentMusic?.artist!=null){
                    xmlModel.subname.set(currentMusic?.artist)
                }else if(currentMusic?.albumName!=null){
                    xmlModel.subname.set(currentMusic?.albumName)
                }else{
                    xmlModel.subname.set("")
                }
            }
            MusicBean.SOUNDSOURCE.CLOUDMUSIC->{
                xmlModel.isCloud.set(true)
                // Only this branch writes isCloudVisible. Switching to any other source keeps its
                // last value.
                xmlModel.isCloudVisible.set(hasCloudMusic())
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                toolbarSubTitle?.text = getString(R.string.cloud_music)
                if(currentMusic?.artist!=null){
                    xmlModel.subname.set(currentMusic?.artist)
                }else if(currentMusic?.albumName!=null){
                    xmlModel.subname.set(currentMusic?.albumName)
                }else{
                    xmlModel.subname.set("")
                }
            }
            MusicBean.SOUNDSOURCE.FM->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(false)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(true)
                xmlModel.subname.set("FM")
                toolbarSubTitle?.text = getString(R.string.radio)
            }
            MusicBean.SOUNDSOURCE.AUX->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = getString(R.string.AUX)

            }
            MusicBean.SOUNDSOURCE.DVD->{
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = getString(R.string.DVD)
            }
            else -> {
                xmlModel.isCloud.set(false)
                xmlModel.isAux.set(true)
                xmlModel.isMp3.set(false)
                xmlModel.isFm.set(false)
                xmlModel.subname.set("")
                toolbarSubTitle?.text = ""
            }
        }
        // isLikeShow is false only for FM. LOCAL, CLOUDMUSIC, AUX, DVD, any other source and a
        // null soundSource all show it, because those branches set isMp3, isCloud or isAux.
        xmlModel.isLikeShow.set(xmlModel.isCloud.get() || xmlModel.isMp3.get() || xmlModel.isAux.get())
    }

}

/*
 * Base for media control screens that map each button view to a device command and convert between
 * button presses and stored scene commands. Subclasses fill btnCmdHash in initCmd, and clicks then
 * go through doCmd, which records curCmd and sends it through the SDK only in control mode.
 * Loading a scene finds the matching button with getView, and saving turns curCmd back into a
 * command.
 */
package com.it2.solmeno.module.control.media

import android.databinding.ViewDataBinding
import android.view.View

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.MediaCmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment

abstract class MediaBaseFragment<B:ViewDataBinding> : ControlBaseFragment<B>() {
    var curCmd: Cmd? = null
    abstract fun getSceneDefaultButton():View
    abstract fun getMediaCodeType():CmdTools.DeviceType?
    val btnCmdHash = HashMap<View, Cmd>()

    override fun convertSceneCmdToState(cmd: Cmd?) {
        if (null == cmd) return
        curCmd = cmd
        val view = getView(cmd)
        // A REVERSE command stays in curCmd but skips doCmd, so it is not sent here.
        if (cmd.cmd != MediaCmd.REVERSE.cmd) {
            doCmd(view)
        }
        refreshView(curDevice!!)

        //刷新界面
    }

    override fun convertStateToSceneCmd(): Cmd {
        // For the subclass's media type, scenes store KEY_EXECUTE with the key's cmdNo in the
        // first data byte; a command with cmdNo 7 becomes KEY_EXECUTE with data [7].
        if(getMediaCodeType()!=null&&curDevice?.type==getMediaCodeType()){
            curCmd?.let {
                return if(it.cmd== MediaCmd.KEY_EXECUTE.cmd){
                    it
                }else{
                    MediaCmd.KEY_EXECUTE.setData(byteArrayOf(it.cmdNo.toByte()))
                }
            }
            return MediaCmd.KEY_EXECUTE.setData(byteArrayOf(2))
        }
        // The !! throws if the default button has no map entry.
        return curCmd?:btnCmdHash[getSceneDefaultButton()]!!
    }
    open fun doCmd(view:View?){
        doCmd(view,btnCmdHash[view])
    }
    /**
     * A null cmd keeps the old curCmd, so in control mode the previous command is sent again.
     */
    open fun doCmd(view: View?,cmd:Cmd?){
        cmd?.let{
            curCmd = it
        }
        refreshView(curDevice!!)
        if(curMode==ControlActivity.MODE.CONTROL_MODE) {
            it1Sdk!!.device_media_exe(curDevice, curCmd)
            log.v("发送命令：${curCmd}")
        }
    }

    fun getView(cmd:Cmd):View?{
        if(cmd.cmd==MediaCmd.KEY_EXECUTE.cmd){
            // Missing or empty data counts as key number 0.
            val cmdNo: Byte = cmd.data?.let {
                if (it.isNotEmpty()) it[0] else 0.toByte()
            }?:0.toByte()
            log.v("media cmd key_exe no:${cmdNo.toInt()}")
            // If several entries share a cmdNo, HashMap iteration order decides which view is
            // returned.
            for((view,pair) in btnCmdHash){
                if(cmdNo.toInt() == pair.cmdNo){
                    return view
                }
            }
        }else{
            log.v("media cmd cmd${cmd}")
            for((view,pair) in btnCmdHash){
                if(cmd.cmd==pair.cmd){
                    return view
                }
            }
        }
        return null
    }

    abstract fun initCmd()

    override fun initCustomView() {
        // initCmd must run first, because initViews wires listeners only for entries already in
        // the map.
        initCmd()
        initViews()
    }

    open fun initViews(){
        for ((k, v) in btnCmdHash) {
            k.setOnClickListener(View.OnClickListener {
                doCmd(it,v)
            })
        }
    }
    override fun refreshView(deviceBean: DeviceBean) {
        curDevice = deviceBean

        toolbarTitle?.text = deviceBean.name
    }

    override fun onDestroyView() {
        // The map holds this view's buttons; initCustomView fills it again for a new view.
        btnCmdHash.clear()
        super.onDestroyView()
    }
}

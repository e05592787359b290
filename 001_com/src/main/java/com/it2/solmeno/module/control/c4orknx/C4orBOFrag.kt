/*
 * Shows a device's transfer events as named scenes and lets the user pick one from a bubble list
 * dialog. refreshData rebuilds a key-to-name map, and a list of those names sorted by key, from
 * the SDK's device record. initXmlModel sets the device icon and online text, loads that data,
 * then binds the model. Picking a scene either runs the transfer on the device at once or, in
 * scene mode, stores a TRANS_EXE command that convertStateToSceneCmd later returns.
 * convertSceneCmdToState maps a stored command's first data byte back to a name.
 */
package com.it2.solmeno.module.control.c4orknx

import android.annotation.SuppressLint
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentDeviceC4Binding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.control.c4orknx.xmlmodel.C4orBOXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.BubbleListDialog
import kotlinx.android.synthetic.main.fragment_device_c4.*

open class C4orBOFrag : ControlBaseFragment<FragmentDeviceC4Binding>() {
    val xmlModel by lazy { C4orBOXmlModel() }

    // Returned unchanged by convertStateToSceneCmd; null until a scene is picked in scene mode or
    // a command is loaded.
    private var sceneCmd2: Cmd? = null

    // Event key to display name, filled by refreshData; sceneNames holds its values in ascending
    // key order, which is the order the dialog indexes follow.
    private val transEventMap = HashMap<Int, String>()
    private val sceneNames = ArrayList<String>()

    private fun showSceneDialog() {
        var position = 0
        if (xmlModel.sceneName.get()?.isNotEmpty() == true) {
            // last index whose name matches the current scene, -1 if none
            position = -1
            // For example, names [A, B, A] with current scene A give position 2.
            sceneNames.indices.filter { xmlModel.sceneName.get().equals(sceneNames[it], false) }
                .forEach { position = it }
        }

        val dialog = BubbleListDialog(activity, sceneNames, R.drawable.ic_scene_selector, false, position)
        dialog.builder()
        dialog.setHeadIconRes(R.drawable.ic_scene_selector)
        dialog.setTitle(getString(R.string.pls_choose_scene))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnSheetItemClickListener { index ->
            transEventMap.forEach { (key, value) ->
                if (value == sceneNames[index]) {
                    xmlModel.sceneName.set(value)
                    if (!isSceneMode) {
                        it1Sdk?.device_transfer_exe(curDevice, key)
                    } else {
                        // toByte keeps only the low 8 bits of the key, so 300 would be sent as 44.
                        sceneCmd2 = CmdTools.TransCmd.TRANS_EXE.setData(byteArrayOf(key.toByte()))
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.setHaveSelectIcon(false)
        dialog.showAtLocation(icon_scene, false, true)
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        sceneCmd2 = cmd
        if (cmd?.data?.isNotEmpty() == true) {
            // The byte is signed, so values above 127 become negative keys; byte 5 looks up key 5.
            val t = transEventMap[cmd.data!![0].toInt()]
            sceneNames.forEachIndexed { sceneIndex, _ ->
                if (t == sceneNames[sceneIndex] && t != null) {
                    xmlModel.sceneName.set(t)
                }
            }
        }
    }

    override fun convertStateToSceneCmd(): Cmd? {
        return sceneCmd2
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_device_c4
    }

    @SuppressLint("SetTextI18n")
    override fun initXmlModel() {
        super.initXmlModel()
        curDevice?.let {
            val deviceId: Int? = when (it.type) {
                CmdTools.DeviceType.C4 -> R.drawable.ic_device_c4
                CmdTools.DeviceType.BO ->  R.drawable.ic_device_bo
                CmdTools.DeviceType.KNX,CmdTools.DeviceType.KNX_SCENE ->  R.drawable.ic_device_knx
                else -> null
            }
            deviceId?.let { id -> xmlModel.pic.set(ResourceUtils.getDrawable(activity!!, id)) }
            if (!isSceneMode){
                // Outside scene mode the scene label shows online-state text until a scene is
                // picked.
                val s = if(curDevice?.isOnline == true) {
                    activity?.resources?.getString(R.string.device_online)
                } else {
                    activity?.resources?.getString(R.string.device_not_online)
                }
                xmlModel.sceneName.set(s.toString())
            }
        }

        refreshData()
        xmlModel.sceneClick = View.OnClickListener {
            showSceneDialog()
        }
        binding?.xmlmodel = xmlModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshData() {
        transEventMap.clear()
        sceneNames.clear()
        if (curDevice != null) {
            // If the SDK returns no device or no event list, the map and names stay empty and the
            // dialog lists nothing.
            it1Sdk?.getDevice(curDevice?.objItemId)?.transEventList?.let { transEventMap.putAll(it) }
        }
        val keys = transEventMap.keys.toTypedArray()
        keys.sort()
        // Keys {3, 1} give names for key 1 and then key 3.
        sceneNames.addAll(keys.indices.map { transEventMap[keys[it]].toString() })
    }
    @SuppressLint("SetTextI18n")
    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)
        refreshData()

    }
}

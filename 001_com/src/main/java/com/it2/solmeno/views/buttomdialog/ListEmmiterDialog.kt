/*
 * A bottom sheet that lists one row per label, each row showing a subtitle built from the device
 * and the command in the same slot of a three-slot command array. Tapping a row opens a
 * DeviceCmdChooseDialog for a clone of the device that carries that slot's command. The picked
 * command replaces the slot, refreshes the subtitle and sets isModify. The dismiss and completed
 * callbacks pass the device and the shared cmds array to the caller, then close the sheet, so
 * setDevice must have been called first.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.dp2px
import com.it2.solmeno.views.DeviceCmdChooseDialog

class ListEmmiterDialog(context: Context) : BottomDialogNew(context) {

    var context: Context? = context

    var mainBean : MainBean ? = null


    private var data = arrayListOf<String>()

    var itemViewList: ArrayList<View> = ArrayList()

    /**
     * -1 means no row chosen yet; position() or a tap sets it, and the tap handler uses it to pick
     * the title for the command picker.
     */
    private var selectPosition = -1
    fun position (position: Int) : ListEmmiterDialog {
        selectPosition = position
        return this
    }

    var deviceBeanTemp : DeviceBean? = null


    fun items(data: ArrayList<String>) : ListEmmiterDialog {
        this.data = data
        return this
    }
    var isModify : Boolean = false

    override fun onCreateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_list, null)
        val container = view.findViewById<LinearLayout>(R.id.container)

        addItems(container)

        // bottom spacer
        container.addView(View(context), LinearLayout.LayoutParams(-1, dp2px(context!!, 16f)))

        return view
    }

    private fun addItems(container: ViewGroup) {
        container.removeAllViews()

        data.forEachIndexed { index, s ->
            val notConfigured = context!!.getString(R.string.not_configured)
            // Row index doubles as the command slot, so label data[i] always pairs with cmds[i].
            var cmd = cmds[index]
            var str = PellezaUtils.getEmmiterCmdStr(context,device,cmd)
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_list_jump_dialog, null)
            val text = itemView.findViewById<TextView>(R.id.tv_title)
            val subtext = itemView.findViewById<TextView>(R.id.tv_subtitle)
            val lineView = itemView.findViewById<View>(R.id.line)
            if (lineView!=null){
                lineView.visibility = View.GONE
            }

            text.text = s
            subtext.text = str
            // Every row but the last gets bg_item_selector and the last gets the white variant;
            // with three labels, rows 0 and 1 use the first and row 2 the second.
            itemView.setBackgroundResource(if (index < data.size -1)R.drawable.bg_item_selector else R.drawable.bg_item_white_selector)
            itemView.setOnClickListener {
                // The tapped row's index is found by matching it against itemViewList, and that
                // index selects both the title and the command slot.
                itemViewList.forEachIndexed { i, view ->
                    if (view == itemView) {
                        selectPosition = i

                        var dB : DeviceBean? = null
                        val mDevice = PellezaUtils.getEmmiterDeviceStrings(context,device?.type)
                        // The picker receives a clone of device with slot i's command set on it,
                        // rather than the device held by this sheet.
                        dB = device?.clone()
                        dB?.cmd = cmds[i]
                        val dialog = DeviceCmdChooseDialog(context!!,dB,DeviceCmdChooseDialog.Type.FourKey)
                        dialog.setTitleText(data[selectPosition])
                        dialog.setItemListener(object : DeviceCmdChooseDialog.OnSheetItemClickListener{
                            override fun onClickItem(cmd: Cmd?, position: Int) {
                                var cmdStr = PellezaUtils.getEmmiterCmdStr(context,device,cmd)
                                subtext.text = cmdStr
                                // Only an existing slot is replaced, and isModify turns true only
                                // when a replacement happens.
                                if (cmds != null && i < cmds.size) {
                                    cmds[i] = cmd
                                    isModify = true
                                }
                            }

                            override fun onExit(cmd: Cmd?, position: Int, isModify: Boolean) {

                            }

                        })

                        dialog.show()
                    }

                }
            }
            itemViewList.add(itemView)
            container.addView(itemView, LinearLayout.LayoutParams(-1, -2))
        }
    }

    var itemListener: itemClickListener? = null
    private var device : DeviceBean? =null
     fun setDevice(device: DeviceBean) : ListEmmiterDialog {
        this.device = device
        // Keeps a separate clone of the device as it was passed in.
        this.deviceBeanTemp = device.clone()
         return this
    }

    fun setScene(mainBean: MainBean) : ListEmmiterDialog {
        this.mainBean = mainBean
        return this
    }

    /**
     * Fixed at three slots; cmds() and the picker write into this same array, which the callbacks
     * later hand out.
     */
    var cmds : Array<Cmd?> =  arrayOfNulls(3)
    fun cmds(data: Array<Cmd?>?): ListEmmiterDialog {
        // The range includes data.size, so the guard skips that index and anything past three
        // slots. Five entries fill slots 0 to 2, while two entries leave slot 2 unchanged. Null
        // input throws because of !!.
        for (i in 0..data!!.size) {
            if (i < cmds.size && i < data.size) {
                cmds[i] = data[i]
            }
        }
        return this
    }

    fun dismiss(func: (deviceBean: DeviceBean, cmdGroup: Array<Cmd?>, isModify: Boolean) -> Unit): ListEmmiterDialog {
        setDismissListener {
            // device!! throws if setDevice was never called; the array passed is the live cmds
            // instance.
            JavaUtils.callback(func, mDialog) { func(this@ListEmmiterDialog.device!!, this@ListEmmiterDialog.cmds, this@ListEmmiterDialog.isModify) }
            dismiss()
        }
        return this
    }

    fun completed(func: (deviceBean: DeviceBean, cmdGroup: Array<Cmd?>) -> Unit): ListEmmiterDialog {
        setCompleteListener {
            // Same as dismiss, but without the modified flag.
            JavaUtils.callback(func, mDialog) { func(this@ListEmmiterDialog.device!!, this@ListEmmiterDialog.cmds) }
            dismiss()
        }
        return this
    }

    interface itemClickListener {
        fun onClick(position: Int)
    }

}

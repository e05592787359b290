/*
 * Shows a bottom sheet listing commands for a device, with one row checked, and reports the chosen
 * command through callbacks. The builder calls (setDevice, items, cmd, hasCancelBtn, completed,
 * dismiss) must run before onCreateView, which builds one row per entry in cmds. setDevice also
 * supplies the clone used to describe each command. Row clicks update the shared cmd and
 * selectPosition fields, which the completed and dismiss callbacks pass out with the device and
 * two flags derived from cmd.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.dp2px

class ListCmdDialog(private var context: Context) : BottomDialogNew(context) {

    /**
     * Index of the checked row. addItems overwrites it when a row matches cmd or the fallback row
     * is chosen, so a value from position() survives only when neither happens.
     */
    private var selectPosition = -1
    private var cmd: Cmd? = null
    private var cmds = arrayListOf<Cmd?>()
    private var device: DeviceBean? = null
    /**
     * Clone of device whose cmd is reassigned for each row, so each row's text is built without
     * setting cmd on the original device.
     */
    private var deviceBeanTemp: DeviceBean? = null
    private var itemListener: itemClickListener? = null
    private var itemViewList = arrayListOf<ImageView>()
    private var hasCancelBtn = false
    private var hasCustomBtn = false

    fun setDevice(device: DeviceBean): ListCmdDialog {
        this.device = device
        this.deviceBeanTemp = device.clone()
        return this
    }

    override fun onCreateView(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_list, null)
        addItems(view.findViewById<LinearLayout>(R.id.container))
        // A 16dp empty view is appended after the rows as bottom spacing.
        view.findViewById<LinearLayout>(R.id.container).addView(View(context), LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, dp2px(context,16f)))
        return view
    }

    private fun addItems(container: ViewGroup) {
        container.removeAllViews()
        // The null entry is appended to the same list passed to items(), so the cancel row is the
        // last row.
        if (hasCancelBtn){
            cmds.add(null)
        }
        var isSelected = false
        cmds.forEachIndexed { index, itemCmd ->
            val itemLineView = LayoutInflater.from(context).inflate(R.layout.item_dialog_device_cmd,null)
            val tvTitle = itemLineView.findViewById<TextView>(R.id.tv_title)
            val imageStatus = itemLineView.findViewById<ImageView>(R.id.iv_status)
            itemLineView.findViewById<View>(R.id.v_line)?.visibility = View.GONE
            val strCmd = if (itemCmd == null){
                context.getString(R.string.cancle_setting)
            }else{
                // The "unknow" command has no description of its own and is shown with the custom
                // label instead.
                if (itemCmd.cmd!="unknow"){
                    deviceBeanTemp?.cmd = itemCmd
                    PellezaUtils.getSceneDeviceCmdDsp(context,deviceBeanTemp)
                }else{
                    hasCustomBtn = true
                    context.getString(R.string.custom)
                }
            }
            tvTitle.text = strCmd
            // Every row but the last uses bg_item_selector; the last row gets the white variant.
            itemLineView.setBackgroundResource(if (index < cmds.size-1) R.drawable.bg_item_selector else R.drawable.bg_item_white_selector)
            // Clicking the custom row completes at once: it stores that row as the selection and
            // runs completeListener, which invokes the completed callback and closes the dialog.
            if(itemCmd?.cmd == "unknow"){
                itemLineView.setOnClickListener {
                    cmd = itemCmd
                    selectPosition = index
                    completeListener?.onClick(it)
                }
                dismiss()
            }else{
                itemLineView.setOnClickListener {
                    // Only the tapped row's status icon stays visible, and that icon's index in
                    // itemViewList becomes selectPosition.
                    itemViewList.forEachIndexed { i, imageView ->
                        if(imageView == imageStatus){
                            selectPosition = i
                            imageView.visibility = View.VISIBLE
                            cmd = itemCmd
                        }else{
                            imageView.visibility = View.GONE
                        }
                    }
                }
            }
            // A row is checked when its command name equals the preset cmd's and its data matches
            // by content, not by reference.
            if(cmd!= null && cmd?.cmd == itemCmd?.cmd && itemCmd?.data.contentEquals(cmd?.data)){
                imageStatus.visibility = View.VISIBLE
                selectPosition = index
                isSelected = true
            }else{
                imageStatus.visibility = View.GONE
            }
            // Fallback when no row up to here matched: the last real command row is checked and
            // becomes cmd. With three commands plus the cancel row, size is 4 and the fallback
            // lands on index 2.
            if(hasCancelBtn){
                if(!isSelected && cmd != null && index == cmds.size - 2){
                    imageStatus.visibility = View.VISIBLE
                    selectPosition = index
                    cmd = itemCmd
                }
            }else{
                if(!isSelected && cmd != null && index == cmds.size - 1){
                    imageStatus.visibility = View.VISIBLE
                    selectPosition = index
                    cmd = itemCmd
                }
            }
            itemViewList.add(imageStatus)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            container.addView(itemLineView,layoutParams)
        }
    }

    fun hasCancelBtn(hasNullCmd: Boolean):ListCmdDialog{
        this.hasCancelBtn = hasNullCmd
        return this
    }

    fun items(data: ArrayList<Cmd?>): ListCmdDialog {
        this.cmds = data
        return this
    }

    fun cmd(cmd: Cmd?): ListCmdDialog {
        this.cmd = cmd
        return this
    }

    /**
     * The callback gets the device, cmd, selectPosition, whether cmd is the "unknow" custom
     * command, and whether cmd or its name is null, as for the cancel row. device!! requires
     * setDevice before the listener fires.
     */
    fun completed(func: Function5<DeviceBean,@ParameterName(name = "cmd") Cmd?, @ParameterName(name = "position") Int, @ParameterName(name = "hasCustom") Boolean, @ParameterName(name = "isCancle") Boolean, Unit>): ListCmdDialog {
        this.completeListener = View.OnClickListener {
            JavaUtils.callback(func, mDialog, { func.invoke(device!!,cmd,selectPosition,cmd?.cmd == "unknow",cmd?.cmd == null) })
            dismiss()
        }
        return this
    }

    /**
     * Passes the same arguments as completed, but through dismissListener.
     */
    fun dismiss(func: Function5<DeviceBean,@ParameterName(name = "cmd") Cmd?, @ParameterName(name = "position") Int, @ParameterName(name = "hasCustom") Boolean, @ParameterName(name = "isCancle") Boolean, Unit>): ListCmdDialog {
        this.dismissListener = View.OnClickListener {
            JavaUtils.callback(func, mDialog, { func.invoke(device!!,cmd,selectPosition,cmd?.cmd == "unknow",cmd?.cmd == null) })
            dismiss()
        }
        return this
    }

    fun position(position: Int): ListCmdDialog {
        this.selectPosition = position
        return this
    }

    interface itemClickListener {

        fun onClick(position: Int)

    }
}

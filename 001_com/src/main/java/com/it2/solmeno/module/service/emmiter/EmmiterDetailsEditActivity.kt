package com.it2.solmeno.module.service.emmiter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel
import com.it2.solmeno.utils.Channel
import com.it2.solmeno.views.DeviceCmdChooseDialog

import kotlin.jvm.internal.Ref

class EmmiterDetailsEditActivity {

    private val xmlModel by lazy { EmmiterXmlModel() }

    private fun handleCmdSelected(cmd: Cmd?, device: DeviceBean, doSelect: Boolean, channelNo: Int) {
    }

    fun showTwoButtonDlg(@StringRes id_title: Int, @StringRes id_msg: Int, unit: () -> Unit, unit1: () -> Unit) {}

    private inner class DeviceCmdSelectListener(
            private val channelNo: Int,
            private val dialogRef: Ref.ObjectRef<DeviceCmdChooseDialog>,
            private val deviceRef: Ref.ObjectRef<DeviceBean>) : DeviceCmdChooseDialog.OnSheetItemClickListener {

        override fun onClickItem(cmd: Cmd?, index: Int) {
            // For channel -1 the pick is never handled; the dialog held in dialogRef is just
            // closed, if one is set.
            if (channelNo == -1) {
                dialogRef.element?.close()
                return
            }
            // A null cmd still reaches the handler, with doSelect false.
            handleCmdSelected(cmd, deviceRef.element, cmd != null, channelNo)
        }

        override fun onExit(cmd: Cmd?, index: Int, isModify: Boolean) {
            // Exiting without changes does nothing; after changes the handler runs only from the
            // dialog's second callback, and the first one does nothing.
            if (isModify) {
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { null }, {
                    handleCmdSelected(cmd, deviceRef.element, cmd != null, channelNo)
                })
            }
        }
    }

    private inner class ItemAdapter : SwipeAdapter() {

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // The last item has no successor, so it can never be a top row.
            val next = if (position + 1 < itemCount) getItem(position + 1) else null
            // Exact class checks keep subclasses out: only a plain Channel directly followed by
            // ChannelData is a top row.
            if (item is Channel && next is Channel.ChannelData && item.javaClass == Channel::class.java) {
                return viewTypeTop
            }
            if (item is Channel.ChannelData && item.javaClass == Channel.ChannelData::class.java) {
                // Outside smart mode, or for a shake emitter, only a missing id makes a row extra.
                if (!smart || shakeEmitter) {
                    return if (item.id == null) viewTypeExtra else viewTypeData
                }
                // Scenes and sequences need valid action data, other devices need an id
                return if (item.action == null || ((item.owner.type == Channel.ChannelType.SCENE || item
                        .owner.type == Channel.ChannelType.SEQUENCE)
                                && item.owner.valideActionDataSize <= 0)
                        || (item.owner.type != Channel.ChannelType.SCENE && item.owner.type != Channel.ChannelType.SEQUENCE
                                && item.id == null)) {
                    viewTypeExtra
                } else viewTypeData
            }
            // Anything else, such as a subclass or a Channel with no data after it, is a bottom
            // row.
            return viewTypeBottom
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
            return ItemViewHolder(viewType, parent, DataBindingUtil.inflate(LayoutInflater.from(this@EmmiterDetailsEditActivity),
                    getItemLayoutID(viewType), parent, false))
        }

        private inner class ItemViewHolder(private val viewType: Int, group: ViewGroup, binding: ViewDataBinding) :
                SwipeViewHolder(binding) {

            override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                return initItemXmlModel(position, any, binding, viewType)
            }
        }
    }
}

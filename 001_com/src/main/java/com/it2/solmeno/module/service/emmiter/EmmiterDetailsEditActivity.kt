/*
 * Edits the channel bindings, name, room and icon of an EmitterBean or BoOrC4Bean, then sends the
 * result through it1Sdk. loadEmitterData, or in waggle mode the lists handed over through
 * DataHolder, sets a group of type flags and fills emitterItems. loadBeansFromDevice or
 * loadChannelsFromEmitter then turns emitterItems into channelList: for each channel a Channel
 * entry, its ChannelData rows, then the same Channel again. ItemAdapter maps those entries to top,
 * data, extra and bottom view types, and initItemXmlModel wires clicks that open pickers whose
 * results onActivityResult writes back into the selected Channel or ChannelData. doDone converts
 * the rows back into EmitterItemBean lists and starts a save with a 10 second timeout, and
 * emitterUpdated or deviceUpdated closes the screen when the save is confirmed.
 */
package com.it2.solmeno.module.service.emmiter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterDetailsEditBinding
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterChannelDataBinding
import com.solmeno.moogen.ui.databinding.ItemLayoutEmmiterHeadBinding
import com.solmeno.shcp.libs.bean.BoOrC4Bean
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.util.DeviceUtil
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.common.PictureActivity
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.scene.SceneDeviceAddActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter12KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter16KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter24KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter35KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter42KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.Emmiter54KeySetActivity
import com.it2.solmeno.module.service.emmiter.smart.media.EmmiterMediaSetActivity
import com.it2.solmeno.module.service.emmiter.tft.TFTChannelCleanModeEdit
import com.it2.solmeno.module.service.emmiter.tft.TFTDeviceSetActivity
import com.it2.solmeno.module.service.emmiter.tft.TFTPanelSetActivity
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.Channel
import com.it2.solmeno.utils.DataHolder
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.DeviceCmdChooseDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.SuperRecyclerView

import java.util.Locale
import android.view.LayoutInflater
import android.view.ViewGroup
import com.it2.solmeno.base.SwipeViewHolder

class EmmiterDetailsEditActivity : BaseSwipeRecyclerViewActivity<ActivityEmmiterDetailsEditBinding>() {

    /**
     * The working copy being edited. loadEmitterData replaces it with a clone of the fetched bean,
     * and a request-25 result replaces it outright; doDone sends its name, room and pic.
     */
    private var device: DeviceBean? = null
    private var room: RoomBean? = null
    /**
     * Read from the "tag" extra. When true the screen edits only the rows handed over by
     * startForWaggleSet, omits the header, and doDone returns the rows instead of saving them.
     */
    private var waggleSet: Boolean = false
    /**
     * Type flags filled by loadEmitterData from the emitter type, or forced in initIntentData for
     * waggle mode. They choose the channel data type (scene first, then general or deviceMode,
     * then light or moto), the picker mode, row layouts and which list doDone saves.
     */
    private var smart: Boolean = false
    private var shakeEmitter: Boolean = false
    private var showKeyFunc: Boolean = false
    private var deviceMode: Boolean = false
    private var emitterMode: Boolean = false
    private var wireless: Boolean = false
    private var general: Boolean = false
    private var scene: Boolean = false
    private var unShakePage: Boolean = false
    private var smartKey: Boolean = false
    private var supportsWaggleHv: Boolean = false
    private var smart33Buttons: Boolean = false
    private var tft: Boolean = false
    private var hasExtraChannels: Boolean = false
    /**
     * Channel count used to size the row caches. Device mode sets it to 50 and then to the
     * device's own count; emitters use the reported count or the bean list size; any other bean
     * class gives 0.
     */
    private var channelSum: Int = 0
    private var deviceType: CmdTools.DeviceType? = null
    private var light: Boolean = false
    private var moto: Boolean = false
    /**
     * Selection state shared between a click and the later onActivityResult. channelSelecting
     * means a whole channel was picked from its bottom row and its rows get rebuilt;
     * editingChannelData means one ChannelData row is being edited. selectedPosition is the
     * clicked adapter position, or -1 before any click.
     */
    private var channelSelecting: Boolean = false
    private var selectedChannel: Channel? = null
    private var selectedChannelData: Channel.ChannelData? = null
    private var editingChannelData: Boolean = false
    private var selectedPosition = -1
    /**
     * Set when a save is sent, so that the matching update callback closes the screen instead of
     * reloading the rows.
     */
    private var emitterSaving: Boolean = false
    private var deviceSaving: Boolean = false
    /**
     * Set by every edit result. When it is false, doDone just finishes and onBackPressed skips the
     * unsaved-changes prompt.
     */
    private var dataChanged: Boolean = false
    private var button1Name: String? = ""
    private var button2Name: String? = ""
    private var button3Name: String? = ""
    private var button4Name: String? = ""

    /**
     * View types returned by ItemAdapter.getItemViewType. viewTypeExtra rows use the invalid-data
     * layout and get a bare action model with no click handlers.
     */
    val viewTypeTop = 1
    val viewTypeData = 2
    val viewTypeBottom = 3
    val viewTypeExtra = 4

    val xmlModel: EmmiterXmlModel by lazy { EmmiterXmlModel() }
    /**
     * The raw channel beans. In device mode this is a 50-slot list indexed by channelno - 1;
     * otherwise it is the emitter's list, from which loadChannelsFromEmitter removes the
     * shake-channel items.
     */
    var emitterItems = arrayListOf<EmitterItemBean?>()
    /**
     * Flattened adapter rows: for each channel the Channel, its ChannelData rows, then the same
     * Channel again. For example, a channel with two actions occupies [ch, d1, d2, ch].
     * selectedPosition and the backward searches depend on these positions.
     */
    private var channelList = arrayListOf<Channel?>()
    /**
     * Shake-direction channels in the same flattened form, in the order left, right, up, down.
     */
    private var shakeChannelList = arrayListOf<Channel?>()

    /**
     * Timeout handler. showLoadingThenMessage posts a delayed what; if a save callback removes it
     * first, nothing shows. Otherwise the loading dialog closes, and whats 1 to 3 each show a
     * failure toast.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            closeLoadingDialog()
            when (msg.what) {
                1 -> ToastUtils.showToast(this@EmmiterDetailsEditActivity, R.string.error_creat_emmiter, R.drawable.ic_dlg_failure, Gravity.CENTER)
                2 -> ToastUtils.showToast(this@EmmiterDetailsEditActivity, R.string.error_edit_emmiter, R.drawable.ic_dlg_failure, Gravity.CENTER)
                3 -> ToastUtils.showToast(this@EmmiterDetailsEditActivity, R.string.error_delete_emmiter, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    /**
     * Copies one ChannelData into bean and returns that same bean, or null when the row is
     * incomplete. NORMALDEVICE needs both an id and data, and cmd is copied only when data is a
     * Cmd. ONOFF, SCENE and SEQUENCE need an id. Any other type, or null, is rejected. ONOFF maps
     * to a Device item and SCENE to a Scene item. When setAction is true the row's action is
     * copied as well; doDone passes smart for this.
     */
    private fun fillItemBean(bean: EmitterItemBean?, data: Channel.ChannelData?, setAction: Boolean): EmitterItemBean? {
        if (bean == null || data == null) return null
        val type = data.type
        var result = bean
        if (type == Channel.ChannelType.NORMALDEVICE) {
            if (data.data != null && data.id != null) {
                if (data.data is Cmd) {
                    bean.cmd = data.data as Cmd
                }
                bean.objId = data.id
                bean.type = EmitterItemBean.ItemType.Device
                bean.channelno = data.chNo
            } else {
                result = null
            }
        } else if (type == Channel.ChannelType.ONOFF || type == Channel.ChannelType.SCENE) {
            if (data.id != null) {
                bean.objId = data.id
                bean.type = if (type == Channel.ChannelType.ONOFF) EmitterItemBean.ItemType.Device else EmitterItemBean.ItemType.Scene
                bean.channelno = data.chNo
            } else {
                result = null
            }
        } else if (type == Channel.ChannelType.SEQUENCE) {
            if (data.id != null) {
                bean.objId = data.id
                bean.type = EmitterItemBean.ItemType.Sequence
                bean.channelno = data.chNo
            } else {
                result = null
            }
        } else {
            result = null
        }
        if (result != null && setAction) {
            result.actionType = data.action
        }
        return result
    }

    /**
     * Uses the same type precedence as createChannel: scene, then general or deviceMode, then
     * light or moto. If none of these flags is set, the type stays as ChannelData() creates it.
     */
    private fun createActionData(action: EmitterItemBean.ActionType): Channel.ChannelData {
        val data = Channel.ChannelData()
        if (scene) {
            data.type = Channel.ChannelType.SCENE
        } else if (general || deviceMode) {
            data.type = Channel.ChannelType.NORMALDEVICE
        } else if (light || moto) {
            data.type = Channel.ChannelType.ONOFF
        }
        data.action = action
        return data
    }

    /**
     * Builds an empty channel with one SingleTap data row typed by the emitter flags, and the
     * channel takes that row's type. shakeDirect is stored only when positive, using 1 to 4 for
     * left, right, up and down as getShakeLabel reads it.
     */
    private fun createChannel(no: Int, shakeDirect: Int): Channel {
        val channel = Channel(no)
        val data = Channel.ChannelData()
        if (scene) {
            data.type = Channel.ChannelType.SCENE
        } else if (general || deviceMode) {
            data.type = Channel.ChannelType.NORMALDEVICE
        } else if (light || moto) {
            data.type = Channel.ChannelType.ONOFF
        }
        data.action = EmitterItemBean.ActionType.SingleTap
        data.owner = channel
        if (shakeDirect > 0) {
            channel.shakeDirect = shakeDirect
        }
        channel.type = data.type
        channel.setChannelData(data)
        return channel
    }

    /**
     * Places the channel at slot no - 1, clamping a number of 0 or below to slot 0. A number past
     * the end of the list is dropped; for example, channel 9 in an 8-slot cache is ignored.
     */
    private fun setChannelAt(list: ArrayList<Channel?>, channel: Channel?) {
        channel ?: return
        var index = channel.no - 1
        if (index < 0) {
            index = 0
        }
        if (index < list.size) {
            list[index] = channel
        }
    }

    private fun setChannelAtIndex(list: ArrayList<Channel?>, channel: Channel?, index: Int) {
        if (channel != null && index >= 0 && index < list.size) {
            list[index] = channel
        }
    }

    /**
     * Linear search by channel number that skips null slots; returns the first match, or null.
     */
    private fun findChannelByNo(list: ArrayList<Channel?>, no: Int): Channel? {
        for (channel in list) {
            if (channel != null && channel.no == no) {
                return channel
            }
        }
        return null
    }

    /**
     * Requires emitterItems to be sized to cover every channelno, because each bean is written to
     * slot channelno - 1. loadEmitterData pre-fills 50 nulls for this.
     */
    private fun loadBeansFromDevice(device: BoOrC4Bean?) {
        device ?: return
        val beans = device.getEmitterItemArrayList()
        var i = 0
        val beanCount = beans.size
        while (i < beanCount) {
            val item = beans[i]
            emitterItems[item.channelno - 1] = item
            i++
        }
        // Rebuilds the rows: a cache of channelSum null slots, one Channel per emitterItems slot
        // merged into it by number, empty channels for the gaps, then all of it flattened into
        // channelList.
        channelList.clear()
        val cache = arrayListOf<Channel?>()
        val channelSum = device.channelSum
        var j = 0
        while (j < channelSum) {
            cache.add(null)
            j++
        }
        this.channelSum = device.channelSum
        var idx = 0
        val itemCount = emitterItems.size
        while (idx < itemCount) {
            val item = emitterItems[idx]
            val channel: Channel = if (item != null) {
                findChannelByNo(cache, item.channelno)?.also {
                    val data = Channel.ChannelData(item, it)
                    it.putChannelData(data)
                } ?: Channel(item.channelno, item)
            } else {
                // An empty slot at idx gets an empty channel numbered idx + 1. Channels numbered
                // above channelSum are then dropped by setChannelAt.
                createChannel(idx + 1, 0)
            }
            setChannelAt(cache, channel)
            idx++
        }
        // Fills any slot still empty. Because emitterItems has 50 slots, this only has an effect
        // when channelSum exceeds 50.
        if (channelSum > 0) {
            var k = 0
            while (k < channelSum) {
                if (k >= 0 && k < cache.size && cache[k] == null) {
                    cache[k] = createChannel(k + 1, 0)
                }
                k++
            }
        }
        // Every slot is non-null at this point, so the !! holds. Each channel is written once
        // before and once after its data rows.
        cache.forEach {
            channelList.add(it)
            channelList.addAll(it!!.channelData)
            channelList.add(it)
        }
    }

    /**
     * Splits emitterItems into shake rows and ordinary rows. For shake emitters it first pulls out
     * each item whose channel number equals one of the four shake channel numbers, removes it from
     * emitterItems, and places it in shakeList slots 0 to 3 (left, right, up, down) with
     * shakeDirect 1 to 4.
     */
    private fun loadChannelsFromEmitter(emitter: EmitterBean?) {
        emitter ?: return
        shakeChannelList.clear()
        val shakeList = arrayListOf<Channel?>()
        for (i in 0 until 4) {
            shakeList.add(null)
        }
        if (shakeEmitter) {
            val iterator = emitterItems.listIterator()
            var shakeChannel: Channel? = null
            var index = -1
            var shakeDirect = -1
            // shakeDirect and index keep their last values across iterations. Once a shake item
            // has been seen, a later item that matches no shake channel stores that same channel
            // in the same slot again.
            while (iterator.hasNext()) {
                val item = iterator.next()
                item ?: continue
                val channelNo = item.channelno
                when (channelNo) {
                    emitter.leftShakeChannel -> {
                        shakeChannel = Channel(item.channelno, item)
                        iterator.remove()
                        shakeDirect = 1
                        index = 0
                    }
                    emitter.rightShakeChannel -> {
                        shakeChannel = Channel(item.channelno, item)
                        iterator.remove()
                        shakeDirect = 2
                        index = 1
                    }
                    emitter.upShakeChannel -> {
                        shakeChannel = Channel(item.channelno, item)
                        iterator.remove()
                        shakeDirect = 3
                        index = 2
                    }
                    emitter.downShakeChannel -> {
                        shakeChannel = Channel(item.channelno, item)
                        iterator.remove()
                        shakeDirect = 4
                        index = 3
                    }
                }
                if (shakeDirect > 0) {
                    shakeChannel?.shakeDirect = shakeDirect
                    setChannelAtIndex(shakeList, shakeChannel, index)
                }
            }
            // A direction with no item gets a fresh channel that uses the emitter's shake channel
            // number for that slot.
            var channel: Channel? = null
            var i = 0
            while (i < shakeList.size) {
                if (shakeList[i] == null) {
                    channel = when (i) {
                        0 -> {
                            createChannel(emitter.leftShakeChannel, 1)
                        }
                        1 -> {
                            createChannel(emitter.rightShakeChannel, 2)
                        }
                        2 -> {
                            createChannel(emitter.upShakeChannel, 3)
                        }
                        3 -> {
                            createChannel(emitter.downShakeChannel, 4)
                        }
                        else -> {
                            i++
                            continue
                        }
                    }
                    setChannelAtIndex(shakeList, channel, i)
                }
                i++
            }
            shakeList.forEach {
                shakeChannelList.add(it)
                shakeChannelList.addAll(it!!.channelData)
                shakeChannelList.add(it)
            }
        }
        channelList.clear()
        val cache = arrayListOf<Channel?>()
        // Shake channels are left out of the main cache; for example, channelSum 12 leaves 8
        // slots. Items that share a channel number are merged into the first Channel as extra data
        // rows. Channels numbered beyond the slot count are dropped by setChannelAt.
        val channelSum = if (shakeEmitter) {
            this.channelSum - 4
        } else {
            this.channelSum
        }
        var j = 0
        while (j < channelSum) {
            cache.add(null)
            j++
        }
        for (idx in 0 until emitterItems.size) {
            val item = emitterItems[idx]
            var channel: Channel
            if (item != null) {
                channel = findChannelByNo(cache, item.channelno)?.also {
                    val data = Channel.ChannelData(item, it)
                    it.putChannelData(data)
                } ?: Channel(item.channelno, item)
            } else {
                channel = createChannel(idx + 1, 0)
            }
            setChannelAt(cache, channel)
        }
        // On smart emitters every slot gets filled. Non-shake smart emitters also get one row per
        // supported action through fillActionData, which reads the activity's device for the KNX
        // check.
        if (smart) {
            for (i in 0 until cache.size) {
                var channel = cache[i]
                if (channel == null) {
                    channel = createChannel(i + 1, 0)
                    setChannelAt(cache, channel)
                }
                val datas = channel.channelData
                if (!shakeEmitter) {
                    fillActionData(datas, channel, device)
                }
                channel.setChannelDatas(datas)
            }
        }
        // Null slots are skipped here, whereas loadBeansFromDevice dereferences every slot.
        cache.forEach {
            if (it != null) {
                channelList.add(it)
                channelList.addAll(it.channelData)
                channelList.add(it)
            }
        }
    }

    /**
     * Runs only for a whole-channel pick. It installs dataList on selectedChannel, resizes the
     * channel's block in channelList so that the number of data rows between top and bottom equals
     * dataList.size, then writes the rows in order. It returns true, and hands channelList to the
     * adapter again, only when rows were inserted or removed; otherwise the caller refreshes the
     * range itself.
     */
    private fun replaceChannelDatas(channel: Channel, dataList: ArrayList<Channel.ChannelData>): Boolean {
        var dataChanged = false
        if (channelSelecting && channel == selectedChannel && dataList.isNotEmpty()) {
            channel.setChannelDatas(dataList)
            // 从底部条目向上查找该通道的顶部条目
            var previousPosition = selectedPosition
            do {
                previousPosition -= 1
            } while (channelList[previousPosition] != channel)
            // offset is the current number of data rows; for example, top at 10 and bottom at 13
            // gives 2. With 4 new rows, two null placeholders go in just above the bottom row (the
            // bottom moves to 15), and the loop below overwrites them. With 1 new row, the entry
            // at 12 is removed. The search above relies on the top entry lying above
            // selectedPosition.
            val offset = selectedPosition - previousPosition - 1
            if (offset < dataList.size) {
                for (i in 1..(dataList.size - offset)) {
                    channelList.add(selectedPosition - 1, null)
                }
                dataChanged = true
            } else if (offset > dataList.size) {
                for (i in 1..(offset - dataList.size)) {
                    channelList.removeAt(selectedPosition - i)
                }
                dataChanged = true
            }
            channel.channelData.forEach {
                previousPosition += 1
                channelList[previousPosition] = it
            }
        }
        if (dataChanged) {
            baseAdapter.data = channelList as ArrayList<Any>
        }
        return dataChanged
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Opens the key-set screen for the six listed emitter types. The 54-, 42- and 35-key screens
     * also receive the room and emitterItems; other types do nothing.
     */
    private fun openKeySet(device: DeviceBean?) {
        device ?: return
        val type = device.type
        when (type) {
            CmdTools.DeviceType.EMITTER_54BUTTONS -> Emmiter54KeySetActivity.start(this, device, room, emitterItems)
            CmdTools.DeviceType.EMITTER_42BUTTONS -> Emmiter42KeySetActivity.start(this, device, room, emitterItems)
            CmdTools.DeviceType.EMITTER_35_KEY_MQ8600 -> Emmiter35KeySetActivity.start(this, device, room, emitterItems)
            CmdTools.DeviceType.EMITTER_SMART_12BUTTONS -> Emmiter12KeySetActivity.start(this, device)
            CmdTools.DeviceType.EMITTER_24_KEY_MQ8601 -> Emmiter24KeySetActivity.start(this, device)
            CmdTools.DeviceType.EMITTER_16_KEY_MQ8060 -> Emmiter16KeySetActivity.start(this, device)
            else -> {
            }
        }
    }

    /**
     * Adds a placeholder row for each of SingleTap, DoubleTap, LongPressStart, LongPressEnd and
     * UNKNOW that datas lacks, in the enum's declaration order; other action values are ignored.
     * datas must have a first row, because its type decides the rules: KNX emitters never get
     * DoubleTap, sequence, scene and on-off channels never get UNKNOW, and device channels copy
     * the channel id into the new rows. Each new row then has its type from createActionData
     * overwritten with the channel's type. For example, a device channel holding only SingleTap
     * gains the other four rows.
     */
    private fun fillActionData(datas: ArrayList<Channel.ChannelData>, channel: Channel, device: DeviceBean?) {
        val actionTypes = EmitterItemBean.ActionType.values()
        actionTypes.forEach {
            var dataChanged = false
            var hasDevice = false
            if (it == EmitterItemBean.ActionType.SingleTap
                    || it == EmitterItemBean.ActionType.DoubleTap
                    || it == EmitterItemBean.ActionType.LongPressStart
                    || it == EmitterItemBean.ActionType.LongPressEnd
                    || it == EmitterItemBean.ActionType.UNKNOW) {
                if (DeviceType.isKnxEmitter(device?.type) && it == EmitterItemBean.ActionType.DoubleTap) {
                    return@forEach
                }
                if (datas[0].type == Channel.ChannelType.SEQUENCE || datas[0].type == Channel.ChannelType.SCENE || datas[0].type == Channel.ChannelType.ONOFF) {
                    if (it == EmitterItemBean.ActionType.UNKNOW) {
                        return@forEach
                    }
                } else {
                    hasDevice = true
                }
                dataChanged = datas.none { data -> data.action == it }
                if (dataChanged) {
                    val data = createActionData(it)
                    if (hasDevice) {
                        data.id = channel.id
                    }
                    data.chNo = channel.no
                    data.type = channel.type
                    data.owner = channel
                    data.data = null
                    datas.add(data)
                }
            }
        }
    }

    /**
     * Resets three names to the default strings, then lets each Extend-family bean on channel 1, 2
     * or 3 with a non-empty buttonName override its name. When several beans match a channel, the
     * last one in list order wins. The names go into the header model, and the media click
     * handlers read them at click time.
     */
    private fun loadThreeButtonNames(emitterItems: ArrayList<EmitterItemBean?>) {
        button1Name = getString(R.string.media_set1)
        button2Name = getString(R.string.media_set2)
        button3Name = getString(R.string.media_set3)
        for (bean in emitterItems) {
            val type = bean?.type
            val buttonName = bean?.buttonName
            if (type == EmitterItemBean.ItemType.Extend
                    || type == EmitterItemBean.ItemType.ExtendDevice
                    || type == EmitterItemBean.ItemType.ExtendScene
                    || type == EmitterItemBean.ItemType.ExtendSequence) {
                if (bean?.channelno == 1) {
                    if (!buttonName.isNullOrEmpty()) {
                        button1Name = bean.buttonName
                    }
                } else if (bean?.channelno == 2) {
                    if (!buttonName.isNullOrEmpty()) {
                        button2Name = bean.buttonName
                    }
                } else if (bean?.channelno == 3 && !buttonName.isNullOrEmpty()) {
                    button3Name = bean.buttonName
                }
            }
        }
        xmlModel.button1name.set(button1Name)
        xmlModel.button2name.set(button2Name)
        xmlModel.button3name.set(button3Name)
    }

    /**
     * Same rule as loadThreeButtonNames, extended to channel 4.
     */
    private fun loadButtonNames(emitterItems: ArrayList<EmitterItemBean?>) {
        button1Name = getString(R.string.media_set1)
        button2Name = getString(R.string.media_set2)
        button3Name = getString(R.string.media_set3)
        button4Name = getString(R.string.media_set4)
        for (bean in emitterItems) {
            val type = bean?.type
            val buttonName = bean?.buttonName
            if (type == EmitterItemBean.ItemType.Extend
                    || type == EmitterItemBean.ItemType.ExtendDevice
                    || type == EmitterItemBean.ItemType.ExtendScene
                    || type == EmitterItemBean.ItemType.ExtendSequence) {
                if (bean?.channelno == 1) {
                    if (!buttonName.isNullOrEmpty()) {
                        button1Name = bean.buttonName
                    }
                } else if (bean?.channelno == 2) {
                    if (!buttonName.isNullOrEmpty()) {
                        button2Name = bean.buttonName
                    }
                } else if (bean?.channelno == 3) {
                    if (!buttonName.isNullOrEmpty()) {
                        button3Name = bean.buttonName
                    }
                } else if (bean?.channelno == 4 && !buttonName.isNullOrEmpty()) {
                    button4Name = bean.buttonName
                }
            }
        }
        xmlModel.button1name.set(button1Name)
        xmlModel.button2name.set(button2Name)
        xmlModel.button3name.set(button3Name)
        xmlModel.button4name.set(button4Name)
    }

    override fun initIntentData() {
        val intent = this.intent
        this.device = intent.getSerializableExtra("object") as DeviceBean
        this.waggleSet = intent.getBooleanExtra("tag", false)

        // 读取摇摆设置入口预先保存的通道数据
        val preloadedChannels = DataHolder.getInstance().get("extra")
        // Both keys are read and then the holder is cleared, so the hand-over from
        // startForWaggleSet is used once. startForWaggleSet stores the caller's shake rows under
        // "extra" and its ordinary rows under "DeviceList". As a result, this channelList receives
        // the shake rows and shakeChannelList receives the ordinary ones.
        val preloadedShakeChannels = DataHolder.getInstance().get("DeviceList")
        DataHolder.getInstance().clear()

        // When a hand-over is present, the flags are forced (not smart, shake, general, emitter
        // mode) and loadEmitterData is skipped. emitterItems therefore stays empty and only the
        // handed-over rows are edited. hasExtraChannels lets onStart show those rows even for
        // smart-key-set types.
        if (preloadedChannels != null) {
            channelList.clear()
            channelList.addAll(preloadedChannels as ArrayList<Channel?>)
            shakeChannelList.clear()
            if (preloadedShakeChannels != null) {
                shakeChannelList.addAll(preloadedShakeChannels as ArrayList<Channel?>)
            }
            hasExtraChannels = true
            smart = false
            shakeEmitter = true
            general = true
            emitterMode = true
        } else {
            loadEmitterData()
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The header bound to xmlModel is omitted in waggle mode.
        if (!waggleSet) {
            val title = DataBindingUtil.inflate<ItemLayoutEmmiterHeadBinding>(layoutInflater, R.layout.item_layout_emmiter_head, null, false)
            title.xmlmodel = this.xmlModel
            addHeaderView(title.root)
        }
        getRecyclerView()?.recyclerView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    /**
     * Required by the base class. Rows are actually bound through the viewType overload below,
     * which ItemViewHolder calls.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return EmmiterChannelItemXmlModel()
    }

    /**
     * Builds the bound model for one row by view type. Top rows show the channel number, shake
     * label and flags. Data rows get a label, icon, subtitle and click handlers that lead to a
     * picker. Bottom rows open the target picker for the whole channel. Extra rows get an empty
     * model.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
        if (viewType == this.viewTypeTop) {
            val xmlModel = EmmiterChannelItemXmlModel()
            xmlModel.isGeneralChannel.set(general || deviceMode)
            xmlModel.isSceneChannel.set(scene)
            xmlModel.isWaggleSet.set(waggleSet)
            if (item is Channel) {
                xmlModel.channelNo.set("" + item.no)
                xmlModel.channelLabel.set(getShakeLabel(item.shakeDirect))
                xmlModel.channel = item
                // isInvalideChannel is set true when the channel has at least one valid action
                // row.
                xmlModel.isInvalideChannel.set(item.valideActionDataSize > 0)
            }
            return xmlModel
        } else if (viewType == this.viewTypeData) {
            val xmlModel = EmmiterChannelActionXmlModel()
            val dataBinding = binding as ItemLayoutEmmiterChannelDataBinding
            // The title's LEFT_OF rule is removed or added on every bind because the RecyclerView
            // reuses these views; a row last bound in the other mode must have that mode's rule
            // undone.
            val icoLayoutParams = dataBinding.layTitle?.layoutParams as RelativeLayout.LayoutParams?
            if (item is Channel.ChannelData) {
                xmlModel.name.set(getActionLabel(item))
                xmlModel.deleteClick = View.OnClickListener { refreshChannelItem(item, position) }
                xmlModel.isInvalideChannelData.set(item.id != null)
                // Smart non-shake rows: UNKNOW shows the bound target itself without the set icon,
                // while other actions show the command name and open the command list.
                if (smart && !shakeEmitter) {
                    icoLayoutParams?.removeRule(RelativeLayout.LEFT_OF)
                    if (item.action == EmitterItemBean.ActionType.UNKNOW) {
                        xmlModel.isSetIcoVisible.set(false)
                        xmlModel.icon.set(ResourceUtils.getDrawable(this@EmmiterDetailsEditActivity, getChannelIcon(item)))
                        xmlModel.setSubName(getChannelSubtitle(item))
                    } else {
                        xmlModel.isSetIcoVisible.set(true)
                        xmlModel.showSetIco.set(false)
                        xmlModel.description.set(getChannelDataName(item))
                        xmlModel.icon.set(ResourceUtils.getDrawable(this@EmmiterDetailsEditActivity, R.drawable.emmiter_handle_selector))
                        xmlModel.onClick = View.OnClickListener { editChannelCmd(item, position) }
                    }
                } else {
                    // In other modes only NORMALDEVICE rows get the set icon and the command name,
                    // and their click goes to selectDeviceCmd.
                    icoLayoutParams?.addRule(RelativeLayout.LEFT_OF, R.id.setIco)
                    xmlModel.icon.set(ResourceUtils.getDrawable(this@EmmiterDetailsEditActivity, getChannelIcon(item)))
                    if (item.type != Channel.ChannelType.NORMALDEVICE) {
                        xmlModel.isSetIcoVisible.set(false)
                        xmlModel.setSubName(String.format("%s", getChannelSubtitle(item)))
                    } else {
                        xmlModel.isSetIcoVisible.set(true)
                        xmlModel.showSetIco.set(true)
                        xmlModel.setSubName(String.format("%s  %s", getChannelDataName(item), getChannelSubtitle(item)))
                        xmlModel.onClick = View.OnClickListener { selectDeviceCmd(item, position) }
                    }
                }
                // The divider is hidden when the next entry is exactly a Channel, which makes this
                // the last data row before the channel's bottom row.
                xmlModel.divideVisible.set(baseAdapter?.getItem(position + 1)?.javaClass != Channel::class.java)
            }
            return xmlModel
        } else if (viewType == this.viewTypeBottom) {
            val xmlModel = EmmiterChannelItemXmlModel()
            if (item is Channel) {
                xmlModel.isInvalideChannel.set(item.valideActionDataSize > 0)
            } else {
                xmlModel.isInvalideChannel.set(false)
            }
            // position is this bottom row's position; replaceChannelDatas later uses it as the end
            // of the channel block.
            xmlModel.onBtClick = View.OnClickListener { selectChannel(position) }
            return xmlModel
        } else {
            return EmmiterChannelActionXmlModel()
        }
    }

    override fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initSwipeAdapter(): SwipeAdapter {
        return ItemAdapter()
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    /**
     * In waggle mode, returns channelList as the "object" result and finishes without any checks.
     * Otherwise the name must be non-empty, an unchanged screen simply closes, and the beans are
     * built according to the emitter kind before one save request is sent.
     */
    fun doDone() {
        if (!waggleSet) {
            if (xmlModel.name.get().isNullOrEmpty()) {
                CustomDialog.showComfirmDialog(this, getString(R.string.title_error), getString(R.string.name_can_not_null))
                return
            }
            device?.name = xmlModel.name.get()
        } else {
            val intent = Intent()
            intent.putExtra("object", channelList)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        if (!dataChanged) {
            finish()
            return
        }
        val beans = arrayListOf<EmitterItemBean?>()
        // When smartKey or smart33Buttons is set, emitterItems as edited by the sub-screens is
        // saved. smartKey emitters without horizontal/vertical waggle also append complete shake
        // rows: rows with an action plus a non-empty id for scene or sequence, or a command
        // otherwise.
        if (smart) {
            if (smartKey || smart33Buttons) {
                beans.clear()
                beans.addAll(emitterItems)
                if (!supportsWaggleHv && !smart33Buttons) {
                    val tmpList = ArrayList<Channel?>(shakeChannelList)
                    tmpList.forEach {
                        if (it != null) {
                            val data = (it as? Channel.ChannelData) ?: return@forEach
                            if (data.javaClass == Channel.ChannelData::class.java) {
                                if (data.action != null && (if (data.type == Channel.ChannelType.SCENE || data.type == Channel.ChannelType.SEQUENCE) !TextUtils.isEmpty(data.id) else data.data != null)) {
                                    val bean = fillItemBean(EmitterItemBean(), data, smart)
                                    if (bean != null) {
                                        beans.add(bean)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Other smart emitters save every complete row; only entries whose class is
                // exactly ChannelData count, so the Channel top and bottom entries are skipped.
                val saveList = ArrayList<Channel?>(channelList)
                if (shakeEmitter) {
                    // Shake rows are appended to a copy of channelList, so the single loop below
                    // collects both sets.
                    saveList.addAll(shakeChannelList)
                }
                saveList.forEach {
                    if (it != null) {
                        val data = (it as? Channel.ChannelData) ?: return@forEach
                        if (data.javaClass == Channel.ChannelData::class.java && data.action != null && (if (data.type == Channel.ChannelType.SCENE || data.type == Channel.ChannelType.SEQUENCE) !TextUtils.isEmpty(data.id) else data.data != null)) {
                            val bean = fillItemBean(EmitterItemBean(), data, smart)
                            if (bean != null) {
                                beans.add(bean)
                            }
                        }
                    }
                }
            }
        } else {
            // Non-smart emitters: unShakePage and tft types save emitterItems. Others add one
            // entry per data row of channelList, null where fillItemBean rejects the row, so the
            // list keeps one position per row.
            if (unShakePage || tft) {
                beans.clear()
                beans.addAll(emitterItems)
            } else {
                channelList.forEach {
                    if (it != null) {
                        val data = (it as? Channel.ChannelData) ?: return@forEach
                        if (data.javaClass == Channel.ChannelData::class.java) {
                            val bean = fillItemBean(EmitterItemBean(), data, smart)
                            if (bean != null) {
                                beans.add(bean)
                            } else {
                                beans.add(null)
                            }
                        }
                    }
                }
            }
        }

        val device = this.device
        // Emitters are saved through emitter_setting. The array form passes a one-slot array to
        // toArray, which for an empty list comes back holding a single null. A what 2 timeout of
        // 10 seconds is queued, and emitterSaving lets emitterUpdated cancel it and close the
        // screen.
        if (emitterMode && device is EmitterBean) {
            if (smart || unShakePage || tft) {
                device.emitterItemArrayList = beans
            } else {
                device.setEmitterItemList(beans.toArray(arrayOf<EmitterItemBean?>(EmitterItemBean())))
            }
            it1Sdk?.emitter_setting(device)
            showLoadingThenMessage(R.string.emmiter_edit, 2, 10)
            emitterSaving = true
        } else if (deviceMode) {
            it1Sdk?.device_update_some(device, xmlModel.name.get(), device?.room)
            it1Sdk?.device_transfer_set(device, beans)
            showLoadingThenMessage(R.string.emmiter_edit, 2, 10)
            deviceSaving = true
        }
    }

    /**
     * Binds the header: visibility flags from the type helpers and the flags set earlier, click
     * handlers for each setting screen, and the name, room and icon. Media set is shown only for
     * horizontal/vertical waggle emitters, and the waggle entry only for shake emitters without
     * media set.
     */
    override fun initXmlModel() {
        xmlModel.isShowKeyFuncSet.set(showKeyFunc)
        xmlModel.isWireLessPanel.set(wireless)
        xmlModel.isShowPassageSet.set(DeviceType.isFourKeyEmitter(device?.type))
        xmlModel.isShowKeySet.set(PellezaUtils.isShowKeySetEmmiter(device))
        xmlModel.isShowMediaSet.set(DeviceUtil.isEmmiterSupportWaggleHorizoatalAndVertical(device))
        xmlModel.isShowWaggleSet.set(shakeEmitter && !xmlModel.isShowMediaSet.get())
        xmlModel.isTFTPanel.set(tft)
        xmlModel.keySetClick = View.OnClickListener { openKeySet(device!!) }
        xmlModel.keyFuncClick = View.OnClickListener { openKeyFunctionSet() }
        xmlModel.roomSelect = View.OnClickListener { openRoomSelect() }
        xmlModel.waggleClick = View.OnClickListener { openWaggleSet() }
        xmlModel.nameClick = View.OnClickListener { openNameEdit() }
        xmlModel.passageClick = View.OnClickListener { openPassageSet() }
        xmlModel.media1SetClick = View.OnClickListener { startMediaSet(1, button1Name!!) }
        xmlModel.media2SetClick = View.OnClickListener { startMediaSet(2, button2Name!!) }
        xmlModel.media3SetClick = View.OnClickListener { startMediaSet(3, button3Name!!) }
        xmlModel.media4SetClick = View.OnClickListener { startMediaSet(4, button4Name!!) }
        xmlModel.panelSetClick = View.OnClickListener { TFTPanelSetActivity.start(this, device, room, emitterItems) }
        xmlModel.name.set(device?.name)
        // room is looked up from the device's room value and passed on to the pickers and the
        // key-set and panel screens.
        room = it1Sdk?.getRoomBeanByDesc(device?.room)
        xmlModel.roomName.set(room?.name)
        xmlModel.isShowNameSet.set(!waggleSet)
        xmlModel.iconVisible.set(PellezaUtils.isSupportDeviceIcon(device?.type))
        xmlModel.iconClick = View.OnClickListener {
            if (!PellezaUtils.isSupportDeviceIcon(device?.type)) {
                return@OnClickListener
            }
            PictureActivity.start(this@EmmiterDetailsEditActivity, device?.pic ?: 0, if (PellezaUtils.isVisibleEmitterInRoom(device?.type)) 4 else 5)
        }
        // Icon precedence: four-key emitters use the black icon for their type, and KNX emitters
        // use a fixed drawable. Icon-capable types with pic > 0 use a pic-based icon, in the
        // visible-in-room variant where that applies. Everything else uses the default emitter
        // icon.
        xmlModel.icon.set(ResourceUtils.getDrawable(this, if (DeviceType.isFourKeyEmitter(device?.type)) PellezaUtils.getEmmiterBlackIconDrawableRes(this, device?.type) else if (DeviceType.isKnxEmitter(device?.type)) R.drawable.emmiter_8_1_dgray else if (PellezaUtils.isSupportDeviceIcon(device?.type) && (device?.pic ?: 0) > 0) if (PellezaUtils.isVisibleEmitterInRoom(device?.type)) PellezaUtils.getEmmiterVisibityDGrayIconDrawableRes(this, device!!.pic) else PellezaUtils.getEmmiterDGrayIconDrawableRes(this, device!!.pic) else R.drawable.ic_emmiter_dgray))
        xmlModel.isPicTipShow.set((device?.pic ?: 0) <= 0)

        xmlModel.isMedia4Show.set(smart33Buttons)
        xmlModel.functionSetClick = View.OnClickListener { TFTDeviceSetActivity.start(this, device!!) }
        xmlModel.cleanSetClick = View.OnClickListener { TFTChannelCleanModeEdit.start(this, device!!, emitterItems) }

        refreshCleanPage()
        binding?.xmlmodel = this.xmlModel
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    /**
     * Maps shakeDirect values 1 to 4 to the left, right, up and down labels; 0 or any other value
     * gives an empty string.
     */
    private fun getShakeLabel(shakeDirect: Int): String {
        when (shakeDirect) {
            1 -> {
                return getString(R.string.shake_left_set)
            }
            2 -> {
                return getString(R.string.shake_right_set)
            }
            3 -> {
                return getString(R.string.shake_up_set)
            }
            4 -> {
                return getString(R.string.shake_down_set)
            }
        }
        return ""
    }

    /**
     * Returns the command text for device and on-off rows, and the scene or sequence name
     * otherwise. Falls back to the unset string when the target is not found or a device row has
     * no command, and to an empty string for a null or other type.
     */
    private fun getChannelDataName(data: Channel.ChannelData): String {
        val type = data.type ?: return ""
        when (type) {
            Channel.ChannelType.NORMALDEVICE, Channel.ChannelType.ONOFF -> {
                val device = it1Sdk?.getDevice(data.id)
                if (device != null && data.data != null) {
                    device.cmd = data.data as Cmd?
                    return getDeviceCmdText(device)
                }
            }
            Channel.ChannelType.SCENE -> {
                val bean = it1Sdk?.getScene(data.id)
                if (bean != null) {
                    return bean.name
                }
            }
            Channel.ChannelType.SEQUENCE -> {
                val bean = it1Sdk?.getSequence(data.id)
                if (bean != null) {
                    return bean.name
                }
            }
            else -> return ""
        }
        return getString(R.string.emmiter_channel_unset)
    }

    /**
     * Any exception from the description helper yields an empty string, and the generic unknown
     * text is replaced by the unset string.
     */
    private fun getDeviceCmdText(device: DeviceBean?): String {
        var cmdName = if (device != null) {
            try {
                PellezaUtils.getSceneDeviceCmdDsp(this, device)
            } catch (e: Exception) {
                ""
            }
        } else ""
        if (cmdName == getString(R.string.unknow)) {
            cmdName = getString(R.string.emmiter_channel_unset)
        }
        return cmdName
    }

    /**
     * Returns the target's name by type; empty when the type is null or other, or when the target
     * is not found.
     */
    private fun getChannelTargetName(data: Channel.ChannelData): String {
        val type = data.type ?: return ""
        val bean = when (type) {
            Channel.ChannelType.NORMALDEVICE, Channel.ChannelType.ONOFF -> {
                it1Sdk?.getDevice(data.id)
            }
            Channel.ChannelType.SCENE -> {
                it1Sdk?.getScene(data.id)
            }
            Channel.ChannelType.SEQUENCE -> {
                it1Sdk?.getSequence(data.id)
            }
            else -> null
        }
        return bean?.name ?: ""
    }

    /**
     * Returns 0 when no icon applies: a null type, a device that is not found, or any other type.
     * Scenes and sequences share one icon.
     */
    private fun getChannelIcon(data: Channel.ChannelData): Int {
        val type = data.type ?: return 0
        when (type) {
            Channel.ChannelType.NORMALDEVICE, Channel.ChannelType.ONOFF -> {
                val device = it1Sdk?.getDevice(data.id)
                if (device != null) {
                    return PellezaUtils.getGrayDeviceIcon(this, device)
                }
            }
            Channel.ChannelType.SCENE, Channel.ChannelType.SEQUENCE -> {
                return R.drawable.ic_scene
            }
            else -> {
            }
        }
        return 0
    }

    /**
     * Returns the floor and room text of the bound target, or an empty string when the target
     * cannot be found.
     */
    private fun getChannelSubtitle(data: Channel.ChannelData): String {
        val type = data.type ?: return ""
        when (type) {
            Channel.ChannelType.NORMALDEVICE, Channel.ChannelType.ONOFF -> {
                val device = it1Sdk?.getDevice(data.id)
                if (device != null) {
                    return PellezaUtils.getDeviceFloorAndRoomString(device)
                }
            }
            Channel.ChannelType.SCENE -> {
                return PellezaUtils.getSceneFloorAndRoomString(it1Sdk?.getScene(data.id) ?: return "")
            }
            Channel.ChannelType.SEQUENCE -> {
                return PellezaUtils.getSceneFloorAndRoomString(it1Sdk?.getSequence(data.id) ?: return "")
            }
            else -> {
            }
        }
        return ""
    }

    /**
     * SingleTap reads as a click label only on smart non-shake emitters, where rows are listed per
     * action; elsewhere the row is labelled with its target name. UNKNOW and other actions also
     * use the target name. Null data or a null action gives an empty string.
     */
    private fun getActionLabel(data: Channel.ChannelData?): String {
        var name = ""
        if (data == null || data.action == null) {
            return name
        }
        when (data.action) {
            EmitterItemBean.ActionType.SingleTap -> name = if (smart && !shakeEmitter) {
                getString(R.string.emmiter_action_click)
            } else {
                getChannelTargetName(data)
            }
            EmitterItemBean.ActionType.LongPressStart -> name = getString(R.string.emmiter_action_long_press_down)
            EmitterItemBean.ActionType.LongPressEnd -> name = getString(R.string.emmiter_action_long_press_up)
            EmitterItemBean.ActionType.DoubleTap -> name = getString(R.string.emmiter_action_double_click)
            else -> name = getChannelTargetName(data)
        }
        return String.format(Locale.getDefault(), "%s", name)
    }

    /**
     * ItemAdapter inflates through the viewType overload below, not through this method.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    /**
     * Any type other than top, data and bottom (that is, viewTypeExtra) gets the invalid-data
     * layout.
     */
    fun getItemLayoutID(viewType: Int): Int {
        when (viewType) {
            viewTypeTop -> return R.layout.item_layout_emmiter_channel_top
            viewTypeData -> return R.layout.item_layout_emmiter_channel_data
            viewTypeBottom -> return R.layout.item_layout_emmiter_channel_bttom
        }
        return R.layout.item_layout_emmiter_channel_data_invalide
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_details_edit
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun initCustomView() {
        super.initCustomView()
        title = if (waggleSet) getString(R.string.emmiter_waggle_set) else getString(R.string.emmiter_setting)
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        if (this.device?.objItemId == device.objItemId) {
            finish()
        }
    }

    /**
     * Acts only in device mode and only for the edited device. During a save, the update confirms
     * it and the screen closes. Otherwise the pushed device's beans are reloaded, which rebuilds
     * channelList and discards unsaved row edits.
     */
    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        val bean = this.device
        if (bean != null && deviceMode && bean.objItemId == device.objItemId) {
            if (this.deviceSaving) {
                removeHandlerMessages(2)
                closeLoadingDialog()
                finish()
            } else {
                loadBeansFromDevice(device as BoOrC4Bean)
                baseAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * An emitter save finishes only on an update for the same emitter while emitterSaving is set;
     * all other updates are ignored.
     */
    override fun emitterUpdated(emitter: EmitterBean) {
        val bean = device
        if (emitterMode && bean != null && emitter.objItemId == bean.objItemId && emitterSaving) {
            removeHandlerMessages(2)
            closeLoadingDialog()
            finish()
        }
    }

    private fun removeHandlerMessages(what: Int) {
        handler?.removeMessages(what)
    }

    /**
     * Shows the loading dialog and queues what after the given seconds; for example, 10 becomes
     * 10000 ms.
     */
    private fun showLoadingThenMessage(message: Int, what: Int, seconds: Int) {
        showLoadingDialog(message)
        handler?.sendEmptyMessageDelayed(what, (seconds * 1000).toLong())
    }

    /**
     * Dispatches on the exact class of device, so a subclass of either bean falls through to
     * channelSum 0. Both branches fetch the current bean from it1Sdk and edit a clone of it.
     */
    private fun loadEmitterData() {
        var emitter: EmitterBean?
        if (device != null) {
            if (device!!.javaClass == BoOrC4Bean::class.java) {
                device = it1Sdk?.getDevice(device?.objItemId)
                if (device == null) {
                    finish()
                }
                device = device?.clone()
                val boOrC4Bean = device as BoOrC4Bean?
                boOrC4Bean?.name
                emitterItems.clear()
                // Device mode always allocates 50 bean slots, which loadBeansFromDevice indexes by
                // channel number.
                for (i in 0..49) {
                    emitterItems.add(null)
                }
                channelSum = emitterItems.size
                deviceMode = true
                loadBeansFromDevice(boOrC4Bean)
            } else if (device!!.javaClass == EmitterBean::class.java) {
                emitter = it1Sdk?.getEmitter(device?.objItemId)
                device = emitter?.clone()
                emitter = device as EmitterBean?
                if (emitter == null) {
                    finish()
                }
                // The flags are read from a second clone, cls, which is also the source of
                // emitterItems and channelSum.
                val cls = emitter?.clone() as EmitterBean?
                emitterMode = true
                deviceType = cls?.type
                wireless = DeviceType.isEmitterWireless(deviceType)
                val dd = DeviceType.isFourKeyEmitter(device?.type)
                        || PellezaUtils.isSpecialKeySetUnShakePageNeeded(device?.type)
                unShakePage = dd
                smartKey = PellezaUtils.isSmartKetSetEmmiter(cls?.type)
                supportsWaggleHv = DeviceUtil.isEmmiterSupportWaggleHorizoatalAndVertical(device)
                smart33Buttons = CmdTools.DeviceType.EMITTER_SMART_33BUTTONS == cls?.type
                smart = PellezaUtils.isSmartEmmiter(cls?.type)
                shakeEmitter = PellezaUtils.isShakeSmartEmmiter(cls?.type)
                PellezaUtils.isSmartPanelEmmiter(cls?.type)
                showKeyFunc = PellezaUtils.isSmartPanelEmmiter(cls?.type) || PellezaUtils.isSmartWirelessEmmiter(cls?.type)
                general = smart || PellezaUtils.isGeneralEmmiter(cls?.type)
                scene = PellezaUtils.isSceneEmmiter(cls?.type)
                moto = PellezaUtils.isMotoEmmiter(cls?.type)
                light = PellezaUtils.isLightEmmiter(cls?.type)
                tft = PellezaUtils.isTFTEmmiter(cls?.type)
                cls?.name
                if (cls != null) {
                    var sum: Int
                    emitterItems.clear()
                    // Smart, unShakePage and tft emitters keep their bean list as it is. Other
                    // types parse beans from the command data, or get one null slot per channel
                    // when that parse returns null. channelSum then becomes the size of the
                    // resulting list.
                    if (smart || unShakePage || tft) {
                        emitterItems.addAll(cls.emitterItemArrayList)
                        sum = cls.channelSum
                    } else {
                        val emitterItemList = cls.emitterItemListFromCmdData
                        if (emitterItemList == null) {
                            for (i in 0 until cls.channelSum) {
                                emitterItems.add(null)
                            }
                        } else {
                            emitterItems.addAll(emitterItemList)
                        }
                        sum = emitterItems.size
                    }
                    channelSum = sum
                }
                // For unShakePage, waggle horizontal/vertical, tft and 33-button emitters no rows
                // are built, so channelList stays empty; the waggle and 33-button kinds load
                // button names instead.
                if (!(unShakePage || supportsWaggleHv || tft || smart33Buttons)) {
                    loadChannelsFromEmitter(cls)
                }
                if (supportsWaggleHv) {
                    loadThreeButtonNames(emitterItems)
                }
                if (smart33Buttons) {
                    loadButtonNames(emitterItems)
                }
            } else {
                channelSum = 0
            }
        }
    }

    private fun openNameEdit() {
        NameActivity.start(this, xmlModel.name.get(), 13)
    }

    private fun openRoomSelect() {
        SelectRoomActivity.start(this, device?.room)
    }

    private fun openPassageSet() {
        EmmiterPassageSetActivity.start(this, device!!)
    }

    /**
     * Hands both row lists to a new instance in waggle mode; the edited rows come back with
     * request code 15.
     */
    private fun openWaggleSet() {
        startForWaggleSet(this, device, shakeChannelList, channelList)
    }

    private fun startMediaSet(index: Int, buttonname: String) {
        EmmiterMediaSetActivity.start(this, device, emitterItems, index, buttonname)
    }

    /**
     * Called from a bottom row. Records the channel and position as a whole-channel selection,
     * then opens the target picker in a mode chosen by emitter kind, pre-filled with the channel's
     * current targets. The returned MainBean list is applied to the channel's rows in
     * onActivityResult.
     */
    private fun selectChannel(position: Int) {
        if (channelList.size > position) {
            val channel = channelList[position]
            channelSelecting = true
            editingChannelData = false
            selectedChannel = channel
            selectedPosition = position
            if (general || deviceMode) {
                SceneDeviceAddActivity.startForEmmiter(this, "AddNormalDeviceSceneSequenceForEmitter", collectChannelTargets(selectedChannel), smart, room)
            } else if (scene) {
                SceneDeviceAddActivity.start(this, "AddSceneExcludeSequenceForEmitter", collectChannelTargets(selectedChannel), room)
            } else if (light) {
                SceneDeviceAddActivity.start(this, "AddOnOffLightForEmitter", collectChannelTargets(selectedChannel), room)
            } else if (moto) {
                SceneDeviceAddActivity.start(this, "AddOnOffMotoForEmitter", collectChannelTargets(selectedChannel), room)
            }
        }
    }

    /**
     * Edits the command of one NORMALDEVICE row. On smart emitters outside waggle mode it opens
     * the command list, passing the row's action unless the emitter is a shake emitter. Otherwise
     * it works on a clone carrying the row's command, then either opens the control screen for
     * types that need it or shows the command dialog, whose listener reports back with this row
     * position.
     */
    private fun selectDeviceCmd(data: Channel.ChannelData, position: Int) {
        channelSelecting = false
        editingChannelData = true
        selectedPosition = position
        selectedChannel = data.owner
        selectedChannelData = data
        if (data.type == Channel.ChannelType.NORMALDEVICE) {
            val device = it1Sdk?.getDevice(data.id)
            if (device != null) {
                if (smart && !waggleSet) {
                    device.cmd = data.data as Cmd?
                    EmmiterCmdListActivity.startForCmd(this, if (shakeEmitter) null else data.action, device.type, if (data.data != null) arrayListOf(data.data as Cmd) else null, device)
                } else {
                    val newD = device.clone()
                    if (data.data is Cmd) {
                        newD.cmd = data.data as Cmd?
                    }
                    if (PellezaUtils.isSceneAddDeviceNeedJump(newD.type)) {
                        ControlActivity.startForResult(this, newD, ControlActivity.MODE.SCENE_MODE)
                    } else {
                        val hasReverse = PellezaUtils.isDevicehaveReverseCmd(newD.type)
                        val dlg = DeviceCmdChooseDialog(this, newD, hasReverse)
                        dlg.itemListener = DeviceCmdSelectListener(this, position, dlg, newD)
                        dlg.show()
                    }
                }
            }
        }
    }

    // 命令选择对话框的回调：直接选中命令时写入当前动作数据，否则跳转到控制页
    fun onDeviceCmdSelected(cmd: Cmd?, device: DeviceBean?, isCmdSelected: Boolean, position: Int) {
        // editingChannelData is true only after selectDeviceCmd or editChannelCmd, and both also
        // set selectedChannelData; the !! depends on that order.
        if (isCmdSelected && editingChannelData) {
            selectedChannelData!!.data = cmd
            baseAdapter.notifyItemChanged(position)
        } else {
            ControlActivity.startForResult(this, device, ControlActivity.MODE.SCENE_MODE)
        }
    }

    /**
     * Used by smart non-shake action rows. Device rows open the command list for this action.
     * Scene and sequence rows reopen the picker; for general or device-mode emitters the picker
     * allows sequences and has no preselection.
     */
    private fun editChannelCmd(data: Channel.ChannelData, position: Int) {
        channelSelecting = false
        editingChannelData = true
        selectedPosition = position
        selectedChannel = data.owner
        selectedChannelData = data
        val type = data.type ?: return
        when (type) {
            Channel.ChannelType.NORMALDEVICE -> {
                val device = it1Sdk?.getDevice(data.id)
                if (device != null) {
                    device.cmd = data.data as Cmd?
                    val actionType = if (shakeEmitter) null else data.action
                    EmmiterCmdListActivity.startForCmd(this, actionType, device.type, if (data.data != null) arrayListOf(data.data as Cmd) else null, device)
                }
            }
            Channel.ChannelType.SCENE, Channel.ChannelType.SEQUENCE -> {
                if (general || deviceMode) {
                    SceneDeviceAddActivity.start(this, "AddSceneIncludeSequenceForEmitter", null, room)
                } else {
                    SceneDeviceAddActivity.start(this, "AddSceneExcludeSequenceForEmitter", collectChannelTargets(selectedChannel), room)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the picker's preselection: every resolvable scene and sequence, and only the first
     * resolvable device, after which the loop stops. For example, rows [scene A, device D, device
     * E] give [A, D]. A null channel gives null.
     */
    private fun collectChannelTargets(channel: Channel?): ArrayList<MainBean>? {
        channel ?: return null
        val list = arrayListOf<MainBean>()
        val datas = channel.channelData
        for (data in datas) {
            val type = data.type ?: continue
            when (type) {
                Channel.ChannelType.SEQUENCE, Channel.ChannelType.SCENE -> {
                    val bean = if (type == Channel.ChannelType.SEQUENCE) {
                        it1Sdk?.getSequence(data.id)
                    } else {
                        it1Sdk?.getScene(data.id)
                    }
                    if (bean != null) {
                        list.add(bean)
                    }
                }
                Channel.ChannelType.NORMALDEVICE, Channel.ChannelType.ONOFF -> {
                    val device = it1Sdk?.getDevice(data.id)
                    if (device != null) {
                        list.add(device)
                        break
                    }
                }
                else -> {
                }
            }
        }
        return list
    }

    /**
     * Delete handler of a data row: clears the row's binding, then refreshes rows. On smart
     * non-shake emitters, a cleared action row refreshes alone while the channel still has valid
     * actions, and otherwise the whole channel block refreshes. A cleared UNKNOW row refreshes
     * seven rows starting one above it. In other modes, three rows starting one above are
     * refreshed. Every delete marks the screen as changed.
     */
    private fun refreshChannelItem(data: Channel.ChannelData, position: Int) {
        if (smart && !shakeEmitter) {
            clearChannelData(data)
            if (data.action != EmitterItemBean.ActionType.UNKNOW) {
                if (data.owner!!.valideActionDataSize > 0) {
                    baseAdapter.notifyItemChanged(position)
                } else {
                    notifyChannelRange(data, position)
                }
            } else {
                baseAdapter.notifyItemRangeChanged(position - 1, 7)
            }
        } else {
            clearChannelData(data)
            baseAdapter.notifyItemRangeChanged(position - 1, 3)
        }
        dataChanged = true
    }

    /**
     * Walks up from the row to the channel's top entry, then refreshes the top, the action rows
     * and the bottom; for example, a top at 20 with 4 actions refreshes rows 20 to 25. This relies
     * on the top entry lying above position.
     */
    private fun notifyChannelRange(data: Channel.ChannelData, position: Int) {
        var previousPosition = position
        do {
            previousPosition -= 1
        } while (channelList[previousPosition] != data.owner)
        baseAdapter.notifyItemRangeChanged(previousPosition, 2 + data.owner!!.actionDataSize)
    }

    /**
     * On smart non-shake emitters the row loses its command, and scene or sequence rows also lose
     * their id. Clearing an UNKNOW row unbinds the target by clearing the id of every row in the
     * channel. In other modes only the row's id is cleared and its command is kept.
     */
    private fun clearChannelData(data: Channel.ChannelData?) {
        data ?: return
        val datas = data.owner?.channelData
        if (smart && !shakeEmitter) {
            val e = data.action == EmitterItemBean.ActionType.UNKNOW
            val isSceneOrSequence = data.type == Channel.ChannelType.SCENE || data.type == Channel.ChannelType.SEQUENCE
            data.data = null
            if (isSceneOrSequence) {
                data.id = null
            }
            datas?.forEach {
                if (e) {
                    it.id = null
                } else if (it == data) {
                    if (isSceneOrSequence) {
                        it.id = null
                    } else {
                        it.data = null
                    }
                }
            }
        } else {
            data.id = null
            datas?.forEach {
                if (it == data) {
                    it.id = null
                }
            }
        }
    }

    private fun openKeyFunctionSet() {
        EmmiterCmdListActivity.startForKeyFunction(this, device as EmitterBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                // A changed pic updates device.pic and the header icon; the same pic is ignored.
                val picNo = data?.getIntExtra("picNo", 1)!!
                val current = device
                if (current == null || picNo != current.pic) {
                    dataChanged = true
                    device?.pic = picNo
                    xmlModel.icon.set(ResourceUtils.getDrawable(this, if (PellezaUtils.isVisibleEmitterInRoom(device?.type)) PellezaUtils.getEmmiterVisibityDGrayIconDrawableRes(this, device!!.pic) else PellezaUtils.getEmmiterDGrayIconDrawableRes(this, device!!.pic)))
                    xmlModel.isPicTipShow.set((device?.pic ?: 0) <= 0)
                }

            } else if (requestCode == 5) {
                val name = data?.getStringExtra("object")
                xmlModel.name.set(name)
                dataChanged = true

            } else if (requestCode == 23) {
                val bean = data?.getSerializableExtra("Bean")
                if (bean is RoomBean) {
                    dataChanged = true
                    xmlModel.roomName.set(bean.name)
                    // The room's objItemId, not its name, is stored on the device.
                    device?.room = bean.objItemId
                }

            } else if (requestCode == 4) {
                val obj = data?.getSerializableExtra("object")
                if (obj != null) {
                    dataChanged = true
                    val list = obj as ArrayList<MainBean>
                    if (selectedChannel != null && list.isNotEmpty()) {
                        val channel = selectedChannel!!
                        val channelData = channel.channelData
                        // A whole-channel pick replaces the channel's rows with one SingleTap row
                        // bound to the first picked bean. On smart emitters the channel type
                        // follows that pick: scenes and sequences both become SCENE, and other
                        // beans give null. Outside waggle and shake modes, fillActionData then
                        // adds the missing action rows.
                        if (channelSelecting) {
                            channelData.clear()

                            channel.id = list[0].objItemId
                            val data2 = Channel.ChannelData()
                            data2.chNo = channel.no
                            data2.owner = channel
                            data2.action = EmitterItemBean.ActionType.SingleTap
                            data2.id = list[0].objItemId
                            if (smart) {
                                val mainBean = list[0]
                                channel.type = if (mainBean is DeviceBean) {
                                    Channel.ChannelType.NORMALDEVICE
                                } else if (mainBean is SceneBean || mainBean is SequenceBean) {
                                    Channel.ChannelType.SCENE
                                } else {
                                    null
                                }
                                data2.type = channel.type
                                channelData.add(data2)
                                if (!waggleSet && !shakeEmitter) {
                                    fillActionData(channelData, channel, device)
                                }
                            } else {
                                channelData.add(data2)
                            }
                        }
                        // Each picked bean i is then applied to data row i, if that row exists.
                        // Scene and sequence picks set the row's type and id, and the first pick
                        // also sets the channel's. When a single row is being edited, that row
                        // takes the first scene or sequence and the method returns without
                        // refreshing the channel block.
                        for (i in list.indices) {
                            val bean = list[i]
                            if (channelData.size > i) {
                                if (bean is SceneBean) {
                                    if (i == 0) {
                                        channel.type = Channel.ChannelType.SCENE
                                        channel.id = bean.objItemId
                                    }
                                    if (editingChannelData && selectedChannelData != null) {
                                        selectedChannelData!!.type = Channel.ChannelType.SCENE
                                        selectedChannelData!!.id = bean.objItemId
                                        baseAdapter?.notifyItemChanged(selectedPosition)
                                        return
                                    }
                                    channelData[i].type = Channel.ChannelType.SCENE
                                    channelData[i].id = bean.objItemId
                                } else if (bean is SequenceBean) {
                                    if (i == 0) {
                                        channel.id = bean.objItemId
                                        channel.type = Channel.ChannelType.SEQUENCE
                                    }
                                    if (editingChannelData && selectedChannelData != null) {
                                        selectedChannelData!!.type = Channel.ChannelType.SEQUENCE
                                        selectedChannelData!!.id = bean.objItemId
                                        baseAdapter?.notifyItemChanged(selectedPosition)
                                        return
                                    }
                                    channelData[i].type = Channel.ChannelType.SEQUENCE
                                    channelData[i].id = bean.objItemId
                                } else if (bean is DeviceBean) {
                                    // Device picks: light and moto emitters bind ONOFF rows, while
                                    // general or device-mode emitters bind NORMALDEVICE rows and
                                    // set their commands.
                                    if (light || moto) {
                                        if (i == 0) {
                                            channel.id = bean.objItemId
                                            channel.type = Channel.ChannelType.ONOFF
                                        }
                                        channelData[i].type = Channel.ChannelType.ONOFF
                                        channelData[i].id = bean.objItemId
                                    } else if (general || deviceMode) {
                                        if (i == 0) {
                                            channel.id = bean.objItemId
                                            channel.type = Channel.ChannelType.NORMALDEVICE
                                        }
                                        channelData[i].type = Channel.ChannelType.NORMALDEVICE
                                        channelData[i].id = bean.objItemId
                                        // Smart emitters with an action command map for the device
                                        // type fill each row's command by its action. The loop
                                        // stops once k exceeds the map size, so at most size + 1
                                        // rows are filled. Without a map, only row 0 gets the
                                        // device's command.
                                        if (smart) {
                                            val actionCmdMap = SmartEmmiterCmdMap.getEmmiterActionCmdMap(bean.type)
                                            if (actionCmdMap != null) {
                                                val dataListSize = channelData.size
                                                for (k in 0 until dataListSize) {
                                                    if (k > actionCmdMap.size) {
                                                        break
                                                    }
                                                    channelData[k].type = Channel.ChannelType.NORMALDEVICE
                                                    channelData[k].id = bean.objItemId
                                                    channelData[k].data = actionCmdMap[channelData[k].action]
                                                }
                                            } else {
                                                channelData[0].type = Channel.ChannelType.NORMALDEVICE
                                                channelData[0].id = bean.objItemId
                                                channelData[0].data = bean.cmd
                                            }
                                        } else {
                                            channelData[i].data = bean.cmd
                                        }
                                    }
                                }
                            }
                        }
                        // Four-key emitters skip the list refresh. Otherwise, if
                        // replaceChannelDatas changed no row count, the rows from the top through
                        // the last data row are refreshed; for example, a bottom at 13 with 2 rows
                        // gives start 10 and count 3.
                        val deviceType = device?.type
                        if (!DeviceType.isFourKeyEmitter(deviceType) && !replaceChannelDatas(channel, channelData)) {
                            val size = selectedPosition - channelData.size - 1
                            val itemCount = channelData.size + 1
                            baseAdapter.notifyItemRangeChanged(size, itemCount)
                        }
                    }
                }
            } else if (requestCode == 25) {
                val bean = data?.getSerializableExtra("Bean")
                if (bean is EmitterBean) {
                    this@EmmiterDetailsEditActivity.dataChanged = true
                    // The returned emitter replaces the edited copy outright.
                    this@EmmiterDetailsEditActivity.device = bean
                }

            } else if (requestCode == 1 || requestCode == 7) {
                // Applies the command for the row chosen in selectDeviceCmd or editChannelCmd,
                // taken from a Cmd or from a DeviceBean's cmd. The screen is marked as changed
                // even when no object comes back.
                if (selectedChannelData != null && editingChannelData) {
                    dataChanged = true
                    val obj = data?.getSerializableExtra("object")
                    if (obj != null) {
                        if (obj is Cmd) {
                            selectedChannelData!!.data = obj
                        } else if (obj is DeviceBean) {
                            selectedChannelData!!.data = obj.cmd
                        }
                    }
                    baseAdapter.notifyItemChanged(selectedPosition)
                }

            } else if (requestCode == 35) {
                // Replaces emitterItems with the sub-screen's beans, then refreshes the button
                // names and clean page that derive from them.
                val obj = data?.getSerializableExtra("EmmiterItemBeans")
                if (obj != null) {
                    this.emitterItems.clear()
                    this.emitterItems.addAll(obj as ArrayList<EmitterItemBean>)
                    dataChanged = true
                }
                if (supportsWaggleHv) {
                    loadThreeButtonNames(emitterItems)
                }
                if (smart33Buttons) {
                    loadButtonNames(emitterItems)
                }
                if (tft) {
                    refreshCleanPage()
                }

            } else if (requestCode == 15) {
                // Waggle-mode result: a result that is not a list is ignored. A non-empty list
                // replaces shakeChannelList, while an empty one only marks the screen as changed.
                val obj = data?.getSerializableExtra("object")
                if (obj !is ArrayList<*>) {
                    return
                }
                dataChanged = true
                val itemList = obj as ArrayList<Channel?>?
                if (itemList != null && !itemList.isEmpty()) {
                    shakeChannelList.clear()
                    shakeChannelList.addAll(itemList)
                }
            }
        }
    }

    /**
     * With unsaved changes, asks first: one button closes without saving and the other runs
     * doDone.
     */
    override fun onBackPressed() {
        if (dataChanged) {
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { this@EmmiterDetailsEditActivity.finish() }, { doDone() })
        } else {
            finish()
        }
    }

    /**
     * Drops queued timeouts and nulls the handler, so a later showLoadingThenMessage only shows
     * the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Hands channelList to the adapter on every start, except for four-key emitters, TFT emitters
     * and smart-key-set emitters without handed-over rows, whose adapter data is not set here.
     */
    override fun onStart() {
        super.onStart()
        if (!DeviceType.isFourKeyEmitter(device?.type) && !(PellezaUtils.isSmartKetSetEmmiter(device?.type) && !hasExtraChannels) && !PellezaUtils.isTFTEmmiter(device?.type)) {
            baseAdapter.data = channelList as ArrayList<Any>
        }
    }

    /**
     * Returns the 1-based page that holds the first clean-mode channel, using ceiling division of
     * its number by the page size: with 6 channels per page, channel 6 is on page 1 and channel 7
     * on page 2. Returns -1 when no item is in clean mode or device is not an EmitterBean.
     */
    private fun computeCleanPage(): Int {
        var page = -1
        if (device is EmitterBean) {
            var cleanChannels = emitterItems.filter { it?.isCleanMode ?: false }
            val pageCounts = PellezaUtils.getTFTDeviceChanelPageCount((device as EmitterBean).type)
            val cleanChannel = cleanChannels.getOrNull(0)?.channelno ?: -1
            if (cleanChannel != -1) {
                page = cleanChannel / pageCounts + (if (cleanChannel % pageCounts == 0) 0 else 1)
            }
        }
        return page
    }

    private fun refreshCleanPage() {
        xmlModel.cleanPageNo.set(computeCleanPage())
    }


    /**
     * Bridges the command dialog back to the activity. channelNo holds the row position passed by
     * selectDeviceCmd, and a null cmd is reported as not selected, which opens the control screen.
     */
    private class DeviceCmdSelectListener(
            private val activity: EmmiterDetailsEditActivity,
            private val channelNo: Int,
            private val dialog: DeviceCmdChooseDialog,
            private val device: DeviceBean) : DeviceCmdChooseDialog.OnSheetItemClickListener {

        override fun onClickItem(cmd: Cmd?, index: Int) {
            // For channel -1 the pick is never handled; the dialog is just closed.
            if (channelNo == -1) {
                dialog.close()
                return
            }
            activity.onDeviceCmdSelected(cmd, device, cmd != null, channelNo)
        }

        /**
         * Closing a modified dialog asks whether to keep the choice; the first button does nothing
         * and only the second applies it.
         */
        override fun onExit(cmd: Cmd?, index: Int, isModify: Boolean) {
            if (isModify) {
                activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { null }, {
                    activity.onDeviceCmdSelected(cmd, device, cmd != null, channelNo)
                })
            }
        }
    }

    /**
     * Decides row types from the channelList entries; each view holder binds through the viewType
     * overload of initItemXmlModel.
     */
    private inner class ItemAdapter : SwipeAdapter() {

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            val next = if (position + 1 < itemCount) getItem(position + 1) else null
            // Only an exact Channel followed by a ChannelData is a top row. The closing Channel, a
            // Channel followed by another Channel, and null placeholders fall through to bottom.
            if (item is Channel && next is Channel.ChannelData && item.javaClass == Channel::class.java) {
                return viewTypeTop
            }
            if (item is Channel.ChannelData && item.javaClass == Channel.ChannelData::class.java) {
                // On non-smart or shake emitters, an unbound row (null id) uses the invalid-data
                // layout.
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
            return viewTypeBottom
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
            return ItemViewHolder(viewType, parent, DataBindingUtil.inflate(LayoutInflater.from(this@EmmiterDetailsEditActivity),
                    getItemLayoutID(viewType), parent, false))
        }

        /**
         * Keeps its viewType so that binding can pick the matching model.
         */
        private inner class ItemViewHolder(private val viewType: Int, group: ViewGroup, binding: ViewDataBinding) :
                SwipeViewHolder(binding) {

            override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                return initItemXmlModel(position, any, binding, viewType)
            }
        }
    }

    companion object {
        /**
         * Opens the editor for device, which initIntentData reads back from the "object" extra.
         */
        fun start(activity: Activity, device: DeviceBean) {
            val intent = Intent(activity, EmmiterDetailsEditActivity::class.java)
            intent.putExtra("object", device)
            activity.startActivity(intent)
        }

        /**
         * Waggle-mode entry: the row lists travel through DataHolder, with shakeChannel stored as
         * "extra" and noneShakeChannels as "DeviceList", and "tag" set to true turns on waggleSet.
         * Request code 15 is the onActivityResult branch that takes the edited rows back.
         */
        fun startForWaggleSet(activity: Activity, device: DeviceBean?, shakeChannel: ArrayList<Channel?>, noneShakeChannels: ArrayList<Channel?>) {
            DataHolder.getInstance().save("DeviceList", noneShakeChannels)
            DataHolder.getInstance().save("extra", shakeChannel)
            val intent = Intent(activity, EmmiterDetailsEditActivity::class.java)
            intent.putExtra("object", device)
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, 15)
        }
    }
}

/*
 * Binds device, scene, sequence, folder and security entries to a list-row model and turns taps on
 * those rows into commands sent through a shared SDK instance. updateDeviceItemViews reads an
 * entry's host type, device type and status, then sets the observable fields of DeviceItemXmlModel
 * and widgets on DeviceItemBinding to show one control: a switch, a three-button row, a brightness
 * bar, a search icon or a spinning execute icon. addDeviceItemViewListener attaches the listener
 * objects that route those controls back into helpers such as onSwitchChanged and doCollect.
 * onSwitchChanged chooses a command by device category and calls sendDeviceCmd for media types,
 * which sends the opposite of the current on state. Lights, and some climate types on versions
 * that support it, show an unlock dialog instead of a command when the device is flagged
 * isForbidByLock.
 */
package com.it2.solmeno.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.obredex.data.MusicBean
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FavoriteBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.internal.util.Utils.HostType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.home.FavoriteFrag
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwitchButton
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * A Kotlin object, so there is one instance per process and its fields are shared by every list,
 * fragment and dialog that calls these helpers.
 */
object DeviceItemViewUtils {
    /**
     * Every command call goes through a safe call, so while this is null the commands are dropped
     * without an error; doCollect applies !! to the result of hasFavorite, so there a null
     * instance throws NullPointerException instead.
     */
    var it1Sdk: PellezaSdk? = null
    /**
     * Only read through getDevice in the code shown; sendDeviceCmd and showStopAttentionDialog
     * take a parameter with the same name that shadows this field, so they neither read nor write
     * it.
     */
    var device: DeviceBean? = null
    /**
     * Holds 0.01f; the init block assigns 1 / 100f, which is the same value, and as a public var
     * other code can still replace it.
     */
    var NEW_WIND_STEP_PRECENT = 0.01f

    /**
     * Runs once, when the object is first touched and before any of its methods run, so it1Sdk
     * already holds whatever getSharedInstance returned when a command is sent.
     */
    init {
        NEW_WIND_STEP_PRECENT = 1 / 100f
        it1Sdk = PellezaSdk.getSharedInstance()
    }

    /**
     * Builds a linear rotation from 0 to 360 degrees lasting 2000 ms per turn; with repeatCount 2
     * it plays three turns in all, 6000 ms in total, and each repeat restarts at 0 degrees.
     * Returns null when the view is null, and callers store that null in xmlModel.rotateAnimation
     * as is.
     */
    fun createAniamtor(view: ImageView?,model: DeviceItemXmlModel): ObjectAnimator?{

        view?.let {
            val animator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f)
            animator.setInterpolator(LinearInterpolator())
            animator.setDuration(2000)
            animator.setRepeatCount(2)
            animator.repeatMode = ObjectAnimator.RESTART
            animator.addListener(CreateAnimatorListener(view))
            // The animator goes in the default tag so updateDeviceItemViews can find it and reuse
            // it when the row is bound again, instead of creating a second animator for the same
            // view. The model goes under key -1 and is replaced on each rebind, so the tag always
            // points at the entry currently shown.
            view.tag = animator
            view.setTag(-1,model)
            return animator
        }
        return null
    }


    /**
     * 显示停止提示框
     */
    fun showStopAttentionDialog(context: Context, device: DeviceBean) {
        // The confirm button is wired to a MusicZoneOpenClickListener built for the device passed
        // in; the dialog only collects that confirmation and sends nothing by itself.
        CustomDialog.showCustomDialog(context, context.resources.getString(R.string.title_attention), context.resources.getString(R.string.yodar_stop_attention),
                context.resources.getString(org.linphone.R.string.confirm), MusicZoneOpenClickListener(device))
    }

    /**
     * 根据当前开关状态发送相反的开关指令
     *
     * @param isOpen 当前是否开启
     */
    fun sendDeviceCmd(context: Context, device: DeviceBean,isOpen: Boolean) {
        // isOpen is the state the device is in now, so the command sent is the opposite one: a TV
        // with isOpen true gets turnOn false and therefore its power-off key or OFF command.
        val turnOn = !isOpen
        // Stays null for types that fall into the empty else branch and for learned types that
        // have no matching key; in those cases the final check sends nothing.
        var cmd: Cmd? = null
        when (device.type) {
            // Learned types carry parallel arrays of key names and key codes. The loop takes the
            // first name ending in "-power-on" (or "-power-off" when turning off) and sends the
            // code at the same index as a single raw byte, without wrapping it in a Cmd.
            CmdTools.DeviceType.DVD, CmdTools.DeviceType.TV, CmdTools.DeviceType.AV, CmdTools.DeviceType.PROJECTOR -> {
                var key = -1
                val learnKeyName = device.learnKeyName
                val learnKeyValue = device.learnKeyValue
                // learnKeyValue is indexed with positions taken from learnKeyName, so it must have
                // at least as many entries; if either array is null, key stays -1 and nothing is
                // sent.
                if (learnKeyName != null && learnKeyValue != null) {

                    // With names ["tv-vol-up", "tv-power-on", "tv-power-off"], codes [5, 9, 10]
                    // and turnOn true, the loop stops at index 1 and key becomes 9.
                    for (i in learnKeyName.indices) {
                        val value = learnKeyName[i]
                        if (turnOn) {
                            if (value.endsWith("-power-on")) {
                                key = learnKeyValue[i]
                                break
                            }
                        } else {
                            if (value.endsWith("-power-off")) {
                                key = learnKeyValue[i]
                                break
                            }
                        }
                    }
                }
                // key is -1 only when no name matched. toByte keeps the low 8 bits, so a stored
                // code of 200 goes out as the byte -56.
                if (key>-1){
                    it1Sdk?.device_cmd_exe(device.objItemId, byteArrayOf(key.toByte()))
                    // Returns so the generic send at the end of the method does not run; when no
                    // key matched, the method instead falls through to that send with cmd still
                    // null, which sends nothing.
                    return
                }
            }
            // The *_CODE variants send KEY_EXECUTE carrying the ON or OFF command's cmdNo as one
            // data byte, while the matching *_QINGLI variants on the following lines send the ON
            // or OFF command object itself.
            CmdTools.DeviceType.TV_CODE -> cmd = CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf((if (turnOn) CmdTools.MeTvCmd.ON else CmdTools.MeTvCmd.OFF).cmdNo.toByte()))
            CmdTools.DeviceType.TV_QINGLI -> cmd = if (turnOn) CmdTools.MeTvCmd.ON else CmdTools.MeTvCmd.OFF
            CmdTools.DeviceType.DVD_CODE -> cmd = CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf((if (turnOn) CmdTools.MeDvdCmd.ON else CmdTools.MeDvdCmd.OFF).cmdNo.toByte()))
            CmdTools.DeviceType.DVD_QINGLI -> cmd = if (turnOn) CmdTools.MeDvdCmd.ON else CmdTools.MeDvdCmd.OFF
            // The lock flag is only checked when VersionUtil reports that this device supports
            // forbidding. If it is locked, checkForbidByLock has already opened the unlock dialog
            // and the power command is not sent.
            CmdTools.DeviceType.TEMP_CONTROLLER -> {
                if (VersionUtil.isDeviceSupportForbidden(device)) {
                    if (checkForbidByLock(context, device)) {
                        return
                    }
                }
                cmd = if (turnOn) CmdTools.TemperControlCmd.AIRCON_POWER_ON else CmdTools.TemperControlCmd.AIRCON_POWER_OFF
            }
            CmdTools.DeviceType.AV_CODE -> cmd = CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf((if (turnOn) CmdTools.MeAudioCmd.ON else CmdTools.MeAudioCmd.OFF).cmdNo.toByte()))
            CmdTools.DeviceType.AV_QINGLI -> cmd = if (turnOn) CmdTools.MeAudioCmd.ON else CmdTools.MeAudioCmd.OFF
            CmdTools.DeviceType.PROJECTOR_CODE -> cmd = CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf((if (turnOn) CmdTools.MeProjectorCmd.ON else CmdTools.MeProjectorCmd.OFF).cmdNo.toByte()))
            CmdTools.DeviceType.PROJECTOR_QINGLI -> cmd = if (turnOn) CmdTools.MeProjectorCmd.ON else CmdTools.MeProjectorCmd.OFF
            CmdTools.DeviceType.HOMETHEATER_TRANSFER -> cmd = if (turnOn) CmdTools.MeHomeTheaterCmd.TV_ON else CmdTools.MeHomeTheaterCmd.TV_OFF
            CmdTools.DeviceType.HOMETHEATER_MATRIX -> cmd = if (turnOn) CmdTools.MeMatrixCmd.ON else CmdTools.MeMatrixCmd.OFF
            CmdTools.DeviceType.HOMETHEATER_RADIO -> cmd = if (turnOn) CmdTools.MeRadioCmd.ON else CmdTools.MeRadioCmd.OFF
            CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER -> cmd = if (turnOn) CmdTools.MePlayerCmd.ON else CmdTools.MePlayerCmd.OFF
            CmdTools.DeviceType.TV_HAIMEIDI -> cmd = CmdTools.MediaCmd.KEY_EXECUTE.setData(byteArrayOf((if (turnOn) CmdTools.MeHaimediCmd.TV_ON else CmdTools.MeHaimediCmd.TV_OFF).cmdNo.toByte()))
            CmdTools.DeviceType.MUSIC_BACKGROUND -> cmd = if (turnOn) CmdTools.MeSimpleMusicCmd.START else CmdTools.MeSimpleMusicCmd.STOP
            CmdTools.DeviceType.AIRCONDITIONER_LEARN, CmdTools.DeviceType.AIRCONDITIONER_KNX, CmdTools.DeviceType.KNX_AIRCONDITIONER,CmdTools.DeviceType.KNX_THERMOSTAT -> cmd = if (turnOn) CmdTools.AirConditonCmd.AIRCON_POWER_ON else CmdTools.AirConditonCmd.AIRCON_POWER_OFF
            // The match-code air conditioner uses one execute command for both directions,
            // carrying data byte 1 when turning on and 2 when turning off.
            CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE -> cmd = if (turnOn)
                CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(1))
            else
                CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(2))
            // Same lock gate as TEMP_CONTROLLER: on a version that supports forbidding, a locked
            // fresh-air unit only gets the unlock dialog.
            CmdTools.DeviceType.FRESH_AIR_SYSTEM ->{
                if (VersionUtil.isDeviceSupportForbidden(device)) {
                    if (checkForbidByLock(context, device)) {
                        return
                    }
                }
                cmd = if (turnOn) CmdTools.FreshAirCmd.FRESHAIR_POWER_ON else CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF
            }
            // Same lock gate again, for floor heating.
            CmdTools.DeviceType.FLOOR_HEATING ->{
                if (VersionUtil.isDeviceSupportForbidden(device)) {
                    if (checkForbidByLock(context, device)) {
                        return
                    }
                }
                cmd = if (turnOn) CmdTools.FloorHeatingCmd.HEATING_ON else CmdTools.FloorHeatingCmd.HEATING_OFF
            }
            else -> {
            }
        }
        // The single send point for every branch that set cmd; learned IR types that found a key
        // have already returned above.
        if (cmd != null){
            it1Sdk?.device_cmd_exe(device.objItemId, cmd)
        }
    }

    /**
     * item切换打开监听
     *
     * @param isOpen 是否开启
     */
    fun onSwitchChanged(context: Context?, item: MainBean?, isOpen: Boolean, button: SwitchButton?) {
        // Unlike sendDeviceCmd, isOpen here is the state the user has just switched to. Items that
        // are not DeviceBean get nothing. The categories are tested in order and the first match
        // wins, so a type that also satisfies a later check never reaches it; types matching none
        // fall through to the light open or close command at the end.
        var cmd: Cmd? = null
        if (item is DeviceBean) {
            // The permission check only runs when the context is a BaseActivity. On refusal the
            // switch is put back to its previous position with setCheckedNoEvent, so the change
            // listener is not fired again and no command goes out: a user who switched on sees it
            // turn back off.
            if (context is BaseActivity<*>) {
                if (!context.checkPermission(3, true)) {
                    if (isOpen) {
                        button?.setCheckedNoEvent(false)
                    } else {
                        button?.setCheckedNoEvent(true)
                    }
                    return
                }
            }

            val bean = item
            // The learned and KNX air conditioners get plain power on or off; the match-code type
            // gets the execute command with data byte 1 for on or 2 for off.
            if (CmdTools.DeviceType.isAirConditioner(bean.type)) {
                if (bean.type === CmdTools.DeviceType.AIRCONDITIONER_LEARN || bean.type === CmdTools.DeviceType.AIRCONDITIONER_KNX || bean.type === CmdTools.DeviceType.KNX_AIRCONDITIONER) {
                    cmd = if (isOpen) CmdTools.AirConditonCmd.AIRCON_POWER_ON else CmdTools.AirConditonCmd.AIRCON_POWER_OFF
                } else if (bean.type === CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                    cmd = if (isOpen) CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(1)) else CmdTools.AirConditonCmd.AIRCON_EXE.setData(byteArrayOf(2))
                }
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            } else if (item is SecurityBean) {
                val bean = item
                if (isOpen != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                    bean.setOnoff(isOpen)
                    it1Sdk?.security_edit(bean)
                }
                return
            } else if (CmdTools.DeviceType.isAppliance(bean.type)) {
                cmd = when (bean.type) {
                    CmdTools.DeviceType.DRY_CONTACT -> if (isOpen) CmdTools.DryContactCmd.OPEN else CmdTools.DryContactCmd.CLOSE
                    CmdTools.DeviceType.SOCKET -> if (isOpen) CmdTools.SocketCmd.OPEN else CmdTools.SocketCmd.CLOSE
                    CmdTools.DeviceType.FLOOR_HEATING -> if (isOpen) CmdTools.FloorHeatingCmd.HEATING_ON else CmdTools.FloorHeatingCmd.HEATING_OFF
                    CmdTools.DeviceType.FRESH_AIR_SYSTEM -> if (isOpen) CmdTools.FreshAirCmd.FRESHAIR_POWER_ON else CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF
                    CmdTools.DeviceType.TEMP_CONTROLLER -> if (isOpen) CmdTools.TemperControlCmd.AIRCON_POWER_ON else CmdTools.TemperControlCmd.AIRCON_POWER_OFF
                    CmdTools.DeviceType.KNX_THERMOSTAT -> if (isOpen) CmdTools.AirConditonCmd.AIRCON_POWER_ON else CmdTools.AirConditonCmd.AIRCON_POWER_OFF
                    else -> if (isOpen) CmdTools.LightCmd.OPEN else CmdTools.LightCmd.CLOSE
                }
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return

            } else if (CmdTools.DeviceType.isMedia(bean.type)) {
                if (context != null) {
                    val isOpenState: Boolean = if (bean.type === CmdTools.DeviceType.TV_HAIMEIDI) {
                        val playStatus = bean.status
                        playStatus == 1 || playStatus == 2 || playStatus == 3
                    } else {
                        StatusUtils.isOpen(bean.type, bean.deviceStatus)
                    }
                    sendDeviceCmd(context,bean,isOpenState)
                }
                return
            } else if (CmdTools.DeviceType.isSensor(bean.type)) {
                if (isOpen == StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                    return
                }
                if (isOpen) {
                    cmd = CmdTools.SensorCmd.ON
                } else {
                    cmd = CmdTools.SensorCmd.OFF
                }

                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            } else if (CmdTools.DeviceType.isLight(bean.type)) {
                if (bean.isForbidByLock) {
                    val dialogHelp = DialogHelp(
                        context, DialogHelp.DialogType.TWO_BUTTON,
                        R.string.title_attention, R.string.un_forbid_lock_attention)
                    dialogHelp.setTitleColor(R.color.dlg_title_black)
                    dialogHelp.setOkBtnOnClickListener{
                        dialogHelp.dismiss()
                        it1Sdk?.device_cmd_exe(item.objItemId,CmdTools.LockCmd.UNLOCK_DEVICE)
                    }
                    dialogHelp.setCancleBtnOnClickListener(SwitchRevertClickListener(dialogHelp, item, context, item, isOpen, button, cmd))
                    dialogHelp.show()
                    return
                }

                cmd = if (isOpen) CmdTools.LightCmd.OPEN else CmdTools.LightCmd.CLOSE
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            } else if (bean.type === CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC || bean.type === CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC || bean.type === CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
                val musicBean = Util.getDevice(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                if (musicBean == null) {
                    return
                }
                if (!musicBean.isOpen) {
                    // The music type passed here comes from bean.
                    BaseActivity.musicSdk?.open(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                    return
                }
                BaseActivity.musicSdk?.close(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                return
            } else if (CmdTools.DeviceType.isLock(bean.type)) {
                // Offline locks do not respond. An open lock is closed through the SDK directly; a
                // closed one opens the lock screen instead, which needs the context to be an
                // Activity because of the cast.
                if (!PellezaUtils.isOnlineIncludeMusic(bean)) {
                    return  //离线的不响应开锁
                }

                val status = bean.deviceStatus
                if (StatusUtils.isOpen(bean.type, status)) {
                    it1Sdk?.lock_close(bean)
                } else {
                    ControlActivity.startLock(context as Activity, item)
                }
                return
            } else if (bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5
                    || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                if (isOpen) {
                    cmd = CmdTools.SensorCmd.ON
                } else {
                    cmd = CmdTools.SensorCmd.OFF
                }
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            } else if (CmdTools.DeviceType.isEmitter(bean.type)) {
                if (isOpen) {
                    cmd = CmdTools.EmitterCmd.ALL_LIGHT_ON
                } else {
                    cmd = CmdTools.EmitterCmd.ALL_LIGHT_OFF
                }
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            } else if (CmdTools.DeviceType.isCommen(bean.type)) {
                if (isOpen) {
                    cmd = CmdTools.GeneralCmd.GENERAL_ON
                } else {
                    cmd = CmdTools.GeneralCmd.GENERAL_OFF
                }
                it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
                return
            }
            // Fallback for a DeviceBean matched by none of the categories above: treated as a
            // light.
            if (isOpen) {
                cmd = CmdTools.LightCmd.OPEN
            } else {
                cmd = CmdTools.LightCmd.CLOSE
            }
            it1Sdk?.device_cmd_exe(bean.objItemId, cmd)
        }
    }

    /**
     * 收藏或取消收藏
     */
    fun doCollect(context: Context?, fragment: BaseBindingFragment<*>?, item: MainBean,dataBinding: DeviceItemBinding?,isSkipAnim: Boolean) {
        // A row counts as a swipe row when its binding has a swipe layout. Whether the item is
        // already a favourite decides the direction, so this toggles: an unfavourited item is
        // added and a favourite is removed.
        val isSwipe = dataBinding?.mrecyclerviewSwipe != null
        // The !! throws NullPointerException when it1Sdk is null or hasFavorite returns null.
        val flag: Boolean = it1Sdk?.hasFavorite(item.objItemId, item.mainType)!!
        if (!flag) {
            // The new favourite copies id, type, icon and name from the item.
            val favoriteBean = FavoriteBean()
            favoriteBean.objItemId = item.objItemId
            favoriteBean.favoBeanType = item.mainType
            favoriteBean.itemIcon = item.pic
            favoriteBean.itemName = item.name
            it1Sdk?.favorite_add(favoriteBean)
            // The add animation runs only for non-swipe rows when animation is not skipped, and it
            // requires the context to be a MainActivity because of the cast.
            if (!isSkipAnim && !isSwipe) {
                (context as MainActivity).startAddFavAnim(dataBinding?.root)
            }
        } else {
            // For removal only id, type and icon are filled; the name is left unset.
            val favoriteBean = FavoriteBean()
            favoriteBean.objItemId = item.objItemId
            favoriteBean.favoBeanType = item.mainType
            favoriteBean.itemIcon = item.pic
            it1Sdk?.favorite_del(favoriteBean)
            // All removal UI depends on a non-null fragment and isSkipAnim false. A FavoriteFrag
            // first drops the row; then non-swipe rows play the cancel animation, while swipe rows
            // only refresh MainActivity's favourites once the list is empty.
            if (!isSkipAnim && fragment != null) {
                if (fragment is FavoriteFrag) {
                    fragment.removeFavorite(item)
                }
                if (!isSwipe) {
                    (context as MainActivity).startCancelFavAnim(dataBinding?.root, CancelFavAnimCallback(), CancelFavAnimListener(fragment, context))
                } else {
                    if (fragment is FavoriteFrag) {
                        if (fragment.isFavoriteDataEmpty()) {
                            (context as MainActivity).updateFavorite(
                                    fragment)
                        }
                    }
                }
            }
        }

        // After either an add or a removal, the swipe layout is closed so the row returns to its
        // resting position.
        if (isSwipe) {
            dataBinding?.mrecyclerviewSwipe?.close()
        }
    }

    /**
     * Attaches every click and change handler for one row; most go onto the model's fields for
     * data binding, while the seek bar and switch are set on the widgets directly.
     */
    fun addDeviceItemViewListener(context: Context?, frag: BaseBindingFragment<*>?,
                                  activity: BaseActivity<*>?, item: MainBean?, binding: DeviceItemBinding?,
                                  xmlModel: DeviceItemXmlModel, isFolder: Boolean) {
        xmlModel.collectClick = CollectClickListener(item, context, frag, binding, isFolder, xmlModel)
        binding?.lightSeekbar?.setOnProgressChangedListnter(SeekBarProgressListener(context,binding,item))
        // The safe call skips the whole statement when there is no switch, so context!! and item!!
        // are only evaluated here when a switch exists.
        binding?.switchButton?.setOnCheckedChangeListener(SwitchCheckedListener(context!!,item!!, binding))
        // item!! here and context!! below are always evaluated, so a call with a null item or
        // context throws NullPointerException at this point even though both parameters are
        // nullable.
        xmlModel.itemClick = DeviceItemClickListener(item!!, context, xmlModel)
        xmlModel.downClick = DeviceClickListener(item, context, frag, activity)
        xmlModel.upClick = DeviceUpClickListener(item, context, frag, activity)
        xmlModel.stopClick = DeviceControlClickListener(item, context!!, frag, activity)
        xmlModel.executeClick = DeviceSceneClickListener(item, context, xmlModel)
    }

    /**
     * 设备被锁禁用时弹出解锁提示框
     *
     * @return 是否被锁禁用
     */
    fun checkForbidByLock(context: Context?, device: DeviceBean):Boolean {
        // Returns true after showing a two-button dialog whose OK button is handed to
        // DeviceUnlockClickListener; no Cancel handler is set here. context!! is only evaluated
        // for a locked device, so a null context is accepted when the device is not locked.
        if (device.isForbidByLock) {
            val holder = DialogHelp(context!!, DialogHelp.DialogType.TWO_BUTTON,
                    R.string.title_attention, R.string.un_forbid_lock_attention)
            holder.setTitleColor(R.color.dlg_title_black)
            holder.setOkBtnOnClickListener(DeviceUnlockClickListener(device,holder))
            holder.show()
            return true
        }
        return false
    }

    /**
     * 获取当前设备
     */
    @JvmName("currentDevice")
    fun getDevice(): DeviceBean? {
        // Kotlin already generates getDevice() for the device property, so this function needs
        // another JVM name to avoid a signature clash; Java callers use currentDevice(). It
        // returns the same value as the property.
        return device
    }

    /**
     * Runs on every bind, so the seek bar and switch pick up the current skin's colours and thumbs
     * even when the row is recycled. The host type then selects a branch. Scene, Device/Emmiter
     * and Sequence return early, while Directory and SensorTrigger/Security fall through to the
     * end, where the favourite button is hidden.
     */
    fun updateDeviceItemViews(context:Context,entity: MainBean?,xmlModel: DeviceItemXmlModel,binding: DeviceItemBinding?,position:Int){
        binding?.lightSeekbar?.setProgressBackgroundColor(ResourceUtils.getColor(context, R.color.switch_bg_color))
        binding?.lightSeekbar?.setThumbDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_thumb_seekbar))
        binding?.switchButton?.setThumbDrawable(ResourceUtils.getDrawable(context, com.zf.iosdialog.R.drawable.ic_thumb))
        // Swipe rows always use the gray icon; the other rows pick an icon from the entry's
        // picture and, for scenes and sequences, from the night or day skin.
        var tempPic = 0
        val swipeLayout = binding?.mrecyclerviewSwipe
        val isSwipe = swipeLayout != null
        // With no host type, only the three skin settings above are applied; any host type not
        // listed returns without touching the model.
        val hostType = PellezaUtils.getHostType(entity)
        if (hostType != null) {
            when (hostType) {
                // Scenes show name, icon and the execute button, with no status text; the rotation
                // animator stored on the execute icon is reused or created below.
                HostType.Scene -> {
                    val scene = entity as SceneBean
                    tempPic = if (isSwipe) {
                        PellezaUtils.getGrayDeviceIcon(context, entity)
                    } else {
                        if (ResourceUtils.isNightSkin()) {
                            PellezaUtils.getSceneNightIconDrawableRes(context, scene.pic, true)
                        } else {
                            PellezaUtils.getSceneIconDrawableRes(context, scene.pic, true)
                        }
                    }
                    xmlModel.pic.set(ResourceUtils.getDrawable(context, tempPic))
                    xmlModel.name.set(scene.name)
                    xmlModel.statue.set("")
                    xmlModel.isStatueVis.set(false)
                    xmlModel.isExecute.set(true)
                    // An animator found in the tag belongs to an earlier bind of this recycled
                    // view; key -1 is pointed at the current model, and a running animator is
                    // ended, which jumps it to 360 degrees so the new entry does not start
                    // mid-spin.
                    val tag = binding?.ivExecute?.tag as ObjectAnimator?
                    if (tag != null) {
                        binding?.ivExecute?.setTag(-1,xmlModel)
                        if (tag.isRunning()) {
                            tag.end()
                            xmlModel.rotateAnimation.set(tag)
                            xmlModel.isCollectVis.set(true)
                        }else{
                            xmlModel.rotateAnimation.set(tag)
                            xmlModel.isCollectVis.set(true)
                        }
                    } else {
                        // No animator yet: createAniamtor builds one and stores it and the model
                        // in the view's tags, so the next bind takes the branch above.
                        val animation = createAniamtor(binding?.ivExecute, xmlModel)
                        xmlModel.rotateAnimation.set(animation)
                        xmlModel.isCollectVis.set(true)
                    }
                    // The early return keeps the favourite button visible, skipping the line at
                    // the bottom that hides it.
                    return
                }
                HostType.Device,HostType.Emmiter->{
                    val bean = entity as DeviceBean

                    // For this eye-hole type, backMusicUdn is treated as a serial and looked up
                    // locally; the bean is marked online only if a device is found with status 1,
                    // and this writes into the shared bean, not just the view.
                    if (bean.type === CmdTools.DeviceType.EYE_HOLE_BRIVARO && !TextUtils.isEmpty(bean.backMusicUdn)){
                        val localDevice = ICVSSUserModule.getInstance(context.applicationContext).getEyeHoleDeviceBySn(bean.backMusicUdn)
                        bean.isOnline = localDevice!=null && localDevice.status==1
                    }

                    xmlModel.isCollectVis.set(true)
                    // Both the offline flag and the gray search icon follow the combined online
                    // check; the sensor branch below can clear isSearchGray again.
                    val isOnlineIncludeMusic = PellezaUtils.isOnlineIncludeMusic(bean)
                    xmlModel.isOffline.set(!isOnlineIncludeMusic)
                    xmlModel.isSearchGray.set(!isOnlineIncludeMusic)
                    if (isSwipe) {
                        if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                            binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.color_device_statue))
                        } else {
                            binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.moto_not_online))
                        }
                    }
                    xmlModel.name.set(bean.name)
                    xmlModel.statue.set(PellezaUtils.getDeviceSubtitle(context, bean))
                    // The icon depends on the picture id and the type, except in swipe rows, which
                    // always use the gray icon.
                    tempPic = if (isSwipe) {
                        PellezaUtils.getGrayDeviceIcon(context, entity)
                    } else {
                        PellezaUtils.getDeviceIconDrawableRes(context, bean.pic, bean.type)
                    }
                    xmlModel.pic.set(ResourceUtils.getDrawable(context,tempPic))

                    // This type is also a light type, so the light branch below may set the switch
                    // again. The model is written only when its value differs from the device
                    // state, and the same pattern is repeated wherever the switch is synced.
                    if (bean.type === CmdTools.DeviceType.KNX_CT_LIGTH) {
                        xmlModel.isSwitch.set(true)
                        val status = bean.deviceStatus
                        if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, status)) {
                            xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, status))
                        }
                    }

                    // Motors show three buttons. Push windows use close and open icons and labels,
                    // kai-he types use left and right icons with close and open labels, and any
                    // other motor uses down and up.
                    if (CmdTools.DeviceType.isMotor(bean.type)) {
                        // 电机：开、停、关三个按钮
                        xmlModel.isCurtain.set(true)
                        binding?.rbStop?.isChecked = true
                        binding?.rbUp?.visibility = View.VISIBLE
                        binding?.rbDown?.visibility = View.VISIBLE
                        binding?.rbDown?.setBackgroundResource(if (PellezaUtils.isPushWindowType(bean.type)) R.drawable.ic_he_selector
                                else if (PellezaUtils.isKaiHeMotoType(bean.type)) R.drawable.ic_left_selector else R.drawable.ic_close_selector)
                        binding?.rbUp?.setBackgroundResource(if (PellezaUtils.isPushWindowType(bean.type)) R.drawable.ic_kai_selector
                                else if (PellezaUtils.isKaiHeMotoType(bean.type)) R.drawable.ic_right_selector else R.drawable.ic_open_selector)
                        // The words follow: push windows and kai-he curtains close and open, the others go down and up.
                        val closeOpen = PellezaUtils.isPushWindowType(bean.type) || PellezaUtils.isKaiHeMotoType(bean.type)
                        binding?.rbDown?.setText(if (closeOpen) R.string.close else R.string.DIRECT_VERTICAL_DOWN)
                        binding?.rbStop?.setText(R.string.dev_status_stop)
                        binding?.rbUp?.setText(if (closeOpen) R.string.open else R.string.DIRECT_VERTICAL_UP)
                        if (bean.isOnline) {
                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_pause_selector)
                        } else {
                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_pause_light)
                        }
                        // A reversed type swaps the meaning of the reported direction: a reversed
                        // motor reporting down lights the open button. These flags are only set to
                        // true in this method; none of them is cleared here.
                        if (StatusUtils.isMotoDown(bean.deviceStatus)) {
                            if (PellezaUtils.isUpDownReverse(bean.type)) {
                                xmlModel.isOpen.set(true)
                            } else {
                                xmlModel.isClose.set(true)
                            }
                        } else if (StatusUtils.isMotoUp(bean.deviceStatus)) {
                            if (PellezaUtils.isUpDownReverse(bean.type)) {
                                xmlModel.isClose.set(true)
                            } else {
                                xmlModel.isOpen.set(true)
                            }
                        } else if (StatusUtils.isMotoStop(bean.deviceStatus)) {
                            xmlModel.isPause.set(true)
                        }
                    } else if (CmdTools.DeviceType.isEmitterPanel(bean.type)) {
                        // Emitter panels use a blue brightness bar. Levels above 100 are capped,
                        // so 130 shows as 100, offline panels show 0, and progress is written only
                        // when its integer value differs.
                        binding?.rbUp?.isChecked = false
                        binding?.rbDown?.isChecked = false
                        xmlModel.isTurnLight.set(true)
                        binding?.lightSeekbar?.setProgressColor(ResourceUtils.getColor(context, com.zf.iosdialog.R.color.seek_bg_blue))
                        if (!xmlModel.isOffline.get()) {
                            val panelLightLevel = StatusUtils.getPanelLightLevel(bean.type, bean.panelStatus)
                            val level = if (panelLightLevel <= 100) panelLightLevel else 100
                            if (binding?.lightSeekbar?.progress?.toInt() != level) {
                                binding?.lightSeekbar?.setProgress(level.toFloat())
                            }
                        } else {
                            binding?.lightSeekbar?.setProgress(0f)
                        }
                    } else if (bean.type === CmdTools.DeviceType.EMITTER_PWD_PANEL) {
                        // The password panel shows a search icon instead of a control, dimmed when
                        // offline.
                        xmlModel.isExecute.set(false)
                        xmlModel.isSearchIcon.set(true)
                        // 设置搜索图标
                        if (bean.isOnline) {
                            binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                        } else {
                            binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                        }
                        xmlModel.isCollectVis.set(true)
                    } else if (CmdTools.DeviceType.isLight(bean.type)) {
                        // Lights use a yellow bar and a yellow-themed switch, and the icon is
                        // tinted when offline. Dimmable lights get the bar; LIGHT_COMM and
                        // KNX_LIGHT_COMM get a plain switch; the other light types get a switch
                        // coloured or tested by their own rules below.
                        binding?.rbUp?.isChecked = false
                        binding?.rbDown?.isChecked = false
                        binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_md_back_color))
                        binding?.lightSeekbar?.setProgressColor(ResourceUtils.getColor(context, R.color.seekbar_bg_yellow))

                        if (!PellezaUtils.isOnlineIncludeMusic(bean)) {
                            binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, R.color.offline_color))
                        } else {
                            binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, com.zxinglib.R.color.transparent))
                        }

                        if (PellezaUtils.isLightTuning(bean)) {
                            // 调光灯：显示亮度条
                            xmlModel.isTurnLight.set(true)
                            binding?.lightSeekbar?.setProgressColor(ResourceUtils.getColor(context, R.color.seekbar_bg_yellow))
                            if (xmlModel.isOffline.get()) {
                                binding?.lightSeekbar?.setProgress(0f)
                            } else {
                                val lightLevel = StatusUtils.getLightLevel(bean.type, bean.deviceStatus)
                                // Same cap as for panels: a level of 150 shows as 100, and
                                // progress is written only when it differs.
                                val level = if (lightLevel <= 100) lightLevel else 100
                                if (binding?.lightSeekbar?.progress?.toInt() != level) {
                                    binding?.lightSeekbar?.setProgress(level.toFloat())
                                }
                            }
                        } else if (bean.type !== CmdTools.DeviceType.LIGHT_COMM && bean.type !== CmdTools.DeviceType.KNX_LIGHT_COMM) {
                            if (bean.type === CmdTools.DeviceType.LIGHT_CT) {
                                // A colour-temperature value of 50 or more keeps the default back
                                // colour; anything below switches it to blue.
                                if (StatusUtils.Light.getColorTemperatureValue(bean.type, bean.deviceStatus) >= 50) {
                                    binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_md_back_color))
                                } else {
                                    binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_lightct_blue_back_color))
                                }
                                xmlModel.isSwitch.set(true)
                                if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                    xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                                }
                            } else if (bean.type === CmdTools.DeviceType.KNX_CT_LIGTH) {
                                xmlModel.isSwitch.set(true)
                                if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                    xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                                }
                            } else {
                                // For RGB lights, zero red, green and blue count as off even if
                                // the status says open: [0, 0, 0] with an open status turns the
                                // switch off. If the value is null or shorter than three bytes,
                                // the switch is shown but its state is left as it was.
                                val rgbValue = StatusUtils.getRGBValue(bean.type, bean.deviceStatus)
                                xmlModel.isSwitch.set(true)
                                if (rgbValue != null && rgbValue.size >= 3) {
                                    // 颜色全为0视为关闭
                                    if ((rgbValue[0] == 0.toByte() && rgbValue[1] == 0.toByte() && rgbValue[2] == 0.toByte())
                                                    or !StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                        xmlModel.isSwitchOn.set(false)
                                    } else if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                        xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                                    }
                                }
                            }
                        } else {
                            xmlModel.isSwitch.set(true)
                            if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                            }
                        }
                    } else if (CmdTools.DeviceType.isSensor(bean.type)) {
                        // The first path is taken when the host version has no sensor state
                        // reporting, the sensor itself does not support it, or it is a PM2.5
                        // sensor. There, PM2.5 types get a red switch, the other numeric sensors
                        // listed get nothing more, and the six excluded types get a settings icon
                        // instead of a switch.
                        if (!VersionUtil.isSupportSensorStateReport() || !PellezaUtils.isSupportSensorStateReportSensor(bean) || PellezaUtils.isSensorPM25(bean.type)) {
                            if (bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5 || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2 || bean.type === CmdTools.DeviceType.SENSOR_PM10 || bean.type === CmdTools.DeviceType.SENSOR_PM1DOT0 || bean.type === CmdTools.DeviceType.SENSOR_TEMP_NUMBER || bean.type === CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER || bean.type === CmdTools.DeviceType.SENSOR_O2C) {
                                if (bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5 || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || bean.type === CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                                    xmlModel.isSwitch.set(true)
                                    binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_red_back_color))
                                    val status = StatusUtils.isOpen(bean.type, bean.deviceStatus)
                                    if (xmlModel.isSwitchOn.get() != status) {
                                        xmlModel.isSwitchOn.set(status)
                                    }
                                }
                            } else if (bean.type !== CmdTools.DeviceType.SENSOR_SMOKE && bean.type !== CmdTools.DeviceType.SENSOR_HUMAN_BODY_MOVING && bean.type !== CmdTools.DeviceType.SENSOR_WATER_IMMERSE && bean.type !== CmdTools.DeviceType.SENSOR_PUSH_BUTTON && bean.type !== CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL && bean.type !== CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE) {
                                xmlModel.isSwitch.set(true)
                                binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_red_back_color))
                                val status = StatusUtils.isOpen(bean.type, bean.deviceStatus)
                                if (xmlModel.isSwitchOn.get() != status) {
                                    xmlModel.isSwitchOn.set(status)
                                }
                            } else {
                                xmlModel.isSwitch.set(false)
                                xmlModel.isCurtain.set(false)
                                xmlModel.isExecute.set(false)
                                xmlModel.isSearchIcon.set(true)
                                // 设置搜索图标
                                binding?.ivSearch?.setImageResource(R.drawable.ic_sensor_set)

                                // The icon is tinted with the offline colour whenever the sensor's
                                // own status is not open, whether or not it is online.
                                if (!StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                    binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, R.color.offline_color))
                                } else {
                                    binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, com.zxinglib.R.color.transparent))
                                }

                                // Offline rows use the not-online colour only in swipe rows. For
                                // switch sensors, red text needs both checks to pass, and both
                                // read the status as if the type were SENSOR_SHOCK, not the bean's
                                // own type.
                                if (xmlModel.isOffline.get()) {
                                    if (isSwipe) {
                                        binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.moto_not_online))
                                    } else {
                                        binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.color_device_statue))
                                    }
                                } else if (PellezaUtils.isSwitchSensor(bean.type)) {
                                    if (StatusUtils.isOpen(CmdTools.DeviceType.SENSOR_SHOCK, bean.deviceStatus)
                                            && StatusUtils.SensorStatus.isTriggered(CmdTools.DeviceType.SENSOR_SHOCK, bean.deviceStatus)) {
                                        binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.del_btn_red))
                                    } else {
                                        binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.color_device_statue))
                                    }
                                }
                            }
                        } else {

                            // 设置搜索图标
                            xmlModel.isSwitch.set(false)
                            // With state reporting, every sensor gets the settings icon, and
                            // isSearchGray is forced to false even when the device is offline,
                            // overriding the value set near the top.
                            xmlModel.isCurtain.set(false)
                            xmlModel.isExecute.set(false)
                            xmlModel.isSearchIcon.set(true)
                            xmlModel.isSearchGray.set(false)
                            binding?.ivSearch?.setImageResource(R.drawable.ic_sensor_set)

                            if (!StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, R.color.offline_color))
                            } else {
                                binding?.ivIcon?.setColorFilter(ResourceUtils.getColor(context, com.zxinglib.R.color.transparent))
                            }

                            if (xmlModel.isOffline.get()) {
                                if (isSwipe) {
                                    binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.moto_not_online))
                                } else {
                                    binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.color_device_statue))
                                }
                            } else if (PellezaUtils.isSwitchSensor(bean.type)) {
                                if (StatusUtils.isOpen(CmdTools.DeviceType.SENSOR_SHOCK, bean.deviceStatus)
                                        && StatusUtils.SensorStatus.isTriggered(CmdTools.DeviceType.SENSOR_SHOCK, bean.deviceStatus)) {
                                    binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.del_btn_red))
                                } else {
                                    binding?.tvStatue?.setTextColor(ResourceUtils.getColor(context, R.color.color_device_statue))
                                }
                            }
                        }

                    } else if (CmdTools.DeviceType.isEmitter(bean.type) || bean.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET || bean.type == CmdTools.DeviceType.TV_VIDON || bean.type === CmdTools.DeviceType.DINGDONG_BOX) {
                        // Types that need a jump, and the star-net call type, get a search icon.
                        // VIDON and DINGDONG get a search icon based on the combined online check.
                        // All other emitters get a red switch.
                        if (PellezaUtils.isSceneAddDeviceNeedJump(bean.type) || bean.type === CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
                            xmlModel.isSwitch.set(false)
                            xmlModel.isCurtain.set(false)
                            xmlModel.isExecute.set(false)
                            xmlModel.isSearchIcon.set(true)
                            if (bean.isOnline) {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                            } else {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                            }
                        } else if (bean.type !== CmdTools.DeviceType.TV_VIDON && bean.type !== CmdTools.DeviceType.DINGDONG_BOX) {
                            xmlModel.isSwitch.set(true)
                            binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_red_back_color))
                            val isSwitchOpen: Boolean
                            // This test uses deviceType rather than type. Voice panels read the
                            // button-light state from panelStatus and use a blue switch, while
                            // other emitters use the device's on state.
                            if (bean.deviceType != CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.type && bean.deviceType != CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.type) {
                                isSwitchOpen = StatusUtils.isOpen(bean.type, bean.deviceStatus)
                            } else {
                                // 语音面板显示按键灯状态
                                isSwitchOpen = StatusUtils.WIFIVoicePanel.isButtonLightOpen(bean.panelStatus)
                                binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_md_blue_color))
                            }
                            if (xmlModel.isSwitchOn.get() != isSwitchOpen) {
                                xmlModel.isSwitchOn.set(isSwitchOpen)
                            }
                            // Wireless emitters compute the switch state but then hide the switch
                            // and clear the status text.
                            if (CmdTools.DeviceType.isEmitterWireless(bean.type)) {
                                xmlModel.isSwitch.set(false)
                                xmlModel.statue.set("")
                                xmlModel.isStatueVis.set(false)
                            }
                        } else {
                            xmlModel.isSwitch.set(false)
                            xmlModel.isCurtain.set(false)
                            xmlModel.isExecute.set(false)
                            xmlModel.isSearchIcon.set(true)
                            if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                            } else {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                            }
                        }
                    } else if (CmdTools.DeviceType.isThirdPartyDevice(bean.type)) {
                        // Third-party types that need a jump get a search icon; others keep
                        // whatever the model already held.
                        if (PellezaUtils.isSceneAddDeviceNeedJump(bean.type)) {
                            xmlModel.isSwitch.set(false)
                            xmlModel.isCurtain.set(false)
                            xmlModel.isExecute.set(false)
                            xmlModel.isSearchIcon.set(true)
                            if (bean.isOnline) {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                            } else {
                                binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                            }
                        }
                    } else if (CmdTools.DeviceType.isLock(bean.type)) {
                        // Locks reuse the three-button row with the side buttons hidden, leaving a
                        // single unlock button that is dimmed when offline.
                        xmlModel.isCurtain.set(true)
                        binding?.rbDown?.visibility = View.GONE
                        binding?.rbUp?.visibility = View.GONE
                        StatusUtils.isLockDefenceOn(bean.deviceStatus)
                        binding?.rbStop?.setText(R.string.unlock)
                        if (bean.isOnline) {
                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_unlock)
                        } else {
                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_unlock_light)
                        }
                    } else if (CmdTools.DeviceType.isSocket(bean.type) || CmdTools.DeviceType.isCommen(bean.type)) {
                        // Sockets and common devices get a blue on or off switch.
                        xmlModel.isSwitch.set(true)
                        binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_blue_back_color))
                        if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                            xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                        }
                    } else if (CmdTools.DeviceType.isAmuse(bean.type) || CmdTools.DeviceType.isIrDevice(bean.type)) {
                        when (bean.type) {
                            // Background-music zones show volume down, power and volume up; the
                            // power background is set, then replaced by the online or gray
                            // version.
                            CmdTools.DeviceType.MUSIC_BACKGROUND, CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                            CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC, CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC -> {
                                xmlModel.isCurtain.set(true)
                                binding?.rbDown?.visibility = View.VISIBLE
                                binding?.rbUp?.visibility = View.VISIBLE
                                binding?.rbDown?.setBackgroundResource(R.drawable.rb_reduce_selector)
                                binding?.rbUp?.setBackgroundResource(R.drawable.rb_add_selector)
                                binding?.rbDown?.setText(R.string.volume_down)
                                binding?.rbStop?.setText(R.string.power)
                                binding?.rbUp?.setText(R.string.volume_up)
                                binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff)
                                if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                                    binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff)
                                } else {
                                    binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                }
                            }
                            CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC -> {
                                xmlModel.isCurtain.set(true)
                                binding?.rbDown?.visibility = View.VISIBLE
                                binding?.rbUp?.visibility = View.VISIBLE
                                binding?.rbDown?.setBackgroundResource(R.drawable.rb_reduce_selector)
                                binding?.rbUp?.setBackgroundResource(R.drawable.rb_add_selector)
                                binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff)
                                binding?.rbDown?.setText(R.string.volume_down)
                                binding?.rbStop?.setText(R.string.power)
                                binding?.rbUp?.setText(R.string.volume_up)
                                // When the device is online, the centre button reflects the music
                                // device: closed shows gray, playing shows pause, and any other
                                // state shows play. If no music device exists yet, the button
                                // shows gray and play information is requested.
                                if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                                    val musicBean = if (bean.backMusicUdn != null) {
                                        Util.getDevice(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                    } else {
                                        null
                                    }
                                    if (musicBean != null) {
                                        if (!musicBean.isOpen) {
                                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                        } else if (musicBean.state == MusicBean.STATE.PLAY) {
                                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_pause_p)
                                            binding?.rbStop?.setText(R.string.pause)
                                        } else {
                                            binding?.rbStop?.setBackgroundResource(R.drawable.ic_execute)
                                            binding?.rbStop?.setText(R.string.play)
                                        }
                                    } else {
                                        // 尚无播放信息时先显示灰色并请求播放信息
                                        binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                        BaseActivity.musicSdk?.getPlayInfo(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                    }
                                } else {
                                    binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                }
                            }
                            // These integration types get a search icon instead of a control.
                            CmdTools.DeviceType.BO, CmdTools.DeviceType.C4, CmdTools.DeviceType.KNX, CmdTools.DeviceType.KNX_SCENE -> {
                                xmlModel.isSwitch.set(false)
                                xmlModel.isCurtain.set(false)
                                xmlModel.isExecute.set(false)
                                xmlModel.isSearchIcon.set(true)
                                if (bean.isOnline) {
                                    binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                                } else {
                                    binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                                }
                            }
                            else -> {
                                // Other entertainment or IR devices get a switch in swipe rows and
                                // a single power button otherwise.
                                if (isSwipe) {
                                    xmlModel.isSwitch.set(true)
                                    binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_blue_back_color))
                                    if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                        xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                                    }
                                } else {
                                    xmlModel.isCurtain.set(true)
                                    binding?.rbDown?.visibility = View.GONE
                                    binding?.rbUp?.visibility = View.GONE
                                    binding?.rbStop?.setText(R.string.power)
                                    if (!bean.isOnline) {
                                        binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                    } else {
                                        binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff)
                                    }
                                }
                            }
                        }
                    } else if (CmdTools.DeviceType.isAirConditioner(bean.type) || CmdTools.DeviceType.isAppliance(bean.type)) {
                        when (bean.type) {
                            CmdTools.DeviceType.FRESH_AIR_SYSTEM, CmdTools.DeviceType.AIRCONDITIONER_LEARN,
                            CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE, CmdTools.DeviceType.AIRCONDITIONER_KNX,
                            CmdTools.DeviceType.KNX_AIRCONDITIONER, CmdTools.DeviceType.KNX_THERMOSTAT,
                            CmdTools.DeviceType.TEMP_CONTROLLER, CmdTools.DeviceType.FLOOR_HEATING -> {
                                // Climate devices show minus, power and plus. Fresh air labels the
                                // side buttons down and up, the others use temperature down and
                                // up, and power is gray when offline.
                                xmlModel.isCurtain.set(true)
                                binding?.rbUp?.visibility = View.VISIBLE
                                binding?.rbDown?.visibility = View.VISIBLE
                                binding?.rbDown?.setBackgroundResource(R.drawable.rb_reduce_selector)
                                binding?.rbUp?.setBackgroundResource(R.drawable.rb_add_selector)
                                val freshAir = bean.type === CmdTools.DeviceType.FRESH_AIR_SYSTEM
                                binding?.rbDown?.setText(if (freshAir) R.string.DIRECT_VERTICAL_DOWN else R.string.temp_down)
                                binding?.rbStop?.setText(R.string.power)
                                binding?.rbUp?.setText(if (freshAir) R.string.DIRECT_VERTICAL_UP else R.string.temp_up)
                                if (bean.isOnline) {
                                    binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff)
                                } else {
                                    binding?.rbStop?.setBackgroundResource(R.drawable.ic_onoff_gray)
                                }
                            }
                            else -> {
                                // Any other appliance gets a blue on or off switch.
                                xmlModel.isSwitch.set(true)
                                if (xmlModel.isSwitchOn.get() != StatusUtils.isOpen(bean.type, bean.deviceStatus)) {
                                    xmlModel.isSwitchOn.set(StatusUtils.isOpen(bean.type, bean.deviceStatus))
                                }
                                binding?.switchButton?.setBackColor(ResourceUtils.getColorStateList(context, R.color.ksw_blue_back_color))
                            }
                        }
                    } else if (CmdTools.DeviceType.isEyeHole(bean.type)) {
                        xmlModel.isSwitch.set(false)
                        xmlModel.isCurtain.set(false)
                        // The online flag is overwritten from the eye-hole module before the
                        // search icon is chosen, so it replaces the value used earlier in this
                        // branch.
                        bean.isOnline = ICVSSUserModule.isEyeHoleDeviceOnline(bean.backMusicUdn)
                        xmlModel.isSearchIcon.set(true)
                        if (bean.isOnline) {
                            binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                        } else {
                            binding?.ivSearch?.setImageResource(R.drawable.ic_search_s_light)
                        }
                    }

                    // 副标题为空时隐藏状态文字
                    val subTile = PellezaUtils.getDeviceSubtitle(context, bean)
                    // INVISIBLE rather than GONE keeps the status line's space, so rows with and
                    // without a subtitle keep the same layout.
                    if (subTile.isEmpty()) {
                        binding?.tvStatue?.visibility = View.INVISIBLE
                    } else {
                        binding?.tvStatue?.visibility = View.VISIBLE
                    }
                    return
                }
                HostType.Directory->{
                    // Folders show their name, a folder icon and a device count; Directory has no
                    // return, so it reaches the end and hides the favourite button.
                    val folder = entity as FolderBean
                    xmlModel.name.set(PellezaUtils.getFolderName(folder, context))
                    tempPic = if (isSwipe) {
                        PellezaUtils.getGrayDeviceIcon(context, entity)
                    } else {
                        R.drawable.ic_folder_icon
                    }
                    xmlModel.pic.set(ResourceUtils.getDrawable(context, tempPic))
                    // If it1Sdk is null, the safe call yields null and toString turns it into the
                    // text "null", which is then formatted into the count.
                    val statue = String.format(context.getString(R.string.device), it1Sdk?.getDataInFolderCount(folder.roomId, folder.objItemId, true, true, true).toString())
                    xmlModel.statue.set(statue)
                    xmlModel.isStatueVis.set(statue.isNotEmpty())
                    xmlModel.isExecute.set(false)
                    xmlModel.isSearchIcon.set(true)
                    binding?.ivSearch?.setImageResource(R.drawable.ic_search_s)
                }
                HostType.Sequence->{
                    // Sequences follow the same path as scenes, using the sequence icons and the
                    // same reuse of the execute animator.
                    val scene = entity as SequenceBean
                    tempPic = if (isSwipe) {
                        PellezaUtils.getGrayDeviceIcon(context, entity)
                    } else {
                        if (ResourceUtils.isNightSkin()) {
                            PellezaUtils.getSequenceNightIconDrawableRes(context, scene.pic, true)
                        } else {
                            PellezaUtils.getSequenceIconDrawableRes(context, scene.pic, true)
                        }
                    }
                    xmlModel.pic.set(ResourceUtils.getDrawable(context, tempPic))
                    xmlModel.name.set(scene.name)
                    xmlModel.statue.set("")
                    xmlModel.isStatueVis.set(false)
                    xmlModel.isExecute.set(true)
                    val tag = binding?.ivExecute?.tag as ObjectAnimator?
                    if (tag != null) {
                        binding?.ivExecute?.setTag(-1,xmlModel)
                        if (tag.isRunning()) {
                            tag.end()
                            xmlModel.rotateAnimation.set(tag)
                            xmlModel.isCollectVis.set(true)
                        }else{
                            xmlModel.rotateAnimation.set(tag)
                            xmlModel.isCollectVis.set(true)
                        }
                    } else {
                        val animation = createAniamtor(binding?.ivExecute, xmlModel)
                        xmlModel.rotateAnimation.set(animation)
                        xmlModel.isCollectVis.set(true)
                    }
                    return
                }
                HostType.SensorTrigger,HostType.Security->{
                    // Security and sensor-trigger entries use a fixed trigger icon and a switch
                    // that mirrors isOnoff; they fall through to the end, which hides the
                    // favourite button.
                    val securityBean = entity as SecurityBean
                    xmlModel.name.set(securityBean.name)
                    tempPic = if (isSwipe) {
                        PellezaUtils.getGrayDeviceIcon(context, entity)
                    } else {
                        PellezaUtils.getSensorTriggerIconDrawableRes(context, 3)
                    }
                    xmlModel.pic.set(ResourceUtils.getDrawable(context, tempPic))
                    xmlModel.isSwitch.set(true)
                    xmlModel.statue.set("")
                    xmlModel.isStatueVis.set(false)
                    if (xmlModel.isSwitchOn.get() != securityBean.isOnoff) {
                        xmlModel.isSwitchOn.set(securityBean.isOnoff)
                    }
                }
                else -> return
            }

            // Reached only by Directory and SensorTrigger/Security entries, because every other
            // listed host type returns earlier.
            xmlModel.isCollectVis.set(false)
        }
    }
}

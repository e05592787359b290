/*
 * Builds the data-binding model for a screen of user, device and settings entries: click handlers
 * that open other activities, visibility flags from it1Sdk permission results, the user name and
 * grade, and the skin controls. It also runs the user picture flow. showPhotoSourceDialog offers
 * gallery or camera, takePhoto asks for the camera permission, and onActivityResult sends either
 * image to cropping. The cropped result is uploaded with saveUserInfoToHttp while a loading dialog
 * waits for userInfoPostToServer. photoUri carries the image between a request and its result, and
 * updateView and applySkin recompute state that depends on permissions and the current skin.
 */
package com.it2.solmeno.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentMyBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.automate.AutomateActivity
import com.it2.solmeno.module.camera.CameraListActivity
import com.it2.solmeno.module.floor.FloorManagerActivity
import com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel
import com.it2.solmeno.module.moto.MotoListActivity
import com.it2.solmeno.module.room.RoomManagerActivity
import com.it2.solmeno.module.scene.SceneListActivity
import com.it2.solmeno.module.scene.SceneSettingActivity
import com.it2.solmeno.module.service.config.ConfigListActivity
import com.it2.solmeno.module.service.emmiter.EmmiterListActivity
import com.it2.solmeno.module.service.favorite.FavoriteSetActivity
import com.it2.solmeno.module.service.hub.HubEditDetailActivity
import com.it2.solmeno.module.service.hub.HubZigBeeListActivity
import com.it2.solmeno.module.service.timer.TimersActivity
import com.it2.solmeno.module.setting.SkinActivity
import com.it2.solmeno.module.setting.UserHabitActivity
import com.it2.solmeno.module.user.UserDetailActivity
import com.it2.solmeno.module.user.UserSettingActivity
import com.it2.solmeno.module.wireless.WirelessActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.PictureCropActivity
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.yanzhenjie.permission.AndPermission
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import skin.support.SkinCompatManager

class MyFragment : BaseBindingFragment<FragmentMyBinding>() {
    /**
     * Handed to the binding at the end of initXmlModel; SkinAutoModeCheckedListener also writes
     * isSkinAllowSet and skinName on it.
     */
    val xmlmodel by lazy { MyFragmentXmlModel() }
    /**
     * Image waiting to be cropped: set by takePhoto before the camera starts or by a gallery
     * result, then read in onActivityResult; null when getMediaFileUri could not make a file.
     */
    private var photoUri: Uri? = null
    /**
     * Type argument for getMediaFileUri, kept apart from the request code CODE_TAKE_PHOTO although
     * both are 1.
     */
    val TYPE_TAKE_PHOTO = 1
    /**
     * Request codes matched in onActivityResult; each must differ from the others and from
     * BaseActivity.PERMISSION_REQUEST_CODE, because the first matching branch there wins.
     */
    val CODE_TAKE_PHOTO = 1
    val CODE_SELECT_IMAGE = 2
    val CODE_CUT_IMAGE = 3
    val CODE_CHANGE_SKIN = 4
    /**
     * Only a non-empty path is deleted, in userInfoPostToServer, and only once passwordEdited is
     * true.
     */
    private var filePath ="";
    override fun getLayoutID(): Int = R.layout.fragment_my
    /**
     * Last avatar request from loadUserPic, cleared before the next one starts.
     */
    var glideTarget: Target<GlideDrawable>? = null
    /**
     * Set true when a cropped picture is sent for upload; userInfoPostToServer reads it before
     * deleting filePath.
     */
    private var passwordEdited : Boolean? = false

    override fun initXmlModel() {
        // Every handler here uses activity!!, so a click that arrives while the fragment is
        // detached throws.
        xmlmodel.iconClick = View.OnClickListener {
            showPhotoSourceDialog()
        }
        xmlmodel.hostClick = View.OnClickListener {
            HubEditDetailActivity.start(activity!!)
        }
        xmlmodel.floorClick = View.OnClickListener {
            FloorManagerActivity.start(activity!!)
        }
        xmlmodel.roomClick = View.OnClickListener {
            RoomManagerActivity.start(activity!!)
        }
        xmlmodel.sceneClick = View.OnClickListener {
            SceneListActivity.start(activity!!)
        }
        xmlmodel.configClick = View.OnClickListener {
            ConfigListActivity.start(activity!!)
        }
        xmlmodel.timerClick = View.OnClickListener {
            TimersActivity.start(activity!!)
        }
        xmlmodel.motoClick = View.OnClickListener {
            MotoListActivity.start(activity!!)
        }
        xmlmodel.cameraClick = View.OnClickListener {
            CameraListActivity.start(activity!!)
        }
        xmlmodel.wirelessClick = View.OnClickListener {
            WirelessActivity.start(activity!!)
        }
        xmlmodel.emmiterClick = View.OnClickListener {
            EmmiterListActivity.start(activity!!)
        }
        // Both values come from the current login user; updateView, called at the end of this
        // method, sets grade again from the user name, so its rule decides what is shown.
        xmlmodel.name.set(it1Sdk?.curLoginUser?.userName)
        xmlmodel.grade.set(if(it1Sdk?.curLoginUser?.hasInstallAuth() == true) resources.getString(R.string.manager) else "")

        xmlmodel.userClick = View.OnClickListener {
            val loginUser = it1Sdk?.curLoginUser
           val  adminString=activity?.resources?.getString(R.string.admin)
            // String?.equals compares null-safely: a user whose name equals the admin string opens
            // the settings screen, and anyone else opens their own detail screen, where bean!!
            // throws if no user is logged in.
            if(loginUser?.userName.equals(adminString)){
                UserSettingActivity.start(activity!!)

            }else{
                val bean = it1Sdk?.curLoginUser

                UserDetailActivity.start(activity!!, bean!!, true, true)

            }

        }
        xmlmodel.sensortriggerClick = View.OnClickListener {
            AutomateActivity.start(activity!!)
        }
        xmlmodel.favorClick= View.OnClickListener {
            FavoriteSetActivity.start(activity!!)
        }
        xmlmodel.habitClick=View.OnClickListener {
            UserHabitActivity.start(activity!!)
        }
        xmlmodel.roomCaptureClick=View.OnClickListener {
            // Each capture entry opens the same screen with true and its own number: room 1, floor
            // 0, all devices 6, genres 2, setting 3.
            SceneSettingActivity.newStartFromMyFragment(activity!!,true,1)
        }
        xmlmodel.floorCaptureClick=View.OnClickListener {
            SceneSettingActivity.newStartFromMyFragment(activity!!,true,0)
        }
        xmlmodel.allDeviceCaptureClick=View.OnClickListener {
            SceneSettingActivity.newStartFromMyFragment(activity!!,true,6)
        }
        xmlmodel.deviceGenresCaptureClick=View.OnClickListener {
            SceneSettingActivity.newStartFromMyFragment(activity!!,true,2)
        }
        xmlmodel.settingCaptureClick=View.OnClickListener {
            SceneSettingActivity.newStartFromMyFragment(activity!!,true,3)
        }
        xmlmodel.zigbeeHubClick=View.OnClickListener {
            HubZigBeeListActivity.start(activity!!)
        }
        // The model is handed to the binding only after every handler and flag is set, so the
        // first bind sees them all.
        updateView()
        binding?.xmlmodel=xmlmodel
    }

    override fun initCustomView() {
        super.initCustomView()
        // When the system allows following its night mode, the auto-mode switch is wired and the
        // manual skin entry is enabled only while auto mode is off; otherwise only the night-mode
        // switch is wired.
        if(PellezaUtils.isSystemAllowedSkinAutoMode()){
            binding?.skinAutoMode?.setOnCheckedChangeListener(SkinAutoModeCheckedListener(this))
            context?.let{
                val isAuto=PellezaUtils.getSkinAutoMode(it)
                binding?.skinAutoMode?.setCheckedNoEvent(isAuto)
                xmlmodel.isSkinAllowSet.set(!isAuto)
            }
            xmlmodel.skinModeClick=View.OnClickListener {
                activity?.let {
                    // Comes back through onActivityResult with CODE_CHANGE_SKIN, which refreshes
                    // the label and reapplies the skin.
                    SkinActivity.start(it,CODE_CHANGE_SKIN)
                }
            }
            val curSkinName = SkinCompatManager.getInstance().curSkinName
            // Any non-empty current skin name counts as night and a null or empty one as white;
            // the night switch, onActivityResult and SkinAutoModeCheckedListener use the same
            // test.
            val isNightMode=(curSkinName!=null && curSkinName.isNotEmpty())
            xmlmodel.skinName.set(resources.getString(if(isNightMode) R.string.outlook_night else R.string.outlook_white))
        }else{
            binding?.nightMode?.setOnCheckedChangeListener(NightModeCheckedListener(this))
            binding?.nightMode?.apply{
                val curSkinName = SkinCompatManager.getInstance().curSkinName
                setCheckedNoEvent(curSkinName!=null && curSkinName.isNotEmpty())
            }
        }
    }

    /**
     * A null or empty logo shows the bundled icon at once; otherwise the image loads only while
     * userVisibleHint is true, and nothing changes when it is false.
     */
    fun loadUserPic(logo:String?) {
        if (logo.isNullOrEmpty())
            binding?.ivIcon?.setImageDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_user_icon))
        else if (userVisibleHint) {
            // Cancels the previous avatar request before a new one starts on the same view.
            glideTarget?.let {
                Glide.clear(it)
            }
            glideTarget = Glide.with(activity).load(logo).listener(object : RequestListener<String, GlideDrawable> {
                override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                    binding?.ivIcon?.setImageDrawable(ResourceUtils.getDrawable(activity!!, R.drawable.ic_user_icon))
                    // Returning true tells Glide the failure is handled, so it leaves the target
                    // alone and the default icon stays.
                    return true
                }

                override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                    // 延迟 50ms 后再设置头像
                    binding?.ivIcon?.postDelayed({
                        binding?.ivIcon?.setImageDrawable(resource)
                    }, 50)
                    // Returning true keeps Glide from setting the drawable itself; the delayed
                    // post is the only place the loaded image is set.
                    return true
                }
            }).into(binding?.ivIcon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception thrown while clearing the request is ignored, so destruction carries
            // on.
            Glide.clear(binding?.ivIcon)
        } catch (e: Exception) {

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun takePhoto() {
        // The rationale dialog's button resumes the request through
        // ExecutePermissionClickListener; a denial goes to PermissionDeniedAction, which either
        // asks again or offers the settings screen.
        AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA).rationale { context, permissions, executor ->
            val dialog = DialogHelp(activity, DialogHelp.DialogType.SIGLE, getString(R.string.start_app),
                    getString(R.string.get_camera_permission))
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, getString(R.string.moto_setting_allow))
            dialog.setOkBtnOnClickListener(ExecutePermissionClickListener(executor, dialog))
            dialog.show()
        }
                .onGranted {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Kept in photoUri because onActivityResult reads the captured image from it
                    // rather than from the result intent.
                    photoUri = getMediaFileUri(TYPE_TAKE_PHOTO)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    this.startActivityForResult(intent, CODE_TAKE_PHOTO)
                }
                .onDenied(PermissionDeniedAction(this))
                .start()
    }

    fun getMediaFileUri(type: Int): Uri? {
        // Photos go to DCIM/Camera in public external storage; null is returned when the folder is
        // missing and cannot be created.
        val fileFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "Camera")
        if (!fileFolder.exists() && !fileFolder.mkdirs()) {
            return null
        }
        val format = SimpleDateFormat("yyyyMMdd_HHmmss")
        // Names follow IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second get the
        // same file name.
        val timeStamp = format.format(Date())

        if (type == TYPE_TAKE_PHOTO) {
            val cameraFile = File(fileFolder.path + File.separator + "IMG_" + timeStamp + ".jpg")
            var uri: Uri? = null
            // From API 24 the file reaches the camera app as a FileProvider content URI whose
            // authority is the package name plus .provider; getUriForFile throws if no provider
            // matches. Older releases get a file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                val authority = activity?.packageName + ".provider"
                uri = FileProvider.getUriForFile(activity!!.applicationContext, authority, cameraFile)
            } else {
                uri = Uri.fromFile(cameraFile)
            }
            return uri
        }
        // Any type other than TYPE_TAKE_PHOTO yields null.
        return null
    }

     fun showPhotoSourceDialog() {
        activity?.let {
            val dialog = AndroidDialog(it)
            dialog.setTitle(getString(R.string.icon))
            val sheetItems = arrayListOf<SheetItem>()
            // SheetItemClickListener treats position 0 as the gallery and 1 as the camera,
            // matching the order these two items are added.
            sheetItems.add(SheetItem(getString(R.string.select_photo), 0, 0, ResourceUtils.getColorStateList(it, com.zf.iosdialog.R.color.bottom_item)))
            sheetItems.add(SheetItem(getString(R.string.take_photo), 1, 0, ResourceUtils.getColorStateList(it, com.zf.iosdialog.R.color.bottom_item)))
            dialog.setSheetItems(sheetItems, SheetItemClickListener(dialog, this@MyFragment))

            dialog.show()
        }
    }

    /**
     * Each flag is true only when requestPermission returns exactly 1, so with no SDK every
     * SDK-based flag is false; motoConfigAllow instead accepts any result except 0 but also needs
     * isPermitMotoConfig to be true.
     */
    override fun updateView() {
        xmlmodel.emmiterConfigAllow.set( it1Sdk?.requestPermission(14)?.toInt()==1)
        // Wireless needs both VersionUtil and the SDK to report 1 for code 17.
        xmlmodel.wireLessConfigAllow.set( VersionUtil.requestPermission(17).toInt()==1&&(it1Sdk?.requestPermission(17)?.toInt()==1))
        xmlmodel.motoConfigAllow.set(it1Sdk?.requestPermission(15)?.toInt() != 0 && (it1Sdk?.isPermitMotoConfig?:false == true))
        xmlmodel.hostConfigAllow.set(it1Sdk?.requestPermission(16)?.toInt() == 1)
        xmlmodel.isFloorAllow.set(PellezaUtils.isAllowFloorSwitch())

        xmlmodel.isUserPicAllowed.set(!VersionUtil.isSolmenoHost()) // solmeno 不显示用户头像

        // The lined background is used only while the host entry is shown; applySkin repeats this
        // choice.
        xmlmodel.userConfigLayBackground.set(
                ResourceUtils.getDrawable(context!!,
                        if (xmlmodel.hostConfigAllow.get())R.drawable.bg_item_selector
                        else R.drawable.bg_item_none_line_selector))
        xmlmodel.isAddSceneAllow.set(it1Sdk?.requestPermission(5)?.toInt() == 1)
        var loginUser = it1Sdk?.curLoginUser
        var  adminString=activity?.resources?.getString(R.string.admin)
        // Grade becomes the manager string for the user whose name equals the admin string and
        // R.string.yonghu for anyone else, unlike the hasInstallAuth test in setGrade.
        xmlmodel.grade.set(if(loginUser?.userName.equals(adminString)) resources.getString(R.string.manager) else resources.getString(R.string.yonghu))
        // 换肤权限和收藏权限判断
        xmlmodel.isThemeSetAllowed.set(it1Sdk?.requestPermission(18)?.toInt()==1)
        xmlmodel.isFavoriteSetAllowed.set(it1Sdk?.requestPermission(19)?.toInt()==1)
        //setting
        xmlmodel.isConfiguringAllowed.set(!VersionUtil.isSolmenoHost()&&(it1Sdk?.requestPermission(20)?.toInt()==1))
        xmlmodel.isHabitAllow.set(it1Sdk?.requestPermission(21)?.toInt()==1)
        xmlmodel.isUserSetAllowed.set(it1Sdk?.requestPermission(22)?.toInt()==1||false)
        xmlmodel.isSkinAutoModeAllow.set(PellezaUtils.isSystemAllowedSkinAutoMode())
    }

    /**
     * Fetches the background drawable again when the skin is applied, using the same rule as
     * updateView.
     */
    override fun applySkin(){
        super.applySkin()
        xmlmodel.userConfigLayBackground.set(ResourceUtils.getDrawable(context!!,if (xmlmodel.hostConfigAllow.get()) R.drawable.bg_item_selector else R.drawable.bg_item_none_line_selector))
    }
    /**
     * Shows the picture URL from the server, with loadUserPic's fallback icon when it is empty.
     */
    override fun userInfoGetFromServer(isSuccess: Boolean, logo: String?) {
        log.e("userInfoGetFromServer result%b,logo=%s", isSuccess, logo)
        loadUserPic(logo)
    }

    /**
     * Runs when the upload started in onActivityResult finishes. It closes the loading dialog,
     * drops pending messages on the MainActivity handler passed to showLoadingDlg, and shows a
     * result dialog; the cast throws if the host is not a MainActivity.
     */
    override fun userInfoPostToServer(isSuccess: Boolean, logo: String?) {
        log.e("userInfoGetFromServer post result%b,logo=%s", isSuccess, logo)
        closeLoadingDialog()
        (activity as MainActivity).reloginhandler?.removeCallbacksAndMessages(null)
        if(passwordEdited == true && !TextUtils.isEmpty(filePath)){
            var file =  File(filePath)
            file.delete()
        }
        lateinit var dlg: DialogHelp
        if (isSuccess) {
            // On success the new logo is loaded at once, if the fragment is visible.
            loadUserPic(logo)
            dlg = DialogHelp(activity, DialogHelp.DialogType.Execute, R.string.password_edit_success, R.string.password_edit_success)
            dlg.setDetail(resources.getString(R.string.password_edit_success))
            dlg.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_ok))
        } else {
            dlg = DialogHelp(activity, DialogHelp.DialogType.Execute, R.string.password_edit_error, R.string.password_edit_error)
            dlg.setDetail(resources.getString(R.string.password_edit_error))
            dlg.setProgressBarImage(ResourceUtils.getDrawable(activity!!, R.drawable.ic_dlg_failure))
        }
        // Both branches create the dialog, so the lateinit value is always set before this call.
        dlg.show(1000)
    }

    /**
     * Sets grade to the manager string only for users with install authority, and to empty
     * otherwise.
     */
    fun setGrade(){
        var isAdmin=it1Sdk?.curLoginUser?.hasInstallAuth()
        xmlmodel.grade.set(if(isAdmin == true) resources.getString(R.string.manager) else "" )
    }
    /**
     * Only RESULT_OK is acted on, but for the return from permission settings, which retries
     * takePhoto whatever the result code. Photo and gallery results go to cropping, the crop result
     * is uploaded, and a skin change refreshes the label and reapplies the skin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        log.e("requestCode=%d,resultCode=%d", requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK || requestCode == BaseActivity.PERMISSION_REQUEST_CODE) {
            if (requestCode == CODE_TAKE_PHOTO) {
                // photoUri was set by takePhoto; when it is null no crop starts.
                photoUri?.let { startPhotoZoom(it) }
            } else if (requestCode == CODE_SELECT_IMAGE) {
                var uri = data?.data ?: null
                if (uri != null) {
                    // A gallery pick replaces photoUri, so the crop works on the picked image.
                    photoUri = data!!.data
                    startPhotoZoom(photoUri!!)
                }
            } else if (requestCode == CODE_CUT_IMAGE) {
                var extra: String? = null
                if (data != null) {
                    // The crop screen's result is read from the object extra; with no data it
                    // stays null and is still passed to saveUserInfoToHttp.
                    extra = data.getStringExtra("object")
                }
                passwordEdited=true
                // Starts the upload; the loading dialog opened next is closed in
                // userInfoPostToServer, which also clears the handler it is given.
                it1Sdk?.saveUserInfoToHttp(extra)
                // 显示加载框
                showLoadingDlg(R.string.password_edit, UPLOAD_INFO_MSG, BaseActivity.DATA_TIME_OUT, (activity as MainActivity).reloginhandler)
            } else if (requestCode == BaseActivity.PERMISSION_REQUEST_CODE) {
                // OpenSettingClickListener opens the settings screen with this code, so coming
                // back retries the camera request whatever the result.
                takePhoto()
            }else if (requestCode == CODE_CHANGE_SKIN){
                val curSkinName = SkinCompatManager.getInstance().curSkinName
                var isnight=(curSkinName!=null && curSkinName.isNotEmpty())
                xmlmodel.skinName.set(resources.getString(if (isnight) R.string.outlook_night else R.string.outlook_white))
                // Reapplies the skin to this fragment and then to the host, whose MainActivity
                // cast throws for any other host.
                applySkin()
                (activity as MainActivity).applySkin()
            }
            log.e("filePath=%s", filePath)
        }
    }

    /**
     * 功 能 : 打开图片裁剪界面
     */
    fun startPhotoZoom(uri: Uri) {
        activity?.let {
            PictureCropActivity.start(it, uri, CODE_CUT_IMAGE)
        }
    }

    companion object {
        /**
         * Message id passed to showLoadingDlg for the upload's loading dialog.
         */
        var UPLOAD_INFO_MSG = 1000
        fun newInstance(): MyFragment = MyFragment()

    }


}

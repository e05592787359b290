/*
 * Lets the user name a new intercom group and pick the devices that join it, from a list grouped
 * by floor. initIntentData reads the source device, builds the flat list (floor header, its
 * devices, then a SceneBean spacer) and computes per-floor "all selected" flags. Row clicks change
 * selectedDevices, refresh those flags and redraw the list. doDone checks the input, shows a
 * loading dialog tied to loadingHandler and sends the UDNs of the chosen devices to addTalkGroup.
 * addTalkGroupUpdate then closes the screen or shows a failure, but only while submitting is set.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obredex.data.TalkGroup
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAddIntercomGroupBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FloorBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog

import java.io.Serializable

class AddIntercomGroupActivity: BaseSingleRecyclerViewActivity<ActivityAddIntercomGroupBinding>(){
	private var device: DeviceBean? = null
	private var submitting = false
	val xmlModel:AddIntercomGroupXmlModel by lazy { AddIntercomGroupXmlModel() }
	private var doneButton: TextView? = null
	private val viewTypeFloor = 1
	private val viewTypeDevice = 2
	private val viewTypeOther = 3
	private val allData = ArrayList<Any>()

	private var udn = ""
	private var musicType: BackgroundMusic.MusicType = BackgroundMusic.MusicType.BOSHENG

	/**
	 * Device lists keyed by floor id, or by "PUBLIC_FLOOR_ID" when floor switching is off; filled
	 * once by buildListData.
	 */
	private val floorDevices = HashMap<String,ArrayList<DeviceBean>>()
	private val selectedDevices = ArrayList<DeviceBean?>()
	/**
	 * Per-floor flag, true when every device of that floor is in selectedDevices; read when floor
	 * rows are bound.
	 */
	private val floorSelectState = HashMap<String,Boolean>()

	/**
	 * Message 0 is the failure path: it closes the loading dialog and shows the add-failure toast;
	 * addTalkGroupUpdate removes it when a result arrives.
	 */
	private val loadingHandler = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (msg.what == 0) {
				closeLoadingDialog()
				this.removeMessages(0)
				CustomDialog.showToastDialog(this@AddIntercomGroupActivity, this@AddIntercomGroupActivity.getString(R.string.add_failure), R.drawable.ic_dlg_failure)
			}
		}
	}

	companion object {
		/**
		 * The when picks the putExtra overload by runtime type; a null device matches no branch,
		 * so no "Bean" extra is added.
		 */
		fun start(activity: Activity, device: DeviceBean?) {
			val pairs = arrayOf<Pair<String, Any?>>("Bean" to device)
			val intent = Intent(activity, AddIntercomGroupActivity::class.java)
			for (pair in pairs) {
				val value = pair.second
				when (value) {
					is String -> intent.putExtra(pair.first, value)
					is Int -> intent.putExtra(pair.first, value)
					is Long -> intent.putExtra(pair.first, value)
					is Double -> intent.putExtra(pair.first, value)
					is Float -> intent.putExtra(pair.first, value)
					is Boolean -> intent.putExtra(pair.first, value)
					is Serializable -> intent.putExtra(pair.first, value)
					is Parcelable -> intent.putExtra(pair.first, value)
				}
			}
			activity.startActivity(intent)
		}
	}

	/**
	 * Membership uses DeviceBean equality; select flags are recomputed before redraw so floor
	 * headers match.
	 */
	fun toggleDevice(bean: DeviceBean?){
		if (selectedDevices.contains(bean)){
			selectedDevices.remove(bean)
		}else{
			selectedDevices.add(bean)
		}
		updateSelectState()
		baseAdapter?.notifyDataSetChanged()
	}

	/**
	 * selected is the floor's current all-selected flag, so a fully selected floor is cleared and
	 * any other floor is filled; devices already in the target state are skipped, so nothing is
	 * added twice.
	 */
	fun selectFloorDevices(bean:FloorBean?,selected: Boolean){
		val list = floorDevices[bean?.objItemId]
		if (list!=null){
			list.forEach {
				val isSelect = selectedDevices.contains(it)
				if (selected){
					if (isSelect){
						selectedDevices.remove(it)
					}
				}else{
					if (!isSelect){
						selectedDevices.add(it)
					}
				}
			}
			updateSelectState()
			baseAdapter?.notifyDataSetChanged()
		}
	}

	/**
	 * Results are ignored unless doDone has started a submission; a code of 0 means success.
	 */
	override fun addTalkGroupUpdate(talkGroup: TalkGroup?, resultCode: Int, type: BackgroundMusic.MusicType?) {
		super.addTalkGroupUpdate(talkGroup, resultCode, type)
		if (submitting){
			if (resultCode == 0) {
				loadingHandler.removeMessages(0)
				finish()
			}else{
				loadingHandler.removeMessages(0)
				closeLoadingDialog()
				CustomDialog.showToastDialog(this, getString(com.solmeno.moogen.ui.R.string.add_failure), com.solmeno.moogen.ui.R.drawable.ic_dlg_failure)
			}
		}
	}

	override fun applySkin() {
		super.applySkin()
	}

	/**
	 * An empty name is checked before an empty selection, so only the first problem is reported;
	 * title is reused as the dialog text.
	 */
	fun doDone() {
		var title = xmlModel.name.get()
		var message = ""
		var showErr = false
		if (title==null || title.isEmpty() || title == "") {
			message = getString(R.string.title_error)
			title = getString(R.string.pls_enter_talkgroup_name)
			showErr = true
		} else if (selectedDevices.isEmpty()){
			message = getString(R.string.title_error)
			title = getString(R.string.pls_choose_device)
			showErr = true
		}

		if (showErr){
			CustomDialog.showComfirmDialog(this,message,title)
		}else{
			// Each selected device is sent by its backMusicUdn, in selection order; nulls are
			// passed through.
			val list = ArrayList<String?>()
			selectedDevices.forEach {
				list.add(it?.backMusicUdn)
			}
			submitting = true
			showLoadingDlg(com.solmeno.moogen.ui.R.string.password_edit, 0, BaseActivity.DATA_TIME_OUT, loadingHandler)
			musicSdk?.addTalkGroup(udn,title, list, musicType)
		}
	}

	/**
	 * Groups the devices on the same host as udn by floor, then flattens them into allData for the
	 * adapter.
	 */
	fun buildListData(){
		val devices = Util.getDeviceListInSameHost(udn, musicType)

		val floorIds = ArrayList<String>()
		devices.forEach {
			val deviceUdn = it.udn
			val device = it1Sdk?.getDeviceByUdn(deviceUdn)
			// When floor switching is allowed and no room is found, room?.floorId.toString()
			// yields the string "null" as the key.
			var floorId = "PUBLIC_FLOOR_ID"
			val room = it1Sdk?.getRoomBeanByDesc(device?.room)
			if (PellezaUtils.isAllowFloorSwitch()){
				floorId = room?.floorId.toString()
			}
			if (!floorIds.contains(floorId)){
				floorIds.add(floorId)
				val floorDevices = ArrayList<DeviceBean>()
				if (device!=null){
					floorDevices.add(device)
				}
				this.floorDevices[floorId] = floorDevices
			}else{
				if (device!=null){
					floorDevices[floorId]?.add(device)
				}
			}
		}

		// Floor order follows HashMap iteration, not the order devices were found. A real floor
		// whose getFloor lookup is null gets no header, but its devices are still listed.
		floorDevices.forEach {
			val floorId = it.key
			val devices = it.value
			if (floorId == "PUBLIC_FLOOR_ID"){
				val floorBean = FloorBean()
				floorBean.objItemId = floorId
				allData.add(floorBean)
				devices.forEach {
					if (it!=null){
						allData.add(it)
					}
				}
			}else{
				val floor = it1Sdk?.getFloor(floorId)
				if (floor!=null) {
					allData.add(floor)
				}
				devices.forEach {
					if (it!=null){
						allData.add(it)
					}
				}
			}
		}

		// put a SceneBean spacer before every floor header except the first item, and one at the end
		var y = 0
		// The range is fixed at the starting size, and y goes negative once per insert so index
		// skips past the shifted header. Example: [F1,d1,F2,d2] gives i=1, index 2 (F2), insert;
		// then i=2, index 4 (d2); i=3, index 5 equals size, append, so the result is
		// [F1,d1,S,F2,d2,S]. Only the last pass appends, and an empty list gets no spacer.
		for (i in 0 until allData.size){
			val index = i + 1 - y
			if (index<allData.size) {
				val item = allData[index]
				if (item is FloorBean) {
					allData.add(index, SceneBean())
					y--
				}
			}else{
				allData.add(SceneBean())
			}
		}
	}

	override fun getItemLayoutID(): Int {
		return 0
	}

	/**
	 * Maps the adapter's view types to layouts; spacers and unknown types share the footer layout.
	 */
	fun getItemLayoutID(viewType: Int): Int {
		return when (viewType) {
			viewTypeFloor->R.layout.item_intercom
			viewTypeDevice->R.layout.item_intercom_music
			viewTypeOther->R.layout.view_footer_resouce_fp
			else -> R.layout.view_footer_resouce_fp

		}
	}

	override fun getLayoutID(): Int {
		return R.layout.activity_add_intercom_group
	}

	override fun getRecyclerView(): RecyclerView? {
		return binding?.recyclerview
	}

	/**
	 * A floor with no devices counts as fully selected, because filtering an empty list leaves it
	 * empty.
	 */
	fun updateSelectState(){
		floorDevices.forEach {
			val floorId = it.key
			val isAllSelect = it.value.filter { !selectedDevices.contains(it) }.isEmpty()
			floorSelectState[floorId] = isAllSelect
		}
	}

	override fun initBaseAdapter(): BaseAdapter {
		return object : BaseAdapter(){
			/**
			 * Row type comes from the item's class; SceneBean spacers fall through to
			 * viewTypeOther.
			 */
			override fun getItemViewType(position: Int): Int {
				val item = getItem(position)
				if (item is FloorBean) return viewTypeFloor
				if (item is DeviceBean) return viewTypeDevice
				return viewTypeOther
			}

			/**
			 * The view type is captured so that binding goes through the four-argument
			 * initItemXmlModel, not the three-argument override.
			 */
			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
				val inflate = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@AddIntercomGroupActivity), getItemLayoutID(viewType), parent, false)
				viewHolder = object : BaseBindingViewHolder(inflate){
					init {
						this@AddIntercomGroupActivity.initViewHolderView(binding)
					}

					override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
						return initItemXmlModel(position,item,binding,viewType)
					}
				}
				return viewHolder!!
			}
		}
	}

	/**
	 * buildListData must run before updateSelectState, which reads floorDevices. A missing device
	 * makes udn the string "null".
	 */
	override fun initIntentData() {
		device = intent?.getSerializableExtra("Bean") as DeviceBean?
		udn = device?.backMusicUdn.toString()
		musicType = PellezaUtils.getMusicType(device?.type)
		buildListData()
		updateSelectState()
	}

	/**
	 * Hides the divider only on the last adapter row.
	 */
	override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
		val xmlModel = MusicXmlModel()
		if (position == (baseAdapter?.itemCount?:0) -1){
			xmlModel.divideVisible.set(false)
		}else{
			xmlModel.divideVisible.set(true)
		}
		return xmlModel
	}

	fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding, viewType: Int): BaseXmlModel {
		if (viewType == viewTypeFloor){
			val xmlModel = AllocationFragXmlModel()

			val bean = item as? FloorBean
			if (bean != null) {
				// The public pseudo-floor, or a floor with an empty id, shows the "choose device"
				// prompt instead of a floor name.
				xmlModel.titleName.set(if (bean.objItemId.isNullOrEmpty() || bean.objItemId == "PUBLIC_FLOOR_ID") getString(R.string.pls_choose_device) else bean.name)
				xmlModel.selectImgVis.set(true)
				val isAll = floorSelectState[bean.objItemId]
				if (isAll!=null)
					xmlModel.isAllSelect.set(isAll)
				xmlModel.selectAllClick = object  : View.OnClickListener{
					override fun onClick(p0: View?) {
						selectFloorDevices(bean,xmlModel.isAllSelect.get())
					}
				}
			}

			return xmlModel
		}else if (viewType == viewTypeDevice){
			val xmlModel = MusicXmlModel()
			val name = item as? DeviceBean
			if (name != null) {
				val room = it1Sdk?.getRoomBeanByDesc(name.room)
				xmlModel.isNotNull.set(!room?.name.isNullOrEmpty())
				xmlModel.subname.set(room?.name)
				xmlModel.name.set(name.name)
				xmlModel.isSelect.set(selectedDevices.contains(name))
				xmlModel.selectClick = object  : View.OnClickListener{
					override fun onClick(p0: View?) {
						toggleDevice(name)
					}
				}
				xmlModel.itemClick = xmlModel.selectClick
			}

			// The divider is hidden on the last device before a spacer so groups do not show a
			// double separator.
			if (position+1<allData.size && allData[position+1] is SceneBean){
				xmlModel.divideVisible.set(false)
			}else{
				xmlModel.divideVisible.set(true)
			}
			return xmlModel
		}else if (viewType == viewTypeOther){
			return AllocationFragXmlModel()
		}else{
			return AllocationFragXmlModel()
		}
	}

	override fun initLayoutManager(): RecyclerView.LayoutManager {
		return LinearLayoutManager(this)
	}

	override fun initToolBar() {
		super.initToolBar()
		showBackButton(true)
		toolbarIcon?.visibility = View.GONE
		// titleComplete is the toolbar's done button; it is made visible here and triggers doDone.
		doneButton = findViewById<TextView>(R.id.titleComplete)
		doneButton?.setOnClickListener(object  : View.OnClickListener{
			override fun onClick(p0: View?) {
				doDone()
			}
		})
		doneButton?.visibility = View.VISIBLE
	}

	override fun initXmlModel() {
		xmlModel.nameClick = object : View.OnClickListener{
			override fun onClick(v: View) {
				NameActivity.startDevice(this@AddIntercomGroupActivity,"",19,device)
			}
		}
		binding?.xmlmodel = xmlModel
	}

	/**
	 * Only an OK result for request code 5 with a non-null "object" string replaces the group
	 * name.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK){
			if (requestCode == 5){
				val bean = data?.getStringExtra("object")
				if (bean!=null){
					xmlModel.name.set(bean)
				}
			}
		}
	}

	/**
	 * Hands the adapter the list that initIntentData built; haveItem stays false when no devices
	 * were found.
	 */
	override fun onStart() {
		super.onStart()
		baseAdapter?.setData(allData)
		xmlModel.haveItem.set(allData.size>0)
	}
}

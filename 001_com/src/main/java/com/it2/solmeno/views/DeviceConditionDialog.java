/*
 * Builds a bottom-anchored blur dialog that lets the user pick a trigger condition for one device
 * and reports the choice through OnSheetItemClickListener. The constructors call builder(), which
 * inflates the layout and then runs initData(). initData() fills the option rows for the device
 * type, restores any earlier selection through initSelectPos(), and, for devices with a percent
 * setting, adds a footer with one or two range seek bars. The selection flags and range fields on
 * the dialog are shared by the footer listeners, refreshStatues() and save(). save() turns the
 * selected row, plus the seek bar ranges for the custom row, into a DeviceCondition and passes it
 * to the listener.
 */
package com.it2.solmeno.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.StatusUtils;
import com.it2.solmeno.utils.PellezaUtils;
import com.zf.iosdialog.widget.BlurDialog;
import com.zf.iosdialog.widget.TwoValueSeekBar;

import java.util.ArrayList;

/**
 * Holds the dialog's views, the device being configured, and the editing state that the list,
 * footer and save logic read and write.
 */
public class DeviceConditionDialog {
	public Context context;
	public Dialog dialog;
	public TextView txt_title;
	public TextView txt_cancel;
	public ListView listView;
	public ImageView ivBack;
	public View layTitle,layView;

	public DeviceBean deviceBean;
	public Display display;
	public  boolean showTitle = false;

	public ArrayList<SheetItem> listSheetItems; //每列数据集和
	public OnSheetItemClickListener itemListener;

	public MyAdapter myAdapter;

	public TextView tvSure;
	public ArrayList<SheetItem> itemsNew = new ArrayList<>();

	/**
	 * Condition passed to the three-argument constructor; when set, initSelectPos() reads its
	 * entries to preselect a row and restore the ranges.
	 */
	public DeviceCondition condition;

	/**
	 * Set to true whenever a seek bar drag ends, and passed to onExit for custom rows so the
	 * caller can tell whether a range was touched.
	 */
	public boolean isModify = false;
	/**
	 * Row index restored from the incoming condition; save() compares the current selection with
	 * it to report a change on exit for fixed rows.
	 */
	public int initPos = -1;

	public ImageView ivStatue1,ivStatue2;
	public TextView lightPercent,tvStatue;
	public AmSeekBar lightSeekBar;
	public TwoValueSeekBar seekBar1,seekBar2;

	/**
	 * First range (percent, written as condition type 1) and second range (degrees, written as
	 * type 2); a min equal to its max means a single value rather than a span.
	 */
	public int statue1Min = 0,statue1Max = 0,statue2Min = 0,statue2Max = 0;
	/**
	 * True while the custom row is selected; refreshStatues() uses it to show or hide the custom
	 * layout.
	 */
	public boolean isCustom = false;
	/**
	 * Which of the two seek bars is active; the footer click handlers keep at least one of them
	 * true.
	 */
	public boolean selectFirst = false,selectSecond = false;
	/**
	 * Stays null unless the device has a percent setting, in which case initFooterView() inflates
	 * it.
	 */
	public View footerView = null;




	/**
	 * SheetItem：每个列的数据实体类
	 */
	public class SheetItem {
		public String  itemName;
		public DeviceCondition deviceCondition;
		public boolean isSelfDefine = false;

		public SheetItem() {
		}

		public SheetItem(String itemName, DeviceCondition deviceCondition) {
			this.itemName = itemName;
			this.deviceCondition = deviceCondition;

		}
		/**
		 * Marks the item as self-defined no matter what the flag argument holds; save() uses that
		 * mark to read the seek bars instead of the stored condition.
		 */
		public SheetItem(String itemName, DeviceCondition deviceCondition,boolean isCustom) {
			this.itemName = itemName;
			this.deviceCondition = deviceCondition;
			this.isSelfDefine = true;

		}

		public boolean isSelfDefine() {
			return isSelfDefine;
		}


		public String getItemName() {
			return itemName;
		}

		public DeviceCondition getDeviceCondition() {
			return deviceCondition;
		}

		public void setDeviceCondition(DeviceCondition deviceCondition) {
			this.deviceCondition = deviceCondition;
		}

		public void setSelfDefine(boolean selfDefine) {
			this.isSelfDefine = selfDefine;
		}

		@Override
		public String toString() {
			return "SheetItem [strItemName=" + itemName + ", ITEM_CODE="
					+ "]";
		}

	}

	/**
	 * onClickItem receives the condition when the confirm button is pressed, and onExit receives
	 * it when the dialog is left through the back icon.
	 */
	public interface OnSheetItemClickListener {
		public void onClickItem(DeviceCondition deviceCondition);
		public void onExit(DeviceCondition deviceCondition,boolean isModify);
	}

	/**
	 * 每个列表项的实现
	 *
	 */
	public class MyAdapter extends BaseAdapter {

		public ArrayList<SheetItem> list;
		public LayoutInflater mInflater;
		public Context context;
		public int selectPos = -1;
		public int statue1Min = 0,statue1Max = 0,statue2Min = 0,statue2Max = 0;
		public boolean selectFirst = true,selectSecond = false;


		public int getStatue1Min() {
			return statue1Min;
		}

		public int getStatue1Max() {
			return statue1Max;
		}




		public int getStatue2Min() {
			return statue2Min;
		}

		public int getStatue2Max() {
			return statue2Max;
		}

		public int getSelectPos() {
			return selectPos;
		}


		public void setSelectPos(int selectPos) {
			this.selectPos = selectPos;
		}

		public MyAdapter(Context context, ArrayList<SheetItem> list) {
			this.list = list;
			this.context = context;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		/**
		 * Inflates a new row on every call instead of reusing convertView. The last row gets the
		 * white selector background and no divider, and the check mark shows only on the row at
		 * selectPos.
		 */
		@Override
		public View getView(final int position, View convertView,
		                    ViewGroup parent) {
			SheetItem item = (SheetItem) getItem(position);

			convertView = mInflater.inflate(R.layout.item_dialog_device_cmd,parent,false);
			convertView.setBackgroundResource(position == list.size() - 1 ? R.drawable.bg_item_white_selector: R.drawable.bg_item_selector);
			TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
			ImageView ivStatue = (ImageView) convertView.findViewById(R.id.iv_status);

			View line = convertView.findViewById(R.id.v_line);

			textView.setText(item.getItemName());
			// selectPos of -1 leaves every row unmarked.
			if(selectPos == position){
				ivStatue.setVisibility(View.VISIBLE);
			}else{
				ivStatue.setVisibility(View.INVISIBLE);
			}

			if(position < getCount() - 1){
				line.setVisibility(View.VISIBLE);
			}else{
				line.setVisibility(View.INVISIBLE);
			}


			return convertView;
		}

		public class ViewHolder {

		}

	}

	/**
	 * Builds the whole dialog at once, so the list and footer are ready before show(); with no
	 * prior condition nothing is preselected.
	 */
	public  DeviceConditionDialog(Context context,DeviceBean deviceBean){
		this.context = context;
		this.deviceBean = deviceBean;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		builder();
	}

	/**
	 * Same as the two-argument form, but the condition is stored before builder() runs so that
	 * initSelectPos() can restore its selection.
	 */
	public DeviceConditionDialog(Context context,DeviceBean deviceBean, DeviceCondition condition) {
		this.context = context;
		this.deviceBean = deviceBean;
		this.condition = condition;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		builder();
	}

	/**
	 * Chooses the option rows by device type and wires row clicks to the selection and the custom
	 * layout. It restores the previous selection before building the footer, so refreshStatues()
	 * inside initFooterView() already sees the restored ranges and flags.
	 */
	private void initData() {
		// Cleared first because the list is rebuilt from scratch; initData() runs only once here,
		// from builder().
		itemsNew.clear();

		// Decides whether light and motor devices get a custom row and whether a seek bar footer
		// is added.
		boolean devHasExtraSetting = PellezaUtils.isDeviceHasPercentSetting(deviceBean);
		CmdTools.DeviceType deviceType = deviceBean.getType();
		// Lights get open, close and, with dimming, custom at index 2, which matches the index
		// initSelectPos() restores for type 1 light conditions.
		if (CmdTools.DeviceType.isLight(deviceBean.getType())){
			SheetItem item = new SheetItem(context.getString(R.string.open),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getOpenStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.close),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getCloseStatusValue(deviceBean.getType())));
			itemsNew.add(item);


			if(devHasExtraSetting){//支持调光
				item = new SheetItem(context.getString(R.string.custom),
						new DeviceCondition(deviceBean.getObjItemId()), true); //条件还未设置
				itemsNew.add(item);


			}
			// Applies to whichever item was added last: the custom item when dimming is supported,
			// otherwise the close item. save() branches on this type for the custom row.
			item.getDeviceCondition().setDeviceType(deviceType);
		}else if(CmdTools.DeviceType.isMotor(deviceBean.getType())){
			SheetItem item = new SheetItem(context.getString(R.string.dev_status_up),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getOpenStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.dev_status_down),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getCloseStatusValue(deviceBean.getType())));
			itemsNew.add(item);


			item = new SheetItem(context.getString(R.string.dev_status_stop),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getStopStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			if(devHasExtraSetting){
				DeviceCondition customCondition = new DeviceCondition(deviceBean.getObjItemId()); //条件还未设置
				customCondition.setDeviceType(deviceType);
				item = new SheetItem(context.getString(R.string.custom), customCondition, true);
				itemsNew.add(item);
			}
		}
		else if(CmdTools.DeviceType.isAppliance(deviceBean.getType()) || CmdTools.DeviceType.isCommen(deviceBean.getType())){
			SheetItem item = new SheetItem(context.getString(R.string.dev_status_up),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getOpenStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.dev_status_down),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getCloseStatusValue(deviceBean.getType())));
			itemsNew.add(item);

		}else if(deviceBean.getType() == CmdTools.DeviceType.TV_HAIMEIDI){
			SheetItem item = new SheetItem(context.getString(R.string.dev_status_up),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getOpenStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.dev_status_down),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getCloseStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.status_playing),
					new DeviceCondition(deviceBean.getObjItemId(), 0, 2));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.status_pause),
					new DeviceCondition(deviceBean.getObjItemId(), 0, 3));
			itemsNew.add(item);


		}else if (CmdTools.DeviceType.isAmuse(deviceBean.getType()) && deviceBean.getType() != CmdTools.DeviceType.TV_HAIMEIDI){
			SheetItem item = new SheetItem(context.getString(R.string.dev_status_up),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getOpenStatusValue(deviceBean.getType())));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.dev_status_down),
					new DeviceCondition(deviceBean.getObjItemId(), 0, StatusUtils.getCloseStatusValue(deviceBean.getType())));
			itemsNew.add(item);

		} else if (CmdTools.DeviceType.EMITTER_PWD_PANEL == deviceBean.getType()) {
			SheetItem item = new SheetItem(context.getString(R.string.SENSOR_DOOR_OPEN),
					new DeviceCondition(deviceBean.getObjItemId(), 0, 2));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.hijacking_alarm),
					new DeviceCondition(deviceBean.getObjItemId(), 0, 3));
			itemsNew.add(item);

			item = new SheetItem(context.getString(R.string.tamper_alarm),
					new DeviceCondition(deviceBean.getObjItemId(), 0, 4));
			itemsNew.add(item);

		}

		// Device types that match no branch leave the list empty, and only the title and confirm
		// button are set.
		listSheetItems = itemsNew;
		// Also installs the confirm and back handlers, so every dialog built here saves through
		// save().
		setSureTitle(deviceBean.getName());
		myAdapter = new MyAdapter(context,listSheetItems);


		listView.setAdapter(myAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
			                        long id) {
				// The footer row sits at position listSheetItems.size(), so this check ignores
				// clicks on it.
				if(pos < listSheetItems.size()) {
					SheetItem item = listSheetItems.get(pos);
					if(layView != null){
							// layView stays null when there is no footer, so isCustom is only
							// tracked when a footer exists.
							isCustom = item.isSelfDefine();
							layView.setVisibility(item.isSelfDefine ? View.VISIBLE : View.GONE);
					}

					myAdapter.setSelectPos(pos);
					myAdapter.notifyDataSetChanged();
				}
			}
		});

		initSelectPos();

		if(devHasExtraSetting){
			initFooterView();
		}

	}

	/**
	 * Inflates the footer that matches the device type and wires the seek bars to the range
	 * fields. Dimmable lights and the XC motor types get one percent bar. The three blind types
	 * also get a second bar in degrees and check icons that pick which bar is active.
	 */
	private void initFooterView() {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		CmdTools.DeviceType deviceType = deviceBean.getType();


		if(deviceType == CmdTools.DeviceType.LIGHT_TUNING //灯光亮度调节
				||deviceType == CmdTools.DeviceType.LIGHT_BRICH_TUNING   //灯光色温+亮度调光
				||deviceType == CmdTools.DeviceType.KNX_LIGHT_TUNING){//KNX灯光色温+亮度调光

			footerView  = layoutInflater.inflate(R.layout.footer_dialog_light_percent, null);
			selectFirst = true; //默认选中进度条1

		}else if(deviceType == CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X
				|| deviceType == CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X
				|| deviceType == CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X) {//电试百叶、电动卷帘、电动垂直百叶
			footerView  = layoutInflater.inflate(R.layout.footer_dialog_curtain_percent, null);
			// Keeps flags already restored by initSelectPos(), and falls back to the first bar
			// only when neither was set.
			if(!selectFirst && !selectSecond){
				selectFirst = true; //默认选中进度条1
			}
			seekBar2 = (TwoValueSeekBar) footerView.findViewById(R.id.twoValueSeekBar2);
			ivStatue1 = (ImageView) footerView.findViewById(R.id.iv_status1);
			ivStatue2 = (ImageView) footerView.findViewById(R.id.iv_status2);
			seekBar2.setOnProgressChangeListener(new TwoValueSeekBar.OnProgressChangeListener() {
				@Override
				public void onProgressChange(int progress1, int progress2) {
					// Live label while dragging the second bar; with both bars active, the first
					// bar's stored range is shown in front, for example 20-60% 10-40°.
					if(selectFirst && selectSecond){
						tvStatue.setText(statue1Min + "-" +  statue1Max + "% " + progress1+"-"+progress2+ "\u00b0");
					}else if(selectSecond){
						tvStatue.setText(progress1+"-"+progress2+ "\u00b0");
					}

				}

				// The ranges are stored only when a drag ends, so refreshStatues() redraws the
				// last settled values.
				@Override
				public void onStopProgressChange(int progress1, int progress2) {
					statue2Max = progress2;
					statue2Min = progress1;
					isModify = true;
				}
			});
			// Toggles the second bar. If that would leave neither bar selected, the first bar is
			// turned back on, so at least one range always stays active.
			ivStatue2.setOnClickListener(view -> {
                selectSecond = !selectSecond;
                if(!selectFirst && !selectSecond){
                    selectFirst = true;
                    refreshStatues();
                }
                refreshStatues();
            });

			// Same rule in the other direction: turning off the first bar while the second is off
			// turns the second back on.
			ivStatue1.setOnClickListener(view -> {
                selectFirst = !selectFirst;
                if(!selectFirst && !selectSecond){
                    selectSecond = true;
                    refreshStatues();
                }

                refreshStatues();
            });



		}else if(CmdTools.DeviceType.isXCMotor(deviceType)){
			footerView  = layoutInflater.inflate(R.layout.footer_dialog_light_percent, null);
		 	selectFirst = true; //默认选中进度条1

		}


		// These views are looked up after the branches, so each footer layout used above has to
		// contain these ids.
		tvStatue = (TextView) footerView.findViewById(org.linphone.R.id.status);
		seekBar1 = (TwoValueSeekBar) footerView.findViewById(R.id.twoValueSeekBar1);
		layView = footerView.findViewById(R.id.lay_custom);


		// Pushes the restored ranges and flags into the freshly inflated bars before any user
		// input.
		refreshStatues();

		seekBar1.setOnProgressChangeListener(new TwoValueSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChange(int progress1, int progress2) {
				if(selectFirst && selectSecond){
					tvStatue.setText(progress1+"-"+progress2 + "% " + statue2Min+"-"+statue2Max+ "\u00b0");
				}else if(selectFirst){
					tvStatue.setText(progress1+"-"+progress2+ "%");
				}
			}

			@Override
			public void onStopProgressChange(int progress1, int progress2) {
				statue1Max = progress2;
				statue1Min = progress1;
				isModify = true;
			}
		});

		// Added as a list footer, which is why it takes the position right after the last option
		// row.
		listView.addFooterView(footerView);

	}

	/**
	 * Redraws the check icons, the bar thumbs and positions, and the summary label from
	 * selectFirst, selectSecond and the four range fields. An inactive bar is reset to 0-0 and its
	 * thumb is hidden. It reads layView without a null check, so it must only run after the footer
	 * is built.
	 */
	private void refreshStatues() {
		if(selectFirst){
			if(ivStatue1 != null) {
				ivStatue1.setImageResource(R.drawable.ic_select);
			}
		}else{
			if(ivStatue1 != null) {
				ivStatue1.setImageResource(R.drawable.ic_no_select_gray);
			}
		}

		if(selectSecond){
			if(ivStatue2 != null){
				ivStatue2.setImageResource(R.drawable.ic_select);
			}
		}else{
			if(ivStatue2 != null){
				ivStatue2.setImageResource(R.drawable.ic_no_select_gray);
			}
		}


		if(seekBar1 != null) {
			seekBar1.setShowThumbbar(selectFirst);

			if (selectFirst) {
				seekBar1.setProgress(statue1Min, statue1Max);
			}else{
				seekBar1.setProgress(0,0);
			}
		}

		if(seekBar2 != null) {
			seekBar2.setShowThumbbar(selectSecond);

			if(selectSecond) {
				seekBar2.setProgress(statue2Min, statue2Max);
			}else{
				seekBar2.setProgress(0,0);
			}
		}

		if(tvStatue != null) {
			if(selectFirst && selectSecond){
				if(statue1Max != statue1Min || statue2Min != statue2Max){
					// When exactly one range is a single value it is shown without a dash. For
					// example, 30/30 and 10/40 give "30% 10-40°", and 20/60 and 15/15 give "20-60%
					// 15°".
					tvStatue.setText((statue1Max == statue1Min)? (statue1Max + "% " + statue2Min+"-"+statue2Max+ "\u00b0") : ((statue2Min == statue2Max)? (statue1Min+"-"+statue1Max+ "% " + statue2Max+ "\u00b0"): (statue1Min + "-" +  statue1Max + "% " + statue2Min+"-"+statue2Max+ "\u00b0")));
				}else{
					// Both ranges are single values, for example "30% 15°".
					tvStatue.setText(statue1Max+  "% " + statue2Max+ "\u00b0");
				}

			}else if(selectFirst){
				if(statue1Max == statue1Min){//一个
					tvStatue.setText(statue1Max+"%");
				}else{//两个
					tvStatue.setText(statue1Min+"-"+statue1Max+"%");
				}
			}else if(selectSecond){
				if(statue2Min == statue2Max){//一个
					tvStatue.setText(statue2Max+ "°");
				}else{//两个
					tvStatue.setText(statue2Min+"-"+statue2Max+ "°");
				}
			}else{
				// Unreachable through the click handlers, since they keep one flag set, but it
				// clears the label if both flags are false.
				tvStatue.setText("");
			}

		}

		layView.setVisibility(isCustom ? View.VISIBLE : View.GONE);
	}




	/**
	 * Creates the content view, the BlurDialog and the window placement, and then fills the data.
	 * The view lookups must come before initData(), which uses listView, layTitle, txt_title and
	 * tvSure.
	 */
	public DeviceConditionDialog builder() {

		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.acitivity_device_cmd_dialog, null);

		// 设置Dialog最小宽度为屏幕宽度
		view.setPadding(0, 0, 0, 0);
		// Makes the dialog at least as wide as the screen, so with bottom-left gravity and zero
		// offsets it spans the bottom edge.
		view.setMinimumWidth(display.getWidth());

		listView = (ListView) view.findViewById(R.id.list);

		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
		// The cancel button starts hidden; setBottomVisible() shows it.
		txt_cancel.setVisibility(View.GONE);
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		layTitle = view.findViewById(R.id.layTitle);
		ivBack = (ImageView) view.findViewById(R.id.iv_back);
		tvSure = (TextView) view.findViewById(R.id.txt_sure);
		// 定义Dialog布局和参数
		dialog = new BlurDialog(context,R.style.ActionSheetDialogStyle);
		// Must follow the dialog's creation, since it calls straight into dialog.
		this.setCanceledOnTouchOutside(true);
		dialog.setContentView(view);

		// 设置Dialog的View
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标

		dialogWindow.setAttributes(lp);


		initData();

		return this;
	}

	public  void close(){
		if(dialog != null)
			dialog.dismiss();
	}

	/**
	 * Stores the listener used by save(); it must be set before the confirm or back buttons are
	 * pressed.
	 */
	public void completed(OnSheetItemClickListener itemListener) {
		this.itemListener = itemListener;
	}


	/**
	 * Maps each entry of the incoming condition back onto a row and the range fields. Value type 0
	 * selects a fixed row by matching its equal value. Type 1 restores the first range and selects
	 * the custom row. Type 2 restores the second range, selects row 3 and turns on the second bar.
	 * Later entries overwrite the row chosen by earlier ones.
	 */
	public void initSelectPos(){
		if(condition != null){
			ArrayList<DeviceCondition.Condition> conditions = condition.getConditions();
			if(conditions != null) {
				for (int i = 0; i < conditions.size(); i++) {
					DeviceCondition.Condition c = conditions.get(i);
					if (c.getValueType() == 0) {
						int value = c.getEqualValue();
						if (CmdTools.DeviceType.EMITTER_PWD_PANEL == deviceBean.getType()) {
							if (value == 2) {
								myAdapter.setSelectPos(0);
							} else if (value == 3) {
								myAdapter.setSelectPos(1);
							} else if (value == 4) {
								myAdapter.setSelectPos(2);
							}
						} else {
							if (value == StatusUtils.getOpenStatusValue(deviceBean.getType())) {//开
								myAdapter.setSelectPos(0);
							} else if (value == StatusUtils.getCloseStatusValue(deviceBean.getType())) {//关
								myAdapter.setSelectPos(1);
							} else if (value == StatusUtils.getStopStatusValue(deviceBean.getType()) || value == 2) {
								myAdapter.setSelectPos(2);
							} else if (value == 3) {
								myAdapter.setSelectPos(3);
							}
						}

						selectFirst = true;
					} else if (c.getValueType() == 1) {//介于两者之间
						if (CmdTools.DeviceType.isLight(deviceBean.getType())) {//调光
							int small = c.getLargerThanValue();
							int max = c.getSmallerThanValue();
							int value = c.getEqualValue();


							// A -1 bound means the condition holds a single value. For example,
							// larger 20 and smaller 60 restore 20-60, while larger -1 and equal 35
							// restore 35-35.
							if (small > -1 && max > -1) {
								statue1Min = small;
								statue1Max = max;
							} else {
								statue1Min = value;
								statue1Max = value;
							}
							myAdapter.setSelectPos(2); //定义
							isCustom = true;
						}else if(CmdTools.DeviceType.isMotor(deviceBean.getType())) {//电机
							int small = c.getLargerThanValue();
							int max = c.getSmallerThanValue();
							int value = c.getEqualValue();


							if (small > -1 && max > -1) {
								statue1Min = small;
								statue1Max = max;
							} else {
								statue1Min = value;
								statue1Max = value;
							}
							myAdapter.setSelectPos(3); //定义
							isCustom = true;

							selectFirst = true;


						}
					} else if (c.getValueType() == 2) {//第二介于两者之间
						int small = c.getLargerThanValue();
						int max = c.getSmallerThanValue();
						int value = c.getEqualValue();


						if (small > -1 && max > -1) {
							statue2Min = small;
							statue2Max = max;
						} else {
							statue2Min = value;
							statue2Max = value;
						}
						myAdapter.setSelectPos(3); //定义
						isCustom = true;
						selectSecond = true;

					}
				}
			}
			// Recorded only when a condition was given; otherwise initPos stays -1.
			initPos = myAdapter.getSelectPos();
		}
	}

	public boolean isShow(){
		return dialog.isShowing();
	}

	public void show() {
		if(dialog != null)
			dialog.show();
	}



	/**
	 * Reads the selected row and reports it to the listener: onClickItem when isExit is false,
	 * onExit when it is true. The dialog is closed in every case. For the custom row, the
	 * condition's range entries are rebuilt from the seek bars. Equal thumbs give a single value,
	 * for example 40/40 gives addCondition(1, 40), and 20/60 gives addCondition(1, 20, 60).
	 */
	public void save(boolean isExit){
		int pos = myAdapter.getSelectPos();
		// With nothing selected, no callback fires and the dialog just closes.
		if(pos > -1){//选中了条件
			SheetItem item = listSheetItems.get(pos);
			if(item.isSelfDefine()){//如果选择的是自定义选项
				DeviceCondition condition = item.getDeviceCondition();
				if(condition != null){
					if(condition.getDeviceType() == CmdTools.DeviceType.LIGHT_TUNING //灯光亮度调节
							||condition.getDeviceType() == CmdTools.DeviceType.LIGHT_BRICH_TUNING   //灯光色温+亮度调光
							||condition.getDeviceType() == CmdTools.DeviceType.KNX_LIGHT_TUNING){//KNX灯光色温+亮度调光

						if(seekBar1 != null) {
							int progress1 = seekBar1.getProgressOne();
							int progress2 = seekBar1.getProgressTwo();
							// Earlier entries are cleared so the condition holds only the current
							// bar values.
							condition.clearConditions();
							if (progress1 == progress2) {
								condition.addCondition(1, progress1);
							} else {
								condition.addCondition(1, progress1, progress2);
							}
						}

						if(!isExit){
							itemListener.onClickItem(condition);
						}else{
							itemListener.onExit(condition,isModify);
						}
					}else if(condition.getDeviceType() == CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X
							|| condition.getDeviceType() == CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X
							|| condition.getDeviceType() == CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X ){//电试百叶、电动卷帘、电动垂直百叶

						// Type 1 is added only for the first bar when it is active and type 2 only
						// for the second when it is active. This matches the value types
						// initSelectPos() reads back.
						condition.clearConditions();

						if(selectFirst) {
							if (seekBar1 != null) {
								int progress1 = seekBar1.getProgressOne();
								int progress2 = seekBar1.getProgressTwo();
								if (progress1 == progress2) {
									condition.addCondition(1, progress1);
								} else {
									condition.addCondition(1, progress1, progress2);
								}
							}
						}

						if(selectSecond) {
							if (seekBar2 != null) {
								int progress1 = seekBar2.getProgressOne();
								int progress2 = seekBar2.getProgressTwo();
								if (progress1 == progress2) {
									condition.addCondition(2, progress1);
								} else {
									condition.addCondition(2, progress1, progress2);
								}
							}
						}

						if(!isExit){
							itemListener.onClickItem(condition);
						}else{
							itemListener.onExit(condition,isModify);
						}
					}else if(CmdTools.DeviceType.isXCMotor(condition.getDeviceType())){
						condition.clearConditions();
						if (seekBar1 != null) {
							int progress1 = seekBar1.getProgressOne();
							int progress2 = seekBar1.getProgressTwo();
							if (progress1 == progress2) {
								condition.addCondition(1, progress1);
							} else {
								condition.addCondition(1, progress1, progress2);
							}
						}

						if (!isExit) {
							itemListener.onClickItem(condition);
						} else {
							itemListener.onExit(condition, isModify);
						}
					}
				}
			}else{
				if(!isExit){
					itemListener.onClickItem(item.getDeviceCondition());
				}else{
					// A fixed row counts as modified only when it differs from the row restored at
					// start.
					itemListener.onExit(item.getDeviceCondition(),pos == initPos ? false : true);
				}
			}
		}

		close();
	}

	public DeviceConditionDialog setTitle(String title) {
		showTitle = true;
		layTitle.setVisibility(View.VISIBLE);
		txt_title.setText(title);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		return this;
	}


	/**
	 * Sets the title and makes the back icon save with isExit true, and the confirm button save
	 * with isExit false.
	 */
	public DeviceConditionDialog setSureTitle(String title) {
		showTitle = true;
		layTitle.setVisibility(View.VISIBLE);
		txt_title.setText(title);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // save() already closes the dialog; the close that follows has no further effect.
			    save(true);
				close();
			}
		});
		tvSure.setVisibility(View.VISIBLE);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			   save(false);
			}
		});
		return this;
	}

	public DeviceConditionDialog setBottomVisible(){
		txt_cancel.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Both cancel setters need dialog to exist, so they only work after builder() has run, which
	 * both constructors do.
	 */
	public DeviceConditionDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public DeviceConditionDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}



}

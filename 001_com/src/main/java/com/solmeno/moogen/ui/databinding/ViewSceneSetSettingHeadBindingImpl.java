/*
 * Keeps the scene-setting header views in step with a SceneSettingXmlModel, binding texts, image
 * drawables, visibilities and click listeners from it. The model and six observables read from it
 * are each watched in a numbered slot. A change in a slot, or a call to setXmlmodel, sets that
 * slot's bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * rereads only the parts of the model those bits cover, re-registers the observables it read, and
 * writes the new values to the views. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ViewSceneSetSettingHeadBindingImpl extends ViewSceneSetSettingHeadBinding  {

    /**
     * Holds no included layouts; sViewsWithIds lists the views that mapBindings finds by view id
     * instead of by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only listHead is found by its view id, at slot 16 of the array that mapBindings fills;
        // every other bound view is located through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listHead, 16);
    }
    /**
     * These views have no id in the layout and are kept so executeBindings can set them; the digit
     * in each name is the view's slot in the bindings array.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Solmeno2TextView mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView10;
    @NonNull
    public final Solmeno2TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final Solmeno2TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final Solmeno2TextView mboundView6;
    @NonNull
    public final Solmeno2TextView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final LinearLayout mboundView9;

    public ViewSceneSetSettingHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover array indices 0 to 16, the highest being listHead's 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ViewSceneSetSettingHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange. The casts
        // take each named view from a fixed slot, for example tvName from 4, which is why there is
        // no mboundView4 field.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (Solmeno2TextView) bindings[12]
            , (Solmeno2TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Solmeno2TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Solmeno2TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Solmeno2TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Solmeno2TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // listHead is not cleared here because it was found by id, not by tag.
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        this.tips.setTag(null);
        this.tvName.setTag(null);
        // invalidateAll has to come last, so the first executeBindings pass sees every view field
        // assigned and binds them all.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 7 alone instead of ORing it in. Every mask in executeBindings
     * includes 0x80, so the next pass rereads the whole model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. This is true right after construction, and after
     * any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the same id that setXmlmodel passes to notifyPropertyChanged; any other id is
     * ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model itself in slot 1 before storing it, so later notifications from the
     * model reach onXmlmodelChange. It then sets bit 0x2, which is part of every mask in
     * executeBindings, and schedules a rebind. A null model is accepted, and every derived value
     * then falls back to null, false or the false branch, for example the sequence labels.
     */
    @Override
    public void setXmlmodel(@Nullable SceneSettingXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sends a change from observable slot localFieldId to the handler for that slot. Slot numbers
     * must match the updateRegistration calls in setXmlmodel and executeBindings; for example,
     * slot 3 is registered with the sort observable and handled by onSortChange. Returning true
     * makes ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPicTipShowChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((SceneSettingXmlModel) object, fieldId);
            case 2 :
                return onNameChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onSortChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onIconChange((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onSceneChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onRoomNameChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only the bit of its own slot, here 0x1, and only for fieldId 0, which an
     * ObservableBoolean or ObservableField sends when set. Any other fieldId returns false and
     * changes nothing.
     */
    public final boolean onPicTipShowChange(ObservableBoolean PicTipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) sets bit 0x2. A notification naming one
     * property of the model returns false, so nothing is rebound for it.
     */
    public final boolean onXmlmodelChange(SceneSettingXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortChange(ObservableBoolean Sort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChange(ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneChange(ObservableBoolean Scene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later matches only the masks 0xc2 and 0xff, so a room-name change rewrites
     * mboundView10 alone.
     */
    public final boolean onRoomNameChange(ObservableField<String> RoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * written sets fresh bits and leads to another pass instead of being lost. Each reading block
     * is guarded by its own bit plus 0x2 and 0x80. Example: only roomName changed gives 0x40,
     * which matches 0xc2 but not 0x82, 0x83, 0x86, 0x8a, 0x92 or 0xa2, so only the room name is
     * reread.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelPicTipShowViewVISIBLEViewGONE = 0;
        ObservableField<String> xmlmodelName = null;
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelAddDeviceClick = null;
        ObservableBoolean xmlmodelPicTipShow = null;
        boolean xmlmodelPicTipShowGet = false;
        String stringValueXmlmodelScenePictureResources = null;
        ObservableField<Drawable> xmlmodelIcon = null;
        Drawable xmlmodelIconGet = null;
        View.OnClickListener xmlmodelNameClick = null;
        ObservableField<String> xmlmodelRoomName = null;
        String xmlmodelRoomNameGet = null;
        View.OnClickListener xmlmodelSortClick = null;
        Drawable xmlmodelSortIcon = null;
        String stringValueXmlmodelSceneTipsResources = null;
        String stringValueXmlmodelSceneNameTextViewResourcesJavaLangStringScene_nameSequence_name = null;
        ObservableBoolean xmlmodelScene = null;
        boolean xmlmodelSceneGet = false;
        int xmlmodelPicTipShowViewVISIBLEViewGONE1 = 0;
        View.OnClickListener xmlmodelRoomClick = null;
        String stringValueXmlmodelSceneDeviceSettingTextViewResourcesJavaLangStringDevice_setScene_set = null;
        ObservableBoolean xmlmodelSort = null;
        boolean xmlmodelSortGet = false;
        View.OnClickListener xmlmodelIconClick = null;
        String stringValueXmlmodelSceneEditorTextResourcesJavaLangStringScene_editingEdit_sequence = null;
        // Reading the field once into a local keeps the whole pass on a single model even if
        // setXmlmodel runs meanwhile.
        SceneSettingXmlModel xmlmodel = mXmlmodel;

        // 0xff covers all eight tracked bits, so every reading block is skipped when none of them
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are not observed, so they are reread only when the model is replaced or on
            // a full rebind.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (xmlmodel != null) {
                        // read the click listeners of xmlmodel
                        xmlmodelAddDeviceClick = xmlmodel.getAddDeviceClick();
                        xmlmodelIconClick = xmlmodel.getIconClick();
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                        xmlmodelSortClick = xmlmodel.getSortClick();
                        xmlmodelNameClick = xmlmodel.getNameClick();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.picTipShow
                        xmlmodelPicTipShow = xmlmodel.isPicTipShow();
                    }
                    // Moves slot 0's listener onto the observable the model returns now, so a
                    // model that swaps in a new ObservableBoolean is still watched.
                    updateRegistration(0, xmlmodelPicTipShow);


                    if (xmlmodelPicTipShow != null) {
                        // read xmlmodel.picTipShow.get()
                        xmlmodelPicTipShowGet = xmlmodelPicTipShow.get();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(xmlmodelPicTipShowGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // The two views toggle in opposite ways. With picTipShow true, mboundView8
                    // gets GONE and mboundView7 VISIBLE; with false, or with no model, mboundView8
                    // is VISIBLE and mboundView7 GONE.
                    xmlmodelPicTipShowViewVISIBLEViewGONE = ((xmlmodelPicTipShowGet) ? (View.GONE) : (View.VISIBLE));
                    xmlmodelPicTipShowViewVISIBLEViewGONE1 = ((xmlmodelPicTipShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // With no model or a null sort observable the value stays false, so sortItemBtn falls
            // back to the ic_sort_gray_selector drawable. The drawable is loaded through
            // sortItemBtn itself.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sort
                        xmlmodelSort = xmlmodel.isSort();
                    }
                    updateRegistration(3, xmlmodelSort);


                    if (xmlmodelSort != null) {
                        // read xmlmodel.sort.get()
                        xmlmodelSortGet = xmlmodelSort.get();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(xmlmodelSortGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.sort ? R.drawable.ic_device_set_gray_selector : R.drawable.ic_sort_gray_selector
                    xmlmodelSortIcon = (xmlmodelSortGet) ? (getDrawableFromResource(sortItemBtn, R.drawable.ic_device_set_gray_selector)) : (getDrawableFromResource(sortItemBtn, R.drawable.ic_sort_gray_selector));
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(4, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // One scene flag chooses all five labels together, and with no model or a null
            // observable it stays false, so every label takes its non-scene string. Each string is
            // looked up through the resources of the view that will show it.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.scene
                        xmlmodelScene = xmlmodel.isScene();
                    }
                    updateRegistration(5, xmlmodelScene);


                    if (xmlmodelScene != null) {
                        // read xmlmodel.scene.get()
                        xmlmodelSceneGet = xmlmodelScene.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(xmlmodelSceneGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read xmlmodel.scene ? R.string.scene_picture : R.string.sequence_picture
                    stringValueXmlmodelScenePictureResources = ((xmlmodelSceneGet) ? (mboundView6.getResources().getString(R.string.scene_picture)) : (mboundView6.getResources().getString(R.string.sequence_picture)));
                    // read xmlmodel.scene ? R.string.pls_select_device_settings : R.string.set_scene
                    stringValueXmlmodelSceneTipsResources = ((xmlmodelSceneGet) ? (tips.getResources().getString(R.string.pls_select_device_settings)) : (tips.getResources().getString(R.string.set_scene)));
                    // read xmlmodel.scene ? R.string.scene_name : R.string.sequence_name
                    stringValueXmlmodelSceneNameTextViewResourcesJavaLangStringScene_nameSequence_name = ((xmlmodelSceneGet) ? (mboundView3.getResources().getString(R.string.scene_name)) : (mboundView3.getResources().getString(R.string.sequence_name)));
                    // read xmlmodel.scene ? R.string.device_set : R.string.scene_set
                    stringValueXmlmodelSceneDeviceSettingTextViewResourcesJavaLangStringDevice_setScene_set = ((xmlmodelSceneGet) ? (mboundView11.getResources().getString(R.string.device_set)) : (mboundView11.getResources().getString(R.string.scene_set)));
                    // read xmlmodel.scene ? R.string.scene_editing : R.string.edit_sequence
                    stringValueXmlmodelSceneEditorTextResourcesJavaLangStringScene_editingEdit_sequence = ((xmlmodelSceneGet) ? (mboundView1.getResources().getString(R.string.scene_editing)) : (mboundView1.getResources().getString(R.string.edit_sequence)));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.roomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(6, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.roomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as the read
        // that produced its value. A view is therefore never set from a local that kept its
        // default because its block was skipped.
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueXmlmodelSceneEditorTextResourcesJavaLangStringScene_editingEdit_sequence);
            TextViewBindingAdapter.setText(this.mboundView11, stringValueXmlmodelSceneDeviceSettingTextViewResourcesJavaLangStringDevice_setScene_set);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueXmlmodelSceneNameTextViewResourcesJavaLangStringScene_nameSequence_name);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueXmlmodelScenePictureResources);
            TextViewBindingAdapter.setText(this.tips, stringValueXmlmodelSceneTipsResources);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, xmlmodelRoomNameGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // sortFinishBtn and sortItemBtn share the sort listener. A null listener from a
            // missing model clears any earlier listener on these views.
            this.mboundView2.setOnClickListener(xmlmodelNameClick);
            this.mboundView5.setOnClickListener(xmlmodelIconClick);
            this.mboundView9.setOnClickListener(xmlmodelRoomClick);
            this.newItemBtn.setOnClickListener(xmlmodelAddDeviceClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortClick);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView7.setVisibility(xmlmodelPicTipShowViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(xmlmodelPicTipShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // A null drawable, from a missing model or an empty icon field, clears mboundView8's
            // image.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sortItemBtn, xmlmodelSortIcon);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
    }
    // Bits 0-6 mark a changed observable, bit 7 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

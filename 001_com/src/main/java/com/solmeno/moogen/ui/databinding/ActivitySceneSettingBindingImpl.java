/*
 * Keeps the scene setting screen's views in step with a SceneSettingXmlModel and its observable
 * fields. setXmlmodel and the onChange handlers only set bits in mDirtyFlags, one bit per tracked
 * value, and ask for a rebind. executeBindings later takes and clears those bits, re-reads just
 * the values whose masks they hit, and pushes texts, visibilities, drawables and click listeners
 * into the views. Bit 0x1 is the model itself. Bits 0x2 to 0x80 are its name, scene, roomName,
 * picTipShow, deleteShow, sort and icon fields, in that order, and 0x100 is the full refresh set
 * by invalidateAll. Every mask tested in executeBindings contains 0x1 and 0x100, so a new model or
 * a full refresh redraws everything.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivitySceneSettingBindingImpl extends ActivitySceneSettingBinding  {

    /**
     * This layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that only need lookup, not binding expressions, to slots 19 to 22
        // of the bindings array. Slots 0 to 18 hold views that mapBindings finds by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.listHeadLay, 20);
        sViewsWithIds.put(R.id.listHead, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Views without ids are named by their slot in the bindings array. mboundView2, 5, 9, 16 and
     * 18 only receive click listeners, mboundView17 only a visibility, and the text views receive
     * strings.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView10;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView11;
    @NonNull
    public final android.widget.Button mboundView16;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView17;
    @NonNull
    public final android.widget.Button mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView6;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public ActivitySceneSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 to 22. mapBindings walks the root's view
        // tree to fill each slot, and the second constructor then casts the entries to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivitySceneSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange.
        // Slots 12 to 15 and 19 to 22 become the base class's public view fields.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v4.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the binding tag mapBindings used to locate the view, so the
        // view's tag is left empty after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.it2.solmeno.views.Solmeno2TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.it2.solmeno.views.UIShadowLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        this.tips.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can recover it from
        // that view.
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces its all-ones value
        // with 0x100 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x100 alone is enough because every mask in
                // executeBindings includes it, which makes any earlier bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted here, the same id setXmlmodel passes to
        // notifyPropertyChanged. For any other id nothing is stored, and false tells the caller
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel) {
        // Registers this binding as observer of the new model in local slot 0, replacing the
        // listener on the previous model; with null the slot is only cleared. The model's nested
        // observable fields are re-registered in executeBindings, not here.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass re-reads every field of the new model and
            // resets all listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass instead of binding at once, so several setter calls in a row fold into
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must match the
        // slot used when that value was registered. A true result lets the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelScene((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelRoomName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelPicTipShow((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelDeleteShow((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelSort((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        // Only property id 0 marks the model dirty. A notification for any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelName(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // Each field handler follows this pattern with its own bit. For example,
        // name.set("Kitchen") arrives with fieldId 0 and sets 0x2; the next pass then matches only
        // mask 0x103, so only mboundView4's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelScene(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelRoomName(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelPicTipShow(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDeleteShow(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelSort(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when the model or one of its fields is
        // null: null texts, drawables and listeners, and false flags.
        java.lang.String xmlmodelNameGet = null;
        // Read once into a local, so the whole pass works against a single model even if mXmlmodel
        // is replaced meanwhile.
        com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelRoomNameGet = null;
        java.lang.String xmlmodelSceneBooleanTrueMView9AndroidStringDeviceSetMView9AndroidStringSceneSetJavaLangObject = null;
        android.graphics.drawable.Drawable xmlmodelIconFieldGet = null;
        java.lang.String xmlmodelSceneBooleanTrueMView6AndroidStringSequencePictureMView6AndroidStringScenePictureJavaLangObject = null;
        boolean xmlmodelPicTipShowFieldGet = false;
        int xmlmodelPicTipShowMView7VISIBLEMView7GONE = 0;
        java.lang.String xmlmodelSceneBooleanTrueMView4AndroidStringSequenceNameMView4AndroidStringSceneNameJavaLangObject = null;
        java.lang.String xmlmodelSceneBooleanTrueMView2AndroidStringSetSceneMView2AndroidStringSceneAddDvcTipJavaLangObject = null;
        boolean xmlmodelSceneFieldGet = false;
        android.view.View.OnClickListener xmlmodelSortClick = null;
        int xmlmodelDeleteShowMboundView17VISIBLEMboundView17GONE = 0;
        java.lang.String xmlmodelSceneBooleanTrueMboundView1AndroidStringSequenceEditingMboundView1AndroidStringEditSequenceJavaLangObject = null;
        android.view.View.OnClickListener xmlmodelIconClick = null;
        android.graphics.drawable.Drawable xmlmodelSortBooleanTrueMView14AndroidDrawableIcDeviceSetSelectorMView14AndroidDrawableIcSortSelectorJavaLangObject = null;
        android.view.View.OnClickListener xmlmodelAddDeviceClick = null;
        int xmlmodelPicTipShowMboundView8GONEMboundView8VISIBLE = 0;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        boolean xmlmodelDeleteShowFieldGet = false;
        boolean xmlmodelSortFieldGet = false;

        // 0x1ff covers the nine bits 0x1 to 0x100. With none of them set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when the model, its name field or a full refresh is dirty.
            if ((dirtyFlags & 0x103L) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlmodelName = null;

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Registering again on each read moves the slot 1 listener to whatever
                    // ObservableField the model returns now, so replacing the field object on the
                    // model is tracked too. A null model or field clears the slot.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }

                // Listeners are not observable, so they are re-read only for a new model or a full
                // refresh (mask 0x101). A getter that starts returning a different listener on the
                // same model has no effect until setXmlmodel or invalidateAll runs again.
                if ((dirtyFlags & 0x101L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel::getSortClick
                            xmlmodelSortClick = xmlmodel.getSortClick();
                            // read xmlmodel::getDeleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel::getNameClick
                            xmlmodelNameClick = xmlmodel.getNameClick();
                            // read xmlmodel::getAddDeviceClick
                            xmlmodelAddDeviceClick = xmlmodel.getAddDeviceClick();
                            // read xmlmodel::getIconClick
                            xmlmodelIconClick = xmlmodel.getIconClick();
                            // read xmlmodel::getRoomClick
                            xmlmodelRoomClick = xmlmodel.getRoomClick();
                        }
                }

            // Mask 0x105: the scene flag picks the texts of five views, so toggling it through
            // scene.set rewrites all five.
            if ((dirtyFlags & 0x105L) != 0) {
                android.databinding.ObservableBoolean xmlmodelScene = null;

                    if (xmlmodel != null) {
                        // read xmlmodel.isScene()
                        xmlmodelScene = xmlmodel.isScene();
                    }
                    updateRegistration(2, xmlmodelScene);


                    if (xmlmodelScene != null) {
                        // read xmlmodel.isScene.get()
                        xmlmodelSceneFieldGet = xmlmodelScene.get();
                    }
                // With scene true, tips, mboundView6, mboundView3, mboundView11 and mboundView1
                // get scene_add_dvc_tip, scene_picture, scene_name, device_set and scene_editing.
                // With false, including a null model, they get set_scene, sequence_picture,
                // sequence_name, scene_set and edit_sequence. Each string is loaded through its
                // target view's resources.
                if((dirtyFlags & 0x105L) != 0) {
                    if(xmlmodelSceneFieldGet) {
                            // These higher bits are set only in the local dirtyFlags copy and
                            // record which branch was taken. They are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read xmlmodelSceneBooleanTrueMView2AndroidStringSetSceneMView2AndroidStringSceneAddDvcTipJavaLangObject
                    xmlmodelSceneBooleanTrueMView2AndroidStringSetSceneMView2AndroidStringSceneAddDvcTipJavaLangObject = xmlmodelSceneFieldGet ? tips.getResources().getString(R.string.scene_add_dvc_tip) : tips.getResources().getString(R.string.set_scene);
                    // read xmlmodelSceneBooleanTrueMView6AndroidStringSequencePictureMView6AndroidStringScenePictureJavaLangObject
                    xmlmodelSceneBooleanTrueMView6AndroidStringSequencePictureMView6AndroidStringScenePictureJavaLangObject = xmlmodelSceneFieldGet ? mboundView6.getResources().getString(R.string.scene_picture) : mboundView6.getResources().getString(R.string.sequence_picture);
                    // read xmlmodelSceneBooleanTrueMView4AndroidStringSequenceNameMView4AndroidStringSceneNameJavaLangObject
                    xmlmodelSceneBooleanTrueMView4AndroidStringSequenceNameMView4AndroidStringSceneNameJavaLangObject = xmlmodelSceneFieldGet ? mboundView3.getResources().getString(R.string.scene_name) : mboundView3.getResources().getString(R.string.sequence_name);
                    // read xmlmodelSceneBooleanTrueMView9AndroidStringDeviceSetMView9AndroidStringSceneSetJavaLangObject
                    xmlmodelSceneBooleanTrueMView9AndroidStringDeviceSetMView9AndroidStringSceneSetJavaLangObject = xmlmodelSceneFieldGet ? mboundView11.getResources().getString(R.string.device_set) : mboundView11.getResources().getString(R.string.scene_set);
                    // read xmlmodelSceneBooleanTrueMboundView1AndroidStringSequenceEditingMboundView1AndroidStringEditSequenceJavaLangObject
                    xmlmodelSceneBooleanTrueMboundView1AndroidStringSequenceEditingMboundView1AndroidStringEditSequenceJavaLangObject = xmlmodelSceneFieldGet ? mboundView1.getResources().getString(R.string.scene_editing) : mboundView1.getResources().getString(R.string.edit_sequence);
            }

                // Mask 0x109 carries the room name text for mboundView10. It is re-registered on
                // slot 3 in the same way as the name field.
                if ((dirtyFlags & 0x109L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;

                        if (xmlmodel != null) {
                            // read xmlmodel::getRoomName
                            xmlmodelRoomName = xmlmodel.getRoomName();
                        }
                        updateRegistration(3, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.roomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
                }

                // The picture tip flag toggles two views in opposite directions. True shows
                // mboundView7 and hides mboundView8; false, also the null default, hides
                // mboundView7 and shows mboundView8.
                if ((dirtyFlags & 0x111L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelPicTipShow = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isPicTipShow()
                            xmlmodelPicTipShow = xmlmodel.isPicTipShow();
                        }
                        updateRegistration(4, xmlmodelPicTipShow);


                        if (xmlmodelPicTipShow != null) {
                            // read xmlmodel.isPicTipShow.get()
                            xmlmodelPicTipShowFieldGet = xmlmodelPicTipShow.get();
                        }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(xmlmodelPicTipShowFieldGet) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read xmlmodelPicTipShowMboundView8GONEMboundView8VISIBLE
                        xmlmodelPicTipShowMboundView8GONEMboundView8VISIBLE = xmlmodelPicTipShowFieldGet ? View.GONE : View.VISIBLE;
                        // read xmlmodelPicTipShowMView7VISIBLEMView7GONE
                        xmlmodelPicTipShowMView7VISIBLEMView7GONE = xmlmodelPicTipShowFieldGet ? View.VISIBLE : View.GONE;
                }

                // mboundView17 is shown only while deleteShow is true. A null model or field
                // leaves it GONE.
                if ((dirtyFlags & 0x121L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelDeleteShow = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isDeleteShow()
                            xmlmodelDeleteShow = xmlmodel.isDeleteShow();
                        }
                        updateRegistration(5, xmlmodelDeleteShow);


                        if (xmlmodelDeleteShow != null) {
                            // read xmlmodel.isDeleteShow.get()
                            xmlmodelDeleteShowFieldGet = xmlmodelDeleteShow.get();
                        }
                    if((dirtyFlags & 0x121L) != 0) {
                        if(xmlmodelDeleteShowFieldGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read xmlmodelDeleteShowMboundView17VISIBLEMboundView17GONE
                        xmlmodelDeleteShowMboundView17VISIBLEMboundView17GONE = xmlmodelDeleteShowFieldGet ? View.VISIBLE : View.GONE;
                }

                // Sort true sets sortItemBtn's drawable to ic_device_set_selector, and false keeps
                // ic_sort_selector. The drawable is loaded through sortItemBtn on every pass that
                // hits mask 0x141.
                if ((dirtyFlags & 0x141L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelSort = null;

                        if (xmlmodel != null) {
                            // read xmlmodel.isSort()
                            xmlmodelSort = xmlmodel.isSort();
                        }
                        updateRegistration(6, xmlmodelSort);


                        if (xmlmodelSort != null) {
                            // read xmlmodel.isSort.get()
                            xmlmodelSortFieldGet = xmlmodelSort.get();
                        }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(xmlmodelSortFieldGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read xmlmodelSortBooleanTrueMView14AndroidDrawableIcDeviceSetSelectorMView14AndroidDrawableIcSortSelectorJavaLangObject
                    xmlmodelSortBooleanTrueMView14AndroidDrawableIcDeviceSetSelectorMView14AndroidDrawableIcSortSelectorJavaLangObject = getDrawableFromResource(sortItemBtn, xmlmodelSortFieldGet ? R.drawable.ic_device_set_selector : R.drawable.ic_sort_selector);
                }
            // The icon goes to mboundView8, the same view the picture tip flag hides. The icon is
            // therefore visible only while picTipShow is false.
            if ((dirtyFlags & 0x181L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;


                    if (xmlmodel != null) {
                        // read xmlmodel::getIcon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(7, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconFieldGet = xmlmodelIcon.get();
                }
            }
        }
        // All writes come after all reads. Each write block uses the same mask as its read block,
        // so a view is touched only when one of its inputs, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelSceneBooleanTrueMboundView1AndroidStringSequenceEditingMboundView1AndroidStringEditSequenceJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xmlmodelSceneBooleanTrueMView9AndroidStringDeviceSetMView9AndroidStringSceneSetJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelSceneBooleanTrueMView4AndroidStringSequenceNameMView4AndroidStringSceneNameJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelSceneBooleanTrueMView6AndroidStringSequencePictureMView6AndroidStringScenePictureJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, xmlmodelSceneBooleanTrueMView2AndroidStringSetSceneMView2AndroidStringSceneAddDvcTipJavaLangObject);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // newItemBtn shares the add-device listener with mboundView16, and sortFinishBtn
            // shares sortItemBtn's sort listener, so both controls of each pair act alike.
            this.mboundView16.setOnClickListener(xmlmodelAddDeviceClick);
            this.mboundView18.setOnClickListener(xmlmodelDeleteClick);
            this.mboundView2.setOnClickListener(xmlmodelNameClick);
            this.mboundView5.setOnClickListener(xmlmodelIconClick);
            this.mboundView9.setOnClickListener(xmlmodelRoomClick);
            this.newItemBtn.setOnClickListener(xmlmodelAddDeviceClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortClick);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView17.setVisibility(xmlmodelDeleteShowMboundView17VISIBLEMboundView17GONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView7.setVisibility(xmlmodelPicTipShowMView7VISIBLEMView7GONE);
            this.mboundView8.setVisibility(xmlmodelPicTipShowMboundView8GONEMboundView8VISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlmodelRoomNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null drawable, from a null model or icon field, clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, xmlmodelIconFieldGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sortItemBtn, xmlmodelSortBooleanTrueMView14AndroidDrawableIcDeviceSetSelectorMView14AndroidDrawableIcSortSelectorJavaLangObject);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

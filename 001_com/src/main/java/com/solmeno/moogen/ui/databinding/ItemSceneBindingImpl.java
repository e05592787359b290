/*
 * Keeps the views of one scene list row in step with a SceneListItemXmlModel and its observable
 * fields. setXmlmodel and the handlers reached through onFieldChange only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the observables whose bits are set, re-registers listeners on them, and writes
 * text, colors, drawables, visibility and click listeners to the views. Each observable slot k
 * from 0 to 12 owns bit 1 << k, and bit 0x2000 forces every view to be written. Bits from 0x4000
 * upward are added only to the local copy inside executeBindings, where they record which branch a
 * boolean took.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel;

public class ItemSceneBindingImpl extends ItemSceneBinding  {

    /**
     * Null because the layout has no included bound layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; titleLayout lands in slot 11, which the constructor passes up as a LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 11);
    }
    // views
    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout swipeLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvSubname;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.ImageView ivInfo;

    /**
     * Used when inflating: mapBindings walks root and fills an array of 12 views. Slots 0 to 10
     * hold the views the three-argument constructor reads, and slot 11 holds titleLayout as listed
     * in sViewsWithIds.
     */
    public ItemSceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, and it must cover every id used by
        // updateRegistration and onFieldChange, which run from 0 to 12. The views handed to the
        // superclass become the inherited fields written below, such as delete, icon, ivRun,
        // ivStatu, lvItem, tvName and tvStatu.
        super(bindingComponent, root, 13
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once the view sits in its slot. swipeLayout,
        // tvSubname, ivTop and ivInfo are declared here rather than in the superclass, so they are
        // read from slots 0, 4, 6 and 8 before their tags are cleared.
        this.delete.setTag(null);
        this.icon.setTag(null);
        this.ivRun.setTag(null);
        this.ivStatu.setTag(null);
        this.lvItem.setTag(null);
        this.swipeLayout = (com.it2.solmeno.views.SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.tvSubname = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.tvSubname.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[6];
        this.ivTop.setTag(null);
        this.ivInfo = (android.widget.ImageView) bindings[8];
        this.ivInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvStatu.setTag(null);
        // Stores this binding on the root view, so a later bind() on that root returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // Schedules the first pass with only the invalidateAll bit set. Every view is written even
        // before setXmlmodel is called, and each view then gets the defaults that apply to a null
        // model.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2000 instead of ORing into them. That is enough, because
     * every mask in executeBindings that leads to a view write contains 0x2000. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. It locks the same monitor that the handlers
     * use to set bits and that executeBindings uses to clear them.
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
     * Only variable id 1, the xmlmodel, belongs to this layout. Any other id returns false with no
     * side effect, so the caller can tell that the variable was not taken. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((SceneListItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration moves slot 1 from the previous model to this
     * one, so whole-model notifications reach onXmlmodelChanged. Every mask in executeBindings
     * contains 0x2, so setting it re-reads every observable and listener. A null model is accepted
     * and produces the default values.
     */
    @Override
    public void setXmlmodel(@Nullable SceneListItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from registered slot localFieldId to its handler; returning true makes the
     * base class schedule a rebind. The case ids must match the updateRegistration ids used in
     * executeBindings, and an id with no case returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((SceneListItemXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onStatusVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onEditVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onInfoVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onOnlineChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onSubnameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onSubVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onRunVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that ObservableField and
     * ObservableBoolean send on set(). The handler ORs in bit 1 << localFieldId for its slot. Any
     * other property id returns false and leaves the flags unchanged. Example: status is slot 0,
     * so it sets 0x1, and the next pass runs only the paths guarded by 0x2003.
     */
    public final boolean onStatusChanged(android.databinding.ObservableField<String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, a notification that carries a specific property id is ignored. Only
     * fieldId 0 sets 0x2, which makes the next pass re-read the whole model, click listeners
     * included.
     */
    public final boolean onXmlmodelChanged(SceneListItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusVisChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditVisChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoVisChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers are not in slot order. subVisible is slot 11 and so sets 0x800; online is slot
     * 8 and sets 0x100.
     */
    public final boolean onSubVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOnlineChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubnameChanged(android.databinding.ObservableField<String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRunVisChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take the bits, compute values for the dirty parts, then write only
     * the views whose masks match. The bits are copied and cleared under the lock, so a change
     * that arrives during the pass sets fresh bits and gets a pass of its own.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When xmlmodel or one of its observables is null, the matching local keeps its default of
        // null, false or 0. Example: a null model gives tvStatu GONE, tvName the moto_not_online
        // color, lvItem bg_item_white_selector, ivStatu ic_device_set_selector and GONE, ivRun
        // GONE, and null click listeners.
        SceneListItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelStatus = null;
        java.lang.String xmlmodelStatusJavaLangString = null;
        android.graphics.drawable.Drawable xmlmodelSortModeIvStatuAndroidDrawableIcDeviceSetSelectorXmlmodelSortModeAndroidDrawableIcSortSelector = null;
        java.lang.String xmlmodelSubnameJavaLangObjectNull = null;
        boolean xmlmodelEditVis2 = false;
        int xmlmodelEditVisVISIBLEINVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelEditClick = null;
        android.databinding.ObservableBoolean xmlmodelStatusVis = null;
        boolean xmlmodelSubVisible = false;
        java.lang.String xmlmodelNameJavaLangString = null;
        int xmlmodelStatusVisVISIBLEGONE = 0;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        boolean xmlmodelSortModeOn = false;
        boolean xmlmodelDivideVisible2 = false;
        android.databinding.ObservableBoolean xmlmodelEditVis = null;
        int xmlmodelInfoVisVISIBLEGONE = 0;
        android.databinding.ObservableBoolean xmlmodelInfoVis = null;
        boolean xmlmodelInfoVis2 = false;
        android.databinding.ObservableBoolean xmlmodelOnline = null;
        int xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOnline = 0;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelRunVis = null;
        boolean xmlmodelRunVis2 = false;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.view.View.OnLongClickListener xmlmodelSortClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubname = null;
        int xmlmodelSortModeIvTopAndroidGoneIvTopAndroidVisible = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.view.View.OnClickListener xmlmodelRunClick = null;
        int xmlmodelRunVisVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelName2 = null;
        android.graphics.drawable.Drawable xmlmodelStatusJavaLangObjectNull = null;
        int xmlmodelSortModeVISIBLEGONE = 0;
        boolean xmlmodelEditModeNot = false;
        int xmlmodelRunVisVISIBLEGONEIvRunAndroidVisibleVISIBLEGONE = 0;
        android.view.View.OnClickListener xmlmodelTopClick = null;
        int xmlmodelSubVisibleVISIBLEGONE = 0;
        android.databinding.ObservableBoolean xmlmodelSubVisible2 = null;
        boolean xmlmodelOnline2 = false;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleLvItemAndroidDrawableBgItemWhiteSelectorLvItemAndroidDrawableBgItemSelector = null;
        boolean xmlmodelStatusVis2 = false;

        // 0x3fff covers slot bits 0 to 12 plus invalidateAll. The bits tested after this block are
        // set only inside it, so when none of these bits is set, the pass writes nothing.
        if ((dirtyFlags & 0x3fffL) != 0) {


                if ((dirtyFlags & 0x2003L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.status
                            xmlmodelStatus = xmlmodel.getStatus();
                        }
                        // Called even when xmlmodelStatus is null, so slot 0 follows whichever
                        // field the model returns now, and later set() calls on it reach
                        // onStatusChanged. Each slot below repeats this pattern.
                        updateRegistration(0, xmlmodelStatus);


                        if (xmlmodelStatus != null) {
                            // read xmlmodel.status.get()
                            xmlmodelStatusJavaLangString = xmlmodelStatus.get();
                        }
                }
                if ((dirtyFlags & 0x2006L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName2 = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName2);


                        if (xmlmodelName2 != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameJavaLangString = xmlmodelName2.get();
                        }
                }
                if ((dirtyFlags & 0x200aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.statusVis
                            xmlmodelStatusVis = xmlmodel.isStatusVis();
                        }
                        updateRegistration(3, xmlmodelStatusVis);


                        if (xmlmodelStatusVis != null) {
                            // read xmlmodel.statusVis.get()
                            xmlmodelStatusVis2 = xmlmodelStatusVis.get();
                        }
                    // The bits ORed here go only into the local copy and record whether statusVis
                    // was true or false. They never reach mDirtyFlags.
                    if((dirtyFlags & 0x200aL) != 0) {
                        if(xmlmodelStatusVis2) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read xmlmodel.statusVis ? View.VISIBLE : View.GONE
                        xmlmodelStatusVisVISIBLEGONE = ((xmlmodelStatusVis2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask includes the runVis bit 0x1000 as well as sortMode, because ivRun's
                // visibility depends on both. Example: if only runVis changes, sortMode is re-read
                // here; if it is true, 0x8000 is set, runVis is never read, and ivRun is GONE.
                if ((dirtyFlags & 0x3012L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.sortMode
                            xmlmodelSortMode = xmlmodel.isSortMode();
                        }
                        updateRegistration(4, xmlmodelSortMode);


                        if (xmlmodelSortMode != null) {
                            // read xmlmodel.sortMode.get()
                            xmlmodelSortModeOn = xmlmodelSortMode.get();
                        }
                    if((dirtyFlags & 0x3012L) != 0) {
                        if(xmlmodelSortModeOn) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x2012L) != 0) {
                        if(xmlmodelSortModeOn) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x100002012L) != 0) {
                        if(xmlmodelSortModeOn) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // Both drawables are resolved through ivStatu's context. If sortMode is true,
                    // ivStatu shows ic_sort_selector and ivTop is VISIBLE. If sortMode is false or
                    // missing, ivStatu shows ic_device_set_selector and ivTop is GONE.
                    if((dirtyFlags & 0x2012L) != 0) {
                        // read xmlmodel.sortMode ? View.VISIBLE : View.GONE
                        xmlmodelSortModeVISIBLEGONE = ((xmlmodelSortModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read xmlmodel.sortMode ? @android:drawable/ic_sort_selector : @android:drawable/ic_device_set_selector
                        xmlmodelSortModeIvStatuAndroidDrawableIcDeviceSetSelectorXmlmodelSortModeAndroidDrawableIcSortSelector = ((xmlmodelSortModeOn) ? (getDrawableFromResource(ivStatu, R.drawable.ic_sort_selector)) : (getDrawableFromResource(ivStatu, R.drawable.ic_device_set_selector)));
                        // read xmlmodel.sortMode ? View.VISIBLE : View.GONE
                        xmlmodelSortModeIvTopAndroidGoneIvTopAndroidVisible = ((xmlmodelSortModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // divideVisible picks lvItem's background: true gives bg_item_selector; false or
                // missing gives bg_item_white_selector.
                if ((dirtyFlags & 0x2022L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(5, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisible2 = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x2022L) != 0) {
                        if(xmlmodelDivideVisible2) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read xmlmodel.divideVisible ? @android:drawable/bg_item_selector : @android:drawable/bg_item_white_selector
                        xmlmodelDivideVisibleLvItemAndroidDrawableBgItemWhiteSelectorLvItemAndroidDrawableBgItemSelector = ((xmlmodelDivideVisible2) ? (getDrawableFromResource(lvItem, R.drawable.bg_item_selector)) : (getDrawableFromResource(lvItem, R.drawable.bg_item_white_selector)));
                }
                // editVis is read here, but ivStatu's visibility also needs sortMode. When editVis
                // is false, 0x100000000 is set so that sortMode can still be read after this
                // block.
                if ((dirtyFlags & 0x2052L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.editVis
                            xmlmodelEditVis = xmlmodel.isEditVis();
                        }
                        updateRegistration(6, xmlmodelEditVis);


                        if (xmlmodelEditVis != null) {
                            // read xmlmodel.editVis.get()
                            xmlmodelEditVis2 = xmlmodelEditVis.get();
                        }
                    if((dirtyFlags & 0x2052L) != 0) {
                        if(xmlmodelEditVis2) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                // The click listeners come from plain getters, not observables. They are refreshed
                // only when the model is replaced, invalidated, or sends a fieldId 0 change. A
                // listener swapped inside the same model without such a change leaves the views
                // holding the old one.
                if ((dirtyFlags & 0x2002L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.sortClick
                            xmlmodelSortClick = xmlmodel.getSortClick();
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.runClick
                            xmlmodelRunClick = xmlmodel.getRunClick();
                            // read xmlmodel.editClick
                            xmlmodelEditClick = xmlmodel.getEditClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                            // read xmlmodel.topClick
                            xmlmodelTopClick = xmlmodel.getTopClick();
                        }
                }
                if ((dirtyFlags & 0x2082L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.infoVis
                            xmlmodelInfoVis = xmlmodel.isInfoVis();
                        }
                        updateRegistration(7, xmlmodelInfoVis);


                        if (xmlmodelInfoVis != null) {
                            // read xmlmodel.infoVis.get()
                            xmlmodelInfoVis2 = xmlmodelInfoVis.get();
                        }
                    if((dirtyFlags & 0x2082L) != 0) {
                        if(xmlmodelInfoVis2) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read xmlmodel.infoVis ? View.VISIBLE : View.GONE
                        xmlmodelInfoVisVISIBLEGONE = ((xmlmodelInfoVis2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // online picks tvName's text color, resolved through tvName's context: true gives
                // item_title_txt_color; false or missing gives moto_not_online.
                if ((dirtyFlags & 0x2102L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.online
                            xmlmodelOnline = xmlmodel.isOnline();
                        }
                        updateRegistration(8, xmlmodelOnline);


                        if (xmlmodelOnline != null) {
                            // read xmlmodel.online.get()
                            xmlmodelOnline2 = xmlmodelOnline.get();
                        }
                    if((dirtyFlags & 0x2102L) != 0) {
                        if(xmlmodelOnline2) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read xmlmodel.online ? @android:color/item_title_txt_color : @android:color/moto_not_online
                        xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOnline = ((xmlmodelOnline2) ? (getColorFromResource(tvName, R.color.item_title_txt_color)) : (getColorFromResource(tvName, R.color.moto_not_online)));
                }
                if ((dirtyFlags & 0x2202L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.subname
                            xmlmodelSubname = xmlmodel.getSubname();
                        }
                        updateRegistration(9, xmlmodelSubname);


                        if (xmlmodelSubname != null) {
                            // read xmlmodel.subname.get()
                            xmlmodelSubnameJavaLangObjectNull = xmlmodelSubname.get();
                        }
                }
                // The icon drawable is kept in xmlmodelStatusJavaLangObjectNull and later applied
                // to icon through ImageViewBindingAdapter; a missing icon field leaves it null.
                if ((dirtyFlags & 0x2402L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        updateRegistration(10, xmlmodelIcon);


                        if (xmlmodelIcon != null) {
                            // read xmlmodel.icon.get()
                            xmlmodelStatusJavaLangObjectNull = xmlmodelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.subVisible
                            xmlmodelSubVisible2 = xmlmodel.getSubVisible();
                        }
                        updateRegistration(11, xmlmodelSubVisible2);


                        if (xmlmodelSubVisible2 != null) {
                            // read xmlmodel.subVisible.get()
                            xmlmodelSubVisible = xmlmodelSubVisible2.get();
                        }
                    if((dirtyFlags & 0x2802L) != 0) {
                        if(xmlmodelSubVisible) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read xmlmodel.subVisible ? View.VISIBLE : View.GONE
                        xmlmodelSubVisibleVISIBLEGONE = ((xmlmodelSubVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100000000L) != 0) {

                // Needed when editVis changed without sortMode. Example: dirty is 0x40, and the
                // 0x3012 block was skipped because 0x40 & 0x3012 is 0. editVis false sets
                // 0x100000000, so sortMode is read here to find ivStatu's fallback visibility, and
                // slot 4 is registered again.
                if (xmlmodel != null) {
                    // read xmlmodel.sortMode
                    xmlmodelSortMode = xmlmodel.isSortMode();
                }
                updateRegistration(4, xmlmodelSortMode);


                if (xmlmodelSortMode != null) {
                    // read xmlmodel.sortMode.get()
                    xmlmodelSortModeOn = xmlmodelSortMode.get();
                }
            if((dirtyFlags & 0x3012L) != 0) {
                if(xmlmodelSortModeOn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2012L) != 0) {
                if(xmlmodelSortModeOn) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x100002012L) != 0) {
                if(xmlmodelSortModeOn) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read xmlmodel.sortMode ? View.VISIBLE : View.GONE
                xmlmodelSortModeVISIBLEGONE = ((xmlmodelSortModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.sortMode ? View.VISIBLE : View.GONE
                xmlmodelSortModeIvTopAndroidGoneIvTopAndroidVisible = ((xmlmodelSortModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Combined with sortMode below: ivStatu is VISIBLE when editVis is true, and otherwise
        // follows sortMode. Example: editVis false with sortMode false makes it GONE; editVis
        // false with sortMode true makes it VISIBLE.
        if ((dirtyFlags & 0x2052L) != 0) {



                // read !xmlmodel.editVis
                xmlmodelEditModeNot = !xmlmodelEditVis2;
        }
        // 0x4000 is set only when sortMode came out false, so runVis is read and registered on
        // slot 12 only then. When sortMode is true, ivRun is hidden no matter what runVis holds.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.runVis
                    xmlmodelRunVis = xmlmodel.isRunVis();
                }
                updateRegistration(12, xmlmodelRunVis);


                if (xmlmodelRunVis != null) {
                    // read xmlmodel.runVis.get()
                    xmlmodelRunVis2 = xmlmodelRunVis.get();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(xmlmodelRunVis2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read xmlmodel.runVis ? View.VISIBLE : View.GONE
                xmlmodelRunVisVISIBLEGONE = ((xmlmodelRunVis2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ivRun's final visibility: sortMode true gives GONE; otherwise runVis decides. Example:
        // sortMode false and runVis true give VISIBLE, while sortMode true and runVis true give
        // GONE.
        if ((dirtyFlags & 0x3012L) != 0) {

                // read xmlmodel.sortMode ? View.GONE : xmlmodel.runVis ? View.VISIBLE : View.GONE
                xmlmodelRunVisVISIBLEGONEIvRunAndroidVisibleVISIBLEGONE = ((xmlmodelSortModeOn?(android.view.View.GONE):(xmlmodelRunVisVISIBLEGONE)));
        }
        // batch finished
        // batch finished
        if ((dirtyFlags & 0x2052L) != 0) {

                // read !xmlmodel.editVis ? (xmlmodel.sortMode ? View.VISIBLE : View.GONE) : View.VISIBLE
            xmlmodelEditVisVISIBLEINVISIBLE = (xmlmodelEditModeNot?(xmlmodelSortModeVISIBLEGONE):(android.view.View.VISIBLE));
        }
        // batch finished
        if ((0x2002L & dirtyFlags) != 0) {
                // api target 1

                this.delete.setOnClickListener(xmlmodelDeleteClick);
                this.ivRun.setOnClickListener(xmlmodelRunClick);
                // ivStatu carries two listeners from the model: a tap runs editClick and a long
                // press runs sortClick.
                this.ivStatu.setOnClickListener(xmlmodelEditClick);
                this.ivStatu.setOnLongClickListener(xmlmodelSortClick);
                this.lvItem.setOnClickListener(xmlmodelItemClick);
                this.ivTop.setOnClickListener(xmlmodelTopClick);
        }
        // A null drawable clears the image shown in icon.
        if ((0x2402L & dirtyFlags) != 0) {
                // api target 1

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelStatusJavaLangObjectNull);
        }
        // Guarded by 0x3012 rather than 0x2012, so a change to runVis alone also re-applies
        // ivRun's visibility.
        if ((0x3012L & dirtyFlags) != 0) {
                // api target 1

                this.ivRun.setVisibility(xmlmodelRunVisVISIBLEGONEIvRunAndroidVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
                // api target 1

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatu, xmlmodelSortModeIvStatuAndroidDrawableIcDeviceSetSelectorXmlmodelSortModeAndroidDrawableIcSortSelector);
                this.ivTop.setVisibility(xmlmodelSortModeIvTopAndroidGoneIvTopAndroidVisible);
        }
        // The mask contains both editVis and sortMode bits, because the visibility computed above
        // depends on both.
        if ((dirtyFlags & 0x2052L) != 0) {
                // api target 1

                this.ivStatu.setVisibility(xmlmodelEditVisVISIBLEINVISIBLE);
        }
        if ((0x2022L & dirtyFlags) != 0) {
                // api target 1

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.lvItem, xmlmodelDivideVisibleLvItemAndroidDrawableBgItemWhiteSelectorLvItemAndroidDrawableBgItemSelector);
        }
        if ((0x2202L & dirtyFlags) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubname, xmlmodelSubnameJavaLangObjectNull);
        }
        if ((0x2802L & dirtyFlags) != 0) {
                // api target 1

                this.tvSubname.setVisibility(xmlmodelSubVisibleVISIBLEGONE);
        }
        if ((0x2082L & dirtyFlags) != 0) {
                // api target 1

                this.ivInfo.setVisibility(xmlmodelInfoVisVISIBLEGONE);
        }
        // tvName's text and color use separate masks. A name change does not re-resolve the color,
        // and an online change does not reset the text.
        if ((0x2006L & dirtyFlags) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameJavaLangString);
        }
        if ((0x2102L & dirtyFlags) != 0) {
                // api target 1

                this.tvName.setTextColor(xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOnline);
        }
        // tvStatu's text and visibility likewise update independently: status drives the text and
        // statusVis the visibility, GONE when false or missing.
        if ((dirtyFlags & 0x2003L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatu, xmlmodelStatusJavaLangString);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
                // api target 1

                this.tvStatu.setVisibility(xmlmodelStatusVisVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): name
        flag 3 (0x8L): statusVis
        flag 4 (0x10L): sortMode
        flag 5 (0x20L): divideVisible
        flag 6 (0x40L): editVis
        flag 7 (0x80L): infoVis
        flag 8 (0x100L): online
        flag 9 (0x200L): subname
        flag 10 (0x400L): icon
        flag 11 (0x800L): subVisible
        flag 12 (0x1000L): runVis
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): xmlmodel.sortMode ? View.GONE : xmlmodel.runVis ? View.VISIBLE : View.GONE
     flag mapping end*/
}

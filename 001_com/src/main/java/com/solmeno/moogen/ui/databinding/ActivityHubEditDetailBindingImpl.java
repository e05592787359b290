/*
 * Keeps the hub edit-detail screen in step with a HubEditDetailXmlModel through Android data
 * binding. Each observable the model exposes gets a local field id (0 to 7) and a dirty bit, where
 * bit n is 1 << n. When one of them changes, its dirty bit is set and a rebind is requested.
 * executeBindings then re-reads only the values whose masks match, and pushes text, visibility,
 * click handlers and the switch state to the views. In the other direction, three inverse
 * listeners copy edited text back into the model's ObservableFields, and a fourth copies the
 * switch state back to autoset.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.utils.BindingAdapterEx;

import qiu.niorgai.R;

public class ActivityHubEditDetailBindingImpl extends ActivityHubEditDetailBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expressions to fixed slots 15 to 23 of the bindings array, so
     * the constructor can fetch them by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hostbox_settings, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_name, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_hub_name, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_arrow_right, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.time_settings, 20);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView_time, 21);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.net_settings, 22);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_net, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout hubSettingsLayout;
    @NonNull
    public final android.widget.LinearLayout hubNameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hubTimeText;
    @NonNull
    public final android.view.View hubTimeDivider;
    @NonNull
    public final android.widget.RelativeLayout hubNetLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hubNameText;
    @NonNull
    public final android.view.View netDividerTop;
    @NonNull
    public final android.view.View netDividerBottom;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hubDateText;
    @NonNull
    public final android.view.View hubDateDivider;
    // listeners
    public android.databinding.InverseBindingListener autosetListener = new android.databinding.InverseBindingListener() {
        // Runs when the autoSet switch reports a change, and writes its state into
        // xmlmodel.autoset. If the model or its autoset field is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.autoset
            boolean xmlmodelAutosetCheck = BindingAdapterEx.isCheckNoEvent(autoSet);
            // xmlmodel.autoset != null
            boolean xmlmodelAutosetJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.autoset
            android.databinding.ObservableBoolean xmlmodelAutoset = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // Both null checks must pass before anything is written, so a view edit made before
            // setXmlmodel has no effect.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {
                xmlmodelAutoset = xmlmodel.getAutoset();

                xmlmodelAutosetJavaLangObjectNull = (xmlmodelAutoset) != (null);
                if (xmlmodelAutosetJavaLangObjectNull) {




                    xmlmodelAutoset.set(((boolean) (xmlmodelAutosetCheck)));
                }
            }
        }
    };
    /**
     * Two-way path for hubTimeText, registered as a text watcher in executeBindings when flag
     * 0x100 is set.
     */
    public android.databinding.InverseBindingListener hubtimeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.hubtime
            //         is xmlmodel.hubtime.set((java.lang.String) callbackArg_0)
            // xmlmodel.hubtime != null
            boolean xmlmodelHubtimeJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.hubtime
            android.databinding.ObservableField<java.lang.String> xmlmodelHubtime = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            java.lang.CharSequence xmlmodelHubtimeGet = null;



            // The view text is read before the model checks, but it is only used when both the
            // model and its hubtime field exist.
            xmlmodelHubtimeGet = TextViewBindingAdapter.getTextString(hubTimeText);


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelHubtime = xmlmodel.getHubtime();

                xmlmodelHubtimeJavaLangObjectNull = (xmlmodelHubtime) != (null);
                if (xmlmodelHubtimeJavaLangObjectNull) {




                    // Setting the field fires onChangeXmlmodelHubtime (bit 0x20), and the rebind
                    // that follows writes the same text back. TextViewBindingAdapter.setText skips
                    // text that has not changed, which stops a loop.
                    xmlmodelHubtime.set(((java.lang.String) (xmlmodelHubtimeGet)));
                }
            }
        }
    };
    /**
     * Same pattern as hubtimeListener, for hubNameText and xmlmodel.hubname. A null model or null
     * field discards the edit.
     */
    public android.databinding.InverseBindingListener hubnameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.hubname
            //         is xmlmodel.hubname.set((java.lang.String) callbackArg_0)
            // xmlmodel.hubname != null
            boolean xmlmodelHubnameJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.hubname
            android.databinding.ObservableField<java.lang.String> xmlmodelHubname = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            java.lang.CharSequence xmlmodelHubnameGet = null;



            xmlmodelHubnameGet = TextViewBindingAdapter.getTextString(hubNameText);


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelHubname = xmlmodel.getHubname();

                xmlmodelHubnameJavaLangObjectNull = (xmlmodelHubname) != (null);
                if (xmlmodelHubnameJavaLangObjectNull) {




                    xmlmodelHubname.set(((java.lang.String) (xmlmodelHubnameGet)));
                }
            }
        }
    };
    /**
     * Same pattern, for hubDateText and xmlmodel.hubdate. The write sets bit 0x8 through
     * onChangeXmlmodelHubdate.
     */
    public android.databinding.InverseBindingListener hubdateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.hubdate
            //         is xmlmodel.hubdate.set((java.lang.String) callbackArg_0)
            // xmlmodel.hubdate != null
            boolean xmlmodelHubdateJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.hubdate
            android.databinding.ObservableField<java.lang.String> xmlmodelHubdate = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            java.lang.CharSequence xmlmodelHubdateGet = null;



            xmlmodelHubdateGet = TextViewBindingAdapter.getTextString(hubDateText);


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelHubdate = xmlmodel.getHubdate();

                xmlmodelHubdateJavaLangObjectNull = (xmlmodelHubdate) != (null);
                if (xmlmodelHubdateJavaLangObjectNull) {




                    xmlmodelHubdate.set(((java.lang.String) (xmlmodelHubdateGet)));
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks the root and fills a 24-slot array (indexes 0 to
     * 23) with the tagged views and the id-mapped views.
     */
    public ActivityHubEditDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The super call passes 8 as the local field count, one for each observable id 0 to 7 used by
     * updateRegistration.
     */
    public ActivityHubEditDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.SwitchButton) bindings[3]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[17]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[18]
            );
        // Clearing the tags after the views are captured keeps binding markers out of the views'
        // tag slots.
        this.autoSet.setTag(null);
        this.hubDate.setTag(null);
        this.hubDateRight.setTag(null);
        this.hubTime.setTag(null);
        this.hubTimeRight.setTag(null);
        // Views at indexes 0 to 14 that carry expressions are held as fields here. Index 15 and up
        // are passed to the superclass.
        this.hubSettingsLayout = (android.widget.RelativeLayout) bindings[0];
        this.hubSettingsLayout.setTag(null);
        this.hubNameLayout = (android.widget.LinearLayout) bindings[1];
        this.hubNameLayout.setTag(null);
        this.hubTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.hubTimeText.setTag(null);
        this.hubTimeDivider = (android.view.View) bindings[13];
        this.hubTimeDivider.setTag(null);
        this.hubNetLayout = (android.widget.RelativeLayout) bindings[14];
        this.hubNetLayout.setTag(null);
        this.hubNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.hubNameText.setTag(null);
        this.netDividerTop = (android.view.View) bindings[4];
        this.netDividerTop.setTag(null);
        this.netDividerBottom = (android.view.View) bindings[5];
        this.netDividerBottom.setTag(null);
        this.hubDateText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.hubDateText.setTag(null);
        this.hubDateDivider = (android.view.View) bindings[9];
        this.hubDateDivider.setTag(null);
        // invalidateAll must come last, after every view field is set, because its rebind touches
        // all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty state with 0x100. That bit is part of every mask in
     * executeBindings, so each block runs. It is also the only trigger for attaching the three
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set. executeBindings clears them all at its start.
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
     * Only variable id 1 is recognised. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering first under local id 0 moves the change listener from the old model to the new
     * one before the field is swapped.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new model refreshes every view. For
            // example, hubtime uses mask 0x121, which is 0x100, 0x20 and 0x1 combined.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notice by the local id given at registration to the matching handler. An
     * unknown id returns false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelHubtimeVis((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelDiverVis((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelHubdate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelAutoset((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelHubtime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelHubdateVis((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelHubname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice. A model notice for one named property is ignored here
     * and returns false.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 only for a whole-value change of hubtimeVis. This re-runs the 0x103 block.
     */
    public final boolean onChangeXmlmodelHubtimeVis(android.databinding.ObservableBoolean xmlmodelHubtimeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the 0x105 block, which drives the two net dividers.
     */
    public final boolean onChangeXmlmodelDiverVis(android.databinding.ObservableBoolean xmlmodelDiverVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the 0x109 block, which sets the hubDateText text.
     */
    public final boolean onChangeXmlmodelHubdate(android.databinding.ObservableField<java.lang.String> xmlmodelHubdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the 0x111 block, which pushes the switch state.
     */
    public final boolean onChangeXmlmodelAutoset(android.databinding.ObservableBoolean xmlmodelAutoset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs the 0x121 block, which sets the hubTimeText text.
     */
    public final boolean onChangeXmlmodelHubtime(android.databinding.ObservableField<java.lang.String> xmlmodelHubtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the 0x141 block, which drives the hubDateRight and hubDateDivider
     * visibility.
     */
    public final boolean onChangeXmlmodelHubdateVis(android.databinding.ObservableBoolean xmlmodelHubdateVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the 0x181 block, which sets the hubNameText text.
     */
    public final boolean onChangeXmlmodelHubname(android.databinding.ObservableField<java.lang.String> xmlmodelHubname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads each dirty value from the model, then applies the results to the views in a
     * second pass. Each mask is the value's own bit plus 0x1 (model replaced) and 0x100
     * (invalidate all).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHubtimeVisBooleanGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelHubnetClick = null;
        android.view.View.OnClickListener xmlmodelHubdateClick = null;
        int xmlmodelHubdateVisBooleanGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelHubnameClick = null;
        boolean xmlmodelAutoset = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelAutosetCheck = null;
        int xmlmodelHubdateVisBooleanGetViewGONEViewVISIBLE = 0;
        java.lang.String xmlmodelHubdateJavaLangObjectNullxmlmodelHubdateGet = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setXmlmodel runs during it.
        com.it2.solmeno.module.service.hub.xmlmodel.HubEditDetailXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelAutoset1 = null;
        android.view.View.OnClickListener xmlmodelHubtimeClick = null;
        android.databinding.ObservableBoolean xmlmodelDiverVis = null;
        boolean xmlmodelDiverVisGet = false;
        int xmlmodelDiverVisBooleanGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean xmlmodelHubtimeVis = null;
        boolean xmlmodelHubtimeVisGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelHubdate = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelHubtime = null;
        java.lang.String xmlmodelHubtimeJavaLangObjectNullxmlmodelHubtimeGet = null;
        int xmlmodelHubtimeVisBooleanGetViewGONEViewVISIBLE = 0;
        int xmlmodelDiverVisBooleanGetViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelHubnameJavaLangObjectNullxmlmodelHubnameGet = null;
        android.databinding.ObservableBoolean xmlmodelHubdateVis = null;
        boolean xmlmodelHubdateVisGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelHubname = null;

        // Click handlers and the switch listener are read only when the model itself changed or on
        // invalidateAll. A null model leaves them all null, which clears the listeners on the
        // views.
        if ((dirtyFlags & 0x101L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubnetClick
                    xmlmodelHubnetClick = xmlmodel.getHubnetClick();
                    // read xmlmodel.hubdateClick
                    xmlmodelHubdateClick = xmlmodel.getHubdateClick();
                    // read xmlmodel.autosetCheck
                    xmlmodelAutosetCheck = xmlmodel.getAutosetCheck();
                    // read xmlmodel.hubtimeClick
                    xmlmodelHubtimeClick = xmlmodel.getHubtimeClick();
                    // read xmlmodel.hubnameClick
                    xmlmodelHubnameClick = xmlmodel.getHubnameClick();
                }
        }
        // Mask 0x103 is 0x100, 0x2 and 0x1.
        if ((dirtyFlags & 0x103L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubtimeVis
                    xmlmodelHubtimeVis = xmlmodel.getHubtimeVis();
                }
                // Registration happens even when the field is null, so the listener follows
                // whatever object the model currently returns.
                updateRegistration(1, xmlmodelHubtimeVis);


                if ((dirtyFlags & 0x103L) != 0) {
                    if (xmlmodelHubtimeVis != null) {
                        // read xmlmodel.hubtimeVis.get()
                        xmlmodelHubtimeVisGet = xmlmodelHubtimeVis.get();
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        // Worked case: hubtimeVis true gives hubTimeRight VISIBLE and
                        // hubTimeDivider GONE. A false or null observable gives the reverse, so
                        // exactly one of the pair is shown.
                        if(xmlmodelHubtimeVisGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read xmlmodel.hubtimeVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelHubtimeVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelHubtimeVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.hubtimeVis.get() ? View.GONE : View.VISIBLE
                    xmlmodelHubtimeVisBooleanGetViewGONEViewVISIBLE = ((xmlmodelHubtimeVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.diverVis
                    xmlmodelDiverVis = xmlmodel.getDiverVis();
                }
                updateRegistration(2, xmlmodelDiverVis);


                if ((dirtyFlags & 0x105L) != 0) {
                    if (xmlmodelDiverVis != null) {
                        // read xmlmodel.diverVis.get()
                        xmlmodelDiverVisGet = xmlmodelDiverVis.get();
                    }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(xmlmodelDiverVisGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read xmlmodel.diverVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDiverVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelDiverVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.diverVis.get() ? View.GONE : View.VISIBLE
                    xmlmodelDiverVisBooleanGetViewGONEViewVISIBLE = ((xmlmodelDiverVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // A null model or null hubdate field leaves the text null, and that null is passed on to
        // setText below.
        if ((dirtyFlags & 0x109L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubdate
                    xmlmodelHubdate = xmlmodel.getHubdate();
                }
                updateRegistration(3, xmlmodelHubdate);


                if ((dirtyFlags & 0x109L) != 0) {
                    if (xmlmodelHubdate != null) {
                        // read xmlmodel.hubdate.get()
                        xmlmodelHubdateJavaLangObjectNullxmlmodelHubdateGet = xmlmodelHubdate.get();
                    }
                }
        }
        // A null model or null autoset field leaves the pushed state false.
        if ((dirtyFlags & 0x111L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.autoset
                    xmlmodelAutoset1 = xmlmodel.getAutoset();
                }
                updateRegistration(4, xmlmodelAutoset1);


                if ((dirtyFlags & 0x111L) != 0) {
                    if (xmlmodelAutoset1 != null) {
                        // read xmlmodel.autoset.get()
                        xmlmodelAutoset = xmlmodelAutoset1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubtime
                    xmlmodelHubtime = xmlmodel.getHubtime();
                }
                updateRegistration(5, xmlmodelHubtime);


                if ((dirtyFlags & 0x121L) != 0) {
                    if (xmlmodelHubtime != null) {
                        // read xmlmodel.hubtime.get()
                        xmlmodelHubtimeJavaLangObjectNullxmlmodelHubtimeGet = xmlmodelHubtime.get();
                    }
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubdateVis
                    xmlmodelHubdateVis = xmlmodel.getHubdateVis();
                }
                updateRegistration(6, xmlmodelHubdateVis);


                if ((dirtyFlags & 0x141L) != 0) {
                    if (xmlmodelHubdateVis != null) {
                        // read xmlmodel.hubdateVis.get()
                        xmlmodelHubdateVisGet = xmlmodelHubdateVis.get();
                    }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(xmlmodelHubdateVisGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read xmlmodel.hubdateVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelHubdateVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelHubdateVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.hubdateVis.get() ? View.GONE : View.VISIBLE
                    xmlmodelHubdateVisBooleanGetViewGONEViewVISIBLE = ((xmlmodelHubdateVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Mask 0x181 is 0x100, 0x80 and 0x1.
        if ((dirtyFlags & 0x181L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.hubname
                    xmlmodelHubname = xmlmodel.getHubname();
                }
                updateRegistration(7, xmlmodelHubname);


                if ((dirtyFlags & 0x181L) != 0) {
                    if (xmlmodelHubname != null) {
                        // read xmlmodel.hubname.get()
                        xmlmodelHubnameJavaLangObjectNullxmlmodelHubnameGet = xmlmodelHubname.get();
                    }
                }
        }
        // The switch state is applied in its own block, so a change to autoset alone does not
        // rebind the listeners.
        if ((dirtyFlags & 0x111L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.autoSet, xmlmodelAutoset);
        }
        // setListeners passes both the model's own change listener and autosetListener, which
        // writes back to autoset.
        if ((dirtyFlags & 0x101L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.autoSet, xmlmodelAutosetCheck, autosetListener);
            this.hubDate.setOnClickListener(xmlmodelHubdateClick);
            this.hubTime.setOnClickListener(xmlmodelHubtimeClick);
            this.hubNameLayout.setOnClickListener(xmlmodelHubnameClick);
            this.hubNetLayout.setOnClickListener(xmlmodelHubnetClick);
        }
        // hubdateVis true gives hubDateRight VISIBLE and hubDateDivider GONE. False or null swaps
        // them.
        if ((dirtyFlags & 0x141L) != 0) {

            this.hubDateRight.setVisibility(xmlmodelHubdateVisBooleanGetViewVISIBLEViewGONE);
            this.hubDateDivider.setVisibility(xmlmodelHubdateVisBooleanGetViewGONEViewVISIBLE);
        }
        // Uses the values computed under mask 0x103.
        if ((dirtyFlags & 0x103L) != 0) {

            this.hubTimeRight.setVisibility(xmlmodelHubtimeVisBooleanGetViewVISIBLEViewGONE);
            this.hubTimeDivider.setVisibility(xmlmodelHubtimeVisBooleanGetViewGONEViewVISIBLE);
        }
        // The text comes straight from hubtime.get(), or null when the model or field is missing.
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hubTimeText, xmlmodelHubtimeJavaLangObjectNullxmlmodelHubtimeGet);
        }
        // Flag 0x100 is set only by invalidateAll, so the watchers are attached once for each full
        // invalidation and not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubTimeText, null, null, null, hubtimeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubNameText, null, null, null, hubnameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubDateText, null, null, null, hubdateListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hubNameText, xmlmodelHubnameJavaLangObjectNullxmlmodelHubnameGet);
        }
        // diverVis true gives netDividerTop VISIBLE and netDividerBottom GONE. False or null gives
        // the reverse.
        if ((dirtyFlags & 0x105L) != 0) {

            this.netDividerTop.setVisibility(xmlmodelDiverVisBooleanGetViewVISIBLEViewGONE);
            this.netDividerBottom.setVisibility(xmlmodelDiverVisBooleanGetViewGONEViewVISIBLE);
        }
        // Sets hubDateText last. Its inverse listener sends user edits back through hubdate.
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hubDateText, xmlmodelHubdateJavaLangObjectNullxmlmodelHubdateGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.hubtimeVis
        flag 2 (0x4L): xmlmodel.diverVis
        flag 3 (0x8L): xmlmodel.hubdate
        flag 4 (0x10L): xmlmodel.autoset
        flag 5 (0x20L): xmlmodel.hubtime
        flag 6 (0x40L): xmlmodel.hubdateVis
        flag 7 (0x80L): xmlmodel.hubname
        flag 8 (0x100L): null
    flag mapping end*/
}

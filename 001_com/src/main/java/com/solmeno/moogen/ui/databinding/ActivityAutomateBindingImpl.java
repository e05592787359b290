/*
 * Binds an AutoXmlModel to a layout with a tips text view, a list, and four views (addTimerBtn,
 * mboundView5, sortFinishBtn, sortTimerBtn) that get click listeners and visibility from the
 * model. Changes to the model or to its observable fields set bits in mDirtyFlags through
 * onFieldChange. A later executeBindings call reads only the parts whose bits are set and pushes
 * text, visibility and listeners to the views. Bit 0x20 means a full rebind and is part of every
 * mask, so invalidateAll refreshes everything. Text typed into tips flows back into the model's
 * des field through tipsTextListener, which is installed only on full rebinds.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityAutomateBindingImpl extends ActivityAutomateBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings finds views only through their tags and
        // the id table below.
        sIncludes = null;
        // Views located by id rather than by tag, each mapped to its slot in the bindings array:
        // slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the same listener and visibility as addTimerBtn, so the two always show or hide
     * together.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView5;
    // dirty flags, one bit per observed field plus the pending full rebind
    public long mDirtyFlags = -1L;

    /**
     * Resolves the 8 view slots under root with mapBindings, then passes them to the array
     * constructor.
     */
    public ActivityAutomateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the count of observed local fields, which are ids 0 to 4 in onFieldChange. Hands
     * slots 3, 7, 4, 2, 1 and 6 to the superclass and keeps slots 0 and 5 here.
     */
    public ActivityAutomateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Tags used to locate the views are cleared once the views are mapped.
        this.addTimerBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2Button) bindings[5];
        this.mboundView5.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortTimerBtn.setTag(null);
        this.tips.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted, and any other id returns false. A value for id 1
            // that is not an AutoXmlModel fails the cast.
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel Xmlmodel) {
        // Registers the new model as local field 2, replacing whatever was registered there, so
        // the model's own notifications reach onXmlmodelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is part of every per-field mask, so a new model refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to dirty bits: 0 des to 0x1, 1 sortVis to 0x2, 2 model to 0x4, 3
        // setVis to 0x8, 4 addVis to 0x10. Unknown ids return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onDesChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSortVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel) object, fieldId);
            case 3 :
                return onSetVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAddVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onDesChanged(android.databinding.ObservableField<java.lang.String> mXmlmodelDes, int fieldId) {
        // Only a notification with field id 0 marks des dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortVisChanged(android.databinding.ObservableBoolean mXmlmodelSortVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel mXmlmodel, int fieldId) {
        // Only field id 0 counts for the model as a whole. Notifications naming one of its
        // properties return false, because des and the visibility flags are watched through their
        // own registrations.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSetVisChanged(android.databinding.ObservableBoolean mXmlmodelSetVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddVisChanged(android.databinding.ObservableBoolean mXmlmodelAddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works from the same model even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel xmlmodel = mXmlmodel;
        // When the model or a field is null, these defaults stand: null text, GONE visibility
        // (false maps to GONE) and null listeners.
        java.lang.String xmlmodelDesGet = null;
        int xmlmodelSetVisBooleanGetViewVISIBLEViewGONE = 0;
        boolean xmlmodelAddVisGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        boolean xmlmodelSetVisGet = false;
        int xmlmodelSortVisBooleanGetViewVISIBLEViewGONE = 0;
        boolean xmlmodelSortVisGet = false;
        android.databinding.ObservableBoolean xmlmodelSortVis = null;
        int xmlmodelAddVisBooleanGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelSetVis = null;
        android.databinding.ObservableBoolean xmlmodelAddVis = null;
        android.view.View.OnClickListener xmlmodelSetClick = null;
        android.view.View.OnClickListener xmlmodelSortClick = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;

        // 0x3f covers the six source bits. When none is set, nothing is read, and every view block
        // below is skipped, since each view mask lies within 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is full rebind, model or des. For example, a des change sets only 0x1, so only
            // this block and the setText below run.
            if ((dirtyFlags & 0x25L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.des
                    xmlmodelDes = xmlmodel.getDes();
                }
                // Called even with null, so slot 0 always tracks whatever des the current model
                // has.
                updateRegistration(0, xmlmodelDes);

                    if (xmlmodelDes != null) {
                        // read xmlmodel.des.get()
                        xmlmodelDesGet = xmlmodelDes.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.sortVis
                    xmlmodelSortVis = xmlmodel.getSortVis();
                }
                updateRegistration(1, xmlmodelSortVis);

                if (xmlmodelSortVis != null) {
                    // read (xmlmodel.sortVis.get())
                    xmlmodelSortVisGet = xmlmodelSortVis.get();
                }
                if(xmlmodelSortVisGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (xmlmodel.sortVis.get()) ? View.VISIBLE : View.GONE
                xmlmodelSortVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelSortVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The listeners are plain getters with no observation, so they are reread only on
                // a full rebind or a new model (0x24).
                if ((dirtyFlags & 0x24L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.setClick
                            xmlmodelSetClick = xmlmodel.getSetClick();
                            // read xmlmodel.sortClick
                            xmlmodelSortClick = xmlmodel.getSortClick();
                            // read xmlmodel.addClick
                            xmlmodelAddClick = xmlmodel.getAddClick();
                        }
                }

            // 0x2c is full rebind, model or setVis; the result drives sortFinishBtn alone.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.setVis
                    xmlmodelSetVis = xmlmodel.getSetVis();
                }
                updateRegistration(3, xmlmodelSetVis);

                if (xmlmodelSetVis != null) {
                    // read (xmlmodel.setVis.get())
                    xmlmodelSetVisGet = xmlmodelSetVis.get();
                }
                if(xmlmodelSetVisGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read (xmlmodel.setVis.get()) ? View.VISIBLE : View.GONE
                xmlmodelSetVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelSetVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is full rebind, model or addVis; the result drives both addTimerBtn and
            // mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.addVis
                    xmlmodelAddVis = xmlmodel.getAddVis();
                }
                updateRegistration(4, xmlmodelAddVis);

                if (xmlmodelAddVis != null) {
                    // read (xmlmodel.addVis.get())
                    xmlmodelAddVisGet = xmlmodelAddVis.get();
                }
                if(xmlmodelAddVisGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read (xmlmodel.addVis.get()) ? View.VISIBLE : View.GONE
                xmlmodelAddVisBooleanGetViewVISIBLEViewGONE = ((xmlmodelAddVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, setXmlmodel(null) sets 0x4 and reaches this block with every listener null,
        // which removes the click handlers.
        if ((dirtyFlags & 0x24L) != 0) {

            this.addTimerBtn.setOnClickListener(xmlmodelAddClick);
            this.mboundView5.setOnClickListener(xmlmodelAddClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSetClick);
            this.sortTimerBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.addTimerBtn.setVisibility(xmlmodelAddVisBooleanGetViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(xmlmodelAddVisBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.sortFinishBtn.setVisibility(xmlmodelSetVisBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.sortTimerBtn.setVisibility(xmlmodelSortVisBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null text, from a missing model or des, is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, xmlmodelDesGet);
        }
        // Runs only on a full rebind, so the watcher carrying tipsTextListener is installed once
        // per invalidateAll rather than on every text change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tips, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tipsTextListener);
        }
    }
    // Writes text edited in tips back into the model's description
    public android.databinding.InverseBindingListener tipsTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tips.getTextString()
            java.lang.String tipsTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tips);
            // xmlmodel
            com.it2.solmeno.module.automate.xmlmodel.AutoXmlModel xmlmodel = mXmlmodel;
            // Edits are dropped while no model, or no des, is bound.
            if (xmlmodel != null) {
                    // read xmlmodel.des
                    android.databinding.ObservableField<java.lang.String> xmlmodelDes = xmlmodel.getDes();
                if (xmlmodelDes != null) {
                    // Setting des triggers onDesChanged, which marks 0x1 and rebinds tips with the
                    // text just typed.
                    xmlmodelDes.set(((java.lang.String) (tipsTextString)));
                }
            }
        }
    };
}

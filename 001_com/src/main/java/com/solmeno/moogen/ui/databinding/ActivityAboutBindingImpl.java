/*
 * Keeps the about screen's views in step with an AboutXmlModel: the build and version strings, the
 * update button's visibility and four click listeners. Each change is recorded as a bit in
 * mDirtyFlags. The bits are set by setXmlmodel, by onFieldChange when an observed field notifies,
 * or by invalidateAll. executeBindings later reads and clears them and updates only the views
 * whose bits are set. Observers sit in four local slots: 0 the update-button ObservableBoolean, 1
 * the model, 2 the build field and 3 the version field.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.BR;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The version statement view is found by its id into slot 6; the other views are found
        // through their layout tags.
        sViewsWithIds.put(R.id.version_statement, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 back title, 2 logo image, 3 version text, 4 build text, 5
        // update button, 6 version statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots to the base class, which matches the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            );
        this.build.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBack.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x10. Because 0x10 is
                // part of every mask that executeBindings tests, one pass updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.xmlmodel is accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((AboutXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AboutXmlModel Xmlmodel) {
        // Moves slot 1's observer from the previous model to the new one, so changes on the old
        // model no longer mark this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every inner mask, so every section of executeBindings re-reads from
            // the new model, including the nested fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.xmlmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot it was registered under; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onUpdateBtVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((AboutXmlModel) object, fieldId);
            case 2 :
                return onBuildChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVersionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUpdateBtVisibleChanged(android.databinding.ObservableBoolean UpdateBtVisible, int fieldId) {
        // Only the whole-object notice, field id BR._all, counts here and in the three handlers
        // below; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits: 0x1 button flag, 0x2 model, 0x4 build, 0x8 version, 0x10 full refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(AboutXmlModel Xmlmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuildChanged(android.databinding.ObservableField<java.lang.String> Build, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVersionChanged(android.databinding.ObservableField<java.lang.String> Version, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelUpdateBtnVisibileViewVISIBLEViewINVISIBLE = 0;
        com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelUpdateBtVisibleGet = false;
        android.view.View.OnClickListener xmlmodelBackClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean xmlmodelUpdateBtVisible = null;
        android.view.View.OnClickListener xmlmodelUpdateClickGetOne = null;
        java.lang.String xmlmodelBuildGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelBuild = null;
        android.view.View.OnClickListener xmlmodelLogoClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelVersionGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelVersion = null;

        // 0x1f covers all five change bits. The inner masks choose what to re-read: 0x13 the
        // button flag, 0x12 the listeners, 0x16 the build text and 0x1a the version text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.updateBtVisible
                        xmlmodelUpdateBtVisible = xmlmodel.getUpdateBtVisible();
                    }
                    // Registering again on each pass keeps slot 0 watching whichever
                    // ObservableBoolean the model holds now.
                    updateRegistration(0, xmlmodelUpdateBtVisible);


                    if (xmlmodelUpdateBtVisible != null) {
                        // read xmlmodel.updateBtVisible.get()
                        xmlmodelUpdateBtVisibleGet = xmlmodelUpdateBtVisible.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(xmlmodelUpdateBtVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlmodel.updateBtVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelUpdateBtnVisibileViewVISIBLEViewINVISIBLE = ((xmlmodelUpdateBtVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::backClick
                        xmlmodelBackClickAndroidViewViewOnClickListener = xmlmodel.getBackClick();
                        // read xmlmodel::updateClick
                        xmlmodelUpdateClickGetOne = xmlmodel.getUpdateClick();
                        // read xmlmodel::logoClick
                        xmlmodelLogoClickAndroidViewViewOnClickListener = xmlmodel.getLogoClick();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.build
                        xmlmodelBuild = xmlmodel.getBuild();
                    }
                    updateRegistration(2, xmlmodelBuild);


                    if (xmlmodelBuild != null) {
                        // read xmlmodel.build.get()
                        xmlmodelBuildGet = xmlmodelBuild.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.version
                        xmlmodelVersion = xmlmodel.getVersion();
                    }
                    updateRegistration(3, xmlmodelVersion);


                    if (xmlmodelVersion != null) {
                        // read xmlmodel.version.get()
                        xmlmodelVersionGet = xmlmodelVersion.get();
                    }
            }
        }
        // For example, if only the build field changed, dirtyFlags is 0x4. That matches 0x16 but
        // not 0x12, 0x1a or 0x13, so only the build text is set.
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.build, xmlmodelBuildGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The root layout and the logo image share the model's logo listener; a null model
            // sets all four listeners to null.
            this.mboundView0.setOnClickListener(xmlmodelLogoClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(xmlmodelLogoClickAndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(xmlmodelBackClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(xmlmodelUpdateClickGetOne);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelVersionGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // INVISIBLE, not GONE, so the button keeps its space in the layout; a null model or
            // null flag reads as false and hides the button.
            this.updateButton.setVisibility(xmlmodelUpdateBtnVisibileViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

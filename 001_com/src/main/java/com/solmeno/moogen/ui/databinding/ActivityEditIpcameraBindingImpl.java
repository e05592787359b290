/*
 * Binds the views of an IP camera edit screen to an IpCameraEditXmlModel. The camera name flows
 * both ways through cameraNameListener, and the model's deleteVis flag shows or hides the delete
 * button. The model, deleteVis and cameraName each have an observer slot. Each slot sets its own
 * bit in dirtyFlags, and executeBindings consumes those bits to update only the affected views.
 * invalidateAll from the constructor forces the first full pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel;

import qiu.niorgai.R;

public class ActivityEditIpcameraBindingImpl extends ActivityEditIpcameraBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Plain view ids fill slots 6 to 9 of the bindings array, after the tagged views in slots
        // 0 to 5.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_name, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_hub_name, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_arrow_right, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout cameraNameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView cameraNameText;
    @NonNull
    public final android.widget.RelativeLayout cameraNetLayout;
    @NonNull
    public final android.widget.RelativeLayout cameraUserLayout;
    @NonNull
    public final android.widget.Button deleteButton;
    // listeners
    public InverseBindingListener cameraNameListener = new InverseBindingListener() {
        // Writes the current cameraNameText text into xmlmodel.cameraName, reading mXmlmodel at
        // call time. If the model or field is null, the edit is discarded.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.cameraName.get()
            //         is xmlmodel.cameraName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cameraNameText);
            // xmlmodel
            IpCameraEditXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.cameraName != null
            boolean xmlmodelCameraNameJavaLangObjectNull = false;
            // xmlmodel.cameraName
            ObservableField<java.lang.String> xmlmodelCameraName = null;



            xmlmodelCameraNameJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelCameraNameJavaLangObjectNull) {


                xmlmodelCameraName = xmlmodel.getCameraName();

                xmlmodelCameraNameJavaLangObjectNull = (xmlmodelCameraName) != (null);
                if (xmlmodelCameraNameJavaLangObjectNull) {




                    xmlmodelCameraName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag: bit per bindable variable, including computed fields
    public long dirtyFlags = -1;

    /**
     * Builds a 10-slot bindings array from the view tree for the constructor below.
     */
    public ActivityEditIpcameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityEditIpcameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for deleteVis, 1 for the model, 2 for cameraName. Note that the
        // model uses slot 1 here, not slot 0.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.UIShadowLayout) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraNameLayout = (android.widget.LinearLayout) bindings[1];
        this.cameraNameLayout.setTag(null);
        this.cameraNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.cameraNameText.setTag(null);
        this.cameraNetLayout = (android.widget.RelativeLayout) bindings[3];
        this.cameraNetLayout.setTag(null);
        this.cameraUserLayout = (android.widget.RelativeLayout) bindings[4];
        this.cameraUserLayout.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[5];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Resets dirtyFlags from -1 to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 deleteVis, 0x2 model, 0x4 cameraName, 0x8 full rebind. Every mask in
                // executeBindings includes 0x8, so this bit refreshes everything and alone
                // installs the text watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel Xmlmodel) {
        // Moves observer slot 1 to the new model, or clears it for null. Bit 0x2 then re-reads all
        // model-derived values.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot to the handler that sets that slot's bit; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onDeleteVisChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel) object, fieldId);
            case 2 :
                return onCameraNameChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onDeleteVisChanged(ObservableBoolean deleteVis, int fieldId) {
        // Only whole-object changes (fieldId 0) set bit 0x1, which re-runs mask 0xb and re-applies
        // the delete button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel Xmlmodel, int fieldId) {
        // Bit 0x2 appears in every partial mask (0xa, 0xb, 0xe), so a model-level change refreshes
        // every view.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCameraNameChanged(ObservableField<java.lang.String> cameraName, int fieldId) {
        // Sets bit 0x4, which only mask 0xe includes, so just the camera-name text is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared atomically; bits set during the pass wait for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelCameraNameClick = null;
        com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel xmlmodel = mXmlmodel;
        int deleteVisibility = 0;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        java.lang.String xmlmodelCameraNameGet = null;
        android.view.View.OnClickListener xmlmodelCameraUserClick = null;
        android.view.View.OnClickListener xmlmodelCameraNetClick = null;
        boolean xmlmodelDeleteVisGet = false;
        ObservableField<java.lang.String> xmlmodelCameraName = null;
        ObservableBoolean xmlmodelDeleteVis = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa means model or full rebind. The four click listeners depend only on the model
            // and stay null when it is null.
            if ((dirtyFlags & 0xaL) != 0 && xmlmodel != null) {
                xmlmodelCameraNameClick = xmlmodel.getCameraNameClick();
                xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                xmlmodelCameraUserClick = xmlmodel.getCameraUserClick();
                xmlmodelCameraNetClick = xmlmodel.getCameraNetClick();
            }
            // 0xb means deleteVis, model or full rebind. When the model or field is null, the read
            // stays false.
            if ((dirtyFlags & 0xbL) != 0) {
                // xmlmodel != null
                if (xmlmodel != null) {
                    xmlmodelDeleteVis = xmlmodel.getDeleteVis();
                }
                // Re-targets slot 0 to the deleteVis field the model now holds, or to nothing.
                updateRegistration(0, xmlmodelDeleteVis);

                if (xmlmodelDeleteVis != null) {
                    // read xmlmodel.deleteVis.get()
                    xmlmodelDeleteVisGet = xmlmodelDeleteVis.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelDeleteVisGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // xmlmodel.deleteVis ? View.VISIBLE : View.GONE
                    deleteVisibility = ((xmlmodelDeleteVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means model, cameraName or full rebind. Slot 2 is moved to the current
            // cameraName field before its value is read.
            if ((dirtyFlags & 0xeL) != 0) {
                // xmlmodel != null
                if (xmlmodel != null) {
                    xmlmodelCameraName = xmlmodel.getCameraName();
                }
                updateRegistration(2, xmlmodelCameraName);

                if (xmlmodelCameraName != null) {
                    // read xmlmodel.cameraName.get()
                    xmlmodelCameraNameGet = xmlmodelCameraName.get();
                }
            }
        }
        // A null model installs null listeners, so the layouts and the button no longer respond to
        // clicks.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cameraNameLayout.setOnClickListener(xmlmodelCameraNameClick);
            this.cameraNetLayout.setOnClickListener(xmlmodelCameraNetClick);
            this.cameraUserLayout.setOnClickListener(xmlmodelCameraUserClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null text is applied when the model or its cameraName field is missing.
            TextViewBindingAdapter.setText(this.cameraNameText, xmlmodelCameraNameGet);
        }
        // The watcher depends on nothing in the model, so it is installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cameraNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cameraNameListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // deleteVisibility is VISIBLE when deleteVis reads true and GONE otherwise, including
            // with a null model. Example: deleteVis.set(false) sets 0x1, and 0x1 & 0xb is
            // non-zero, so the button hides.
            this.deleteButton.setVisibility(deleteVisibility);
        }
    }
}

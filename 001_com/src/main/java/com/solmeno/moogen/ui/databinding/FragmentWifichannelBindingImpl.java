/*
 * Binds a WifiChannelXmlModel to the wifi channel layout. The model's status text goes into
 * sceneName, its pic drawable goes into icon, and its doClick listener goes onto both icons; edits
 * to sceneName are written back into status. An included title-bar binding is kept here, and
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 * Observed fields use local ids 0 for status, 1 for the model and 2 for pic, and their changes set
 * bits 0x1, 0x2 and 0x4. Bit 0x8 means a full refresh, and executeBindings updates only the views
 * whose mask meets the bits it takes.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentWifichannelBindingImpl extends FragmentWifichannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to match the 6-slot bindings array. The title-bar layout
        // included under the view in slot 0 is bound into slot 4, and lay_control, known only by
        // its id, gets slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar_device});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_control, 5);
    }
    @Nullable
    public final LayoutTitlebarDeviceBinding layoutTitlebarDevice;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Two-way path for sceneName: copies its text into the model's status field, and drops the
     * edit when the model or status is null. The set() call fires onChangeStatus, which sets bit
     * 0x1, so the value is bound back on the next pass.
     */
    public InverseBindingListener statusChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into xmlmodel.status
            String text = TextViewBindingAdapter.getTextString(sceneName);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.status != null
            boolean xmlmodelStatusJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.status
            android.databinding.ObservableField<java.lang.String> xmlmodelStatus = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelStatus = xmlmodel.getStatus();

                xmlmodelStatusJavaLangObjectNull = (xmlmodelStatus) != (null);
                if (xmlmodelStatusJavaLangObjectNull) {


                    xmlmodelStatus.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Every bit is set at creation; the constructor's invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentWifichannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWifichannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. Slots 1, 3, 5 and 2 become icon, iconScene,
        // layControl and sceneName respectively.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.iconScene.setTag(null);
        this.layoutTitlebarDevice = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[4];
        // Registers the included title-bar binding as contained by this one.
        setContainedBinding(this.layoutTitlebarDevice);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // A full refresh here also invalidates the title bar, so both bindings redraw everything
        // on their next pass.
        layoutTitlebarDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here. It is checked after the lock
        // is released.
        if (layoutTitlebarDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a WifiChannelXmlModel or null. Any
        // other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel Xmlmodel) {
        // Here the model is local field 1, so its changes come back through onFieldChange case 1
        // and set bit 0x2, not 0x1.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        layoutTitlebarDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is status, 1 is the model and 2 is pic. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel) object, fieldId);
            case 2 :
                return onChangePic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(android.databinding.ObservableField<java.lang.String> status, int fieldId) {
        // Only fieldId 0 sets a bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePic(android.databinding.ObservableField<android.graphics.drawable.Drawable> pic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a change arriving during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelDoClick = null;
        com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelStatusGet = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelStatus = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;

        // Example: a new pic value gives dirtyFlags 0x4. Then 0x4 & 0xe is nonzero, so pic is
        // re-read and set on icon, while 0x4 & 0xb and 0x4 & 0xa are zero, so sceneName and the
        // listeners are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                    // read xmlmodel != null ? xmlmodel.status : null
                    xmlmodelStatus = ((xmlmodel != null) ? (xmlmodel.getStatus()) : (null));

                    // Re-points the local-field-0 observer at the current status field, so its
                    // set() calls produce bit 0x1.
                    updateRegistration(0, xmlmodelStatus);

                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelStatus != null) {
                        // read xmlmodel.status.get()
                        xmlmodelStatusGet = xmlmodelStatus.get();
                    }
                }
            }
            // 0xa means the model was set or a full refresh was asked for. doClick is read through
            // a plain getter and has no observer of its own.
            if ((dirtyFlags & 0xaL) != 0) {



                    // read xmlmodel != null ? xmlmodel.doClick : null
                    xmlmodelDoClick = ((xmlmodel != null) ? (xmlmodel.getDoClick()) : (null));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read xmlmodel != null ? xmlmodel.pic : null
                    xmlmodelPic = ((xmlmodel != null) ? (xmlmodel.getPic()) : (null));

                    // Re-points the local-field-2 observer at the current pic field, so its
                    // changes produce bit 0x4.
                    updateRegistration(2, xmlmodelPic);

                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelPic != null) {
                        // read xmlmodel.pic.get()
                        xmlmodelPicGet = xmlmodelPic.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both icons share the one listener; a null listener from a missing model replaces any
            // listener set earlier.
            this.icon.setOnClickListener(xmlmodelDoClick);
            this.iconScene.setOnClickListener(xmlmodelDoClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelPicGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sceneName, xmlmodelStatusGet);
        }
        // The text watcher is attached only on a full refresh. It carries statusChangeListener,
        // which writes user edits back into status.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sceneName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statusChangeListener);
        }
        // The title bar's own pending bindings run last, after this layout's views have been set.
        executeBindingsOn(layoutTitlebarDevice);
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.status
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.pic
        flag 3 (0x8L): null
    flag mapping end*/
}

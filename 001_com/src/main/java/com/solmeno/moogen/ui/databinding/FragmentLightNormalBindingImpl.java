/*
 * Concrete binding for fragment_light_normal: it maps the inflated tree into views and an included
 * title bar binding, and keeps the title bar in step with the model. Setting the model through
 * setXmlmodel or setVariable id 1 registers an observer, sets dirty bit 0x1 and requests a rebind.
 * An observed whole-object change also sets bit 0x1, through onFieldChange. executeBindings later
 * takes and clears the bits under the lock. If bit 0x1 or the full-invalidation bit 0x2 is set, it
 * hands the model to the title bar, then runs the title bar's bindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentLightNormalBindingImpl extends FragmentLightNormalBinding  {

    /**
     * Slot 0 (the root) contains one include, layout_titlebar_device, whose binding lands at index
     * 1 of the eleven-entry mapped array.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar_device});
        // Views located by id, each with its index in the mapped array: indices 2 to 10 here,
        // since 0 is the root and 1 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_image_lay1, 2);
        sViewsWithIds.put(R.id.light_image_lay, 3);
        sViewsWithIds.put(R.id.light_image, 4);
        sViewsWithIds.put(R.id.xcLay, 5);
        sViewsWithIds.put(R.id.light_add_btn, 6);
        sViewsWithIds.put(R.id.light_seekbar, 7);
        sViewsWithIds.put(R.id.light_reduce_btn, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.open_button, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding titlebarBinding;
    // dirty flag bits, see the flag mapping below
    public long mDirtyFlags = -1L;

    public FragmentLightNormalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 11 entries, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLightNormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, id 0, used for the model. Indices follow
        // sViewsWithIds; for example, bindings[6] is light_add_btn and bindings[10] is
        // open_button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.titlebarBinding = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[1];
        // Links the title bar binding to this one, so its rebind requests are carried out through
        // this binding's pass.
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping; setRootTag then records this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pushes the model, even a null one, into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 needs no keeping, because the 0x3
                // mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks the title bar,
            // because its pending work also runs from this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false, so the caller can tell
        // the value was ignored.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel) {
        // Moves the slot-0 listener from the previous model to this one, so later changes to the
        // model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 on this binding, the same id setVariable maps to the
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed: that marks the model dirty and returns true, so a
     * rebind follows. A change to a single named property returns false and leaves the views
     * untouched.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel xmlmodel = mXmlmodel;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // title bar receives the current model even if setXmlmodel was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titlebarBinding.setXmlmodel(xmlmodel);
        }
        // Runs the title bar's pending bindings now, so its views update in the same pass as this
        // one.
        executeBindingsOn(titlebarBinding);
    }


    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

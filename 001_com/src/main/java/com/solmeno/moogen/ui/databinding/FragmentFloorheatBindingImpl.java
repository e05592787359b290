/*
 * Binds the floor-heating fragment layout. It wires the included title bar binding and three
 * id-only views, then forwards the control model to the title bar when bindings run. Dirty work is
 * kept in a bit set. Bit 0x1 is the title binding, bit 0x2 is the model and bit 0x4 is
 * invalidate-all. The flags are set by the change callbacks and the setter, then read and cleared
 * once in executeBindings under a lock on this object.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public class FragmentFloorheatBindingImpl extends FragmentFloorheatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root, the included title bar and the three id views; slot 0 is
        // the root, which holds the title bar include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar_device});
        // These views have ids but no binding expressions; each number is the view's slot in the
        // bindings array, and the casts in the constructor depend on these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 2);
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.open_button, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentFloorheatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 5-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFloorheatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observer slots: slot 0 for the title binding and slot 1
        // for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[4]
            , (RoundProgressView) bindings[2]
            , (ImageView) bindings[3]
            , (LayoutTitlebarDeviceBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field default with 0x4, so the first executeBindings still
        // pushes the model to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because a full rebind covers any bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included title bar has unexecuted work, even
        // when this binding's own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setXmlmodel((ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutTitlebarDeviceBinding) object, fieldId);
            case 1 :
                return onChangeXmlmodel((ControlBaseXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LayoutTitlebarDeviceBinding Title, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; changes to single properties
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(ControlBaseXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setXmlmodel(@Nullable ControlBaseXmlModel Xmlmodel) {
        // This moves the observer in slot 1 to the new model, so its later change notifications
        // reach onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during
        // execution sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ControlBaseXmlModel xmlmodel = mXmlmodel;
        // 0x6 is the model bit 0x2 or the invalidate bit 0x4. For example, flags of 0x1 alone
        // (title changed) skip setXmlmodel, but the title's own bindings below still run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_music_effect with no variables: it finds the root and recycler
 * once, then tracks only whether a rebind is pending. mapBindings fills a two-slot array, with the
 * root at 0 and the id-mapped recycler at 1. The second constructor casts that slot into the
 * parent's field. invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings just clears it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public class ActivityMusicEffectBindingImpl extends ActivityMusicEffectBinding  {

    // Included layouts
    @Nullable
    public static final IncludedLayouts includedLayouts  = null;

    // Views included in layout
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Layouts
    @NonNull
    public final LinearLayout rootLayout;
    // Field
    public long dirtyFlags = -1;

    static {
        // The value 1 is the recycler's index in the bindings array, matching the cast of
        // bindings[1] in the second constructor.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public ActivityMusicEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedLayouts, viewIdMap));
    }

    public ActivityMusicEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SuperRecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first pending check reports work.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, until invalidateAll sets 1 and
            // executeBindings sets 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

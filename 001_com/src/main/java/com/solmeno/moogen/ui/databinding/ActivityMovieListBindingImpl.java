/*
 * Concrete binding for activity_movie_list: it locates its views once and then tracks only a
 * single dirty bit, since executeBindings writes nothing to any view. The first constructor asks
 * mapBindings for a six-slot array, with the root at index 0 and the views found through viewIdMap
 * at 1 to 5. The second constructor casts those slots into the parent's fields. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityMovieListBindingImpl extends ActivityMovieListBinding  {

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
        // Each view id maps to its slot in the bindings array, and the casts in the second
        // constructor rely on these same indices; for example recyclerView at 5 becomes
        // bindings[5].
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.tips, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public ActivityMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 6 is the array length: the root at 0 plus the five ids mapped above.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includedLayouts, viewIdMap));
    }

    public ActivityMovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UIShadowLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[2]
                , (Solmeno2TextView) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root view, before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pending-bindings check report work, so the first binding
        // pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll and hasPendingBindings keeps the read
            // and write of the flag consistent between them.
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
            // Any non-zero value counts as pending, including the initial -1 before invalidateAll
            // replaces it with 1.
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

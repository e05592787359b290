/*
 * Connects the fragment_ezcamera_add3 views to their fields; there is nothing to bind. Three ids
 * are mapped to binding slots, the root is read from slot 0, and the constructor invalidates once.
 * executeBindings only clears the dirty bit, because no variable or observable exists.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentEzcameraAdd3BindingImpl extends FragmentEzcameraAdd3Binding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 3: title_message 1, center_img 2, bottom_message 3. The constructor
    // reads them in reverse, starting with bindings[3] as bottomMessage, to match the superclass
    // parameter order.
    sViewsWithIds.put(R.id.title_message, 1);
    sViewsWithIds.put(R.id.center_img, 2);
    sViewsWithIds.put(R.id.bottom_message, 3);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  public long mDirtyFlags = -1L;

  public FragmentEzcameraAdd3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentEzcameraAdd3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This bit has no view to refresh; it only marks a pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is observed, so each change notice returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

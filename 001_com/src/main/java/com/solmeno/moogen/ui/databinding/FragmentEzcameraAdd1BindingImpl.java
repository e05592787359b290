/*
 * Connects the fragment_ezcamera_add1 views to their fields; there is no data to bind. The
 * constructor maps two slots, the root RelativeLayout at 0 and cameraCode by id at 1, then
 * invalidates. executeBindings only clears the single dirty bit, because no variable or observable
 * exists.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentEzcameraAdd1BindingImpl extends FragmentEzcameraAdd1Binding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only cameraCode needs an id lookup; the root is read from slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraCode, 1);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  /**
   * All bits start set, so hasPendingBindings reports true until the first pass. invalidateAll
   * then sets this to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentEzcameraAdd1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentEzcameraAdd1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.it2.solmeno.views.UIEditText) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This bit has no view to refresh; it only keeps hasPendingBindings true until
      // executeBindings runs.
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
    // No slot is observed, so every change notice returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the set-volume layout. It collects fourteen views into an array, passes
 * thirteen of them to the base constructor by index and keeps the root LinearLayout itself. The
 * layout has no bound variables, so setVariable returns true for any ID, onFieldChange always
 * returns false, and executeBindings only clears the dirty flags. A rebind runs from invalidateAll
 * through requestRebind to executeBindings, and in between hasPendingBindings reports whether the
 * flags are nonzero.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivitySetVolumeBindingImpl extends ActivitySetVolumeBinding {

  @Nullable
  public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each view ID is given its slot in the bindings array. Slot 0 is not listed here; the
    // constructor reads it as the root LinearLayout.
    sViewsWithIds.put(R.id.lay_volume, 1);
    sViewsWithIds.put(R.id.bt_reduce, 2);
    sViewsWithIds.put(R.id.seekbarVolume, 3);
    sViewsWithIds.put(R.id.bt_add, 4);
    sViewsWithIds.put(R.id.lay_volume_gradient, 5);
    sViewsWithIds.put(R.id.lay_time, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.bt_start_reduce, 8);
    sViewsWithIds.put(R.id.startVolume, 9);
    sViewsWithIds.put(R.id.bt_start_add, 10);
    sViewsWithIds.put(R.id.bt_end_reduce, 11);
    sViewsWithIds.put(R.id.endVolume, 12);
    sViewsWithIds.put(R.id.bt_end_add, 13);
  }
  // Pending-rebind flags; -1 means everything is dirty
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySetVolumeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the root plus the thirteen IDs above, so indices run 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivitySetVolumeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound. Each index must match sViewsWithIds;
    // for example, bt_add was put at 4, so btAdd takes bindings[4].
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[8]
        , (com.solmeno.curtain.controls.AmSeekBar) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.solmeno.curtain.controls.AmSeekBar) bindings[3]
        , (com.solmeno.curtain.controls.AmSeekBar) bindings[9]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag. setRootTag then records this binding on the root view so a later
    // bind() call can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag reads and writes share this object's lock with hasPendingBindings and executeBindings.
    synchronized(this) {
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
      // Reports every variable ID as accepted, though nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to views. Clearing the flags makes hasPendingBindings false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

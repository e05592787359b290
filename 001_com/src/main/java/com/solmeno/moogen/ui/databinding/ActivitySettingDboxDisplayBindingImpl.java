/*
 * Fills ActivitySettingDboxDisplayBinding from an inflated layout: the root sits at slot 0 and the
 * four named views are found by id into slots 1 to 4. A DBoxXmlModel can be stored through
 * setVariable or setXmlmodel, but no view reads from it. As a result, executeBindings has nothing
 * to write and only clears the dirty mask. One observed local field is declared, at id 0, for the
 * model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivitySettingDboxDisplayBindingImpl extends ActivitySettingDboxDisplayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the constructor below; for example, cardView at 3
    // becomes the UIShadowLayout argument.
    sViewsWithIds.put(R.id.result_lly, 1);
    sViewsWithIds.put(R.id.tips, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySettingDboxDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySettingDboxDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed local fields, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.it2.solmeno.views.UIShadowLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass, and that pass only resets the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is accepted; any other id returns false.
    boolean variableSet = true;
    // 1 is the id of the xmlmodel variable
    if (1 == variableId) {
      setXmlmodel((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(
      @Nullable com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel) {
    // Only stores the reference: no dirty bit is set and no pass is requested.
    this.mXmlmodel = Xmlmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onXmlmodelChanged((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) object, fieldId);
    }
    return false;
  }

  public final boolean onXmlmodelChanged(
      com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel, int fieldId) {
    // A whole-model notification (fieldId 0) marks bit 0x1 and returns true; other ids return
    // false.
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
    // Clearing under the lock makes hasPendingBindings report false until a new bit is set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel
      flag 1 (0x2L): null
    flag mapping end*/
}

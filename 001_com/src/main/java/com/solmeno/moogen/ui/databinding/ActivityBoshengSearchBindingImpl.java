/*
 * Implements the search screen binding. Three ObservableBooleans on MusicSearchXmlModel switch a
 * loading panel, a no-result panel and the result ViewPager between VISIBLE and GONE. The model
 * sits in observable slot 2 and its properties in slots 0, 1 and 3, each slot with its own dirty
 * bit. Setters and change callbacks set bits and request a rebind, and executeBindings consumes
 * those bits. The layout has no includes, so pending checks look only at this object's bits.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityBoshengSearchBindingImpl extends ActivityBoshengSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings fills the array only from tags and ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 4 to 12; slots 0 to 3 are tagged views whose tags the constructor clears.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title, 5);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_edit, 6);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabFrameLayout, 7);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.etSearch, 8);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_cancle, 9);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_tab, 10);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 11);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 12);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView2;

  public ActivityBoshengSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityBoshengSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots: 0 loading, 1 result, 2 model, 3 no-result, matching onFieldChange.
    // The pager at index 3 is a tagged view, so its tag is cleared along with the panels' tags.
    super(bindingComponent, root, 4
        , (com.it2.solmeno.views.UIEditText) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.support.design.widget.TabLayout) bindings[11]
        , (android.view.View) bindings[4]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
        , (android.support.v4.view.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.viewpager.setTag(null);
    setRootTag(root);
    // 0x10 is part of every mask, so the first pass sets all three visibilities; with no model
    // each one resolves to GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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

  /**
   * Only variable id 1 is handled; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel Xmlmodel) {
    // Here the model uses slot 2 and bit 0x4, so case 2 in onFieldChange and every mask that
    // contains 0x4 must stay in step with it.
    updateRegistration(2, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Routes a change to its slot's handler; an unknown slot returns false, meaning no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingVisibityChange((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onResultVisibityChange((android.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel) object, fieldId);
      case 3 :
        return onNoResultVisibityChange((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Like the other handlers, reacts only to fieldId 0, the whole-value notice sent by the
   * ObservableBoolean.
   */
  public final boolean onLoadingVisibityChange(android.databinding.ObservableBoolean LoadingVisibity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onResultVisibityChange(android.databinding.ObservableBoolean ResultVisibity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onXmlmodelChange(
      com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel Xmlmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onNoResultVisibityChange(android.databinding.ObservableBoolean NoResultVisibity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bits are copied and cleared under the lock, so changes made during the pass raise new bits for
   * the next rebind.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel Xmlmodel = mXmlmodel;
    int NoResultVisibityViewVisibleGone = 0;
    boolean LoadingVisibityGet = false;
    android.databinding.ObservableBoolean ResultVisibity = null;
    int ResultVisibityViewVisibleGone = 0;
    boolean ResultVisibityGet = false;
    android.databinding.ObservableBoolean LoadingVisibity = null;
    int LoadingVisibityViewVisibleGone = 0;
    android.databinding.ObservableBoolean NoResultVisibity = null;
    boolean NoResultVisibityGet = false;

    // Each inner mask is one property bit combined with 0x4 and 0x10, because a new model or a
    // full refresh must reread every property.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: loading turns true and sets only 0x1, so 0x15 hits, 0x16 and 0x1c miss, and only
      // the loading panel becomes VISIBLE.
      if((dirtyFlags & 0x15L) != 0) {
        if (Xmlmodel != null) {
          // read xmlmodel.LoadingVisibity
          LoadingVisibity = Xmlmodel.isLoadingVisibity();
        }
        // Moves slot 0's listener to the property held by the current model; with no model the
        // listener is dropped and the panel is GONE.
        updateRegistration(0, LoadingVisibity);
        if (LoadingVisibity != null) {
          // read xmlmodel.LoadingVisibity.get()
          LoadingVisibityGet = LoadingVisibity.get();
        }
        if(LoadingVisibityGet) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
        // read xmlmodel.LoadingVisibity.get() ? View.VISIBLE : View.GONE
        LoadingVisibityViewVisibleGone = ((LoadingVisibityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if((dirtyFlags & 0x16L) != 0) {
        if (Xmlmodel != null) {
          // read xmlmodel.ResultVisibity
          ResultVisibity = Xmlmodel.isResultVisibity();
        }
        updateRegistration(1, ResultVisibity);
        if (ResultVisibity != null) {
          // read xmlmodel.ResultVisibity.get()
          ResultVisibityGet = ResultVisibity.get();
        }
        if(ResultVisibityGet) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
        // read xmlmodel.ResultVisibity.get() ? View.VISIBLE : View.GONE
        ResultVisibityViewVisibleGone = ((ResultVisibityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1c is 0x4, 0x8 and 0x10 combined: the model, no-result and full-refresh bits.
      if((dirtyFlags & 0x1cL) != 0) {
        if (Xmlmodel != null) {
          // read xmlmodel.NoResultVisibity
          NoResultVisibity = Xmlmodel.isNoResultVisibity();
        }
        updateRegistration(3, NoResultVisibity);
        if (NoResultVisibity != null) {
          // read xmlmodel.NoResultVisibity.get()
          NoResultVisibityGet = NoResultVisibity.get();
        }
        if(NoResultVisibityGet) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        // read xmlmodel.NoResultVisibity.get() ? View.VISIBLE : View.GONE
        NoResultVisibityViewVisibleGone = ((NoResultVisibityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Loading drives mboundView1, no-result drives mboundView2 and result drives the pager; each
    // write uses its computation's mask, so views for unchanged properties are left alone.
    if ((dirtyFlags & 0x15L) != 0) {
      this.mboundView1.setVisibility(LoadingVisibityViewVisibleGone);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.mboundView2.setVisibility(NoResultVisibityViewVisibleGone);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      this.viewpager.setVisibility(ResultVisibityViewVisibleGone);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel.LoadingVisibity
      flag 1 (0x2L): xmlmodel.ResultVisibity
      flag 2 (0x4L): xmlmodel
      flag 3 (0x8L): xmlmodel.NoResultVisibity
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}

/*
 * Keeps the device control views in step with a C4orBOXmlModel and writes scene name edits back
 * into it. Setting the model, or a change in its observable sceneName or pic field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. A full rebind, started by the constructor
 * through invalidateAll, also installs the text watcher that carries user edits back to the model.
 * The included title bar binding is invalidated, checked and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.c4orknx.xmlmodel.C4orBOXmlModel;

public class FragmentDeviceC4BindingImpl extends FragmentDeviceC4Binding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots: the root layout at 0, the included title bar at 4, and
    // lay_control looked up by id at 5. Slots 1 to 3 hold the other views passed to the
    // superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar_device"},
        new int[] {4},
        new int[] {R.layout.layout_titlebar_device});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_control, 5);
  }
  // views
  @Nullable
  public final LayoutTitlebarDeviceBinding layoutTitlebar;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  public InverseBindingListener sceneNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of xmlmodel.sceneName.get()
      //         is xmlmodel.sceneName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(sceneName);
      // xmlmodel
      C4orBOXmlModel xmlmodel = mXmlmodel;
      // xmlmodel.sceneName != null
      boolean xmlmodelSceneNameJavaLangObjectNull = false;
      // xmlmodel.sceneName
      android.databinding.ObservableField<java.lang.String> xmlmodelSceneName = null;
      // xmlmodel != null
      boolean xmlmodelJavaLangObjectNull = false;



      xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
      if (xmlmodelJavaLangObjectNull) {


        xmlmodelSceneName = xmlmodel.getSceneName();

        xmlmodelSceneNameJavaLangObjectNull = (xmlmodelSceneName) != (null);
        if (xmlmodelSceneNameJavaLangObjectNull) {




          xmlmodelSceneName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty bits: 0x1 xmlmodel.sceneName, 0x2 xmlmodel, 0x4 xmlmodel.pic, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public FragmentDeviceC4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentDeviceC4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots: 0 is sceneName, 1 is the model and 2 is pic, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.iconScene.setTag(null);
    this.layoutTitlebar = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[4];
    setContainedBinding(this.layoutTitlebar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sceneName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Every refresh mask in executeBindings includes 0x8, so this
      // one bit redoes all views and reinstalls the text watcher.
      mDirtyFlags = 0x8L;
    }
    layoutTitlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts as pending here.
    if (layoutTitlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the model variable. Any other id returns false and nothing is stored.
    if (1 == variableId) {
      setXmlmodel((C4orBOXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable C4orBOXmlModel Xmlmodel) {
    // Observation moves to the new model in slot 1, so the old model no longer marks this binding
    // dirty.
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
    layoutTitlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Sends each change notice to the handler for its slot. A slot outside 0 to 2 returns
        // false.
        return onSceneNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onXmlmodelChanged((C4orBOXmlModel) object, fieldId);
      case 2 :
        return onPicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onSceneNameChanged(android.databinding.ObservableField<java.lang.String> XmlmodelSceneName, int fieldId) {
    // Only fieldId 0, a change of the whole field, marks this dirty. Any other id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onXmlmodelChanged(C4orBOXmlModel Xmlmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelPic, int fieldId) {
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
    // Reading and clearing the flags in one locked step means a change that arrives while the
    // views update sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String xmlmodelSceneNameGet = null;
    android.graphics.drawable.Drawable xmlmodelPicGet = null;
    android.view.View.OnClickListener xmlmodelSceneClick = null;
    android.view.View.OnClickListener xmlmodelDoClick = null;
    android.databinding.ObservableField<java.lang.String> xmlmodelSceneName = null;
    C4orBOXmlModel xmlmodel = mXmlmodel;
    android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xa is the model bit (0x2) or the full-rebind bit (0x8). The click handlers are not
      // observed, so they are read again only in these cases.
      if ((dirtyFlags & 0xaL) != 0) {
        if (xmlmodel != null) {
          // read xmlmodel.sceneClick
          xmlmodelSceneClick = xmlmodel.getSceneClick();
          // read xmlmodel.doClick
          xmlmodelDoClick = xmlmodel.getDoClick();
        }
      }
      // 0xb adds the sceneName bit. For example, flags of 0x1 re-read only the text, while 0x2
      // re-reads the text, the picture and the listeners.
      if ((dirtyFlags & 0xbL) != 0) {
        if (xmlmodel != null) {
          // read xmlmodel.sceneName
          xmlmodelSceneName = xmlmodel.getSceneName();
        }
        // Points slot 0 at the current sceneName field, which may be a different object after a
        // model swap. A null field stops the observation.
        updateRegistration(0, xmlmodelSceneName);
        if (xmlmodelSceneName != null) {
          // read xmlmodel.sceneName.get()
          xmlmodelSceneNameGet = xmlmodelSceneName.get();
        }
      }
      // 0xe is pic (0x4) plus the model and full-rebind bits. A picture change alone updates the
      // icon but leaves the text and the listeners untouched.
      if ((dirtyFlags & 0xeL) != 0) {
        if (xmlmodel != null) {
          // read xmlmodel.pic
          xmlmodelPic = xmlmodel.getPic();
        }
        updateRegistration(2, xmlmodelPic);
        if (xmlmodelPic != null) {
          // read xmlmodel.pic.get()
          xmlmodelPicGet = xmlmodelPic.get();
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The icon gets the model's doClick handler and the scene icon gets sceneClick.
      this.icon.setOnClickListener(xmlmodelDoClick);
      this.iconScene.setOnClickListener(xmlmodelSceneClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelPicGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.sceneName, xmlmodelSceneNameGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Installed only on a full rebind. The three per-event callbacks are null, so only
      // sceneNameListener reacts to edits.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sceneName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sceneNameListener);
    }
    // Runs the title bar's pending bindings after this layout's own.
    executeBindingsOn(layoutTitlebar);
  }
}

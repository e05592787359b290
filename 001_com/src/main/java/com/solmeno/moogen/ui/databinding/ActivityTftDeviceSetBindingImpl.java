/*
 * Concrete binding for the device-set screen. It pulls the layout's fourteen collected views into
 * fields, sets four rows' click listeners from the model, and keeps four text views in two-way
 * sync with the model's ObservableField<String> values. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Each text view also gets a watcher whose inverse
 * listener copies its text back into the matching field, which marks that field dirty in turn.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

import qiu.niorgai.R;

public class ActivityTftDeviceSetBindingImpl extends ActivityTftDeviceSetBinding {

  /**
   * Null because the layout declares no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views that carry no binding expression to their slot in the bindings array. Slots
   * 0 to 8 are taken by the bound views read in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 13 are the ones the constructor hands to the base class as its five named views.
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(com.pelleza.smarthome.R.id.mScrollView, 10);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_timer_name, 11);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_arrow_right, 12);
    sViewsWithIds.put(com.solmeno.moogen.ui.R.id.date_text, 13);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * Row containers. executeBindings sets their click listeners from the model's four click
   * getters.
   */
  @NonNull
  public final LinearLayout functionLayout;
  /**
   * Shows the model's functionStatusText value, and edits are written back to it by
   * functionStatusTextListener.
   */
  @NonNull
  public final Solmeno2TextView functionStatusText;
  @NonNull
  public final LinearLayout textSizeLayout;
  @NonNull
  public final Solmeno2TextView textSizeText;
  @NonNull
  public final LinearLayout sleepTimeLayout;
  @NonNull
  public final Solmeno2TextView sleepTimeText;
  @NonNull
  public final LinearLayout lightLayout;
  @NonNull
  public final Solmeno2TextView lightText;
  // listeners
  public InverseBindingListener functionStatusTextListener = new InverseBindingListener() {
      // Runs from the text watcher installed in executeBindings. It reads the view's current text
      // and stores it in the model's functionStatusText field. It does nothing when either the
      // model or that field is null. The set notifies the observer registered on slot 4, which
      // sets bit 0x10 and schedules a rebind that writes the value back into the view.
      @Override
      public void onChange() {
          // Inverse of xmlmodel.getFunctionStatusText()
          //         is xmlmodel.getFunctionStatusText().set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(functionStatusText);
          // xmlmodel
          EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;
          // xmlmodel.getFunctionStatusText()
          ObservableField<String> xmlmodelFunctionStatusText = null;
          // xmlmodel != null
          boolean xmlmodelJavaLangObjectNull = false;
          // xmlmodel.getFunctionStatusText() != null
          boolean xmlmodelFunctionStatusTextJavaLangObjectNull = false;



          // The model is read once into a local, so a concurrent setXmlmodel cannot swap it
          // between the null check and the call.
          xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
          if (xmlmodelJavaLangObjectNull) {


              xmlmodelFunctionStatusText = xmlmodel.getFunctionStatusText();

              xmlmodelFunctionStatusTextJavaLangObjectNull = (xmlmodelFunctionStatusText) != (null);
              if (xmlmodelFunctionStatusTextJavaLangObjectNull) {




                  xmlmodelFunctionStatusText.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public InverseBindingListener textSizeTextListener = new InverseBindingListener() {
      // Same write-back as the function-status listener, for textSizeText. The resulting field
      // change arrives on slot 3 and sets bit 0x8.
      @Override
      public void onChange() {
          // Inverse of xmlmodel.getTextSizeText()
          //         is xmlmodel.getTextSizeText().set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(textSizeText);
          // xmlmodel != null
          boolean xmlmodelJavaLangObjectNull = false;
          // xmlmodel.getTextSizeText() != null
          boolean xmlmodelTextSizeTextJavaLangObjectNull = false;
          // xmlmodel.getTextSizeText()
          ObservableField<String> xmlmodelTextSizeText = null;
          // xmlmodel
          EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;



          xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
          if (xmlmodelJavaLangObjectNull) {


              xmlmodelTextSizeText = xmlmodel.getTextSizeText();

              xmlmodelTextSizeTextJavaLangObjectNull = (xmlmodelTextSizeText) != (null);
              if (xmlmodelTextSizeTextJavaLangObjectNull) {




                  xmlmodelTextSizeText.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public InverseBindingListener sleepTimeTextListener = new InverseBindingListener() {
      // Same write-back for sleepTimeText. The resulting field change arrives on slot 2 and sets
      // bit 0x4.
      @Override
      public void onChange() {
          // Inverse of xmlmodel.getSleepTimeText()
          //         is xmlmodel.getSleepTimeText().set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(sleepTimeText);
          // xmlmodel.getSleepTimeText() != null
          boolean xmlmodelSleepTimeTextJavaLangObjectNull = false;
          // xmlmodel
          EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;
          // xmlmodel != null
          boolean xmlmodelJavaLangObjectNull = false;
          // xmlmodel.getSleepTimeText()
          ObservableField<String> xmlmodelSleepTimeText = null;



          xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
          if (xmlmodelJavaLangObjectNull) {


              xmlmodelSleepTimeText = xmlmodel.getSleepTimeText();

              xmlmodelSleepTimeTextJavaLangObjectNull = (xmlmodelSleepTimeText) != (null);
              if (xmlmodelSleepTimeTextJavaLangObjectNull) {




                  xmlmodelSleepTimeText.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  public InverseBindingListener lightTextListener = new InverseBindingListener() {
      // Same write-back for lightText. The resulting field change arrives on slot 0 and sets bit
      // 0x1.
      @Override
      public void onChange() {
          // Inverse of xmlmodel.getLightText()
          //         is xmlmodel.getLightText().set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(lightText);
          // xmlmodel.getLightText() != null
          boolean xmlmodelLightTextJavaLangObjectNull = false;
          // xmlmodel.getLightText()
          ObservableField<String> xmlmodelLightText = null;
          // xmlmodel
          EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;
          // xmlmodel != null
          boolean xmlmodelJavaLangObjectNull = false;



          xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
          if (xmlmodelJavaLangObjectNull) {


              xmlmodelLightText = xmlmodel.getLightText();

              xmlmodelLightTextJavaLangObjectNull = (xmlmodelLightText) != (null);
              if (xmlmodelLightTextJavaLangObjectNull) {




                  xmlmodelLightText.set(((String) (callbackArg_0)));
              }
          }
      }
  };

  public ActivityTftDeviceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects every bound and id-only view in one walk of the tree. 14 is the array size,
    // covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivityTftDeviceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed slots: 0 lightText, 1 the model, 2 sleepTimeText, 3 textSizeText
    // and 4 functionStatusText, the same numbering onFieldChange switches on.
    super(bindingComponent, root, 5
        , (Solmeno2TextView) bindings[13]
        , (Solmeno2ImageView) bindings[12]
        , (NestedScrollView) bindings[10]
        , (View) bindings[9]
        , (UIShadowLayout) bindings[11]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the view's tag now that the view is held in a field. The same is done for each bound
    // view below.
    this.rootLayout.setTag(null);
    this.functionLayout = (LinearLayout) bindings[1];
    this.functionLayout.setTag(null);
    this.functionStatusText = (Solmeno2TextView) bindings[2];
    this.functionStatusText.setTag(null);
    this.textSizeLayout = (LinearLayout) bindings[3];
    this.textSizeLayout.setTag(null);
    this.textSizeText = (Solmeno2TextView) bindings[4];
    this.textSizeText.setTag(null);
    this.sleepTimeLayout = (LinearLayout) bindings[5];
    this.sleepTimeLayout.setTag(null);
    this.sleepTimeText = (Solmeno2TextView) bindings[6];
    this.sleepTimeText.setTag(null);
    this.lightLayout = (LinearLayout) bindings[7];
    this.lightLayout.setTag(null);
    this.lightText = (Solmeno2TextView) bindings[8];
    this.lightText.setTag(null);
    // Marks the root as owned by this binding so a later bind or lookup on the root finds this
    // instance.
    setRootTag(root);
    // Field initializers ran before this body and set every dirty bit. invalidateAll replaces that
    // with the single bit 0x20, which every mask in executeBindings contains, so the first pass
    // refreshes all views and also installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough because each test in executeBindings masks with a value holding
        // 0x20. For example, 0x23 & 0x20 = 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has views to refresh.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the model. For any other id nothing is stored, and false tells the caller
      // the variable is unknown. A value of the wrong type fails the cast with ClassCastException.
      if (1 == variableId) {
          setXmlmodel((EmmiterTFTDeviceSetXmlModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable EmmiterTFTDeviceSetXmlModel Xmlmodel) {
    // Moves slot 1's observation to the new model, dropping the one on the previous model. A null
    // model only unregisters.
    updateRegistration(1, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
        // 0x2 is part of every model-dependent mask, so the next pass re-reads the click listeners
        // and all four text fields from the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot number given to updateRegistration. An unknown slot returns false, so
    // no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onLightTextChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onXmlmodelChanged((EmmiterTFTDeviceSetXmlModel) object, fieldId);
      case 2 :
        return onSleepTimeTextChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onTextSizeTextChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onFunctionStatusTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0, the whole-value change ObservableField.set reports. It sets bit 0x1,
   * and returning true asks the base class to schedule a rebind.
   */
  public final boolean onLightTextChanged(ObservableField<String> LightText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A change reported by the model object itself sets 0x2, which re-reads the click listeners and
   * all texts just as setXmlmodel does.
   */
  public final boolean onXmlmodelChanged(EmmiterTFTDeviceSetXmlModel Xmlmodel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same as onLightTextChanged, for sleepTimeText with bit 0x4.
   */
  public final boolean onSleepTimeTextChanged(ObservableField<String> SleepTimeText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same as onLightTextChanged, for textSizeText with bit 0x8.
   */
  public final boolean onTextSizeTextChanged(ObservableField<String> TextSizeText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same as onLightTextChanged, for functionStatusText with bit 0x10.
   */
  public final boolean onFunctionStatusTextChanged(ObservableField<String> FunctionStatusText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A change arriving while views are being updated
    // then sets fresh bits and requests another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String xmlmodelLightTextGet = null;
    ObservableField<String> xmlmodelLightText = null;
    View.OnClickListener xmlmodelTextSizeClick = null;
    View.OnClickListener xmlmodelLightSetClick = null;
    View.OnClickListener xmlmodelSleepTimeClick = null;
    java.lang.String xmlmodelSleepTimeTextGet = null;
    ObservableField<String> xmlmodelSleepTimeText = null;
    java.lang.String xmlmodelTextSizeTextGet = null;
    java.lang.String xmlmodelFunctionStatusTextGet = null;
    ObservableField<String> xmlmodelFunctionStatusText = null;
    View.OnClickListener xmlmodelFunctionClick = null;
    ObservableField<String> xmlmodelTextSizeText = null;
    EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;

        // Click listeners depend only on the model (0x2) or a full refresh (0x20). With a null
        // model they stay null, which removes the row listeners below.
        if ((dirtyFlags & 0x22L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel click listeners
                    xmlmodelLightSetClick = xmlmodel.getLightSetClick();
                    xmlmodelFunctionClick = xmlmodel.getFunctionClick();
                    xmlmodelSleepTimeClick = xmlmodel.getSleepTimeClick();
                    xmlmodelTextSizeClick = xmlmodel.getTextSizeClick();
                }
        }
        // Worked case: after lightText.set alone, dirtyFlags is 0x1. 0x1 & 0x23 is nonzero, so
        // only this block and the matching setText run, while 0x1 & 0x22 = 0 skips the click
        // listeners.
        if ((dirtyFlags & 0x23L) != 0) {

                // read xmlmodel.lightText
                xmlmodelLightText = ((xmlmodel != null) ? xmlmodel.getLightText() : (null));

                // Re-points slot 0 at the field read just now, so a field from a newly set model
                // is observed instead of the old one. Null unregisters the slot.
                updateRegistration(0, xmlmodelLightText);


                if (xmlmodelLightText != null) {
                    // read xmlmodel.lightText.get()
                    xmlmodelLightTextGet = xmlmodelLightText.get();
                }
        }
        // 0x26 combines the full refresh bit 0x20, the model bit 0x2 and the sleepTimeText bit
        // 0x4.
        if ((dirtyFlags & 0x26L) != 0) {

                // read xmlmodel.sleepTimeText
                xmlmodelSleepTimeText = ((xmlmodel != null) ? xmlmodel.getSleepTimeText() : (null));

                updateRegistration(2, xmlmodelSleepTimeText);


                if (xmlmodelSleepTimeText != null) {
                    // read xmlmodel.sleepTimeText.get()
                    xmlmodelSleepTimeTextGet = xmlmodelSleepTimeText.get();
                }
        }
        // 0x2a combines 0x20, 0x2 and the textSizeText bit 0x8.
        if ((dirtyFlags & 0x2aL) != 0) {

                // read xmlmodel.textSizeText
                xmlmodelTextSizeText = ((xmlmodel != null) ? xmlmodel.getTextSizeText() : (null));

                updateRegistration(3, xmlmodelTextSizeText);


                if (xmlmodelTextSizeText != null) {
                    // read xmlmodel.textSizeText.get()
                    xmlmodelTextSizeTextGet = xmlmodelTextSizeText.get();
                }
        }
        // 0x32 combines 0x20, 0x2 and the functionStatusText bit 0x10.
        if ((dirtyFlags & 0x32L) != 0) {

                // read xmlmodel.functionStatusText
                xmlmodelFunctionStatusText = ((xmlmodel != null) ? xmlmodel.getFunctionStatusText() : (null));

                updateRegistration(4, xmlmodelFunctionStatusText);


                if (xmlmodelFunctionStatusText != null) {
                    // read xmlmodel.functionStatusText.get()
                    xmlmodelFunctionStatusTextGet = xmlmodelFunctionStatusText.get();
                }
        }
    if ((dirtyFlags & 0x22L) != 0) {

        // View updates come after all reads, so each view receives a value taken from the same
        // model snapshot.
        this.functionLayout.setOnClickListener(xmlmodelFunctionClick);
        this.textSizeLayout.setOnClickListener(xmlmodelTextSizeClick);
        this.sleepTimeLayout.setOnClickListener(xmlmodelSleepTimeClick);
        this.lightLayout.setOnClickListener(xmlmodelLightSetClick);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The text becomes null when the model or its field is null.
        TextViewBindingAdapter.setText(this.functionStatusText, xmlmodelFunctionStatusTextGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Watchers are installed only on the full refresh bit 0x20, so a model swap keeps the
        // existing ones. With the three plain callbacks null, each watcher only forwards text
        // changes to its inverse listener.
        TextViewBindingAdapter.setTextWatcher(this.functionStatusText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, functionStatusTextListener);
        TextViewBindingAdapter.setTextWatcher(this.textSizeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textSizeTextListener);
        TextViewBindingAdapter.setTextWatcher(this.sleepTimeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sleepTimeTextListener);
        TextViewBindingAdapter.setTextWatcher(this.lightText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lightTextListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // Runs for a new model, a full refresh or a textSizeText change.
        TextViewBindingAdapter.setText(this.textSizeText, xmlmodelTextSizeTextGet);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        TextViewBindingAdapter.setText(this.sleepTimeText, xmlmodelSleepTimeTextGet);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // Runs for a new model, a full refresh or a lightText change.
        TextViewBindingAdapter.setText(this.lightText, xmlmodelLightTextGet);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel.lightText
      flag 1 (0x2L): xmlmodel
      flag 2 (0x4L): xmlmodel.sleepTimeText
      flag 3 (0x8L): xmlmodel.textSizeText
      flag 4 (0x10L): xmlmodel.functionStatusText
      flag 5 (0x20L): null
    flag mapping end*/
}

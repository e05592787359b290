/*
 * Turns a MediaModel into the state of eight matrix buttons and keeps them in step with it.
 * Listeners on the model, its curBtn ObservableInt and its scene ObservableBoolean set bits in
 * mDirtyFlags through onFieldChange, and setXmlmodel and invalidateAll also set bits and request a
 * rebind. executeBindings takes and clears those bits under the lock and compares curBtn with each
 * button's number to set its selected state. It picks a blue background only for the button that
 * matches while scene is true, then passes the model to titleLayout and runs both included
 * bindings after its own views.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;

public class FragmentMediaMatrixBindingImpl extends FragmentMediaMatrixBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 13 slots match the count given to mapBindings: 0 and 1 are the two LinearLayouts, 2 to 9
    // the eight TextViews, 10 and 11 the included bindings and 12 matrix_group.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The layout in slot 0, the root, includes layout_titlebar_device, whose binding lands in slot
    // 10.
    sIncludes.setIncludes(0, 
      new String[] {"layout_titlebar_device"},
      new int[] {10},
      new int[] {R.layout.layout_titlebar_device});
    // The LinearLayout in slot 1 includes layout_media_top_onoff, whose binding lands in slot 11
    // and becomes titleLayout.
    sIncludes.setIncludes(1, 
      new String[] {"layout_media_top_onoff"},
      new int[] {11},
      new int[] {R.layout.layout_media_top_onoff});
    // Maps the matrix_group view id to slot 12, which the constructor casts to the matrixGroup
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.matrix_group, 12);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  /**
   * Title bar binding from slot 10; it is invalidated, checked for pending work, given the
   * lifecycle owner and executed alongside titleLayout.
   */
  @Nullable
  public final LayoutTitlebarDeviceBinding mboundView10;
  // dirty flag; 0x1: xmlmodel, 0x2: xmlmodel.curBtn, 0x4: xmlmodel.scene, 0x8: titleLayout, 0x10: everything
  public  long mDirtyFlags = -1L;
  /**
   * Fills the 13 slots from the view tree, then passes the array to the other constructor.
   */
  public FragmentMediaMatrixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentMediaMatrixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 covers registration slots 0 to 3 (model, curBtn, scene,
    // titleLayout), which match the cases in onFieldChange.
    super(bindingComponent, root, 4
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) bindings[11]
      );
    // Each button's tag is the number executeBindings compares with curBtn; for example, matrixAux
    // is tagged "1206" and is selected when curBtn holds 1206.
    this.matrixAux.setTag("1206");
    this.matrixDvdbd.setTag("1201");
    this.matrixDvr.setTag("1203");
    this.matrixGame.setTag("1204");
    this.matrixPc.setTag("1205");
    this.matrixSat.setTag("1202");
    this.matrixTv.setTag("1207");
    this.matrixVga.setTag("1208");
    this.mboundView10 = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[10];
    // Links the title bar as a contained binding, the same way the parent constructor links
    // titleLayout.
    setContainedBinding(this.mboundView10);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the two bound LinearLayouts; the button tags set above are kept.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Ties this binding to root, then invalidateAll forces a full first pass so every view gets a
    // value.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask executeBindings tests (0x17, 0x13, 0x11), so the next pass
        // recomputes every view no matter what changed.
        mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty flags, so they must be invalidated separately.
    mboundView10.invalidateAll();
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if this binding has any bit set or either included binding still has
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the id notifyPropertyChanged uses for the model, is accepted; any other
    // id returns false so the caller knows nothing was set.
    if (1 == variableId) {
      setXmlmodel((MediaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable MediaModel Xmlmodel) {
    // Registering at slot 0 first means changes the model reports arrive at onFieldChange case 0
    // and set bit 0x1.
    updateRegistration(0, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      // Setting the bit before notifying and requesting the rebind ensures the pass that follows
      // sees the model as dirty.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; each case casts to the type
    // registered there, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodel((MediaModel) object, fieldId);
      case 1 :
        return onChangeCurBtn((ObservableInt) object, fieldId);
      case 2 :
        return onChangeScene((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTitleLayout((LayoutMediaTopOnoffBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeXmlmodel(MediaModel Xmlmodel, int fieldId) {
    // Only fieldId 0 marks the model dirty; any other field id reports no change and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCurBtn(ObservableInt CurBtn, int fieldId) {
    // A curBtn change sets 0x2, which lies in both 0x13 and 0x17, so selected states and
    // backgrounds are both redone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeScene(ObservableBoolean Scene, int fieldId) {
    // A scene change sets 0x4, which lies in 0x17 but not 0x13, so backgrounds are redone while
    // setSelected is skipped.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleLayout(LayoutMediaTopOnoffBinding TitleLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so both included bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving during this pass sets a fresh
    // bit and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MediaModel xmlmodel = mXmlmodel;
    boolean matrixAuxMediamodelIsSelectedFromCurBtnleft2011 = false;
    boolean matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011 = false;
    int curBtnGet = 0;
    boolean sceneGet = false;
    boolean matrixDvrMediamodelIsSelectedFromCurBtnleft2011 = false;
    ObservableInt curBtn = null;
    boolean matrixTvMediamodelIsSelectedFromCurBtnleft2011 = false;
    boolean matrixSatMediamodelIsSelectedFromCurBtnleft2011 = false;
    ObservableBoolean scene = null;
    boolean matrixGameMediamodelIsSelectedFromCurBtnleft2011 = false;
    boolean matrixVgaMediamodelIsSelectedFromCurBtnleft2011 = false;
    boolean matrixPcMediamodelIsSelectedFromCurBtnleft2011 = false;

    // 0x17 covers the model, curBtn, scene and full passes; the inner 0x13 leaves out scene,
    // because the plain comparisons depend only on curBtn.
    if ((dirtyFlags & 0x17L) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {

        // A null model leaves curBtn null and curBtnGet at 0, which matches no button number, so
        // all eight comparisons come out false.
        if (xmlmodel != null) {
          // read xmlmodel.curBtn
          curBtn = xmlmodel.getCurBtn();
        }
        // Moves the slot 1 listener onto the current model's curBtn, so after a model swap the new
        // counter is the one being watched.
        updateRegistration(1, curBtn);

        if (curBtn != null) {
          // read xmlmodel.curBtn.get()
          curBtnGet = curBtn.get();
        }

        // read (xmlmodel.curBtn.get() == 1205)
        matrixPcMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1205)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1201)
        matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1201)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1208)
        matrixVgaMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1208)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1204)
        matrixGameMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1204)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1203)
        matrixDvrMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1203)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1207)
        matrixTvMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1207)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1202)
        matrixSatMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1202)) ? true : false);
        // read (xmlmodel.curBtn.get() == 1206)
        matrixAuxMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1206)) ? true : false);
      }

        // scene is read whenever any 0x17 bit is set, even if only curBtn changed; a null model or
        // a null scene gives false.
        if (xmlmodel != null) {
          // read xmlmodel.scene
          scene = xmlmodel.isScene();
        }
        updateRegistration(2, scene);

        if (scene != null) {
          // read xmlmodel.scene.get()
          sceneGet = scene.get();
        }

        // When scene is true this sets the eight bits that the block under mask 0x1444114400
        // tests, one per button; when false it sets a different eight. These bits live only in the
        // local copy, because mDirtyFlags was already cleared.
        if(sceneGet) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x100000L;
            dirtyFlags |= 0x4000000L;
            dirtyFlags |= 0x40000000L;
            dirtyFlags |= 0x400000000L;
            dirtyFlags |= 0x1000000000L;
        } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x80000L;
            dirtyFlags |= 0x2000000L;
            dirtyFlags |= 0x20000000L;
            dirtyFlags |= 0x200000000L;
            dirtyFlags |= 0x800000000L;
        }
    }

    boolean matrixAuxMediamodelIsSelectedFromCurBtnleft2011Scenematrix10x10Scenematrix9x9014 = false;
    boolean matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011Scenematrix7x7012 = false;
    boolean matrixDvrMediamodelIsSelectedFromCurBtnleft2011Scenematrix11x11Scenematrix9x9014 = false;
    boolean matrixTvMediamodelIsSelectedFromCurBtnleft2011Scenematrix13x13Scenematrix9x9014 = false;
    boolean matrixSatMediamodelIsSelectedFromCurBtnleft2011Scenematrix8x8Scenematrix9x9014 = false;
    boolean matrixGameMediamodelIsSelectedFromCurBtnleft2011Scenematrix15x15Scenematrix9x9014 = false;
    boolean matrixVgaMediamodelIsSelectedFromCurBtnleft2011Scenematrix14x14Scenematrix9x9014 = false;
    boolean matrixPcMediamodelIsSelectedFromCurBtnleft2011Scenematrix6x6012 = false;
    Drawable matrixAuxBackground = null;
    Drawable matrixDvdbdBackground = null;
    Drawable matrixDvrBackground = null;
    Drawable matrixGameBackground = null;
    Drawable matrixPcBackground = null;
    Drawable matrixSatBackground = null;
    Drawable matrixTvBackground = null;
    Drawable matrixVgaBackground = null;

    // the comparisons are needed again when the scene flag selected them
    if ((dirtyFlags & 0x1444114400L) != 0) {

          // curBtn is read again because this block also runs when only scene was dirty, and in
          // that case the first block skipped the read.
          if (xmlmodel != null) {
            // read xmlmodel.curBtn
            curBtn = xmlmodel.getCurBtn();
          }
          updateRegistration(1, curBtn);


          if (curBtn != null) {
            // read xmlmodel.curBtn.get()
            curBtnGet = curBtn.get();
          }


          // Each comparison runs only if its own bit was set above, such as 0x4000 for matrixPc,
          // so with scene true all eight are recomputed.
          if((dirtyFlags & 0x4000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1205)
                matrixPcMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1205)) ? true : false);
          }
          if((dirtyFlags & 0x400L) != 0) {
                // read (xmlmodel.curBtn.get() == 1201)
                matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1201)) ? true : false);
          }
          if((dirtyFlags & 0x1000000000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1208)
                matrixVgaMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1208)) ? true : false);
          }
          if((dirtyFlags & 0x400000000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1204)
                matrixGameMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1204)) ? true : false);
          }
          if((dirtyFlags & 0x4000000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1203)
                matrixDvrMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1203)) ? true : false);
          }
          if((dirtyFlags & 0x40000000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1207)
                matrixTvMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1207)) ? true : false);
          }
          if((dirtyFlags & 0x10000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1202)
                matrixSatMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1202)) ? true : false);
          }
          if((dirtyFlags & 0x100000L) != 0) {
                // read (xmlmodel.curBtn.get() == 1206)
                matrixAuxMediamodelIsSelectedFromCurBtnleft2011 = (((curBtnGet) == (1206)) ? true : false);
          }
    }

    // Example: scene true with curBtn 1203 makes matrixDvr's gated value true and the other seven
    // false; scene false makes all eight false whatever curBtn holds.
    if((dirtyFlags & 0x17L) != 0) {
        // a button is only highlighted while in scene mode
        if(sceneGet) {
                matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011Scenematrix7x7012 = matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011Scenematrix7x7012 = false;
        }
        if(sceneGet) {
                matrixPcMediamodelIsSelectedFromCurBtnleft2011Scenematrix6x6012 = matrixPcMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixPcMediamodelIsSelectedFromCurBtnleft2011Scenematrix6x6012 = false;
        }
        if(sceneGet) {
                matrixSatMediamodelIsSelectedFromCurBtnleft2011Scenematrix8x8Scenematrix9x9014 = matrixSatMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixSatMediamodelIsSelectedFromCurBtnleft2011Scenematrix8x8Scenematrix9x9014 = false;
        }
        if(sceneGet) {
                matrixAuxMediamodelIsSelectedFromCurBtnleft2011Scenematrix10x10Scenematrix9x9014 = matrixAuxMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixAuxMediamodelIsSelectedFromCurBtnleft2011Scenematrix10x10Scenematrix9x9014 = false;
        }
        if(sceneGet) {
                matrixDvrMediamodelIsSelectedFromCurBtnleft2011Scenematrix11x11Scenematrix9x9014 = matrixDvrMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixDvrMediamodelIsSelectedFromCurBtnleft2011Scenematrix11x11Scenematrix9x9014 = false;
        }
        if(sceneGet) {
                matrixTvMediamodelIsSelectedFromCurBtnleft2011Scenematrix13x13Scenematrix9x9014 = matrixTvMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixTvMediamodelIsSelectedFromCurBtnleft2011Scenematrix13x13Scenematrix9x9014 = false;
        }
        if(sceneGet) {
                matrixGameMediamodelIsSelectedFromCurBtnleft2011Scenematrix15x15Scenematrix9x9014 = matrixGameMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixGameMediamodelIsSelectedFromCurBtnleft2011Scenematrix15x15Scenematrix9x9014 = false;
        }
        if(sceneGet) {
                matrixVgaMediamodelIsSelectedFromCurBtnleft2011Scenematrix14x14Scenematrix9x9014 = matrixVgaMediamodelIsSelectedFromCurBtnleft2011;
        } else {
                matrixVgaMediamodelIsSelectedFromCurBtnleft2011Scenematrix14x14Scenematrix9x9014 = false;
        }

        // Records in the local copy which drawable branch each button takes, with one bit pair per
        // button.
        dirtyFlags |= matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011Scenematrix7x7012 ? 0x40000L : 0x20000L;
        dirtyFlags |= matrixPcMediamodelIsSelectedFromCurBtnleft2011Scenematrix6x6012 ? 0x100L : 0x80L;
        dirtyFlags |= matrixSatMediamodelIsSelectedFromCurBtnleft2011Scenematrix8x8Scenematrix9x9014 ? 0x10000000L : 0x8000000L;
        dirtyFlags |= matrixAuxMediamodelIsSelectedFromCurBtnleft2011Scenematrix10x10Scenematrix9x9014 ? 0x400000L : 0x200000L;
        dirtyFlags |= matrixDvrMediamodelIsSelectedFromCurBtnleft2011Scenematrix11x11Scenematrix9x9014 ? 0x1000000L : 0x800000L;
        dirtyFlags |= matrixTvMediamodelIsSelectedFromCurBtnleft2011Scenematrix13x13Scenematrix9x9014 ? 0x40L : 0x20L;
        dirtyFlags |= matrixGameMediamodelIsSelectedFromCurBtnleft2011Scenematrix15x15Scenematrix9x9014 ? 0x100000000L : 0x80000000L;
        dirtyFlags |= matrixVgaMediamodelIsSelectedFromCurBtnleft2011Scenematrix14x14Scenematrix9x9014 ? 0x1000L : 0x800L;

        // A gated true picks selector_bg_media_roundrect_blue and false picks
        // selector_bg_item_matrix; in the 1203 example only matrixDvr gets the blue selector.
        matrixDvdbdBackground = matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011Scenematrix7x7012
                ? getDrawableFromResource(this.matrixDvdbd, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixDvdbd, R.drawable.selector_bg_item_matrix);
        matrixPcBackground = matrixPcMediamodelIsSelectedFromCurBtnleft2011Scenematrix6x6012
                ? getDrawableFromResource(this.matrixPc, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixPc, R.drawable.selector_bg_item_matrix);
        matrixSatBackground = matrixSatMediamodelIsSelectedFromCurBtnleft2011Scenematrix8x8Scenematrix9x9014
                ? getDrawableFromResource(this.matrixSat, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixSat, R.drawable.selector_bg_item_matrix);
        matrixAuxBackground = matrixAuxMediamodelIsSelectedFromCurBtnleft2011Scenematrix10x10Scenematrix9x9014
                ? getDrawableFromResource(this.matrixAux, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixAux, R.drawable.selector_bg_item_matrix);
        matrixDvrBackground = matrixDvrMediamodelIsSelectedFromCurBtnleft2011Scenematrix11x11Scenematrix9x9014
                ? getDrawableFromResource(this.matrixDvr, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixDvr, R.drawable.selector_bg_item_matrix);
        matrixTvBackground = matrixTvMediamodelIsSelectedFromCurBtnleft2011Scenematrix13x13Scenematrix9x9014
                ? getDrawableFromResource(this.matrixTv, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixTv, R.drawable.selector_bg_item_matrix);
        matrixGameBackground = matrixGameMediamodelIsSelectedFromCurBtnleft2011Scenematrix15x15Scenematrix9x9014
                ? getDrawableFromResource(this.matrixGame, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixGame, R.drawable.selector_bg_item_matrix);
        matrixVgaBackground = matrixVgaMediamodelIsSelectedFromCurBtnleft2011Scenematrix14x14Scenematrix9x9014
                ? getDrawableFromResource(this.matrixVga, R.drawable.selector_bg_media_roundrect_blue)
                : getDrawableFromResource(this.matrixVga, R.drawable.selector_bg_item_matrix);
    }
    // Selected state uses the plain comparisons, not the scene-gated ones, so with scene false and
    // curBtn 1203 matrixDvr is still selected but keeps the plain background.
    if ((dirtyFlags & 0x13L) != 0) {
        this.matrixAux.setSelected(matrixAuxMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixDvdbd.setSelected(matrixDvdbdMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixDvr.setSelected(matrixDvrMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixGame.setSelected(matrixGameMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixPc.setSelected(matrixPcMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixSat.setSelected(matrixSatMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixTv.setSelected(matrixTvMediamodelIsSelectedFromCurBtnleft2011);
        this.matrixVga.setSelected(matrixVgaMediamodelIsSelectedFromCurBtnleft2011);
    }
    // Backgrounds are applied under the same 0x17 mask that computed them, so a change to scene
    // alone still repaints all eight buttons.
    if ((dirtyFlags & 0x17L) != 0) {
        ViewBindingAdapter.setBackground(this.matrixAux, matrixAuxBackground);
        ViewBindingAdapter.setBackground(this.matrixDvdbd, matrixDvdbdBackground);
        ViewBindingAdapter.setBackground(this.matrixDvr, matrixDvrBackground);
        ViewBindingAdapter.setBackground(this.matrixGame, matrixGameBackground);
        ViewBindingAdapter.setBackground(this.matrixPc, matrixPcBackground);
        ViewBindingAdapter.setBackground(this.matrixSat, matrixSatBackground);
        ViewBindingAdapter.setBackground(this.matrixTv, matrixTvBackground);
        ViewBindingAdapter.setBackground(this.matrixVga, matrixVgaBackground);
    }
    // titleLayout receives the model only when the model itself changed or on a full pass; a
    // change to curBtn or scene alone does not pass it again.
    if ((dirtyFlags & 0x11L) != 0) {
        this.titleLayout.setXmlmodel(xmlmodel);
    }

    // The included bindings run last, so titleLayout's pass already sees the model handed to it
    // just above.
    executeBindingsOn(mboundView10);
    executeBindingsOn(titleLayout);
  }
}

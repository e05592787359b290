/*
 * Keeps the item_emitter row's views in step with a SceneListItemXmlModel: its texts, icon,
 * background, visibilities, gray mode, name color and click listeners. Each observable part of the
 * model sits in one of 13 listener slots. A change notification sets that slot's bit in
 * mDirtyFlags and asks for a rebind, and replacing the model sets bit 0x2. executeBindings later
 * takes and clears the flags, rereads only the properties whose masks are hit, and writes only the
 * views that depend on them. Bit 0x2000 from invalidateAll is in every mask and forces a full
 * refresh, while bits above it are set on a local copy to record which side of each condition was
 * taken.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEmitterBindingImpl extends ItemEmitterBinding {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // titleLayout is found through its view id and stored at index 11 of the bindings array; the
    // other views are located by their binding tags.
    sViewsWithIds.put(R.id.titleLayout, 11);
  }
  // views
  @NonNull
  public final com.it2.solmeno.views.SwipeItemLayout swipeItemLayout;
  /**
   * tvSubname, ivTop and ivInfo, like swipeItemLayout (bindings[0], the row's root), are held only
   * by this class and not by ItemEmitterBinding.
   */
  @NonNull
  public final com.it2.solmeno.views.Solmeno2TextView tvSubname;
  @NonNull
  public final com.it2.solmeno.views.Solmeno2ImageView ivTop;
  @NonNull
  public final com.it2.solmeno.views.Solmeno2ImageView ivInfo;

  public ItemEmitterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns an array of 12 views, indices 0 to
    // 11, which the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemEmitterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 is the number of listener slots, 0 to 12, used by updateRegistration and onFieldChange.
    // The array indices after it are fixed by the layout; for example, index 10 is delete and
    // index 11 is titleLayout.
    super(bindingComponent, root, 13
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
        , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
        , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
        );
    // Clearing each tag removes the marker used to find that view. titleLayout is not cleared
    // because it was found by id instead.
    this.delete.setTag(null);
    this.icon.setTag(null);
    this.ivRun.setTag(null);
    this.ivStatu.setTag(null);
    this.lvItem.setTag(null);
    this.swipeItemLayout = (com.it2.solmeno.views.SwipeItemLayout) bindings[0];
    this.swipeItemLayout.setTag(null);
    this.tvSubname = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
    this.tvSubname.setTag(null);
    this.ivTop = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
    this.ivTop.setTag(null);
    this.ivInfo = (com.it2.solmeno.views.Solmeno2ImageView) bindings[9];
    this.ivInfo.setTag(null);
    this.tvName.setTag(null);
    this.tvStatu.setTag(null);
    // Stores this binding on the root so it can later be fetched from the view, for example by
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Schedules the first full bind; the views stay empty until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: bit 0x2000 is in every mask, so it already covers any bits
        // that were pending.
        mDirtyFlags = 0x2000L;
    }
    // The views are written later in executeBindings, not here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x2000 from invalidateAll, means the views still show stale
        // values.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is handled. Any other id returns false, so the caller knows the variable
    // was not accepted.
    boolean variableSet = true;
    // variable id 1 is xmlmodel
    if (1 == variableId) {
      setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel Xmlmodel) {
    // Moves the listener in slot 1 to the new model, so changes on the old model no longer reach
    // onFieldChange; a null model just clears the slot.
    updateRegistration(1, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      // Bit 0x2 is in every mask that writes a view in executeBindings, so a new model refreshes
      // all bound views.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding itself that property 1, the model, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind, and
    // an unknown slot returns false so nothing is scheduled.
    switch (localFieldId) {
      case 0 :
        return onStatusChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onXmlmodelChanged((com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel) object, fieldId);
      case 2 :
        return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onStatusVisChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onEditVisChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onInfoVisChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onOnlineChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onSubnameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onSubVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onRunVisChanged((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole observable changed, which is what an ObservableField reports on set;
   * any other id is ignored. Bit 0x1 reaches only tvStatu's text, through mask 0x2003.
   */
  public final boolean onStatusChanged(android.databinding.ObservableField<java.lang.String> Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * For the model itself only a whole-object change counts; a notification for one property id
   * returns false and schedules nothing.
   */
  public final boolean onXmlmodelChanged(com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel Xmlmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 feeds only tvName's text (mask 0x2006).
   */
  public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds only tvStatu's visibility (mask 0x200a).
   */
  public final boolean onStatusVisChanged(android.databinding.ObservableBoolean StatusVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 reaches ivRun's visibility, ivStatu's drawable and visibility, and ivTop's
   * visibility, since sort mode is in masks 0x3012, 0x2012 and 0x2052.
   */
  public final boolean onSortModeChanged(android.databinding.ObservableBoolean SortMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 selects lvItem's background (mask 0x2022).
   */
  public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 affects only ivStatu's visibility (mask 0x2052), but when the edit icon turns hidden
   * it also pulls sort mode into that decision.
   */
  public final boolean onEditVisChanged(android.databinding.ObservableBoolean EditVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 feeds only ivInfo's visibility (mask 0x2082).
   */
  public final boolean onInfoVisChanged(android.databinding.ObservableBoolean InfoVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 drives gray mode on six image views and tvName's color together (mask 0x2102).
   */
  public final boolean onOnlineChanged(android.databinding.ObservableBoolean Online, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 feeds only tvSubname's text (mask 0x2202).
   */
  public final boolean onSubnameChanged(android.databinding.ObservableField<java.lang.String> Subname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 feeds only the icon view's drawable (mask 0x2402).
   */
  public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 feeds only tvSubname's visibility (mask 0x2802).
   */
  public final boolean onSubVisibleChanged(android.databinding.ObservableBoolean SubVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 is in mask 0x3012, so a runVis change also rereads sort mode, which decides whether
   * runVis matters at all.
   */
  public final boolean onRunVisChanged(android.databinding.ObservableBoolean RunVis, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags under the lock, then works on the local copy. A notification
    // arriving during the pass sets fresh bits and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once. If it is null, every read below keeps its default: texts are null
    // and booleans false. As a result tvStatu, tvSubname, ivInfo, ivTop, ivRun and ivStatu become
    // GONE, all six image views turn gray and tvName gets the moto_not_online color.
    com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel xmlmodel = mXmlmodel;
    android.databinding.ObservableField<java.lang.String> xmlmodelStatus = null;
    java.lang.String xmlmodelStatusGet = null;
    android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
    java.lang.String xmlmodelNameGet = null;
    android.databinding.ObservableBoolean xmlmodelStatusVis = null;
    boolean xmlmodelStatusVisGet = false;
    // Visibility values below are View.VISIBLE (0) and View.GONE (8).
    int xmlmodelAnonymousStatusVisInt0Int8 = 0;
    android.databinding.ObservableBoolean xmlmodelIsSortMode = null;
    boolean xmlmodelIsSortModeGet = false;
    int xmlmodelIsSortModeInt0Int8 = 0;
    int xmlmodelIsSortModeInt8RunVisibility = 0;
    android.graphics.drawable.Drawable ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelector = null;
    android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
    boolean xmlmodelDivideVisibleGet = false;
    android.graphics.drawable.Drawable xmlmodelDivideVisibleBgItemSelectorLvItemAndroidDrawableBgItemWhiteSelector = null;
    android.databinding.ObservableBoolean xmlmodelIsEditVis = null;
    boolean xmlmodelIsEditVisGet = false;
    int xmlmodelIsEditVisIvStatuVisibility = 0;
    android.view.View.OnLongClickListener xmlmodelSortClick = null;
    android.view.View.OnClickListener xmlmodelDeleteClick = null;
    android.view.View.OnClickListener xmlmodelRunClick = null;
    android.view.View.OnClickListener xmlmodelEditClick = null;
    android.view.View.OnClickListener xmlmodelItemClick = null;
    android.view.View.OnClickListener xmlmodelTopClick = null;
    android.databinding.ObservableBoolean xmlmodelInfoVis = null;
    boolean xmlmodelInfoVisGet = false;
    int xmlmodelInfoVisInt0Int8 = 0;
    android.databinding.ObservableBoolean xmlmodelOnline = null;
    boolean xmlmodelOnlineGet = false;
    boolean xmlmodelAnonymousOnlineBoolean0Boolean1 = false;
    int xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOn = 0;
    android.databinding.ObservableField<java.lang.String> xmlmodelSubname = null;
    java.lang.String xmlmodelSubnameGet = null;
    android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
    android.graphics.drawable.Drawable xmlmodelIconGet = null;
    android.databinding.ObservableBoolean xmlmodelSubVisible = null;
    boolean xmlmodelSubVisibleGet = false;
    int xmlmodelSubVisibleInt0Int8 = 0;
    android.databinding.ObservableBoolean xmlmodelRunVis = null;
    boolean xmlmodelRunVisGet = false;
    int xmlmodelRunVisInt0Int8 = 0;

    // 0x3fff covers bits 0 to 13, every slot bit plus the invalidate bit. The blocks inside only
    // derive values and set branch bits; views are written further down.
    if ((dirtyFlags & 0x3fffL) != 0) {


        // 0x2003 combines status (0x1), model (0x2) and invalidate-all (0x2000). For example,
        // after setXmlmodel the flags are 0x2; 0x2 & 0x2003 is nonzero, so status is reread.
        if ((dirtyFlags & 0x2003L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.status
                    xmlmodelStatus = xmlmodel.getStatus();
                }
            // Registers even when the value is null, which drops the listener on a previous status
            // field so it can no longer mark slot 0 dirty.
            updateRegistration(0, xmlmodelStatus);


                if (xmlmodelStatus != null) {
                    // read xmlmodel.status.get()
                    xmlmodelStatusGet = xmlmodelStatus.get();
                }
        }
        if ((dirtyFlags & 0x2006L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
            updateRegistration(2, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        if ((dirtyFlags & 0x200aL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.statusVis
                    xmlmodelStatusVis = xmlmodel.isStatusVis();
                }
            updateRegistration(3, xmlmodelStatusVis);


                if (xmlmodelStatusVis != null) {
                    // read xmlmodel.statusVis.get()
                    xmlmodelStatusVisGet = xmlmodelStatusVis.get();
                }
            // Records the branch of statusVis in the local copy only: 0x80000000 when shown,
            // 0x40000000 when hidden.
            if((dirtyFlags & 0x200aL) != 0) {
                if(xmlmodelStatusVisGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read xmlmodel.statusVis.get() ? 0 : 8
                xmlmodelAnonymousStatusVisInt0Int8 = ((xmlmodelStatusVisGet) ? (0) : (8));
        }
        // 0x3012 adds runVis (0x1000) to the sort mode, model and invalidate bits, because ivRun's
        // visibility combines both values. A runVis change alone therefore still rereads sort mode
        // here.
        if ((dirtyFlags & 0x3012L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isSortMode
                    xmlmodelIsSortMode = xmlmodel.isSortMode();
                }
            updateRegistration(4, xmlmodelIsSortMode);


                if (xmlmodelIsSortMode != null) {
                    // read xmlmodel.isSortMode.get()
                    xmlmodelIsSortModeGet = xmlmodelIsSortMode.get();
                }
            // 0x4000 marks sort mode off and is the bit that makes the runVis block further down
            // run; 0x8000 marks it on, in which case runVis is not read.
            if((dirtyFlags & 0x3012L) != 0) {
                if(xmlmodelIsSortModeGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2012L) != 0) {
                if(xmlmodelIsSortModeGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x100002012L) != 0) {
                if(xmlmodelIsSortModeGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // getDrawableFromResource resolves the drawable through ivStatu's context: sort mode
            // shows ic_sort_selector, otherwise ic_device_set_selector.
            if ((dirtyFlags & 0x2012L) != 0) {
                // read xmlmodel.isSortMode.get() ? @drawable/ic_sort_selector : @drawable/ic_device_set_selector
                ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelector = ((xmlmodelIsSortModeGet) ? (getDrawableFromResource(ivStatu, R.drawable.ic_sort_selector)) : (getDrawableFromResource(ivStatu, R.drawable.ic_device_set_selector)));
                // read xmlmodel.isSortMode.get() ? 0 : 8
                xmlmodelIsSortModeInt0Int8 = ((xmlmodelIsSortModeGet) ? (0) : (8));
            }
        }
        // divideVisible picks lvItem's background drawable, resolved through lvItem's context.
        if ((dirtyFlags & 0x2022L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
            updateRegistration(5, xmlmodelDivideVisible);


                if (xmlmodelDivideVisible != null) {
                    // read xmlmodel.divideVisible.get()
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                }
            if((dirtyFlags & 0x2022L) != 0) {
                if(xmlmodelDivideVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDivideVisibleBgItemSelectorLvItemAndroidDrawableBgItemWhiteSelector = ((xmlmodelDivideVisibleGet) ? (getDrawableFromResource(lvItem, R.drawable.bg_item_selector)) : (getDrawableFromResource(lvItem, R.drawable.bg_item_white_selector)));
        }
        // Only the branch of isEditVis is recorded here. 0x200000000 is set when shown;
        // 0x100000000 is set when hidden, and it makes the following sort-mode block run.
        if ((dirtyFlags & 0x2052L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isEditVis
                    xmlmodelIsEditVis = xmlmodel.isEditVis();
                }
            updateRegistration(6, xmlmodelIsEditVis);


                if (xmlmodelIsEditVis != null) {
                    // read xmlmodel.isEditVis.get()
                    xmlmodelIsEditVisGet = xmlmodelIsEditVis.get();
                }
            if((dirtyFlags & 0x2052L) != 0) {
                if(xmlmodelIsEditVisGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // The six listeners are plain getters with no slot. A listener swapped on the same model
        // is only applied when the model is set again or everything is invalidated.
        if ((dirtyFlags & 0x2002L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.runClick
                    xmlmodelRunClick = xmlmodel.getRunClick();
                    // read xmlmodel.editClick
                    xmlmodelEditClick = xmlmodel.getEditClick();
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                    // read xmlmodel.topClick
                    xmlmodelTopClick = xmlmodel.getTopClick();
                }
        }
        if ((dirtyFlags & 0x2082L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.infoVis
                    xmlmodelInfoVis = xmlmodel.isInfoVis();
                }
            updateRegistration(7, xmlmodelInfoVis);


                if (xmlmodelInfoVis != null) {
                    // read xmlmodel.infoVis.get()
                    xmlmodelInfoVisGet = xmlmodelInfoVis.get();
                }
            if((dirtyFlags & 0x2082L) != 0) {
                if(xmlmodelInfoVisGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read xmlmodel.infoVis.get() ? 0 : 8
                xmlmodelInfoVisInt0Int8 = ((xmlmodelInfoVisGet) ? (0) : (8));
        }
        // online drives gray mode and tvName's color in one block, so both change together.
        if ((dirtyFlags & 0x2102L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.online
                    xmlmodelOnline = xmlmodel.isOnline();
                }
            updateRegistration(8, xmlmodelOnline);


                if (xmlmodelOnline != null) {
                    // read xmlmodel.online.get()
                    xmlmodelOnlineGet = xmlmodelOnline.get();
                }
            if((dirtyFlags & 0x2102L) != 0) {
                if(xmlmodelOnlineGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !xmlmodel.online.get()
                xmlmodelAnonymousOnlineBoolean0Boolean1 = !xmlmodelOnlineGet;
                // read xmlmodel.online.get() ? @color/item_title_txt_color : @color/moto_not_online
                xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOn = ((xmlmodelOnlineGet) ? (getColorFromResource(tvName, R.color.item_title_txt_color)) : (getColorFromResource(tvName, R.color.moto_not_online)));
        }
        if ((dirtyFlags & 0x2202L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.subname
                    xmlmodelSubname = xmlmodel.getSubname();
                }
            updateRegistration(9, xmlmodelSubname);


                if (xmlmodelSubname != null) {
                    // read xmlmodel.subname.get()
                    xmlmodelSubnameGet = xmlmodelSubname.get();
                }
        }
        // The icon field holds a Drawable that is passed unchanged to the icon view; it stays null
        // if the model or the field is null.
        if ((dirtyFlags & 0x2402L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
            updateRegistration(10, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
        }
        if ((dirtyFlags & 0x2802L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.subVisible
                    xmlmodelSubVisible = xmlmodel.getSubVisible();
                }
            updateRegistration(11, xmlmodelSubVisible);


                if (xmlmodelSubVisible != null) {
                    // read xmlmodel.subVisible.get()
                    xmlmodelSubVisibleGet = xmlmodelSubVisible.get();
                }
            if((dirtyFlags & 0x2802L) != 0) {
                if(xmlmodelSubVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read xmlmodel.subVisible.get() ? 0 : 8
                xmlmodelSubVisibleInt0Int8 = ((xmlmodelSubVisibleGet) ? (0) : (8));
        }
    }
    // edit icon hidden: the sort mode decides the visibility of ivStatu
    if ((dirtyFlags & 0x100000000L) != 0) {


            // Example: only isEditVis changed, to false. Flags 0x40 miss masks 0x3012, 0x2012 and
            // 0x100002012 above, so sort mode was not read. The edit block then set 0x100000000,
            // and sort mode is read and registered in slot 4 here.
            if (xmlmodel != null) {
                // read xmlmodel.isSortMode
                xmlmodelIsSortMode = xmlmodel.isSortMode();
            }
        updateRegistration(4, xmlmodelIsSortMode);


            if (xmlmodelIsSortMode != null) {
                // read xmlmodel.isSortMode.get()
                xmlmodelIsSortModeGet = xmlmodelIsSortMode.get();
            }
        // With flags such as 0x40|0x100000000, only the third test below passes. Only branch bits
        // 0x8000000 or 0x4000000 are added, and runVis stays unread.
        if((dirtyFlags & 0x3012L) != 0) {
            if(xmlmodelIsSortModeGet) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x2012L) != 0) {
            if(xmlmodelIsSortModeGet) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x100002012L) != 0) {
            if(xmlmodelIsSortModeGet) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }


            // read xmlmodel.isSortMode.get() ? 0 : 8
            xmlmodelIsSortModeInt0Int8 = ((xmlmodelIsSortModeGet) ? (0) : (8));
    }
    // Examples: editVis true gives 0 whatever the sort mode; editVis false with sort mode on gives
    // 0; both false gives 8, hiding ivStatu.
    if ((dirtyFlags & 0x2052L) != 0) {
        // read xmlmodel.isEditVis.get() ? 0 : (xmlmodel.isSortMode.get() ? 0 : 8)
        xmlmodelIsEditVisIvStatuVisibility = ((xmlmodelIsEditVisGet) ? (0) : (xmlmodelIsSortModeInt0Int8));
    }
    // Runs only when the sort-off marker 0x4000 is set, so in sort mode runVis is neither read nor
    // re-registered in slot 12 during that pass.
    if ((dirtyFlags & 0x4000L) != 0) {


            if (xmlmodel != null) {
                // read xmlmodel.runVis
                xmlmodelRunVis = xmlmodel.isRunVis();
            }
        updateRegistration(12, xmlmodelRunVis);


            if (xmlmodelRunVis != null) {
                // read xmlmodel.runVis.get()
                xmlmodelRunVisGet = xmlmodelRunVis.get();
            }
        if((dirtyFlags & 0x4000L) != 0) {
            if(xmlmodelRunVisGet) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


            // read xmlmodel.runVis.get() ? 0 : 8
            xmlmodelRunVisInt0Int8 = ((xmlmodelRunVisGet) ? (0) : (8));
    }
    // Examples: sort mode on gives 8 whatever runVis is; sort mode off with runVis true gives 0;
    // off with runVis false gives 8.
    if ((dirtyFlags & 0x3012L) != 0) {
        // read xmlmodel.isSortMode.get() ? 8 : (xmlmodel.runVis.get() ? 0 : 8)
        xmlmodelIsSortModeInt8RunVisibility = ((xmlmodelIsSortModeGet) ? (8) : (xmlmodelRunVisInt0Int8));
    }
    // ivStatu takes both the edit click and the sort long-click. Null listeners from a null model
    // clear the previous ones.
    if ((dirtyFlags & 0x2002L) != 0) {

        this.delete.setOnClickListener(xmlmodelDeleteClick);
        this.ivRun.setOnClickListener(xmlmodelRunClick);
        this.ivStatu.setOnClickListener(xmlmodelEditClick);
        this.ivStatu.setOnLongClickListener(xmlmodelSortClick);
        this.lvItem.setOnClickListener(xmlmodelItemClick);
        this.ivTop.setOnClickListener(xmlmodelTopClick);
    }
    if ((dirtyFlags & 0x2102L) != 0) {

        // All six image views share one gray flag, which is true when the item is offline.
        this.delete.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.icon.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.ivRun.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.ivStatu.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.ivTop.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.ivInfo.setGrayMode(xmlmodelAnonymousOnlineBoolean0Boolean1);
        this.tvName.setTextColor(xmlmodelOnlineTvNameAndroidColorItemTitleTxtColorTvNameAndroidColorMotoNotOn);
    }
    if ((dirtyFlags & 0x2402L) != 0) {

        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
    }
    if ((dirtyFlags & 0x3012L) != 0) {

        this.ivRun.setVisibility(xmlmodelIsSortModeInt8RunVisibility);
    }
    // ivStatu's drawable and ivTop's visibility depend only on sort mode, so they share mask
    // 0x2012.
    if ((dirtyFlags & 0x2012L) != 0) {

        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatu, ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelector);
        this.ivTop.setVisibility(xmlmodelIsSortModeInt0Int8);
    }
    // This is kept apart from the drawable block because an edit-visibility change (0x40) alters
    // only this value.
    if ((dirtyFlags & 0x2052L) != 0) {

        this.ivStatu.setVisibility(xmlmodelIsEditVisIvStatuVisibility);
    }
    if ((dirtyFlags & 0x2022L) != 0) {

        android.databinding.adapters.ViewBindingAdapter.setBackground(this.lvItem, xmlmodelDivideVisibleBgItemSelectorLvItemAndroidDrawableBgItemWhiteSelector);
    }
    if ((dirtyFlags & 0x2202L) != 0) {

        // tvSubname's text and visibility have separate masks, so a subname change does not touch
        // its visibility and the other way round.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubname, xmlmodelSubnameGet);
    }
    if ((dirtyFlags & 0x2802L) != 0) {

        this.tvSubname.setVisibility(xmlmodelSubVisibleInt0Int8);
    }
    if ((dirtyFlags & 0x2082L) != 0) {

        this.ivInfo.setVisibility(xmlmodelInfoVisInt0Int8);
    }
    if ((dirtyFlags & 0x2006L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
    }
    if ((dirtyFlags & 0x2003L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatu, xmlmodelStatusGet);
    }
    // tvStatu's text and visibility likewise update independently of each other.
    if ((dirtyFlags & 0x200aL) != 0) {

        this.tvStatu.setVisibility(xmlmodelAnonymousStatusVisInt0Int8);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

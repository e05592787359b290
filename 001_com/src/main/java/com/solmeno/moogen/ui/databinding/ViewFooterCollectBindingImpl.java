/*
 * Drives the visibility of two parts of the collect footer from a CurrentListXmlModel. layList
 * shows only while havAll is true, and shadowLayout shows when haveItem, isRoot or addVis is true,
 * tested in that order. Each of the four ObservableBoolean fields and the model itself owns a
 * listener slot and a dirty bit, and setXmlmodel, invalidateAll and onFieldChange only set bits
 * and request a rebind. executeBindings reads just the fields its pending bits need, adding local
 * bits to decide whether isRoot and addVis must be read at all.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewFooterCollectBindingImpl extends ViewFooterCollectBinding {

    /**
     * No included layouts; layRefresh and progressbar have ids but no bound values, so
     * sViewsWithIds puts them in array slots 3 and 4, after the three tagged views in slots 0 to
     * 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout layList;

    public ViewFooterCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the bindings array size: root, shadowLayout and layList, then the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFooterCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is also the listener slot count: 0 haveItem, 1 havAll, 2 the model, 3 isRoot, 4
        // addVis; the two id-only views go to the parent's final fields.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.shadowLayout = (UIShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.layList = (LinearLayout) bindings[2];
        this.layList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside both the 0x3d mask for shadowLayout and the 0x26 mask for
                // layList, so alone it refreshes both visibilities.
                mDirtyFlags = 0x20L;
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
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Slot 2 follows the model itself; its bit 0x4 is inside both masks, so a new model
        // refreshes both views.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler and so the bit: slot n sets bit 1 << n, from 0x1 for haveItem
        // up to 0x10 for addVis.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelHavAll((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsRoot((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelAddVis((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelHaveItem(ObservableBoolean XmlmodelHaveItem, int fieldId) {
        // fieldId 0 is the whole-object change ObservableBoolean.set sends; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelHavAll(ObservableBoolean XmlmodelHavAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsRoot(ObservableBoolean XmlmodelIsRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelAddVis(ObservableBoolean XmlmodelAddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock so a change during this pass sets fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int XmlmodelHaveItemXmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE = 0;
        boolean XmlmodelHaveItem = false;
        int layListViewVISIBLEViewGONE = 0;
        int XmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE = 0;
        int XmlmodelAddVisViewVISIBLEViewGONE = 0;
        CurrentListXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelHaveItem = null;
        boolean XmlmodelAddVis = false;
        ObservableBoolean xmlmodelHavAll = null;
        boolean XmlmodelIsRoot = false;
        ObservableBoolean xmlmodelIsRoot = null;
        boolean XmlmodelHavAll = false;
        ObservableBoolean xmlmodelAddVis = null;

        // After isRoot.set(true) only bit 0x8 is pending, but it lies inside 0x3d, so haveItem is
        // re-read first, and isRoot is read only if haveItem turns out false.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is every bit except havAll's 0x2, since shadowLayout depends on haveItem,
            // isRoot, addVis and the model but not on havAll.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.haveItem
                        xmlmodelHaveItem = xmlmodel.getHaveItem();
                    }
                    // Re-registering slot 0 each pass follows a model that hands out a different
                    // haveItem object; a null model or flag reads as false.
                    updateRegistration(0, xmlmodelHaveItem);


                if(xmlmodelHaveItem!=null) {
                    // read xmlmodel.haveItem.get()
                    XmlmodelHaveItem = xmlmodelHaveItem.get();
                }
                if((dirtyFlags & 0x3dL) != 0) {
                    if(XmlmodelHaveItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // Local bit 0x40 records that haveItem is false; when haveItem is
                            // true, isRoot and addVis are neither read nor re-registered in this
                            // pass.
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x26 is havAll's bit 0x2 plus the model and invalidate-all bits; only layList
            // depends on it.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.havAll
                        xmlmodelHavAll = xmlmodel.getHavAll();
                    }
                    updateRegistration(1, xmlmodelHavAll);


                if(xmlmodelHavAll!=null) {
                    // read xmlmodel.havAll.get()
                    XmlmodelHavAll = xmlmodelHavAll.get();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(XmlmodelHavAll) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read xmlmodel.havAll.get() ? View.VISIBLE : View.GONE
                layListViewVISIBLEViewGONE = ((XmlmodelHavAll) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // isRoot is only read when haveItem is false
        if ((dirtyFlags & 0x40L) != 0) {

                // A null model leaves isRoot null, which reads as false and carries on to addVis.
                if (xmlmodel != null) {
                    // read xmlmodel.isRoot
                    xmlmodelIsRoot = xmlmodel.isRoot();
                }
                updateRegistration(3, xmlmodelIsRoot);


            if(xmlmodelIsRoot!=null) {
                // read xmlmodel.isRoot.get()
                XmlmodelIsRoot = xmlmodelIsRoot.get();
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(XmlmodelIsRoot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // Local bit 0x400 records that isRoot is false, the only case where addVis
                        // decides the result.
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // addVis is only read when isRoot is false
        if ((dirtyFlags & 0x400L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.addVis
                    xmlmodelAddVis = xmlmodel.getAddVis();
                }
                updateRegistration(4, xmlmodelAddVis);


            if(xmlmodelAddVis!=null) {
                // read xmlmodel.addVis.get()
                XmlmodelAddVis = xmlmodelAddVis.get();
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(XmlmodelAddVis) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
            XmlmodelAddVisViewVISIBLEViewGONE = ((XmlmodelAddVis) ? (View.VISIBLE) : (View.GONE));
        }
        // When 0x400 was not set, isRoot was true, so the addVis fallback is never chosen.
        if ((dirtyFlags & 0x40L) != 0) {
            // read xmlmodel.isRoot.get() ? View.VISIBLE : xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
            XmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE = ((XmlmodelIsRoot) ? (View.VISIBLE) : (XmlmodelAddVisViewVISIBLEViewGONE));
        }
        // Example: with haveItem false, isRoot false and addVis true, bits 0x40 and 0x400 are set,
        // addVis gives VISIBLE, and shadowLayout is VISIBLE; with addVis false it would be GONE.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read xmlmodel.haveItem.get() ? View.VISIBLE : (xmlmodel.isRoot.get() ? View.VISIBLE : (xmlmodel.addVis.get() ? View.VISIBLE : View.GONE))
            XmlmodelHaveItemXmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE = ((XmlmodelHaveItem) ? (View.VISIBLE) : (XmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.shadowLayout.setVisibility(XmlmodelHaveItemXmlmodelIsRootXmlmodelAddVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.layList.setVisibility(layListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that keeps the album screen's bottom bar, quick-play button and item area in
 * step with a CurrentListXmlModel and its three ObservableBoolean fields. Changes are tracked as
 * bits in mDirtyFlags: 0x1 haveItem, 0x2 the model, 0x4 isFragVisibity, 0x8 isEdit and 0x10 a full
 * invalidation. setXmlmodel and the callbacks routed through onFieldChange set bits, and a rebind
 * is then requested. executeBindings snapshots and clears the bits, reads only the model values
 * they cover, re-registers the nested observables, then pushes click listeners and visibilities
 * into the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivitySearchAlbumBindingImpl extends ActivitySearchAlbumBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView is located by id, at slot 7; the other views are found through their
        // binding tags, which gives the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layHaveItem;

    public ActivitySearchAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 views, indexed as the next constructor expects: 0 root, 1
        // layHaveItem, 2 layBottom, 3 layAddto, 4 layDownload, 5 layDelete, 6 layQuickPlay, 7
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySearchAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 haveItem, 1 the model, 2 isFragVisibity, 3 isEdit,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[7]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.layAddto.setTag(null);
        this.layBottom.setTag(null);
        this.layDelete.setTag(null);
        this.layDownload.setTag(null);
        this.layQuickPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layHaveItem = (android.widget.LinearLayout) bindings[1];
        this.layHaveItem.setTag(null);
        // Tags the root with this binding; invalidateAll then queues the first full pass so the
        // views reflect the model from the start.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x10, so
                // this bit alone selects every block. It also replaces the all-ones initial value
                // from the field initializer before any pass runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the xmlmodel variable id; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        // Moves the slot-1 observer to the new model so changes on the previous model no longer
        // reach this binding; a null model just clears the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 on this binding, the same id setVariable accepts, so observers of
        // the binding learn that the model was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result marks the binding
        // for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 2 :
                return onFragVisibityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableBoolean sends on set; any
        // other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        // Only whole-object notifications from the model set bit 0x2; a notification for one named
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(android.databinding.ObservableBoolean Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFragVisibityChanged(android.databinding.ObservableBoolean FragVisibity, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHaveItemGetVisibility = 0;
        android.view.View.OnClickListener xmlmodelPlayClickGetJavaLangObjectAndroidViewViewOnClickListener = null;
        int xmlmodelIsFragVisibityGetVisibility = 0;
        android.view.View.OnClickListener xmlmodelAddtoClickGetJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelDownloadClickGetJavaLangObjectAndroidViewViewOnClickListener = null;
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsEditGet = false;
        boolean xmlmodelIsFragVisibityGet = false;
        int xmlmodelIsEditGetVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelHaveItem = null;
        boolean xmlmodelHaveItemGet = false;
        android.databinding.ObservableBoolean xmlmodelIsEdit = null;
        android.databinding.ObservableBoolean xmlmodelIsFragVisibity = null;

        // 0x1f covers all five input bits; if none is set nothing is read, and because every later
        // mask is a subset of it, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Listeners depend only on the model reference (0x2) or a full pass (0x10). A null
                // model leaves all three null, which removes the click listeners.
                if ((dirtyFlags & 0x12L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.playClick
                            xmlmodelPlayClickGetJavaLangObjectAndroidViewViewOnClickListener = xmlmodel.getPlayClick();
                            // read xmlmodel.addtoClick
                            xmlmodelAddtoClickGetJavaLangObjectAndroidViewViewOnClickListener = xmlmodel.getAddtoClick();
                            // read xmlmodel.downloadClick
                            xmlmodelDownloadClickGetJavaLangObjectAndroidViewViewOnClickListener = xmlmodel.getDownloadClick();
                        }
                }
            // Example: after invalidateAll, 0x10 & 0x13 is non-zero, so haveItem is read. A null
            // model or field leaves the flag false, and layHaveItem becomes INVISIBLE, which keeps
            // its space, unlike the GONE used for the other two flags.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.haveItem
                        xmlmodelHaveItem = xmlmodel.getHaveItem();
                    }
                    // Re-registering on each pass moves slot 0 to whatever ObservableBoolean the
                    // model now returns, or clears it when the model or field is null.
                    updateRegistration(0, xmlmodelHaveItem);


                    if (xmlmodelHaveItem != null) {
                        // read xmlmodel.haveItem.get()
                        xmlmodelHaveItemGet = xmlmodelHaveItem.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(xmlmodelHaveItemGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelHaveItemGetVisibility = ((xmlmodelHaveItemGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x16 is isFragVisibity 0x4, model 0x2 and full 0x10; a false or missing flag gives
            // GONE for layQuickPlay.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isFragVisibity
                        xmlmodelIsFragVisibity = xmlmodel.isFragVisibity();
                    }
                    updateRegistration(2, xmlmodelIsFragVisibity);


                    if (xmlmodelIsFragVisibity != null) {
                        // read xmlmodel.isFragVisibity.get()
                        xmlmodelIsFragVisibityGet = xmlmodelIsFragVisibity.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(xmlmodelIsFragVisibityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlmodel.isFragVisibity.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsFragVisibityGetVisibility = ((xmlmodelIsFragVisibityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is isEdit 0x8, model 0x2 and full 0x10. The result drives the whole bottom bar,
            // so with no model or isEdit false the bar is GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isEdit
                        xmlmodelIsEdit = xmlmodel.isEdit();
                    }
                    updateRegistration(3, xmlmodelIsEdit);


                    if (xmlmodelIsEdit != null) {
                        // read xmlmodel.isEdit.get()
                        xmlmodelIsEditGet = xmlmodelIsEdit.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelIsEditGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsEditGetVisibility = ((xmlmodelIsEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed. Each block repeats the mask that
        // guarded its value, so a view is set only from a value read in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layAddto.setOnClickListener(xmlmodelAddtoClickGetJavaLangObjectAndroidViewViewOnClickListener);
            this.layDelete.setOnClickListener(xmlmodelPlayClickGetJavaLangObjectAndroidViewViewOnClickListener);
            this.layDownload.setOnClickListener(xmlmodelDownloadClickGetJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layBottom.setVisibility(xmlmodelIsEditGetVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layQuickPlay.setVisibility(xmlmodelIsFragVisibityGetVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.layHaveItem.setVisibility(xmlmodelHaveItemGetVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

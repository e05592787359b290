/*
 * Keeps one item_automate_event row in step with an AutoConditionXmlModel. Setting the model, or a
 * change in the model or one of its eight watched observable fields, only sets bits in mDirtyFlags
 * and asks for a rebind. Later, executeBindings takes those bits, reads just the model values they
 * cover and writes them to the views. Bits: 0x1 des, 0x2 the model itself, 0x4 subVisible, 0x8
 * name, 0x10 divideVisible, 0x20 clickable, 0x40 icon, 0x80 subName, 0x100 iconFun, 0x200 full
 * invalidation. After construction, every change to mDirtyFlags happens under the instance lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAutomateEventBindingImpl extends ItemAutomateEventBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has none to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id; every view field comes from the tagged views mapBindings
     * returns.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout mboundView0;
    /**
     * Row content area. It receives the model's itemClick listener together with the clickable
     * flag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows the icon drawable.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView2;
    /**
     * Shows the name text.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    /**
     * Shows the subName text; its visibility follows subVisible.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    /**
     * Shows the des text.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView5;
    /**
     * Shows the iconFun drawable, but is visible only while clickable is true.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView6;
    /**
     * VISIBLE while divideVisible is true, GONE otherwise.
     */
    @NonNull
    public final android.view.View mboundView7;

    /**
     * Collects the nine tagged views of the inflated layout into an array indexed 0 to 8 and
     * passes it to the main constructor.
     */
    public ItemAutomateEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemAutomateEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the number of observable slots this binding can watch, ids 0 to 8 in
        // onFieldChange. bindings[8] is the delete view, which the superclass stores.
        super(bindingComponent, root, 9
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            );
        // Clears the tag mapBindings found the view by, leaving the view's tag free. Every mapped
        // view below gets the same treatment; bindings[0] is the SwipeItemLayout root.
        this.delete.setTag(null);
        this.mboundView0 = (com.it2.solmeno.views.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // Comes last so every view field is set before the first rebind is scheduled. It replaces
        // the all-ones initial mDirtyFlags with the full-invalidation bit.
        invalidateAll();
    }

    /**
     * Bit 0x200 is in every mask tested by executeBindings, so the next pass rewrites every view,
     * even with a null model. Assigning instead of OR-ing drops other pending bits, which 0x200
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings takes the bits, and again after any change sets
     * a new one.
     */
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
     * Setter driven by variable id; only id 1 means the model. An object of another type under id
     * 1 fails the cast with ClassCastException. Any other id returns false so the caller knows the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. First, updateRegistration moves slot 1's change listener from the
     * previous model to this one; a null model just drops it. Then the field is stored and bit 0x2
     * is set. Because 0x2 is in every mask, replacing the model refreshes every view on the next
     * pass.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a watched observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 des, 1 the model, 2 subVisible, 3 name, 4 divideVisible, 5 clickable,
     * 6 icon, 7 subName, 8 iconFun. A true result makes the base class request a rebind; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDescChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel) object, fieldId);
            case 2 :
                return onSubVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onClickableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onSubNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onIconFunChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to fieldId 0, the whole-object change an observable field
     * sends when set. Other property ids return false and cause no rebind. For des, bit 0x1 reruns
     * only the des group, which rewrites mboundView5's text.
     */
    public final boolean onDescChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel
, int fieldId) {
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
     * For the model itself, only a whole-object change counts. A change the model reports for one
     * property id alone does not refresh this row.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel Xmlmodel
, int fieldId) {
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
     * Bit 0x4 reruns only the subVisible group, changing mboundView4's visibility.
     */
    public final boolean onSubVisibleChanged(android.databinding.ObservableBoolean Xmlmodel
, int fieldId) {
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
     * Bit 0x8 reruns only the name group, which rewrites mboundView3's text.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel
, int fieldId) {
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
     * Bit 0x10 reruns only the divideVisible group, which shows or hides mboundView7.
     */
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel
, int fieldId) {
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
    /**
     * Bit 0x20 rereads clickable and itemClick, then resets mboundView1's listener and clickable
     * state and mboundView6's visibility.
     */
    public final boolean onClickableChanged(android.databinding.ObservableBoolean Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the icon group, which sets mboundView2's drawable.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites mboundView4's text but leaves its visibility alone.
     */
    public final boolean onSubNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 sets mboundView6's drawable; its visibility is left to clickable.
     */
    public final boolean onIconFunChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the pending bits under the lock before reading the model. A change that
     * lands during the pass therefore sets fresh bits and is bound on the next pass instead of
     * being lost. Example: after only name is set, the bits are 0x8. Only mask 0x20a matches, so
     * name is read and mboundView3 gets the new text, while every other view stays as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its fields is null: null text, drawables and
        // listeners, and false flags, which become GONE visibility.
        java.lang.String xmlmodelDesGet = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        // Read once into a local, so the whole pass works on one model even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        int xmlmodelClickableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIconFun = null;
        int xmlmodelSubVisibleViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelSubNameGet = null;
        boolean xmlmodelSubVisibleGet = false;
        java.lang.String xmlmodelNameGet = null;
        android.graphics.drawable.Drawable xmlmodelIconFunGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubName = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.databinding.ObservableBoolean xmlmodelClickable = null;
        android.databinding.ObservableBoolean xmlmodelSubVisible = null;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        boolean xmlmodelClickableGet = false;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelDes = null;

        // 0x3ff covers bits 0x1 through 0x200; without any of them, no model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x203L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.des
                            xmlmodelDes = xmlmodel.getDes();
                        }
                        // Registering again on each pass moves slot 0's listener to whatever des
                        // observable the model now returns. With a null model or field, null is
                        // passed and the old listener is dropped.
                        updateRegistration(0, xmlmodelDes);

                        if (xmlmodelDes != null) {
                            // read xmlmodel.des.get()
                            xmlmodelDesGet = xmlmodelDes.get();
                        }
                }
                // subVisible decides only mboundView4's visibility: true gives VISIBLE, false or a
                // missing field gives GONE.
                if ((dirtyFlags & 0x206L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.subVisible
                            xmlmodelSubVisible = xmlmodel.isSubVisible();
                        }
                        updateRegistration(2, xmlmodelSubVisible);

                        if (xmlmodelSubVisible != null) {
                            // read xmlmodel.subVisible.get()
                            xmlmodelSubVisibleGet = xmlmodelSubVisible.get();
                        }
                    if((dirtyFlags & 0x206L) != 0) {
                        if(xmlmodelSubVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read xmlmodel.subVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelSubVisibleViewVISIBLEViewGONE = ((xmlmodelSubVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reads the name text; a null model or field leaves it null.
                if ((dirtyFlags & 0x20aL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(3, xmlmodelName);

                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // divideVisible decides whether mboundView7 is VISIBLE or GONE.
                if ((dirtyFlags & 0x212L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(4, xmlmodelDivideVisible);

                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x212L) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // itemClick comes from a plain getter and is not watched, so it is picked up only
                // when the model is replaced, clickable changes or everything is invalidated.
                if ((dirtyFlags & 0x222L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.clickable
                            xmlmodelClickable = xmlmodel.getClickable();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                        updateRegistration(5, xmlmodelClickable);

                        if (xmlmodelClickable != null) {
                            // read xmlmodel.clickable.get()
                            xmlmodelClickableGet = xmlmodelClickable.get();
                        }
                    if((dirtyFlags & 0x222L) != 0) {
                        if(xmlmodelClickableGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read xmlmodel.clickable.get() ? View.VISIBLE : View.GONE
                        xmlmodelClickableViewVISIBLEViewGONE = ((xmlmodelClickableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reads the icon drawable and moves slot 6's listener to the current icon field.
                if ((dirtyFlags & 0x242L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        updateRegistration(6, xmlmodelIcon);

                        if (xmlmodelIcon != null) {
                            // read xmlmodel.icon.get()
                            xmlmodelIconGet = xmlmodelIcon.get();
                        }
                }
                // Reads the subName text and moves slot 7's listener to the current subName field.
                if ((dirtyFlags & 0x282L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.subName
                            xmlmodelSubName = xmlmodel.getSubName();
                        }
                        updateRegistration(7, xmlmodelSubName);

                        if (xmlmodelSubName != null) {
                            // read xmlmodel.subName.get()
                            xmlmodelSubNameGet = xmlmodelSubName.get();
                        }
                }
                // deleteClick is not watched either; it is read only when the model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x202L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        }
                }
                // Reads the iconFun drawable and moves slot 8's listener to the current iconFun
                // field.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.iconFun
                            xmlmodelIconFun = xmlmodel.getIconFun();
                        }
                        updateRegistration(8, xmlmodelIconFun);

                        if (xmlmodelIconFun != null) {
                            // read xmlmodel.iconFun.get()
                            xmlmodelIconFunGet = xmlmodelIconFun.get();
                        }
                }
        }
        // Views are written only after every value is read, each one under the same mask as its
        // read, so a view is untouched unless its source changed.
        if ((dirtyFlags & 0x202L) != 0) {
            this.delete.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // The listener is set first and clickable applied after. A false value therefore wins
            // over the clickable state that setting a listener turns on.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, xmlmodelItemClick, xmlmodelClickableGet);
            // mboundView6 follows clickable, not iconFun: it is GONE whenever clickable is false,
            // whatever drawable it holds.
            this.mboundView6.setVisibility(xmlmodelClickableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSubNameGet);
        }
        // mboundView4 takes text from subName and visibility from subVisible under separate masks,
        // so either can change alone.
        if ((dirtyFlags & 0x206L) != 0) {
            this.mboundView4.setVisibility(xmlmodelSubVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelDesGet);
        }
        // Sets the iconFun drawable on the same view whose visibility clickable decides.
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, xmlmodelIconFunGet);
        }
        // The divider view only changes visibility here.
        if ((dirtyFlags & 0x212L) != 0) {
            this.mboundView7.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

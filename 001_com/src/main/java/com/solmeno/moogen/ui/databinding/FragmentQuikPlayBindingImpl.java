/*
 * Binds fragment_quik_play to a QuikPlayFragmentXmlModel. The model's name and subname observables
 * fill the two text views, its notNull flag shows or hides the subtitle, and its play and list
 * click listeners go to the two image views. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock; executeBindings takes and clears those bits, recomputes the
 * values whose bits are set, re-registers the observables it read and applies them. The included
 * bottom-line layout is registered as a contained binding and is invalidated, given the lifecycle
 * owner and executed together with this one, but it gets no variable from here.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentQuikPlayBindingImpl extends FragmentQuikPlayBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1–4 are tagged views, 5 is the included view_bottom_line
        // inside the root, and 6 and 7 are views found only by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_line"},
            new int[] {5},
            new int[] {R.layout.view_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.song_image, 6);
        sViewsWithIds.put(R.id.lay_song_name, 7);
    }
    // views
    @Nullable
    public final ViewBottomLineBinding bottomLineBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Maps the root's views into the 8-slot array, then passes it to the second constructor.
     */
    public FragmentQuikPlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQuikPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots match local field ids 0–3 in onFieldChange: subname, model, name
        // and notNull, in that order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.CircleImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.bottomLineBinding = (ViewBottomLineBinding) bindings[5];
        // Making the included binding a child of this one routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomLineBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicPlay.setTag(null);
        this.musicPlayList.setTag(null);
        this.songName.setTag(null);
        this.songSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so this forces a full rebind; the included
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the only variable accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model uses slot 1 because slot 0 belongs to subname. Bit 0x2 is in every value mask, so
     * a new model recomputes text, visibility and listeners.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 2 and 3 hold the observables registered in executeBindings, and slot 1 holds the
     * model; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubnameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNotNullChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole observable changed, counts. Bit 0x1 reruns only the
     * subtitle text, through mask 0x13.
     */
    public final boolean onSubnameChanged(android.databinding.ObservableField<java.lang.String> Subname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only songName's text, through mask 0x16.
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
     * Bit 0x8 reruns only the subtitle's visibility, through mask 0x1a.
     */
    public final boolean onNotNullChanged(android.databinding.ObservableBoolean NotNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a copy of the flags that is cleared under the lock, so changes made during the pass
     * schedule another one. For example, when notNull becomes false, bit 0x8 is set, mask 0x1a
     * matches, notNull is re-read, and songSubtitle becomes GONE while its text stays as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelListClickJavaLangObjectNullXmlmodelListClick = null;
        java.lang.String xmlmodelSubnameGet = null;
        android.view.View.OnClickListener xmlmodelPlayClickJavaLangObjectNullXmlmodelPlayClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubname = null;
        android.databinding.ObservableBoolean xmlmodelNotNull = null;
        boolean xmlmodelNotNullGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        int xmlmodelNotNullViewVisibleViewGone = 0;
        // With a null model every local keeps its default: null texts, null listeners and GONE for
        // the subtitle.
        com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subname
                        xmlmodelSubname = xmlmodel.getSubname();
                    }
                    // Re-registering slot 0 each time follows whichever subname observable the
                    // model now returns.
                    updateRegistration(0, xmlmodelSubname);


                    if (xmlmodelSubname != null) {
                        // read xmlmodel.subname.get()
                        xmlmodelSubnameGet = xmlmodelSubname.get();
                    }
            }
            // Click listeners come from plain getters, so they change only when the model is
            // replaced or everything is invalidated (0x12).
            if (((dirtyFlags & 0x12L) != 0)
                    && (xmlmodel != null)) {
                // read xmlmodel::getPlayClick
                xmlmodelPlayClickJavaLangObjectNullXmlmodelPlayClick = xmlmodel.getPlayClick();
                // read xmlmodel::getListClick
                xmlmodelListClickJavaLangObjectNullXmlmodelListClick = xmlmodel.getListClick();
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Slot 2 tracks the name observable the same way; a null observable leaves the
                    // song name text null.
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.notNull
                        xmlmodelNotNull = xmlmodel.isNotNull();
                    }
                    updateRegistration(3, xmlmodelNotNull);


                    if (xmlmodelNotNull != null) {
                        // read xmlmodel.notNull.get()
                        xmlmodelNotNullGet = xmlmodelNotNull.get();
                    }
                // Bits 0x20 and 0x40 record the branch taken only in the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelNotNullGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read xmlmodel.notNull.get() ? View.VISIBLE : View.GONE
                    xmlmodelNotNullViewVisibleViewGone = ((xmlmodelNotNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Both listeners are replaced together; a null model clears them.
        if ((dirtyFlags & 0x12L) != 0) {

            this.musicPlay.setOnClickListener(xmlmodelPlayClickJavaLangObjectNullXmlmodelPlayClick);
            this.musicPlayList.setOnClickListener(xmlmodelListClickJavaLangObjectNullXmlmodelListClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songSubtitle, xmlmodelSubnameGet);
        }
        // The text and the visibility of songSubtitle come from separate observables, so a subname
        // can be set while the view stays hidden.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.songSubtitle.setVisibility(xmlmodelNotNullViewVisibleViewGone);
        }
        // The included layout is brought up to date in the same pass as this one.
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

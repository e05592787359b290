/*
 * Keeps a video play screen's views in step with an xmlmodel. The visibility of the bars and of
 * the capture button follows two ObservableBoolean values that the model exposes, and four click
 * listeners are read from the model. The model and its two observables are watched as local fields
 * 0 to 2. Any change to them reaches onFieldChange, which ORs a bit into mDirtyFlags; setXmlmodel
 * and invalidateAll also set bits before asking for a rebind. executeBindings then takes and
 * clears the flags and updates only the view groups whose mask shares a bit with them. Every
 * method that touches mDirtyFlags does so inside synchronized(this), so a change marked during a
 * pass is kept for the next one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityWeijuIpcplayBindingImpl extends ActivityWeijuIpcplayBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no expression, keyed by id to the slot where mapBindings stores
     * them in the bindings array. Slots 9 to 12 follow slots 0 to 8, which hold the views that
     * have expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.surfaceViewContainer, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.controlLayout, 12);
    }
    // views
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView3;
    /**
     * The three image views in slots 6 to 8 are held only in this class. mboundView3 gets the
     * capture listener and an enable state, mboundView4 the full-screen listener, and mboundView5
     * the call-off listener.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView4;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView5;

    /**
     * mapBindings walks the root's view tree into a 13-slot array, 9 bound views plus 4 id-only
     * views, before the array constructor runs.
     */
    public ActivityWeijuIpcplayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWeijuIpcplayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: fullScreenMode as 0, the xmlmodel as 1 and
        // videoPlayingOk as 2, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on each bound view that mapBindings used to locate it.
        this.bottom.setTag(null);
        this.capture.setTag(null);
        this.fullCntLay.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[8];
        this.mboundView5.setTag(null);
        this.pageContainer.setTag(null);
        this.quitActivity.setTag(null);
        this.quitFullScreen.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Asks for a first pass so the views get values even before a model is set; with no model,
        // both booleans read false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and replaces the all-ones start value; 0x8 alone is
                // enough because every mask in executeBindings (0xb, 0xa, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again once any change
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
        // Only variable id 1 maps to the xmlmodel, and the cast throws ClassCastException if
        // another type is passed for it. Any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel Xmlmodel) {
        // Moves the change listener from the previous model to this one under local field 1; a
        // null model only drops the old registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 reaches all three view groups, since every mask in executeBindings includes it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration; an unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onFullScreenModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel) object, fieldId);
            case 2 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFullScreenModeChanged(android.databinding.ObservableBoolean FullScreenMode, int fieldId) {
        // Only fieldId 0 sets the bit; for any other property id it returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches only the 0xb group: bottom, fullCntLay and title visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean VideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0xe group: capture visibility and mboundView3's enable
                    // state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while this pass runs survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean fullScreenMode = null;
        boolean fullScreenModeBooleanGet = false;
        android.databinding.ObservableBoolean videoPlayingOk = null;
        boolean videoPlayingOkBooleanGet = false;
        int fullScreenModeViewGONEViewVISIBLE = 0;
        int fullScreenModeBooleanNotViewGONEViewVISIBLE = 0;
        int videoPlayingOkViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelFullScreenClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelCalloffClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelPictureCaptureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelQuitFullScreenClickAndroidViewViewOnClickListener = null;
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuIpcPlayXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when fullScreenMode changed (0x1), the model was replaced (0x2), or everything
            // was invalidated (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.fullScrenMode
                        fullScreenMode = xmlmodel.isFullScrenMode();
                    }
                    // Re-registers local field 0 on the model's current observable, which drops
                    // the listener on any previous one. With a null model it passes null and stops
                    // watching.
                    updateRegistration(0, fullScreenMode);


                    // A null observable leaves the value false, so full screen is treated as off.
                    if (fullScreenMode != null) {
                        // read xmlmodel.fullScrenMode.get()
                        fullScreenModeBooleanGet = fullScreenMode.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(fullScreenModeBooleanGet) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.fullScrenMode.get() ? View.GONE : View.VISIBLE
                    fullScreenModeViewGONEViewVISIBLE = ((fullScreenModeBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !xmlmodel.fullScrenMode.get() ? View.GONE : View.VISIBLE
                    fullScreenModeBooleanNotViewGONEViewVISIBLE = ((!fullScreenModeBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listeners depend only on the model object, so only 0x2 or 0x8 rereads them; a
            // flip of either boolean leaves them as they are.
            if ((dirtyFlags & 0xaL) != 0) {



                    // With a null model all four listeners stay null, and the setters below then
                    // clear the views' listeners.
                    if (xmlmodel != null) {
                        // read xmlmodel.quitFullScreenClick
                        xmlmodelQuitFullScreenClickAndroidViewViewOnClickListener = (xmlmodel.getQuitFullScreenClick());
                        // read xmlmodel.pictureCapture
                        xmlmodelPictureCaptureAndroidViewViewOnClickListener = (xmlmodel.getPictureCapture());
                        // read xmlmodel.fullScreenClick
                        xmlmodelFullScreenClickAndroidViewViewOnClickListener = (xmlmodel.getFullScreenClick());
                        // read xmlmodel.calloffClick
                        xmlmodelCalloffClickAndroidViewViewOnClickListener = (xmlmodel.getCalloffClick());
                    }
            }
            // Runs when videoPlayingOk changed (0x4), the model was replaced (0x2), or everything
            // was invalidated (0x8). It re-registers local field 2 the same way as field 0.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.videoPlayingOk
                        videoPlayingOk = xmlmodel.isVideoPlayingOk();
                    }
                    updateRegistration(2, videoPlayingOk);


                    if (videoPlayingOk != null) {
                        // read xmlmodel.videoPlayingOk.get()
                        videoPlayingOkBooleanGet = videoPlayingOk.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(videoPlayingOkBooleanGet) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.videoPlayingOk.get() ? View.VISIBLE : View.GONE
                        videoPlayingOkViewVISIBLEViewGONE = ((videoPlayingOkBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: with full screen true, bottom and title become GONE and fullCntLay becomes
        // VISIBLE; with false it is the reverse, so only one of the two sets shows.
        if ((dirtyFlags & 0xbL) != 0) {

            this.bottom.setVisibility(fullScreenModeViewGONEViewVISIBLE);
            this.fullCntLay.setVisibility(fullScreenModeBooleanNotViewGONEViewVISIBLE);
            this.title.setVisibility(fullScreenModeViewGONEViewVISIBLE);
        }
        // Example: if only videoPlayingOk changed, dirtyFlags is 0x4. Both 0x4 & 0xb and 0x4 & 0xa
        // are 0, so only this block runs, showing capture when the value is true and hiding it
        // when false.
        if ((dirtyFlags & 0xeL) != 0) {

                this.capture.setVisibility(videoPlayingOkViewVISIBLEViewGONE);
                // mboundView3 is passed the same boolean through BindingAdapterEx.enableBinding.
                com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.mboundView3, videoPlayingOkBooleanGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // capture and mboundView3 share the picture-capture listener, and mboundView5 and
            // quitActivity share the call-off listener.
            this.capture.setOnClickListener(xmlmodelPictureCaptureAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(xmlmodelPictureCaptureAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(xmlmodelFullScreenClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(xmlmodelCalloffClickAndroidViewViewOnClickListener);
            this.quitActivity.setOnClickListener(xmlmodelCalloffClickAndroidViewViewOnClickListener);
            this.quitFullScreen.setOnClickListener(xmlmodelQuitFullScreenClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1 fullScrenMode, 0x2 xmlmodel, 0x4 videoPlayingOk, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a camera-control layout to a CameraControlXmlModel, switching backgrounds, visibilities,
 * click listeners and an animation on its views and on two included layouts as the model's
 * observables change. Each observable the model exposes is registered under a local field id, and
 * onFieldChange turns a change notice into a bit in mDirtyFlags, while setXmlmodel and
 * invalidateAll set the model bit and the full-rebind bit. executeBindings later takes and clears
 * those bits under the object lock, recomputes only the expressions whose masks meet them, pushes
 * the results to the views and then runs both included bindings. The included bottom and
 * full-screen bindings get the same model and lifecycle owner as this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public class FragmentYsCameraControlBindingImpl extends FragmentYsCameraControlBinding  {

    /**
     * Nine binding slots: the root view (slot 0) includes the bottom layout into slot 8, and the
     * view in slot 1, the surface container, includes the full-screen layout into slot 7, matching
     * the casts in the three-argument constructor.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_control_bottom"},
            new int[] {8},
            new int[] {R.layout.view_camera_control_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"view_camera_control_full_screen"},
            new int[] {7},
            new int[] {R.layout.view_camera_control_full_screen});
        // No view is looked up by id alone, so every bound view comes from the include table and
        // the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView6;

    public FragmentYsCameraControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array indexed by slot,
        // which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentYsCameraControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7, 2 and 1 go to the superclass as the bottom binding, the full-screen binding,
        // the surface view and its container.
        super(bindingComponent, root, 9
            , (ViewCameraControlBottomBinding) bindings[8]
            , (ViewCameraControlFullScreenBinding) bindings[7]
            , (com.it2.solmeno.views.RoudSurfaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is reset to null; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.surfaceView.setTag(null);
        this.surfaceViewContainer.setTag(null);
        setRootTag(root);
        // This first full pass runs with no model, so the null defaults apply: fullScrenMode is
        // false, the bottom layout is VISIBLE, the small backgrounds are used and the full-screen
        // layout is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x200, which is part
                // of every mask built from source bits (0x37b, 0x243, 0x203, 0x202, 0x212, 0x22a,
                // 0x32a), so the next pass recomputes everything.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        fullCntLay.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullCntLay.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the xmlmodel, is known here; any other id returns false so the
        // caller can tell it was not accepted.
        boolean variableSet = true;
        // variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel) {
        // Registering the model under local field 1 makes its property notices arrive in
        // onFieldChange case 1; bit 0x2 then marks every model-derived expression for
        // recomputation.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding learn that property 1 changed, and a rebind is requested so
        // executeBindings picks up the 0x2 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included bindings tied to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fullCntLay.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelFullScrenMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) object, fieldId);
            case 2 :
                return onChangeFullCntLay((ViewCameraControlFullScreenBinding) object, fieldId);
            case 3 :
                return onChangeXmlmodelVideoPlayingOk((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelRotateAnimation((android.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 5 :
                return onChangeXmlmodelVideoPlayingGoing((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelFullTouchedTimeout((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBottom((ViewCameraControlBottomBinding) object, fieldId);
            case 8 :
                return onChangeXmlmodelPlayingPaused((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the source changed
    public final boolean onChangeXmlmodelFullScrenMode(android.databinding.ObservableBoolean XmlmodelFullScrenMode, int fieldId) {
        // Only a whole-object change is acted on; a notice for any other field id leaves the flags
        // alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel, int fieldId) {
        // A whole-model change sets 0x2, the same bit setXmlmodel sets, so click listeners and
        // every observable are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFullCntLay(ViewCameraControlFullScreenBinding FullCntLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelVideoPlayingOk(android.databinding.ObservableBoolean XmlmodelVideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelRotateAnimation(android.databinding.ObservableField<android.view.animation.Animation> XmlmodelRotateAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelVideoPlayingGoing(android.databinding.ObservableBoolean XmlmodelVideoPlayingGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelFullTouchedTimeout(android.databinding.ObservableBoolean XmlmodelFullTouchedTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottom(ViewCameraControlBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelPlayingPaused(android.databinding.ObservableBoolean XmlmodelPlayingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change reported while this pass
        // runs sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one instance.
        CameraControlXmlModel xmlmodel = mXmlmodel;
        Drawable mboundView5Background;
        Drawable mboundView6Background;
        int bottomVisibility;
        Drawable mboundView4Background;
        Drawable mboundView3Background;
        boolean fullScrenMode;
        View.OnClickListener pauseStartClick;
        View.OnClickListener surfaceClick;
        Animation rotateAnimation;
        boolean videoPlayingGoing;
        boolean playingPaused;
        ObservableBoolean xmlmodelVideoPlayingGoing;

        // each dirty bit marks an observable or a derived expression that has to be read again
        if ((dirtyFlags & 0x37bL) != 0) {
            // Full-screen mode is read when the model, the full-screen flag, the touched-timeout
            // flag or a full rebind is dirty (0x243), since the full-screen layout's visibility
            // depends on both flags.
            if ((dirtyFlags & 0x243L) != 0) {
                // read xmlmodel.isFullScrenMode()
                ObservableBoolean xmlmodelFullScrenMode;
                if (xmlmodel != null) {
                    xmlmodelFullScrenMode = xmlmodel.isFullScrenMode();
                } else {
                    xmlmodelFullScrenMode = null;
                }
                // Re-registering slot 0 on each pass moves the listener to whatever
                // ObservableBoolean the model now returns.
                updateRegistration(0, xmlmodelFullScrenMode);
                if (xmlmodelFullScrenMode != null) {
                    fullScrenMode = xmlmodelFullScrenMode.get();
                } else {
                    // A missing model or observable counts as false, that is, normal mode.
                    fullScrenMode = false;
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    // Bits above 0x200 record which side of each full-screen choice was taken;
                    // they never come from listeners and only steer later blocks of this same
                    // pass.
                    if (fullScrenMode) {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x200000L | 0x8000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x100000L | 0x4000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x243L) != 0) {
                    if (fullScrenMode) {
                        // Bit 0x80000000 is what later makes the pass read fullTouchedTimeout, so
                        // that flag is read only while in full-screen mode.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    // Full screen picks the large variants: fullScrenMode true gives
                    // camera_control_top_bg_big for mboundView5 and camera_play_start_big for
                    // mboundView6.
                    mboundView5Background = ViewDataBinding.getDrawableFromResource(mboundView5,
                            fullScrenMode ? R.drawable.camera_control_top_bg_big : R.drawable.camera_control_top_bg);
                    mboundView6Background = fullScrenMode
                            ? ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.camera_play_start_big)
                            : ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.camera_play_start);
                    // The bottom layout is hidden in full screen and shown otherwise.
                    bottomVisibility = fullScrenMode ? View.GONE : View.VISIBLE;
                    mboundView4Background = fullScrenMode
                            ? ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.camera_playing_going)
                            : ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.camera_playing_going);
                    mboundView3Background = fullScrenMode
                            ? ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.camera_control_top_bg_big)
                            : ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.camera_control_top_bg);
                } else {
                    // These placeholders are not used: the block that sets backgrounds and bottom
                    // visibility runs only under 0x203, which is clear here.
                    mboundView5Background = null;
                    mboundView3Background = null;
                    mboundView6Background = null;
                    bottomVisibility = 0;
                    mboundView4Background = null;
                }
            } else {
                mboundView5Background = null;
                mboundView3Background = null;
                mboundView6Background = null;
                bottomVisibility = 0;
                mboundView4Background = null;
                fullScrenMode = false;
            }
            // Click listeners are plain getters, not observables, so they are read only when the
            // model itself changes or on a full rebind (0x202), and are null without a model.
            if ((dirtyFlags & 0x202L) != 0 && xmlmodel != null) {
                // read xmlmodel.getPauseStartClick() and xmlmodel.getSurfaceClick()
                pauseStartClick = xmlmodel.getPauseStartClick();
                surfaceClick = xmlmodel.getSurfaceClick();
            } else {
                pauseStartClick = null;
                surfaceClick = null;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // read xmlmodel.getRotateAnimation()
                ObservableField<Animation> xmlmodelRotateAnimation;
                if (xmlmodel != null) {
                    xmlmodelRotateAnimation = xmlmodel.getRotateAnimation();
                } else {
                    xmlmodelRotateAnimation = null;
                }
                // Slot 4 follows the model's current ObservableField; a null value clears the
                // view's animation below.
                updateRegistration(4, xmlmodelRotateAnimation);
                if (xmlmodelRotateAnimation != null) {
                    rotateAnimation = xmlmodelRotateAnimation.get();
                } else {
                    rotateAnimation = null;
                }
            } else {
                rotateAnimation = null;
            }
            // videoPlayingGoing feeds the visibility of mboundView3 and mboundView5, so it is read
            // when the model, the going flag, the ok flag or a full rebind is dirty (0x22a).
            if ((dirtyFlags & 0x22aL) != 0) {
                // read xmlmodel.isVideoPlayingGoing()
                if (xmlmodel != null) {
                    xmlmodelVideoPlayingGoing = xmlmodel.isVideoPlayingGoing();
                } else {
                    xmlmodelVideoPlayingGoing = null;
                }
                updateRegistration(5, xmlmodelVideoPlayingGoing);
                if (xmlmodelVideoPlayingGoing != null) {
                    videoPlayingGoing = xmlmodelVideoPlayingGoing.get();
                } else {
                    videoPlayingGoing = false;
                }
                if ((dirtyFlags & 0x22aL) != 0) {
                    if (videoPlayingGoing) {
                        // 0x400000 (not going) is what later makes the pass read videoPlayingOk
                        // for mboundView3.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                videoPlayingGoing = false;
                xmlmodelVideoPlayingGoing = null;
            }
            // playingPaused decides mboundView5 and is read under 0x32a, which adds the paused bit
            // 0x100 to 0x22a.
            if ((dirtyFlags & 0x32aL) != 0) {
                // read xmlmodel.isPlayingPaused()
                ObservableBoolean xmlmodelPlayingPaused;
                if (xmlmodel != null) {
                    xmlmodelPlayingPaused = xmlmodel.isPlayingPaused();
                } else {
                    xmlmodelPlayingPaused = null;
                }
                updateRegistration(8, xmlmodelPlayingPaused);
                if (xmlmodelPlayingPaused != null) {
                    playingPaused = xmlmodelPlayingPaused.get();
                } else {
                    playingPaused = false;
                }
                if ((dirtyFlags & 0x32aL) != 0) {
                    if (playingPaused) {
                        dirtyFlags |= 0x800L;
                    } else {
                        // 0x400 marks not paused, the only case in which videoPlayingOk and
                        // videoPlayingGoing still matter for mboundView5.
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                playingPaused = false;
            }
        } else {
            playingPaused = false;
            pauseStartClick = null;
            mboundView5Background = null;
            mboundView3Background = null;
            surfaceClick = null;
            mboundView6Background = null;
            bottomVisibility = 0;
            rotateAnimation = null;
            xmlmodelVideoPlayingGoing = null;
            mboundView4Background = null;
            fullScrenMode = false;
            videoPlayingGoing = false;
        }

        boolean videoPlayingNotOk;
        ObservableBoolean xmlmodelVideoPlayingOk;
        boolean videoPlayingOk;
        int fullTouchedTimeoutVisibility;
        // Entered when not paused (0x400) or in full screen (0x80000000).
        if ((dirtyFlags & 0x80000400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // read xmlmodel.isVideoPlayingOk()
                if (xmlmodel != null) {
                    xmlmodelVideoPlayingOk = xmlmodel.isVideoPlayingOk();
                } else {
                    xmlmodelVideoPlayingOk = null;
                }
                updateRegistration(3, xmlmodelVideoPlayingOk);
                if (xmlmodelVideoPlayingOk != null) {
                    videoPlayingOk = xmlmodelVideoPlayingOk.get();
                } else {
                    videoPlayingOk = false;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= videoPlayingOk ? 0x2000000L : 0x1000000L;
                }
                // 0x20000 marks videoPlayingOk false, which sends the pass to the going check for
                // mboundView5.
                videoPlayingNotOk = !videoPlayingOk;
                if ((dirtyFlags & 0x400L) != 0) {
                    if (videoPlayingNotOk) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                xmlmodelVideoPlayingOk = null;
                videoPlayingOk = false;
                videoPlayingNotOk = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // read xmlmodel.isFullTouchedTimeout()
                ObservableBoolean xmlmodelFullTouchedTimeout;
                if (xmlmodel != null) {
                    xmlmodelFullTouchedTimeout = xmlmodel.isFullTouchedTimeout();
                } else {
                    xmlmodelFullTouchedTimeout = null;
                }
                updateRegistration(6, xmlmodelFullTouchedTimeout);
                boolean fullTouchedTimeout;
                if (xmlmodelFullTouchedTimeout != null) {
                    fullTouchedTimeout = xmlmodelFullTouchedTimeout.get();
                } else {
                    fullTouchedTimeout = false;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    // fullTouchedTimeout true gives GONE and false gives VISIBLE for the
                    // full-screen layout.
                    dirtyFlags |= fullTouchedTimeout ? 0x80000L : 0x40000L;
                }
                if (fullTouchedTimeout) {
                    fullTouchedTimeoutVisibility = View.GONE;
                } else {
                    fullTouchedTimeoutVisibility = View.VISIBLE;
                }
            } else {
                fullTouchedTimeoutVisibility = 0;
            }
        } else {
            fullTouchedTimeoutVisibility = 0;
            videoPlayingNotOk = false;
            xmlmodelVideoPlayingOk = null;
            videoPlayingOk = false;
        }
        // The full-screen layout shows only in full-screen mode and then follows the timeout flag:
        // fullScrenMode false gives GONE, true with fullTouchedTimeout true gives GONE, true with
        // it false gives VISIBLE. The VISIBLE fallback is never applied, since the setter below
        // also needs 0x243.
        int fullCntLayVisibility = (dirtyFlags & 0x243L) != 0
                ? (fullScrenMode ? fullTouchedTimeoutVisibility : View.GONE) : View.VISIBLE;

        boolean mboundView5Shown;
        // Reached only when not paused and videoPlayingOk is false; videoPlayingGoing is read
        // again because the earlier read may have been skipped, as when only playingPaused (0x100)
        // changed.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (xmlmodel != null) {
                xmlmodelVideoPlayingGoing = xmlmodel.isVideoPlayingGoing();
            }
            updateRegistration(5, xmlmodelVideoPlayingGoing);
            if (xmlmodelVideoPlayingGoing != null) {
                videoPlayingGoing = xmlmodelVideoPlayingGoing.get();
            }
            if ((dirtyFlags & 0x22aL) != 0) {
                if (videoPlayingGoing) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            mboundView5Shown = !videoPlayingGoing;
        } else {
            mboundView5Shown = false;
        }
        // Every other path clears the value, so a true mboundView5Shown here means not paused, not
        // ok and not going.
        if ((dirtyFlags & 0x400L) == 0 || !videoPlayingNotOk) {
            mboundView5Shown = false;
        }
        int mboundView5Visibility;
        // mboundView5 shows when paused, or when neither ok nor going: paused false, ok false,
        // going false gives VISIBLE, while paused false and ok true gives GONE.
        if ((dirtyFlags & 0x32aL) != 0) {
            if (playingPaused) {
                mboundView5Shown = true;
            }
            if ((dirtyFlags & 0x32aL) != 0) {
                dirtyFlags |= mboundView5Shown ? 0x20000000L : 0x10000000L;
            }
            if (!mboundView5Shown) {
                mboundView5Visibility = View.GONE;
            } else {
                mboundView5Visibility = View.VISIBLE;
            }
        } else {
            mboundView5Visibility = 0;
        }

        int videoPlayingOkVisibility;
        // Runs only when the going flag is false; the ok observable is fetched from the model
        // again since the earlier read happens only when not paused.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableBoolean xmlmodelVideoPlayingOk1 = (xmlmodel != null) ? xmlmodel.isVideoPlayingOk() : xmlmodelVideoPlayingOk;
            updateRegistration(3, xmlmodelVideoPlayingOk1);
            if (xmlmodelVideoPlayingOk1 != null) {
                videoPlayingOk = xmlmodelVideoPlayingOk1.get();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= videoPlayingOk ? 0x2000000L : 0x1000000L;
            }
            if (videoPlayingOk) {
                videoPlayingOkVisibility = View.GONE;
            } else {
                videoPlayingOkVisibility = View.VISIBLE;
            }
        } else {
            videoPlayingOkVisibility = 0;
        }
        // mboundView3 shows while playing is going and otherwise hides once videoPlayingOk is
        // true: going false and ok true gives GONE, going false and ok false gives VISIBLE.
        long mboundView3VisibilityFlags = dirtyFlags & 0x22aL;
        int mboundView3Visibility = mboundView3VisibilityFlags != 0
                ? (videoPlayingGoing ? View.VISIBLE : videoPlayingOkVisibility) : 0;

        // Each view setter below runs only under the mask of its inputs, so unchanged views are
        // not touched; a lone rotateAnimation change (0x10) only resets mboundView4's animation.
        if ((dirtyFlags & 0x203L) != 0) {
            this.bottom.getRoot().setVisibility(bottomVisibility);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Passing the model on lets the included layouts bind their own views to the same
            // model.
            this.bottom.setXmlmodel(xmlmodel);
            this.fullCntLay.setXmlmodel(xmlmodel);
            this.mboundView6.setOnClickListener(pauseStartClick);
            this.surfaceView.setOnClickListener(surfaceClick);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            this.fullCntLay.getRoot().setVisibility(fullCntLayVisibility);
        }
        if (mboundView3VisibilityFlags != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.mboundView4.setAnimation(rotateAnimation);
        }
        if ((dirtyFlags & 0x32aL) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // The included bindings run their pending work now, after receiving the model above, so
        // both levels finish in one pass.
        executeBindingsOn(fullCntLay);
        executeBindingsOn(bottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

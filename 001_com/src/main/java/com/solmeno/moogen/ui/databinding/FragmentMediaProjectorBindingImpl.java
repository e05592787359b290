/*
 * Binds a media control layout to a MediaModel. The model's scene flag and current-button value
 * decide which of nine image buttons is drawn as selected, and the model is also handed down to
 * two included child bindings. Listener callbacks and setters only OR bits into mDirtyFlags under
 * a lock and then request a rebind. executeBindings later snapshots and clears those bits and
 * tests masks to decide which views to refresh. Bits 1, 2 and 4 track the model, its
 * current-button observable and its scene observable, bits 8 and 16 track the two included
 * layouts, and invalidateAll sets bit 32 so every block runs.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * DataBinding implementation of {@link FragmentMediaProjectorBinding}.
 * */
public class FragmentMediaProjectorBindingImpl extends FragmentMediaProjectorBinding{
    
    /**
     * Left null, so when mapBindings walks the layout it finds views only through their tags and
     * the include table.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each include entry ties a parent view index to the layouts included there and to the slots
     * in the allObjects array that their bindings fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The field starts with
     * every bit set, and the constructor's call to invalidateAll replaces that with 32.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout containerTop;
    @NonNull
    public final LinearLayout containerBottom;
    @Nullable
    public final LayoutTitlebarDeviceBinding titlebarDeviceLayout;


    
    static{
        // 14 is the total number of bound slots and matches the count passed to mapBindings. Slot
        // 0 (containerTop) receives the title bar include at slot 11, and slot 1 (containerBottom)
        // receives the on/off top layout at slot 12 and the first control layout at slot 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
	 String as1[] = {"layout_media_top_onoff", "layout_media_control_1"};
        int ai1[] = {12, 13};
        int ai2[] = {R.layout.layout_media_top_onoff, R.layout.layout_media_control_1};
        int ai[] = {11};
        String as[] = {"layout_titlebar_device" };
        INCLUDES.setIncludes(0, as, ai, new int[] {R.layout.layout_titlebar_device});
	 INCLUDES.setIncludes(1, as1, ai1, ai2);
	 VIEWS_WITH_IDS = null;
    }

    public FragmentMediaProjectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the inflated view tree once and collects the 14 slot objects, views or included
        // bindings, which the other constructor then unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS ));
    }
    public FragmentMediaProjectorBindingImpl(DataBindingComponent bindingComponent, View view, Object allObjects[]) {
        // Passes 5 as the local field count, one for each observable id that onFieldChange handles
        // (0 to 4). The included bindings at slots 12 and 13 and the views at slots 2 to 10 go to
        // the parent class.
        super(bindingComponent, view, 5, (LayoutMediaControl1Binding) allObjects[13], (Solmeno2TextView) allObjects[6], (Solmeno2ImageView) allObjects[4], (Solmeno2TextView) allObjects[5], (Solmeno2TextView) allObjects[7], (Solmeno2ImageView) allObjects[9], (Solmeno2ImageView) allObjects[2], (Solmeno2ImageView) allObjects[3], (Solmeno2ImageView) allObjects[8], (Solmeno2ImageView) allObjects[10], (LayoutMediaTopOnoffBinding) allObjects[12]
	);
	 this.titlebarDeviceLayout = (LayoutTitlebarDeviceBinding) allObjects[11];
        // Links the title bar binding to this binding as its container.
        setContainedBinding(titlebarDeviceLayout);

        this.containerTop = (LinearLayout) allObjects[0];
        // The container tags are cleared once mapBindings has used them to locate the views.
        containerTop.setTag(null);
        this.containerBottom = (LinearLayout) allObjects[1];
        containerBottom.setTag(null);
        
	 // Each button gets a numeric tag equal to the curBtn value that marks it as selected in
	 // executeBindings. For example, mediaColor is tagged "806", and colorSelected is true when
	 // curBtn is 806.
	 this.media3d.setTag("805");
        this.mediaAdd.setTag("803");
        this.mediaAuto.setTag("804");
        this.mediaColor.setTag("806");
        this.mediaInput.setTag("808");
        this.mediaMinus.setTag("801");
        this.mediaMute.setTag("802");
        this.mediaZoomin.setTag("807");
        this.mediaZoomout.setTag("809");
        
      
        // Stores this binding as the root view's tag. The invalidateAll call after it schedules
        // the first full bind.
        setRootTag(view);
        invalidateAll();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags != 0L){
                return true;
            }
        }
        if(titlebarDeviceLayout.hasPendingBindings())
        	 return true;
        
        if (titleLayout.hasPendingBindings())
            return true;
        if (controlLayout1.hasPendingBindings())
            return true;
        return false;
    }

    @Override
	public void invalidateAll() {
    	 // This is an assignment, not an OR, so any earlier bits are replaced by 32. Bit 32 lies
    	 // inside both masks that executeBindings tests (39 and 33), so every button is restyled
    	 // and the model is pushed to both children.
    	 synchronized(this) {
             mDirtyFlags = 32L;
         }
		// The children are invalidated as well, because their dirty flags are kept apart from this
		// binding's.
		titlebarDeviceLayout.invalidateAll() ;
         titleLayout.invalidateAll();
         controlLayout1.invalidateAll();
         // Schedules executeBindings instead of running it at once.
         requestRebind();
	}
	
	@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        switch (localFieldId){
            case 0 :
                return onChangeXmlmodel((MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((ObservableInt) object, fieldId);
            case 2 :
                return onChangeScene((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeControlLayout1((LayoutMediaControl1Binding) object, fieldId);
            case 4 :
                return onChangeTitleLayout((LayoutMediaTopOnoffBinding) object, fieldId);
        }
        return false;
    }
	/**
	 * Only field id 0 counts as a change, and it sets bit 16. Any other field id leaves the flags
	 * alone and returns false.
	 */
	public final boolean onChangeTitleLayout(LayoutMediaTopOnoffBinding object, int fieldId) {
		if(fieldId == 0){
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 8 for the control layout, under the same field-id rule as onChangeTitleLayout.
	 */
	public final boolean onChangeControlLayout1(LayoutMediaControl1Binding object,
			int fieldId) {
		if(fieldId == 0){
			synchronized(this){
				mDirtyFlags |= 8L;
			}	
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 4. Because 4 lies inside mask 39, toggling the scene recomputes every button's
	 * selection and drawables.
	 */
	public final boolean onChangeScene(ObservableBoolean object, int fieldId) {
		if(fieldId == 0){
			synchronized(this){
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 2. Mask 39 includes it, so a new current button restyles the buttons. Mask 33 does
	 * not, so the model is not sent to the children again.
	 */
	public final boolean onChangeCurBtn(ObservableInt object, int fieldId) {
		if(fieldId == 0){
			synchronized(this){
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 1, which lies inside both 39 and 33, so a model change restyles the buttons and is
	 * also passed to the children.
	 */
	public final boolean onChangeXmlmodel(MediaModel object, int fieldId) {
		if(fieldId == 0){
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false; 
	}
	 @Override
	public void executeBindings() {
		 long l;
		 // The flags are copied and cleared under the lock, so a change that arrives during
		 // binding sets fresh bits for the next pass instead of being lost.
		 synchronized (this) {
			 l = mDirtyFlags;
			 mDirtyFlags = 0L;
		 }
		 // May be null. In that case sceneFlag and curBtn keep their defaults, and every button
		 // ends up unselected.
		 MediaModel mediamodel = mXmlmodel;
		 boolean sceneFlag = false;
		 boolean media3dSelected = false;
		 int curBtn = 0;
		 boolean colorSelected = false, zoomoutSelected = false, media3dCurrent = false, minusSelected = false, inputSelected = false, autoSelected = false, muteSelected = false, zoominSelected = false, addSelected = false;

		 Drawable Drawablemedia3dBackground = null;
		 Drawable DrawablemediaAddBackground = null;
		 Drawable DrawablemediaAddImage = null;
		 Drawable DrawablemediaAutoBackground = null;
		 Drawable DrawablemediaColorBackground = null;
		 Drawable DrawablemediaInputBackground = null;
		 Drawable DrawablemediaInputImage = null;
		 Drawable DrawablemediaMinusBackground = null;
		 Drawable DrawablemediaMinusImage = null;
		 Drawable DrawablemediaMuteBackground = null;
		 Drawable DrawablemediaMuteImage = null;
		 Drawable DrawablemediaZoominBackground = null;
		 Drawable DrawablemediaZoominImage = null;
		 Drawable DrawablemediaZoomoutBackground = null;
		 Drawable DrawablemediaZoomoutImage = null;

		 ObservableInt obserInt = null;
	    // 39 covers bits 1, 2, 4 and 32: a model change, a current-button change, a scene change
	    // or a full invalidation.
	    if((l & 39L) != 0L){
			ObservableBoolean sceneCompat;
			if(mediamodel != null)
				sceneCompat = mediamodel.isScene();
			else
				sceneCompat = null;
			// Registers the listener at local field 2 on the model's current scene observable, so
			// a later toggle arrives as onFieldChange case 2. Passing null removes the previous
			// registration.
			updateRegistration(2, sceneCompat);
			if(sceneCompat != null){
				sceneFlag = sceneCompat.get();
			}
			if ((l & 39L) != 0L){
				// When sceneFlag is true, the bits ORed in here add up exactly to the mask
				// 0x288280202a0000 tested next. The bits from the false branch all lie outside
				// that mask.
				if (sceneFlag){
					l |= 0x20000L | 0x80000L | 0x200000L | 0x20000000L | 0x8000000000L | 0x20000000000L
							| 0x800000000000L | 0x8000000000000L | 9007199254740992L;
				}else{
					l |= 0x10000L | 0x40000L | 0x100000L | 0x10000000L | 0x4000000000L | 0x10000000000L
							| 0x400000000000L | 0x4000000000000L | 4503599627370496L;
				}
			}
		}     
		// This block runs only when sceneFlag was true in the step above. So curBtn is read, and
		// its observable registered at field 1, only while a scene is active; otherwise curBtn
		// stays 0.
		if ((0x288280202a0000L & l) != 0L){
			       
			if (mediamodel != null){
				obserInt = mediamodel.getCurBtn();
			}			   
			updateRegistration(1, obserInt);
			if (obserInt != null)
				curBtn = obserInt.get();

			// Each flag compares curBtn with one button's tag value. For example, with curBtn at
			// 807 only zoominSelected becomes true.
			if ((0x20000000000L & l) != 0L){
				colorSelected = (806 == curBtn);
			}
		   
			if( ( 0x8000000000000L & l) != 0L){
				zoomoutSelected = (809 == curBtn);
			}
	      
			if( ( 0x20000000000000L & l) != 0L){
				media3dCurrent = 805 == curBtn;
			}
		   
			if ( (0x800000000000L & l) != 0L){
				minusSelected = (801 == curBtn);
			}		   		   
	      
			if ((0x20000L & l) != 0L){
				inputSelected = 808 == curBtn;
			}
	       
			if ((0x80000L & l) != 0L){
				autoSelected = 804 == curBtn;
			}		
	        
			if ((0x8000000000L & l) != 0L){
				muteSelected = 802 == curBtn;
			}
		    
			if ((0x200000L & l) != 0L){
				zoominSelected = 807 == curBtn;
			}	       
	             
			if ((0x20000000L & l) != 0L){
				addSelected = 803 == curBtn;
			}	        	
		}
	    if ( (39L & l) != 0L){
		    // highlighted buttons only apply while editing a scene
		    if(!sceneFlag){
		    	inputSelected = false;
		    	autoSelected = false;
		    	zoominSelected = false;
		    	addSelected = false;
		    	muteSelected = false;
		    	colorSelected = false;
		    	minusSelected = false;
		    	zoomoutSelected = false;
		    }
		    if(sceneFlag){
		    	// media3dSelected takes its value from media3dCurrent only inside a scene, so
		    	// outside one it stays false like the other flags.
		    	media3dSelected = media3dCurrent;
		    }
	        
	        if((l & 39L) != 0L){
	        	l = inputSelected ? l | 0x800000L | 33554432L : l | 0x400000L | 16777216L;
	        }
	        
	        if((l & 39L) != 0L){
	    		l = autoSelected ? l | 562949953421312L :  l | 281474976710656L;
	        }
	    		   
	        if((l & 39L) != 0L){
	    		l = zoominSelected ? l | 0x200000000L | 8796093022208L : l | 0x100000000L | 4398046511104L;
	        }
	    		  
	        if((l & 39L) != 0L){
	    		l = addSelected ? l | 0x80000000L | 137438953472L : l | 0x40000000L | 68719476736L;
	        }
	    		   
	        if((l & 39L) != 0L){
	    		l = muteSelected ? l | 0x800L | 32768L : l | 0x400L | 16384L;
	        }
	    		   
	        if((l & 39L) != 0L){
	    		l = colorSelected ? l | 35184372088832L : l | 17592186044416L;
	        }
	    		   
	        if((l & 39L) != 0L){	    	
	    		l = minusSelected ? l | 0x200L | 8192L : l | 0x100L | 4096L ;
	        }
	    		   
	        if((l & 39L) != 0L){
	    		l = zoomoutSelected ? l | 0x80L | 134217728L : l | 0x40L | 67108864L;
	        }
	    		  
	         if((l & 39L) != 0L){
	    		l = media3dSelected ? l | 34359738368L : l | 17179869184L;
	         }
	    		   
		// A selected button gets a scene-variant icon and the round blue background, and an
		// unselected one falls back to the selector drawables. For example, with the scene on and
		// curBtn at 801, mediaMinus gets ic_media_minus_scene on selector_bg_media_round_blue, and
		// the other eight buttons get their selector resources.
		DrawablemediaInputImage = inputSelected ? ViewDataBinding.getDrawableFromResource(this.mediaInput, R.drawable.ic_media_input_scene) : ViewDataBinding.getDrawableFromResource(this.mediaInput, R.drawable.ic_media_input_selector);		    		   
	     
		DrawablemediaInputBackground = inputSelected ? ViewDataBinding.getDrawableFromResource(this.mediaInput, R.drawable.selector_bg_media_round_blue):ViewDataBinding.getDrawableFromResource(this.mediaInput, R.drawable.selector_bg_media_key);
	    
		// mediaAuto, mediaColor and media3d get only a background here; no image is bound for
		// them.
		DrawablemediaAutoBackground = autoSelected ? ViewDataBinding.getDrawableFromResource(this.mediaAuto, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaAuto, R.drawable.selector_bg_media_key);
	     
		DrawablemediaZoominImage = zoominSelected ? ViewDataBinding.getDrawableFromResource(this.mediaZoomin, R.drawable.ic_media_zoomin_scene) : ViewDataBinding.getDrawableFromResource(this.mediaZoomin, R.drawable.ic_media_zoomin_selector);
	       
		DrawablemediaZoominBackground = zoominSelected ? ViewDataBinding.getDrawableFromResource(this.mediaZoomin, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaZoomin, R.drawable.selector_bg_media_key);
	      
		DrawablemediaAddImage = addSelected ? ViewDataBinding.getDrawableFromResource(this.mediaAdd, R.drawable.ic_media_add_scene) : ViewDataBinding.getDrawableFromResource(this.mediaAdd, R.drawable.ic_media_add_selector);
	     
		DrawablemediaAddBackground = addSelected ? ViewDataBinding.getDrawableFromResource(this.mediaAdd, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaAdd, R.drawable.selector_bg_media_key);
	     
		DrawablemediaMuteBackground = muteSelected ? ViewDataBinding.getDrawableFromResource(this.mediaMute, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaMute, R.drawable.selector_bg_media_key);	    
	     
		DrawablemediaMuteImage = muteSelected ? ViewDataBinding.getDrawableFromResource(this.mediaMute, R.drawable.ic_media_voice_scene) : ViewDataBinding.getDrawableFromResource(this.mediaMute, R.drawable.ic_media_voice_selector);
	    
		DrawablemediaColorBackground = colorSelected ? ViewDataBinding.getDrawableFromResource(this.mediaColor, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaColor, R.drawable.selector_bg_media_key);
	     
		DrawablemediaMinusImage = minusSelected ? ViewDataBinding.getDrawableFromResource(this.mediaMinus, R.drawable.ic_media_minus_scene) : ViewDataBinding.getDrawableFromResource(this.mediaMinus, R.drawable.ic_media_minus_selector);
	    
		DrawablemediaMinusBackground = minusSelected ? ViewDataBinding.getDrawableFromResource(this.mediaMinus, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaMinus, R.drawable.selector_bg_media_key);
		
		DrawablemediaZoomoutBackground = zoomoutSelected ? ViewDataBinding.getDrawableFromResource(this.mediaZoomout, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.mediaZoomout, R.drawable.selector_bg_media_key);
	     
		// For its selected image, zoom-out uses ic_media_zoomout_white rather than a scene-named
		// icon.
		DrawablemediaZoomoutImage = zoomoutSelected ? ViewDataBinding.getDrawableFromResource(this.mediaZoomout, R.drawable.ic_media_zoomout_white) : ViewDataBinding.getDrawableFromResource(this.mediaZoomout, R.drawable.ic_media_zoomout_selector);
	       
		Drawablemedia3dBackground = media3dSelected ? ViewDataBinding.getDrawableFromResource(this.media3d, R.drawable.selector_bg_media_round_blue) : ViewDataBinding.getDrawableFromResource(this.media3d, R.drawable.selector_bg_media_key);
	    }
	   
		// 33 covers bits 1 and 32, so the children receive the model only for a new model or a
		// full invalidation, not for scene or button changes.
		if( (l & 33L) != 0L){
			this.controlLayout1.setXmlmodel(mediamodel);
			this.titleLayout.setXmlmodel(mediamodel);
		}
	   
		// Uses the same mask as the drawable block, so the drawables applied here were always
		// computed in this same pass. setSelected copies each flag onto the view's selected state.
		if((l & 39L) != 0L){
			this.media3d.setSelected(media3dSelected);
			ViewBindingAdapter.setBackground(this.media3d, Drawablemedia3dBackground);
			this.mediaAdd.setSelected(addSelected);
			ViewBindingAdapter.setBackground(this.mediaAdd, DrawablemediaAddBackground);
			ImageViewBindingAdapter.setImageDrawable(this.mediaAdd, DrawablemediaAddImage);
			this.mediaAuto.setSelected(autoSelected);
			ViewBindingAdapter.setBackground(this.mediaAuto, DrawablemediaAutoBackground);
			this.mediaColor.setSelected(colorSelected);
			ViewBindingAdapter.setBackground(this.mediaColor, DrawablemediaColorBackground);
			this.mediaInput.setSelected(inputSelected);
		    ViewBindingAdapter.setBackground(this.mediaInput, DrawablemediaInputBackground);
		    ImageViewBindingAdapter.setImageDrawable(this.mediaInput, DrawablemediaInputImage);
		    this.mediaMinus.setSelected(minusSelected);
		    ViewBindingAdapter.setBackground(this.mediaMinus, DrawablemediaMinusBackground);
		    ImageViewBindingAdapter.setImageDrawable(this.mediaMinus, DrawablemediaMinusImage);
		    this.mediaMute.setSelected(muteSelected);
		    ViewBindingAdapter.setBackground(this.mediaMute, DrawablemediaMuteBackground);
		    ImageViewBindingAdapter.setImageDrawable(this.mediaMute, DrawablemediaMuteImage);
		    this.mediaZoomin.setSelected(zoominSelected);
		    ViewBindingAdapter.setBackground(this.mediaZoomin, DrawablemediaZoominBackground);
		    ImageViewBindingAdapter.setImageDrawable(this.mediaZoomin, DrawablemediaZoominImage);
		    this.mediaZoomout.setSelected(zoomoutSelected);
		    ViewBindingAdapter.setBackground(this.mediaZoomout, DrawablemediaZoomoutBackground);
		    ImageViewBindingAdapter.setImageDrawable(this.mediaZoomout, DrawablemediaZoomoutImage);
	    }
    
        // The included bindings run on every pass, after this binding's own views and whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.titlebarDeviceLayout);
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.controlLayout1);
        
      
    }

	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
            titlebarDeviceLayout.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.controlLayout1.setLifecycleOwner(lifecycleOwner);
        
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final  Object variableObject){
        boolean variable = true;
        switch (variableId){
            case 1 :
                setXmlmodel((MediaModel) variableObject);
                variable = true;
                break;
            default :
                variable = false;
        }
        return variable;
    }
    
	@Override
	public void setXmlmodel(@Nullable MediaModel mediaModel) {
		 // Registering first at local field 0 moves the listener from the previous model to the
		 // new one, or removes it for null, so the model's change callbacks reach
		 // onChangeXmlmodel.
		 updateRegistration(0, mediaModel);
		 mXmlmodel = mediaModel;
		 synchronized(this){
			 mDirtyFlags |= 1L;
		 }
		 // Notifies observers under property id 1, the same id that setVariable maps to xmlmodel.
		 // The rebind then requested sees bit 1.
		 notifyPropertyChanged(1);
		 super.requestRebind();
	}

	 
}

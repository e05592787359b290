/*
 * Abstract binding for a radio-style media layout. It holds the views and the two included layout
 * bindings found when the layout is inflated, plus the MediaModel variable that a subclass applies
 * in setXmlmodel. Every static bind and inflate overload resolves to
 * R.layout.fragment_media_radio. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * DataBinding  fragment_media_radio.xml
 * */
public abstract class FragmentMediaRadioBinding extends ViewDataBinding{
    /**
     * Bindable model that getXmlmodel returns. It holds null by default until some code stores a
     * model.
     */
    @Bindable
    public MediaModel mXmlmodel;
	 
	 @NonNull
	 public final LayoutMediaKeyBinding keyLayout;
	 @NonNull
	 public final Solmeno2ImageView mediaAdd;
	 @NonNull
	 public final Solmeno2ImageView mediaDown;
	 @NonNull
	 public final Solmeno2TextView mediaFm;
	 @NonNull
	 public final Solmeno2ImageView mediaMinus;
	 @NonNull
	 public final Solmeno2ImageView mediaUp;
	 @NonNull
	 public final Solmeno2ImageView mediaVoice;
	 @NonNull
	 public final LayoutMediaTopOnoffBinding titleLayout;
	 

	 /**
	  * Stores the views mapped from the inflated layout. Both included bindings are passed to
	  * setContainedBinding, which links them to this binding as their container.
	  */
	 public FragmentMediaRadioBinding(Object bindingComponent,
			View v, int localFieldCount, LayoutMediaKeyBinding binding,
			Solmeno2ImageView imageViewAdd, Solmeno2ImageView imageViewDown,
			Solmeno2TextView textViewFm, Solmeno2ImageView imageViewMinus,
			Solmeno2ImageView imageViewUp, Solmeno2ImageView imageViewVoice,
			LayoutMediaTopOnoffBinding titleLayoutBinding) {
		super(bindingComponent, v, localFieldCount);
		 this.keyLayout = binding;
		 this.setContainedBinding(this.keyLayout);

		 this.mediaAdd = imageViewAdd;
		 this.mediaDown = imageViewDown;
		 this.mediaFm = textViewFm;
		 this.mediaMinus = imageViewMinus;
		 this.mediaUp = imageViewUp;
		 this.mediaVoice = imageViewVoice;
		 this.titleLayout = titleLayoutBinding;
		 this.setContainedBinding(this.titleLayout);
		 
	}
	
	 /**
	  * Abstract, so how the model reaches the views is left to the concrete subclass.
	  */
	 public abstract void setXmlmodel(@Nullable MediaModel mediaModel);
	 
	 @Nullable
	 public MediaModel getXmlmodel(){
		 return mXmlmodel;
	 }
	 @Deprecated
	 public static FragmentMediaRadioBinding bind(@NonNull View view,@Nullable Object bindingComponent){
		return (FragmentMediaRadioBinding) bind(bindingComponent, view, R.layout.fragment_media_radio);
	 }
	 
	 /**
	  * Binds an already inflated view using the default component.
	  */
	 public static FragmentMediaRadioBinding bind(@NonNull View view){
		 return bind(view, DataBindingUtil.getDefaultComponent());
	 }
	 
	 @Deprecated
	 @NonNull
	 public static FragmentMediaRadioBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean root, @Nullable Object bindingComponent){
		 // root decides whether the inflated view is attached to viewGroup.
		 return (FragmentMediaRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_media_radio, viewGroup, root, bindingComponent);
	 }
	 
	 @NonNull
	 public static FragmentMediaRadioBinding inflate(@NonNull LayoutInflater layoutInflater) {
		 return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	 }
	 
	 @Deprecated
	 @NonNull
	 public static FragmentMediaRadioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent){
		 // Inflates with no parent and does not attach the result, so no container layout params
		 // are applied.
		 return (FragmentMediaRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_media_radio, null, false, bindingComponent);
	 }
	 @NonNull
	 public static FragmentMediaRadioBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup container,boolean root) {
		 return inflate(layoutInflater, container, root, DataBindingUtil.getDefaultComponent());
	 }
}

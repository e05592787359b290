/*
 * Holds the five typed views of the music volume popup and the static ways to obtain a binding for
 * it. The inflate overloads build the layout R.layout.popwindow_music_volume, and the bind
 * overloads attach to a view tree that already exists. Each short form passes DataBindingUtil's
 * default component to a deprecated form that takes the component explicitly. That form hands the
 * work to ViewDataBinding, which creates the concrete subclass. The subclass sets every final view
 * field once, through the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class PopwindowMusicVolumeBinding extends ViewDataBinding {
	    @NonNull
	        public final ImageView ivBack;

	        @NonNull
		    public final Solmeno2ImageView ivVolume;

		        @NonNull
			    public final Solmeno2TextView tvTitle;

			        @NonNull
				    public final Solmeno2TextView tvVolume;

				        @NonNull
					    public final AmSeekBar yodarVolumeSeekbar;

					    public PopwindowMusicVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
							            , ImageView ivBack
								            , Solmeno2ImageView ivVolume
									            , Solmeno2TextView tvTitle
										            , Solmeno2TextView tvVolume
											            , AmSeekBar yodarVolumeSeekbar
												        ) {
						            // _localFieldCount sizes the parent's table of observed
						            // fields. The volume subclass passes 0, because it observes
						            // nothing.
						            super(_bindingComponent, _root, _localFieldCount);
							            this.ivBack = ivBack;
								            this.ivVolume = ivVolume;
									            this.tvTitle = tvTitle;
										            this.tvVolume = tvVolume;
											            this.yodarVolumeSeekbar = yodarVolumeSeekbar;
												        }

						        @NonNull
							    public static PopwindowMusicVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
								        // A null root is allowed. In that case LayoutInflater
								        // attaches nothing, whatever attachToRoot says.
								        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
									    }

						        @NonNull
							    public static PopwindowMusicVolumeBinding inflate(@NonNull LayoutInflater inflater) {
								        // Inflates with a null parent and without attaching, so
								        // the caller must add the returned root to a view
								        // hierarchy.
								        return inflate(inflater, DataBindingUtil.getDefaultComponent());
									    }

							    public static PopwindowMusicVolumeBinding bind(@NonNull View view) {
								        // Wraps a view already inflated from this layout instead
								        // of inflating a new one.
								        return bind(view, DataBindingUtil.getDefaultComponent());
									    }

						        @Deprecated

							        @NonNull
								    public static PopwindowMusicVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
									        // Casts the result of inflateInternal, whose concrete
									        // binding is chosen by the layout id passed in.
									        return (PopwindowMusicVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_music_volume, root, attachToRoot, bindingComponent);
										    }

							        @Deprecated
								        @NonNull
									     public static PopwindowMusicVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
										// Same as the four-argument form with a null parent and
										// attachToRoot false.
										return (PopwindowMusicVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_music_volume
											, null, false, bindingComponent);
									      }

								        @Deprecated

										    public static PopwindowMusicVolumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
											        // The layout id tells ViewDataBinding which binding
											        // class to build for the given view.
											        return (PopwindowMusicVolumeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popwindow_music_volume);
											}

					        }

/*
 * Declares ten typed view fields for R.layout.view_camera_cloud_bottom and one bindable
 * CameraCloudXmlModel. The fields are typed as Solmeno2ImageView, Solmeno2TextView,
 * RelativeLayout, LinearLayout and RulerBar. A subclass sets the final view fields once through
 * the constructor and implements setXmlmodel, while getXmlmodel reads the stored model back. The
 * static inflate methods create the layout and the bind methods wrap a tree already inflated. Each
 * short form passes DataBindingUtil's default component to a deprecated form that takes it
 * explicitly and calls ViewDataBinding, which returns the concrete binding for the layout id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.ruler.RulerBar;

public abstract class ViewCameraCloudBottomBinding extends ViewDataBinding {
	    @NonNull
	        public final Solmeno2ImageView capture;

	        @NonNull
		    public final RelativeLayout controlLayout;

		        @NonNull
			    public final Solmeno2TextView date;

			        @NonNull
				    public final Solmeno2ImageView dateLeft;

				        @NonNull
					    public final Solmeno2ImageView dateRight;

					        @NonNull
						    public final RelativeLayout dateRly;

						        @NonNull
							    public final LinearLayout lly;

							        @NonNull
								    public final Solmeno2ImageView playbtn;

								        @NonNull
									    public final Solmeno2ImageView recordbtn;

									        @NonNull
										    public final RulerBar rulerbar;

										    @Bindable
										        public CameraCloudXmlModel mXmlmodel;

										        public ViewCameraCloudBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
												            , Solmeno2ImageView capture
													            , RelativeLayout controlLayout
														            , Solmeno2TextView date
															            , Solmeno2ImageView dateLeft
																            , Solmeno2ImageView dateRight
																	            , RelativeLayout dateRly
																		            , LinearLayout lly
																			            , Solmeno2ImageView playbtn
																				            , Solmeno2ImageView recordbtn
																					            , RulerBar rulerbar
																						        ) {
												            // _localFieldCount sets how many objects the binding
												            // can observe for change events.
												            super(_bindingComponent, _root, _localFieldCount);
													            this.capture = capture;
														            this.controlLayout = controlLayout;
															            this.date = date;
																            this.dateLeft = dateLeft;
																	            this.dateRight = dateRight;
																		            this.dateRly = dateRly;
																			            this.lly = lly;
																				            this.playbtn = playbtn;
																					            this.recordbtn = recordbtn;
																						            this.rulerbar = rulerbar;
																							        }

												        /**
												         * The implementation must store the model in
												         * mXmlmodel, because getXmlmodel returns that field.
												         */
												        public abstract void setXmlmodel(@Nullable CameraCloudXmlModel xmlmodel);
												            @Nullable
													        public CameraCloudXmlModel getXmlmodel() {
														            return mXmlmodel;
															        }

													            @NonNull
														        public static ViewCameraCloudBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
															            // If root is null, nothing is attached and
															            // attachToRoot is ignored.
															            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
																        }

													            @NonNull
														        public static ViewCameraCloudBottomBinding inflate(@NonNull LayoutInflater inflater) {
															            // Inflates with a null parent, so the caller must
															            // place the returned root into a hierarchy.
															            return inflate(inflater, DataBindingUtil.getDefaultComponent());
																        }

														        public static ViewCameraCloudBottomBinding bind(@NonNull View view) {
															            // Binds a view already inflated from this layout,
															            // using the default component.
															            return bind(view, DataBindingUtil.getDefaultComponent());
																        }

													            @Deprecated

														            @NonNull
															        public static ViewCameraCloudBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
																            // inflateInternal inflates the layout and builds the
																            // binding that the layout id selects, and the result
																            // is cast to this type.
																            return (ViewCameraCloudBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_cloud_bottom, root, attachToRoot, bindingComponent);
																	        }

													            @Deprecated
														            @NonNull
															     public static ViewCameraCloudBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
																    // Always inflates with no parent and without
																    // attaching.
																    return (ViewCameraCloudBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_cloud_bottom
																	    , null, false, bindingComponent);
																  }

														            @Deprecated

																        public static ViewCameraCloudBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
																	            // The layout id tells ViewDataBinding which binding
																	            // class to build around the given view.
																	            return (ViewCameraCloudBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_camera_cloud_bottom);
																	}

												        }

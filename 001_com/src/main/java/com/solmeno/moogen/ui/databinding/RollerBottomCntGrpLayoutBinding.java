/*
 * Declares the three RadioButtons of the roller control group and one bindable RollerXmlModel. It
 * also provides static inflate and bind methods for R.layout.roller_bottom_cnt_grp_layout. The
 * model field is written by the subclass's setXmlmodel and read by getXmlmodel. The short static
 * forms pass the default DataBindingUtil component to the deprecated explicit-component forms,
 * which call ViewDataBinding. The subclass supplies the buttons through the constructor.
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
import android.widget.RadioButton;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel;

public abstract class RollerBottomCntGrpLayoutBinding extends ViewDataBinding {
	    @NonNull
	        public final RadioButton rbDown;

	        @NonNull
		    public final RadioButton rbStop;

		        @NonNull
			    public final RadioButton rbUp;

			    @Bindable
			        public RollerXmlModel mXmlmodel;

			        /**
			         * Buttons arrive in alphabetical order: rbDown, rbStop, then rbUp.
			         * _localFieldCount is 1 in the subclass, which leaves room to observe the
			         * model.
			         */
			        public RollerBottomCntGrpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
					            , RadioButton rbDown
						            , RadioButton rbStop
							            , RadioButton rbUp
								        ) {
						            super(_bindingComponent, _root, _localFieldCount);
							            this.rbDown = rbDown;
								            this.rbStop = rbStop;
									            this.rbUp = rbUp;
										        }

						        /**
						         * The subclass must store the model in mXmlmodel, observe it for
						         * changes and request a rebind.
						         */
						        public abstract void setXmlmodel(@Nullable RollerXmlModel xmlmodel);
						            @Nullable
							        public RollerXmlModel getXmlmodel() {
								            return mXmlmodel;
									        }

							            @NonNull
								        public static RollerBottomCntGrpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
									            // When root is null, nothing is attached and the
									            // root view gets no layout params from a parent.
									            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
										        }

							            @NonNull
								        public static RollerBottomCntGrpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
									            // Inflates without a parent.
									            return inflate(inflater, DataBindingUtil.getDefaultComponent());
										        }

								        public static RollerBottomCntGrpLayoutBinding bind(@NonNull View view) {
									            // Wraps views already inflated from this layout.
									            return bind(view, DataBindingUtil.getDefaultComponent());
										        }

							            @Deprecated

								            @NonNull
									        public static RollerBottomCntGrpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
										            // inflateInternal builds the concrete binding that
										            // the layout id selects.
										            return (RollerBottomCntGrpLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roller_bottom_cnt_grp_layout, root, attachToRoot, bindingComponent);
											        }

								            @Deprecated
									            @NonNull
										     public static RollerBottomCntGrpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
											    // Always inflates detached, with a null parent.
											    return (RollerBottomCntGrpLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.roller_bottom_cnt_grp_layout
												    , null, false, bindingComponent);
										          }

									            @Deprecated

											        public static RollerBottomCntGrpLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
												            // The layout id picks which binding class wraps the
												            // view.
												            return (RollerBottomCntGrpLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.roller_bottom_cnt_grp_layout);
												}

						        }

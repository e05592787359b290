/*
 * Provides a binding type for R.layout.view_bottom_line that has no view fields and no variables.
 * Its static inflate methods build the layout and its bind methods wrap an existing view. Each
 * short form passes DataBindingUtil's default component to the deprecated form, which creates the
 * concrete binding through ViewDataBinding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ViewBottomLineBinding extends ViewDataBinding {
	    /**
	     * Passes its arguments straight to ViewDataBinding. The subclass gives 0 as
	     * _localFieldCount.
	     */
	    public ViewBottomLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		            super(_bindingComponent, _root, _localFieldCount);
			        }

			        @NonNull
				    public static ViewBottomLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
					        // When root is null, attachToRoot has no effect and the layout is
					        // returned detached.
					        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
						    }

			        @NonNull
				    public static ViewBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
					        // Inflates with a null parent and without attaching.
					        return inflate(inflater, DataBindingUtil.getDefaultComponent());
						    }

				    public static ViewBottomLineBinding bind(@NonNull View view) {
					        // The view must already come from this layout.
					        return bind(view, DataBindingUtil.getDefaultComponent());
						    }

			        @Deprecated

				        @NonNull
					    public static ViewBottomLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
						        // The layout id selects the concrete binding that inflateInternal
						        // returns.
						        return (ViewBottomLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_line, root, attachToRoot, bindingComponent);
							    }

				        @Deprecated
					        @NonNull
						     public static ViewBottomLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
							// Equivalent to the four-argument form with root null and attachToRoot
							// false.
							return (ViewBottomLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_line
								, null, false, bindingComponent);
						      }

					        @Deprecated

							    public static ViewBottomLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
								        // Wraps the given view using the binding class registered
								        // for this layout id.
								        return (ViewBottomLineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_bottom_line);
								}

				        }

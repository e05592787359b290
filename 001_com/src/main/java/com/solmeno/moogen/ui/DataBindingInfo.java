/*
 * Empty marker class carrying the BindingBuildInfo annotation for data binding.
 */
package com.solmeno.moogen.ui;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

  public DataBindingInfo() {
  }
}

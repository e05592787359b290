package com.solmeno.moogen.ui;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Presized for 399 entries, so filling that many avoids regrowth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(399);
}

/*
 * Holds typed references to the 55 views of the activity_permission_description layout, 42 of them
 * Solmeno2ImageView, and offers static factories that either inflate that layout or wrap a view
 * tree that is already inflated. Every factory passes R.layout.activity_permission_description to
 * a ViewDataBinding helper and returns the instance that helper builds. The constructor only
 * stores the views it receives, so each field is set once and never changes afterwards. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.HorizontalPermissionScrollView;
import com.it2.solmeno.views.VerticalScrollView;

public abstract class ActivityPermissionDescriptionBinding extends ViewDataBinding {

  /**
   * Each image field, like every field here, is final and set only in the constructor. Which view
   * a numbered field holds depends on the argument order the subclass uses when it calls that
   * constructor, not on the field's name.
   */
  @NonNull
  public final Solmeno2ImageView img101;

  @NonNull
  public final Solmeno2ImageView img102;

  @NonNull
  public final Solmeno2ImageView img11;

  @NonNull
  public final Solmeno2ImageView img111;

  @NonNull
  public final Solmeno2ImageView img112;

  @NonNull
  public final Solmeno2ImageView img113;

  @NonNull
  public final Solmeno2ImageView img114;

  @NonNull
  public final Solmeno2ImageView img12;

  @NonNull
  public final Solmeno2ImageView img121;

  @NonNull
  public final Solmeno2ImageView img122;

  @NonNull
  public final Solmeno2ImageView img123;

  @NonNull
  public final Solmeno2ImageView img124;

  @NonNull
  public final Solmeno2ImageView img13;

  @NonNull
  public final Solmeno2ImageView img131;

  @NonNull
  public final Solmeno2ImageView img14;

  @NonNull
  public final Solmeno2ImageView img141;

  @NonNull
  public final Solmeno2ImageView img151;

  @NonNull
  public final Solmeno2ImageView img21;

  @NonNull
  public final Solmeno2ImageView img22;

  @NonNull
  public final Solmeno2ImageView img23;

  @NonNull
  public final Solmeno2ImageView img24;

  @NonNull
  public final Solmeno2ImageView img31;

  @NonNull
  public final Solmeno2ImageView img32;

  @NonNull
  public final Solmeno2ImageView img33;

  @NonNull
  public final Solmeno2ImageView img34;

  @NonNull
  public final Solmeno2ImageView img41;

  @NonNull
  public final Solmeno2ImageView img42;

  @NonNull
  public final Solmeno2ImageView img43;

  @NonNull
  public final Solmeno2ImageView img44;

  @NonNull
  public final Solmeno2ImageView img51;

  @NonNull
  public final Solmeno2ImageView img52;

  @NonNull
  public final Solmeno2ImageView img53;

  @NonNull
  public final Solmeno2ImageView img54;

  @NonNull
  public final Solmeno2ImageView img61;

  @NonNull
  public final Solmeno2ImageView img62;

  @NonNull
  public final Solmeno2ImageView img63;

  @NonNull
  public final Solmeno2ImageView img71;

  @NonNull
  public final Solmeno2ImageView img72;

  @NonNull
  public final Solmeno2ImageView img81;

  @NonNull
  public final Solmeno2ImageView img82;

  @NonNull
  public final Solmeno2ImageView img91;

  @NonNull
  public final Solmeno2ImageView img92;

  @NonNull
  public final ConstraintLayout imgFloorset;

  @NonNull
  public final ConstraintLayout imgRoomset;

  @NonNull
  public final LinearLayout permissionNameView;

  /**
   * scrollView2 and scrollView3 share the HorizontalPermissionScrollView type, so swapping them in
   * a constructor call would still compile and would bind each to the other's view.
   */
  @NonNull
  public final VerticalScrollView scrollView1;

  @NonNull
  public final HorizontalPermissionScrollView scrollView2;

  @NonNull
  public final HorizontalPermissionScrollView scrollView3;

  /**
   * Typed only as View, so a caller needs a cast to use any subclass API.
   */
  @NonNull
  public final View title;

  @NonNull
  public final ConstraintLayout titleFloorset;

  @NonNull
  public final ConstraintLayout titleRoomset;

  @NonNull
  public final Solmeno2TextView tx11;

  @NonNull
  public final Solmeno2TextView tx12;

  @NonNull
  public final Solmeno2TextView tx13;

  @NonNull
  public final Solmeno2TextView tx14;

  /**
   * Takes the root, the count of observed local fields for the base class, and then all 55 views
   * in the same order as the field declarations. Forty-two arguments share the Solmeno2ImageView
   * type and four share ConstraintLayout, so shifting one position still compiles but puts a view
   * in the wrong field. This order and the subclass's call must be changed together.
   */
  public ActivityPermissionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Solmeno2ImageView img101, Solmeno2ImageView img102, Solmeno2ImageView img11,
      Solmeno2ImageView img111, Solmeno2ImageView img112, Solmeno2ImageView img113,
      Solmeno2ImageView img114, Solmeno2ImageView img12, Solmeno2ImageView img121,
      Solmeno2ImageView img122, Solmeno2ImageView img123, Solmeno2ImageView img124,
      Solmeno2ImageView img13, Solmeno2ImageView img131, Solmeno2ImageView img14,
      Solmeno2ImageView img141, Solmeno2ImageView img151, Solmeno2ImageView img21,
      Solmeno2ImageView img22, Solmeno2ImageView img23, Solmeno2ImageView img24,
      Solmeno2ImageView img31, Solmeno2ImageView img32, Solmeno2ImageView img33, Solmeno2ImageView img34,
      Solmeno2ImageView img41, Solmeno2ImageView img42, Solmeno2ImageView img43, Solmeno2ImageView img44,
      Solmeno2ImageView img51, Solmeno2ImageView img52, Solmeno2ImageView img53, Solmeno2ImageView img54,
      Solmeno2ImageView img61, Solmeno2ImageView img62, Solmeno2ImageView img63, Solmeno2ImageView img71,
      Solmeno2ImageView img72, Solmeno2ImageView img81, Solmeno2ImageView img82, Solmeno2ImageView img91,
      Solmeno2ImageView img92, ConstraintLayout imgFloorset, ConstraintLayout imgRoomset,
      LinearLayout permissionNameView, VerticalScrollView scrollView1,
      HorizontalPermissionScrollView scrollView2, HorizontalPermissionScrollView scrollView3,
      View title, ConstraintLayout titleFloorset, ConstraintLayout titleRoomset,
      Solmeno2TextView tx11, Solmeno2TextView tx12, Solmeno2TextView tx13, Solmeno2TextView tx14) {
    // The base class is set up first, and only then are the view fields assigned; nothing between
    // these steps reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.img101 = img101;
    this.img102 = img102;
    this.img11 = img11;
    this.img111 = img111;
    this.img112 = img112;
    this.img113 = img113;
    this.img114 = img114;
    this.img12 = img12;
    this.img121 = img121;
    this.img122 = img122;
    this.img123 = img123;
    this.img124 = img124;
    this.img13 = img13;
    this.img131 = img131;
    this.img14 = img14;
    this.img141 = img141;
    this.img151 = img151;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img31 = img31;
    this.img32 = img32;
    this.img33 = img33;
    this.img34 = img34;
    this.img41 = img41;
    this.img42 = img42;
    this.img43 = img43;
    this.img44 = img44;
    this.img51 = img51;
    this.img52 = img52;
    this.img53 = img53;
    this.img54 = img54;
    this.img61 = img61;
    this.img62 = img62;
    this.img63 = img63;
    this.img71 = img71;
    this.img72 = img72;
    this.img81 = img81;
    this.img82 = img82;
    this.img91 = img91;
    this.img92 = img92;
    this.imgFloorset = imgFloorset;
    this.imgRoomset = imgRoomset;
    this.permissionNameView = permissionNameView;
    this.scrollView1 = scrollView1;
    this.scrollView2 = scrollView2;
    this.scrollView3 = scrollView3;
    this.title = title;
    this.titleFloorset = titleFloorset;
    this.titleRoomset = titleRoomset;
    this.tx11 = tx11;
    this.tx12 = tx12;
    this.tx13 = tx13;
    this.tx14 = tx14;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root. When it is false, root only supplies layout parameters and the returned root view stays
   * unattached.
   */
  @NonNull
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the view lookup happen inside inflateInternal. The explicit type argument
    // types the result as this class.
    return ViewDataBinding.<ActivityPermissionDescriptionBinding>inflateInternal(inflater, R.layout.activity_permission_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means no parent supplies layout parameters to the
    // inflated root.
    return ViewDataBinding.<ActivityPermissionDescriptionBinding>inflateInternal(inflater, R.layout.activity_permission_description, null, false, component);
  }

  public static ActivityPermissionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first and the layout id last. The cast narrows the general
    // ViewDataBinding it returns to this type.
    return (ActivityPermissionDescriptionBinding)bind(component, view, R.layout.activity_permission_description);
  }
}

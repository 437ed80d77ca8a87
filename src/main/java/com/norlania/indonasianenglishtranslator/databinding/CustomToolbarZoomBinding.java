/*
 * Wraps the custom_toolbar_zoom layout, a Toolbar root with a back button, a title, a menu, a
 * search container and a row holding minus and plus images. inflate creates the tree and passes it
 * to bind, which checks each required child by id in declaration order and throws a
 * NullPointerException naming the first one missing. myToolbarCities is not a child but the root
 * itself, cast from the given view, so it and getRoot return the same Toolbar. The binding is
 * immutable once built.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class CustomToolbarZoomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is an ImageView rather than a Button, so click handling must be attached to it as a plain
   * view.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llPlusMinus;

  @NonNull
  public final RelativeLayout menu;

  /**
   * This is the same instance as rootView, because the root Toolbar carries this id.
   */
  @NonNull
  public final Toolbar myToolbarCities;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView tvTitle;

  private CustomToolbarZoomBinding(@NonNull Toolbar rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull ImageButton ibBack, @NonNull LinearLayout llPlusMinus,
      @NonNull RelativeLayout menu, @NonNull Toolbar myToolbarCities,
      @NonNull RelativeLayout searchContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.ibBack = ibBack;
    this.llPlusMinus = llPlusMinus;
    this.menu = menu;
    this.myToolbarCities = myToolbarCities;
    this.searchContainer = searchContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. The optional parent
    // only supplies layout params, and adding to it on the next line needs it non-null.
    View root = inflater.inflate(R.layout.custom_toolbar_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarZoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // There are seven child lookups and one root cast. Any lookup returning null jumps past the
    // return to the error path, with id left at the failing view.
    missingId: {
      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.llPlusMinus;
      LinearLayout llPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (llPlusMinus == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // This is taken from the root instead of searched for, so it cannot fail as a lookup, but a
      // root that is not a Toolbar throws ClassCastException here.
      Toolbar myToolbarCities = (Toolbar) rootView;

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast as the root and once as myToolbarCities, and
      // both refer to the same object.
      return new CustomToolbarZoomBinding((Toolbar) rootView, btnMinus, btnPlus, ibBack, llPlusMinus,
          menu, myToolbarCities, searchContainer, tvTitle);
    }
    // If btnMinus, btnPlus and ibBack are found but llPlusMinus is absent, id is R.id.llPlusMinus
    // and the message ends in id/llPlusMinus. menu and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated custom_toolbar_back layout whose root is a Toolbar, giving typed, non-null
 * handles to its done button, back button, menu, search container and title. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root Toolbar is
 * reachable twice, through getRoot and through myToolbarCities, because the root itself carries
 * that id.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class CustomToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout menu;

  /**
   * This is the same object as rootView; bind takes it from the root rather than searching the
   * children for it.
   */
  @NonNull
  public final Toolbar myToolbarCities;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView tvTitle;

  private CustomToolbarBackBinding(@NonNull Toolbar rootView, @NonNull Button btnDone,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout menu, @NonNull Toolbar myToolbarCities,
      @NonNull RelativeLayout searchContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ibBack = ibBack;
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
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while a
    // non-null parent still lets the inflater build layout params that fit it. Attachment, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root view carries this id, so it is cast rather than found among the children. A root
      // that is not a Toolbar throws ClassCastException here.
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

      return new CustomToolbarBackBinding((Toolbar) rootView, btnDone, ibBack, menu,
          myToolbarCities, searchContainer, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the last id tried into
    // package:id/name form, so the message ends in id/tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

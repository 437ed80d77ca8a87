package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.norlania.indonasianenglishtranslator.R;

/**
 * Typed references to the views in activity_history, all required, so a layout lacking any of them
 * fails at bind time instead of when first used.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final ConstraintLayout noHistory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNoStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxAdView applovinBanner, @NonNull ImageButton btnDelete, @NonNull ImageView image,
      @NonNull ImageButton ivBack, @NonNull RelativeLayout menu,
      @NonNull ConstraintLayout noHistory, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvNoStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.btnDelete = btnDelete;
    this.image = image;
    this.ivBack = ivBack;
    this.menu = menu;
    this.noHistory = noHistory;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvNoStatus = tvNoStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root manually afterwards, so the root View
    // returned here is the layout itself and never the parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump to a single error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.applovin_banner;
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.noHistory;
      ConstraintLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoStatus;
      TextView tvNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, applovinBanner, btnDelete,
          image, ivBack, menu, noHistory, recyclerview, toolbar, tvNoStatus, tvTitle);
    }
    // Reached only when a lookup returned null; the resource name makes the error message readable
    // instead of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

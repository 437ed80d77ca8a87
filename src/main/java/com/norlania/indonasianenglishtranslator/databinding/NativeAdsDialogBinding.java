/*
 * Gives typed access to eight views of the native_ads_dialog layout under a RelativeLayout root:
 * two image views, four linear layouts, a frame layout and a text view. A caller either inflates
 * the layout through one of the inflate overloads or hands an existing view to bind. Both paths
 * run the same lookups in field order and stop at the first view not found. The frame layout is
 * looked up under the id native_ad_layout, spelled differently from its field.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class NativeAdsDialogBinding implements ViewBinding {
  /**
   * Kept private and returned typed by getRoot, so callers get a RelativeLayout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView tvWait;

  /**
   * Stores views that bind has already checked for null; nothing else can call it.
   */
  private NativeAdsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivStartBtn, @NonNull LinearLayout llBtn, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llProgressBar,
      @NonNull FrameLayout nativeAdLayout, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivStartBtn = ivStartBtn;
    this.llBtn = llBtn;
    this.llImage = llImage;
    this.llMain = llMain;
    this.llProgressBar = llProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked, so inflate returns the layout root itself rather
    // than the parent it would return with attach set to true; bind needs that root.
    View root = inflater.inflate(R.layout.native_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivStartBtn;
      ImageView ivStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes that root type; a different root throws
      // ClassCastException before any instance is built.
      return new NativeAdsDialogBinding((RelativeLayout) rootView, ivCross, ivStartBtn, llBtn,
          llImage, llMain, llProgressBar, nativeAdLayout, tvWait);
    }
    // id still holds the last lookup tried, so when ivCross and ivStartBtn are found but llBtn is
    // null, the exception names the resource of R.id.llBtn, not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zoom screen layout's views to typed fields, including one included sub-layout that is
 * wrapped in its own binding class. inflate builds the layout and forwards the root to bind. bind
 * looks up each child by id in declaration order and stops at the first missing one with an
 * exception naming it. The toolbar is found as a plain View and then passed to
 * CustomToolbarZoomBinding.bind, so its field holds that nested binding rather than the view
 * itself. All fields are final and set only through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class ActivityZoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout homeBtn;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbarSearch;

  @NonNull
  public final FrameLayout nativeAdLayoutZoom;

  /**
   * Holds the nested binding built from the included toolbar, not the toolbar view.
   */
  @NonNull
  public final CustomToolbarZoomBinding toolbar;

  @NonNull
  public final TextView tvAdsText;

  @NonNull
  public final TextView tvSpeakResult;

  @NonNull
  public final TextView tvZoom;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null.
   */
  private ActivityZoomBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout homeBtn, @NonNull ImageView ivSpeak, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSpeak, @NonNull LinearLayout llToolbarSearch,
      @NonNull FrameLayout nativeAdLayoutZoom, @NonNull CustomToolbarZoomBinding toolbar,
      @NonNull TextView tvAdsText, @NonNull TextView tvSpeakResult, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeBtn = homeBtn;
    this.ivSpeak = ivSpeak;
    this.llMain = llMain;
    this.llSpeak = llSpeak;
    this.llToolbarSearch = llToolbarSearch;
    this.nativeAdLayoutZoom = nativeAdLayoutZoom;
    this.toolbar = toolbar;
    this.tvAdsText = tvAdsText;
    this.tvSpeakResult = tvSpeakResult;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root that container's layout params
    // and keeps the returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      RelativeLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSpeak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.llToolbarSearch;
      LinearLayout llToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarSearch == null) {
        break missingId;
      }

      id = R.id.native_ad_layout_zoom;
      FrameLayout nativeAdLayoutZoom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutZoom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is stored. The null check runs
      // first, so a missing include is reported under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right away, before tvAdsText and the remaining lookups. Anything this call throws
      // therefore surfaces ahead of any later missing-view error.
      CustomToolbarZoomBinding binding_toolbar = CustomToolbarZoomBinding.bind(toolbar);

      id = R.id.tvAdsText;
      TextView tvAdsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsText == null) {
        break missingId;
      }

      id = R.id.tvSpeakResult;
      TextView tvSpeakResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakResult == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes a ConstraintLayout root.
      return new ActivityZoomBinding((ConstraintLayout) rootView, banner, homeBtn, ivSpeak, llMain,
          llSpeak, llToolbarSearch, nativeAdLayoutZoom, binding_toolbar, tvAdsText, tvSpeakResult,
          tvZoom);
    }
    // id still holds the failed lookup's id. For example, if llSpeak is missing, the message names
    // R.id.llSpeak, and the toolbar and text views are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

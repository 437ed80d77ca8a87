/*
 * Binds the custom_toolbar_new layout, a RelativeLayout root with sixteen required child views:
 * image buttons, the linear layouts that hold them, a header image and three text labels. The flow
 * matches the other toolbar bindings: inflate builds the tree and optionally adds it to a parent,
 * then bind runs one lookup per child in declaration order. The first lookup that returns null
 * ends the process with a NullPointerException naming that id. Nothing is cached beyond the final
 * fields, and the constructor is private, so a binding can exist only after every lookup has
 * succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class CustomToolbarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton ivHistory;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final ImageButton ivStar;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final LinearLayout rlDrawerButton;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * This is a separate id from tvFeedback below; the two names differ only in the case of one
   * letter. bind requires both, so removing either from the layout makes every bind fail.
   */
  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoreApps;

  /**
   * This is private, so instances come only from bind, which has already confirmed that each
   * argument is non-null.
   */
  private CustomToolbarNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton camera,
      @NonNull ImageButton eraser, @NonNull ImageView header, @NonNull ImageButton ivHistory,
      @NonNull ImageButton ivShare, @NonNull ImageButton ivStar, @NonNull LinearLayout llEraser,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llStar, @NonNull ImageButton options,
      @NonNull LinearLayout rlDrawerButton, @NonNull LinearLayout searchContainer,
      @NonNull TextView tvFeedBack, @NonNull TextView tvFeedback, @NonNull TextView tvMoreApps) {
    this.rootView = rootView;
    this.camera = camera;
    this.eraser = eraser;
    this.header = header;
    this.ivHistory = ivHistory;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.llEraser = llEraser;
    this.llHistory = llHistory;
    this.llOptions = llOptions;
    this.llStar = llStar;
    this.options = options;
    this.rlDrawerButton = rlDrawerButton;
    this.searchContainer = searchContainer;
    this.tvFeedBack = tvFeedBack;
    this.tvFeedback = tvFeedback;
    this.tvMoreApps = tvMoreApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller decides where getRoot() goes and what layout
    // params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. The root is added to it
    // separately, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // There are sixteen lookups, in the same order as the fields. The id variable always holds the
    // most recently attempted one, so a break reports exactly the view that failed, and views
    // after it are never searched for.
    missingId: {
      id = R.id.camera;
      ImageButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageButton ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageButton ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llEraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.rlDrawerButton;
      LinearLayout rlDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The lookup is by the exact resource id, so tvFeedBack and tvFeedback resolve
      // independently, and a layout holding only one of them stops here or at the next check.
      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvMoreApps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. If the layout's root type changes, this line throws
      // ClassCastException even when all sixteen children were found.
      return new CustomToolbarNewBinding((RelativeLayout) rootView, camera, eraser, header,
          ivHistory, ivShare, ivStar, llEraser, llHistory, llOptions, llStar, options,
          rlDrawerButton, searchContainer, tvFeedBack, tvFeedback, tvMoreApps);
    }
    // If camera through llStar are found but options is missing, the message names options and
    // ends in id/options. The remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

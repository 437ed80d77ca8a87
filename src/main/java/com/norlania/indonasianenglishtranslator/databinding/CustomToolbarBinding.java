/*
 * Binds the custom_toolbar layout, a RelativeLayout root holding a header image, a share button, a
 * drawer-button row, a search container and two text labels. inflate creates the tree from the
 * layout resource and can add it to a parent, then bind resolves all six children by id in
 * declaration order. The first child that is not found stops the lookup and is named in a
 * NullPointerException. The binding keeps only final references, so it holds the views found at
 * bind time and never looks them up again.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout rlDrawerButton;

  /**
   * Here this is a LinearLayout, while the view with the same id in the back and zoom toolbars is
   * a RelativeLayout, so shared handling must not assume one type.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoreApps;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView header,
      @NonNull ImageButton ivShare, @NonNull LinearLayout rlDrawerButton,
      @NonNull LinearLayout searchContainer, @NonNull TextView tvFeedback,
      @NonNull TextView tvMoreApps) {
    this.rootView = rootView;
    this.header = header;
    this.ivShare = ivShare;
    this.rlDrawerButton = rlDrawerButton;
    this.searchContainer = searchContainer;
    this.tvFeedback = tvFeedback;
    this.tvMoreApps = tvMoreApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. attachToParent set to true with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Every failed lookup breaks out to the error path below with id still set. Only when all six
    // lookups succeed does the block return, so a successful bind never reaches the throw.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // The cast requires the root to be a RelativeLayout. Every argument was checked non-null
      // above, which is what the @NonNull fields rely on.
      return new CustomToolbarBinding((RelativeLayout) rootView, header, ivShare, rlDrawerButton,
          searchContainer, tvFeedback, tvMoreApps);
    }
    // If header and ivShare exist but rlDrawerButton is missing, id was last set to
    // R.id.rlDrawerButton and the message names it. tvFeedback and tvMoreApps are never looked up
    // in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings screen layout's views to typed fields so callers can reach them without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind resolves every child by id in
 * declaration order. It builds the object only once all thirteen are found; the first missing one
 * aborts with an exception naming its resource. Every field is final and set once by the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlania.indonasianenglishtranslator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, so a layout whose root is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView aboutStatusSaver;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  @NonNull
  public final ImageView img08;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final MaterialCardView languageLayout;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final MaterialCardView moreAppsLayout;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final MaterialCardView privacyLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes an argument here only after finding it
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView aboutStatusSaver, @NonNull ImageView img05,
      @NonNull ImageView img06, @NonNull ImageView img07, @NonNull ImageView img08,
      @NonNull ImageButton ivBack, @NonNull MaterialCardView languageLayout,
      @NonNull LinearLayout llProgressBar, @NonNull MaterialCardView moreAppsLayout,
      @NonNull FrameLayout nativeAdLayout, @NonNull MaterialCardView privacyLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutStatusSaver = aboutStatusSaver;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.img08 = img08;
    this.ivBack = ivBack;
    this.languageLayout = languageLayout;
    this.llProgressBar = llProgressBar;
    this.moreAppsLayout = moreAppsLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.privacyLayout = privacyLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, and inflate then returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block sends every failed lookup to one shared error path below it. The block
    // ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.about_status_saver;
      MaterialCardView aboutStatusSaver = ViewBindings.findChildViewById(rootView, id);
      if (aboutStatusSaver == null) {
        break missingId;
      }

      id = R.id.img05;
      ImageView img05 = ViewBindings.findChildViewById(rootView, id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img06;
      ImageView img06 = ViewBindings.findChildViewById(rootView, id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img07;
      ImageView img07 = ViewBindings.findChildViewById(rootView, id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.img08;
      ImageView img08 = ViewBindings.findChildViewById(rootView, id);
      if (img08 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      MaterialCardView languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.moreAppsLayout;
      MaterialCardView moreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      MaterialCardView privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutStatusSaver, img05,
          img06, img07, img08, ivBack, languageLayout, llProgressBar, moreAppsLayout,
          nativeAdLayout, privacyLayout, toolbar, tvTitle);
    }
    // Turns the numeric id left by the last assignment into its resource name for the message. For
    // example, if img06 is missing, the lookups for aboutStatusSaver and img05 succeeded and id
    // holds R.id.img06. The message names that resource, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

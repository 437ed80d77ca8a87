package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.card.MaterialCardView;
import com.norlania.indonasianenglishtranslator.R;

/**
 * Typed references to the views in activity_phrase_book; every field is required and non-null once
 * bind succeeds.
 */
public final class ActivityPhraseBookBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final MaterialCardView btnFrom;

  @NonNull
  public final MaterialCardView btnTo;

  @NonNull
  public final TextView fromLang;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton swipe;

  @NonNull
  public final TextView toLang;

  private ActivityPhraseBookBinding(@NonNull ScrollView rootView,
      @NonNull MaxAdView applovinBanner, @NonNull MaterialCardView btnFrom,
      @NonNull MaterialCardView btnTo, @NonNull TextView fromLang, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull ImageButton swipe, @NonNull TextView toLang) {
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.fromLang = fromLang;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
    this.toLang = toLang;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phrase_book, parent, false);
    // Attaching is done by hand after inflation; passing a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are missing, only the first is named in
    // the error.
    missingId: {
      id = R.id.applovin_banner;
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      MaterialCardView btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnTo;
      MaterialCardView btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.fromLang;
      TextView fromLang = ViewBindings.findChildViewById(rootView, id);
      if (fromLang == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe;
      ImageButton swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toLang;
      TextView toLang = ViewBindings.findChildViewById(rootView, id);
      if (toLang == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityPhraseBookBinding((ScrollView) rootView, applovinBanner, btnFrom, btnTo,
          fromLang, ivBack, recyclerview, swipe, toLang);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

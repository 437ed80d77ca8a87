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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.norlania.indonasianenglishtranslator.R;

/**
 * Typed references to the views in activity_phrase_book_details; bind fails fast if any view is
 * missing.
 */
public final class ActivityPhraseBookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPhraseBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxAdView applovinBanner, @NonNull Button btnDone, @NonNull ImageButton ivBack,
      @NonNull RelativeLayout menu, @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.menu = menu;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phrase_book_details, parent, false);
    // Adds the root only after a detached inflation, so the binding always wraps the layout root
    // itself; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseBookDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each null check breaks out with id set to the view that was not found, sending every failure
    // to the one throw below.
    missingId: {
      id = R.id.applovin_banner;
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityPhraseBookDetailsBinding((ConstraintLayout) rootView, applovinBanner,
          btnDone, ivBack, menu, tabLayout, toolbar, tvTitle, viewPager);
    }
    // Only reached on a failed lookup; the resource name identifies which required view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

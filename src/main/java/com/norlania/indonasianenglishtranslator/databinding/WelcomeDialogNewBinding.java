/*
 * Holds direct references to the ten required child views of the welcome_dialog_new layout under
 * its RelativeLayout root. Both inflate overloads end in bind, which searches for each id in
 * declaration order. It builds the binding only when every search succeeds, and otherwise throws
 * with the resource name of the first missing id.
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

public final class WelcomeDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after every lookup returned non-null, so
   * these fields are never null on a returned object.
   */
  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final ImageView ivWelcome;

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
  public final TextView tvSettingsMsg;

  @NonNull
  public final TextView tvWait;

  /**
   * Parameter order must match the call at the end of bind. Neighbouring parameters share types,
   * so a swap would compile unnoticed.
   */
  private WelcomeDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSettings,
      @NonNull ImageView ivStartBtn, @NonNull ImageView ivWelcome, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProgressBar, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView tvSettingsMsg, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.ivStartBtn = ivStartBtn;
    this.ivWelcome = ivWelcome;
    this.llBtn = llBtn;
    this.llImage = llImage;
    this.llMain = llMain;
    this.llProgressBar = llProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.tvSettingsMsg = tvSettingsMsg;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The root
   * is attached before bind runs, so a bind failure can leave it in parent.
   */
  @NonNull
  public static WelcomeDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all ten ids; otherwise a lookup or the final cast
   * fails.
   */
  @NonNull
  public static WelcomeDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so when a break leaves this block it names the view that
    // was not found.
    missingId: {
      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivStartBtn;
      ImageView ivStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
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

      // Example: a tree with every view except native_ad_layout passes the seven earlier checks,
      // then breaks here with id equal to R.id.native_ad_layout.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.tvSettingsMsg;
      TextView tvSettingsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsMsg == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new WelcomeDialogNewBinding((RelativeLayout) rootView, ivSettings, ivStartBtn,
          ivWelcome, llBtn, llImage, llMain, llProgressBar, nativeAdLayout, tvSettingsMsg, tvWait);
    }
    // Turns the failing numeric id into its resource name and throws, so a missing view is
    // reported at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

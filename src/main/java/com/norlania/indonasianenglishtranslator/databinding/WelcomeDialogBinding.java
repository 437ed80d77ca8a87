/*
 * Holds direct references to the required child views of the welcome_dialog layout, whose root is
 * a RelativeLayout. inflate inflates that layout, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up twelve child views by id in declaration order. It either
 * constructs the binding or throws, naming the first id it could not find. Every field, toolbar
 * included, is a plain view reference.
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

public final class WelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are assigned only by the private constructor. Only bind calls it, after all
   * twelve lookups succeed, so none of them is null on a returned object.
   */
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvSettingsMsg;

  @NonNull
  public final TextView tvWait;

  /**
   * Parameter order must match the call at the end of bind. With five consecutive ImageView
   * parameters, a swapped pair would still compile.
   */
  private WelcomeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivSettings, @NonNull ImageView ivStartBtn, @NonNull ImageView ivTick,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout llBtn, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llProgressBar, @NonNull FrameLayout nativeAdLayout,
      @NonNull LinearLayout toolbar, @NonNull TextView tvSettingsMsg, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivSettings = ivSettings;
    this.ivStartBtn = ivStartBtn;
    this.ivTick = ivTick;
    this.ivWelcome = ivWelcome;
    this.llBtn = llBtn;
    this.llImage = llImage;
    this.llProgressBar = llProgressBar;
    this.nativeAdLayout = nativeAdLayout;
    this.toolbar = toolbar;
    this.tvSettingsMsg = tvSettingsMsg;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation uses attachToRoot false, so root is the layout's own root, and bind may still throw
   * after it has been attached.
   */
  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below. Otherwise the final cast or one
   * of the lookups fails.
   */
  @NonNull
  public static WelcomeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on break it still holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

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

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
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

      // Bound as a LinearLayout. A view of another class under this id throws ClassCastException
      // here rather than taking the missing-id path.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new WelcomeDialogBinding((RelativeLayout) rootView, ivCross, ivSettings, ivStartBtn,
          ivTick, ivWelcome, llBtn, llImage, llProgressBar, nativeAdLayout, toolbar, tvSettingsMsg,
          tvWait);
    }
    // The failing id becomes its resource name in the exception. For example, a tree without
    // native_ad_layout ends up here after the eight earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

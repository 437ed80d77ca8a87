/*
 * Binds a dialog layout with a LinearLayout root and three text views to typed fields. inflate
 * builds the layout and forwards its root to bind. bind looks up the three views in declaration
 * order and throws at the first one missing, naming its resource. Every field is final and set
 * once in the private constructor.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class CustomDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvRateNow;

  @NonNull
  public final TextView tvRemLater;

  /**
   * Private, so only bind creates instances, after checking that all three views exist.
   */
  private CustomDialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoThanks,
      @NonNull TextView tvRateNow, @NonNull TextView tvRemLater) {
    this.rootView = rootView;
    this.tvNoThanks = tvNoThanks;
    this.tvRateNow = tvRateNow;
    this.tvRemLater = tvRemLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.custom_dialog_rate, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If tvNoThanks and tvRemLater are both missing,
      // the message names tvNoThanks.
      id = R.id.tvNoThanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      id = R.id.tvRemLater;
      TextView tvRemLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemLater == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast assumes a LinearLayout root.
      return new CustomDialogRateBinding((LinearLayout) rootView, tvNoThanks, tvRateNow,
          tvRemLater);
    }
    // id still holds the failed lookup's value. For example, a missing tvRateNow gives a message
    // naming R.id.tvRateNow, and tvRemLater is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

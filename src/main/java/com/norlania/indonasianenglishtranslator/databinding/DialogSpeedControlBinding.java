/*
 * Binds the dialog_speed_control layout: inflate creates the view tree unattached, optionally adds
 * it to parent, and bind resolves six required children before building the binding. bind looks
 * them up in a fixed order (buttonSave, checkBox, imageIconCross, radio0, radio1, radio2), and the
 * first one absent decides the exception, so a binding is either complete or not created at all.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

/**
 * Binding for dialog_speed_control with a ConstraintLayout root: three speed radios (radio0 slow,
 * radio1 normal, radio2 fast), the keep-this-speed checkBox, save and the close icon, all required.
 */
public final class DialogSpeedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageIconCross;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  private DialogSpeedControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull CheckBox checkBox, @NonNull ImageView imageIconCross,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkBox = checkBox;
    this.imageIconCross = imageIconCross;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns this layout's root view for
    // bind rather than parent.
    View root = inflater.inflate(R.layout.dialog_speed_control, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedControlBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null; id then names the view that is missing.
    int id;
    // Every break jumps past the return inside this block straight to the throw, so the
    // constructor runs only when all six lookups succeed.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // For example, with both checkBox and radio2 missing, id already holds R.id.checkBox when
      // the block is left, so the message names checkBox only.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageIconCross;
      ImageView imageIconCross = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCross == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout expects that type as the layout root.
      return new DialogSpeedControlBinding((ConstraintLayout) rootView, buttonSave, checkBox,
          imageIconCross, radio0, radio1, radio2);
    }
    // getResourceName turns the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

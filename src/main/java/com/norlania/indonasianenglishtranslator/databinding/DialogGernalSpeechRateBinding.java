/*
 * Binds the dialog_gernal_speech_rate layout, whose root is a ConstraintLayout holding a nested
 * layoutDialog, a title, a message, a cross icon, cancel and save buttons, a radio group with
 * three radio buttons, and tvMissingMsg. inflate creates the tree and hands it to bind. bind
 * performs eleven lookups in declaration order and takes layoutDialogContainer straight from the
 * root. The first lookup that fails ends bind with a NullPointerException naming that id;
 * otherwise the private constructor stores every view in final fields.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class DialogGernalSpeechRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageIconCross;

  /**
   * This is a child ConstraintLayout found by id, distinct from layoutDialogContainer, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * This is the same object as rootView and getRoot(), because the root carries this id.
   */
  @NonNull
  public final ConstraintLayout layoutDialogContainer;

  /**
   * The radio buttons are looked up from the root, not from radioGroup1. bind only checks that
   * each exists, not which group contains it.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvMissingMsg;

  private DialogGernalSpeechRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull ImageView imageIconCross,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutDialogContainer,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup1, @NonNull TextView textMessage, @NonNull TextView textTitle,
      @NonNull TextView tvMissingMsg) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.imageIconCross = imageIconCross;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.tvMissingMsg = tvMissingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGernalSpeechRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, as when the root is given directly to a
    // dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGernalSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Adding to it is done separately and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gernal_speech_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGernalSpeechRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The lookups run from buttonCancel to tvMissingMsg in field order, so a layout missing
    // several views reports only the earliest of them.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageIconCross;
      ImageView imageIconCross = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCross == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // This is taken from the root by cast instead of a lookup, so it never triggers the error
      // path; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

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

      // The group is checked after its three buttons. If radio2 is missing, the message names
      // radio2 even when radioGroup1 is also absent.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvMissingMsg;
      TextView tvMissingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingMsg == null) {
        break missingId;
      }

      // All thirteen arguments are non-null here: eleven came from successful lookups, and the
      // root cast appears twice as rootView and layoutDialogContainer.
      return new DialogGernalSpeechRateBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          imageIconCross, layoutDialog, layoutDialogContainer, radio0, radio1, radio2, radioGroup1,
          textMessage, textTitle, tvMissingMsg);
    }
    // If the first eight checks pass but textMessage is missing, id is R.id.textMessage and the
    // message ends in id/textMessage. textTitle and tvMissingMsg are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

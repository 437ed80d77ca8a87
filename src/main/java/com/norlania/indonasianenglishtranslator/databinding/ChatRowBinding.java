/*
 * Binds a chat row layout's sixteen child views to typed fields for code that fills in each row.
 * These are ten image views used as copy, delete and speak icons, two relative containers and four
 * text views. The inflate overloads build the layout and forward the root to bind. bind checks
 * each id in declaration order and throws at the first missing one, so a row binding exists only
 * when all sixteen are present. The root must be a RelativeLayout because bind casts it to one
 * before calling the private constructor.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

public final class ChatRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCopyFromEnglish;

  @NonNull
  public final ImageView btnCopyFromSpanish;

  @NonNull
  public final ImageView btnCopyToEnglish;

  @NonNull
  public final ImageView btnCopyToSpanish;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDeleteEnglish;

  @NonNull
  public final ImageView btnSpeakFromEnglish;

  @NonNull
  public final ImageView btnSpeakFromSpanish;

  @NonNull
  public final ImageView btnSpeakToEnglish;

  @NonNull
  public final ImageView btnSpeakToSpanish;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView textFromEnglish;

  @NonNull
  public final TextView textFromSpanish;

  @NonNull
  public final TextView textToEnglish;

  @NonNull
  public final TextView textToSpanish;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked non-null.
   */
  private ChatRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCopyFromEnglish,
      @NonNull ImageView btnCopyFromSpanish, @NonNull ImageView btnCopyToEnglish,
      @NonNull ImageView btnCopyToSpanish, @NonNull ImageView btnDelete,
      @NonNull ImageView btnDeleteEnglish, @NonNull ImageView btnSpeakFromEnglish,
      @NonNull ImageView btnSpeakFromSpanish, @NonNull ImageView btnSpeakToEnglish,
      @NonNull ImageView btnSpeakToSpanish, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView textFromEnglish,
      @NonNull TextView textFromSpanish, @NonNull TextView textToEnglish,
      @NonNull TextView textToSpanish) {
    this.rootView = rootView;
    this.btnCopyFromEnglish = btnCopyFromEnglish;
    this.btnCopyFromSpanish = btnCopyFromSpanish;
    this.btnCopyToEnglish = btnCopyToEnglish;
    this.btnCopyToSpanish = btnCopyToSpanish;
    this.btnDelete = btnDelete;
    this.btnDeleteEnglish = btnDeleteEnglish;
    this.btnSpeakFromEnglish = btnSpeakFromEnglish;
    this.btnSpeakFromSpanish = btnSpeakFromSpanish;
    this.btnSpeakToEnglish = btnSpeakToEnglish;
    this.btnSpeakToSpanish = btnSpeakToSpanish;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.textFromEnglish = textFromEnglish;
    this.textFromSpanish = textFromSpanish;
    this.textToEnglish = textToEnglish;
    this.textToSpanish = textToSpanish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row gets no container layout params and is left unattached.
   */
  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so the inflater returns the row's own root instead of the parent.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // Each failed lookup breaks out of this block to the single error path after it. The block
    // itself always ends in a return.
    missingId: {
      id = R.id.btnCopyFromEnglish;
      ImageView btnCopyFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFromEnglish == null) {
        break missingId;
      }

      id = R.id.btnCopyFromSpanish;
      ImageView btnCopyFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFromSpanish == null) {
        break missingId;
      }

      id = R.id.btnCopyToEnglish;
      ImageView btnCopyToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToEnglish == null) {
        break missingId;
      }

      id = R.id.btnCopyToSpanish;
      ImageView btnCopyToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToSpanish == null) {
        break missingId;
      }

      // btnDelete and btnDeleteEnglish are separate ids, and the row fails to bind if either one
      // is absent.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDeleteEnglish;
      ImageView btnDeleteEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakFromEnglish;
      ImageView btnSpeakFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFromEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakFromSpanish;
      ImageView btnSpeakFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFromSpanish == null) {
        break missingId;
      }

      id = R.id.btnSpeakToEnglish;
      ImageView btnSpeakToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakToEnglish == null) {
        break missingId;
      }

      id = R.id.btnSpeakToSpanish;
      ImageView btnSpeakToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakToSpanish == null) {
        break missingId;
      }

      // Both side containers are required. A layout lacking either rlLeft or rlRight fails here,
      // even if the text views further down exist.
      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.textFromEnglish;
      TextView textFromEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textFromEnglish == null) {
        break missingId;
      }

      id = R.id.textFromSpanish;
      TextView textFromSpanish = ViewBindings.findChildViewById(rootView, id);
      if (textFromSpanish == null) {
        break missingId;
      }

      id = R.id.textToEnglish;
      TextView textToEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textToEnglish == null) {
        break missingId;
      }

      id = R.id.textToSpanish;
      TextView textToSpanish = ViewBindings.findChildViewById(rootView, id);
      if (textToSpanish == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast assumes the row layout's
      // root is a RelativeLayout.
      return new ChatRowBinding((RelativeLayout) rootView, btnCopyFromEnglish, btnCopyFromSpanish,
          btnCopyToEnglish, btnCopyToSpanish, btnDelete, btnDeleteEnglish, btnSpeakFromEnglish,
          btnSpeakFromSpanish, btnSpeakToEnglish, btnSpeakToSpanish, rlLeft, rlRight,
          textFromEnglish, textFromSpanish, textToEnglish, textToSpanish);
    }
    // Names the resource whose lookup failed, using the id left by the last assignment. For
    // example, if textToEnglish is the one missing, the fourteen lookups before it succeeded, id
    // holds R.id.textToEnglish, and textToSpanish is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

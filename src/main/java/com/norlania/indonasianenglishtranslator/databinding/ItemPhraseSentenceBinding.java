/*
 * Gives typed access to the seven child views of the item_phrase_sentence layout: two text views,
 * a copy and a speak button for each, and a divider, all under a card root. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so an instance exists only
 * once every field has been found non-null.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlania.indonasianenglishtranslator.R;

public final class ItemPhraseSentenceBinding implements ViewBinding {
  /**
   * The card that roots the layout; callers reach it through getRoot, not as a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCopyFrom;

  @NonNull
  public final ImageButton btnCopyTo;

  @NonNull
  public final ImageButton btnSpeakFrom;

  @NonNull
  public final ImageButton btnSpeakTo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textTo;

  /**
   * Private so that bind, after all its null checks, is the one place an instance is built.
   */
  private ItemPhraseSentenceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnCopyFrom, @NonNull ImageButton btnCopyTo,
      @NonNull ImageButton btnSpeakFrom, @NonNull ImageButton btnSpeakTo, @NonNull View divider,
      @NonNull TextView textFrom, @NonNull TextView textTo) {
    this.rootView = rootView;
    this.btnCopyFrom = btnCopyFrom;
    this.btnCopyTo = btnCopyTo;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSpeakTo = btnSpeakTo;
    this.divider = divider;
    this.textFrom = textFrom;
    this.textTo = textTo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root; attaching is left to
    // the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_phrase_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCopyFrom;
      ImageButton btnCopyFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFrom == null) {
        break missingId;
      }

      id = R.id.btnCopyTo;
      ImageButton btnCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTo == null) {
        break missingId;
      }

      id = R.id.btnSpeakFrom;
      ImageButton btnSpeakFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFrom == null) {
        break missingId;
      }

      id = R.id.btnSpeakTo;
      ImageButton btnSpeakTo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textFrom;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.textTo;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here instead of the message below.
      return new ItemPhraseSentenceBinding((MaterialCardView) rootView, btnCopyFrom, btnCopyTo,
          btnSpeakFrom, btnSpeakTo, divider, textFrom, textTo);
    }
    // Reached only by a break, so id names the first absent view: if both copy buttons are found
    // but btnSpeakFrom is not, id holds R.id.btnSpeakFrom and the message ends with its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

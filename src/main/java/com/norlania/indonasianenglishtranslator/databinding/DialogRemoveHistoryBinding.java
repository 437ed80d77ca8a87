/*
 * Binds the dialog_remove_history layout: both inflate overloads build the views unattached, add
 * the root to parent only on request, and pass it to bind, which looks up closeBtn and wraps the
 * root. Because bind holds the only check, every path fails the same way when closeBtn is absent.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlania.indonasianenglishtranslator.R;

/**
 * Binding for dialog_remove_history: a LinearLayout root with one required child, closeBtn.
 */
public final class DialogRemoveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  private DialogRemoveHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_remove_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveHistoryBinding bind(@NonNull View rootView) {
    // On a miss, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // Searches the views below rootView, not rootView itself.
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new DialogRemoveHistoryBinding((LinearLayout) rootView, closeBtn);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

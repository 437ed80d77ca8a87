/*
 * Binds a small dialog layout, a LinearLayout root holding two buttons, to typed fields. inflate
 * builds the layout and passes its root to bind. bind finds both buttons by id and throws if
 * either is absent, naming the first one missing. Fields are final and set only by the private
 * constructor.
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

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveFavNo;

  @NonNull
  public final Button btnRemoveFavYes;

  /**
   * Private, so instances exist only after bind has found both buttons.
   */
  private CustomDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveFavNo, @NonNull Button btnRemoveFavYes) {
    this.rootView = rootView;
    this.btnRemoveFavNo = btnRemoveFavNo;
    this.btnRemoveFavYes = btnRemoveFavYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // dialog's own root.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Checked first, so if both buttons are missing the error names btnRemoveFavNo.
      id = R.id.btnRemoveFavNo;
      Button btnRemoveFavNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFavNo == null) {
        break missingId;
      }

      id = R.id.btnRemoveFavYes;
      Button btnRemoveFavYes = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFavYes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CustomDeleteDialogBinding((LinearLayout) rootView, btnRemoveFavNo,
          btnRemoveFavYes);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

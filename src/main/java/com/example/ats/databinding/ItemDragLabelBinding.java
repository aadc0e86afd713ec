/*
 * Binds the item_drag_label layout, whose root is a MaterialCardView holding one text view. bind
 * needs a single lookup, for tv_label_text, and throws an exception naming that id if the view is
 * absent.
 */
package com.example.ats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ats.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDragLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root. bind assigns the cast root view to this field, so
   * cardLabel and getRoot always return one instance.
   */
  @NonNull
  public final MaterialCardView cardLabel;

  @NonNull
  public final TextView tvLabelText;

  private ItemDragLabelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLabel, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragLabelBinding bind(@NonNull View rootView) {
    MaterialCardView cardLabel;
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type fails with ClassCastException
      // before the id is checked.
      cardLabel = (MaterialCardView) rootView;

      id = R.id.tv_label_text;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      return new ItemDragLabelBinding((MaterialCardView) rootView, cardLabel, tvLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_matching_description layout, a MaterialCardView root with one description text
 * view. The card is reachable only through getRoot; no separate field exposes it.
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

public final class ItemMatchingDescriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDescription;

  private ItemMatchingDescriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matching_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. If tv_description is absent, the block is left and the
      // exception names it.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The card cast happens only after the lookup succeeds. A wrong root type without
      // tv_description reports the missing id, while a wrong root type with tv_description present
      // throws ClassCastException.
      return new ItemMatchingDescriptionBinding((MaterialCardView) rootView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

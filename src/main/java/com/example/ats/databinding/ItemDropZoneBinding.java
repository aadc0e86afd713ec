/*
 * Binds the item_drop_zone layout: a MaterialCardView root with a divider and two text views. bind
 * looks up divider, tv_box_content and tv_box_title in that order and throws an exception naming
 * the first one missing. On success, the root itself also serves as cardDropZone.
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

public final class ItemDropZoneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardDropZone;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBoxContent;

  @NonNull
  public final TextView tvBoxTitle;

  private ItemDropZoneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDropZone, @NonNull View divider, @NonNull TextView tvBoxContent,
      @NonNull TextView tvBoxTitle) {
    this.rootView = rootView;
    this.cardDropZone = cardDropZone;
    this.divider = divider;
    this.tvBoxContent = tvBoxContent;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropZoneBinding bind(@NonNull View rootView) {
    MaterialCardView cardDropZone;
    int id;
    missingId: {
      // cardDropZone is the cast root, not a lookup, so it can never be reported missing. A root
      // that is not a card fails here with ClassCastException.
      cardDropZone = (MaterialCardView) rootView;

      // The lookups stop at the first miss. If both divider and tv_box_title are absent, only
      // divider is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_box_content;
      TextView tvBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxContent == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      return new ItemDropZoneBinding((MaterialCardView) rootView, cardDropZone, divider,
          tvBoxContent, tvBoxTitle);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

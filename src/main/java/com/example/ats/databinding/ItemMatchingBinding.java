/*
 * Binds the item_matching layout: a MaterialCardView root holding a box-name text view and a
 * content text view. bind reuses the root as cardItem, then looks up tv_box_name and tv_content,
 * throwing with the resource name of the first one missing.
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

public final class ItemMatchingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same instance as the root view, taken from the cast rather than found by id.
   */
  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvContent;

  private ItemMatchingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItem, @NonNull TextView tvBoxName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.tvBoxName = tvBoxName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingBinding bind(@NonNull View rootView) {
    MaterialCardView cardItem;
    int id;
    missingId: {
      cardItem = (MaterialCardView) rootView;

      // Checked before tv_content, so if both are absent, the exception names only tv_box_name.
      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts give the same object that is stored
      // in cardItem.
      return new ItemMatchingBinding((MaterialCardView) rootView, cardItem, tvBoxName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

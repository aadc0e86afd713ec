/*
 * Wraps an inflated word-search word item, a card whose required text child is looked up once and
 * kept as a field. Both inflate overloads inflate the layout unattached and pass the root to bind,
 * which checks for the child before building the binding.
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

public final class ItemWordSearchWordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvWord;

  private ItemWordSearchWordBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view the card itself,
    // not the parent, so bind gets the right root.
    View root = inflater.inflate(R.layout.item_word_search_word, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSearchWordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path, with id still naming the
    // missing view.
    missingId: {
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemWordSearchWordBinding((MaterialCardView) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the matching screen under a LinearLayout root: a restart button, a
 * completion card, a progress indicator with its text line, and two lists, one of boxes and one of
 * descriptions. inflate builds the tree and passes its root to bind. bind resolves the six
 * children by id one after another and creates the holder only when all are present; otherwise it
 * throws, naming the first id not found. MatchingTest finds rv_boxes, rv_descriptions,
 * tv_progress, card_completion and btn_restart by these same ids and reads their visibility and
 * text.
 */
package com.example.ats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ats.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for R.layout.fragment_matching.
 */
public final class FragmentMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRestart;

  @NonNull
  public final MaterialCardView cardCompletion;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvBoxes;

  @NonNull
  public final RecyclerView rvDescriptions;

  @NonNull
  public final TextView tvProgress;

  private FragmentMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRestart, @NonNull MaterialCardView cardCompletion,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvBoxes,
      @NonNull RecyclerView rvDescriptions, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.cardCompletion = cardCompletion;
    this.progressBar = progressBar;
    this.rvBoxes = rvBoxes;
    this.rvDescriptions = rvDescriptions;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the shorter inflate leads into: the layout is inflated unattached and
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a null result breaks out with id on the
    // failing view. For example, a layout that has btn_restart and card_completion but lacks
    // progress_bar reports progress_bar.
    missingId: {
      id = R.id.btn_restart;
      MaterialButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.card_completion;
      MaterialCardView cardCompletion = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_boxes;
      RecyclerView rvBoxes = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxes == null) {
        break missingId;
      }

      id = R.id.rv_descriptions;
      RecyclerView rvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDescriptions == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root is cast to LinearLayout, matching the rootView
      // field and the return type of getRoot.
      return new FragmentMatchingBinding((LinearLayout) rootView, btnRestart, cardCompletion,
          progressBar, rvBoxes, rvDescriptions, tvProgress);
    }
    // Only reached by a break; the resource name makes the message name the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_word_search layout to typed fields: a button, four cards, a control row, a
 * progress indicator, two RecyclerViews and two text views. Both inflate overloads end in bind.
 * bind checks each of the eleven ids in order and either builds the object with all of them or
 * throws an exception naming the first id it could not find. getRoot returns the ConstraintLayout
 * that bind received.
 */
package com.example.ats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ats.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentWordSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNewGame;

  @NonNull
  public final MaterialCardView cardGrid;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final MaterialCardView cardStats;

  @NonNull
  public final MaterialCardView cardWords;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Nothing in this class sets an adapter or layout manager on rvGrid or rvWordList; it only holds
   * the references.
   */
  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvWordList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScore;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentWordSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewGame, @NonNull MaterialCardView cardGrid,
      @NonNull MaterialCardView cardHeader, @NonNull MaterialCardView cardStats,
      @NonNull MaterialCardView cardWords, @NonNull LinearLayout layoutControls,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvGrid,
      @NonNull RecyclerView rvWordList, @NonNull TextView tvMessage, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnNewGame = btnNewGame;
    this.cardGrid = cardGrid;
    this.cardHeader = cardHeader;
    this.cardStats = cardStats;
    this.cardWords = cardWords;
    this.layoutControls = layoutControls;
    this.progressBar = progressBar;
    this.rvGrid = rvGrid;
    this.rvWordList = rvWordList;
    this.tvMessage = tvMessage;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params reach the root. Returning the root, not the
    // parent, depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.fragment_word_search, parent, false);
    // A null parent with attachToParent true would make addView fail, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSearchBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. If progress_bar is absent, the block exits with id at
    // R.id.progress_bar, and the exception names that resource, not any later one.
    int id;
    missingId: {
      id = R.id.btn_new_game;
      MaterialButton btnNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnNewGame == null) {
        break missingId;
      }

      id = R.id.card_grid;
      MaterialCardView cardGrid = ViewBindings.findChildViewById(rootView, id);
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_stats;
      MaterialCardView cardStats = ViewBindings.findChildViewById(rootView, id);
      if (cardStats == null) {
        break missingId;
      }

      id = R.id.card_words;
      MaterialCardView cardWords = ViewBindings.findChildViewById(rootView, id);
      if (cardWords == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_word_list;
      RecyclerView rvWordList = ViewBindings.findChildViewById(rootView, id);
      if (rvWordList == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new FragmentWordSearchBinding((ConstraintLayout) rootView, btnNewGame, cardGrid,
          cardHeader, cardStats, cardWords, layoutControls, progressBar, rvGrid, rvWordList,
          tvMessage, tvScore);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_simulation layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and then hand the root
 * to bind. bind can also be called directly on an already inflated ScrollView root. bind resolves
 * all eighteen child views by id before it builds the object, so a returned instance never holds a
 * null field. If any id is not found, bind throws an exception that names the first missing id.
 */
package com.example.ats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ats.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentSimulationBinding implements ViewBinding {
  /**
   * This is the layout root. It is kept private and exposed only through getRoot, typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRestart;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardCase;

  @NonNull
  public final MaterialCardView cardFeedback;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final MaterialCardView cardResults;

  /**
   * The group and each of the four option buttons below are looked up by their own ids, so a
   * button field can be used without going through the group.
   */
  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final MaterialRadioButton radioOptionA;

  @NonNull
  public final MaterialRadioButton radioOptionB;

  @NonNull
  public final MaterialRadioButton radioOptionC;

  @NonNull
  public final MaterialRadioButton radioOptionD;

  @NonNull
  public final TextView tvCaseCounter;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvScenario;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view found under the same root.
   */
  private FragmentSimulationBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnRestart, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView cardCase, @NonNull MaterialCardView cardFeedback,
      @NonNull MaterialCardView cardHeader, @NonNull MaterialCardView cardResults,
      @NonNull RadioGroup radioGroupOptions, @NonNull MaterialRadioButton radioOptionA,
      @NonNull MaterialRadioButton radioOptionB, @NonNull MaterialRadioButton radioOptionC,
      @NonNull MaterialRadioButton radioOptionD, @NonNull TextView tvCaseCounter,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvFeedback, @NonNull TextView tvResultMessage,
      @NonNull TextView tvScenario, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRestart = btnRestart;
    this.btnSubmit = btnSubmit;
    this.cardCase = cardCase;
    this.cardFeedback = cardFeedback;
    this.cardHeader = cardHeader;
    this.cardResults = cardResults;
    this.radioGroupOptions = radioGroupOptions;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.radioOptionC = radioOptionC;
    this.radioOptionD = radioOptionD;
    this.tvCaseCounter = tvCaseCounter;
    this.tvCaseTitle = tvCaseTitle;
    this.tvFeedback = tvFeedback;
    this.tvResultMessage = tvResultMessage;
    this.tvScenario = tvScenario;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent. parent is still passed so that its layout params are
    // applied to the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_simulation, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that was not found. For example, if btn_submit is absent, the first
    // two lookups pass, id stays at R.id.btn_submit, and the message names that resource.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw below. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      MaterialButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_case;
      MaterialCardView cardCase = ViewBindings.findChildViewById(rootView, id);
      if (cardCase == null) {
        break missingId;
      }

      id = R.id.card_feedback;
      MaterialCardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_results;
      MaterialCardView cardResults = ViewBindings.findChildViewById(rootView, id);
      if (cardResults == null) {
        break missingId;
      }

      id = R.id.radio_group_options;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.radio_option_a;
      MaterialRadioButton radioOptionA = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionA == null) {
        break missingId;
      }

      id = R.id.radio_option_b;
      MaterialRadioButton radioOptionB = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionB == null) {
        break missingId;
      }

      id = R.id.radio_option_c;
      MaterialRadioButton radioOptionC = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionC == null) {
        break missingId;
      }

      id = R.id.radio_option_d;
      MaterialRadioButton radioOptionD = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionD == null) {
        break missingId;
      }

      id = R.id.tv_case_counter;
      TextView tvCaseCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCounter == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_result_message;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_scenario;
      TextView tvScenario = ViewBindings.findChildViewById(rootView, id);
      if (tvScenario == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type fails here with
      // ClassCastException, not with the missing-id message.
      return new FragmentSimulationBinding((ScrollView) rootView, btnNext, btnRestart, btnSubmit,
          cardCase, cardFeedback, cardHeader, cardResults, radioGroupOptions, radioOptionA,
          radioOptionB, radioOptionC, radioOptionD, tvCaseCounter, tvCaseTitle, tvFeedback,
          tvResultMessage, tvScenario, tvScore);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

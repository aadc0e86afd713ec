/*
 * Holds typed references to the quiz screen under a ScrollView root. These are the question card,
 * its text and its counter; a radio group of four options A to D; submit, next and restart
 * buttons; a feedback card with its text; and a results card with the score. inflate inflates the
 * layout and hands the root to bind, which resolves all fifteen children by id in a fixed order
 * and builds the holder only if every one exists. QuizTest clicks radio_option_a to
 * radio_option_d, btn_submit, btn_next and btn_restart by id, and reads tv_question_counter,
 * tv_question, tv_feedback and tv_score. Renaming any of these ids therefore breaks both this
 * lookup and those tests.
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

/**
 * Binding for R.layout.fragment_quiz, used by QuizFragment and QuizViewModel.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a ScrollView, so getRoot returns that type and bind
   * casts to it.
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
  public final MaterialCardView cardFeedback;

  @NonNull
  public final MaterialCardView cardQuestion;

  @NonNull
  public final MaterialCardView cardResults;

  /**
   * The four option buttons below are also found by their own ids, not through this group, so each
   * can be reached directly.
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
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionCounter;

  @NonNull
  public final TextView tvScore;

  /**
   * The constructor is private, so bind is the only way to build a holder, and bind passes views
   * only after checking each for null.
   */
  private FragmentQuizBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnRestart, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView cardFeedback, @NonNull MaterialCardView cardQuestion,
      @NonNull MaterialCardView cardResults, @NonNull RadioGroup radioGroupOptions,
      @NonNull MaterialRadioButton radioOptionA, @NonNull MaterialRadioButton radioOptionB,
      @NonNull MaterialRadioButton radioOptionC, @NonNull MaterialRadioButton radioOptionD,
      @NonNull TextView tvFeedback, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionCounter, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRestart = btnRestart;
    this.btnSubmit = btnSubmit;
    this.cardFeedback = cardFeedback;
    this.cardQuestion = cardQuestion;
    this.cardResults = cardResults;
    this.radioGroupOptions = radioGroupOptions;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.radioOptionC = radioOptionC;
    this.radioOptionD = radioOptionD;
    this.tvFeedback = tvFeedback;
    this.tvQuestion = tvQuestion;
    this.tvQuestionCounter = tvQuestionCounter;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other screens, inflation never attaches by itself; attachToParent true adds the
    // root to parent afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups follow in alphabetical order of field name. Each one sets id first, so
    // the break after a null result leaves id on the failing view, and the first missing view in
    // this order is the one reported.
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

      id = R.id.card_feedback;
      MaterialCardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.card_question;
      MaterialCardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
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

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_counter;
      TextView tvQuestionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCounter == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the ScrollView cast matches the root
      // type this binding exposes.
      return new FragmentQuizBinding((ScrollView) rootView, btnNext, btnRestart, btnSubmit,
          cardFeedback, cardQuestion, cardResults, radioGroupOptions, radioOptionA, radioOptionB,
          radioOptionC, radioOptionD, tvFeedback, tvQuestion, tvQuestionCounter, tvScore);
    }
    // getResourceName turns the remaining id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

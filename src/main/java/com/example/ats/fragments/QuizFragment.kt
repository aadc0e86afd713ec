/*
 * Runs a four-option quiz over QuizData.questions, one question at a time. setupQuestion fills and
 * resets the views for currentQuestionIndex. The submit button calls checkAnswer, which scores the
 * pick, colors the chosen and correct options and, through showFeedback, shows either the next
 * button or, on the last question, the results. nextQuestion advances the index, and restartQuiz
 * zeroes index and score, restores the question views and sets the first question up again. Index,
 * score and hasAnswered are fields of the fragment, not of its view, so they survive the view
 * being recreated.
 */
package com.example.ats.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.ats.R
import com.example.ats.databinding.FragmentQuizBinding
import com.example.ats.mockups.QuizData

class QuizFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentQuizBinding? = null
    private val binding get() = _binding!!

    /**
     * Index into QuizData.questions of the question on screen; it passes the last index only
     * inside nextQuestion, which then shows results.
     */
    private var currentQuestionIndex = 0
    private var score = 0
    /**
     * Set once a pick is scored, so each question adds to score at most once; setupQuestion clears
     * it.
     */
    private var hasAnswered = false

    private lateinit var viewModel: QuizViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fragments get this callback after onViewCreated, so viewModel is not yet assigned while the
     * first question is set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the fields outlive the view, a recreated view resumes at the stored question
        // with the stored score.
        setupQuestion()
        setupClickListeners()
    }

    private fun setupQuestion() {
        // Expects the index in range and at least four options per question; a shorter options
        // list throws.
        val question = QuizData.questions[currentQuestionIndex]

        // Mostrar progreso
        binding.tvQuestionCounter.text =
            "Pregunta ${currentQuestionIndex + 1} de ${QuizData.questions.size}"
        // Mostrar pregunta
        binding.tvQuestion.text = question.question
        // Mostrar opciones

        binding.radioOptionA.text = question.options[0]
        binding.radioOptionB.text = question.options[1]
        binding.radioOptionC.text = question.options[2]
        binding.radioOptionD.text = question.options[3]

        // Resetear estados
        binding.radioGroupOptions.clearCheck()
        binding.cardFeedback.visibility = View.GONE
        binding.btnSubmit.isEnabled = true
        binding.btnNext.visibility = View.GONE
        hasAnswered = false

        // Resetear colores de RadioButtons
        resetRadioButtonColors()
    }

    private fun setupClickListeners() {
        binding.btnSubmit.setOnClickListener {
            // Both this flag and the disabled button stop a second submission for the same
            // question.
            if (!hasAnswered) {
                checkAnswer()
            }
        }

        binding.btnNext.setOnClickListener {
            nextQuestion()
        }

        binding.btnRestart.setOnClickListener {
            restartQuiz()
        }
    }

    private fun checkAnswer() {
        val selectedId = binding.radioGroupOptions.checkedRadioButtonId
        // RadioGroup reports -1 when nothing is checked; returning here leaves the question
        // unanswered and submit enabled.
        if (selectedId == -1) return

        val question = QuizData.questions[currentQuestionIndex]
        // An id outside the four buttons maps to -1, which no branch in showFeedback colors.
        val selectedIndex = when (selectedId) {
            R.id.radio_option_a -> 0
            R.id.radio_option_b -> 1
            R.id.radio_option_c -> 2
            R.id.radio_option_d -> 3
            else -> -1
        }

        hasAnswered = true
        binding.btnSubmit.isEnabled = false

        // Verificar respuesta
        val isCorrect = selectedIndex == question.correctAnswer

        if (isCorrect) {
            score++
            showFeedback(question.correctFeedback, true, selectedIndex)
        } else {
            // Feedback is picked by the chosen index: choosing option C uses incorrectFeedback[2],
            // and a missing or empty entry falls back to the generic message.
            val feedback =
                question.incorrectFeedback.getOrNull(selectedIndex)?.takeIf { it.isNotEmpty() }
                    ?: "Respuesta incorrecta"
            // highlightCorrectAnswer runs after this, so a wrong pick ends red with the correct
            // option green, and a right pick stays green.
            showFeedback(feedback, false, selectedIndex)
        }

        // Marcar la respuesta correcta
        highlightCorrectAnswer(question.correctAnswer)
    }

    private fun showFeedback(message: String, isCorrect: Boolean, selectedIndex: Int) {
        binding.tvFeedback.text = message
        binding.cardFeedback.visibility = View.VISIBLE

        // Colorear la opción seleccionada
        val color = if (isCorrect)
            ContextCompat.getColor(requireContext(), R.color.colorVerde)
        else
            ContextCompat.getColor(
                requireContext(),
                androidx.appcompat.R.color.error_color_material_dark
            )

        // Only the chosen option gets the color; -1 leaves every option as it was.
        when (selectedIndex) {
            0 -> binding.radioOptionA.setTextColor(color)
            1 -> binding.radioOptionB.setTextColor(color)
            2 -> binding.radioOptionC.setTextColor(color)
            3 -> binding.radioOptionD.setTextColor(color)
        }

        // Mostrar botón siguiente o terminar
        if (currentQuestionIndex < QuizData.questions.size - 1) {
            binding.btnNext.visibility = View.VISIBLE
        } else {
            // Última pregunta - mostrar resultados
            showResults()
        }
    }

    /**
     * Colors the option at correctIndex green; an index outside 0..3 changes nothing.
     */
    private fun highlightCorrectAnswer(correctIndex: Int) {
        val correctColor = ContextCompat.getColor(requireContext(), R.color.colorVerde)

        when (correctIndex) {
            0 -> binding.radioOptionA.setTextColor(correctColor)
            1 -> binding.radioOptionB.setTextColor(correctColor)
            2 -> binding.radioOptionC.setTextColor(correctColor)
            3 -> binding.radioOptionD.setTextColor(correctColor)
        }
    }

    private fun resetRadioButtonColors() {
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.colorAzulMarino)
        binding.radioOptionA.setTextColor(defaultColor)
        binding.radioOptionB.setTextColor(defaultColor)
        binding.radioOptionC.setTextColor(defaultColor)
        binding.radioOptionD.setTextColor(defaultColor)
    }

    private fun nextQuestion() {
        currentQuestionIndex++
        if (currentQuestionIndex < QuizData.questions.size) {
            setupQuestion()
        } else {
            showResults()
        }
    }

    private fun showResults() {
        // Ocultar pregunta actual
        binding.cardQuestion.visibility = View.GONE
        binding.radioGroupOptions.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
        binding.cardFeedback.visibility = View.GONE

        // Mostrar resultados
        binding.cardResults.visibility = View.VISIBLE
        // Integer division truncates: 2 of 3 correct gives 200 / 3 = 66.
        val percentage = (score * 100) / QuizData.questions.size
        binding.tvScore.text = "Puntuación: $score/${QuizData.questions.size} ($percentage%)"
    }

    /**
     * hasAnswered, the checked option, the colors and the next button are reset by setupQuestion,
     * not here.
     */
    private fun restartQuiz() {
        currentQuestionIndex = 0
        score = 0

        // Mostrar UI de pregunta
        binding.cardQuestion.visibility = View.VISIBLE
        binding.radioGroupOptions.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.VISIBLE
        binding.cardResults.visibility = View.GONE

        setupQuestion()
    }

    companion object {
        /**
         * Takes no arguments, so the new fragment starts at the first question with a score of
         * zero.
         */
        fun newInstance(): QuizFragment {
            return QuizFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference when the fragment's view is destroyed.
        _binding = null
    }
}

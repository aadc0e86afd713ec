/*
 * Runs a multiple-choice quiz over SimulationData.cases. Each case shows a scenario and four
 * options; the user checks one and submits, gets coloured, animated feedback, then presses Next
 * until the index passes the last case and a score summary replaces the quiz. Three fields carry
 * the state: currentCaseIndex, score, and hasAnswered, which allows one submission per case. Every
 * helper goes through the binding, so all of them must run between onCreateView and onDestroyView.
 * Restart resets the fields, shows the views that the results screen hid, and reloads case 0.
 */
package com.example.ats.fragments

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.ats.R
import com.example.ats.databinding.FragmentSimulationBinding
import com.example.ats.mockups.SimulationData

class SimulationFragment : Fragment() {

    private var _binding: FragmentSimulationBinding? = null
    /**
     * Throws if read after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    private var currentCaseIndex = 0
    private var score = 0
    /**
     * Set when an answer is submitted and cleared each time a case loads, so each case is scored
     * at most once.
     */
    private var hasAnswered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSimulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cards are hidden and the first case is filled in before any listener is attached.
        setupSimulation()
        loadCurrentCase()
        setupClickListeners()
    }

    private fun setupSimulation() {
        currentCaseIndex = 0
        score = 0
        hasAnswered = false

        binding.cardFeedback.visibility = View.GONE
        binding.cardResults.visibility = View.GONE
    }

    private fun loadCurrentCase() {
        // An index past the last case shows the results instead; nextCase relies on this check to
        // end the quiz.
        if (currentCaseIndex < SimulationData.cases.size) {
            val case = SimulationData.cases[currentCaseIndex]

            binding.tvCaseCounter.text = "Caso ${currentCaseIndex + 1} de ${SimulationData.cases.size}"
            binding.tvCaseTitle.text = case.title
            binding.tvScenario.text = case.scenario

            // Configurar opciones
            binding.radioOptionA.text = "A) ${case.options[0]}"
            // Options are read by position 0 to 3, so every case needs at least four.
            binding.radioOptionB.text = "B) ${case.options[1]}"
            binding.radioOptionC.text = "C) ${case.options[2]}"
            binding.radioOptionD.text = "D) ${case.options[3]}"

            // Limpiar selección anterior
            binding.radioGroupOptions.clearCheck()
            // Removes the highlight colours that the previous case's feedback left on the buttons.
            resetOptionColors()

            // Estados de botones
            binding.btnSubmit.isEnabled = true
            // Submit is enabled even before anything is checked; submitAnswer returns early when
            // no option is selected.
            binding.btnSubmit.text = "Enviar Respuesta"
            binding.cardFeedback.visibility = View.GONE
            hasAnswered = false
        } else {
            showResults()
        }
    }

    private fun setupClickListeners() {
        binding.btnSubmit.setOnClickListener {
            if (!hasAnswered) {
                submitAnswer()
            }
        }

        // Advances whether or not the current case was submitted.
        binding.btnNext.setOnClickListener {
            nextCase()
        }

        binding.btnRestart.setOnClickListener {
            restartSimulation()
        }

        // Keeps Submit enabled only while an option is checked; -1 means none is.
        binding.radioGroupOptions.setOnCheckedChangeListener { _, _ ->
            binding.btnSubmit.isEnabled = binding.radioGroupOptions.checkedRadioButtonId != -1
        }
    }

    private fun submitAnswer() {
        val selectedId = binding.radioGroupOptions.checkedRadioButtonId
        if (selectedId == -1) return

        val case = SimulationData.cases[currentCaseIndex]
        // Maps the button IDs to positions in A-to-D order, matching the indices used by options,
        // correctAnswer and incorrectFeedback.
        val selectedIndex = when (selectedId) {
            R.id.radio_option_a -> 0
            R.id.radio_option_b -> 1
            R.id.radio_option_c -> 2
            R.id.radio_option_d -> 3
            else -> -1
        }

        // Set together with disabling Submit, so further taps cannot add to the score again.
        hasAnswered = true
        binding.btnSubmit.isEnabled = false

        // For example, checking C gives index 2, and it counts as correct only if correctAnswer is
        // 2.
        val isCorrect = selectedIndex == case.correctAnswer

        if (isCorrect) {
            score++
            showCorrectAnswer(selectedIndex)
            binding.tvFeedback.text = case.correctFeedback
            binding.cardFeedback.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.md_theme_background)
            )
        } else {
            showIncorrectAnswer(selectedIndex, case.correctAnswer)
            // Looked up by the chosen option, so incorrectFeedback needs an entry at every index
            // that can be wrong.
            binding.tvFeedback.text = case.incorrectFeedback[selectedIndex]
            binding.cardFeedback.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.error_dark)
            )
        }

        binding.cardFeedback.visibility = View.VISIBLE
        animateCard(binding.cardFeedback)

        // Cambiar texto del botón según si es el último caso
        if (currentCaseIndex < SimulationData.cases.size - 1) {
            binding.btnNext.text = "Siguiente Caso"
        } else {
            binding.btnNext.text = "Ver Resultados"
        }
    }

    private fun showCorrectAnswer(selectedIndex: Int) {
        // The list is in A-to-D order so that selectedIndex picks the matching button.
        val radioButtons = listOf(
            binding.radioOptionA,
            binding.radioOptionB,
            binding.radioOptionC,
            binding.radioOptionD
        )

        radioButtons[selectedIndex].apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrisOscuro_highContrast))
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.md_theme_background))
            animateCorrectAnswer(this)
        }
    }

    private fun showIncorrectAnswer(selectedIndex: Int, correctIndex: Int) {
        val radioButtons = listOf(
            binding.radioOptionA,
            binding.radioOptionB,
            binding.radioOptionC,
            binding.radioOptionD
        )

        // Marcar respuesta incorrecta
        radioButtons[selectedIndex].apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnGrisOscuro_highContrast))
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.error_dark))
            animateIncorrectAnswer(this)
        }

        // Marcar respuesta correcta
        radioButtons[correctIndex].apply {
            // The correct option is highlighted next to the wrong one, so the user sees both.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnGrisClaroContainer_highContrast))
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorVerde))
            animateCorrectAnswer(this)
        }
    }

    private fun resetOptionColors() {
        val radioButtons = listOf(
            binding.radioOptionA,
            binding.radioOptionB,
            binding.radioOptionC,
            binding.radioOptionD
        )

        // Restores the default text colour and a transparent background on all four buttons.
        radioButtons.forEach { radioButton ->
            radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrisOscuro_highContrast))
            radioButton.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun nextCase() {
        // Can step one past the last index; loadCurrentCase then shows the results.
        currentCaseIndex++
        loadCurrentCase()
    }

    private fun showResults() {
        // Hides the quiz views; restartSimulation makes these visible again, except cardFeedback,
        // which loadCurrentCase keeps hidden.
        binding.cardCase.visibility = View.GONE
        binding.radioGroupOptions.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
        binding.cardFeedback.visibility = View.GONE
        binding.cardResults.visibility = View.VISIBLE

        // Integer division truncates: 7 correct out of 9 gives 700 / 9 = 77.
        val percentage = (score * 100) / SimulationData.cases.size
        binding.tvScore.text = "Puntuación: $score/${SimulationData.cases.size} ($percentage%)"

        // Checked from the top down, so 77 fails the 90 test and gets the 70 message.
        val message = when {
            percentage >= 90 -> "¡Excelente! Dominas los mensajes ATS."
            percentage >= 70 -> "¡Bien hecho! Tienes un buen conocimiento."
            percentage >= 50 -> "Regular. Te recomendamos repasar algunos conceptos."
            else -> "Necesitas más práctica. ¡Sigue estudiando!"
        }
        binding.tvResultMessage.text = message

        animateCard(binding.cardResults)
    }

    private fun restartSimulation() {
        currentCaseIndex = 0
        score = 0
        hasAnswered = false

        // Undoes the hiding done in showResults before the first case reloads.
        binding.cardCase.visibility = View.VISIBLE
        binding.radioGroupOptions.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.VISIBLE
        binding.cardResults.visibility = View.GONE

        loadCurrentCase()
    }

    private fun animateCard(view: View) {
        // The three animators start together and run in parallel, scaling up from 80% while fading
        // in over 300 ms.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        scaleX.duration = 300
        scaleY.duration = 300
        fadeIn.duration = 300

        scaleX.start()
        scaleY.start()
        fadeIn.start()
    }

    private fun animateCorrectAnswer(radioButton: RadioButton) {
        // Pulses the button to 110% and back over 600 ms.
        val scaleAnimator = ObjectAnimator.ofFloat(radioButton, "scaleX", 1f, 1.1f, 1f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(radioButton, "scaleY", 1f, 1.1f, 1f)

        scaleAnimator.duration = 600
        scaleAnimatorY.duration = 600

        scaleAnimator.start()
        scaleAnimatorY.start()
    }

    private fun animateIncorrectAnswer(radioButton: RadioButton) {
        // The keyframes are spread over 500 ms, shaking left and right with shrinking amplitude
        // before settling at 0.
        val shakeX = ObjectAnimator.ofFloat(
            radioButton,
            "translationX",
            0f, -10f, 10f, -5f, 5f, 0f
        )

        shakeX.duration = 500
        shakeX.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views of the destroyed layout; any later use of binding would throw.
        _binding = null
    }
}

/*
 * Holds a LiveData of the last ClipData.Item passed to selectedItem, and a private routine that
 * fills a FragmentQuizBinding for a question index and clears an answered flag.
 */
package com.example.ats.fragments

import android.content.ClipData
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ats.databinding.FragmentQuizBinding
import com.example.ats.mockups.QuizData

class QuizViewModel : ViewModel() {
    /**
     * Only this class writes the mutable value; callers observe it through the read-only
     * selectedItem.
     */
    private val _selectedItem = MutableLiveData<ClipData.Item>()
    val selectedItem: LiveData<ClipData.Item> = _selectedItem

    fun selectedItem(item: ClipData.Item) {
        _selectedItem.value = item
    }

    /**
     * hasAnswered is a BooleanArray so the reset reaches the caller's array; element 0 must exist,
     * and the index must be in range.
     */
    private fun setup(binding: FragmentQuizBinding, currentQuestionIndex: Int, hasAnswered: BooleanArray) {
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
        hasAnswered[0] = false
    }
}

/*
 * Immutable quiz item with options, an Int correctAnswer and feedback texts.
 */
package com.example.ats.models

data class Question(
    val id: Int,
    val question: String,
    val options: List<String>,
    val correctAnswer: Int,
    val correctFeedback: String,
    val incorrectFeedback: List<String>
)

/*
 * Immutable scenario item with the same option, answer and feedback fields as Question.
 */
package com.example.ats.models

data class SimulationCase(
    val id: Int,
    val title: String,
    val scenario: String,
    val options: List<String>,
    val correctAnswer: Int,
    val correctFeedback: String,
    val incorrectFeedback: List<String>
)

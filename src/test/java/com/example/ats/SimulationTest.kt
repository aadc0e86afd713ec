/*
 * Tests the simulation screen, which presents four cases, each with a scenario and four options,
 * through Robolectric on the simulation tab. answer selects an option and submits. answerAll walks
 * every case, answering the first right ones correctly and the rest with the next option modulo 4,
 * and then returns the score line from the results. The tests check the first case's texts,
 * feedback for right and wrong choices, that submit without a choice does nothing, and the score
 * with its message before and after restart.
 */
package com.example.ats

import com.example.ats.mockups.SimulationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimulationTest {
    private val activity = launch(R.id.nav_simulation)
    private val options = listOf(R.id.radio_option_a, R.id.radio_option_b, R.id.radio_option_c, R.id.radio_option_d)
    private val cases = SimulationData.cases

    private fun answer(option: Int) {
        activity.click(options[option])
        activity.click(R.id.btn_submit)
    }

    /** Answers every case, the first [right] of them rightly, and returns the results' score line. */
    private fun answerAll(right: Int): String {
        cases.forEachIndexed { i, case ->
            answer(if (i < right) case.correctAnswer else (case.correctAnswer + 1) % 4)
            // On the last case the next button must read Ver Resultados, and the click after this
            // is what brings up the score.
            if (i == cases.size - 1) assertEquals("Ver Resultados", activity.text(R.id.btn_next))
            activity.click(R.id.btn_next)
        }
        return activity.text(R.id.tv_score)
    }

    @Test
    fun showsTheFirstCase() {
        assertEquals("Caso 1 de 4", activity.text(R.id.tv_case_counter))
        assertEquals(cases[0].title, activity.text(R.id.tv_case_title))
        assertEquals(cases[0].scenario, activity.text(R.id.tv_scenario))
        assertEquals("A) ${cases[0].options[0]}", activity.text(R.id.radio_option_a))
        assertEquals("D) ${cases[0].options[3]}", activity.text(R.id.radio_option_d))
    }

    @Test
    fun rightAndWrongOptionsShowTheirFeedback() {
        answer(cases[0].correctAnswer)
        assertEquals(cases[0].correctFeedback, activity.text(R.id.tv_feedback))
        activity.click(R.id.btn_next)
        assertEquals("Caso 2 de 4", activity.text(R.id.tv_case_counter))

        // Option index 3 is D; the test relies on D being wrong for the second case, so its
        // feedback is incorrectFeedback[3].
        answer(3)
        assertEquals(cases[1].incorrectFeedback[3], activity.text(R.id.tv_feedback))
    }

    @Test
    fun submitWithNothingChosenChangesNothing() {
        activity.click(R.id.btn_submit)
        assertTrue(!activity.visible(R.id.card_feedback))
        assertEquals("Caso 1 de 4", activity.text(R.id.tv_case_counter))
    }

    @Test
    fun resultsGiveTheScoreAndItsMessageThenRestart() {
        // Three of four gives 75 percent with one message; after restart, two of four gives 50
        // percent with another, showing the message depends on the score.
        assertEquals("Puntuación: 3/4 (75%)", answerAll(3))
        assertEquals("¡Bien hecho! Tienes un buen conocimiento.", activity.text(R.id.tv_result_message))

        activity.click(R.id.btn_restart)
        assertEquals("Caso 1 de 4", activity.text(R.id.tv_case_counter))
        assertEquals("Puntuación: 2/4 (50%)", answerAll(2))
        assertEquals("Regular. Te recomendamos repasar algunos conceptos.", activity.text(R.id.tv_result_message))
    }
}

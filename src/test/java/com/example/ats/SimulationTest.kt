package com.example.ats

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.ats.mockups.SimulationData
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimulationTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_simulation
        shadowOf(Looper.getMainLooper()).idle()
    }
    private val options = listOf(R.id.radio_option_a, R.id.radio_option_b, R.id.radio_option_c, R.id.radio_option_d)
    private val cases = SimulationData.cases

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
    private fun visible(id: Int) = activity.requireViewById<View>(id).visibility == View.VISIBLE
    private fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun answer(option: Int) {
        click(options[option])
        click(R.id.btn_submit)
    }

    /** Answers every case, the first [right] of them rightly, and returns the results' score line. */
    private fun answerAll(right: Int): String {
        cases.forEachIndexed { i, case ->
            answer(if (i < right) case.correctAnswer else (case.correctAnswer + 1) % 4)
            if (i == cases.size - 1) assertEquals("Ver Resultados", text(R.id.btn_next))
            click(R.id.btn_next)
        }
        return text(R.id.tv_score)
    }

    @Test
    fun showsTheFirstCase() {
        assertEquals("Caso 1 de 4", text(R.id.tv_case_counter))
        assertEquals(cases[0].title, text(R.id.tv_case_title))
        assertEquals(cases[0].scenario, text(R.id.tv_scenario))
        assertEquals("A) ${cases[0].options[0]}", text(R.id.radio_option_a))
        assertEquals("D) ${cases[0].options[3]}", text(R.id.radio_option_d))
    }

    @Test
    fun rightAndWrongOptionsShowTheirFeedback() {
        answer(cases[0].correctAnswer)
        assertEquals(cases[0].correctFeedback, text(R.id.tv_feedback))
        click(R.id.btn_next)
        assertEquals("Caso 2 de 4", text(R.id.tv_case_counter))

        answer(3)
        assertEquals(cases[1].incorrectFeedback[3], text(R.id.tv_feedback))
    }

    @Test
    fun submitWithNothingChosenChangesNothing() {
        click(R.id.btn_submit)
        assertTrue(!visible(R.id.card_feedback))
        assertEquals("Caso 1 de 4", text(R.id.tv_case_counter))
    }

    @Test
    fun resultsGiveTheScoreAndItsMessageThenRestart() {
        assertEquals("Puntuación: 3/4 (75%)", answerAll(3))
        assertEquals("¡Bien hecho! Tienes un buen conocimiento.", text(R.id.tv_result_message))

        click(R.id.btn_restart)
        assertEquals("Caso 1 de 4", text(R.id.tv_case_counter))
        assertEquals("Puntuación: 2/4 (50%)", answerAll(2))
        assertEquals("Regular. Te recomendamos repasar algunos conceptos.", text(R.id.tv_result_message))
    }
}

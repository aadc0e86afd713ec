/*
 * Covers the quiz screen and the main activity's tab bar through Robolectric. The activity is
 * launched with no tab, so the quiz is on screen first. answer picks an option radio button by
 * index and submits, and the tests read the counter, feedback, visibility and score from the
 * screen. Question texts and feedback come from QuizData, while the counter and score lines are
 * spelled out.
 */
package com.example.ats

import android.view.View
import com.example.ats.fragments.MatchingFragment
import com.example.ats.mockups.QuizData
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val activity = launch()
    /**
     * Index 0 to 3 maps to options A to D, the same indexing the tests use for correctAnswer and
     * incorrectFeedback.
     */
    private val options = listOf(R.id.radio_option_a, R.id.radio_option_b, R.id.radio_option_c, R.id.radio_option_d)

    private fun answer(option: Int) {
        activity.click(options[option])
        activity.click(R.id.btn_submit)
    }

    @Test
    fun startsOnTheQuizWithTheFiveTabs() {
        val menu = activity.requireViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(5, menu.size())
        assertEquals(R.id.nav_quiz, menu.getItem(0).itemId)
        assertEquals("Pregunta 1 de 6", activity.text(R.id.tv_question_counter))
        assertEquals(QuizData.questions[0].question, activity.text(R.id.tv_question))
    }

    @Test
    fun recreatingKeepsTheChosenTabOnScreen() {
        // Built here instead of through launch, because the controller is needed afterwards for
        // recreate.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_matching
        idle()
        // recreate replaces the activity with a new instance, so the assertions check that the
        // selected tab and the fragment in fragment_container carry over.
        val again = controller.recreate().get()
        idle()
        assertEquals(R.id.nav_matching, again.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.fragment_container) is MatchingFragment)
    }

    @Test
    fun rightAnswerShowsItsFeedbackAndNext() {
        answer(QuizData.questions[0].correctAnswer)
        assertEquals(QuizData.questions[0].correctFeedback, activity.text(R.id.tv_feedback))
        assertTrue(activity.visible(R.id.card_feedback) && activity.visible(R.id.btn_next))
        activity.click(R.id.btn_next)
        assertEquals("Pregunta 2 de 6", activity.text(R.id.tv_question_counter))
    }

    @Test
    fun wrongAnswerShowsThatOptionsFeedback() {
        // Option index 3 is D; the test relies on D being wrong for the first question, so its
        // feedback is incorrectFeedback[3].
        answer(3)
        assertEquals(QuizData.questions[0].incorrectFeedback[3], activity.text(R.id.tv_feedback))
    }

    @Test
    fun submitWithNothingChosenChangesNothing() {
        activity.click(R.id.btn_submit)
        // A submit with nothing chosen must leave feedback hidden and submit still enabled.
        assertTrue(!activity.visible(R.id.card_feedback) && activity.requireViewById<View>(R.id.btn_submit).isEnabled)
        assertEquals("Pregunta 1 de 6", activity.text(R.id.tv_question_counter))
    }

    @Test
    fun scoresAllSixThenRestartsFromZero() {
        QuizData.questions.forEachIndexed { i, q ->
            answer(if (i < 4) q.correctAnswer else (q.correctAnswer + 1) % 4)
            // Next is not clicked after the sixth answer; the results card is checked straight
            // after that submit.
            if (i < 5) activity.click(R.id.btn_next)
        }
        assertTrue(activity.visible(R.id.card_results))
        // Four of six right is 66.7 percent, shown as 66, so the expected percentage is truncated,
        // not rounded.
        assertEquals("Puntuación: 4/6 (66%)", activity.text(R.id.tv_score))

        activity.click(R.id.btn_restart)
        assertEquals("Pregunta 1 de 6", activity.text(R.id.tv_question_counter))
        QuizData.questions.forEachIndexed { i, q ->
            answer((q.correctAnswer + 1) % 4)
            if (i < 5) activity.click(R.id.btn_next)
        }
        assertEquals("Puntuación: 0/6 (0%)", activity.text(R.id.tv_score))
    }
}

/*
 * Plays the word-search screen: a 9 by 9 letter grid of 81 cells and a list of ten words. Before
 * any test runs, the constructor polls until the grid has an adapter. find reads the letters from
 * the cells and searches all eight directions for a word, and a word is played by tapping its
 * first and last cell. The word list marks a found word by turning its text green, and the score
 * line and progress bar count found words.
 */
package com.example.ats

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * h1200dp makes the screen tall enough for all 81 cells and ten word rows to be laid out, so view
 * holders exist for every position read below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WordSearchTest {
    /**
     * Order matters: wordFound uses a word's index here as its adapter position in the word list.
     */
    private val words = listOf("FPL", "CHG", "CNL", "DLA", "DEP", "ARR", "EST", "RTE", "ALT", "SPD")
    private val activity = launch(R.id.nav_word_search)
    private val grid = activity.requireViewById<RecyclerView>(R.id.rv_grid)
    private val wordList = activity.requireViewById<RecyclerView>(R.id.rv_word_list)

    init {
        waitFor { grid.adapter != null }
    }

    /** The grid is built on Dispatchers.Default, and the screen updated back on the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Ten seconds of wall-clock time at most; check throws with timed out once that passes.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Real sleep lets the background work progress, and idle then runs whatever it posted
            // to the main looper.
            Thread.sleep(10)
            idle()
        }
        // The lists are laid out in the frame after the update.
        idle()
    }

    /**
     * Cells are in row-major order, e.g. row 2, column 3 is position 2 * 9 + 3 = 21.
     */
    private fun cell(row: Int, col: Int) = grid.findViewHolderForAdapterPosition(row * 9 + col)!!.itemView as TextView
    /**
     * Each cell is read as holding one letter, its first character.
     */
    private fun letters() = (0 until 9).map { r -> (0 until 9).map { c -> cell(r, c).text[0] } }
    private fun tap(row: Int, col: Int) {
        cell(row, col).performClick()
        idle()
    }

    /** First and last cell of a straight line in the grid that spells [word]. */
    private fun find(word: String): List<Int> {
        val g = letters()
        // dr and dc in -1..1 give the eight directions; the zero pair is skipped because it would
        // not move.
        for (r in 0 until 9) for (c in 0 until 9) for (dr in -1..1) for (dc in -1..1) {
            if (dr == 0 && dc == 0) continue
            val end = word.length - 1
            // Rejects a start whose last letter would fall off the grid, e.g. a three-letter word
            // going right from column 7 would end at column 9, outside 0 until 9.
            if (r + dr * end !in 0 until 9 || c + dc * end !in 0 until 9) continue
            // Returns start row, start column, end row and end column, which callers destructure
            // into the two taps.
            if (word.indices.all { g[r + dr * it][c + dc * it] == word[it] }) return listOf(r, c, r + dr * end, c + dc * end)
        }
        error("$word is not in the grid")
    }

    private fun wordFound(word: String): Boolean {
        val position = words.indexOf(word)
        val view = wordList.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.tv_word)
        // A word counts as found only by its text colour being exactly green.
        return view.currentTextColor == Color.GREEN
    }

    @Test
    fun findingAWordMarksItAndCountsIt() {
        assertEquals(81, grid.adapter!!.itemCount)
        assertEquals(10, wordList.adapter!!.itemCount)
        assertEquals("Palabras encontradas: 0/10", activity.text(R.id.tv_score))

        val (r1, c1, r2, c2) = find("FPL")
        tap(r1, c1)
        tap(r2, c2)
        assertTrue(wordFound("FPL"))
        assertEquals("Palabras encontradas: 1/10", activity.text(R.id.tv_score))
        // One of ten words gives progress 10, so the bar moves ten per word.
        assertEquals(10, activity.requireViewById<ProgressBar>(R.id.progress_bar).progress)
    }

    @Test
    fun aLineThatSpellsNoWordChangesNothing() {
        val g = letters()
        // Takes the first pair of horizontal neighbours whose two letters are not a listed word.
        // All listed words have three letters, so the very first pair, cells (0,0) and (0,1),
        // always qualifies.
        val (r, c) = (0 until 9).flatMap { r -> (0 until 8).map { c -> r to c } }
            .first { (r, c) -> "${g[r][c]}${g[r][c + 1]}" !in words }
        tap(r, c)
        tap(r, c + 1)
        assertEquals("Palabras encontradas: 0/10", activity.text(R.id.tv_score))
        assertTrue(words.none { wordFound(it) })

        // The next tap starts a new line: a word that does not start at the old anchor is found.
        val word = words.first { find(it).take(2) != listOf(r, c) }
        val (r1, c1, r2, c2) = find(word)
        tap(r1, c1)
        tap(r2, c2)
        assertTrue(wordFound(word))
        assertEquals("Palabras encontradas: 1/10", activity.text(R.id.tv_score))
    }

    @Test
    fun allTenWordsFinishTheGameAndNewGameStartsOver() {
        val message = activity.requireViewById<TextView>(R.id.tv_message)
        for (word in words) {
            assertEquals(View.GONE, message.visibility)
            val (r1, c1, r2, c2) = find(word)
            tap(r1, c1)
            tap(r2, c2)
        }
        assertEquals("Palabras encontradas: 10/10", activity.text(R.id.tv_score))
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("¡Felicitaciones! Has encontrado todas las palabras", message.text)

        val before = letters()
        activity.requireViewById<View>(R.id.btn_new_game).performClick()
        // The hidden message marks that the new grid has been built and shown.
        waitFor { message.visibility == View.GONE }
        assertEquals("Palabras encontradas: 0/10", activity.text(R.id.tv_score))
        // Different letters show a new grid was built; this fails only if the new grid happened to
        // repeat the old one exactly.
        assertNotEquals(before, letters())
    }
}

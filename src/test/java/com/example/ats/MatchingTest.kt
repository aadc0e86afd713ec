/*
 * Exercises the matching screen, where sixteen boxes are dragged onto sixteen descriptions,
 * through Robolectric on a tall h900dp screen. dragFirstBox reads the first box from the adapter
 * and finds a description row whose item id equals, or differs from, that box's id. It then
 * delivers a drop carrying the box name as clip text and the box itself as local state. The tests
 * read the description list, the box count, the progress text and the latest toast to check a
 * match, a refusal, and the completion card with restart.
 */
package com.example.ats

import android.content.ClipData
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.fragments.MatchingAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MatchingTest {
    private val activity = launch(R.id.nav_matching)
    private val boxes = activity.requireViewById<RecyclerView>(R.id.rv_boxes)
    private val descriptions = activity.requireViewById<RecyclerView>(R.id.rv_descriptions)

    /**
     * Advances two seconds of main-looper time, far more than idle's 100 ms, so work posted up to
     * that far ahead runs before rows are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first brings the row into layout; findViewHolderForAdapterPosition gives null
        // for rows that are not laid out, which the !! turns into a failure.
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Long-presses the first box, then drops it on its own description row, or on another if not [rightTarget]. */
    private fun dragFirstBox(rightTarget: Boolean): String {
        val box = (boxes.adapter as MatchingAdapter).getItemAt(0)
        row(boxes, 0).performLongClick()
        val items = descriptions.adapter as MatchingAdapter
        // With rightTarget true this picks the first description whose id matches the box; with
        // false it picks the first whose id differs, so the drop is always a miss.
        val target = (0 until items.itemCount).first { (items.getItemAt(it).id == box.id) == rightTarget }
        descriptions.drop(row(descriptions, target), ClipData.newPlainText("box_name", box.boxName), box)
        settle()
        return box.boxName
    }

    @Test
    fun boxDroppedOnItsDescriptionIsMatched() {
        assertEquals(16, boxes.adapter!!.itemCount)
        assertEquals(16, descriptions.adapter!!.itemCount)
        assertEquals("Progreso: 0 / 16", activity.text(R.id.tv_progress))

        val name = dragFirstBox(rightTarget = true)
        val items = descriptions.adapter as MatchingAdapter
        // Only the matched description has a non-empty boxName; single fails if none or more than
        // one do.
        val matched = (0 until 16).single { items.getItemAt(it).boxName.isNotEmpty() }
        assertEquals(name, row(descriptions, matched).requireViewById<TextView>(R.id.tv_box_name).text)
        assertEquals(15, boxes.adapter!!.itemCount)
        assertEquals("Progreso: 1 / 16", activity.text(R.id.tv_progress))
    }

    @Test
    fun boxDroppedOnAnotherDescriptionIsRefused() {
        val name = dragFirstBox(rightTarget = false)
        assertEquals("Incorrecto. $name no corresponde a esa descripción.", ShadowToast.getTextOfLatestToast())
        assertEquals(16, boxes.adapter!!.itemCount)
        // A refused box keeps its place at the head of the box list.
        assertEquals(name, (boxes.adapter as MatchingAdapter).getItemAt(0).boxName)
        assertEquals("Progreso: 0 / 16", activity.text(R.id.tv_progress))
    }

    @Test
    fun allSixteenShowTheCompletionCardAndRestart() {
        val card = activity.requireViewById<View>(R.id.card_completion)
        // Each round drags whichever box is first at that moment, since matched boxes leave the
        // list; sixteen rounds empty it.
        repeat(16) {
            assertEquals(View.GONE, card.visibility)
            dragFirstBox(rightTarget = true)
        }
        assertEquals(View.VISIBLE, card.visibility)

        activity.requireViewById<View>(R.id.btn_restart).performClick()
        settle()
        assertEquals(16, boxes.adapter!!.itemCount)
        assertEquals("Progreso: 0 / 16", activity.text(R.id.tv_progress))
        assertEquals(View.GONE, card.visibility)
    }
}

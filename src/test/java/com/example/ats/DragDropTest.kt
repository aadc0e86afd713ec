/*
 * Checks the drag-and-drop screen through Robolectric on a tall h900dp screen, so that all eight
 * label rows and eight zone rows get laid out and their view holders can be looked up by position.
 * Each test launches MainActivity on the drag-and-drop tab and delivers synthetic drops through
 * the drop helper from Screens.kt, whose clip text is the label id. A right drop fills the zone
 * and removes the label, and a wrong drop shows a toast and changes nothing. Placing all eight
 * reveals restart, which resets both lists.
 */
package com.example.ats

import android.content.ClipData
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DragDropTest {
    private val activity = launch(R.id.nav_drag_drop)
    private val labels = activity.requireViewById<RecyclerView>(R.id.rv_labels)
    private val zones = activity.requireViewById<RecyclerView>(R.id.rv_drop_zones)

    /**
     * The !! fails the test if the row has not been laid out.
     */
    private fun zoneRow(zone: Int) = zones.findViewHolderForAdapterPosition(zone)!!.itemView
    private fun zoneText(zone: Int) = zoneRow(zone).requireViewById<TextView>(R.id.tv_box_content).text.toString()

    /** Drops label [labelId] in the middle of zone row [zone], as the drag that a long press starts delivers it. */
    private fun drop(labelId: Int, zone: Int) {
        zones.drop(zoneRow(zone), ClipData.newPlainText("label", labelId.toString()))
        idle()
    }

    @Test
    fun labelDroppedOnItsOwnZoneCompletesIt() {
        assertEquals(8, labels.adapter!!.itemCount)
        assertEquals(8, zones.adapter!!.itemCount)
        // Long-presses the second label, which the drop below pairs with label id 2 on zone 1;
        // label ids run one above zone positions, as the loop in the last test also relies on.
        labels.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()

        drop(2, 1)
        assertEquals("Casilla 8 - Reglas de vuelo", zoneText(1))
        assertEquals("Identificación", zoneText(0))
        // After the match the label list shrinks from 8 to 7, and its first row still holds the
        // zone-0 label, while zone 0 keeps its placeholder text.
        assertEquals(7, labels.adapter!!.itemCount)
        assertEquals("Casilla 7 - Identificación de aeronave",
            labels.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_label_text).text)
    }

    @Test
    fun labelDroppedOnAnotherZoneIsRefused() {
        // Label 2 belongs to zone 1, so dropping it on zone 0 must be refused.
        drop(2, 0)
        assertEquals("Ubicación incorrecta. Inténtalo de nuevo.", ShadowToast.getTextOfLatestToast())
        assertEquals("Identificación", zoneText(0))
        assertEquals(8, labels.adapter!!.itemCount)
    }

    @Test
    fun allEightPlacedShowsRestartWhichBringsThemBack() {
        val restart = activity.requireViewById<View>(R.id.btn_restart)
        for (zone in 0 until 8) {
            assertEquals(View.GONE, restart.visibility)
            // Label id zone + 1 fits each zone, e.g. zone 0 takes label 1 and zone 7 takes label
            // 8; restart must stay hidden until the eighth drop.
            drop(zone + 1, zone)
        }
        assertEquals(0, labels.adapter!!.itemCount)
        assertEquals(View.VISIBLE, restart.visibility)

        activity.click(R.id.btn_restart)
        assertEquals(8, labels.adapter!!.itemCount)
        assertEquals("Identificación", zoneText(0))
        assertEquals(View.GONE, restart.visibility)
    }
}

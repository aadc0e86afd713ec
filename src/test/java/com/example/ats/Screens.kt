/*
 * Shared helpers for the screen tests: launch an activity and select a tab, run the main looper,
 * read text and visibility, click, and fake a drag on a RecyclerView. launch and click end with
 * idle so the next assertion sees the result. drop does not, so its callers idle or settle after
 * it.
 */
package com.example.ats

import android.app.Activity
import android.content.ClipData
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity and, unless [tab] is null, selects that tab of its bottom bar. */
fun launch(tab: Int? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
    if (tab != null) requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
    idle()
}

/** Runs what the main thread has queued, with the next frames' layout. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Reads the text as a String, so assertions compare plain strings rather than CharSequence
 * objects.
 */
fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

/**
 * True only for VISIBLE; both INVISIBLE and GONE count as not visible.
 */
fun Activity.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

fun Activity.click(id: Int) {
    requireViewById<View>(id).performClick()
    idle()
}

/**
 * Delivers a drag to this list as the system does for one started by startDragAndDrop: the start,
 * then the drop in the middle of [row], in the list's coordinates.
 */
fun RecyclerView.drop(row: View, clip: ClipData, localState: Any? = null) {
    // DRAG_STARTED goes first because a view only receives the later events of a drag after
    // answering true to the start; a lone ACTION_DROP would reach no listening row.
    for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP)) {
        // The point is the row's centre in the list's coordinates: left or top plus half the size,
        // e.g. a row at top 200 with height 100 gives y 250. dispatchDragEvent then routes the
        // drop to the child under that point.
        dispatchDragEvent(DragEvent.obtain(action, row.left + row.width / 2f, row.top + row.height / 2f,
            0f, 0f, 0, localState, null, clip, null, null, false))
    }
}

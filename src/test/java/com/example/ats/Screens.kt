package com.example.ats

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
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

fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

fun Activity.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

fun Activity.click(id: Int) {
    requireViewById<View>(id).performClick()
    idle()
}

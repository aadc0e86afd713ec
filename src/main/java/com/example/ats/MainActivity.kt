/*
 * Hosts a bottom navigation bar over one fragment container and swaps in a new quiz,
 * drag-and-drop, matching, word search or simulation screen as the user picks a tab. onCreate
 * inflates the binding, wires the bar, then loads the quiz screen only on a fresh start.
 * cargarFragmento is the one place where a screen is put into the container.
 */
package com.example.ats

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.ats.databinding.ActivityMainBinding
import com.example.ats.fragments.DragDropFragment
import com.example.ats.fragments.MatchingFragment
import com.example.ats.fragments.QuizFragment
import com.example.ats.fragments.SimulationFragment
import com.example.ats.fragments.WordSearchFragment

class MainActivity : AppCompatActivity() {

    private lateinit var views: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        views = ActivityMainBinding.inflate(layoutInflater)
        setContentView(views.root)

        // The listener only reacts to user selections, so the first screen is loaded by the direct
        // call below. On a recreation the fragment manager and the bar restore the shown tab.
        iniciarBarraNavegacion()
        // Inicializar el quiz como la pantalla principal
        if (savedInstanceState == null) cargarFragmento(QuizFragment())
    }

    private fun iniciarBarraNavegacion() {
        // Returning true lets the bar show the tapped item as selected; an id not listed here
        // returns false, and the selection stays where it was.
        views.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_quiz -> {
                    cargarFragmento(QuizFragment())
                    true
                }
                R.id.nav_drag_drop -> {
                    cargarFragmento(DragDropFragment())
                    true
                }
                R.id.nav_matching -> {
                    cargarFragmento(MatchingFragment())
                    true
                }
                R.id.nav_word_search -> {
                    cargarFragmento(WordSearchFragment())
                    true
                }
                R.id.nav_simulation -> {
                    cargarFragmento(SimulationFragment())
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Each call replaces whatever is in the container with a fresh instance, so a tab's screen
     * starts over on every selection. No back stack entry is added, so Back does not step through
     * earlier tabs.
     */
    private fun cargarFragmento(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

}

/*
 * Runs a word search game screen: a grid is generated on a background dispatcher, then shown
 * through a grid adapter next to a horizontal list of the target words. Each cell tap goes to the
 * grid adapter, and its current selection is checked against the word list. A match marks the word
 * found, confirms the selection, refreshes the score and progress, and shows a completion message
 * once the list adapter reports every word found. The new-game button regenerates the grid and
 * resets both existing adapters in place rather than rebuilding them.
 */
package com.example.ats.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ats.WordSearchGame
import com.example.ats.WordSearchListAdapter
import com.example.ats.databinding.FragmentWordSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordSearchFragment : Fragment() {

    private var _binding: FragmentWordSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: WordSearchViewModel
    /**
     * Created in setupRecyclerViews once the first grid exists, which is why startNewGame checks
     * isInitialized before touching it.
     */
    private lateinit var gridAdapter: WordSearchGridAdapter
    private lateinit var wordListAdapter: WordSearchListAdapter

    // Game data
    private val wordsToFind = listOf("FPL", "CHG", "CNL", "DLA", "DEP", "ARR", "EST", "RTE", "ALT", "SPD")
    /**
     * Used both as the game's dimension and as the GridLayoutManager span count, so the number of
     * columns shown matches the generated grid.
     */
    private val gridSize = 9
    private lateinit var wordSearchGame: WordSearchGame

    companion object {
        fun newInstance(): WordSearchFragment {
            return WordSearchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWordSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WordSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWordSearch()

        binding.btnNewGame.setOnClickListener {
            startNewGame()
        }
    }

    private fun setupWordSearch() {
        // Tied to the view lifecycle, so the job is cancelled if the view is destroyed before the
        // grid is ready and setupRecyclerViews never runs after the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // Generate the grid off the main thread, then build the lists
            wordSearchGame = withContext(Dispatchers.Default) {
                WordSearchGame(gridSize, wordsToFind).apply { generateGrid() }
            }

            // Runs on the main thread again, because withContext returns to the launching scope's
            // dispatcher before the views are touched.
            setupRecyclerViews()
        }
    }

    private fun setupRecyclerViews() {
        // Setup grid adapter
        gridAdapter = WordSearchGridAdapter(
            gridSize,
            wordSearchGame.grid
        ) { row, col ->
            handleCellSelection(row, col)
        }

        binding.rvGrid.apply {
            layoutManager = GridLayoutManager(context, gridSize)
            adapter = gridAdapter
        }

        // Setup word list adapter
        wordListAdapter = WordSearchListAdapter(
            wordsToFind.map { WordSearchListAdapter.WordItem(it, false) }.toMutableList()
        )

        binding.rvWordList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = wordListAdapter
        }

        updateStats()
    }

    private fun handleCellSelection(row: Int, col: Int) {
        gridAdapter.handleCellTouch(row, col)

        // Check if a word was selected
        val selectedWord = gridAdapter.getSelectedWord()
        // Only exact, case-sensitive matches count: a selection of "FPL" is accepted, while "LPF"
        // is not in the list and is ignored.
        if (selectedWord.isNotEmpty() && wordsToFind.contains(selectedWord)) {
            // The word is marked before updateStats runs, so the count read there already includes
            // it.
            wordListAdapter.markWordAsFound(selectedWord)
            gridAdapter.confirmSelection()
            updateStats()

            // Check if game is completed
            if (wordListAdapter.areAllWordsFound()) {
                showGameCompleted()
            }
        }
    }

    private fun updateStats() {
        val foundWords = wordListAdapter.getFoundWordsCount()
        val totalWords = wordsToFind.size
        binding.tvScore.text = "Palabras encontradas: $foundWords/$totalWords"

        // Update progress bar
        val progress = (foundWords * 100) / totalWords
        binding.progressBar.progress = progress
    }

    private fun showGameCompleted() {
        binding.tvMessage.text = "¡Felicitaciones! Has encontrado todas las palabras"
        binding.tvMessage.setTextColor(Color.GREEN)
        binding.tvMessage.visibility = View.VISIBLE
    }

    private fun startNewGame() {
        viewLifecycleOwner.lifecycleScope.launch {
            wordSearchGame = withContext(Dispatchers.Default) {
                // A fresh game replaces the old one; the existing adapters are reused and only
                // receive the new grid and reset state. Each job generates its own instance.
                WordSearchGame(gridSize, wordsToFind).apply { generateGrid() }
            }
            // Before the first grid is built there are no adapters yet; that first setup shows it.
            if (!::gridAdapter.isInitialized) return@launch

            // Update grid
            gridAdapter.updateGrid(wordSearchGame.grid)

            // Reset word list
            wordListAdapter.resetWords()

            // Hide message
            binding.tvMessage.visibility = View.GONE

            // Update stats
            updateStats()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view can be released while the fragment instance itself stays
        // alive, for example on the back stack.
        _binding = null
    }
}

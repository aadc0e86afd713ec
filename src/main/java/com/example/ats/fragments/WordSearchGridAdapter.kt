package com.example.ats.fragments

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.databinding.ItemWordSearchCellBinding
import com.google.android.material.R
import com.google.android.material.color.MaterialColors
import kotlin.math.abs
import kotlin.math.max

/**
 * Shows a square letter grid as one flat list of gridSize * gridSize cells, in row-major order.
 * grid needs at least gridSize rows and columns, or binding a cell fails with an index error.
 */
class WordSearchGridAdapter(
    private val gridSize: Int,
    private var grid: Array<Array<Char>>,
    private val onCellSelected: (row: Int, col: Int) -> Unit
) : RecyclerView.Adapter<WordSearchGridAdapter.CellViewHolder>() {

    private var isSelecting = false
    private var startCell: Pair<Int, Int>? = null
    private val selectedCells = mutableListOf<Pair<Int, Int>>()
    private val foundCells = mutableSetOf<Pair<Int, Int>>()

    class CellViewHolder(val binding: ItemWordSearchCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val binding = ItemWordSearchCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CellViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        // Splits the position into row and column. For example, with gridSize 10, position 23 is
        // row 2, column 3.
        val row = position / gridSize
        val col = position % gridSize
        val cell = Pair(row, col)

        holder.binding.tvLetter.text = grid[row][col].toString()

        // Cambiar color según el estado de la celda
        val cellBackground = when {
            // Found is checked before selected, so a cell that is both keeps the found color.
            foundCells.contains(cell) -> MaterialColors.getColor(holder.binding.tvLetter, R.attr.colorPrimary)
            selectedCells.contains(cell) -> MaterialColors.getColor(holder.binding.tvLetter, R.attr.colorSecondary)
            else -> MaterialColors.getColor(holder.binding.tvLetter, R.attr.colorSurfaceVariant)
        }

        val textColor = when {
            foundCells.contains(cell) -> Color.WHITE
            selectedCells.contains(cell) -> Color.WHITE

            else -> MaterialColors.getColor(holder.binding.tvLetter, R.attr.colorOnSurface)
        }

        holder.binding.tvLetter.setBackgroundColor(cellBackground)
        holder.binding.tvLetter.setTextColor(textColor)



        // DETECTAR TOQUE EN CELDA
        holder.binding.tvLetter.setOnClickListener {
            // A tap only reports the cell to the caller. The selection changes only when the
            // caller passes the cell back through handleCellTouch.
            onCellSelected(row, col)
        }
    }

    override fun getItemCount() = gridSize * gridSize

    /**
     * Inicia o continua la selección de celdas.
     */
    fun handleCellTouch(row: Int, col: Int) {
        val cell = Pair(row, col)
        // The first touch anchors the selection at that cell. The second touch rebuilds the whole
        // selection as the line from the anchor to the touched cell and ends it, so the touch after
        // that anchors a new one.
        if (!isSelecting) {

            // Primera celda seleccionada, limpiar selección previa
            selectedCells.clear()
            selectedCells.add(cell)
            startCell = cell
            isSelecting = true
        } else {
            // Actualizar selección basada en la posición del dedo
            startCell?.let { start ->
                selectedCells.clear()
                // An off-line cell gives an empty list here, and the selection then empties.
                selectedCells.addAll(getCellsInLine(start, cell))
            }
            isSelecting = false
        }
        // Refreshes every cell, because any number of cells can change color when the line is
        // redrawn.
        notifyDataSetChanged()
        Log.d("GridAdapter", "Cell touched: $row,$col")
    }

    /**
     * Obtiene todas las celdas en línea recta entre inicio y fin.
     * Solo se permite selección horizontal, vertical o diagonal.
     */
    private fun getCellsInLine(start: Pair<Int, Int>, end: Pair<Int, Int>): List<Pair<Int, Int>> {
        val cells = mutableListOf<Pair<Int, Int>>()
        val (startRow, startCol) = start
        val (endRow, endCol) = end
        val rowDiff = endRow - startRow
        val colDiff = endCol - startCol

        // Validar que la línea sea horizontal, vertical o diagonal
        if (rowDiff == 0 || colDiff == 0 || abs(rowDiff) == abs(colDiff)) {
            val steps = max(abs(rowDiff), abs(colDiff))
            // On an accepted line each difference is 0 or ±steps, so the division is exact and
            // each step is -1, 0 or 1. For example, start (1,4) and end (4,1) give steps 3,
            // rowStep 1, colStep -1: cells (1,4), (2,3), (3,2), (4,1). When start equals end,
            // steps is 0 and the result is that one cell.
            val rowStep = if (steps == 0) 0 else rowDiff / steps
            val colStep = if (steps == 0) 0 else colDiff / steps

            for (i in 0..steps) {
                cells.add(Pair(startRow + i * rowStep, startCol + i * colStep))
            }
        }
        return cells
    }

    /**
     * Obtiene la palabra formada por las celdas seleccionadas.
     */
    fun getSelectedWord(): String {
        // Letters follow the selection order, so a line drawn backwards gives the reversed word.
        return selectedCells.map { grid[it.first][it.second] }.joinToString("")
    }

    /**
     * Confirma la selección actual y la marca como encontrada.
     */
    fun confirmSelection() {
        // Marks whatever is selected as found, without checking the word. Found cells build up
        // until updateGrid clears them.
        foundCells.addAll(selectedCells)
        selectedCells.clear()
        isSelecting = false
        startCell = null
        notifyDataSetChanged()
    }

    /**
     * Reinicia el grid con una nueva configuración de palabras.
     */
    fun updateGrid(newGrid: Array<Array<Char>>) {
        // A new grid drops both the selection and the found cells, so no old coordinates carry
        // over.
        grid = newGrid
        selectedCells.clear()
        foundCells.clear()
        isSelecting = false
        startCell = null
        notifyDataSetChanged()
    }
}

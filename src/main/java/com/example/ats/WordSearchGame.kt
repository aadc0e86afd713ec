/*
 * Builds a square letter grid for a word search. generateGrid blanks every cell, tries to place
 * each word along one of eight straight directions from a random start, then fills the leftover
 * blanks with random capital letters. A space marks an empty cell, and words may cross where they
 * share a letter. grid is public and is rebuilt in place.
 */
package com.example.ats

import kotlin.random.Random

class WordSearchGame(
    private val size: Int,
    private val words: List<String>
) {
    val grid = Array(size) { Array(size) { ' ' } }
    private val directions = arrayOf(
        Pair(0, 1),   // horizontal
        Pair(1, 0),   // vertical
        Pair(1, 1),   // diagonal descendente
        Pair(-1, 1),  // diagonal ascendente
        Pair(0, -1),  // horizontal inversa
        Pair(-1, 0),  // vertical inversa
        Pair(-1, -1), // diagonal descendente inversa
        Pair(1, -1)   // diagonal ascendente inversa
    )

    fun generateGrid() {
        // Limpiar la cuadrícula
        for (i in 0 until size) {
            for (j in 0 until size) {
                grid[i][j] = ' '
            }
        }

        // Colocar las palabras
        words.forEach { word ->
            placeWord(word)
        }

        // Rellenar espacios vacíos con letras aleatorias
        fillEmptySpaces()
    }

    /**
     * Tries a random direction and start up to 100 times; if none fits, it returns false and the
     * word is left out of the grid. Random.nextInt(size) throws when size is 0, so size must be
     * positive whenever words is not empty.
     */
    private fun placeWord(word: String): Boolean {
        val maxAttempts = 100
        var attempts = 0

        while (attempts < maxAttempts) {
            val direction = directions[Random.nextInt(directions.size)]
            val startRow = Random.nextInt(size)
            val startCol = Random.nextInt(size)

            if (canPlaceWord(word, startRow, startCol, direction)) {
                placeWordInGrid(word, startRow, startCol, direction)
                return true
            }
            attempts++
        }
        return false
    }

    private fun canPlaceWord(word: String, startRow: Int, startCol: Int, direction: Pair<Int, Int>): Boolean {
        val (dRow, dCol) = direction
        var row = startRow
        var col = startCol

        for (i in word.indices) {
            // Example: a 4-letter word in an 8-wide grid going (0, 1) from column 6 reaches column
            // 8 on its third letter and is rejected.
            if (row !in 0 until size || col !in 0 until size) {
                return false
            }

            // A cell that already holds the same character is accepted, which lets two words share
            // a letter; the comparison is exact, so letter case must match.
            if (grid[row][col] != ' ' && grid[row][col] != word[i]) {
                return false
            }

            row += dRow
            col += dCol
        }
        return true
    }

    private fun placeWordInGrid(word: String, startRow: Int, startCol: Int, direction: Pair<Int, Int>) {
        val (dRow, dCol) = direction
        var row = startRow
        var col = startCol

        for (i in word.indices) {
            grid[row][col] = word[i]
            row += dRow
            col += dCol
        }
    }

    private fun fillEmptySpaces() {
        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        for (i in 0 until size) {
            for (j in 0 until size) {
                if (grid[i][j] == ' ') {
                    grid[i][j] = letters[Random.nextInt(letters.length)]
                }
            }
        }
    }
}

/*
 * Lists fourteen three-letter ATS abbreviations for the word search and maps each one to its
 * Spanish meaning.
 */
package com.example.ats.mockups

object WordSearchData {
    /**
     * The map below has exactly these fourteen keys in the same order, so every word here has a
     * description.
     */
    val words = listOf(
        "FPL", "CHG", "CNL", "DLA", "DEP", "ARR",
        "EST", "RTE", "ALT", "SPD", "RMK", "TWR",
        "ATC", "AIP"
    )

    // Descripciones para cada palabra
    val wordsWithDescriptions = mapOf(
        "FPL" to "Plan de vuelo",
        "CHG" to "Cambio",
        "CNL" to "Cancelación",
        "DLA" to "Demora",
        "DEP" to "Salida",
        "ARR" to "Llegada",
        "EST" to "Estimado",
        "RTE" to "Ruta",
        "ALT" to "Altitud",
        "SPD" to "Velocidad",
        "RMK" to "Observaciones",
        "TWR" to "Torre de control",
        "ATC" to "Control de tráfico aéreo",
        "AIP" to "Publicación de información aeronáutica"
    )
}

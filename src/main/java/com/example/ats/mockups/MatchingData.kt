/*
 * Holds a fixed, in-memory list of sixteen pairs, each linking a numbered CASILLA label to a
 * Spanish description, for other code to read through the object.
 */
package com.example.ats.mockups

import com.example.ats.models.MatchingPair

object MatchingData {
    /**
     * Ids run from 1 to 16 in list order and no label repeats, so an id picks out exactly one
     * pair. The object builds the list on first access, and the list is read-only through this
     * property.
     */
    val pairs = listOf(
        MatchingPair(1, "CASILLA 3", "DESCRIPCIÓN DE EMERGENCIA"),
        MatchingPair(2, "CASILLA 5", "IDENTIFICACIÓN DE LA AERONAVE Y MODO Y CLAVE SSR"),
        MatchingPair(3, "CASILLA 7", "AERÓDROMO DE SALIDA Y HORA"),
        MatchingPair(4, "CASILLA 8", "DATOS ESTIMADOS"),
        MatchingPair(5, "CASILLA 9", "OTROS DATOS"),
        MatchingPair(6, "CASILLA 10", "INFORMACIÓN DE ALERTA REFERENTE A BÚSQUEDA Y SALVAMENTO"),
        MatchingPair(7, "CASILLA 13", "NÚMERO Y TIPO DE AERONAVE Y CATEGORIA DE ESTELA TURBULENTA"),
        MatchingPair(8, "CASILLA 14", "INFORMACIÓN REFERENTE A LA FALLA DE LAS COMUNICACIONES"),
        MatchingPair(9, "CASILLA 15", "INFORMACIÓN SUPLEMENTARIA"),
        MatchingPair(10, "CASILLA 16", "REGLAS DE VUELO Y TIPO DE VUELO"),
        MatchingPair(11, "CASILLA 17", "AERÓDROMO DE DESTINO Y DURACIÓN TOTAL PREVISTA, AERÓDROMOS DE ALTERNATIVA DE DESTINO"),
        MatchingPair(12, "CASILLA 18", "ENMIENDA"),
        MatchingPair(13, "CASILLA 19", "RUTA"),
        MatchingPair(14, "CASILLA 20", "TIPO, NÚMERO Y DATOS DE REFERENCIA DEL MENSAJE"),
        MatchingPair(15, "CASILLA 21", "EQUIPO Y CAPACIDADES"),
        MatchingPair(16, "CASILLA 22", "AERÓDROMO DE LLEGADA Y HORA")
    )
}

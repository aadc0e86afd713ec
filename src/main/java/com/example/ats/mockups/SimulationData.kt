/*
 * Provides four fixed training scenarios. Each holds a number, a short title, a situation ending
 * in a question about which ATS message to send, four message options, an option index, a
 * confirming message and one feedback string per option. Every case offers FPL, CHG, CNL and DLA
 * in that same order, although the labels in parentheses differ slightly between cases. So a given
 * index always points to the same message type.
 */
package com.example.ats.mockups

import com.example.ats.models.SimulationCase

/**
 * Like the other data objects, this is a single instance created on first access, and its list is
 * read-only through this property.
 */
object SimulationData {
    /**
     * Indexes count from zero: case 1 uses 3, selecting "DLA (Demora)", and case 4 uses 0,
     * selecting "FPL (Plan de vuelo)". In each case the feedback string at the chosen index is
     * empty, and each other one ends with "Usa" followed by the chosen type. The feedback lists
     * must therefore keep four entries aligned with the options. Every situation text has a
     * newline before its question, so the question appears on its own line if the text is shown as
     * is.
     */
    val cases = listOf(
        SimulationCase(
            1,
            "Retraso en la salida",
            "Un vuelo de Maiquetía con destino a Margarita, programado para despegar a las 10:00 UTC, ha sufrido un retraso de 45 minutos debido a tráfico aéreo.\n¿Qué mensaje ATS debe enviarse?",
            listOf("FPL (Plan de vuelo)", "CHG (Cambio)", "CNL (Cancelación)", "DLA (Demora)"),
            3,
            "Correcto. El mensaje DLA se usa para informar una demora en la salida del vuelo.",
            listOf(
                "Incorrecto. Un mensaje FPL se usa para registrar un nuevo vuelo, no para informar un retraso. Usa DLA.",
                "Incorrecto. El mensaje CHG se usa para modificar datos del plan de vuelo, no para reportar retrasos. Usa DLA.",
                "Incorrecto. CNL se usa para cancelar un vuelo, pero este vuelo solo tiene un retraso. Usa DLA.",
                ""
            )
        ),
        SimulationCase(
            2,
            "Cambio de Aeronave",
            "El vuelo ABC789 estaba programado para operar con la aeronave B737, pero ahora se hará con un A320.\n¿Qué mensaje ATS debe enviarse?",
            listOf("FPL (Plan de vuelo presentado)", "CHG (Modificación)", "CNL (Cancelación)", "DLA (Demora)"),
            1,
            "Correcto. Se usa un mensaje CHG para modificar los detalles del plan de vuelo, como cambio de aeronave.",
            listOf(
                "Incorrecto. FPL se usa para registrar un nuevo vuelo, no para cambiar la aeronave de uno existente. Usa CHG.",
                "",
                "Incorrecto. CNL se usa para cancelar un vuelo, pero en este caso solo se está cambiando la aeronave. Usa CHG.",
                "Incorrecto. DLA se usa para informar demoras, pero no cambios en la aeronave. Usa CHG."
            )
        ),
        SimulationCase(
            3,
            "Cancelación del Vuelo",
            "Un vuelo de Barcelona con destino a Maiquetía, programado para las 17:30 UTC, ha sido cancelado por mantenimiento no programado.\n¿Qué mensaje ATS debe enviarse?",
            listOf("FPL (Plan de vuelo presentado)", "CHG (Modificación)", "CNL (Cancelación)", "DLA (Demora)"),
            2,
            "Correcto. Se usa el mensaje CNL para informar la cancelación del vuelo.",
            listOf(
                "Incorrecto. FPL se usa para registrar un vuelo nuevo, pero este vuelo fue cancelado. Usa CNL.",
                "Incorrecto. CHG se usa para modificar detalles del plan de vuelo, pero este vuelo no será modificado, sino cancelado. Usa CNL.",
                "",
                "Incorrecto. DLA se usa para reportar demoras, pero este vuelo ha sido cancelado. Usa CNL."
            )
        ),
        SimulationCase(
            4,
            "Nuevo Plan de Vuelo",
            "Se ha programado un nuevo vuelo con el número DEF654 para operar a las 08:00 UTC en la ruta SKBO-MPTO.\n¿Qué mensaje ATS debe enviarse?",
            listOf("FPL (Plan de vuelo)", "CHG (Modificación)", "CNL (Cancelación)", "DLA (Demora)"),
            0,
            "Correcto. Se debe enviar un mensaje FPL para registrar el nuevo plan de vuelo.",
            listOf(
                "",
                "Incorrecto. CHG se usa para modificar un plan de vuelo existente, pero aquí se trata de un vuelo nuevo. Usa FPL.",
                "Incorrecto. CNL se usa para cancelar un vuelo, pero este vuelo está siendo registrado. Usa FPL.",
                "Incorrecto. DLA se usa para reportar demoras, pero este es un vuelo nuevo. Usa FPL."
            )
        )
    )
}

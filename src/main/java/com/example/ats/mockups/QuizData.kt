/*
 * Supplies six fixed quiz questions as a read-only list. Each one holds a number, the question
 * text, four answer options, an option index, a message for that option and one feedback string
 * per option. The feedback list lines up with the options by position, so the message for an
 * option sits at that option's index. In every question the feedback entry at the chosen index is
 * empty, and the separate message starting with ¡Correcto! or ¡Bien hecho! holds the text for that
 * option instead.
 */
package com.example.ats.mockups

import com.example.ats.models.Question

/**
 * A Kotlin object is a single instance created on first access, so every reader sees the same
 * list. The object holds no mutable state and has no methods.
 */
object QuizData {
    /**
     * Indexes count from zero. In question 1 the index is 1, which picks the second option,
     * "Número de aeronave y categoría de estela turbulenta", and the second feedback string is the
     * empty one. In question 3 the index 0 picks "Identificación de la aeronave", and the first
     * feedback string is empty. Every options list and every feedback list has four entries, so
     * indexes 0 to 3 exist in both. When adding an option, add a feedback string at the same
     * position to keep both lists the same length and aligned.
     */
    val questions = listOf(
        Question(
            1,
            "¿Qué información se debe ingresar en la Casilla 9 del formato FPL?",
            listOf(
                "Nombre del piloto al mando",
                "Número de aeronave y categoría de estela turbulenta",
                "Nivel de vuelo y velocidad",
                "Hora estimada de salida"
            ),
            1,
            "¡Correcto! La Casilla 9 se usa para especificar el número de aeronave y la categoría de estela turbulenta",
            listOf(
                "Incorrecto. El nombre del piloto no se incluye en la Casilla 9, sino en otros documentos de planificación del vuelo.",
                "",
                "Incorrecto. Nivel de vuelo y velocidad se ingresan en la Casilla 15, no en la Casilla 9.",
                "Incorrecto. La hora estimada de salida se coloca en la Casilla 13, no en la Casilla 9."
            )
        ),
        Question(
            2,
            "¿Qué casilla del formato de despegue contiene la información sobre el aeródromo de destino y alterno?",
            listOf("Casilla 10", "Casilla 13", "Casilla 16", "Casilla 18"),
            2,
            "¡Correcto! La Casilla 16 se usa para indicar el aeródromo de destino y el aeródromo alterno, proporcionando información crucial para la planificación del vuelo.",
            listOf(
                "Incorrecto. La Casilla 10 contiene la información sobre equipos.",
                "Incorrecto. La Casilla 13 se usa para indicar el aeródromo de salida y hora estimada de salida, no el destino del vuelo.",
                "",
                "Incorrecto. La Casilla 18 se usa para información relacionada con otros datos, no para información del aeródromo de destino."
            )
        ),
        Question(
            3,
            "¿Qué información se ingresa en la Casilla 7 del formato de arribo?",
            listOf(
                "Identificación de la aeronave",
                "Velocidad de crucero",
                "Reglas de vuelo y tipos de vuelo",
                "Información sobre carga peligrosa"
            ),
            0,
            "¡Correcto! La Casilla 7 se usa para indicar la identificación de la aeronave, un dato esencial para el inicio del plan de vuelo.",
            listOf(
                "",
                "Incorrecto. La Casilla 15 se utiliza para indicar la velocidad de crucero, no la identificación de la aeronave.",
                "Incorrecto. Las reglas de vuelo y tipo de vuelo se colocan en la Casilla 8.",
                "Incorrecto. Información sobre carga peligrosa se coloca en la Casilla 18 como información adicional."
            )
        ),
        Question(
            4,
            "¿Qué tipo de mensaje ATS se utiliza para notificar la cancelación de un plan de vuelo?",
            listOf("CNL", "DEP", "ARR", "DLA"),
            0,
            "¡Bien hecho! El CNL es el mensaje estándar para cancelar un plan de vuelo.",
            listOf(
                "",
                "Incorrecto. El mensaje correcto para cancelar un plan de vuelo es el CNL.",
                "Incorrecto. El mensaje correcto para cancelar un plan de vuelo es el CNL.",
                "Incorrecto. El mensaje correcto para cancelar un plan de vuelo es el CNL."
            )
        ),
        Question(
            5,
            "¿Cuál es el propósito de un mensaje ATS tipo FPL?",
            listOf(
                "Solicitar permiso para aterrizar",
                "Notificar una emergencia en vuelo",
                "Transmitir un plan de vuelo previo al despegue",
                "Coordinar la asignación de una puerta de embarque"
            ),
            2,
            "¡Correcto! El mensaje FPL se utiliza para informar los detalles del plan de vuelo antes de partir.",
            listOf(
                "Incorrecto. Un mensaje FPL se usa para transmitir un plan de vuelo antes del despegue.",
                "Incorrecto. Un mensaje FPL se usa para transmitir un plan de vuelo antes del despegue.",
                "",
                "Incorrecto. Un mensaje FPL se usa para transmitir un plan de vuelo antes del despegue."
            )
        ),
        Question(
            6,
            "¿Qué mensaje ATS se usa para indicar que una aeronave ha despegado?",
            listOf("DEP", "ARR", "CNL", "CHG"),
            0,
            "¡Correcto! El mensaje DEP se envía para notificar el despegue de la aeronave.",
            listOf(
                "",
                "Incorrecto. El mensaje correcto para indicar que una aeronave ha despegado es el DEP",
                "Incorrecto. El mensaje correcto para indicar que una aeronave ha despegado es el DEP",
                "Incorrecto. El mensaje correcto para indicar que una aeronave ha despegado es el DEP"
            )
        )
    )
}

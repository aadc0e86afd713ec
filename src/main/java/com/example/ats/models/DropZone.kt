/*
 * Box data for one zone, partly mutable.
 */
package com.example.ats.models

data class DropZone(
    val boxId: Int,
    val title: String,
    val hint: String,
    var isCompleted: Boolean = false,
    var completedLabel: String = ""
)

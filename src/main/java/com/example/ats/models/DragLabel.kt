/*
 * Immutable value holding a label's id, its text and a target box id.
 */
package com.example.ats.models

data class DragLabel(
    val id: Int,
    val text: String,
    val targetBoxId: Int
)

/*
 * Immutable value tying an id to a box name and description.
 */
package com.example.ats.models

data class MatchingPair(
    val id: Int,
    val boxName: String,
    val description: String
)

package com.example.ats.fragments

import androidx.lifecycle.ViewModel

/**
 * Holds no state. The exercise data lives in the fragment's lists.
 */
class DragDropViewModel : ViewModel() {
    // La lógica principal está en el Fragment
}

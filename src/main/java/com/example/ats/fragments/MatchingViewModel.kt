/*
 * Declares a ViewModel subclass with no state or methods of its own.
 */
package com.example.ats.fragments

import androidx.lifecycle.ViewModel

class MatchingViewModel : ViewModel()

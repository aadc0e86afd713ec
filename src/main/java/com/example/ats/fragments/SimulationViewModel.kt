/*
 * Declares a ViewModel that has no members, state or behaviour.
 */
package com.example.ats.fragments

import androidx.lifecycle.ViewModel

class SimulationViewModel : ViewModel()

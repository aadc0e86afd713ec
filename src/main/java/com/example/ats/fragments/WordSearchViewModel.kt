/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.example.ats.fragments

import androidx.lifecycle.ViewModel

class WordSearchViewModel : ViewModel() {

}

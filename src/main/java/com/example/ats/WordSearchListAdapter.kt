/*
 * Lists the words to find and styles each row as found or not found from the WordItem flag.
 * markWordAsFound sets a flag and redraws only that row. areAllWordsFound and getFoundWordsCount
 * read the flags, and resetWords clears them all.
 */
package com.example.ats

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.databinding.ItemWordSearchWordBinding

class WordSearchListAdapter(private val words: List<WordItem>) : 
    RecyclerView.Adapter<WordSearchListAdapter.WordViewHolder>() {
    
    data class WordItem(val word: String, var isFound: Boolean = false)
    
    class WordViewHolder(val binding: ItemWordSearchWordBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val binding = ItemWordSearchWordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WordViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val wordItem = words[position]
        holder.binding.tvWord.text = wordItem.word
        
        // Each branch sets the text color, background and alpha, since a recycled row would
        // otherwise keep the found styling.
        if (wordItem.isFound) {
            holder.binding.tvWord.setTextColor(Color.GREEN)
            holder.binding.tvWord.setBackgroundColor(Color.LTGRAY)
            holder.binding.root.alpha = 0.6f
        } else {
            holder.binding.tvWord.setTextColor(Color.BLACK)
            holder.binding.tvWord.setBackgroundColor(Color.WHITE)
            holder.binding.root.alpha = 1.0f
        }
    }
    
    override fun getItemCount(): Int = words.size
    
    fun markWordAsFound(word: String) {
        // Matching is exact and case-sensitive. An unknown word does nothing, and if a word
        // appears more than once, only its first entry is ever marked.
        val wordItem = words.find { it.word == word }
        wordItem?.let {
            it.isFound = true
            notifyItemChanged(words.indexOf(it))
        }
    }
    
    fun areAllWordsFound(): Boolean {
        // An empty list counts as all found.
        return words.all { it.isFound }
    }
    
    fun getFoundWordsCount(): Int {
        return words.count { it.isFound }
    }
    
    fun resetWords() {
        words.forEach { it.isFound = false }
        notifyDataSetChanged()
    }
}

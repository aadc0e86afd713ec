/*
 * Shows MatchingPair items in a RecyclerView in one of two modes fixed at construction: draggable
 * labels that report a long press through onStartDrag, or drop zones that show their description
 * and assigned box. The owner reads items by position or id and changes them through the update
 * and remove methods, each of which notifies the RecyclerView. In drop-zone mode, a non-empty
 * boxName marks a zone as matched.
 */
package com.example.ats.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.R
import com.example.ats.databinding.ItemMatchingBinding
import com.example.ats.models.MatchingPair

/**
 * items is the list that onBindViewHolder reads, and the mutators change it in place.
 */
class MatchingAdapter(
    private var items: MutableList<MatchingPair>,
    private val onStartDrag: (MatchingPair) -> Unit,
    private val isDropZone: Boolean
) : RecyclerView.Adapter<MatchingAdapter.MatchingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingViewHolder {
        val binding = ItemMatchingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MatchingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * newItems must be a different list from items, because clearing items first would also empty
     * newItems and leave the adapter empty.
     */
    fun updateItems(newItems: List<MatchingPair>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): MatchingPair = items[position]

    /**
     * Matches by id, not by equality, so a changed copy of a pair still finds its row. An unknown
     * id gives -1, and nothing is removed or notified.
     */
    fun removeItem(item: MatchingPair) {
        val position = items.indexOfFirst { it.id == item.id }
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * position must be in range or the set throws; for example, 8 items allow positions 0 through
     * 7.
     */
    fun updateItemAt(position: Int, item: MatchingPair) {
        items[position] = item
        notifyItemChanged(position)
    }

    /**
     * Returns -1 when no item has that id.
     */
    fun getPositionOf(item: MatchingPair): Int {
        return items.indexOfFirst { it.id == item.id }
    }

    inner class MatchingViewHolder(private val binding: ItemMatchingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MatchingPair) {
            if (isDropZone) {
                // Esta es una zona de destino - mostrar la descripción y la casilla asignada
                binding.tvContent.text = item.description
                binding.tvBoxName.text = if (item.boxName.isEmpty()) "Suelta aquí" else item.boxName
                binding.tvBoxName.visibility = View.VISIBLE
                // The background is reset on every bind because holders are reused, so a matched
                // colour would otherwise carry over to an unmatched zone.
                binding.cardItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.md_theme_background))
                // The same holds for the text colour, which starts as tv_content's own.
                binding.tvBoxName.setTextColor(binding.tvContent.textColors)
                
                // Si ya tiene contenido (fue emparejado), cambiar el estilo
                if (item.boxName.isNotEmpty()) {
                    binding.cardItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.matched_background))
                    binding.tvBoxName.setTextColor(ContextCompat.getColor(itemView.context, R.color.matched_text))
                }
            } else {
                // Esta es una etiqueta arrastrable
                binding.tvContent.text = item.boxName
                binding.tvBoxName.visibility = View.GONE
                // The listener is set again on each bind so that it captures the item now shown in
                // this reused holder.
                binding.root.setOnLongClickListener {
                    onStartDrag(item)
                    true
                }
                binding.cardItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.md_theme_background))
            }
        }
    }
}

/*
 * Shows a list of DragLabel items as cards with their text and passes a long press on a card to
 * the onLabelClick callback. updateData refills, in place, the same MutableList the adapter was
 * built with, then redraws every row.
 */
package com.example.ats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.databinding.ItemDragLabelBinding
import com.example.ats.models.DragLabel

class DragLabelAdapter(
    private val labels: MutableList<DragLabel>,
    private val onLabelClick: (DragLabel) -> Unit
) : RecyclerView.Adapter<DragLabelAdapter.LabelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = ItemDragLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val label = labels[position]
        holder.bind(label)
    }

    override fun getItemCount(): Int = labels.size

    inner class LabelViewHolder(private val binding: ItemDragLabelBinding) : 
        RecyclerView.ViewHolder(binding.root) {

        fun bind(label: DragLabel) {
            binding.tvLabelText.text = label.text

            // The label is selected with a long click
            binding.cardLabel.setOnLongClickListener {
                onLabelClick(label)
                // Returning true consumes the long press, so the view treats it as handled.
                true
            }
        }
    }

    fun updateData(newLabels: List<DragLabel>) {
        // The constructor's list is cleared and refilled rather than replaced, so any other holder
        // of that reference sees the new contents too.
        labels.clear()
        labels.addAll(newLabels)
        notifyDataSetChanged()
    }
}

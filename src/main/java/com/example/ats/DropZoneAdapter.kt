/*
 * Renders each DropZone as a card with its title and either its hint or its completed label,
 * chosen by isCompleted, and forwards a tap on the card to onDropZoneClick. updateData refills the
 * list the adapter was built with and redraws every row, so a change in completion only shows
 * after it is called.
 */
package com.example.ats

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.databinding.ItemDropZoneBinding
import com.example.ats.models.DropZone

class DropZoneAdapter(
    private val dropZones: MutableList<DropZone>,
    private val onDropZoneClick: (DropZone) -> Unit
) : RecyclerView.Adapter<DropZoneAdapter.DropZoneViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropZoneViewHolder {
        val binding = ItemDropZoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DropZoneViewHolder(binding)
    }

    override fun getItemCount(): Int = dropZones.size

    override fun onBindViewHolder(holder: DropZoneViewHolder, position: Int) {
        val dropZone = dropZones[position]
        holder.bind(dropZone)
    }

    inner class DropZoneViewHolder(private val binding: ItemDropZoneBinding) : 
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dropZone: DropZone) {
            binding.tvBoxTitle.text = dropZone.title
            
            // Both branches set the text, the card background and the text color because holders
            // are reused; if one branch left a color unset, a recycled card could keep the look of
            // the zone it showed before.
            if (dropZone.isCompleted) {
                binding.tvBoxContent.text = dropZone.completedLabel
                binding.cardDropZone.setCardBackgroundColor(Color.parseColor("#E8F5E8"))
                binding.tvBoxContent.setTextColor(Color.parseColor("#2E7D32"))
            } else {
                binding.tvBoxContent.text = dropZone.hint
                binding.cardDropZone.setCardBackgroundColor(Color.parseColor("#F5F5F5"))
                binding.tvBoxContent.setTextColor(Color.GRAY)
            }

            // The listener captures the dropZone bound at this moment, so the callback receives
            // that instance until the row is bound again.
            binding.cardDropZone.setOnClickListener {
                onDropZoneClick(dropZone)
            }
        }
    }

    fun updateData(newDropZones: List<DropZone>) {
        dropZones.clear()
        dropZones.addAll(newDropZones)
        notifyDataSetChanged()
    }
}

package com.example.ats.fragments

import android.content.ClipData
import android.graphics.Color
import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ats.DragLabelAdapter
import com.example.ats.DropZoneAdapter
import com.example.ats.databinding.FragmentDragDropBinding
import com.example.ats.models.DragLabel
import com.example.ats.models.DropZone

/**
 * Matching exercise: a label belongs in the zone whose boxId equals its targetBoxId. A correct
 * drop marks that zone completed and removes the label from the list.
 */
class DragDropFragment : Fragment() {
    
    companion object {
        fun newInstance() = DragDropFragment()
    }
    
    private var _binding: FragmentDragDropBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    
    private lateinit var viewModel: DragDropViewModel
    private lateinit var labelAdapter: DragLabelAdapter
    private lateinit var dropZoneAdapter: DropZoneAdapter
    
    private val labels = mutableListOf<DragLabel>()
    private val dropZones = mutableListOf<DropZone>()
    
    private var correctMatches = 0
    /**
     * Must equal the number of labels created in setupData, because checkCompletion tests for
     * equality and would never fire on a mismatch.
     */
    private val totalMatches = 8 // Total de etiquetas a emparejar
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[DragDropViewModel::class.java]
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDragDropBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The order matters here. The adapters are built from labels and dropZones, so the lists
        // must be filled first, and the drop listener reads both lists. They outlive a destroyed
        // view, so a new view empties them and starts the exercise afresh.
        correctMatches = 0
        labels.clear()
        dropZones.clear()
        setupData()
        setupRecyclerViews()
        setupDragAndDrop()
    }
    
    /**
     * Each label's targetBoxId matches exactly one zone's boxId (7, 8, 9, 10, 13, 15, 16, 18),
     * which gives the eight pairs counted by totalMatches.
     */
    private fun setupData() {
        // Crear las etiquetas que se pueden arrastrar
        labels.addAll(listOf(
            DragLabel(1, "Casilla 7 - Identificación de aeronave", 7),
            DragLabel(2, "Casilla 8 - Reglas de vuelo", 8),
            DragLabel(3, "Casilla 9 - Número de aeronave", 9),
            DragLabel(4, "Casilla 10 - Equipos y capacidades", 10),
            DragLabel(5, "Casilla 13 - Aeródromo de salida", 13),
            DragLabel(6, "Casilla 15 - Ruta de vuelo", 15),
            DragLabel(7, "Casilla 16 - Aeródromo de destino", 16),
            DragLabel(8, "Casilla 18 - Información adicional", 18)
        ))
        
        // Crear las zonas donde se pueden soltar las etiquetas
        dropZones.addAll(listOf(
            DropZone(7, "CASILLA 7", "Identificación", false),
            DropZone(8, "CASILLA 8", "Reglas", false),
            DropZone(9, "CASILLA 9", "Aeronave", false),
            DropZone(10, "CASILLA 10", "Equipos", false),
            DropZone(13, "CASILLA 13", "Salida", false),
            DropZone(15, "CASILLA 15", "Ruta", false),
            DropZone(16, "CASILLA 16", "Destino", false),
            DropZone(18, "CASILLA 18", "Adicional", false)
        ))
    }
    
    private fun setupRecyclerViews() {
        // Setup adaptador para etiquetas arrastrables
        labelAdapter = DragLabelAdapter(labels) { label ->
            startDrag(label)
        }
        
        binding.rvLabels.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = labelAdapter
        }
        
        // Setup adaptador para zonas de destino
        dropZoneAdapter = DropZoneAdapter(dropZones) { dropZone ->
            // No se necesita lógica especial aquí
        }
        
        binding.rvDropZones.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = dropZoneAdapter
        }
    }
    
    private fun setupDragAndDrop() {
        // Configurar el drop listener en el RecyclerView de zonas
        binding.rvDropZones.setOnDragListener { view, dragEvent ->
            when (dragEvent.action) {
                // Returning true here is what lets this view receive the later events of the same
                // drag.
                DragEvent.ACTION_DRAG_STARTED -> {
                    true
                }
                
                DragEvent.ACTION_DRAG_ENTERED -> {
                    view.setBackgroundColor(Color.LTGRAY)
                    true
                }
                
                DragEvent.ACTION_DRAG_EXITED -> {
                    view.setBackgroundColor(Color.TRANSPARENT)
                    true
                }
                
                DragEvent.ACTION_DROP -> {
                    view.setBackgroundColor(Color.TRANSPARENT)
                    handleDrop(dragEvent)
                    true
                }
                
                // Clears the highlight also when the drop lands outside this view, where
                // ACTION_DROP never arrives.
                DragEvent.ACTION_DRAG_ENDED -> {
                    view.setBackgroundColor(Color.TRANSPARENT)
                    true
                }
                
                else -> false
            }
        }
    }
    
    /**
     * The drag starts from the label's on-screen view, so it only works while that item is laid
     * out. The label id travels as clip text, and the label itself as local state.
     */
    private fun startDrag(label: DragLabel) {
        // Encontrar la posición del label en el adaptador
        val labelPosition = labels.indexOf(label)
        
        // Obtener el ViewHolder usando findViewHolderForAdapterPosition
        val viewHolder = binding.rvLabels.findViewHolderForAdapterPosition(labelPosition)
        // Null when the item is not bound or laid out, including when indexOf returned -1.
        val labelView = viewHolder?.itemView
        
        // Verificar si la vista está completamente inflada y inicializada
        if (labelView != null && labelView.width > 0 && labelView.height > 0) {
            // handleDrop parses this text back with toInt, so it must stay the plain decimal id.
            val clipData = ClipData.newPlainText("label", label.id.toString())
            val shadow = View.DragShadowBuilder(labelView)
            labelView.startDragAndDrop(clipData, shadow, label, 0)
        } else if (labelView != null) {
            // Si la vista existe pero no está inicializada, usar post para esperar a que se inicialice
            labelView.post {
                // Checked again once the queued layout work has run. A view still sized zero at
                // that point gets a message instead of a drag.
                if (labelView.width > 0 && labelView.height > 0) {
                    val clipData = ClipData.newPlainText("label", label.id.toString())
                    val shadow = View.DragShadowBuilder(labelView)
                    labelView.startDragAndDrop(clipData, shadow, label, 0)
                } else {
                    Toast.makeText(requireContext(), "No se puede iniciar el arrastre todavía", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(requireContext(), "Vista no disponible para arrastrar", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Returns true only for a correct match. It returns false for an unknown id, when no zone is
     * under the drop point, or for a wrong zone.
     */
    private fun handleDrop(dragEvent: DragEvent): Boolean {
        val clipData = dragEvent.clipData
        // Expects the first clip item to hold the decimal id set in startDrag. Any other text
        // makes toInt throw NumberFormatException.
        val labelId = clipData.getItemAt(0).text.toString().toInt()
        
        // Encontrar la etiqueta que se está arrastrando
        val draggedLabel = labels.find { it.id == labelId } ?: return false
        
        // Encontrar en qué posición se soltó
        val dropPosition = findDropZonePosition(dragEvent.x, dragEvent.y)
        
        // NO_POSITION means no zone lies under the drop point.
        if (dropPosition != RecyclerView.NO_POSITION) {
            val targetDropZone = dropZones[dropPosition]
            
            // Verificar si es la combinación correcta
            if (draggedLabel.targetBoxId == targetDropZone.boxId) {
                // ¡Correcto!
                targetDropZone.isCompleted = true
                targetDropZone.completedLabel = draggedLabel.text
                // Removing the label keeps it from being dragged again. Positions after it shift,
                // which is why the whole label list is refreshed.
                labels.remove(draggedLabel)
                
                labelAdapter.notifyDataSetChanged()
                dropZoneAdapter.notifyItemChanged(dropPosition)
                
                // Animación de éxito
                animateSuccess(dropPosition)
                
                // Only correct drops count, so with eight labels this reaches totalMatches on the
                // last one.
                correctMatches++
                checkCompletion()
                
                return true
            } else {
                // Incorrecto
                animateError(dropPosition)
                Toast.makeText(context, "Ubicación incorrecta. Inténtalo de nuevo.", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        
        return false
    }
    
    private fun findDropZonePosition(x: Float, y: Float): Int {
        // (x, y) is relative to rvDropZones, which received the drop: the zone under that point
        val zoneView = binding.rvDropZones.findChildViewUnder(x, y) ?: return RecyclerView.NO_POSITION
        return binding.rvDropZones.getChildAdapterPosition(zoneView)
    }
    
    /**
     * Flashes the zone green for 1000 ms. Nothing happens if its holder is not currently bound.
     */
    private fun animateSuccess(position: Int) {
        val viewHolder = binding.rvDropZones.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.let { view ->
            view.setBackgroundColor(Color.GREEN)
            view.postDelayed({
                view.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }
    }
    
    /**
     * Flashes the zone red for 1000 ms. Nothing happens if its holder is not currently bound.
     */
    private fun animateError(position: Int) {
        val viewHolder = binding.rvDropZones.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.let { view ->
            view.setBackgroundColor(Color.RED)
            view.postDelayed({
                view.setBackgroundColor(Color.TRANSPARENT)
            }, 1000)
        }
    }
    
    private fun checkCompletion() {
        if (correctMatches == totalMatches) {
            // ¡Ejercicio completado!
            Toast.makeText(context, "¡Felicidades! Has completado el ejercicio correctamente.", Toast.LENGTH_LONG).show()
            // The restart button stays hidden until every pair has been matched.
            binding.btnRestart.visibility = View.VISIBLE
            binding.btnRestart.setOnClickListener {
                restartExercise()
            }
        }
    }
    
    private fun restartExercise() {
        // Reiniciar todo
        correctMatches = 0
        // setupData only appends, so both lists must be cleared first or every item would appear
        // twice. The rebuilt zones start with isCompleted false.
        labels.clear()
        dropZones.clear()
        setupData()
        // The adapters hold these same lists and clear their own before copying, so they get copies.
        labelAdapter.updateData(labels.toList())
        dropZoneAdapter.updateData(dropZones.toList())
        binding.btnRestart.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

package com.example.ats.fragments

import android.animation.ObjectAnimator
import android.content.ClipData
import android.graphics.Color
import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ats.R
import com.example.ats.databinding.FragmentMatchingBinding
import com.example.ats.mockups.MatchingData
import com.example.ats.models.MatchingPair

class MatchingFragment : Fragment() {

    private var _binding: FragmentMatchingBinding? = null
    /**
     * Non-null view of _binding. It is valid only from onCreateView until onDestroyView, and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var boxAdapter: MatchingAdapter
    private lateinit var descriptionAdapter: MatchingAdapter

    /**
     * Ids of matched pairs. Because it is a set, the same id counts once, and its size is compared
     * with totalPairs to detect completion.
     */
    private val matchedPairs = mutableSetOf<Int>()
    private var totalPairs = 0

    // Para manejar el drag and drop
    private var currentDraggedItem: MatchingPair? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
        setupDragAndDrop()
        // The set outlives a destroyed view, while a new view loads every pair unmatched.
        matchedPairs.clear()
        loadMatchingData()
    }

    private fun setupRecyclerViews() {
        // Adapter para las cajas (izquierda)
        boxAdapter = MatchingAdapter(
            items = mutableListOf(),
            onStartDrag = { item ->
                startDrag(item)
            },
            isDropZone = false
        )

        binding.rvBoxes.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = boxAdapter
        }

        // Adapter para las descripciones (derecha) - se convierten en target para drop
        descriptionAdapter = MatchingAdapter(
            items = mutableListOf(),
            onStartDrag = { item ->
                // No hacer nada al hacer click en descripciones
            },
            isDropZone = true
        )

        binding.rvDescriptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = descriptionAdapter
        }
    }

    private fun setupDragAndDrop() {
        // Configurar el RecyclerView de descripciones para aceptar drops
        binding.rvDescriptions.setOnDragListener { view, dragEvent ->
            when (dragEvent.action) {
                // Returning true on DRAG_STARTED is what lets this view receive the later drag
                // events, including DROP.
                DragEvent.ACTION_DRAG_STARTED -> {
                    // El drag ha comenzado
                    true
                }

                DragEvent.ACTION_DRAG_ENTERED -> {
                    // El drag ha entrado en esta área, cambiar color de feedback
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.md_theme_background
                        )
                    )
                    true
                }

                DragEvent.ACTION_DRAG_EXITED -> {
                    // El drag ha salido de esta área, restaurar color original
                    view.setBackgroundColor(Color.TRANSPARENT)
                    true
                }

                DragEvent.ACTION_DROP -> {
                    // Se ha soltado el elemento, restaurar color original
                    view.setBackgroundColor(Color.TRANSPARENT)
                    handleDrop(dragEvent)
                    true
                }

                DragEvent.ACTION_DRAG_ENDED -> {
                    // El drag ha terminado, asegurar que el color esté restaurado
                    view.setBackgroundColor(Color.TRANSPARENT)
                    true
                }

                else -> false
            }
        }
    }

    private fun loadMatchingData() {
        // The shuffle gives a new box order on each load. Descriptions are shuffled again on their
        // own below, so the two columns do not line up. totalPairs comes from this list's size.
        val pairs = MatchingData.pairs.shuffled()
        totalPairs = pairs.size

        // Cargar cajas en el panel izquierdo
        boxAdapter.updateItems(pairs.map { it.copy() }) // La primera columna es para mover las cajas

        // Cargar descripciones en el panel derecho
        descriptionAdapter.updateItems(pairs.map { pair ->
            MatchingPair(
                id = pair.id,
                boxName = "", // Las descripciones inicialmente no tienen cajas asignadas
                description = pair.description
            )
        }.shuffled()) // Se convierte en target de las otras cajas

        updateProgress()
    }

    // Función para iniciar el drag cuando se hace click en una caja
    private fun startDrag(item: MatchingPair) {
        // This is stored before the lookups below, so an early return still leaves it set.
        // handleDrop matches on this field, not on the drag payload.
        currentDraggedItem = item

        // Encontrar la vista actual en el RecyclerView
        val position = boxAdapter.getPositionOf(item)
        if (position == -1) return

        // The row must be laid out. If it is scrolled off screen there is no holder and no drag
        // starts.
        val view = binding.rvBoxes.findViewHolderForAdapterPosition(position)?.itemView
            ?: return

        // Crear el ClipData con la información de la caja
        val itemText = item.boxName
        // The handler never reads this text. The match is decided by the ids of currentDraggedItem
        // and the target row.
        val dragData = ClipData.newPlainText("box_name", itemText)

        // Crear el drag shadow (lo que se ve mientras se arrastra)
        val shadowBuilder = View.DragShadowBuilder(view)

        // Iniciar el drag and drop
        view.startDragAndDrop(dragData, shadowBuilder, item, 0)
    }

    // Función para manejar cuando se suelta una caja sobre una descripción
    private fun handleDrop(dragEvent: DragEvent): Boolean {
        // With no recorded item there is nothing to compare, so the drop is ignored.
        val draggedItem = currentDraggedItem ?: return false

        // Obtener la posición del item donde se soltó (basado en coordenadas)
        val dropPosition = findDropPosition(dragEvent.x, dragEvent.y)
        // The drop did not land inside any visible description row.
        if (dropPosition == RecyclerView.NO_POSITION) return false

        val targetDescription = descriptionAdapter.getItemAt(dropPosition)

        // Verificar si es el match correcto
        if (draggedItem.id == targetDescription.id) {
            // Match correcto
            handleCorrectMatch(draggedItem, targetDescription, dropPosition)
        } else {
            // Match incorrecto
            handleIncorrectMatch(draggedItem)
        }

        // Cleared only after a drop on a row. The early returns above leave it as it was.
        currentDraggedItem = null
        return true
    }

    /**
     * Returns the adapter position of the visible child whose bounds contain (x, y), edges
     * included, in rvDescriptions' own coordinates, which are those of ACTION_DROP. A child at
     * (0, 300) in the list sized 400x100 covers x 0..400 and y 300..400. Returns NO_POSITION if no
     * child matches.
     */
    private fun findDropPosition(x: Float, y: Float): Int {
        val recyclerView = binding.rvDescriptions
        // This can itself be NO_POSITION for a child that is leaving the adapter.
        return recyclerView.findChildViewUnder(x, y)?.let { recyclerView.getChildAdapterPosition(it) }
            ?: RecyclerView.NO_POSITION
    }

    private fun handleCorrectMatch(
        draggedItem: MatchingPair,
        targetDescription: MatchingPair,
        position: Int
    ) {
        // Agregar a la lista de completados
        matchedPairs.add(draggedItem.id)

        // Actualizar la descripción con el nombre de la caja de manera visual
        val updatedDescription = targetDescription.copy(boxName = draggedItem.boxName)
        // The matched row now shows the box name next to its description.
        descriptionAdapter.updateItemAt(position, updatedDescription)

        // Eliminar la caja del panel izquierdo
        boxAdapter.removeItem(draggedItem)

        // Mostrar feedback positivo
        showCorrectFeedback(position)
        updateProgress()

        // Checked after the progress update. Equality holds only because each id is added once.
        if (matchedPairs.size == totalPairs) {
            showCompletionDialog()
        }
    }

    private fun handleIncorrectMatch(draggedItem: MatchingPair) {
        Toast.makeText(
            context,
            "Incorrecto. ${draggedItem.boxName} no corresponde a esa descripción.",
            Toast.LENGTH_SHORT
        ).show()

        animateItemBack(draggedItem)
    }

    private fun showCorrectFeedback(position: Int) {
        val view = binding.rvDescriptions.layoutManager?.findViewByPosition(position)
        view?.let {
            // Fades transparent to green to transparent over 1000 ms. Nothing runs if the row is
            // not currently laid out.
            val animator = ObjectAnimator.ofArgb(
                it, "backgroundColor",
                Color.TRANSPARENT,
                ContextCompat.getColor(requireContext(), R.color.colorVerde),
                Color.TRANSPARENT
            )
            animator.duration = 1000
            animator.start()
        }

        // Toast de confirmación
        Toast.makeText(context, "¡Correcto!", Toast.LENGTH_SHORT).show()
    }

    private fun animateItemBack(item: MatchingPair) {
        // Shakes the box's row back into place, as a wrong option does in SimulationFragment.
        // Nothing runs if the row is not currently laid out.
        val view = binding.rvBoxes.layoutManager?.findViewByPosition(boxAdapter.getPositionOf(item))
            ?: return
        val shakeX = ObjectAnimator.ofFloat(view, "translationX", 0f, -10f, 10f, -5f, 5f, 0f)
        shakeX.duration = 500
        shakeX.start()
    }

    /**
     * For example, 3 of 8 matched shows "Progreso: 3 / 8", with bar max 8 and progress 3.
     */
    private fun updateProgress() {
        val completed = matchedPairs.size
        binding.tvProgress.text = "Progreso: $completed / $totalPairs"
        binding.progressBar.max = totalPairs
        binding.progressBar.progress = completed
    }

    private fun showCompletionDialog() {
        binding.cardCompletion.visibility = View.VISIBLE

        // The listener is set each time the card is shown and replaces the previous one.
        binding.btnRestart.setOnClickListener {
            restartGame()
        }
    }

    private fun restartGame() {
        // Cleared before reloading so that updateProgress starts again from 0.
        matchedPairs.clear()
        binding.cardCompletion.visibility = View.GONE
        loadMatchingData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is released.
        _binding = null
    }
}

/*
 * Holds typed references to the drag-and-drop screen: a LinearLayout root, a restart button, and
 * two lists, one of draggable labels and one of drop zones. inflate builds the view tree and
 * defers to bind. bind looks up each child by id in a fixed order and constructs the holder only
 * when all three exist. DragDropTest reaches the same views through the ids rv_labels,
 * rv_drop_zones and btn_restart, so renaming them affects both places.
 */
package com.example.ats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ats.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_drag_drop.
 */
public final class FragmentDragDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRestart;

  @NonNull
  public final RecyclerView rvDropZones;

  @NonNull
  public final RecyclerView rvLabels;

  private FragmentDragDropBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRestart, @NonNull RecyclerView rvDropZones,
      @NonNull RecyclerView rvLabels) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.rvDropZones = rvDropZones;
    this.rvLabels = rvLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // so a caller asking to attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_drag_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragDropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_restart, rv_drop_zones, rv_labels, and the first one missing
      // is the one reported even when later ones are absent too.
      id = R.id.btn_restart;
      MaterialButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.rv_drop_zones;
      RecyclerView rvDropZones = ViewBindings.findChildViewById(rootView, id);
      if (rvDropZones == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field is non-null as
      // annotated.
      return new FragmentDragDropBinding((LinearLayout) rootView, btnRestart, rvDropZones,
          rvLabels);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

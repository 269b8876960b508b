/*
 * Binds layout_a_plate_base_view, a RelativeLayout section made of an included title block, a
 * no-record text and a RecyclerView. bind finds each child by id and wraps the title child in its
 * own LayoutTitleOfPlateBinding, so callers reach the title's views through moduleTitleLayout as a
 * nested binding. If any child id is missing, bind throws with that id's resource name. The
 * inflate overloads inflate unattached and then call bind.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class LayoutAPlateBaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding, not a raw view: it is built by LayoutTitleOfPlateBinding.bind on the child
   * found under this id.
   */
  @NonNull
  public final LayoutTitleOfPlateBinding moduleTitleLayout;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAPlateBaseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleOfPlateBinding moduleTitleLayout, @NonNull TextView noRecord,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moduleTitleLayout = moduleTitleLayout;
    this.noRecord = noRecord;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAPlateBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAPlateBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_a_plate_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAPlateBaseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.moduleTitleLayout;
      // Looked up as a plain View because its typed wrapper comes from the nested bind call that
      // follows, which runs before the remaining ids are checked.
      View moduleTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleLayout == null) {
        break missingId;
      }
      LayoutTitleOfPlateBinding binding_moduleTitleLayout = LayoutTitleOfPlateBinding.bind(moduleTitleLayout);

      // The layout id no_record surfaces as the field noRecord.
      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutAPlateBaseViewBinding((RelativeLayout) rootView, binding_moduleTitleLayout,
          noRecord, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the three required child views of the daily-task list item: the
 * finish image, a nested RecyclerView and the title text. Both inflate overloads end in bind,
 * which looks each child up by ID and either builds the holder or throws, naming the first ID it
 * could not find.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;

public final class ItemDailyTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btFinish;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView taskTitle;

  private ItemDailyTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btFinish,
      @NonNull RecyclerView taskRecyclerView, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.taskRecyclerView = taskRecyclerView;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach false lets the inflater build layout params from it
    // without adding the view yet; the add happens below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_daily_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view;
    // if btFinish and taskTitle were both missing, btFinish is reported because it is checked
    // first.
    missingId: {
      id = R.id.btFinish;
      ImageView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.taskRecyclerView;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDailyTaskListBinding((ConstraintLayout) rootView, btFinish, taskRecyclerView,
          taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_input_information layout so callers reach its ten named child views as typed,
 * non-null fields instead of looking each one up by ID. An instance comes from one of the inflate
 * methods, which build the view tree and pass its root on to bind, or from calling bind directly
 * on a root that is already inflated. bind checks the required children in a fixed order. It
 * either returns a fully populated instance or throws, naming the first view it could not find.
 * Apart from these final references the class holds no state.
 */
package com.raldador.youzi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.youzi.R;
import com.raldador.youzi.widget.ZoomButton;

public final class DialogInputInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView agreementLabel;

  @NonNull
  public final ZoomButton btYes;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView help;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final View inputInformationBg;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView tips;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private DialogInputInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull TextView agreementLabel, @NonNull ZoomButton btYes,
      @NonNull ImageView close, @NonNull TextView help, @NonNull EditText idCardEdit,
      @NonNull View inputInformationBg, @NonNull TextView inputTitle, @NonNull EditText nameEdit,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementLabel = agreementLabel;
    this.btYes = btYes;
    this.close = close;
    this.help = help;
    this.idCardEdit = idCardEdit;
    this.inputInformationBg = inputInformationBg;
    this.inputTitle = inputTitle;
    this.nameEdit = nameEdit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that container, but attaching
    // is deferred, so the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_information, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputInformationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each lookup leaves this labelled block on its first null and skips the rest; if agreement
    // and agreementLabel are found but btYes is not, id is R.id.btYes when control falls through
    // to the throw.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementLabel;
      TextView agreementLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreementLabel == null) {
        break missingId;
      }

      id = R.id.btYes;
      ZoomButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.idCardEdit;
      EditText idCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.inputInformationBg;
      View inputInformationBg = ViewBindings.findChildViewById(rootView, id);
      if (inputInformationBg == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogInputInformationBinding((ConstraintLayout) rootView, agreement,
          agreementLabel, btYes, close, help, idCardEdit, inputInformationBg, inputTitle, nameEdit,
          tips);
    }
    // Converts the int ID into its readable package:type/entry resource name, so a missing btYes
    // is reported by a name ending in id/btYes rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

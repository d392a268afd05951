/*
 * Holds typed references to the contribution-explanation popup. Its LinearLayout root contains a
 * close image, an icon, name and title text, a contribution value in its container, and desc1 to
 * desc3 with dot1 to dot3. inflate builds the tree and hands it to bind. bind resolves all twelve
 * children by ID in a fixed order and either constructs the holder or throws on the first absent
 * one. The fields are final and set once, so a holder always points at one inflated tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowContrubitonExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView contribution;

  @NonNull
  public final LinearLayout contributionContainer;

  @NonNull
  public final CTextView desc1;

  @NonNull
  public final CTextView desc2;

  @NonNull
  public final CTextView desc3;

  @NonNull
  public final CTextView dot1;

  @NonNull
  public final CTextView dot2;

  @NonNull
  public final CTextView dot3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView title;

  /**
   * Stores the references without checking them. bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public PopupWindowContrubitonExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull CTextView contribution,
      @NonNull LinearLayout contributionContainer, @NonNull CTextView desc1,
      @NonNull CTextView desc2, @NonNull CTextView desc3, @NonNull CTextView dot1,
      @NonNull CTextView dot2, @NonNull CTextView dot3, @NonNull ImageView icon,
      @NonNull CTextView name, @NonNull CTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contribution = contribution;
    this.contributionContainer = contributionContainer;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowContrubitonExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowContrubitonExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the new root; adding to it happens
    // below. Therefore parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_contrubiton_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowContrubitonExplainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so it names the view that failed when control breaks out.
    // For example, if close and contribution exist but contribution_container does not, id equals
    // R.id.contribution_container at the break, and the message names that view.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contribution;
      CTextView contribution = rootView.findViewById(id);
      if (contribution == null) {
        break missingId;
      }

      id = R.id.contribution_container;
      LinearLayout contributionContainer = rootView.findViewById(id);
      if (contributionContainer == null) {
        break missingId;
      }

      id = R.id.desc1;
      CTextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      CTextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      CTextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.dot1;
      CTextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CTextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CTextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null, which matches the @NonNull
      // fields. The cast still requires a LinearLayout root.
      return new PopupWindowContrubitonExplainBinding((LinearLayout) rootView, close, contribution,
          contributionContainer, desc1, desc2, desc3, dot1, dot2, dot3, icon, name, title);
    }
    // The resource name makes the message identify the view by its layout ID, such as one ending
    // in contribution_container, instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

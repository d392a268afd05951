/*
 * Holds typed references to the country-code popup layout. Its ConstraintLayout root contains a
 * back image, a QuickIndexBar, a RecyclerView, a title, and a search area holding an edit field
 * and an icon. Either inflate method creates the view tree and passes it to bind, which resolves
 * the seven children by ID and returns the holder. If a child is absent, bind throws naming that
 * child. getRoot returns the top view for use as popup content.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.lorrelix.quickindexbar.QuickIndexBar;

public final class PopupWindowCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final CEditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CTextView title;

  public PopupWindowCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull QuickIndexBar quickIndexBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchArea, @NonNull CEditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.quickIndexBar = quickIndexBar;
    this.recyclerView = recyclerView;
    this.searchArea = searchArea;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams of the parent's type, and the
    // view itself is returned. Attaching is done by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if back and quick_index_bar are found but
    // recycler_view is not, id holds R.id.recycler_view when control breaks out, and the message
    // names it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.quick_index_bar;
      QuickIndexBar quickIndexBar = rootView.findViewById(id);
      if (quickIndexBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_edit;
      CEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new PopupWindowCountryCodeBinding((ConstraintLayout) rootView, back, quickIndexBar,
          recyclerView, searchArea, searchEdit, searchIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

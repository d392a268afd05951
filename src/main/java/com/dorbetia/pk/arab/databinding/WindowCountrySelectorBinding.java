/*
 * Binds the window_country_selector layout: a back ImageView, a TextView held as divider, a
 * RecyclerView and a CTextView title, all under a ConstraintLayout root. The layout and most IDs
 * come from the imported com.luck.picture.lib R class, and the title ID from com.facebook.R.
 * inflate creates the views and optionally attaches them, and bind resolves the four children in
 * order. bind throws a NullPointerException naming the first ID it does not find.
 */
package com.dorbetia.pk.arab.databinding;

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

import com.dorbetia.pk.arab.widgets.CTextView;
import com.luck.picture.lib.R;

public final class WindowCountrySelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CTextView title;

  public WindowCountrySelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView divider, @NonNull RecyclerView recyclerView, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the layout root. When
    // attachToParent is true it is added to parent explicitly, which then must not be null.
    View root = inflater.inflate(R.layout.window_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCountrySelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order back, divider, recyclerView, then title. Only the first missing
    // one is reported, because each break leaves id holding that ID.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The TextView stored as divider is found under the com_facebook_body_frame ID, and the
      // RecyclerView below under left_holder3_seat. Changing these IDs in the layout means
      // changing them here too.
      id = R.id.com_facebook_body_frame;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_holder3_seat;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title ID is taken from com.facebook.R, not from the imported R class that supplies the
      // other IDs.
      id = com.facebook.R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException only after all four children were found.
      return new WindowCountrySelectorBinding((ConstraintLayout) rootView, back, divider,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

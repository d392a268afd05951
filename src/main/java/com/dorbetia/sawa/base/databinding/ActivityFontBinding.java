/*
 * Binds the activity_font layout to typed fields, so callers reach its two buttons, navigation bar
 * and six text views without doing their own lookups. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by ID and returns a filled binding, or throws,
 * naming the first ID it could not find. The root must be a LinearLayout, and getRoot returns that
 * same view.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.view.FontTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBar;

public final class ActivityFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnFontDialog;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final FontTextView tvFontTextBold;

  @NonNull
  public final FontTextView tvFontTextRegular;

  @NonNull
  public final TextView tvTextBold;

  @NonNull
  public final TextView tvTextBold2;

  @NonNull
  public final TextView tvTextRegular;

  @NonNull
  public final TextView tvTextSystem;

  public ActivityFontBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnglish,
      @NonNull Button btnFontDialog, @NonNull NavigationBar titleBar,
      @NonNull FontTextView tvFontTextBold, @NonNull FontTextView tvFontTextRegular,
      @NonNull TextView tvTextBold, @NonNull TextView tvTextBold2, @NonNull TextView tvTextRegular,
      @NonNull TextView tvTextSystem) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnFontDialog = btnFontDialog;
    this.titleBar = titleBar;
    this.tvFontTextBold = tvFontTextBold;
    this.tvFontTextRegular = tvFontTextRegular;
    this.tvTextBold = tvTextBold;
    this.tvTextBold2 = tvTextBold2;
    this.tvTextRegular = tvTextRegular;
    this.tvTextSystem = tvTextSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from the
    // parent without adding the root; the add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each null lookup breaks out of this block; reaching the return means all nine children
    // exist. Example: if btn_english is found but btn_font_dialog is not, id is left as
    // R.id.btn_font_dialog.
    missingId: {
      id = R.id.btn_english;
      Button btnEnglish = rootView.findViewById(id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_font_dialog;
      Button btnFontDialog = rootView.findViewById(id);
      if (btnFontDialog == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NavigationBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_font_text_bold;
      FontTextView tvFontTextBold = rootView.findViewById(id);
      if (tvFontTextBold == null) {
        break missingId;
      }

      id = R.id.tv_font_text_regular;
      FontTextView tvFontTextRegular = rootView.findViewById(id);
      if (tvFontTextRegular == null) {
        break missingId;
      }

      id = R.id.tv_text_bold;
      TextView tvTextBold = rootView.findViewById(id);
      if (tvTextBold == null) {
        break missingId;
      }

      id = R.id.tv_text_bold_2;
      TextView tvTextBold2 = rootView.findViewById(id);
      if (tvTextBold2 == null) {
        break missingId;
      }

      id = R.id.tv_text_regular;
      TextView tvTextRegular = rootView.findViewById(id);
      if (tvTextRegular == null) {
        break missingId;
      }

      id = R.id.tv_text_system;
      TextView tvTextSystem = rootView.findViewById(id);
      if (tvTextSystem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityFontBinding((LinearLayout) rootView, btnEnglish, btnFontDialog, titleBar,
          tvFontTextBold, tvFontTextRegular, tvTextBold, tvTextBold2, tvTextRegular, tvTextSystem);
    }
    // Turns the int ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

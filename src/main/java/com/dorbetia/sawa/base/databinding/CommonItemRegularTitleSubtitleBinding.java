/*
 * Holds typed references to the six views of the title/subtitle row, so callers do not repeat the
 * lookups. inflate puts the layout's views directly into the given parent and then binds against
 * that parent, so the parent itself becomes rootView. bind does the lookups and either builds an
 * instance or throws an exception naming the first view it could not find. All fields are final
 * and are set once, by the constructor.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;

import java.util.Objects;

/**
 * 常规item
 */
public final class CommonItemRegularTitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout containerEnd;

  /**
   * 箭头
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEndDesc;

  /**
   * 副标题
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  public CommonItemRegularTitleSubtitleBinding(@NonNull View rootView,
      @NonNull LinearLayout containerEnd, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvEndDesc, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerEnd = containerEnd;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvEndDesc = tvEndDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must not be null, because the layout is inflated straight into it. The inflated views
   * end up as children of parent, and the binding's root is that parent rather than a new view.
   */
  @NonNull
  public static CommonItemRegularTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.common_item_regular_title_subtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonItemRegularTitleSubtitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When break leaves the labeled block, id still holds the id of
    // the view that was not found. For example, if container_end is found but iv_arrow is not, the
    // block exits with id equal to R.id.iv_arrow, and the error names that view.
    int id;
    missingId: {
      id = R.id.container_end;
      LinearLayout containerEnd = rootView.findViewById(id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = rootView.findViewById(id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonItemRegularTitleSubtitleBinding(rootView, containerEnd, ivArrow, ivIcon,
          tvEndDesc, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. This runs only when a required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

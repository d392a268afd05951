/*
 * Binds the title/subtitle row that ends in an option area: a LiveSwitch and its surrounding
 * frame, the option container, two dividers, a dot view and the two texts. inflate puts the
 * layout's children into the supplied parent and binds against that parent, so getRoot returns the
 * caller's own parent. bind checks all eight ids in a fixed order and fails on the first one that
 * is absent. A returned instance therefore has every field set.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.LiveSwitch;

import java.util.Objects;

/**
 * 常规item
 * 标题 + 副标题 + 功能按钮/右侧开关
 */
public final class CommonItemRegularTitleSubtitleOptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Switch开关
   */
  @NonNull
  public final LiveSwitch btnSwitch;

  /**
   * 功能按钮 容器
   */
  @NonNull
  public final FrameLayout containerOption;

  /**
   * 分割线
   */
  @NonNull
  public final View dividerFull;

  /**
   * 分割线
   */
  @NonNull
  public final View dividerPart;

  @NonNull
  public final View dot;

  @NonNull
  public final FrameLayout dotSwitch;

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

  public CommonItemRegularTitleSubtitleOptionBinding(@NonNull View rootView,
      @NonNull LiveSwitch btnSwitch, @NonNull FrameLayout containerOption,
      @NonNull View dividerFull, @NonNull View dividerPart, @NonNull View dot,
      @NonNull FrameLayout dotSwitch, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.containerOption = containerOption;
    this.dividerFull = dividerFull;
    this.dividerPart = dividerPart;
    this.dot = dot;
    this.dotSwitch = dotSwitch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may not be null. The layout is inflated directly into parent, and parent is then passed
   * to bind as rootView, so the binding never owns a separate root view.
   */
  @NonNull
  public static CommonItemRegularTitleSubtitleOptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.common_item_regular_title_subtitle_option, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonItemRegularTitleSubtitleOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so break leaves the block with id naming the lookup that failed.
    // The checks run from btn_switch through to tv_title. If both divider_full and dot are
    // missing, only divider_full is reported, because the later lookups never run.
    missingId: {
      id = R.id.btn_switch;
      LiveSwitch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.container_option;
      FrameLayout containerOption = rootView.findViewById(id);
      if (containerOption == null) {
        break missingId;
      }

      id = R.id.divider_full;
      View dividerFull = rootView.findViewById(id);
      if (dividerFull == null) {
        break missingId;
      }

      id = R.id.divider_part;
      View dividerPart = rootView.findViewById(id);
      if (dividerPart == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_switch;
      FrameLayout dotSwitch = rootView.findViewById(id);
      if (dotSwitch == null) {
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

      // This line is reached only after all eight lookups returned non-null values, which is why
      // every field can be marked NonNull.
      return new CommonItemRegularTitleSubtitleOptionBinding(rootView, btnSwitch, containerOption,
          dividerFull, dividerPart, dot, dotSwitch, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view by
    // name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

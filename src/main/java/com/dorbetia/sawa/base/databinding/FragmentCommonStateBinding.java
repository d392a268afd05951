/*
 * Binds a layout that combines a CommonStateLayout with controls: a radio group holding four state
 * buttons, four check boxes, a content container and a line view. inflate creates the
 * ConstraintLayout root detached, adds it to a parent only when asked, and passes it to bind. bind
 * resolves twelve child ids in a fixed order and throws on the first one missing, so a returned
 * instance always has every field set. The root is cast only after all lookups succeed.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout;

/**
 * 加载多状态
 */
public final class FragmentCommonStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cb_button 按钮
   */
  @NonNull
  public final CheckBox cbButton;

  /**
   * cb_image 图片
   */
  @NonNull
  public final CheckBox cbImage;

  @NonNull
  public final CheckBox cbSolid;

  /**
   * 文字
   */
  @NonNull
  public final CheckBox cbText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CommonStateLayout layoutState;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbContent;

  /**
   * 加载空白数据
   */
  @NonNull
  public final RadioButton rbNoContent;

  /**
   * 无网
   */
  @NonNull
  public final RadioButton rbNoNetwork;

  /**
   * 无权限
   */
  @NonNull
  public final RadioButton rbNoPermission;

  @NonNull
  public final RadioGroup rgState;

  public FragmentCommonStateBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbButton,
      @NonNull CheckBox cbImage, @NonNull CheckBox cbSolid, @NonNull CheckBox cbText,
      @NonNull LinearLayout layoutContent, @NonNull CommonStateLayout layoutState,
      @NonNull View line, @NonNull RadioButton rbContent, @NonNull RadioButton rbNoContent,
      @NonNull RadioButton rbNoNetwork, @NonNull RadioButton rbNoPermission,
      @NonNull RadioGroup rgState) {
    this.rootView = rootView;
    this.cbButton = cbButton;
    this.cbImage = cbImage;
    this.cbSolid = cbSolid;
    this.cbText = cbText;
    this.layoutContent = layoutContent;
    this.layoutState = layoutState;
    this.line = line;
    this.rbContent = rbContent;
    this.rbNoContent = rbNoContent;
    this.rbNoNetwork = rbNoNetwork;
    this.rbNoPermission = rbNoPermission;
    this.rgState = rgState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root's layout_ attributes therefore get no
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentCommonStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the call returns the ConstraintLayout root and not the parent. The
    // parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_common_state, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonStateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: cb_button, cb_image, cb_solid, cb_text, layout_content,
    // layout_state, line, the four radio buttons, then rg_state. The radio buttons are found by
    // searching the whole tree from rootView, not through rgState, so bind does not require them
    // to be children of the group.
    missingId: {
      id = R.id.cb_button;
      CheckBox cbButton = rootView.findViewById(id);
      if (cbButton == null) {
        break missingId;
      }

      id = R.id.cb_image;
      CheckBox cbImage = rootView.findViewById(id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cb_solid;
      CheckBox cbSolid = rootView.findViewById(id);
      if (cbSolid == null) {
        break missingId;
      }

      id = R.id.cb_text;
      CheckBox cbText = rootView.findViewById(id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_state;
      CommonStateLayout layoutState = rootView.findViewById(id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_content;
      RadioButton rbContent = rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      id = R.id.rb_no_content;
      RadioButton rbNoContent = rootView.findViewById(id);
      if (rbNoContent == null) {
        break missingId;
      }

      id = R.id.rb_no_network;
      RadioButton rbNoNetwork = rootView.findViewById(id);
      if (rbNoNetwork == null) {
        break missingId;
      }

      id = R.id.rb_no_permission;
      RadioButton rbNoPermission = rootView.findViewById(id);
      if (rbNoPermission == null) {
        break missingId;
      }

      id = R.id.rg_state;
      RadioGroup rgState = rootView.findViewById(id);
      if (rgState == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A rootView that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentCommonStateBinding((ConstraintLayout) rootView, cbButton, cbImage, cbSolid,
          cbText, layoutContent, layoutState, line, rbContent, rbNoContent, rbNoNetwork,
          rbNoPermission, rgState);
    }
    // id holds the id of the first lookup that returned null. For example, if both rb_no_network
    // and rg_state are absent, only rb_no_network is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

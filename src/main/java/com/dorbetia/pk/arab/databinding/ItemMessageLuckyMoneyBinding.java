/*
 * Binds a lucky-money message row: a LinearLayout root with an accept Button and a title TextView.
 * bind looks both up by id, in that order, and throws a NullPointerException carrying the resource
 * name of the first one missing. The inflate overloads inflate the layout and pass the root to
 * bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ItemMessageLuckyMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button acceptLuckyMoney;

  @NonNull
  public final TextView title;

  public ItemMessageLuckyMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptLuckyMoney, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptLuckyMoney = acceptLuckyMoney;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the row root, which bind requires;
    // attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.item_message_lucky_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLuckyMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accept_lucky_money;
      // Typed as Button, so a view with this id of another class fails with ClassCastException
      // rather than being skipped.
      Button acceptLuckyMoney = rootView.findViewById(id);
      if (acceptLuckyMoney == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only once both lookups succeed.
      return new ItemMessageLuckyMoneyBinding((LinearLayout) rootView, acceptLuckyMoney, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

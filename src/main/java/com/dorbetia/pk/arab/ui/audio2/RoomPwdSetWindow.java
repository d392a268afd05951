/*
 * Builds a focusable popup for entering a four-character room password. A single EditText takes
 * the typed text, and a watcher copies its first four characters into four separate TextViews. The
 * confirm button is handled by RoomPwdSubmitClick, which receives this window, and the keyboard is
 * requested once the constructor's work has been posted.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

public class RoomPwdSetWindow extends BasePopupWindow {
    public TextView mNumber1;
    public TextView mNumber2;
    public TextView mNumber3;
    public TextView mNumber4;
    public EditText mInputText;

    public RoomPwdSetWindow(Context context) {
        super(context);
        // Focusable so the EditText can receive keyboard input inside the popup.
        setFocusable(true);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resize mode lets the layout adjust for the keyboard instead of being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_window_room_password_setting, null);
        setContentView(rootView);
        // 78 percent of the screen width, truncated by the cast: a 1080 pixel wide screen gives
        // 842.
        setWidth((int) (0.78f * AppUtils.getScreenWidth(context)));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mNumber1 = rootView.findViewById(R.id.number_1);
        mNumber2 = rootView.findViewById(R.id.number_2);
        mNumber3 = rootView.findViewById(R.id.number_3);
        mNumber4 = rootView.findViewById(R.id.number_4);
        mInputText = rootView.findViewById(R.id.input_text);

        View closeIcon = rootView.findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.confirm).setOnClickListener(new RoomPwdSubmitClick(this));

        mInputText.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each box shows the character at its index or is blanked; for input 12 the first
                // two boxes show 1 and 2 and the last two are cleared. Characters past the fourth
                // have no box.
                String value = s.toString();
                mNumber1.setText(value.length() > 0 ? "" + value.charAt(0) : "");
                mNumber2.setText(value.length() > 1 ? "" + value.charAt(1) : "");
                mNumber3.setText(value.length() > 2 ? "" + value.charAt(2) : "");
                mNumber4.setText(value.length() > 3 ? "" + value.charAt(3) : "");
            }
        });

        Context application = context.getApplicationContext();
        InputMethodManager im = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            // Posting defers the keyboard request to a later message on the view's thread, after
            // the constructor returns and the caller has had a chance to show the popup.
            rootView.post(() -> {
                im.showSoftInput(mInputText, 0);
            });
        }
    }
}

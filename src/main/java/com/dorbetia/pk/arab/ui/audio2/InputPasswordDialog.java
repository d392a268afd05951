/*
 * A dialog that collects a four-character password through one EditText and mirrors its text, one
 * character per box, into four TextViews. Confirm accepts exactly four characters and passes them
 * to the listener. Closing any other way reports an empty string. The listener is set to null
 * after its first call, so each dialog reports at most one result.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

public class InputPasswordDialog extends BaseDialog implements View.OnClickListener {
    public TextView mNumber1;
    public TextView mNumber2;
    public TextView mNumber3;
    public TextView mNumber4;
    public EditText mInputText;
    public InputPasswordListener mInputPasswordListener;

    public InputPasswordDialog(@NonNull Context context, InputPasswordListener listener) {
        super(context);
        mInputPasswordListener = listener;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Outside taps don't close the dialog, so it ends only through the close button, confirm,
        // or other code calling dismiss.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_password_input);

        findViewById(R.id.close).setOnClickListener(v -> {
            // Closing goes through the overridden dismiss, so the listener receives "" as the
            // cancel result.
            dismiss();
        });

        mNumber1 = findViewById(R.id.number_1);
        mNumber2 = findViewById(R.id.number_2);
        mNumber3 = findViewById(R.id.number_3);
        mNumber4 = findViewById(R.id.number_4);
        mInputText = findViewById(R.id.input_box);

        TextView confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(this);

        mInputText.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Each box shows one character or stays blank: input "12" gives boxes "1", "2",
                // "", "". Characters past the fourth are not shown in any box.
                mNumber1.setText(text.length() > 0 ? text.charAt(0) + "" : "");
                mNumber2.setText(text.length() > 1 ? text.charAt(1) + "" : "");
                mNumber3.setText(text.length() > 2 ? text.charAt(2) + "" : "");
                mNumber4.setText(text.length() > 3 ? text.charAt(3) + "" : "");
            }
        });

        // Focus and the keyboard request run 200 ms after construction, on the input view's queue,
        // instead of inside the constructor.
        mInputText.postDelayed(new Runnable() {
            public void run() {
                mInputText.setFocusable(true);
                mInputText.setFocusableInTouchMode(true);
                mInputText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mInputText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mInputText, 0);
            }
        }, 200);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This sends "" only if confirm has not already taken the listener, so a successful
        // confirm is never followed by an empty result.
        if (mInputPasswordListener != null) {
            mInputPasswordListener.onInputted("");
            mInputPasswordListener = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String text = mInputText.getText().toString();
        // Only the character count is checked, so any four characters pass. "123" shows a toast
        // and leaves the dialog open.
        if (text.length() != 4) {
            AppUtils.showLongToast(v.getContext(), R.string.password_invalid);
        } else {
            if (mInputPasswordListener != null) {
                mInputPasswordListener.onInputted(text);
                // The listener is cleared before dismiss runs, so dismiss does not send a second,
                // empty result.
                mInputPasswordListener = null;
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * onInputted receives the four entered characters on confirm, or an empty string when the
     * dialog is closed any other way.
     */
    public interface InputPasswordListener {
        void onInputted(String pass);
    }
}

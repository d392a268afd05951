/*
 * Builds a non-cancelable single-input dialog from a builder whose fields set the title, explain
 * and reminder texts, button labels, line count, length limit and whether empty input is allowed.
 * The constructor applies those fields to the inflated views. It runs updateState once and again
 * after every edit, keeping the confirm button and reminder in step with the text, and opens the
 * soft keyboard on the input. The text watcher keeps a reference to the builder, so later changes
 * to its empty-input fields still affect updateState. The buttons only forward to their listeners;
 * the dialog does not dismiss itself.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;

public class EditTextDialog extends com.dorbetia.pk.arab.base.BaseDialog {

    public EditText mEdit;

    private EditTextDialog(Builder builder) {
        super(builder.mContext);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Asks for the keyboard when the window gains focus, alongside the explicit
            // showSoftInput call below.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_text);
        mEdit = findViewById(R.id.input);
        TextView title = findViewById(R.id.title);
        TextView confirm = findViewById(R.id.confirm);
        TextView cancel = findViewById(R.id.cancel);
        TextView remind = findViewById(R.id.remind);
        TextView explain = findViewById(R.id.explain);

        // A null value hides the title or explain view, while an empty string keeps it visible
        // with no text.
        if (builder.mTitle == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(builder.mTitle);
        }

        if (builder.mExplain == null) {
            explain.setVisibility(View.GONE);
        } else {
            explain.setText(builder.mExplain);
        }
        // The initial text and button labels are applied only when non-empty; otherwise the
        // layout's own text remains.
        if (!TextUtils.isEmpty(builder.mInit)) {
            mEdit.setText(builder.mInit);
        }
        if (!TextUtils.isEmpty(builder.mConfirm)) {
            confirm.setText(builder.mConfirm);
        }
        if (!TextUtils.isEmpty(builder.mCancel)) {
            cancel.setText(builder.mCancel);
        }
        // Zero leaves the layout's line setting alone, but the builder defaults to 1, so a builder
        // left at its default forces a single line ellipsized at the end.
        if (builder.mLines != 0) {
            mEdit.setEllipsize(TextUtils.TruncateAt.END);
            mEdit.setLines(builder.mLines);
        }
        if (builder.mLimit != 0) {
            // Replaces any filters the layout set; with the default 100, input stops at 100
            // characters, and a limit of 0 skips this call.
            mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.mLimit)});
        }
        // Runs once up front so the button and reminder match the initial text before any edit.
        updateState(builder, remind, confirm);

        mEdit.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateState(builder, remind, confirm);
            }
        });

        confirm.setOnClickListener(v -> {
            if (builder.mConfirmClickListener != null) {
                builder.mConfirmClickListener.onClick(this, BUTTON_POSITIVE);
            }
        });
        cancel.setOnClickListener(v -> {
            if (builder.mCancelClickListener != null) {
                builder.mCancelClickListener.onClick(this, BUTTON_NEGATIVE);
            }
        });

        InputMethodManager imm = (InputMethodManager) builder.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because showSoftInput acts on the focused view.
            mEdit.requestFocus();
            imm.showSoftInput(mEdit, 0);
        }
    }

    public final void updateState(Builder builder, TextView remind, TextView confirm) {
        // When empty input is disallowed, confirm is enabled only for non-empty text, so an empty
        // initial text starts with confirm disabled. The reminder text changes only if a reminder
        // string was given; otherwise the layout's text stays. When empty input is allowed, the
        // reminder view is hidden.
        if (!builder.mAllowEmpty) {
            String text = mEdit.getText().toString();
            boolean empty = TextUtils.isEmpty(text);
            if (!TextUtils.isEmpty(builder.mEmptyRemind)) {
                if (empty) {
                    remind.setText(builder.mEmptyRemind);
                } else {
                    remind.setText("");
                }
            }
            confirm.setEnabled(!empty);
        } else {
            remind.setVisibility(View.GONE);
        }
    }

    public String getText() {
        return mEdit.getText().toString();
    }

    public static class Builder {
        public Context mContext;

        public String mTitle;
        public String mConfirm;
        public String mCancel;
        public String mInit;
        public String mExplain;
        public String mEmptyRemind;
        public int mLines;
        public int mLimit;
        public boolean mAllowEmpty;

        public DialogInterface.OnClickListener mConfirmClickListener;
        public DialogInterface.OnClickListener mCancelClickListener;

        public Builder(Context context) {
            mContext = context;
            // Defaults are one line and 100 characters, and empty input is not allowed because
            // boolean fields start false.
            mLines = 1;
            mLimit = 100;
        }

        public EditTextDialog create() {
            return new EditTextDialog(this);
        }

        /**
         * Each resource-id setter resolves the string through the builder's context and stores it
         * as the String overload does.
         */
        public Builder setTitle(@StringRes int title) {
            return setTitle(mContext.getString(title));
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setConfirm(@StringRes int confirm) {
            return setConfirm(mContext.getString(confirm));
        }

        public Builder setConfirm(String confirm) {
            mConfirm = confirm;
            return this;
        }

        public Builder setCancel(@StringRes int cancel) {
            return setCancel(mContext.getString(cancel));
        }

        public Builder setCancel(String cancel) {
            mCancel = cancel;
            return this;
        }

        public Builder setInit(@StringRes int init) {
            return setInit(mContext.getString(init));
        }

        public Builder setInit(String init) {
            mInit = init;
            return this;
        }

        public Builder setExplain(@StringRes int explain) {
            return setExplain(mContext.getString(explain));
        }

        public Builder setExplain(String explain) {
            mExplain = explain;
            return this;
        }

        public Builder setLines(int lines) {
            mLines = lines;
            return this;
        }

        public Builder setLimit(int limit) {
            mLimit = limit;
            return this;
        }

        public Builder setAllowEmpty(boolean allow) {
            mAllowEmpty = allow;
            return this;
        }

        public Builder setEmptyRemind(@StringRes int emptyRemind) {
            return setEmptyRemind(mContext.getString(emptyRemind));
        }

        public Builder setEmptyRemind(String emptyRemind) {
            mEmptyRemind = emptyRemind;
            return this;
        }

        public Builder setConfirmClickListener(DialogInterface.OnClickListener listener) {
            mConfirmClickListener = listener;
            return this;
        }

        public Builder setCancelClickListener(DialogInterface.OnClickListener listener) {
            mCancelClickListener = listener;
            return this;
        }
    }
}

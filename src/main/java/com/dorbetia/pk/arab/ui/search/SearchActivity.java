/*
 * Screen for finding a user by a typed keyword and opening their profile. Typing shows a dropdown
 * SearchPopupWindow under the search field that echoes the trimmed keyword. Tapping that row, the
 * search button or the keyboard search action all end in searchUser, which sends the request and
 * routes the reply either to ProfileActivity or to a toast. The progress bar doubles as the
 * in-flight flag: searchUser checks it before sending, and the callback hides it again.
 */
package com.dorbetia.pk.arab.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Toasty;
import com.dorbetia.sawa.config.SysProperties;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.dorbetia.utils.BirthdayUtils;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.facebook.login.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public EditText mInputText;
    public ProgressBar mProgressBar;
    public View mSearchInput;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back and search ids act, but every click, handled or not, is still reported to
        // the analytics helper afterwards.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                // Plays a slide-out-to-right exit transition while the screen closes.
                overridePendingTransition(R.anim.stay, R.anim.slide_out_to_right);
                break;
            case R.id.search:
                search();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        View search = findViewById(R.id.search);
        mInputText = findViewById(R.id.et_search);
        ImageView back = findViewById(R.id.back_btn);
        mSearchInput = findViewById(R.id.rl_search_view);
        mProgressBar = findViewById(R.id.progress_bar);

        search.setOnClickListener(this);
        back.setOnClickListener(this);

        mInputText.addTextChangedListener(this);

        // Returning true only for IME_ACTION_SEARCH consumes that action; other editor actions
        // fall through to the default handling.
        mInputText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handle = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handle = true;
                search();
            }
            return handle;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString().trim();
        // Any popup left from the previous keystroke is closed first, so a fresh row replaces it;
        // whitespace-only input such as "  " trims to empty and leaves no popup.
        dismiss(SearchPopupWindow.class);
        if (!TextUtils.isEmpty(keyword)) {
            SearchPopupWindow window = new SearchPopupWindow(this);
            addWindow(window);
            window.setKeywordText(keyword);
            // Drops the popup below the search input view with a 12 px vertical offset.
            window.showAsDropDown(mSearchInput, 0, 12);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void search() {
        String keyword = mInputText.getText().toString().trim();
        // Blank input is ignored here because searchUser throws on an empty keyword.
        if (!TextUtils.isEmpty(keyword)) {
            searchUser(keyword);
        }
    }

    public final void searchUser(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            throw new IllegalArgumentException("keyword and session key can't be empty");
        }
        // A visible progress bar means a request is still pending, so further taps do nothing
        // until the callback hides the bar again.
        if (mProgressBar.getVisibility() == View.GONE) {
            mProgressBar.setVisibility(View.VISIBLE);
            ApiTools.Contracts.searchUser(keyword, add(((result, info) -> {
                int code = result;
                // If the activity is no longer safe when the reply arrives, the result is dropped
                // and no view is touched.
                if (!isSafe()) {
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
                if (code == 0 && info != null) {
                    int age = BirthdayUtils.getAgeByBirthday(info.birthDay);
                    // While reviewing is on, users under 18 are not opened; for example, a
                    // birthday giving age 17 shows the age-limit toast, while age 18 opens the
                    // profile.
                    if (age < 18 && SysProperties.isReviewing().get()) {
                        Toasty.showShort(R.string.search_age_limit);
                    } else {
                        ProfileActivity.Companion.launch(SearchActivity.this, info.getUid(), ProfileSource.PROFILE_OTHER);
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.stay);
                    }
                    // The search event is reported with the found uid whether the profile opened
                    // or the age toast was shown.
                    EventReporter.get().create("Mine_search_User").int1(info.getUid()).report();
                } else {
                    // Any non-zero code or missing info ends here.
                    AppUtils.showShortToast(SearchActivity.this, R.string.search_failed);
                }
            })));
        }
    }

    /**
     * Single-row dropdown tied to the outer activity: it reads mSearchInput for its width and
     * calls the outer searchUser when clicked.
     */
    public class SearchPopupWindow extends BasePopupWindow implements View.OnClickListener {

        public final TextView mKeywordView;
        public String mKeyword;

        @SuppressLint("InflateParams")
        public SearchPopupWindow(Context context) {
            super(context);
            enableDarkTheme(false);
            // The width is copied from the search input when the popup is built, so the row lines
            // up with the field.
            setWidth(mSearchInput.getWidth());
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The inflated layout's root is used directly as a TextView; with a null parent it
            // stays unattached until setContentView.
            mKeywordView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search, null);
            mKeywordView.setOnClickListener(this);
            setContentView(mKeywordView);
        }

        public void setKeywordText(String keyword) {
            this.mKeyword = keyword;
            String text = getString(R.string.search_hint_keyword);
            // The shown text is the localized hint followed directly by the keyword, with no
            // separator added here.
            mKeywordView.setText(text + this.mKeyword);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A row clicked before any keyword was set does nothing.
            if (!TextUtils.isEmpty(mKeyword)) {
                searchUser(mKeyword);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}

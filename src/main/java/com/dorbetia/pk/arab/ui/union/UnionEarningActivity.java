/*
 * Shows a union's accumulated earning with a button that converts it, and a week of per-day member
 * earnings in swipeable tabs. onCreate builds seven UnionMembersEarningFragment pages, one per day
 * from six days ago to today, and wires them through WeeklyAdapter to a ViewPager and a
 * SmartTabLayout. It then selects today and calls updateEarning. updateEarning switches the header
 * between a loading state, the value and a tappable failure message that retries the request. The
 * adapter owns prebuilt tab TextViews and restyles them as pages are selected.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorbetia.pk.arab.adapter.ViewPagerChangeAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.UnionEarning;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.dorbetia.sawa.pay.WalletRepository;
import com.facebook.login.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionEarningActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Union id from the "gid" extra; 0 closes the screen in onCreate before any request is made.
     */
    public int mGid;

    /**
     * Only the earning request is held here, so finish can cancel it.
     */
    public Call<ApiResult<UnionEarning>> mEarningCall;
    public TextView mEarning;
    public ImageView mEarningIcon;
    public TextView mFailedMsg;
    public ProgressBar mProgressBar;


    public SmartTabLayout mTabBar;
    public ViewPager mViewPager;
    public ProgressBar mExtractProgress;
    public TextView mExtract;
    public ImageView mQuestion;
    public WeeklyAdapter mWeeklyAdapter;

    /**
     * A plain start with no result; the extra key matches the one read in onCreate.
     */
    public static void startUnionEarning(Activity activity, int gid){
        Intent intent = new Intent(activity, UnionEarningActivity.class);
        intent.putExtra("gid", gid);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        if (mEarningCall !=null){
            mEarningCall.cancel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_union_earning);

        Intent intent = getIntent();
        mGid = intent.getIntExtra("gid", 0);
        if (mGid ==0 ){
            finish();
            return;
        }

        ImageView back = findViewById(R.id.back);
        mEarning = findViewById(R.id.earning);
        mEarningIcon = findViewById(R.id.earning_icon);
        mFailedMsg = findViewById(R.id.failed_msg);
        mProgressBar = findViewById(R.id.progress_bar);
        mExtract = findViewById(R.id.extract);
        mTabBar = findViewById(R.id.weekly_tab_bar);
        mViewPager = findViewById(R.id.view_pager);
        mExtractProgress = findViewById(R.id.extract_progress);
        mQuestion = findViewById(R.id.question);
        mFailedMsg.setOnClickListener(this);
        back.setOnClickListener(this);
        mExtract.setOnClickListener(this);
        mQuestion.setOnClickListener(this);

        // one tab per day of the last week; the last two are labelled yesterday and today
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        // Counts down from 6 so pages run from oldest to newest: i = 6 gives six days before now,
        // and i = 0 gives now. Each fragment gets the union id and that moment in milliseconds,
        // including the current time of day.
        for (int i=6; i>=0; i--){
            // The calendar is reset to now on each pass, so each offset is measured from today and
            // does not accumulate.
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -i);
            // Only the five oldest days get a date title. i = 1 and i = 0 are titled after the
            // loop, so titles and fragments both end up with seven entries in the same order.
            if (i>1) {
                titles.add(sdf.format(calendar.getTime()));
            }
            fragments.add(UnionMembersEarningFragment.createInstance(mGid, calendar.getTimeInMillis()));
        }
        titles.add(BaseApp.sApp.getString(R.string.yesterday));
        titles.add(BaseApp.sApp.getString(R.string.today));
        mWeeklyAdapter = new WeeklyAdapter(getSupportFragmentManager(),fragments, titles);
        mViewPager.setAdapter(mWeeklyAdapter);
        // The adapter is set as tab provider before setViewPager, so the tab strip uses its
        // prebuilt TextViews.
        mTabBar.setCustomTabView(mWeeklyAdapter);
        mTabBar.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPagerChangeAdapter(){
            @Override
            public void onPageSelected(int position) {
                // Moves the bold highlight to the tab of the newly shown page.
                mWeeklyAdapter.setSelectPosition(position);
            }
        });

        // Opens on the last page, today; the listener is already attached, so this selection also
        // goes through setSelectPosition.
        mViewPager.setCurrentItem(mWeeklyAdapter.getCount() - 1);

        updateEarning();
    }

    /**
     * Every call starts from the loading state, including retries from the failure message, and
     * each new request replaces mEarningCall.
     */
    public final void updateEarning(){
        mProgressBar.setVisibility(View.VISIBLE);
        mEarning.setVisibility(View.INVISIBLE);
        mEarningIcon.setVisibility(View.INVISIBLE);
        mFailedMsg.setVisibility(View.INVISIBLE);

        String sessionKey = AccountManager.get().getSessionKey();
        mEarningCall = ApiManager.get().getUnionEarnings(sessionKey, mGid);
        mEarningCall.enqueue(new Callback<ApiResult<UnionEarning>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<UnionEarning>> call, @NotNull Response<ApiResult<UnionEarning>> response) {
                ApiResult<UnionEarning> result = response.body();

                if (response.isSuccessful() && result != null && result.isSucceed()) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mEarning.setVisibility(View.VISIBLE);
                    mEarningIcon.setVisibility(View.VISIBLE);
                    mFailedMsg.setVisibility(View.INVISIBLE);
                    // Concatenation turns the earning into display text whatever its numeric type.
                    String earning = "" + result.data.earning;
                    mEarning.setText(earning);
                } else {
                    // HTTP errors, empty bodies and failed results all show the tappable failure
                    // message.
                    onFailure(call, new Exception("request union earning failed"));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<UnionEarning>> call, @NotNull Throwable t) {
                mProgressBar.setVisibility(View.INVISIBLE);
                mEarning.setVisibility(View.INVISIBLE);
                mEarningIcon.setVisibility(View.INVISIBLE);
                mFailedMsg.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.failed_msg) {
                // Tapping the failure message retries the earning request.
                updateEarning();
            } else if(id == R.id.extract){
            // The button is hidden while the conversion runs so it cannot be tapped again; both
            // callbacks restore it.
            mExtract.setVisibility(View.INVISIBLE);
            mExtractProgress.setVisibility(View.VISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().conversionUnionEarnings(sessionKey, mGid).enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                    mExtract.setVisibility(View.VISIBLE);
                    mExtractProgress.setVisibility(View.INVISIBLE);

                    ApiResult result = response.body();
                    if(response.isSuccessful() && result != null && result.isSucceed()){
                        // After a successful conversion, the wallet balance is refreshed and the
                        // shown earning is set to "0" locally, without refetching.
                        WalletRepository.updateDiamondBalance();
                        mEarning.setText("0");
                    }else if (result!=null && result.result == 20049) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.earning_not_enough);
                    }else{
                        onFailure(call, new Exception("request failed"));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                    mExtract.setVisibility(View.VISIBLE);
                    mExtractProgress.setVisibility(View.INVISIBLE);
                    AppUtils.showLongToast(BaseApp.sApp, R.string.network_error);
                }
            });

        }else if(id == R.id.question){
            // Dismisses by type before a fresh window with the four explanation strings is
            // registered through addWindow and shown.
            dismiss(ExplainWindow.class);
            ArrayList<String> explanation = new ArrayList<>();
            explanation.add(BaseApp.sApp.getString(R.string.union_member_earnings_explain1));
            explanation.add(BaseApp.sApp.getString(R.string.union_member_earnings_explain2));
            explanation.add(BaseApp.sApp.getString(R.string.union_member_earnings_explain3));
            explanation.add(BaseApp.sApp.getString(R.string.union_member_earnings_explain4));

            BasePopupWindow explainWindow = new ExplainWindow(this, explanation);
            addWindow(explainWindow);
            explainWindow.showAtLocation(mQuestion, Gravity.BOTTOM, 0, 0);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Pager adapter over the prebuilt fragment and title lists that also serves as
     * SmartTabLayout's tab provider. Fragment, title and tab view share one index, so both lists
     * must be the same length.
     */
    public class WeeklyAdapter extends FragmentPagerAdapter implements SmartTabLayout.TabProvider {

        public List<Fragment> mFragments;
        public List<String> mTitles;
        public SparseArray<TextView> mTabViews;
        /**
         * The tab last highlighted by setSelectPosition; null before the first selection.
         */
        public TextView mLastTab;

        public WeeklyAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> titles) {
            // With this behavior only the current page's fragment is resumed, and the others stay
            // at most started.
            super(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = fragments;
            mTitles = titles;

            // One TextView per title is built once here and returned by createTabView. Each
            // position keeps the same view, so setSelectPosition can restyle it later.
            mTabViews = new SparseArray<>();
            for (int i=0; i<titles.size(); i++){
                TextView textView = new TextView(UnionEarningActivity.this);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xFF636363);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                p.weight = 1;
                textView.setLayoutParams(p);

                // 8 dp horizontal and 4 dp vertical padding, converted to pixels.
                int dp = AppUtils.dip2px(BaseApp.sApp, 8);
                textView.setPadding(dp, dp/2, dp, dp/2);
                textView.setText(mTitles.get(i));

                mTabViews.put(i, textView);
            }
        }


        @Override
        public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
            return mTabViews.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        public void setSelectPosition(int position) {
            // The previously selected tab goes back to the gray normal style before the new one is
            // styled; on the first call there is no previous tab.
            if (mLastTab!=null){
                mLastTab.setTextColor(0xFF636363);
                mLastTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            TextView currentTab = mTabViews.get(position);
            // A position without a tab view is skipped, and mLastTab then becomes null.
            if (currentTab!=null) {
                currentTab.setTextColor(0xFF0B0505);
                currentTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            mLastTab = currentTab;
        }
    }
}

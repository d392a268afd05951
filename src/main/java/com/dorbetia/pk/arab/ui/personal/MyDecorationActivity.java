/*
 * Hosts three decoration pages in a ViewPager tied to a SmartTabLayout: the current user's medals,
 * effects and head frames, in that order. Tab titles come from a string-array resource, and the
 * pager opens on the last page.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.medal.MyMedalFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyDecorationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_my_decoration);

        ImageView back = findViewById(R.id.back);
        SmartTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager mViewPager = findViewById(R.id.viewPager);
        back.setOnClickListener(this);

        String[] tabTitles = getResources().getStringArray(R.array.personal_decoration_tab);
        DecorationAdapter adapter = new DecorationAdapter(getSupportFragmentManager(), tabTitles);
        mViewPager.setAdapter(adapter);
        tabLayout.setViewPager(mViewPager);
        // getCount() - 1 is position 2, so the screen opens on the head-frame page.
        mViewPager.setCurrentItem(adapter.getCount() - 1);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: finish(); break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
     * state; the other created pages stay started.
     */
    public static class DecorationAdapter extends FragmentPagerAdapter {
        public String[] mTitles;
        public DecorationAdapter(FragmentManager fm, String[] titles) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTitles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                // Medals are shown for the uid of the account currently signed in.
                case 0: return MyMedalFragment.newInstance(AccountManager.get().getUid(), -1L);
                case 1: return MyEffectFragment.newInstance();
            }
            // Every position other than 0 and 1, which with a count of 3 means position 2, gives
            // the head-frame page.
            return MyHeadFrameFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Fixed at 3 pages, so the title array needs at least three entries or getPageTitle
            // throws ArrayIndexOutOfBoundsException.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}

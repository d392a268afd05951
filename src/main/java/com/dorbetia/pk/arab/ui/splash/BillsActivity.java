/*
 * Shows one bill screen, chosen by where it was opened from. onCreate reads the FROM extra and
 * puts an earning bill fragment into flContainer when the extra equals FROM_GOLD_COIN. Otherwise
 * it puts a diamond bill fragment there. The back image finishes the activity, and every click,
 * back or not, is then passed to the click-tracking helper.
 */
package com.dorbetia.pk.arab.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.ui.wallet.DiamondBillFragment;
import com.dorbetia.pk.arab.ui.wallet.EarningBillFragment;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BillsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key read once in onCreate; its value only selects which bill fragment fills the
     * container.
     */
    public static final String FROM = "FROM";
    /**
     * Only this exact value selects the earning bill; any other string, or a missing extra, falls
     * back to the diamond bill.
     */
    public static final String FROM_GOLD_COIN = "FROM_GOLD_COIN";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills);
        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setStatusBarDarkTheme(this,true);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        // getStringExtra returns null when the extra is absent, so from can end up null; the
        // isEmpty check below accepts null.
        String from = "";
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra(FROM);
        }

        BaseFragment fragment;
        // Example: FROM set to FROM_GOLD_COIN gives the earning bill, while FROM absent (null) or
        // any other text gives the diamond bill.
        if (!TextUtils.isEmpty(from) && FROM_GOLD_COIN.equals(from)) {
            fragment = EarningBillFragment.newInstance();
        } else {
            fragment = DiamondBillFragment.newInstance();
        }
        // replace, not add, keeps a single bill fragment in flContainer, including when onCreate
        // runs again after the activity is recreated.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flContainer,fragment);
        transaction.commit();

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking runs after finish as well, so back clicks are recorded too.
        if (v.getId() == R.id.ivBack) {
             finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class BillPageAdapter extends FragmentPagerAdapter {
        protected BillPageAdapter() {
            super(null);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            throw null;
        }
        @Override
        public int getCount() {
            throw null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            throw null;
        }
    }
}

/*
 * Shows a single toggle for the forbid-game setting and keeps its selected state in step with the
 * shared SettingManager singleton. onCreate styles the status bar, binds the toggle and shows the
 * stored flag. Each click flips the flag in the manager and then reads it back, so the view shows
 * what the manager reports rather than what the click requested.
 */
package com.dorbetia.pk.arab.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.manager.SettingManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public TextView mEnableForbidGame;
    public SettingManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login2);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);

        mEnableForbidGame = findViewById(R.id.id_enable_forbid_game);
        mEnableForbidGame.setOnClickListener(this);

        // The manager is a shared singleton, so a flag changed here is the same one that other
        // users of SettingManager.INSTANCE read.
        manager = SettingManager.INSTANCE;
        mEnableForbidGame.setSelected(manager.isEnableForbidGame());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_enable_forbid_game:
                // The flag is flipped from the manager's current value, not from the view's
                // selected state.
                manager.setEnableForbidGame(!manager.isEnableForbidGame());
                break;
        }
        // This runs after the switch for any clicked view and reads the flag back, so the toggle
        // shows the stored value.
        mEnableForbidGame.setSelected(manager.isEnableForbidGame());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

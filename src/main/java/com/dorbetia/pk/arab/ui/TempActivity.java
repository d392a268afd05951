/*
 * Shows a screen that only inflates the activity_temp layout on top of the BaseActivity setup,
 * with no logic of its own.
 */
package com.dorbetia.pk.arab.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;

public class TempActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
    }
}

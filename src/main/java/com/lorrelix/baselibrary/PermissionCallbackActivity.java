/*
 * Base activity whose only work is handing two events to PermissionUtils: permission-request
 * results, after the superclass has handled them, and its own destruction, after super.onDestroy()
 * has run.
 */
package com.lorrelix.baselibrary;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lorrelix.baselibrary.utils.PermissionUtils;

public class PermissionCallbackActivity extends AppCompatActivity {

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionUtils.onActivityDestroy(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

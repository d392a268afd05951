/*
 * Hosts the game page for the launch that CocosManager currently holds, and closes at once when
 * there is none. It adds the game fragment only on a fresh start, then finds that fragment by its
 * tag to hand on back presses, window focus and finishing. The held launch is released only when
 * the activity is destroyed while finishing, not on a configuration change.
 */
package com.dorbetia.pk.arab.cocos;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;

/**
 * The full-screen page of a Cocos mini-game: it hosts CocosGameFragment for the launch that
 * CocosManager holds, and asks before the back key leaves the game.
 */
public class CocosGameActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "cocos_game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a held launch there is nothing to run, so the page closes before any layout is
        // set.
        if (CocosManager.get().getGameInfo() == null) {
            finish();
            return;
        }
        StatusBarUtils.setTranslucentStatus(this);
        setContentView(R.layout.activity_cocos);
        // After a recreation the fragment manager restores the fragment itself, so it is added
        // here only on a first start; adding it again would stack a second game page under the
        // same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CocosGameFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof CocosGameFragment) {
            ((CocosGameFragment) fragment).showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof CocosGameFragment) {
            ((CocosGameFragment) fragment).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void finish() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The fragment gets its onFinish call before super.finish, so it can react while the
        // activity is still running.
        if (fragment instanceof CocosGameFragment) {
            ((CocosGameFragment) fragment).onFinish();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            CocosManager.get().release();
        }
    }
}

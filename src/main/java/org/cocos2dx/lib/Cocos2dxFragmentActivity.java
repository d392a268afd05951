/*
 * Hosts one Cocos2dxActivity as a fragment in the activity_cocos container and keeps it in a
 * static field, so the same instance is reused when this activity is recreated. onCreate either
 * adopts the fragment already in the container or attaches the held one. finish and window focus
 * changes are passed on to that fragment whenever one exists.
 */
package org.cocos2dx.lib;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorbetia.pk.arab.R;

public class Cocos2dxFragmentActivity extends AppCompatActivity {
    private static final String TAG = "Cocos2dxFragmentActivity";
    /**
     * Static, so it outlives any single activity instance; it is set either from the container's
     * existing fragment or from createFragment.
     */
    private static Cocos2dxActivity sGameFragment;

    /**
     * Called only when no instance is held yet; being public and non-final, a subclass can
     * override it to supply its own fragment.
     */
    public Cocos2dxActivity createFragment(){
        return new Cocos2dxActivity();
    }

    @Override
    public void finish() {
        // Lets the fragment react before the activity closes; if no fragment was ever created,
        // nothing is forwarded.
        if (sGameFragment != null) {
            sGameFragment.onFinish();
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cocos);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager may already have restored the fragment into the
        // container; adopting it keeps the static field pointing at the instance actually shown.
        if(fragment instanceof Cocos2dxActivity) {
            if(sGameFragment != fragment) {
                sGameFragment = (Cocos2dxActivity) fragment;
            }
        } else {
            // A held instance is reused rather than rebuilt; retain-instance keeps it alive across
            // configuration changes.
            if(sGameFragment == null) {
                sGameFragment = createFragment();
                sGameFragment.setRetainInstance(true);
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if(fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.replace(R.id.fragment_container, sGameFragment,
                    "game_fragment");
            // Commits even if the activity's state has already been saved, so the attach is not
            // rejected late in the lifecycle.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sGameFragment != null) {
            sGameFragment.onWindowFocusChanged(hasFocus);
        }
    }
}

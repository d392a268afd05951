/*
 * Context-available callback that performs member injection into the owning FriendsSquareActivity
 * the first time it fires, by casting the activity's generated component to
 * FriendsSquareActivity_GeneratedInjector.
 */
package com.dorbetia.sawa.live.friends.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public class Hilt_FriendsSquareActivityContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_FriendsSquareActivity hiltActivity;

    public Hilt_FriendsSquareActivityContextAvailableListener(final Hilt_FriendsSquareActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.hiltActivity.injected) {
            return;
        }

        // The flag is set before injecting, so any later callback returns early even if this
        // injection throws partway.
        this.hiltActivity.injected = true;

        ((FriendsSquareActivity_GeneratedInjector) this.hiltActivity.generatedComponent())
          .injectFriendsSquareActivity(
            (FriendsSquareActivity) UnsafeCasts.unsafeCast(this.hiltActivity));
    }
}

package com.dorbetia.pk.arab.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.main.MainActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ForgotPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ModifyPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PasswordLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PhoneLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_GeneratedInjector;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity_GeneratedInjector;
import com.dorbetia.sawa.login.LoginActivity2_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      BaseApp_HiltComponents$ViewCBuilderModule.class,
      BaseApp_HiltComponents$FragmentCBuilderModule.class,
      ViewModelFactoryModules.ActivityModule.class,
      FriendsBroadcastModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      HiltWrapper_ActivityModule.class
    }
)
@ActivityScoped
public abstract class BaseApp_HiltComponents$ActivityC implements GeneratedComponent,
    LoginActivity2_GeneratedInjector,
    FriendsSquareActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    PasswordLoginActivity_GeneratedInjector,
    PhoneLoginActivity_GeneratedInjector,
    ModifyPasswordActivity_GeneratedInjector,
    ForgotPasswordActivity_GeneratedInjector,

    LauncherActivity_GeneratedInjector,

    MainActivity_GeneratedInjector,

    AudioLiveActivity_GeneratedInjector,

    IMNotFollowConversationsActivity_GeneratedInjector,
    FriendListActivity_GeneratedInjector,
    DeepLinkActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Extending ActivityComponentBuilder lets the parent hand this builder out under the library
    // type, without callers naming this class.
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityComponentBuilder {
    }
}

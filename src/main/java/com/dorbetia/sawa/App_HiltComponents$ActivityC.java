package com.dorbetia.sawa;

import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.BaseChatActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.call.BaseCallingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.main.MainActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.pk.GameResultActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.rank.GameRankActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.web.WebViewActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ForgotPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ModifyPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PasswordLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PhoneLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.decoration.DecorationMallActivity_GeneratedInjector;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteBlockActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteConfirmActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteSecureCheckActivity_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity_GeneratedInjector;
import com.dorbetia.sawa.login.LoginActivity2_GeneratedInjector;
import com.dorbetia.sawa.pay.ui.DiamondActivity_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.invite.SalonInviteActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.search.SalonSearchUserActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity_GeneratedInjector;
import com.dorbetia.sawa.setting.SettingActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      App_HiltComponents$FragmentCBuilderModule.class,
      App_HiltComponents$ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
@ActivityScoped
public abstract class App_HiltComponents$ActivityC
  implements AudioLiveActivity_GeneratedInjector, RoomAdminSettingActivity_GeneratedInjector, BaseChatActivity_GeneratedInjector, IMChatActivity_GeneratedInjector, BaseCallingActivity_GeneratedInjector, CallingActivity_GeneratedInjector, FriendListActivity_GeneratedInjector, NewBlacklistActivity_GeneratedInjector, MainActivity_GeneratedInjector, GameResultActivity_GeneratedInjector, GameRankActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, CreateUnionActivity_GeneratedInjector, MyWalletActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, ModifyPasswordActivity_GeneratedInjector, PasswordLoginActivity_GeneratedInjector, PhoneLoginActivity_GeneratedInjector, DecorationMallActivity_GeneratedInjector, DeepLinkActivity_GeneratedInjector, AccountDeleteBlockActivity_GeneratedInjector, AccountDeleteConfirmActivity_GeneratedInjector, AccountDeleteInfoActivity_GeneratedInjector, AccountDeleteSecureCheckActivity_GeneratedInjector, FriendsSquareActivity_GeneratedInjector, IMNotFollowConversationsActivity_GeneratedInjector, LoginActivity2_GeneratedInjector, DiamondActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, SalonInviteActivity_GeneratedInjector, SalonMemberVisualActivity_GeneratedInjector, SalonSearchUserActivity_GeneratedInjector, SalonMasterVisualActivity_GeneratedInjector, SettingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  // Exposed through ActivityCBuilderModule as Hilt's generic builder, so the activity manager can
  // create this component without naming this class.
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ActivityComponentBuilder
  {}
}

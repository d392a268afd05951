// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): client settings, kept as given.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways;

    public void setAppKey(String appKey) { this.appKey = appKey; }

    public void setAutoLogin(boolean autoLogin) { this.autoLogin = autoLogin; }

    public void setAcceptInvitationAlways(boolean value) { this.acceptInvitationAlways = value; }
}

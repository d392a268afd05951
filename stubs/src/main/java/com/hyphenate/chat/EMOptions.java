// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): client settings, kept as given.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways;
    private boolean autoAcceptGroupInvitation;
    private boolean requireAck;
    private boolean requireDeliveryAck;
    private boolean deleteMessagesAsExitGroup;
    private boolean autoTransferMessageAttachments;
    private boolean autoDownloadThumbnail;
    private boolean chatRoomOwnerLeaveAllowed;
    private boolean sortMessageByServerTime;
    private boolean usingHttpsOnly;

    public String getAppKey() { return appKey; }

    public void setAppKey(String appKey) { this.appKey = appKey; }

    public boolean getAutoLogin() { return autoLogin; }

    public void setAutoLogin(boolean autoLogin) { this.autoLogin = autoLogin; }

    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }

    public void setAcceptInvitationAlways(boolean value) { this.acceptInvitationAlways = value; }

    public boolean isAutoAcceptGroupInvitation() { return autoAcceptGroupInvitation; }

    public void setAutoAcceptGroupInvitation(boolean value) { this.autoAcceptGroupInvitation = value; }

    public boolean getRequireAck() { return requireAck; }

    public void setRequireAck(boolean requireAck) { this.requireAck = requireAck; }

    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }

    public void setRequireDeliveryAck(boolean value) { this.requireDeliveryAck = value; }

    public boolean isDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }

    public void setDeleteMessagesAsExitGroup(boolean value) { this.deleteMessagesAsExitGroup = value; }

    public boolean getAutoTransferMessageAttachments() { return autoTransferMessageAttachments; }

    public void setAutoTransferMessageAttachments(boolean value) { this.autoTransferMessageAttachments = value; }

    public boolean getAutodownloadThumbnail() { return autoDownloadThumbnail; }

    public void setAutoDownloadThumbnail(boolean value) { this.autoDownloadThumbnail = value; }

    public boolean isChatroomOwnerLeaveAllowed() { return chatRoomOwnerLeaveAllowed; }

    public void allowChatroomOwnerLeave(boolean value) { this.chatRoomOwnerLeaveAllowed = value; }

    public boolean isSortMessageByServerTime() { return sortMessageByServerTime; }

    public void setSortMessageByServerTime(boolean value) { this.sortMessageByServerTime = value; }

    public boolean getUsingHttpsOnly() { return usingHttpsOnly; }

    public void setUsingHttpsOnly(boolean value) { this.usingHttpsOnly = value; }
}

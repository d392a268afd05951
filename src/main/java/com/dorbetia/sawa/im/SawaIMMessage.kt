/*
 * Holds the fields every typed IM message shares, plus two checks that sort a message by its
 * concrete class. Both checks test a fixed list of types, so a subclass left off the list returns
 * false.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * Base of the typed IM messages that toSawaIMMessage builds from an IMMessage; origin is the
 * raw SDK object when one is kept.
 */
abstract class SawaIMMessage(
    open val id: String,
    open val conversationId: String,
    open val direct: IMDirect,
    open val time: Long,
    open val origin: Any? = null
) {
    /**
     * Computed on each read by calling getPreviewText, so no value is cached on the message.
     */
    val previewText: String
        get() = getPreviewText()
}

/**
 * True for every type isUiMessage accepts, plus SawaIMPhoneCallMessage, which counts as a mark
 * message without being a UI message.
 */
fun SawaIMMessage.isMarkMessage(): Boolean {
    return isUiMessage() || this is SawaIMPhoneCallMessage
}

/**
 * Matches by runtime type alone; any subclass absent from this list, such as
 * SawaIMPhoneCallMessage, yields false.
 */
fun SawaIMMessage.isUiMessage(): Boolean {
    return this is SawaIMNotSupportMessage ||
            this is SawaIMTextMessage ||
            this is SawaIMEmojiMessage ||
            this is SawaIMSvgaMessage ||
            this is SawaIMImageMessage ||
            this is SawaIMFollowMessage ||
            this is SawaIMRoomInviteMessage ||
            this is SawaIMSafeModelTextMessage ||
            this is SawaIMSafeModelEmojiMessage ||
            this is SawaIMSafeModelSvgaMessage ||
            this is SawaIMSafeModelImageMessage ||
            this is SawaIMVoiceMessage ||
            this is SawaIMPhoneMissMessage ||
            this is SawaIMPhoneFinishMessage ||
            this is SawaIMOperationMessage ||
            this is SawaIMUnionInviteMessage ||
            this is SawaIMGameInviteMessage ||
            this is SawaIMGameStateMessage ||
            this is SawaIMOfficialInviteMessage ||
            this is SawaGrowthInviteMessage ||
            this is SawaGrowthMemberMessage ||
            this is SawaGrowthUpgradeMessage ||
            this is SawaCustomTitleContentMessage ||
            this is SawaRichTextMessage ||
            this is SawaIMCustomNotifyMessage ||
            this is SawaCmdMsgMessage ||
            this is SawaIMInviteFollowMessage
}

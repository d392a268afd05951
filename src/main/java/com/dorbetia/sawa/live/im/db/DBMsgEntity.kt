/*
 * Stores chat messages of many kinds in one flat Room table and converts between a row and the
 * matching SawaIMMessage subclass. Every row carries id, conversationId, direct and time, plus an
 * integer type that decides which of the remaining shared columns hold data. Columns a kind does
 * not use keep their default values. fromSawaMessage picks the type from the message's runtime
 * class and copies that kind's fields. toSawaMessage reads type back and rebuilds the message from
 * the same columns, but a few message properties are never stored, so a round trip restores them
 * with fixed values instead of the originals.
 */
package com.dorbetia.sawa.live.im.db

import android.net.Uri
import java.io.File

import androidx.core.net.toFile
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dorbetia.sawa.im.GameState
import com.dorbetia.sawa.im.SawaCmdMsgMessage
import com.dorbetia.sawa.im.SawaIMEmojiMessage
import com.dorbetia.sawa.im.SawaIMFollowMessage
import com.dorbetia.sawa.im.SawaIMGameInviteMessage
import com.dorbetia.sawa.im.SawaIMGameStateMessage
import com.dorbetia.sawa.im.SawaIMImageMessage
import com.dorbetia.sawa.im.SawaIMInviteFollowMessage
import com.dorbetia.sawa.im.SawaIMLeaveRoomMessage
import com.dorbetia.sawa.im.SawaIMMessage
import com.dorbetia.sawa.im.SawaIMNotSupportMessage
import com.dorbetia.sawa.im.SawaIMOfficialInviteMessage
import com.dorbetia.sawa.im.SawaIMOperationMessage
import com.dorbetia.sawa.im.SawaIMPhoneCallMessage
import com.dorbetia.sawa.im.SawaIMPhoneFinishMessage
import com.dorbetia.sawa.im.SawaIMPhoneMissMessage
import com.dorbetia.sawa.im.SawaIMRoomInviteMessage
import com.dorbetia.sawa.im.SawaIMSafeModelEmojiMessage
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.dorbetia.sawa.im.SawaIMSafeModelSvgaMessage
import com.dorbetia.sawa.im.SawaIMSafeModelTextMessage
import com.dorbetia.sawa.im.SawaIMSvgaMessage
import com.dorbetia.sawa.im.SawaIMTextMessage
import com.dorbetia.sawa.im.SawaIMUnFollowMessage
import com.dorbetia.sawa.im.SawaIMUnionInviteMessage
import com.dorbetia.sawa.im.SawaIMVoiceMessage
import com.dorbetia.sawa.im.SawaRichTextMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.MessageState

/**
 * One row per message; Room takes table and column names from the class and property names, except
 * icon, which is renamed further down.
 */
@Entity
class DBMsgEntity {
    /**
     * The message id is the table key, so each id maps to at most one row.
     */
    @PrimaryKey
    var id: String = ""
    var conversationId: String = ""
    /**
     * RECEIVE is only the default for a freshly constructed entity; fromSawaMessage always
     * overwrites it with the message's own direction.
     */
    var direct: IMDirect = IMDirect.RECEIVE
    var time: Long = 0
    /**
     * Holds one of the TYPE_ constants and is the only thing toSawaMessage switches on. Any value
     * without a branch there, including TYPE_NOT_SUPPORT, reads back as SawaIMNotSupportMessage.
     */
    var type: Int = 0

    /**
     * Shared by emoji, SVGA, official invite, operation and the three safe-mode media kinds; what
     * the string means depends only on type.
     */
    var url: String = ""

    /**
     * Holds the body of text and safe-mode text messages, and is reused for the rich-text chat
     * list subtitle, the command content and the invite-follow msg.
     */
    var text: String = ""

    /**
     * A plain absolute file path, not a Uri string: writes store toFile().absolutePath and reads
     * wrap it again with Uri.fromFile. Only image and voice rows fill it.
     */
    var localUri: String = ""
    /**
     * Width and height are written and read only for image rows.
     */
    var width: Int = 0
    var height: Int = 0
    var remoteUrl: String = ""
    var thumbnailUrl: String = ""

    /**
     * Voice message length; other kinds leave it at zero.
     */
    var length: Int = 0

    /**
     * Room id and room name belong to room-invite rows.
     */
    var rid: Int = 0
    var roomName: String = ""

    /**
     * Kept in the column msg_icon rather than icon; room, union and official invites all store
     * their icon here.
     */
    @ColumnInfo(name = "msg_icon")
    var icon: String = ""
    /**
     * Used by the three invite kinds and by rich text. Command rows also copy their content here,
     * although reading them back uses text only.
     */
    var title: String = ""
    var content: String = ""

    /**
     * Call duration for phone-finish rows.
     */
    var duration: Int = 0

    /**
     * Filled only for operation rows, together with content and url.
     */
    var operation: String = ""

    /**
     * gid, unionName and cover are written only for union-invite rows.
     */
    var gid: Int = 0
    var unionName: String = ""
    var cover: String = ""

    /**
     * Game name carried by game-invite rows.
     */
    var game: String = ""
    /**
     * Nullable because only game-state rows set it. A game-state row whose status is null cannot
     * be rebuilt, and toSawaMessage returns null for it.
     */
    var status: GameState? = null

    /**
     * Rebuilds the domain message for this row by switching on type. Each branch passes the four
     * common fields plus the columns fromSawaMessage wrote for that kind. The result is null only
     * for a game-state row without status. Unknown values, such as 24 or 25, which have no
     * constant here, produce SawaIMNotSupportMessage rather than an error.
     */
    fun toSawaMessage(): SawaIMMessage? {
        return when(type) {
            TYPE_TEXT -> {
                SawaIMTextMessage(
                    id,
                    conversationId,
                    direct,
                    time,
                    text,
                )
            }
            TYPE_IMAGE -> {
                SawaIMImageMessage(
                    id,
                    conversationId,
                    direct,
                    time,
                    Uri.fromFile(File(localUri)),
                    remoteUrl = remoteUrl,
                    thumbnailUrl = thumbnailUrl,
                    width = width,
                    height = height,
                )
            }
            TYPE_EMOJI -> {
                SawaIMEmojiMessage(
                    id,
                    conversationId,
                    direct,
                    time,
                    url
                )
            }
            TYPE_SVGA -> {
                SawaIMSvgaMessage(
                    id,
                    conversationId,
                    direct,
                    time,
                    url
                )
            }
            // hasSafeFlag has no column, so every voice message read from the table has it false,
            // whatever it was when stored.
            TYPE_VOICE -> {
                SawaIMVoiceMessage(
                    id,
                    conversationId,
                    direct,
                    time,
                    localUri = Uri.fromFile(File(localUri)),
                    remoteUrl = remoteUrl,
                    length = length,
                    hasSafeFlag = false,
                )
            }
            // Official invites map title, content, icon and url straight back from the columns
            // they were written to.
            TYPE_OFFICIAL_INVITE -> {
                SawaIMOfficialInviteMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    title = title,
                    content = content,
                    icon = icon,
                    url = url
                )
            }
            // Union invites are the only kind that read gid, unionName and cover.
            TYPE_UNION_INVITE -> {
                SawaIMUnionInviteMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    gid = gid,
                    unionName = unionName,
                    title = title,
                    content = content,
                    icon = icon,
                    cover = cover
                )
            }
            TYPE_ROOM_INVITE -> {
                SawaIMRoomInviteMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    rid = rid,
                    roomName = roomName,
                    icon = icon,
                    title = title,
                    content = content,
                )
            }
            // Phone-miss rows, like follow, unfollow, leave-room and phone-call rows, carry
            // nothing beyond the common fields.
            TYPE_PHONEMISS -> {
                SawaIMPhoneMissMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                )
            }
            // Only the duration column distinguishes a phone-finish row from the other call
            // records.
            TYPE_PHONEFINISH -> {
                SawaIMPhoneFinishMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    duration = duration,
                )
            }
            TYPE_FOLLOW -> {
                SawaIMFollowMessage(id = id, conversationId = conversationId, direct = direct, time = time)
            }
            TYPE_UNFOLLOW -> {
                SawaIMUnFollowMessage(id = id, conversationId = conversationId, direct = direct, time = time)
            }
            // Operation rows reuse the shared content and url columns alongside their own
            // operation column.
            TYPE_OPERATION -> {
                SawaIMOperationMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    content = content,
                    operation = operation,
                    url = url
                )
            }
            TYPE_GAME_INVITE -> {
                SawaIMGameInviteMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    game = game,
                )
            }
            // status?.let makes this branch yield null when the column is empty; that is the only
            // way the method returns null.
            TYPE_GAME_STATE -> {
                status?.let {
                    SawaIMGameStateMessage(
                        id = id,
                        conversationId = conversationId,
                        direct = direct,
                        time = time,
                        status = it,
                    )
                }
            }
            TYPE_LEAVE_ROOM -> {
                SawaIMLeaveRoomMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                )
            }
            TYPE_PHONECALL -> {
                SawaIMPhoneCallMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                )
            }
            // The safe-mode text, emoji and SVGA variants read the same text and url columns as
            // their plain counterparts and differ only by type.
            TYPE_SAFEMODE_TEXT -> {
                SawaIMSafeModelTextMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    text = text,
                )
            }
            TYPE_SAFEMODE_EMOJI -> {
                SawaIMSafeModelEmojiMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    url = url,
                )
            }
            TYPE_SAFEMODE_SVGA -> {
                SawaIMSafeModelSvgaMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    url = url,
                )
            }
            // The state is not persisted, so a safe-mode image always comes back as
            // MessageState.UNREAD.
            TYPE_SAFEMODE_IMAGE -> {
                SawaIMSafeModelImageMessage(
                    id = id,
                    conversationId = conversationId,
                    direct = direct,
                    time = time,
                    url = url,
                    state = MessageState.UNREAD
                )
            }
            // Only title and the subtitle kept in text survive storage. Image, colors, rich
            // content and button fields come back null, and imgSizeRate is reset to 1.0F.
            TYPE_RICH_TEXT -> SawaRichTextMessage(
                id = id,
                conversationId = conversationId,
                direct = direct,
                time = time,
                imgUrl = null,
                imgSizeRate = 1.0F,
                title = title,
                titleColor = null,
                richContent = null,
                btnTitle = null,
                btnDeeplink = null,
                btnBtnArrowUrl = null,
                btnTextColor = null,
                chatListSubtitle = text,
                btnHiddenScenes = null
            )
            // The command content is read from text, even though writing also copied it into
            // title.
            TYPE_CMD_MSG -> SawaCmdMsgMessage(
                id = id,
                conversationId = conversationId,
                direct = direct,
                time = time,
                content = text
            )
            // The invite-follow msg was stored in the shared text column.
            TYPE_INVITE_FOLLOW -> SawaIMInviteFollowMessage(
                id = id,
                conversationId = conversationId,
                direct = direct,
                time = time,
                msg = text
            )
            else -> SawaIMNotSupportMessage(
                id,
                conversationId,
                direct,
                time,
            )
        }
    }

    /**
     * These integers are written into the type column, so changing an existing value would make
     * older rows decode as a different kind. 24 and 25 are not assigned here, and rows holding
     * them read back as not supported.
     */
    companion object {
        const val TYPE_NOT_SUPPORT = 0
        const val TYPE_LEAVE_ROOM = 1
        const val TYPE_GAME_STATE = 2
        const val TYPE_GAME_INVITE = 3
        const val TYPE_PHONECALL = 4
        const val TYPE_UNION_INVITE = 5
        const val TYPE_OFFICIAL_INVITE = 6
        const val TYPE_OPERATION = 7
        const val TYPE_PHONEFINISH = 8
        const val TYPE_PHONEMISS = 9
        const val TYPE_VOICE = 10
        const val TYPE_SAFEMODE_IMAGE = 11
        const val TYPE_SAFEMODE_SVGA = 12
        const val TYPE_SAFEMODE_EMOJI = 13
        const val TYPE_SAFEMODE_TEXT = 14
        const val TYPE_ROOM_INVITE = 15
        const val TYPE_UNFOLLOW = 16
        const val TYPE_FOLLOW = 17
        const val TYPE_IMAGE = 18
        const val TYPE_SVGA = 19
        const val TYPE_EMOJI = 20
        const val TYPE_TEXT = 21
        const val TYPE_RICH_TEXT = 22
        const val TYPE_CMD_MSG = 23
        const val TYPE_INVITE_FOLLOW = 26

        /**
         * Builds a row from a message. The four common fields are copied first, then the when
         * branch for the message's runtime class sets type and that kind's columns. Branches are
         * tested in order and the first matching is check wins, so a class must come before any
         * class it extends. A message of an unlisted class gets TYPE_NOT_SUPPORT and only the
         * common fields.
         */
        fun fromSawaMessage(sawaIMMessage: SawaIMMessage): DBMsgEntity {
            return DBMsgEntity().apply {
                id = sawaIMMessage.id
                conversationId = sawaIMMessage.conversationId
                direct = sawaIMMessage.direct
                time = sawaIMMessage.time
                when (sawaIMMessage) {
                    is SawaIMTextMessage -> {
                        type = TYPE_TEXT
                        text = sawaIMMessage.text
                    }
                    is SawaIMEmojiMessage -> {
                        type = TYPE_EMOJI
                        url = sawaIMMessage.url
                    }
                    is SawaIMSvgaMessage -> {
                        type = TYPE_SVGA
                        url = sawaIMMessage.url
                    }
                    is SawaIMImageMessage -> {
                        type = TYPE_IMAGE
                        // toFile requires a file-scheme Uri and throws IllegalArgumentException
                        // for any other scheme, such as content, so storing an image needs
                        // localUri to point at a local file.
                        localUri = sawaIMMessage.localUri.toFile().absolutePath
                        remoteUrl = sawaIMMessage.remoteUrl
                        thumbnailUrl = sawaIMMessage.thumbnailUrl
                        width = sawaIMMessage.width
                        height = sawaIMMessage.height
                    }
                    is SawaIMFollowMessage -> {
                        type = TYPE_FOLLOW
                    }
                    is SawaIMUnFollowMessage -> {
                        type = TYPE_UNFOLLOW
                    }
                    is SawaIMRoomInviteMessage -> {
                        type = TYPE_ROOM_INVITE

                        // Room invites share icon, title and content with the other invite kinds;
                        // rid and roomName are theirs alone.
                        rid = sawaIMMessage.rid
                        roomName = sawaIMMessage.roomName
                        icon = sawaIMMessage.icon
                        title = sawaIMMessage.title
                        content = sawaIMMessage.content
                    }
                    is SawaIMSafeModelTextMessage -> {
                        type = TYPE_SAFEMODE_TEXT
                        text = sawaIMMessage.text
                    }
                    is SawaIMSafeModelEmojiMessage -> {
                        type = TYPE_SAFEMODE_EMOJI
                        url = sawaIMMessage.url
                    }
                    is SawaIMSafeModelSvgaMessage -> {
                        type = TYPE_SAFEMODE_SVGA
                        url = sawaIMMessage.url
                    }
                    is SawaIMSafeModelImageMessage -> {
                        type = TYPE_SAFEMODE_IMAGE
                        url = sawaIMMessage.url
                    }
                    is SawaIMVoiceMessage -> {
                        type = TYPE_VOICE
                        // Voice messages have the same file-scheme requirement as images before
                        // their path can be stored.
                        localUri = sawaIMMessage.localUri.toFile().absolutePath
                        remoteUrl = sawaIMMessage.remoteUrl
                        length = sawaIMMessage.length
                    }
                    is SawaIMPhoneMissMessage -> {
                        type = TYPE_PHONEMISS
                    }
                    is SawaIMPhoneFinishMessage -> {
                        type = TYPE_PHONEFINISH

                        // Only the call duration is kept for a finished call; missed and outgoing
                        // call records store no extra fields.
                        duration = sawaIMMessage.duration
                    }
                    is SawaIMOperationMessage -> {
                        type = TYPE_OPERATION

                        content = sawaIMMessage.content
                        operation = sawaIMMessage.operation
                        url = sawaIMMessage.url
                    }
                    is SawaIMOfficialInviteMessage -> {
                        type = TYPE_OFFICIAL_INVITE

                        title = sawaIMMessage.title
                        content = sawaIMMessage.content
                        icon = sawaIMMessage.icon
                        url = sawaIMMessage.url
                    }
                    is SawaIMUnionInviteMessage -> {
                        type = TYPE_UNION_INVITE

                        gid = sawaIMMessage.gid
                        unionName = sawaIMMessage.unionName
                        title = sawaIMMessage.title
                        content = sawaIMMessage.content
                        icon = sawaIMMessage.icon
                        cover = sawaIMMessage.cover
                    }
                    is SawaIMPhoneCallMessage -> {
                        type = TYPE_PHONECALL
                    }
                    is SawaIMGameInviteMessage -> {
                        type = TYPE_GAME_INVITE
                        game = sawaIMMessage.game
                    }
                    is SawaIMGameStateMessage -> {
                        type = TYPE_GAME_STATE
                        // Copying a null status here would later make toSawaMessage return null
                        // for this row.
                        status = sawaIMMessage.status
                    }
                    is SawaIMLeaveRoomMessage -> {
                        type = TYPE_LEAVE_ROOM
                    }
                    is SawaRichTextMessage -> {
                        type = TYPE_RICH_TEXT
                        // orEmpty stores a null title or subtitle as an empty string, so after
                        // reading, null and empty can no longer be told apart.
                        title = sawaIMMessage.title.orEmpty()
                        text = sawaIMMessage.chatListSubtitle.orEmpty()
                    }
                    is SawaCmdMsgMessage -> {
                        type = TYPE_CMD_MSG
                        // Content goes into both title and text, while toSawaMessage reads only
                        // text.
                        title = sawaIMMessage.content
                        text = sawaIMMessage.content

                    }
                    is SawaIMInviteFollowMessage -> {
                        type = TYPE_INVITE_FOLLOW
                        text = sawaIMMessage.msg
                    }
                    else -> {
                        // Unlisted classes keep only the common fields, and reading such a row
                        // gives back a SawaIMNotSupportMessage.
                        type = TYPE_NOT_SUPPORT
                    }
                }
            }
        }
    }
}

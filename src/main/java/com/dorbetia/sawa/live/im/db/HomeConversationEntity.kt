/*
 * Room row for one conversation, keyed by its id stored in column sid; the last message and the
 * optional contact are embedded as columns of the same row.
 */
package com.dorbetia.sawa.live.im.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dorbetia.sawa.contact.entity.ContactInfo

@Entity(tableName = "HomeConversationEntity")
data class HomeConversationEntity(

    // sid这里就先用conversationId
    @PrimaryKey
    @ColumnInfo(name = "sid")
    val conversationId: String,

    // 最后更新时间
    val lastUpdateTime: Long,
    val unreadCount: Int,
    val followed: Boolean,
    @Embedded
    val lastMessage: DBMsgEntity,

    @Embedded
    val user: ContactInfo?,
)

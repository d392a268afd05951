/*
 * Room DAO for HomeConversationEntity rows, adding a read of the whole table and a delete of every
 * row to the calls inherited from BaseDao.
 */
package com.dorbetia.sawa.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.dorbetia.sawa.live.im.db.HomeConversationEntity

@Dao
interface HomeConversationDao : BaseDao<HomeConversationEntity> {

    @Query("select * from HomeConversationEntity")
    fun query(): MutableList<HomeConversationEntity>?

    @Query("delete from HomeConversationEntity")
    fun deleteAll()

}

/*
 * Room database holding one HomeConversationEntity table, which hands out its DAO through a single
 * shared instance.
 */
package com.dorbetia.sawa.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.db.dao.HomeConversationDao
import com.dorbetia.sawa.live.im.db.HomeConversationEntity

@Database(entities = [HomeConversationEntity::class], version = 1)
abstract class SawaDataBase : RoomDatabase() {

    abstract fun homeConversationDao(): HomeConversationDao

    object SingleTon {
        /**
         * Built once, when SingleTon is first touched, so BaseApp.sApp must already be set before
         * the first instance() call.
         */
        val db: SawaDataBase = Room.databaseBuilder(BaseApp.sApp, SawaDataBase::class.java, "SawaRoom.db").build()
    }

    companion object {
        fun instance(): SawaDataBase = SingleTon.db
    }
}

/*
 * Generic Room DAO that gives any entity type its insert, delete and update calls; every insert
 * replaces a row whose primary key already exists instead of failing on the conflict.
 */
package com.dorbetia.sawa.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg t: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: MutableList<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T)

    @Delete
    fun deleteList(list: MutableList<T>)

    @Delete
    fun delete(vararg t: T)

    @Delete
    fun delete(t: T)

    @Update
    fun update(t: T)
}

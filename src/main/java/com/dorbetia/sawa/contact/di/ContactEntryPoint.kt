/*
 * Lets code outside Hilt's constructor or field injection fetch the ContactRepository binding from
 * the singleton component at runtime.
 */
package com.dorbetia.sawa.contact.di

import com.dorbetia.sawa.contact.ContactRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 在运行时通过Hilt获取实例
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContactEntryPoint {
    val contactRepository: ContactRepository
}

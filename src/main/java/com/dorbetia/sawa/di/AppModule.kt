/*
 * Supplies app-wide objects through Hilt: three manager singletons taken from their own static
 * accessors, and one coroutine scope that lives as long as the singleton component.
 */
package com.dorbetia.sawa.di

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The instance comes from the class's own get(), so code that calls AccountManager.get()
     * directly and code that injects it see the same object.
     */
    @Provides
    @Singleton
    fun provideAccountManager(
    ): AccountManager = AccountManager.get()

    @Provides
    @Singleton
    fun provideAudioRoomManager(
    ): AudioRoomManager = AudioRoomManager.get()

    @Provides
    @Singleton
    fun providerConnectionManager(
    ): ConnectionManager = ConnectionManager.get()

    @Provides
    @Singleton
    fun providesApplicationScope(dispatcherProvider: DispatcherProvider): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling the whole scope or its siblings,
        // and by default work runs on the dispatcher provider's default pool.
        return CoroutineScope(SupervisorJob() + dispatcherProvider.default())
    }
}

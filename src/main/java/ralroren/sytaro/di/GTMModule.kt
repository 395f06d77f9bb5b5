/*
 * Hilt module that creates one GTMHelper for the application graph on first injection, so the tag
 * container load starts at that moment and runs only once.
 */
package ralroren.sytaro.di

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralroren.sytaro.helper.GTMHelper

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class GTMModule {

    @Provides
    @Singleton
    fun provideGTMHelper(
        application: Application
    ): GTMHelper {
        return GTMHelper(application)
    }
}

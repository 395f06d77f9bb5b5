/*
 * Hilt module that builds an ApplicationActionManager from the injected Context; because the
 * provider has no scope, each ViewModel-level injection gets a new instance.
 */
package ralroren.sytaro.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import ralroren.sytaro.managers.ApplicationActionManager

@Module
@InstallIn(ViewModelComponent::class)
class ApplicationsModule {

    @Provides
    fun provideApplicationActionManager(
        context: Context):
            ApplicationActionManager = ApplicationActionManager(context)
}

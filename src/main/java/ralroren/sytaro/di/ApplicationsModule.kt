package ralroren.sytaro.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ralroren.sytaro.managers.ApplicationActionManager

@Module
class ApplicationsModule {

    /**
     * Unscoped, so each injection gets a new ApplicationActionManager.
     */
    @Provides
    fun provideApplicationActionManager(
        context: Context):
            ApplicationActionManager = ApplicationActionManager(context)
}

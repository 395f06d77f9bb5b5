/*
 * Hilt module binding the SubAppLogger interface to a single MainAppLogger, created on first
 * request and then shared across the whole application graph.
 */
package ralroren.sytaro.di

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralroren.sytaro.logger.MainAppLogger

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {

    @Provides
    @Singleton
    fun provideMainAppLogger(): SubAppLogger {
        return MainAppLogger()
    }

}

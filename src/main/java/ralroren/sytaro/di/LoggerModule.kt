package ralroren.sytaro.di

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.Module
import dagger.Provides

import ralroren.sytaro.logger.MainAppLogger

import javax.inject.Singleton

@Module
object LoggerModule {

    /**
     * Binds the SubAppLogger interface to MainAppLogger as one shared instance.
     */
    @Provides
    @Singleton
    fun provideMainAppLogger(): SubAppLogger {
        return MainAppLogger()
    }

}

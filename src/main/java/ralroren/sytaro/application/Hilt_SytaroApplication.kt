package ralroren.sytaro.application

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt's base for [SytaroApplication], written in the shape Hilt generates it (no annotation
 * processor runs in this build): it builds the checked-in component and injects the application
 * before its onCreate runs.
 */
abstract class Hilt_SytaroApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false
    private val componentManager = ApplicationComponentManager {
        DaggerSytaroApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SytaroApplication_GeneratedInjector).injectSytaroApplication(UnsafeCasts.unsafeCast(this))
        }
    }
}

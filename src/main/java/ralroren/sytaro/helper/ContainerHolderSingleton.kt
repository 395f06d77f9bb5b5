package ralroren.sytaro.helper

import com.google.android.gms.tagmanager.ContainerHolder

/** Keeps the Tag Manager container holder once it has loaded, for the whole process. */
object ContainerHolderSingleton {
    private var containerHolder: ContainerHolder? = null

    @JvmStatic
    fun getContainerHolder(): ContainerHolder = containerHolder!!

    @JvmStatic
    fun setContainerHolder(holder: ContainerHolder) {
        containerHolder = holder
    }
}

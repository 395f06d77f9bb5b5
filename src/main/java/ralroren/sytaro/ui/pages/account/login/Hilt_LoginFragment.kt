/*
 * Like the contract screen's base, this one extends BaseFragment directly. Attaching runs three
 * steps in order: the base attach, creation of the wrapped context, then a single injection
 * through the generated component. After that, getContext and the layout inflater hand out Hilt's
 * wrapper, and the component manager is created lazily behind a lock.
 */
package ralroren.sytaro.ui.pages.account.login

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import ralroren.sytaro.ui.base.BaseFragment

/**
 * Hilt's base for [LoginFragment], written in the shape Hilt generates it (no annotation processor runs in
 * this build): it injects the fragment from the component of its activity and hands Hilt's view
 * model factory to `by viewModels()`.
 */
abstract class Hilt_LoginFragment<VB : ViewBinding>(
    isShowActionBar: Boolean,
    isBottomNavigation: Boolean,
    isUseInsideViewPager: Boolean
) : BaseFragment<VB>(isShowActionBar, isBottomNavigation, isUseInsideViewPager), GeneratedComponentManagerHolder {
    /**
     * Hilt's wrapper around the host context, created on the first attach and reused afterwards.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * This flag is read from the host context when the wrapper is made. When it is true,
     * getContext keeps returning the wrapper even after the fragment is detached.
     */
    private var disableGetContextFix = false
    /**
     * Volatile, so the unlocked first read in componentManager sees a manager another thread has
     * just published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Guards inject, so a second attach of the same instance does not inject its fields again.
     */
    private var injected = false

    /**
     * Injection follows super.onAttach so the host context exists for the wrapper, and the fields
     * are set before onCreate runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null while detached, as Fragment does, unless the fix flag is disabled.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    /**
     * Views inflated by this fragment get the Hilt wrapper as their context, so they can reach the
     * fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * This is double-checked: the unlocked read covers the common case, and the second read under
     * the lock stops two threads from each building a manager.
     */
    override fun componentManager(): FragmentComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Open, so a subclass can replace injection. The cast fails if the generated component does
     * not implement LoginFragment_GeneratedInjector.
     */
    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LoginFragment_GeneratedInjector).injectLoginFragment(UnsafeCasts.unsafeCast(this))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

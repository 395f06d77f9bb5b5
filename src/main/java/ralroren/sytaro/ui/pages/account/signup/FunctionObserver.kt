/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Observer

internal class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        function(any)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hashes the function, so equal observers share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

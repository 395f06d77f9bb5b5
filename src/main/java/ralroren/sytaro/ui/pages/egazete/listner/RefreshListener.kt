/*
 * Single-method callback contract with no arguments or result, invoked to request a page refresh.
 */
package ralroren.sytaro.ui.pages.egazete.listner

interface RefreshListener {
    fun refreshPage()
}

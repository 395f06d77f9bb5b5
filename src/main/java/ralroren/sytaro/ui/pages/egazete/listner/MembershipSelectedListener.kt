/*
 * Callback contract for reporting a chosen RevenueCat Package; implementations must accept a null
 * argument.
 */
package ralroren.sytaro.ui.pages.egazete.listner

import com.revenuecat.purchases.Package

interface MembershipSelectedListener {
    fun onMembershipSelected(membership: Package?)
}

/*
 * Refreshes the fragment from RevenueCat customer info, the same way the membership callbacks do.
 */
package ralroren.sytaro.ui.pages.egazete

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.setEGazeteAppUserId

class ResumeCallback(private val fragment: EGazeteFragment): ReceiveCustomerInfoCallback {

    /**
     * Errors are only logged, so the fragment's subscription and package data stay unchanged.
     */
    override fun onError(error: PurchasesError) {
        Log.d("TAG", "onError: ")
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // An empty or null activeSubscriptions leaves the previous subscription in place.
        if (!customerInfo.activeSubscriptions.isNullOrEmpty()) {
            fragment.revenuecatSubscription = customerInfo.activeSubscriptions.elementAt(0)
        }

        fragment.requireActivity().setEGazeteAppUserId(customerInfo.originalAppUserId)
        // The package request runs after the app user id is saved, and it throws if the token map
        // has no "token" entry.
        fragment.eGazeteViewModel.getUserPackage("Bearer ${fragment.requireContext().getToken()["token"]!!}")
    }

}

/*
 * Takes customer info from the purchases SDK after login and stores its original app user id on
 * the fragment's activity; errors are only logged.
 */
package ralroren.sytaro.ui.pages.account.login

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import ralroren.sytaro.core.utils.setEGazeteAppUserId

class LoginCustomerInfoCallback(private val fragment: LoginFragment) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        Log.d("TAG", "onError: ")
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        fragment.requireActivity().setEGazeteAppUserId(customerInfo.originalAppUserId)
    }
}

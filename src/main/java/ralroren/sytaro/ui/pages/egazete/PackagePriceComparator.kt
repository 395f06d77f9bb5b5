/*
 * Orders RevenueCat packages by product price in micros, cheapest first, for example 990000 before
 * 1990000.
 */
package ralroren.sytaro.ui.pages.egazete

import com.revenuecat.purchases.Package

class PackagePriceComparator : Comparator<Package> {

    override fun compare(o1: Package, o2: Package): Int {
        return compareValues(o1.product.price.amountMicros, o2.product.price.amountMicros)
    }
}

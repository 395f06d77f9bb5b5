/*
 * Picks the USD, EURO, GOLD and BIST items out of currency data.
 */
package ralroren.sytaro.data.domain

import ralroren.sytaro.core.enums.CurrencyType
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem

class GetNecessaryCurrenciesUseCase {
    /**
     * The result always follows the order USD, EURO, GOLD, BIST, whatever the input order. Only
     * the first match for each type is kept, missing types are skipped, and null input gives an
     * empty list. For example, [GOLD, X, USD] yields [USD, GOLD].
     */
    fun execute(allCurrencies: List<EconomyDataItem>?): List<EconomyDataItem> {
        val necessaryCurrencies = mutableListOf<EconomyDataItem>()

        allCurrencies?.find { it.ixname == CurrencyType.USD.value }?.let {
            necessaryCurrencies.add(it)
        }
        allCurrencies?.find { it.ixname == CurrencyType.EURO.value }?.let {
            necessaryCurrencies.add(it)
        }
        allCurrencies?.find { it.ixname == CurrencyType.GOLD.value }?.let {
            necessaryCurrencies.add(it)
        }
        allCurrencies?.find { it.ixname == CurrencyType.BIST.value }?.let {
            necessaryCurrencies.add(it)
        }

        return necessaryCurrencies
    }
}

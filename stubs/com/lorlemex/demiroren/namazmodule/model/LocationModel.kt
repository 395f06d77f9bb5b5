// Stand-in for the missing prayer-times sub-app (namazmodule): a selected location, stored as JSON in the preferences.
package com.lorlemex.demiroren.namazmodule.model

class LocationModel(
    val name: String? = null
)

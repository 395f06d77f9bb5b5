// Stand-in for the missing prayer-times sub-app (namazmodule): the envelope every MobileApiService call answers with.
package com.lorlemex.demiroren.namazmodule.model

class BaseResponseModel<T>(
    val data: T? = null,
    val message: String? = null
)

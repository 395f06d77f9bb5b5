// Stand-in for the missing prayer-times sub-app (namazmodule): the state a Resource is in.
package com.lorlemex.demiroren.namazmodule.networkModule

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

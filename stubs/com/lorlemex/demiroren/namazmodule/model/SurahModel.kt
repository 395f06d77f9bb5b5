// Stand-in for the missing prayer-times sub-app (namazmodule): SurahModel, a response model whose fields are not known here.
package com.lorlemex.demiroren.namazmodule.model

class SurahModel

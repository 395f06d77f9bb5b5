package ralroren.ui.model

import ralroren.sytaro.data.response.dataclasses.Files

/** The recipe page reads a related-content block's images under this name. */
typealias RelatedFiles = Files

/*
 * Screen state holding a loading flag, the loaded response or an error message.
 */
package ralroren.sytaro.ui.pages.tv_programs

import ralroren.sytaro.data.response.tv_programs.TvProgramsResponse

data class TvProgramsUiState(
    val isLoading: Boolean = false,
    val tvPrograms: TvProgramsResponse? = null,
    val error: String? = null
)

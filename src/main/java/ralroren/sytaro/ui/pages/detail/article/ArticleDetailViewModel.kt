/*
 * Declares the article detail view model, constructor-injected with a repository it exposes
 * publicly.
 */
package ralroren.sytaro.ui.pages.detail.article

import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject

class ArticleDetailViewModel @Inject constructor(val repo: ISytaroRepository): BaseViewModel()

package ralroren.sytaro.ui.pages.settings.changeemail

import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * ChangeEmailFragment sends its update through AccountSettingViewModel; this one only holds the
 * repository its factory hands it.
 */
class ChangeEmailViewModel @Inject constructor(val repo: ISytaroRepository) : BaseViewModel()

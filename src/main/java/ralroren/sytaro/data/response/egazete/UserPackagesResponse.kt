package ralroren.sytaro.data.response.egazete

import ralroren.sytaro.data.response.ResponseWrapper

/**
 * The user's e-newspaper packages: data is empty for a user without one.
 */
class UserPackagesResponse(data: ArrayList<Result>?, message: String?) : ResponseWrapper<ArrayList<Result>>(data, message)

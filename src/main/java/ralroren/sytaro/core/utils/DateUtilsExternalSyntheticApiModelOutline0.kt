package ralroren.sytaro.core.utils

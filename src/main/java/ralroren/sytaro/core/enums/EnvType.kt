package ralroren.sytaro.core.enums

/**
 * Build environments; code compares a value with the build type ("release").
 */
enum class EnvType(var value: String) {
    DEBUG("debug"),
    RELEASE("release"),
    VOLTRANLIVETEST("voltranLiveTest")
}

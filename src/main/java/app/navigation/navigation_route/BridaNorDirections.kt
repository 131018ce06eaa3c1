/*
 * Lists seven routes with no arguments, so each page equals its route string.
 */
package app.navigation.navigation_route

enum class BridaNorDirections(
    val route: String,
    val argument: String = "",
) {
    LoadBridaNor("load_cod_account"),
    BridaNorManagement("cod_account_management"),
    BridaNorWeb("cod_account_web"),
    BridaNorRegister("cod_account_register"),
    BridaNorWelcomeETax("cod_account_welcome_e_tax"),
    CodEmailVerification("cod_email_verification"),
    CodAddAccount("cod_add_account");
    /**
     * Worked out once for each constant, so for CodAddAccount the page is "cod_add_account".
     */
    val page = route + argument
}

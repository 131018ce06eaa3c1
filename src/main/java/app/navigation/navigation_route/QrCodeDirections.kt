/*
 * Holds one route with an empty argument, so its page is "qr_code".
 */
package app.navigation.navigation_route

enum class QrCodeDirections(
    val route: String,
    val argument: String = "",
) {
    QrCode("qr_code");
    val page = route + argument
}

/*
 * Holds one route whose page appends id, type and isOpenDetail placeholders as a template.
 */
package app.navigation.navigation_route

enum class NotificationDirections(
    val route: String,
    val argument: String = "",
) {
    Notification("notification", "?id={id}?type={type}?isOpenDetail={isOpenDetail}");
    val page = route + argument
}

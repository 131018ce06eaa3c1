/*
 * Tab entry with nullable id, name and desc; toString prints all three.
 */
package tracking.model2

data class TabLayoutModel(
    var id: Int? = 0,
    var name: String? = "",
    var desc: String? = "",
) {

    override fun toString(): String {
        return "TabLayoutModel(id=$id, name=$name, desc=$desc)"
    }
}

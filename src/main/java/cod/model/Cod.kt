/*
 * Holds account, bank and amount fields for a Cod entry; toString prints all five fields in
 * declaration order.
 */
package cod.model

data class Cod(
    val account: String,
    val accountName: String,
    val bankAccountNo: String,
    val bankLogo: String,
    val amount: Double
) {
    override fun toString(): String {
        return "Cod(account=$account, accountName=$accountName, bankAccountNo=$bankAccountNo, bankLogo=$bankLogo, amount=$amount)"
    }
}

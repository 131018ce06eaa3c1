package features.booking_creation.presentation.ship.address.add

import alignment.Alignments
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import lazy.ItemScope
import material.MaterialThemeAccess
import measure.LayoutPolicy
import resource.StringResources
import state.CompositionHelpers
import state.LocalValueMap
import state.NodeApplier
import state.NodeUpdater
import state.ValueState
import kerry.express.th.mobile.tracking.R.string as StringIds
import text.TextAppearance
import theme.AppColors
import unit.Dimension

/**
 * Renders the address-book section as one full-width column padded by 16: a title, then every
 * saved address with a divider under it.
 */
internal class AddressListContent internal constructor(
    private val addressBookList: SnapshotStateList<AddressBookModel>,
    private val addressTypeState: ValueState<String>,
    private val model: AddressAddViewModel
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(p1: ItemScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(
        lazyItemScope: ItemScope,
        composer: Composer,
        i: Int
    ): Unit {
        if ((i and 81) == 16 && composer.h()) {
            composer.J()
        } else {
            var modifier: Modifier = SizeKt.g(Modifier.a, 0.0f, 1, null)
            val padding: Float = Dimension.of(16)
            modifier = PaddingKt.h(modifier, padding)
            val measurePolicy: LayoutPolicy = ColumnKt.a(Arrangement.a.f(), Alignments.Companion.start(), composer, 0)
            val currentCompositeKeyHash: Int = CompositionHelpers.currentKeyHash(composer, 0)
            val compositionLocalMap: LocalValueMap = composer.o()
            val materializedModifier: Modifier = ComposedModifierKt.e(composer, modifier)
            val uiNode: ComposeUiNode.Companion = ComposeUiNode.i
            val constructor = uiNode.a()
            if (composer.j() !is NodeApplier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.G()
            if (composer.e()) {
                composer.I(constructor)
            } else {
                composer.p()
            }
            val updater: Composer = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, uiNode.c())
            NodeUpdater.set(updater, compositionLocalMap, uiNode.e())
            val setCompositeKeyHash = uiNode.b()
            if (updater.e() || updater.z() != currentCompositeKeyHash) {
                updater.q(currentCompositeKeyHash)
                updater.l(currentCompositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(updater, materializedModifier, uiNode.d())
            // Only the exact string "SENDER" selects the sender title. Any other value, including
            // a different case, shows the recipient title.
            val partnerType: String = AddressAddScreenKt.getAddressType(addressTypeState)
            val titleRes: Int
            if (partnerType == "SENDER") {
                // Each branch opens its own group with a distinct key, so the two title choices
                // stay apart when the address type changes.
                composer.S(1808792860)
                titleRes = StringIds.addressBookSenderTitle
            } else {
                composer.S(1808794501)
                titleRes = StringIds.addressBookRecipientTitle
            }
            // The title is read inside the branch group, so the group must be closed right after,
            // before the text is drawn.
            val title: String = StringResources.get(titleRes, composer, 0)
            composer.M()
            val textStyle: TextAppearance = MaterialThemeAccess.INSTANCE.typography(composer, MaterialThemeAccess.STABLE).bodyText()
            TextKt.b(
                title,
                null,
                AppColors.textColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65530
            )
            // The whole loop sits in one group. Items are placed by position and have no
            // per-address key, so removing an entry shifts the positions of those after it.
            composer.S(1808805725)
            // An empty list draws only the title. A divider also follows the last entry.
            for (addressBookModel in addressBookList) {
                AddressAddScreenKt.AddressBookItem(
                    addressBookModel,
                    { selectAddress(model, addressBookModel) },
                    composer,
                    8
                )
                DividerKt.a(
                    null,
                    Dimension.of(1),
                    AppColors.dividerColor(),
                    composer,
                    48,
                    1
                )
            }
            // Closes the loop group opened above the loop. This must run before the column node is
            // closed.
            composer.M()
            composer.s()
        }
    }

    private fun selectAddress(model: AddressAddViewModel, addressBookModel: AddressBookModel) {
        model.fillFromAddressBook(addressBookModel)
    }
}

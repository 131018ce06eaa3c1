/*
 * Captures the arguments for one call of addressListContent and makes that call when invoked. This
 * lets the content be passed as a two-argument function of a composer and a second value, which is
 * ignored.
 */
package features.booking_creation.presentation.ship.address;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressListScreenLambda implements Function2 {
    public final AddressListViewModel viewModel;
    /**
     * Passed as the last argument of addressListContent; it is never taken from invoke's
     * arguments.
     */
    public final int flags;
    public final int selectedIndex;
    public final String query;
    public final List addresses;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onBack;

    /**
     * Note the parameter order: i becomes selectedIndex, while i2, the last parameter, becomes
     * flags.
     */
    public AddressListScreenLambda(AddressListViewModel viewModel, int i, String str, List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i2) {
        this.viewModel = viewModel;
        this.selectedIndex = i;
        this.query = str;
        this.addresses = list;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onEdit = function13;
        this.onBack = function14;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer (any other type throws ClassCastException); the
        // second, a boxed Integer, is not read: the stored flags go last.
        AddressListScreenKtKt.addressListContent(this.viewModel, this.selectedIndex, this.query, this.addresses, this.onSelect, this.onDelete, this.onEdit, this.onBack, (Composer)obj, this.flags);
        // Function2 must return a value, so Unit marks a call made only for its effect.
        return kotlin.Unit.INSTANCE;
    }
}

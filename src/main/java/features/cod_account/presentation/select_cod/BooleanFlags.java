/*
 * Holds a flag check that is hard-coded to return true.
 */
package features.cod_account.presentation.select_cod;

public final class BooleanFlags {

    public static boolean isEnabled() {
        return true;
    }
    
}

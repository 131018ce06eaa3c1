package features.cod_account.presentation.select_cod;

/**
 * The component returned by M1 must implement this for Hilt_BridaNorListFragment to inject.
 */
public interface BridaNorListComponent {
    void injectBridaNorListFragment(BridaNorListFragment fragment);
}

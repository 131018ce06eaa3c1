package locationdetail;

import presentation.information_ke.LocationDetailFragment;

/**
 * Injector of LocationDetailFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface LocationDetailComponent {
    void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment);
}

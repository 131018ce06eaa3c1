package location;

import presentation.location_main.LocationFragment;

/**
 * Injector of LocationFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface LocationComponent {
    void injectLocationFragment(LocationFragment locationFragment);
}

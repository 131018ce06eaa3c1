/*
 * Abstract builder for State whose build step makes the values map unmodifiable and stores it back
 * before construct creates the State.
 */
package app.splitinstall;

import java.util.Collections;
import java.util.Map;

abstract class StateBuilder {

    abstract Map values();

    abstract StateBuilder setValues(Map values);


    abstract State construct();

    abstract StateBuilder setErrorCode(int value);

    final State build() {
        Map values = values();
        // The wrapper blocks changes made through the State, but changes to the underlying map
        // still show through it.
        values = Collections.unmodifiableMap(values);
        setValues(values);
        return construct();
    }
}

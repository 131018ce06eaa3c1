/*
 * Abstract snapshot of a session id and an extras map; EMPTY is built once, from an empty map.
 */
package app.splitinstall;

import java.util.HashMap;
import java.util.Map;

public abstract class State {
    public static final State EMPTY = newBuilder().build();


    public abstract Integer getSessionId();


    public abstract Map getExtras();
    static StateBuilder newBuilder() {
        // ForceUpdateViewModel is the concrete StateBuilder handed back here.
        ForceUpdateViewModel builder = new ForceUpdateViewModel();
        builder.setValues(new HashMap<>());
        return builder;
    }
}

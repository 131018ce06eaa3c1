/*
 * Supplies the held Context, passed through RoomDatabases.checkProvided before it is returned.
 */
package contextmodule;

import di.DatabaseModule;
import di.RoomDatabases;

import android.content.Context;

public final class ContextModule implements DatabaseModule {

    public static Context provideContext(ContextHolder holder) {
        return RoomDatabases.checkProvided(holder.getContext());
    }
}

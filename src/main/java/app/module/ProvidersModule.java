/*
 * Supplies ApiService from ApiHolder for a given context and fails fast if the holder returns
 * null.
 */
package app.module;

import dagger.internal.Preconditions;
import Ud.d_2;

import android.content.Context;

import api.ApiService;

public final class ProvidersModule implements d_2 {
    public static ApiService provideService(final Context context) {
        return Preconditions.checkNotNullFromProvides(ApiHolder.INSTANCE.provide(context));
    }
}

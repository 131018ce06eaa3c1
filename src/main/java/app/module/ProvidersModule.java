package app.module;

import Ud.c_2;
import Ud.d_2;

import android.content.Context;

import api.ApiService;

/**
 * Supplies the ApiService from the shared ApiHolder instance for the given context.
 */
public final class ProvidersModule implements d_2 {
    public static ApiService provideService(final Context context) {
        return c_2.c(ApiHolder.INSTANCE.provide(context));
    }
}

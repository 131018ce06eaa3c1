package app.splitinstall;

import install.AppContextHolder;
import install.AppDataStore;


import java.io.File;

/**
 * Creates a new SplitInstallManager on every get call, so it gives no single shared instance.
 */
public final class CacheProvider implements app.pool.Provider {

  private final app.pool.Provider contextProvider;

  private final app.pool.Provider fileProvider;

  private final app.pool.Provider storeProvider;

  private final app.pool.Provider scopeProvider;
  public CacheProvider(app.pool.Provider contextProvider, app.pool.Provider fileProvider, app.pool.Provider storeProvider, app.pool.Provider scopeProvider) {
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // The context comes from the holder itself rather than from its get; the scope is wrapped
    // lazily, so it is only created when first used.
    return new SplitInstallManager(
      /* context */ ((AppContextHolder) contextProvider).context(),
      /* cacheDir */ (File) fileProvider.get(),
      /* store */ (AppDataStore) storeProvider.get(),
            /* scope */ dagger.internal.DoubleCheck.lazy(scopeProvider));
  }
}

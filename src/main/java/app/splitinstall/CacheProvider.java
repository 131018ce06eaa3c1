/*
 * Provider that builds a new SplitInstallManager on every get call from a context, a cache
 * directory, an AppDataStore and a lazily resolved scope, keeping the four injected providers
 * unchanged for this.
 */
package app.splitinstall;

import install.AppContextHolder;
import install.AppDataStore;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.io.File;

public final class CacheProvider implements Provider {

  private final Provider contextProvider;

  private final Provider fileProvider;

  private final Provider storeProvider;

  private final Provider scopeProvider;
  public CacheProvider(Provider contextProvider, Provider fileProvider, Provider storeProvider, Provider scopeProvider) {
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast to AppContextHolder and asked for context() directly rather
    // than through get(); DoubleCheck.lazy wraps the scope provider so it is resolved on first use
    // and then reused.
    return new SplitInstallManager(
      /* context */ ((AppContextHolder) contextProvider).context(),
      /* cacheDir */ (File) fileProvider.get(),
      /* store */ (AppDataStore) storeProvider.get(),
            /* scope */ DoubleCheck.lazy(scopeProvider));
  }
}

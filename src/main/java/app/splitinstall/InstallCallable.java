/*
 * Callable that produces the state for a new install session from the previous state and a module
 * source, and refuses to start while an earlier session is unfinished.
 */
package app.splitinstall;

import com.google.android.play.core.splitinstall.SplitInstallException;

import install.ModuleSource;
import install.SessionState;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InstallCallable implements Callable {

  public final SessionState state;
  public final ModuleSource source;

  public InstallCallable(SessionState state, ModuleSource source) {
    this.state = state;
    this.source = source;
  }

  @Override
  public final Object call() throws SplitInstallException {
    final SessionState state = this.state;
    final ModuleSource source = this.source;
    // A new session may only start once the previous one has finished
    if (state != null && !state.isFinished()) {
      // The error code is -1; the exception leaves call, and no new state is created.
      throw new SplitInstallException(-1);
    }
    // Ids count up from 1: no previous state gives id 1, and a finished state with id 4 gives 5.
    // The new session has status 1, error code 0, zero bytes, the source's module names and an
    // empty language list.
    return SessionState.create(
        state == null ? 1 : 1 + state.sessionId(),
        1,
        0,
        0L,
        0L,
        source.moduleNames(),
        new ArrayList<>());
  }
}

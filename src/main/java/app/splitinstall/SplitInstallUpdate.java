/*
 * State transform that starts a new install session for a module source by running an
 * InstallCallable through zzbx.f and casting the result to SessionState.
 */
package app.splitinstall;

import com.google.android.play.core.splitinstall.internal.zzbx;

import install.ModuleSource;
import install.SessionState;

public final class SplitInstallUpdate implements StateTransform {

  public final ModuleSource source;

  public SplitInstallUpdate(ModuleSource source) {
    this.source = source;
  }

  @Override
  public final SessionState apply(SessionState sessionState) {
    return (SessionState) zzbx.f(new InstallCallable(sessionState, source));
  }
}

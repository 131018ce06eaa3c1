/*
 * State transform that sets a session's status to 6 and its error code to the stored mode, and
 * keeps the id, byte counts, modules and languages.
 */
package app.splitinstall;

import install.SessionState;

public final class ModeUpdate implements StateTransform {

  public final int mode;

  public ModeUpdate(int mode) {
    this.mode = mode;
  }

  @Override
  public final SessionState apply(SessionState sessionState) {
    final int mode = this.mode;
    // With no session there is nothing to update, so null is returned.
    if (sessionState == null) {
      return null;
    }
    return SessionState.create(sessionState.sessionId(), 6, mode, sessionState.bytesDownloaded(), sessionState.totalBytes(), sessionState.moduleNames(), sessionState.languages());
  }
}

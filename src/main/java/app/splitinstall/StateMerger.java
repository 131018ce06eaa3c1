/*
 * State transform that writes given values over a session state. Status and error code are always
 * replaced, while each nullable field replaces the old value only when it is non-null.
 */
package app.splitinstall;

import install.SessionState;

import java.util.ArrayList;
import java.util.List;

public final class StateMerger implements StateTransform {

  public final Integer sessionId;
  public final int status;
  public final int errorCode;
  public final Long bytesDownloaded;
  public final Long totalBytes;
  public final List moduleNames;
  public final List languages;

  public StateMerger(Integer sessionId, int status, int errorCode, Long bytesDownloaded,
      Long totalBytes, List moduleNames, List languages) {
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
    this.moduleNames = moduleNames;
    this.languages = languages;
  }

  @Override
  public final SessionState apply(SessionState sessionState) {
    // Without a previous state, the unset values are taken from an empty one
    final SessionState base = sessionState == null
        ? SessionState.create(0, 0, 0, 0L, 0L, new ArrayList<>(), new ArrayList<>())
        : sessionState;
    // For example, a null sessionId and bytesDownloaded of 500, applied to a state with id 3 and
    // 100 bytes, give id 3 and 500 bytes. With no previous state, a null sessionId gives 0.
    return SessionState.create(
        sessionId == null ? base.sessionId() : sessionId,
        status,
        errorCode,
        bytesDownloaded == null ? base.bytesDownloaded() : bytesDownloaded,
        totalBytes == null ? base.totalBytes() : totalBytes,
        moduleNames == null ? base.moduleNames() : moduleNames,
        languages == null ? base.languages() : languages);
  }
}

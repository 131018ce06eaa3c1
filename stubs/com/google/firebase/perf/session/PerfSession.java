// Stand-in for Firebase Performance (service, not served): a performance session, by id.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId = UUID.randomUUID().toString();

    public String sessionId() {
        return sessionId;
    }
}

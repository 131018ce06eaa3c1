// Stand-in for Firebase Performance (service, not served): the session info message type, under its minified name.
package com.google.firebase.perf.v1;

public class i_2 {
}

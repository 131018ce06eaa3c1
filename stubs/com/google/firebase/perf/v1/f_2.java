// Stand-in for Firebase Performance (service, not served): the device info message type, under its minified name.
package com.google.firebase.perf.v1;

public class f_2 {
}

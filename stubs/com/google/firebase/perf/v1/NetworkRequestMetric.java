// Stand-in for Firebase Performance (service, not served): the network request metric message type.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}

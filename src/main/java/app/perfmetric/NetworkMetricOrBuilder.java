/*
 * Read accessors for a protobuf message that carries a network request metric, session information
 * of type i_2 and device information of type f_2, with presence checks beside the getters.
 */
package app.perfmetric;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkMetricOrBuilder extends MessageLiteOrBuilder {

  boolean hasNetworkRequestMetric();

  NetworkRequestMetric getNetworkRequestMetric();

  boolean hasDetails();

  i_2 getSessionInfo();

  boolean hasDeviceInfo();

  f_2 getDeviceInfo();
}

// Stand-in for the SensorsAnalytics SDK (analytics service, not served): the marker its build plugin puts on instrumented methods.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}

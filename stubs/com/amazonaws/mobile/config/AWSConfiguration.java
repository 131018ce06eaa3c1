// Stand-in for the AWS Android SDK (cloud service, not served): the SDK's configuration (nothing configured here).
package com.amazonaws.mobile.config;

public class AWSConfiguration {
}

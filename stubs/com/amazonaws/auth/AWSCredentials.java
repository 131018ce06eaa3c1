// Stand-in for the AWS Android SDK (cloud service, not served): access key pair.
package com.amazonaws.auth;

public interface AWSCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();
}

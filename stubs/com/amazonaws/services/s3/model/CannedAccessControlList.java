// Stand-in for the AWS Android SDK (cloud service, not served): who may read an uploaded object.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList { Private, PublicRead, AuthenticatedRead }

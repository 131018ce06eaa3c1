// Stand-in for the AWS Android SDK (cloud service, not served): states of a transfer.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState { WAITING, IN_PROGRESS, PAUSED, COMPLETED, CANCELED, FAILED }

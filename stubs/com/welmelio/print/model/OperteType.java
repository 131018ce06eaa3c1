// Stand-in for the Welmelio label-printer SDK (a device, not served): what the SDK is busy with.
package com.welmelio.print.model;

public enum OperteType {
    OPETATE_NONE, OPETATE_PRINT, OPETATE_PRINT_LABEL, OPETATE_A4_LABEL_PRINT, OPETATE_TINCKNESS, OPETATE_BTNAME,
    OPETATE_BATVOL, OPETATE_PRINTERVER, OPETATE_PRINTERSN
}

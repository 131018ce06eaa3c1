/*
 * Single no-argument callback signalling a repeat print request.
 */
package com.welmelio.print.listener;

public interface OnRepeatPrintListener {
    void onRepeatPrint();
}

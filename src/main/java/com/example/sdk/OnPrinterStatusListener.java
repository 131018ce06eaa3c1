/*
 * Callbacks for printer status events, one method per reported condition.
 */
package com.example.sdk;

public interface OnPrinterStatusListener {
    void onOutPaper();
    void onCloseCover();
    void onOpenCover();
    void onOverHeat();
    void onLowVal();
}

/*
 * Reports whether setting thickness succeeded, together with an accompanying string.
 */
package com.welmelio.print.listener;

public interface OnSetThicknessListener {

    void onSetThickness(boolean isSuccess, String str);
}

/*
 * A callback for a label height query: success with a height, or failure.
 */
package com.example.sdk;

public interface OnGetHeightListener {

    public  void ongetLabelSuccess(int height);

    public  void ongetLabelFail();

}

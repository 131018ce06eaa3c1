// Stand-in for the Lanlavo label-printer SDK (a device, not served): the envelope of its server's answers.
package com.lanlavo.sdk.api.entity.base;

public class BaseRespEntity<T> {
    public int code;
    public String msg;
    public T data;
}

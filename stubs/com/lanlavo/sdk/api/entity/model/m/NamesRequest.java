// Stand-in for the Lanlavo label-printer SDK (a device, not served): asks its server for the printer names it knows.
package com.lanlavo.sdk.api.entity.model.m;

public class NamesRequest {
}

// Stand-in for the Lanlavo label-printer SDK (a device, not served): asks its server for an access token.
package com.lanlavo.sdk.api.entity.model.m;

public class TokenRequest {
}

/*
 * Fetches a URL by name from the server without blocking. It builds a GetUrlRequest and sends it
 * through ServerRequests, then maps the response callback onto the caller's OnGetUrlServerListener
 * as either the URL or an error code and message.
 */
package com.lanlavo.sdk.client;

import com.lanlavo.sdk.api.entity.base.BaseRespEntity;
import com.lanlavo.sdk.api.entity.model.m.GetUrlRequest;
import com.lanlavo.sdk.api.entity.model.m.GetUrlResponse;
import com.lanlavo.sdk.client.callback.comm.OnGetUrlServerListener;
import com.lanlavo.sdk.d.TagUtils;
import com.lanlavo.sdk.a.a.ServerRequests;
import com.lanlavo.sdk.network.callback.OnServerDataListener;

public class CommonApi {
    private static final String TAG = TagUtils.tagOf(CommonApi.class);

    /**
     * The listener may be null, in which case the request is still sent but every outcome is
     * dropped.
     */
    public static void getURL(String urlName, final OnGetUrlServerListener listener){

        GetUrlRequest urlRequest = new GetUrlRequest();
        urlRequest.setUrlName(urlName);

        ServerRequests.send(urlRequest, new OnServerDataListener<GetUrlResponse>() {
            @Override
            public void onSuccess(BaseRespEntity<GetUrlResponse> baseResp) {
                // A success response without a data body is reported to the listener as failure
                // code -2, so onSuccess only ever receives a URL taken from real data.
                if(baseResp.data != null){
                    if(listener != null) listener.onSuccess(baseResp.data.getUrl());
                }else {
                    if(listener != null) listener.onFailed(-2, "Return data is empty");
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                if(listener != null) listener.onFailed(errCode,message);
            }
        });

    }
}

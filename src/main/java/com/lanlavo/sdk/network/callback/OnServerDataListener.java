package com.lanlavo.sdk.network.callback;

import com.lanlavo.sdk.api.entity.base.BaseRespEntity;

/**
 * Generic over the response payload type T that arrives inside BaseRespEntity.
 */
public abstract class OnServerDataListener<T> {
    /**
     * On success.
     *
     * @param baseRespEntity the base resp entity
     */
    public abstract void onSuccess(BaseRespEntity<T> baseRespEntity);

    /**
     * On failure.
     *
     * @param errCode the err code
     * @param errMsg  the err msg
     */
    public abstract void onFailure(int errCode, String errMsg);
}

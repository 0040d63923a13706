/*
 * Request that adds a single goods id to BaseRequest; the id stays 0 until setGoodsId is called.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class GoodsDetailRequest extends BaseRequest {
    private int GoodsId;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }
}

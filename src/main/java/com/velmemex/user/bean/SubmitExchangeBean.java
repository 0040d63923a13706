/*
 * Plain value object that carries one exchange id through a getter and a setter.
 */
package com.velmemex.user.bean;

public class SubmitExchangeBean {
    private int ExchangeId;

    public int getExchangeId() {
        return ExchangeId;
    }

    public void setExchangeId(int exchangeId) {
        ExchangeId = exchangeId;
    }
}

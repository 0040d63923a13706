/*
 * Holds the PopWindow flag of the app window config, false by default.
 */
package com.velmemex.base.bean;

public class GetAppWindowConfigResponse {
    /**
     * PopWindow : false
     */

    private boolean PopWindow;

    public boolean isPopWindow() {
        return PopWindow;
    }

    public void setPopWindow(boolean PopWindow) {
        this.PopWindow = PopWindow;
    }
}

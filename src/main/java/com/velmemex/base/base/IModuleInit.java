package com.velmemex.base.base;

import android.app.Application;

/**
 * A module's start-up hook. The Application calls every module's onInitAhead, then every
 * onInitLow.
 */
public interface IModuleInit {

    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}

/*
 * Runnable that initialises country-code data through CountryCodeManager for the given app,
 * catching any Exception so that a failure does not propagate to the thread running it.
 */
package com.dorbetia.pk.arab.base;

import com.dorbetia.pk.arab.manager.CountryCodeManager;

public final class InitCountryCodeTask implements Runnable {
    public final BaseApp app;

    public final void run() {
        InitCountryCodeTask.initCountryCode(this.app);
    }

    public InitCountryCodeTask(BaseApp app) {
        this.app = app;
    }

    private static final void initCountryCode(BaseApp app) {
        try {
            CountryCodeManager.get(app).initCountryCode();
        } catch (Exception e) {
        }
    }
}

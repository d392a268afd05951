/*
 * Each new manager registers itself in a shared map by runtime class; subclasses handle logout.
 */
package com.dorbetia.pk.arab.manager;

import java.util.HashMap;

public abstract class Manager {
    public static HashMap<Class, Manager> managers = new HashMap<>();

    public Manager() {
        managers.put(getClass(), this);
    }

    public abstract void onLogout();
}

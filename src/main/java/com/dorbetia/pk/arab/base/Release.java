/*
 * Registers a callback with an owner and returns the object callers should use instead.
 */
package com.dorbetia.pk.arab.base;

public interface Release {
    <T> T add(T action);
}

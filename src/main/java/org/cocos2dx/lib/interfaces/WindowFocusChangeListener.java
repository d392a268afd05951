/*
 * Declares no methods, so implementing it only adds the type.
 */
package org.cocos2dx.lib.interfaces;

public interface WindowFocusChangeListener {
}

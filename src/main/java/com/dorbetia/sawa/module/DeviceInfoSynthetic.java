/*
 * Empty class with no fields, constructors or methods besides the default.
 */
package com.dorbetia.sawa.module;

public class DeviceInfoSynthetic {
}

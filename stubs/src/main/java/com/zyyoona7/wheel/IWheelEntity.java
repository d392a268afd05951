// Stand-in for zyyoona7 WheelView 1.x (not served): an item that names the text it shows on the wheel.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}

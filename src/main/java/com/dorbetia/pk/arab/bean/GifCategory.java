/*
 * Common view of a gif category, so that any implementation, such as GifBean, is read through the
 * same four accessors.
 */
package com.dorbetia.pk.arab.bean;

import java.util.List;

public interface GifCategory {
    List<GifInfo> gifs();

    int iconRes();

    String iconUrl();

    String name();
}

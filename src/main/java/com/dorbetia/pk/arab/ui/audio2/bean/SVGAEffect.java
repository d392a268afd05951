package com.dorbetia.pk.arab.ui.audio2.bean;

/**
 * 大屏SVGA特效
 */
public interface SVGAEffect {

    /**
     * 大屏特效的优先级
     * @return 大屏特效的优先级
     */
    int level();

    /**
     * 大屏特效的SVGA url
     * @return SVGA url
     */
    String effect();

    /**
     * @return 获取拦截器
     */
    BigGiftEffectInterceptor intercept();
}

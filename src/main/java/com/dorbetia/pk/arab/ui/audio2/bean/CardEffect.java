package com.dorbetia.pk.arab.ui.audio2.bean;

/**
 * 聊天室里带特效的卡片
 */
public interface CardEffect {
    /**
     * 获取动画背景卡片的背景图片
     * @return 背景图资源id
     */
    int backgroundRes();

    /**
     * 获取卡片上的左侧图片
     * @return 图片url
     */
    String leftIcon();

    /**
     * 获取卡片上的右侧图片
     * @return 图片url
     */
    String rightIcon();

    /**
     * 获取卡片上显示标题的数字
     * @return 标题数字
     */
    int count();

    /**
     * 获取卡片上的标题，比如“昵称”
     * @return 标题
     */
    String title();

    /**
     * 获取卡片上的副标题
     * @return 副标题
     */
    String subTitle();

    /**
     * 获取卡片上的消息
     * @return 消息文本
     */
    String message();

    /**
     * 获取当前卡片的merge id，用于判断卡片是否可合并，可合并的卡片必须是同一类的卡片，如送出的同一礼物
     * @return merge id
     */
    String mergeId();

    /**
     * 获取当前卡片的礼物价值，用来计算礼物价值的排序值
     * 比如 200钻礼物，送10个，200 * 10 = 2000，则对应价值就是2000
     */
    int level();

    /**
     * 显示时间戳
     */
    long getShowTimestamp();

    /**
     * 是否支持合并
     */
    boolean isSupportMerge();
}

package com.dorbetia.pk.arab.bean;

/**
 * 点赞过用户
 */
public class SquareLikeUser {
}

package com.dorbetia.sawa.salon

/**
 * DATE_FORMAT_DISPLAY : 数据展示格式
 * DATE_FORMAT_PROTOCOL : 接口协议格式
 */
const val DATE_FORMAT_DISPLAY: String = "yyyy-MM-dd"
/**
 * The protocol form has no separators, so it is always eight digits. Convert between the two
 * patterns and never send the display form.
 */
const val DATE_FORMAT_PROTOCOL: String= "yyyyMMdd"

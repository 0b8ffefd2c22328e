package com.drabedex.master.model

/**
 * 首页知识的数据
 */
class BannerDataModel

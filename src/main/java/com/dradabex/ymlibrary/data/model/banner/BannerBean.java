package com.dradabex.ymlibrary.data.model.banner;

/**
 * A banner of the home page.
 */
public class BannerBean {
}

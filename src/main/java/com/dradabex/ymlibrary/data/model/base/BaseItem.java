package com.dradabex.ymlibrary.data.model.base;

/**
 * Base of the items a list shows.
 */
public class BaseItem {
}

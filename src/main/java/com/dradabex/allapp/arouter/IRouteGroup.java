/*
 * Declares two literal group paths; the pay list nests under the group segment.
 */
package com.dradabex.allapp.arouter;

public interface IRouteGroup {

    String GROUP_LIST = "/group/list";
    String GROUP_PAY_LIST = "/group/pay/list";

}

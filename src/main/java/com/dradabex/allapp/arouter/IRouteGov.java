/*
 * Declares only the gov base path prefix; no paths here extend it.
 */
package com.dradabex.allapp.arouter;

public interface IRouteGov {

    String BASE_GOV = "/gov";

}

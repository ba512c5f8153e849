/*
 * Declares only the member base path prefix, with no derived paths here.
 */
package com.dradabex.allapp.arouter;

public interface IRouteMember {

    String BASE_MEMBER = "/member";

}

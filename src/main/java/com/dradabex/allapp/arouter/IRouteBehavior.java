/*
 * Builds the behavior list path by appending one segment to the shared prefix.
 */
package com.dradabex.allapp.arouter;

public interface IRouteBehavior {

    String BASE_BEHAVIOR = "/behavior";

    String BEHAVIOR_LIST = BASE_BEHAVIOR + "/list";
}

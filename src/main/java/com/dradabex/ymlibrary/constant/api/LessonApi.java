package com.dradabex.ymlibrary.constant.api;

/**
 * 培训: each path is used as written.
 */
public interface LessonApi {
    String TRAIN_SERVER = "/apiV2/resource/trainServer";
}

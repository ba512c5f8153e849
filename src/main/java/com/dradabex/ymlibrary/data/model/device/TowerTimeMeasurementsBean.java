package com.dradabex.ymlibrary.data.model.device;

/**
 * One crane measurement taken at a time.
 */
public class TowerTimeMeasurementsBean {
}

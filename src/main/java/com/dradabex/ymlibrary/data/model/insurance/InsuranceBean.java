package com.dradabex.ymlibrary.data.model.insurance;

/**
 * An insurance of a worker in the region.
 */
public class InsuranceBean {
}

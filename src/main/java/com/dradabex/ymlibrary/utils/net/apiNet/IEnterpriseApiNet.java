package com.dradabex.ymlibrary.utils.net.apiNet;

/**
 * 企业
 */
public interface IEnterpriseApiNet {
}

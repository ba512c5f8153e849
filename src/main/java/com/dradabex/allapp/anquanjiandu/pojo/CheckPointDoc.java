package com.dradabex.allapp.anquanjiandu.pojo;

/**
 * One check point attached to a rectification or punishment document, as checkpoint_getbyrectifydoc
 * and checkpoint_getbypunishdoc return it.
 */
public class CheckPointDoc {
    public String id;
    public String docSeqNo; // 所属单据编号
    public String contentKey; // 检查点编号，如 "3.2"
    public Integer progress;
    public Integer level;
    /**
     * CheckPointDocStatus codes: 3 不符合, 10 符合.
     */
    public Integer status;
    public String des;
    public String pics;
}

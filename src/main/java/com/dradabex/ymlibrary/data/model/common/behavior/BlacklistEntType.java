/*
 * Defines blacklist categories with codes 1 to 5 plus OTHER at 1024, exposed through ICodeName.
 * getByCode resolves them from any Number, with OTHER as the fallback.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum BlacklistEntType implements ICodeName {
    TUO_QIAN_GONG_ZHI(1, "拖欠工资"),
    LAO_WU_YONG_GONG(2, "劳务用工"),
    FEI_FA_FEN_BAO(3, "非法分包"),
    GONG_CHENG_ZHI_LIANG(4, "工程质量"),
    SHI_GONG_AN_QUAN(5, "施工安全"),
    OTHER(1024, "其他");

    private int code;
    private String name;

    BlacklistEntType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * This constant is shared, so changing its code here changes what getByCode matches for it.
     */
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null number returns OTHER before intValue() is called. Otherwise Long 4 gives
     * GONG_CHENG_ZHI_LIANG, and 6 gives OTHER.
     */
    public static BlacklistEntType getByCode(Number number) {
        if(number == null){
            return OTHER;
        }
        for (BlacklistEntType objtItem : BlacklistEntType.values()) {
            if (number.intValue() == objtItem.getCode()) {
                return objtItem;
            }
        }
        return OTHER;
    }
}

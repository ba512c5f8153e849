/*
 * Lists tower warning kinds keyed by an integer type, and resolves an incoming int type to its
 * constant, defaulting to OTHER.
 */
package com.dradabex.ymlibrary.data.model.device;

public enum TowerWarningType {

    /**
     * Each alarm code and its pre-warning counterpart differ by a fixed offset: the weight alarm
     * 12 pairs with the weight pre-warning 22, the amplitude-limit alarm 101 pairs with 201, and
     * the collision alarm 110 pairs with 210.
     */
    ZHONGLIANG_BAOJING(12,"重量报警")
    , LIJU_BAOJING(13,"力矩报警")
    , QINGXIE_BAOJING(14,"倾斜报警")
    , FENGSU_BAOJING(15,"风速报警")

    , ZHONGLIANG_YUJING(22,"重量预警")
    , LIJU_YUJING(23,"力矩预警")
    , QINGXIE_YUJING(24,"倾斜预警")
    , FENGSU_YUJING(25,"风速预警")

    , FUDUXIANWEI_BAOJING(101,"幅度限位报警")
    , GAODUXIANWEI_BAOJING(102, "高度限位报警")
    , HUIZHUANXIANWEI_BAOJING(103,"回转限位报警")

    , PENGZHUANG_BAOJING(110, "碰撞报警")

    , PENGZHUANG_YUJING(210, "碰撞预警")
    , FUDUXIANWEI_YUJING(201,"幅度限位预警")
    , GAODUXIANWEI_YUJING(202, "高度限位预警")
    , HUIZHUANXIANWEI_YUJING(203,"回转限位预警")

    , OTHER(-1, "其他")
    ;

    private int type;
    private String name;

    TowerWarningType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no Number overload, so callers must unbox first. Any unmatched value returns OTHER,
     * as does -1 itself.
     */
    public static TowerWarningType getByCode(int Code) {
        for (TowerWarningType towerWarningType: TowerWarningType.values()) {
            if(towerWarningType.getType()==Code) {
                return towerWarningType ;
            }
        }
        return OTHER ;
    }
}

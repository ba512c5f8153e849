/*
 * Serializable record of one person: picture, name, id number, face feature text, status, version
 * and roles. Identity is name plus idNumber only, so hash sets and maps merge records that differ
 * in any other field.
 */
package com.dradabex.allapp.ui.face.bovo;

import java.io.Serializable;
import java.util.ArrayList;

public class UserFeatData implements Serializable {
  public String pic;               // Base64编码的Url人员图片
  public String name;              // 姓名
  public String idNumber;          // 标识证件号码
  public String fdARC2;            // Base64编码的Arc2.0（虹软引擎）的人脸特征
  /**
   * status starts at 10 and version at 0 until data sets them.
   */
  public int status = 10;          // 激活的状态
  public long version = 0;         // 最后更新版本（时间戳格式）
  public ArrayList<Integer> roles = new ArrayList<>();
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UserFeatData that = (UserFeatData) o;

    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    return idNumber != null ? idNumber.equals(that.idNumber) : that.idNumber == null;
  }

  @Override
  public int hashCode() {
    // Null name or idNumber contributes 0, matching the null handling in equals.
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
    return result;
  }
}

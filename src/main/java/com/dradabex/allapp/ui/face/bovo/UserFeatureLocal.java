/*
 * Extends the person record with local file paths, raw feature bytes and a decoded bitmap, keeping
 * name-and-idNumber equality. Natural order is by version alone, so compareTo returns 0 for
 * different people with the same version.
 */
package com.dradabex.allapp.ui.face.bovo;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class UserFeatureLocal extends UserFeatData implements Serializable, Comparable<UserFeatureLocal> {
  public String picFilePath;       // 人员照片本地路径
  public String fdArcFilePath;     // 保存人脸特征的文件路径
  public byte[] feature;           // 人脸特征二进制
  /**
   * Being transient, the bitmap is null in any deserialized copy and must be rebuilt from
   * picFilePath or pic.
   */
  public transient Bitmap picBitmap;    // 用户头像Bitmap

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    UserFeatureLocal that = (UserFeatureLocal) obj;

    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    return idNumber != null ? idNumber.equals(that.idNumber) : that.idNumber == null;
  }

  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
    return result;
  }

  // 按版本升序
  @Override
  public int compareTo(@NonNull UserFeatureLocal o) {
    // Example: versions 5 and 9 give a negative result, so 5 sorts first.
    return Long.compare(this.version, o.version);
  }

}

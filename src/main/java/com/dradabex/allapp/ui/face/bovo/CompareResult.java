/*
 * Holds a face comparison outcome: a UserFeatureLocal plus a similarity score, a message and a
 * preview frame. Equality and hashing use only name and idNumber, so two results for the same
 * person are equal whatever their scores.
 */
package com.dradabex.allapp.ui.face.bovo;

import java.io.Serializable;

public class CompareResult extends UserFeatureLocal implements Serializable {
  public float similar;
  public String msg;
  public NV21Preview nv21Preview;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CompareResult comparer = (CompareResult) o;

    if (name != null ? !name.equals(comparer.name) : comparer.name != null) return false;
    return idNumber != null ? idNumber.equals(comparer.idNumber) : comparer.idNumber == null;
  }

  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
    return result;
  }
}

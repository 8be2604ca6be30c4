/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.pelsator.fatherson;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.pelsator.fatherson.permission.C2D_MESSAGE";
  }
}

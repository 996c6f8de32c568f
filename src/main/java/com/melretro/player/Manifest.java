package com.melretro.player;

/**
 * Holds the C2D_MESSAGE permission name, prefixed with this package name.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.melretro.player.permission.C2D_MESSAGE";
  }
}

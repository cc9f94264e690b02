package com.pelvenex;

/**
 * Ids of the bindable variables of this module's layouts. The numbers are the ones the mapper's
 * lookup and the binding classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int dailyExerciseProgress = 2;

  public static final int activity = 3;
}

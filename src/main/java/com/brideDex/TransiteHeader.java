package com.brideDex;

/**
 * Plain holder with public fields and no checks.
 */
class TransiteHeader
{
   public int N1;
  public int N2;
  public int N3;
  public double StDate;   //Start Date
  public double EndDate;  //End Date

}

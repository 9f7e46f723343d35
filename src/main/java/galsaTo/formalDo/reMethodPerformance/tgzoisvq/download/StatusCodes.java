/*
 * Three integer state codes, 0 to 2, in the order idle, active, done.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

public class StatusCodes {

  public static int STATE_IDLE = 0; 
  public static int STATE_ACTIVE = 1;
  public static int STATE_DONE = 2;
}

/*
 * Stand-in for AndroidAutoSize's CustomAdapt (not served by any registry here). An activity that
 * implements it tells the screen-adaptation library which side its design size is based on; with
 * no such library in this build nothing reads it.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

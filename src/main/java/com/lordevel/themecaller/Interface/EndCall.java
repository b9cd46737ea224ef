package com.lordevel.themecaller.Interface;

/**
 * Ends the current call; true when one of the routes succeeded.
 */
public interface EndCall {

    public boolean endCall();
}

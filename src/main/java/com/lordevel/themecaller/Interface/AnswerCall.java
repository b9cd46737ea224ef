package com.lordevel.themecaller.Interface;

/**
 * Answers the ringing call by the means of one API range.
 */
public interface AnswerCall {

    public void answerCall();
}

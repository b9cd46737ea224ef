package com.lordevel.themecaller.Interface;

/**
 * Callback that reports how many rows the user has checked.
 */
public interface IsChecked {

    public void onCheckedCountChanged(int count);

}

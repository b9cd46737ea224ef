package com.lordevel.themecaller.Interface;

/**
 * Callback that reports the theme position the user picked.
 */
public interface IsChecked {

    public void themePosition(int position);

}

/*
 * Callback that passes back the position of the chosen item in a list.
 */
package com.lordevel.themecaller.Interface;

public  interface SelectImojee {

    void position(int position);
}

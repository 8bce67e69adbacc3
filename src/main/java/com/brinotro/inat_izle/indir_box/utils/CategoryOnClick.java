/*
 * Callback that receives the category name of a tapped item.
 */
package com.brinotro.inat_izle.indir_box.utils;

public interface CategoryOnClick {
    void categoryItem(String category);
}

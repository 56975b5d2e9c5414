package com.torremex.weking.baselibrary.publicInterface;

/**
 * Called when a list item is tapped, with the item and its position.
 */
public interface OnItemClickListener<T> {
    void onItem(T bean, int index);
}

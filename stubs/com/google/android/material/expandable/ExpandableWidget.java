// Stand-in for the Material library's ExpandableWidget.
package com.google.android.material.expandable;

/**
 * Declares only isExpanded; Material's interface also has setExpanded.
 */
public interface ExpandableWidget {

    boolean isExpanded();
}

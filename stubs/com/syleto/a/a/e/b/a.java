package com.syleto.a.a.e.b;

import com.syleto.graph.myspend.data.Entry;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a bar data set as bar data holds it (obfuscated names the bar chart code uses): m0 gives the
 * entry at an index, q sets the value text size (dp), B0 whether values are drawn.
 */
public interface a {
    Entry m0(int index);

    void q(float size);

    void B0(boolean drawValues);
}

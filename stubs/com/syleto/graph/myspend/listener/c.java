package com.syleto.graph.myspend.listener;

import com.syleto.graph.myspend.data.Entry;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * told when a bar is tapped (b) or a tap hits no bar (a); obfuscated names the bar chart code
 * uses.
 */
public interface c {
    void b(Entry entry, com.syleto.a.a.d.c highlight);

    void a();
}

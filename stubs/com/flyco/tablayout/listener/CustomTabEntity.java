// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (no registry serves the library).
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (resource ids, or 0/-1 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

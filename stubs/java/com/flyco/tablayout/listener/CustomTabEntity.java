// Stand-in for FlycoTabLayout (no registry serves it): a tab's data, only the title the app gives.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}

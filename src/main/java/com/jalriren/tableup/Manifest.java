/*
 * Holds permission names as string constants in a nested permission class, each one prefixed with
 * the application id, so code can refer to them by name.
 */
package com.jalriren.tableup;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jalriren.tableup.portersbar.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.jalriren.tableup.portersbar.MAPS_RECEIVE";
        public static final String RECEIVE_ADM_MESSAGE = "com.jalriren.tableup.portersbar.permission.RECEIVE_ADM_MESSAGE";
        public static final String UA_DATA = "com.jalriren.tableup.portersbar.permission.UA_DATA";
    }
}

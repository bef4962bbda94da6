// Stand-in for MSA's IdSupplier (not served here): the device ids an MSA service supplies.
package com.bun.miitmdid.interfaces;

/**
 * Only the OAID getter is declared here; MSA's IdSupplier also has VAID and AAID getters.
 */
public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}

/*
 * Stand-in for the MSA SDK result listener (com.bun.miitmdid.interfaces.IIdentifierListener).
 * The stand-in MdidSdkHelper never calls it; SdkOAIDHelper calls it itself on failure codes.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

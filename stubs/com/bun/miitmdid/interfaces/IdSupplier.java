/*
 * Stand-in for the MSA SDK identifier holder (com.bun.miitmdid.interfaces.IdSupplier): the three
 * ids that SdkOAIDHelper reads. No class here implements it, as the stand-in SDK finds no ids.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getAAID();

    String getVAID();
}

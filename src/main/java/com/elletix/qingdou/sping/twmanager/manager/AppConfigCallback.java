/*
 * Callback with one method that receives an integer status on success.
 */
package com.elletix.qingdou.sping.twmanager.manager;

public interface AppConfigCallback {
    void onSuccess(int status);
}

/*
 * Reads a whole asset file into a String as UTF-8, using the Context given at construction.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 文本文件
 */
public class AssetsFileHelper {

    /**
     * Public and reassignable. readTextFile uses whatever context it holds at call time.
     */
    public Context mContext;

    public AssetsFileHelper(Context context) {
        mContext = context;
    }

    /**
     * 读取失败时返回空字符串
     */
    public String readTextFile(String assetName) {
        // Try-with-resources closes both streams on every path, including when read throws.
        try (InputStream inputStream = mContext.getAssets().open(assetName);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // Reads in 4096-byte chunks. Only len bytes of each chunk are written, so a short
            // final read copies no stale bytes.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Decodes once after all bytes are collected, so a multi-byte character split across
            // two chunks still decodes correctly.
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("AssetsFileHelper", "readTextFile " + assetName + " failed: " + e.getMessage());
            return "";
        }
    }
}
